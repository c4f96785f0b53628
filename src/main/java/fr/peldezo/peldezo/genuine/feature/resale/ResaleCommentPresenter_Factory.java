/*
 * Supplies ResaleCommentPresenter instances for Dagger. create stores the providers for the
 * posting and deleting use cases. get reads one value from each and passes them to newInstance,
 * which calls the injectable constructor, so every get returns a new presenter.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.PostSecondhandCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResaleCommentPresenter_Factory implements Factory<ResaleCommentPresenter> {
  private final Provider<PostSecondhandCommentUseCase> useCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  public ResaleCommentPresenter_Factory(
      Provider<PostSecondhandCommentUseCase> useCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
  }

  @Override
  public ResaleCommentPresenter get() {
    // Providers are read in constructor order, with the comment-posting use case first.
    return newInstance(useCaseProvider.get(), deleteCommentUseCaseProvider.get());
  }

  public static ResaleCommentPresenter_Factory create(
      Provider<PostSecondhandCommentUseCase> useCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    return new ResaleCommentPresenter_Factory(useCaseProvider, deleteCommentUseCaseProvider);
  }

  /**
   * Builds a presenter directly from use cases already in hand.
   */
  public static ResaleCommentPresenter newInstance(PostSecondhandCommentUseCase useCase,
      DeleteCommentUseCase deleteCommentUseCase) {
    return new ResaleCommentPresenter(useCase, deleteCommentUseCase);
  }
}
