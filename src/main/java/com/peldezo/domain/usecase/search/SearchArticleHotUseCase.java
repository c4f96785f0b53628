/*
 * Fetches hot articles from the article repository and maps their data into a DataListBean. The
 * inherited cursor is never read, so each call makes the same request whatever setFromId was
 * given.
 */
package com.peldezo.domain.usecase.search;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class SearchArticleHotUseCase extends PaginationUseCase {

    private ArticleRepository mArticleRepository;
    private Mapper mMapper;

    public SearchArticleHotUseCase(Scheduler scheduler,
                                   ArticleRepository repository,
                                   Mapper mapper) {
        super(scheduler);
        mArticleRepository = repository;
        mMapper = mapper;
    }

    @Override
    protected Observable buildObservable() {
        // Each wrapper emitted by the repository becomes one list bean, built from its getData()
        // list through the Mapper.
        return mArticleRepository.hotArticles()
                .map(beans -> new DataListBean<>(mMapper.transform(beans.getData())));

    }

}
