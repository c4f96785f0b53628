/*
 * Runs a combined keyword search and maps the result bean through the Mapper into one emitted
 * item. When the result holds an empty info list, it fetches hot infos and attaches them to the
 * same bean before mapping. An empty keyword completes with no items.
 */
package com.peldezo.domain.usecase.search;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.repository.SearchRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import java.util.ArrayList;

import rx.Observable;
import rx.Scheduler;

public class SearchUseCase extends PaginationUseCase {

    private SearchRepository mRepository;
    private InfoRepository mInfoRepository;
    private String mKeyword;
    private Mapper mMapper;

    public SearchUseCase(Scheduler scheduler,
                         SearchRepository repository,
                         InfoRepository infoRepository,
                         Mapper mapper) {
        super(scheduler);
        mRepository = repository;
        mInfoRepository = infoRepository;
        mMapper = mapper;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    @Override
    protected Observable buildObservable() {
        // mKeyword must be set before building; isEmpty is called on it here, so a null keyword
        // throws a NullPointerException.
        if (!mKeyword.isEmpty()) {
            return mRepository.search(mKeyword)
                    .flatMap(searchBean -> {
                        // The keyword is stored on the bean before mapping so that the mapped
                        // result carries the query.
                        searchBean.setKeyword(mKeyword);
                        // No info results: attach the hot infos instead
                        if (searchBean.getInfoBeans() != null
                                && searchBean.getInfoBeans().isEmpty()) {
                            // Only a non-null empty list reaches this branch; a null info list
                            // goes to the else branch and is mapped as it is.
                            return mInfoRepository.hotInfos()
                                    .map(beans -> {
                                        // The hot info data is copied into a new ArrayList on the
                                        // same search bean, so the single mapped item carries both
                                        // the search results and the hot infos.
                                        searchBean.setHotInfoBean(new ArrayList<>(beans.getData()));
                                        return mMapper.transform(searchBean);
                                    });
                        } else {
                            return Observable.just(mMapper.transform(searchBean));
                        }
                    });
        } else {
            // Completes at once with no item, so an empty keyword never reaches the repository.
            return Observable.empty();
        }

    }
}
