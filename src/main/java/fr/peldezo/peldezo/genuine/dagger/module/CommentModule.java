/*
 * Dagger module that builds the comment use cases for several kinds of content (article, treasure,
 * secondhand, info and shop), one fetch and one post use case per kind, plus a delete use case.
 * Every fetch and post use case is built from the shared Scheduler, the CommentRepository, a
 * CommentModelMapper and the one int id given to the constructor, so all of them act on that same
 * id. Delete takes only the scheduler and the repository. Each provider is annotated @PerActivity
 * and creates a new use case on every call.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.GetArticleCommentUseCase;
import com.peldezo.domain.usecase.comment.GetInfoCommentUseCase;
import com.peldezo.domain.usecase.comment.GetSecondhandCommentUseCase;
import com.peldezo.domain.usecase.comment.GetShopCommentUseCase;
import com.peldezo.domain.usecase.comment.GetTreasureCommentUseCase;
import com.peldezo.domain.usecase.comment.PostArticleCommentUseCase;
import com.peldezo.domain.usecase.comment.PostInfoCommentUseCase;
import com.peldezo.domain.usecase.comment.PostSecondhandCommentUseCase;
import com.peldezo.domain.usecase.comment.PostShopCommentUseCase;
import com.peldezo.domain.usecase.comment.PostTreasureCommentUseCase;

import dagger.Provides;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.CommentModelMapper;

import rx.Scheduler;

@dagger.Module
public class CommentModule {
  /**
   * Fixed at construction; one id serves both reading and posting, so a module built for one item
   * cannot load comments for another.
   */
  private int mId;

  public CommentModule(int id) {
    mId = id;
  }

  /**
   * The five Get providers differ only in the use case class; all pass the same mapper type and
   * mId, so which kind of content is read depends only on the class requested.
   */
  @Provides @PerActivity GetArticleCommentUseCase provideGetArticleCommentUseCase(
      Scheduler postExecutionThread,
      CommentRepository commentRepository,
      CommentModelMapper mapper) {
    return new GetArticleCommentUseCase(postExecutionThread, commentRepository, mapper, mId);
  }

  @Provides @PerActivity GetTreasureCommentUseCase provideGetTreasureCommentUseCase(
      Scheduler postExecutionThread,
      CommentRepository commentRepository,
      CommentModelMapper mapper) {
    return new GetTreasureCommentUseCase(postExecutionThread, commentRepository, mapper, mId);
  }

  @Provides @PerActivity GetSecondhandCommentUseCase provideGetSecondhandCommentUseCase(
      Scheduler postExecutionThread,
      CommentRepository commentRepository,
      CommentModelMapper mapper) {
    return new GetSecondhandCommentUseCase(postExecutionThread, commentRepository, mapper, mId);
  }

  @Provides @PerActivity GetInfoCommentUseCase provideGetInfoCommentUseCase(
      Scheduler postExecutionThread,
      CommentRepository commentRepository,
      CommentModelMapper mapper) {
    return new GetInfoCommentUseCase(postExecutionThread, commentRepository, mapper, mId);
  }

  @Provides @PerActivity GetShopCommentUseCase provideGetShopCommentUseCase(
      Scheduler postExecutionThread,
      CommentRepository commentRepository,
      CommentModelMapper mapper) {
    return new GetShopCommentUseCase(postExecutionThread, commentRepository, mapper, mId);
  }

  /**
   * Post providers mirror the Get ones: they take the same arguments and receive the same mId as
   * the matching Get provider, so both act on one id.
   */
  @Provides @PerActivity PostInfoCommentUseCase providePostInfoCommentUseCase(
      Scheduler postExecutionThread, CommentRepository commentRepository,
      CommentModelMapper mapper) {
    return new PostInfoCommentUseCase(postExecutionThread, commentRepository, mapper, mId);
  }

  @Provides @PerActivity PostArticleCommentUseCase providePostArticleCommentUseCase(
      Scheduler postExecutionThread, CommentRepository commentRepository,
      CommentModelMapper mapper) {
    return new PostArticleCommentUseCase(postExecutionThread, commentRepository, mapper, mId);
  }

  @Provides @PerActivity PostTreasureCommentUseCase providePostTreasureCommentUseCase(
      Scheduler postExecutionThread, CommentRepository commentRepository,
      CommentModelMapper mapper) {
    return new PostTreasureCommentUseCase(postExecutionThread, commentRepository, mapper, mId);
  }

  @Provides @PerActivity PostSecondhandCommentUseCase providePostSecondhandCommentUseCase(
      Scheduler postExecutionThread, CommentRepository commentRepository,
      CommentModelMapper mapper) {
    return new PostSecondhandCommentUseCase(postExecutionThread, commentRepository, mapper, mId);
  }

  @Provides @PerActivity PostShopCommentUseCase providePostShopCommentUseCase(
      Scheduler postExecutionThread, CommentRepository commentRepository,
      CommentModelMapper mapper) {
    return new PostShopCommentUseCase(postExecutionThread, commentRepository, mapper, mId);
  }

  /**
   * The only provider here that ignores mId and takes no mapper, so the delete use case gets
   * nothing from this module's id.
   */
  @Provides @PerActivity DeleteCommentUseCase provideDeleteCommentUseCase(
      Scheduler postExecutionThread, CommentRepository commentRepository) {
    return new DeleteCommentUseCase(postExecutionThread, commentRepository);
  }
}
