/*
 * Creates InfoCommentPresenter instances for injection. On every get call it pulls a posting use
 * case and a delete use case from their providers and passes them to the presenter constructor in
 * that order.
 */
package fr.peldezo.peldezo.genuine.feature.comment.info;

import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.PostInfoCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps one provider per constructor parameter.
 */
public final class InfoCommentPresenter_Factory implements Factory<InfoCommentPresenter> {
  private final Provider<PostInfoCommentUseCase> useCaseProvider;
  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  public InfoCommentPresenter_Factory(
      Provider<PostInfoCommentUseCase> useCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
  }

  /**
   * Each call fetches both use cases and builds a new presenter.
   */
  @Override
  public InfoCommentPresenter get() {
    return newInstance(useCaseProvider.get(), deleteCommentUseCaseProvider.get());
  }

  /**
   * Wraps the two providers in a factory, with the posting use case first to match the
   * constructor.
   */
  public static InfoCommentPresenter_Factory create(
      Provider<PostInfoCommentUseCase> useCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    return new InfoCommentPresenter_Factory(useCaseProvider, deleteCommentUseCaseProvider);
  }

  /** Proxies {@link InfoCommentPresenter#InfoCommentPresenter(PostInfoCommentUseCase, DeleteCommentUseCase)}. */
  public static InfoCommentPresenter newInstance(
      PostInfoCommentUseCase useCase, DeleteCommentUseCase deleteCommentUseCase) {
    // Passes the arguments straight through in constructor order.
    return new InfoCommentPresenter(useCase, deleteCommentUseCase);
  }
}
