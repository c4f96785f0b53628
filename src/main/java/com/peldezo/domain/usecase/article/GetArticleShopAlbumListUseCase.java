/*
 * Builds one page of shop albums for the pagination base class. The page start comes from
 * getFromId(), and the repository result's data list goes through the Mapper and is wrapped in a
 * DataListBean. No ids are stored here, so paging position lives entirely in PaginationUseCase.
 */
package com.peldezo.domain.usecase.article;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.bean.ShopAlbumBean;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class GetArticleShopAlbumListUseCase extends PaginationUseCase {


    private ArticleRepository mArticleRepository;

    private Mapper mMapper;

    public GetArticleShopAlbumListUseCase(Scheduler scheduler, ArticleRepository articleRepository,
                                          Mapper mapper) {
        super(scheduler);
        mArticleRepository = articleRepository;
        mMapper = mapper;
    }

    @Override
    protected Observable<DataListBean<ShopAlbumBean>> buildObservable() {
        // A fromId of -1 selects the parameterless shopAlbums() call, and any other value is
        // passed to shopAlbumsFrom. Both branches map the same way and always pass true as the
        // DataListBean's second argument.
        return getFromId() == -1 ? mArticleRepository.shopAlbums().map(bean -> new DataListBean<>(mMapper
                .transform(bean.getData()), true))
                : mArticleRepository.shopAlbumsFrom(getFromId()).map(bean -> new DataListBean<>(mMapper
                .transform(bean.getData()), true));
    }
}
