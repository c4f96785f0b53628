/*
 * Posts a comment on a shop for the id and maps the returned bean, using the fields set by
 * setComment.
 */
package com.peldezo.domain.usecase.comment;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.CommentRepository;

import rx.Observable;
import rx.Scheduler;

public class PostShopCommentUseCase extends PostArticleCommentUseCase
{

  public PostShopCommentUseCase(Scheduler scheduler, CommentRepository repository, Mapper mapper, int id)
  {
    super(scheduler, repository, mapper, id);
  }
  @Override
  protected Observable buildObservable()
  {
    // Passes the same four values as the article post, so the path and size are not sent.
    return mRepository.postShopComment(mId, mText,mParentId,mReplyTo).map(bean -> mMapper.transform(bean));
  }
}
