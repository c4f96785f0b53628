/*
 * Posts a comment for the id and maps the bean the repository returns. setComment fills in the
 * text, parent id, reply target, path and size before the observable is built. Subclasses reuse
 * these fields and override only the repository call.
 */
package com.peldezo.domain.usecase.comment;

import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.usecase.UseCase;

import rx.Observable;
import rx.Scheduler;

public class PostArticleCommentUseCase extends UseCase
{

  CommentRepository mRepository;
  Mapper mMapper;
  int mId;
  String mText;
  Integer mParentId;
  String mReplyTo;
  /**
   * Until setComment runs, the path is empty and both sizes are 0.
   */
  String mpath = "";
  int mwidth =  0;
  int mheight = 0;


  public PostArticleCommentUseCase(Scheduler scheduler  , CommentRepository repository, Mapper mapper , int id)
  {
    super(scheduler);
    mRepository = repository;
    mId = id;
    mMapper = mapper;
  }

  @Override
  protected Observable buildObservable()
  {
    // Sends only the id, text, parent id and reply target. The path and size stay in fields for
    // the subclasses that pass them on.
    return mRepository.postArticleComment(mId, mText,mParentId,mReplyTo).map(bean -> mMapper.transform(bean));

  }

  /**
   * Call this before running. Note the argument order: height comes before width, and the post
   * methods pass height before width as well.
   */
  public void setComment(String text, Integer parentId , String reply_to,String path, int height, int width)
  {
    mText =  text;
    mParentId = parentId;
    mReplyTo = reply_to;
    mpath = path;
    mwidth = width;
    mheight = height;
  }

  public int getId()
  {
    return mId;
  }
}
