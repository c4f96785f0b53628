/*
 * Loads the second-hand comments for the id, flattened, collected and wrapped the same way as
 * article comments. Only the repository call differs.
 */
package com.peldezo.domain.usecase.comment;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.CommentRepository;

import rx.Observable;
import rx.Scheduler;

public class GetSecondhandCommentUseCase extends GetArticleCommentUseCase
{

  public GetSecondhandCommentUseCase(Scheduler scheduler, CommentRepository repository, Mapper mapper, int id)
  {
    super(scheduler, repository, mapper, id);
  }
  @Override
  protected Observable buildObservable()
  {
        // getSecondhandComments takes the place of getArticleComments. Flattening and mapping come
        // from the parent class.
        return  mRepository.getSecondhandComments(mId).flatMapIterable(list -> getFlatCommentBeans(list)).toList().map(list -> new DataListBean(mMapper.transform(list)));
 }
}
