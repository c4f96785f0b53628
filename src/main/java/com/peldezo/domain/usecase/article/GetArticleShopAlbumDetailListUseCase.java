/*
 * Builds the stream for one shop album's detail list. buildObservable passes the current album and
 * shop ids to ArticleRepository.shopAlbumFrom and maps the result through the Mapper into a new
 * ArrayList. The fields are read only when buildObservable runs, so ids changed through the
 * setters after construction take effect on the next build.
 */
package com.peldezo.domain.usecase.article;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.UseCase;

import java.util.ArrayList;

import rx.Observable;
import rx.Scheduler;

public class GetArticleShopAlbumDetailListUseCase extends UseCase {

    private int mShopId;
    private int mAlbumId;

    private ArticleRepository mArticleRepository;

    private Mapper mMapper;

    /**
     * Takes albumId before shopId, the same order in which shopAlbumFrom receives them.
     */
    public GetArticleShopAlbumDetailListUseCase(Scheduler scheduler, ArticleRepository articleRepository,
                                                Mapper mapper, int albumId, int shopId) {
        super(scheduler);
        mArticleRepository = articleRepository;
        mMapper = mapper;
        mShopId = shopId;
        mAlbumId = albumId;
    }

    public void setShopId(int shopId) {
        mShopId = shopId;
    }

    public void setAlbumId(int albumId) {
        mAlbumId = albumId;
    }

    @Override
    protected Observable buildObservable() {
        // The transformed collection is copied into a new ArrayList, so subscribers receive an
        // ArrayList whatever collection type transform returns.
        return mArticleRepository.shopAlbumFrom(mAlbumId, mShopId)
                .map(pojos -> new ArrayList<>(mMapper.transform(pojos)));
    }
}
