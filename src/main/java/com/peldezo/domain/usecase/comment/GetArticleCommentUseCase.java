/*
 * Loads an article's comments as one flat list in which replies follow their parent. The list is
 * collected, mapped and wrapped in a DataListBean. Subclasses reuse the fields and the flattening
 * and change only the repository call.
 */
package com.peldezo.domain.usecase.comment;

import com.peldezo.domain.bean.CommentBean;
import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.mapper.Mapper;
import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import java.util.ArrayList;

import rx.Observable;
import rx.Scheduler;

public class GetArticleCommentUseCase extends PaginationUseCase
{

  CommentRepository mRepository;
  Mapper mMapper;
  int mId;

  public GetArticleCommentUseCase(Scheduler scheduler  , CommentRepository repository, Mapper mapper , int id)
  {
    super(scheduler);
    mRepository = repository;
    mMapper = mapper;
    mId = id;
  }
  
  @Override
  protected Observable buildObservable()
  {
    // toList waits for the source to complete and joins every emitted list into one, so the mapper
    // sees a single list.
    return  mRepository.getArticleComments(mId).flatMapIterable(list -> getFlatCommentBeans(list)).toList().map(list -> new DataListBean(mMapper.transform(list)));
  }

  /**
   * Walks the top-level comments in order and marks each at level 0. Right after each one it
   * appends its direct children at level 1, tagged with the parent's id. Only one level of
   * children is read, and the beans are changed in place. Example: A with children B and C, then
   * D, gives A(0), B(1, A), C(1, A), D(0).
   */
  protected  ArrayList<CommentBean> getFlatCommentBeans(ArrayList<CommentBean> list)
  {
    ArrayList<CommentBean> beans = new ArrayList<>();
    for(CommentBean bean:list)
    {
      bean.setLevel(0);
      beans.add(bean);
      if(bean.getChildren()!=null)
        if(!bean.getChildren().isEmpty())
          for(CommentBean childrenbean:bean.getChildren())
          {
            childrenbean.setLevel(1);
            childrenbean.setParentId(bean.getId());
            beans.add(childrenbean);
          }

    }
    return beans;
  }
}
