/*
 * Wraps ArticleRepository.like for one article id fixed at construction. The scheduler goes to the
 * UseCase base class, and buildObservable returns the repository's Observable unchanged.
 */
package com.peldezo.domain.usecase.article;

import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

/**
 * 喜欢文章
 */
public class LikeArticleUseCase extends UseCase {

    private ArticleRepository mArticleRepository;
    private int mId;

    public LikeArticleUseCase(Scheduler postExecutionThread, ArticleRepository articleRepository, int id) {
        super(postExecutionThread);
        mArticleRepository = articleRepository;
        mId = id;
    }


    @Override
    protected Observable buildObservable() {
        return mArticleRepository.like(mId);
    }
}
