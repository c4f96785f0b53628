/*
 * Builds ArticleCommentListPaginationPresenter objects by taking a GetArticleCommentUseCase from
 * the stored provider on each get() call and passing it to the constructor. get() itself keeps no
 * cached presenter.
 */
package fr.peldezo.peldezo.genuine.feature.comment.article;

import com.peldezo.domain.usecase.comment.GetArticleCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleCommentListPaginationPresenter_Factory
    implements Factory<ArticleCommentListPaginationPresenter> {
  private final Provider<GetArticleCommentUseCase> useCaseProvider;

  public ArticleCommentListPaginationPresenter_Factory(
      Provider<GetArticleCommentUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ArticleCommentListPaginationPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static ArticleCommentListPaginationPresenter_Factory create(
      Provider<GetArticleCommentUseCase> useCaseProvider) {
    return new ArticleCommentListPaginationPresenter_Factory(useCaseProvider);
  }

  /**
   * Lets a caller that already holds a use case build the presenter without going through a
   * provider.
   */
  public static ArticleCommentListPaginationPresenter newInstance(GetArticleCommentUseCase useCase) {
    return new ArticleCommentListPaginationPresenter(useCase);
  }
}
