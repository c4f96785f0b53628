/*
 * Fetches the shop for the id fixed at construction and maps the repository bean through the
 * mapper. The id has no setter, so another shop needs a new instance.
 */
package com.peldezo.domain.usecase.article;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class GetArticleShopUseCase extends UseCase
{

  private ArticleRepository mArticleRepository;
  private Mapper     mMapper;
  private int mId;

  public GetArticleShopUseCase(Scheduler scheduler, ArticleRepository repository, Mapper mapper , int id)
  {
    super(scheduler);
    mArticleRepository = repository;
    this.mMapper = mapper;
    this.mId = id;
  }

  public int getId()
  {
    return mId;
  }

  @Override
  protected Observable buildObservable()
  {
    // The mapped result is emitted on its own and is not wrapped in a DataListBean.
    return mArticleRepository.shop(mId).map(bean -> mMapper.transform(bean));
  }
}
