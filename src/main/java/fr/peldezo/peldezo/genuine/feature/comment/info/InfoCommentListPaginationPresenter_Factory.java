/*
 * Creates InfoCommentListPaginationPresenter instances for injection, taking the use case from a
 * provider at each get call.
 */
package fr.peldezo.peldezo.genuine.feature.comment.info;

import com.peldezo.domain.usecase.comment.GetInfoCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the use-case provider. All presenter construction goes through newInstance.
 */
public final class InfoCommentListPaginationPresenter_Factory implements Factory<InfoCommentListPaginationPresenter> {
  private final Provider<GetInfoCommentUseCase> useCaseProvider;

  public InfoCommentListPaginationPresenter_Factory(Provider<GetInfoCommentUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Asks the provider for a use case on every call and returns a new presenter each time.
   */
  @Override
  public InfoCommentListPaginationPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * Wraps the provider in a new factory instance.
   */
  public static InfoCommentListPaginationPresenter_Factory create(Provider<GetInfoCommentUseCase> useCaseProvider) {
    return new InfoCommentListPaginationPresenter_Factory(useCaseProvider);
  }

  /** Proxies {@link InfoCommentListPaginationPresenter#InfoCommentListPaginationPresenter(GetInfoCommentUseCase)}. */
  public static InfoCommentListPaginationPresenter newInstance(GetInfoCommentUseCase useCase) {
    return new InfoCommentListPaginationPresenter(useCase);
  }
}
