/*
 * Dagger factory for TreasureCommentPresenter, holding one provider per constructor argument and
 * calling both on every get to build a new presenter through newInstance.
 */
package fr.peldezo.peldezo.genuine.feature.comment.treasure;

import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.PostTreasureCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TreasureCommentPresenter_Factory implements Factory<TreasureCommentPresenter> {
  /**
   * Despite its generic name, this provider supplies the posting use case,
   * PostTreasureCommentUseCase.
   */
  private final Provider<PostTreasureCommentUseCase> useCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  public TreasureCommentPresenter_Factory(Provider<PostTreasureCommentUseCase> useCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
  }

  @Override
  public TreasureCommentPresenter get() {
    // Argument order follows the constructor, post use case then delete use case; because the two
    // types differ, a swap would fail to compile rather than misroute.
    return newInstance(useCaseProvider.get(), deleteCommentUseCaseProvider.get());
  }

  public static TreasureCommentPresenter_Factory create(
      Provider<PostTreasureCommentUseCase> useCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    return new TreasureCommentPresenter_Factory(useCaseProvider, deleteCommentUseCaseProvider);
  }

  public static TreasureCommentPresenter newInstance(
      PostTreasureCommentUseCase useCase, DeleteCommentUseCase deleteCommentUseCase) {
    return new TreasureCommentPresenter(useCase, deleteCommentUseCase);
  }
}
