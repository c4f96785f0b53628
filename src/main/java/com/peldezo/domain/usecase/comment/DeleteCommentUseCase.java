/*
 * Deletes one comment through the repository, using the id and type string set by the setters, and
 * returns the repository's observable unmapped.
 */
package com.peldezo.domain.usecase.comment;

import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class DeleteCommentUseCase extends UseCase
{
  int mId ;
  String mType ;

  CommentRepository mRepository;

  public DeleteCommentUseCase(Scheduler scheduler, CommentRepository repository)
  {
    super(scheduler);
    mRepository = repository;
  }

  @Override
  protected Observable buildObservable()
  {

    // Set both values first, because unset the id is 0 and the type is null.
    return mRepository.deleteComment(mId , mType);
  }

  public void setId(int id)
  {
    mId = id ;
  }

  public void setType(String type)
  {
    mType = type;
  }

}
