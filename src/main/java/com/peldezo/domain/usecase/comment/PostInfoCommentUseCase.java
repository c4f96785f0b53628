/*
 * Posts a comment on an info item for the id and maps the returned bean, using the fields set by
 * setComment.
 */
package com.peldezo.domain.usecase.comment;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.CommentRepository;

import rx.Observable;
import rx.Scheduler;

public class PostInfoCommentUseCase extends PostArticleCommentUseCase
{


  public PostInfoCommentUseCase(Scheduler scheduler, CommentRepository repository, Mapper mapper, int id)
  {
    super(scheduler, repository, mapper, id);
  }
  @Override
  protected Observable buildObservable()
  {
    // Passes the same four values as the article post, so the path and size are not sent.
    return mRepository.postInfoComment(mId, mText,mParentId,mReplyTo).map(bean -> mMapper.transform(bean));
  }
}
