/*
 * Dagger factory for InfoBaicaiCommentPresenter. It holds providers for the post and delete use
 * cases and combines one value from each into a new presenter on every get(). create and
 * newInstance let component code build the factory or the presenter directly without calling
 * constructors.
 */
package fr.peldezo.peldezo.genuine.feature.comment.baicai;

import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.PostInfoCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoBaicaiCommentPresenter_Factory implements Factory<InfoBaicaiCommentPresenter> {
  private final Provider<PostInfoCommentUseCase> useCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  public InfoBaicaiCommentPresenter_Factory(Provider<PostInfoCommentUseCase> useCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
  }

  @Override
  public InfoBaicaiCommentPresenter get() {
    // The post use case goes first and the delete use case second, matching the presenter
    // constructor's parameter order.
    return newInstance(useCaseProvider.get(), deleteCommentUseCaseProvider.get());
  }

  public static InfoBaicaiCommentPresenter_Factory create(
      Provider<PostInfoCommentUseCase> useCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    return new InfoBaicaiCommentPresenter_Factory(useCaseProvider, deleteCommentUseCaseProvider);
  }

  /**
   * Builds a presenter from ready values without going through the providers.
   */
  public static InfoBaicaiCommentPresenter newInstance(PostInfoCommentUseCase useCase,
      DeleteCommentUseCase deleteCommentUseCase) {
    return new InfoBaicaiCommentPresenter(useCase, deleteCommentUseCase);
  }
}
