/*
 * Reads the search history list that the add and remove history use cases keep under "extra_key"
 * and emits it once.
 */
package com.peldezo.domain.usecase.search;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.UseCase;
import com.peldezo.domain.utils.ArrayUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.Scheduler;

public class GetHistoryUseCase extends UseCase {

    private ISharedPreferences mISharedPreferences;

    public GetHistoryUseCase(Scheduler scheduler, ISharedPreferences ISharedPreferences) {
        super(scheduler);

        mISharedPreferences = ISharedPreferences;
    }

    @Override
    protected Observable buildObservable() {

        // defer reads preferences on every subscription, so the emitted list reflects writes made
        // after this observable was built.
        return Observable.defer(() -> {

            // 获取搜索历史记录
            ArrayList histories =
                    ArrayUtils.stringToArrayList(
                            mISharedPreferences.getString("extra_key", ""));


            return Observable.just(histories);
        });

    }
}
