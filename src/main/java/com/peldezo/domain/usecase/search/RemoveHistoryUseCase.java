/*
 * Deletes one keyword from the stored search history under "extra_key" and writes the remaining
 * list back, emitting a single null when done.
 */
package com.peldezo.domain.usecase.search;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.UseCase;
import com.peldezo.domain.utils.ArrayUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.Scheduler;

public class RemoveHistoryUseCase extends UseCase {

    private String mKeyword;
    private ISharedPreferences mISharedPreferences;

    public RemoveHistoryUseCase(Scheduler scheduler, ISharedPreferences ISharedPreferences) {
        super(scheduler);
        mISharedPreferences = ISharedPreferences;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    @Override
    protected Observable buildObservable() {
        // Deferred so that the read, remove and write happen at subscription, against what is
        // stored then.
        return Observable.defer(() -> {
            ArrayList<String> histories =
                    ArrayUtils.stringToArrayList(
                            mISharedPreferences.getString("extra_key", ""));

            // ArrayList.remove(Object) drops only the first equal entry and does nothing when the
            // keyword is absent; the list is rewritten either way. Since AddHistoryUseCase removes
            // duplicates, one removal clears the keyword.
            histories.remove(mKeyword);

            mISharedPreferences.putString("extra_key",
                    ArrayUtils.arrayListToArrayString(histories));

            return Observable.just(null);
        });

    }
}
