/*
 * Builds the observable for one page of articles and wraps the mapped data of each repository bean
 * in a DataListBean. The branch is picked by getFromId from PaginationUseCase: -1 loads the newest
 * page and also records the id of its first article in shared preferences, and any other value
 * loads the page that starts from that id.
 */
package com.peldezo.domain.usecase.article;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import rx.Observable;
import rx.Scheduler;

public class GetArticleListUseCase extends PaginationUseCase
{
  private ArticleRepository mArticleRepository;
  private Mapper            mMapper;
  private ISharedPreferences mPreferences;
  
  public GetArticleListUseCase(Scheduler scheduler , ArticleRepository articleRepository , ISharedPreferences prefs , Mapper mapper)
  {
    super(scheduler);
    mArticleRepository = articleRepository;
    mMapper = mapper;
    mPreferences = prefs;
  }
  
  @Override
  protected Observable buildObservable()
  {
    // -1 marks the first page, and only this branch writes the preference.
    if (getFromId() == -1)
    {
      return mArticleRepository.articles().doOnNext(bean -> {
        // Takes the id of the first article on the first page; an empty first page stores no
        // id.
        if (bean.getData().isEmpty()) return;
        String last_id = String.valueOf(bean.getData().get(0).getId());
        // The id is saved as a string under a fixed key, so each first-page load overwrites the
        // value left by the previous one.
        mPreferences.putString("last_article_remote_id" , last_id);
      }).map(bean -> new DataListBean(mMapper.transform(bean.getData())));
    }
    else
    {
      return mArticleRepository.articlesFrom(getFromId()).map(bean -> new DataListBean(mMapper.transform(bean.getData())));
    }
  }
}
