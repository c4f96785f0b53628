/*
 * Creates ArticleCommentPresenter objects for injection. Each get() call pulls one
 * PostArticleCommentUseCase and one DeleteCommentUseCase from the stored providers and passes them
 * to the presenter's constructor in that order. A new presenter is built on every call, and
 * nothing is cached here. create wraps the constructor, and newInstance builds a presenter
 * directly from use cases the caller already holds.
 */
package fr.peldezo.peldezo.genuine.feature.comment.article;

import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.PostArticleCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleCommentPresenter_Factory implements Factory<ArticleCommentPresenter> {
  private final Provider<PostArticleCommentUseCase> useCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  public ArticleCommentPresenter_Factory(
      Provider<PostArticleCommentUseCase> useCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
  }

  @Override
  public ArticleCommentPresenter get() {
    return newInstance(
        useCaseProvider.get(), deleteCommentUseCaseProvider.get());
  }

  public static ArticleCommentPresenter_Factory create(
      Provider<PostArticleCommentUseCase> useCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    return new ArticleCommentPresenter_Factory(useCaseProvider, deleteCommentUseCaseProvider);
  }

  /**
   * Argument order matters here: the post use case comes first and the delete use case second,
   * matching the presenter constructor.
   */
  public static ArticleCommentPresenter newInstance(
      PostArticleCommentUseCase useCase, DeleteCommentUseCase deleteCommentUseCase) {
    return new ArticleCommentPresenter(useCase, deleteCommentUseCase);
  }
}
