/*
 * Loads one article by numeric id or by slug and maps the repository bean through the mapper. The
 * type field picks which lookup is used. The constructor sets only the id, so type starts at 0 and
 * slug and ui at null until the setters run.
 */
package com.peldezo.domain.usecase.article;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class GetArticleUseCase extends UseCase
{

  private ArticleRepository mArticleRepository;
  private Mapper     mMapper;
  private int mId;
  private int     mType;
  private String  mSlug;
  private String   mUi;

  public GetArticleUseCase(Scheduler scheduler, ArticleRepository repository, Mapper mapper , int id)
  {
    super(scheduler);
    mArticleRepository = repository;
    this.mMapper = mapper;
    this.mId = id;
  }

  public int getType()
  {
    return mType;
  }
  
  public void setType(int type)
  {
    this.mType = type;
  }
  
  public String getSlug()
  {
    return mSlug;
  }
  
  public void setSlug(String slug)
  {
    this.mSlug = slug;
  }
  
  public void setId(int id)
  {
    this.mId = id;
  }

  public int getId()
  {
    return mId;
  }

  public String getUi()
  {
    return mUi;
  }

  public void setUi(String ui)
  {
    mUi = ui;
  }

  @Override
  protected Observable buildObservable()
  {
    // Type 0 selects the id lookup. Any other value, such as 1 or -1, uses the slug.
    if (mType == 0)
    {
      // Both branches pass the fixed "AND" string and mUi to the repository.
      return mArticleRepository.article(mId ,  "AND" , mUi).map(bean -> mMapper.transform(bean));
    }
    else
    {
      return mArticleRepository.article(mSlug,  "AND" , mUi).map(bean -> mMapper.transform(bean));
    }
  }
}
