/*
 * Loads one shop album by the id fixed at construction. buildObservable asks
 * ArticleRepository.shopAlbum for that id and maps the result through the Mapper to a
 * ShopAlbumGeneralDetailBean. There is no setter, so a different album needs a new instance.
 */
package com.peldezo.domain.usecase.article;

import com.peldezo.domain.bean.ShopAlbumGeneralDetailBean;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class GetArticleShopAlbumUseCase extends UseCase<ShopAlbumGeneralDetailBean> {

    private int mId;

    private ArticleRepository mArticleRepository;

    private Mapper mMapper;

    public GetArticleShopAlbumUseCase(Scheduler scheduler, ArticleRepository articleRepository,
                                      Mapper mapper, int id) {
        super(scheduler);
        mArticleRepository = articleRepository;
        mMapper = mapper;
        mId = id;
    }

    public int getId() {
        return mId;
    }

    @Override
    protected Observable buildObservable() {
        // Each emitted item is transformed individually. Errors from the repository pass through
        // the map unchanged.
        return mArticleRepository.shopAlbum(mId)
                .map(pojo -> mMapper.transform(pojo));
    }
}
