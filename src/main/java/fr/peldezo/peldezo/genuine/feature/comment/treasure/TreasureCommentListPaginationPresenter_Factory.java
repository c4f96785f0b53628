/*
 * Dagger factory for TreasureCommentListPaginationPresenter: create stores the use-case provider,
 * and each get call fetches a use case and constructs a presenter through newInstance.
 */
package fr.peldezo.peldezo.genuine.feature.comment.treasure;

import com.peldezo.domain.usecase.comment.GetTreasureCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TreasureCommentListPaginationPresenter_Factory implements Factory<TreasureCommentListPaginationPresenter> {
  private final Provider<GetTreasureCommentUseCase> useCaseProvider;

  public TreasureCommentListPaginationPresenter_Factory(
      Provider<GetTreasureCommentUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TreasureCommentListPaginationPresenter get() {
    // Nothing is cached here: two calls produce two presenters, each built with whatever the
    // use-case provider returns at that moment.
    return newInstance(useCaseProvider.get());
  }

  public static TreasureCommentListPaginationPresenter_Factory create(
      Provider<GetTreasureCommentUseCase> useCaseProvider) {
    return new TreasureCommentListPaginationPresenter_Factory(useCaseProvider);
  }

  public static TreasureCommentListPaginationPresenter newInstance(
      GetTreasureCommentUseCase useCase) {
    return new TreasureCommentListPaginationPresenter(useCase);
  }
}
