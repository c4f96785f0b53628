/*
 * Dagger factory for InfoBaicaiCommentListPaginationPresenter. It keeps a provider for
 * GetInfoCommentUseCase and builds a new presenter from a fresh use case value on each get().
 */
package fr.peldezo.peldezo.genuine.feature.comment.baicai;

import com.peldezo.domain.usecase.comment.GetInfoCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoBaicaiCommentListPaginationPresenter_Factory implements Factory<InfoBaicaiCommentListPaginationPresenter> {
  private final Provider<GetInfoCommentUseCase> useCaseProvider;

  public InfoBaicaiCommentListPaginationPresenter_Factory(
      Provider<GetInfoCommentUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InfoBaicaiCommentListPaginationPresenter get() {
    // Each call asks the provider again and constructs a new presenter; any sharing depends on how
    // the provider is bound.
    return newInstance(useCaseProvider.get());
  }

  public static InfoBaicaiCommentListPaginationPresenter_Factory create(
      Provider<GetInfoCommentUseCase> useCaseProvider) {
    return new InfoBaicaiCommentListPaginationPresenter_Factory(useCaseProvider);
  }

  public static InfoBaicaiCommentListPaginationPresenter newInstance(GetInfoCommentUseCase useCase) {
    return new InfoBaicaiCommentListPaginationPresenter(useCase);
  }
}
