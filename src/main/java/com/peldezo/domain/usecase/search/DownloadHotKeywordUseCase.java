/*
 * Fetches the hot keywords from the search repository and caches each emitted list in preferences
 * under "extra_hot_key", passing the list on unchanged.
 */
package com.peldezo.domain.usecase.search;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SearchRepository;
import com.peldezo.domain.usecase.UseCase;

import java.util.Arrays;

import rx.Observable;
import rx.Scheduler;

public class DownloadHotKeywordUseCase extends UseCase {

    private SearchRepository mRepository;
    private ISharedPreferences mPreferences;

    public DownloadHotKeywordUseCase(Scheduler scheduler, SearchRepository repository,
                                     ISharedPreferences ISharedPreferences) {
        super(scheduler);
        mRepository = repository;
        mPreferences = ISharedPreferences;
    }

    @Override
    protected Observable buildObservable() {
        // On an error from the repository doOnNext never runs, so the previously cached string
        // stays in place.
        return mRepository.hotKeywords()
                .doOnNext(hotKeywords -> mPreferences.putString("extra_hot_key",
                        Arrays.toString(hotKeywords.toArray())));
    }
}
