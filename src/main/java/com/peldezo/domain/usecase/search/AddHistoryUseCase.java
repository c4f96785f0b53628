/*
 * Keeps a search history of at most five keywords in preferences under "extra_key", newest first
 * and without duplicates. Each subscription reads the stored list, puts the keyword at the front,
 * drops later copies, cuts the list to five and writes it back, then emits a single null.
 */
package com.peldezo.domain.usecase.search;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.UseCase;
import com.peldezo.domain.utils.ArrayUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import rx.Observable;
import rx.Scheduler;

public class AddHistoryUseCase extends UseCase {

    private String mKeyword;
    private ArrayList<String> mHistories = new ArrayList<>();
    private ISharedPreferences mISharedPreferences;

    public AddHistoryUseCase(Scheduler scheduler, ISharedPreferences ISharedPreferences) {
        super(scheduler);

        mISharedPreferences = ISharedPreferences;
        // Initial read at construction; the list is read again from storage on each subscription.
        mHistories = ArrayUtils.stringToArrayList(
                mISharedPreferences.getString("extra_key", ""));
    }


    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    @Override
    protected Observable buildObservable() {
        // defer runs the body at subscription, so the keyword set before subscribing is the one
        // saved, and each run starts from what is in storage at that moment.
        return Observable.defer(() -> {

            // Example: stored [b, a, c] and keyword a; the front insert gives [a, b, a, c],
            // LinkedHashSet keeps first occurrences in order to give [a, b, c], and the sublist
            // keeps at most five.
            mHistories = ArrayUtils.stringToArrayList(
                    mISharedPreferences.getString("extra_key", ""));

            // 添加第一个条目
            mHistories.add(0, mKeyword);

            // 去重去掉之前的重复条目
            mHistories = new ArrayList<>(new LinkedHashSet<>(mHistories));

            // 保设置容量
            mHistories = new ArrayList<>(mHistories.subList(0, Math.min(mHistories.size(), 5)));

            // 保存
            mISharedPreferences.putString("extra_key", ArrayUtils.arrayListToArrayString(mHistories));

            // The single null item only signals that the write is done; there is no result value.
            return Observable.just(null);
        });
    }
}
