package com.peldezo.domain.usecase.comment;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.CommentRepository;

import rx.Observable;
import rx.Scheduler;

/**
 * Posts a treasure comment that can carry a picture path and its dimensions.
 */
public class PostTreasureCommentUseCase extends PostArticleCommentUseCase
{

  public PostTreasureCommentUseCase(Scheduler scheduler, CommentRepository repository, Mapper mapper, int id)
  {
    super(scheduler, repository, mapper, id);
  }
  @Override
  protected Observable buildObservable()
  {
    // Sends all seven values, including the path, height and width set by setComment.
    return mRepository.postTreasureComment(mId, mText,mParentId,mReplyTo,mpath,mheight,mwidth).map(bean -> mMapper.transform(bean));
  }
}
