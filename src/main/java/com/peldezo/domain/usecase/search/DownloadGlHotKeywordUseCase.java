/*
 * Fetches the GL hot keywords from the search repository and, as each list arrives, caches it in
 * preferences under "extra_gl_hot_key" while passing the list on unchanged to the subscriber.
 */
package com.peldezo.domain.usecase.search;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SearchRepository;
import com.peldezo.domain.usecase.UseCase;

import java.util.Arrays;

import rx.Observable;
import rx.Scheduler;

public class DownloadGlHotKeywordUseCase extends UseCase {

    private SearchRepository mRepository;
    private ISharedPreferences mPreferences;

    public DownloadGlHotKeywordUseCase(Scheduler scheduler, SearchRepository repository,
                                       ISharedPreferences ISharedPreferences) {
        super(scheduler);
        mRepository = repository;
        mPreferences = ISharedPreferences;
    }

    @Override
    protected Observable buildObservable() {
        // The stored text is Arrays.toString of the array, so a list of x and y is saved as "[x,
        // y]"; the write happens before the subscriber's onNext for that item.
        return mRepository.glhotKeywords()
                .doOnNext(hotKeywords -> mPreferences.putString("extra_gl_hot_key",
                        Arrays.toString(hotKeywords.toArray())));
    }
}
