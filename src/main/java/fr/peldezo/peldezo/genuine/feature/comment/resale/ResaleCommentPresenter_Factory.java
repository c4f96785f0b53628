/*
 * Builds ResaleCommentPresenter for injection. It holds one provider for the posting use case and
 * one for the deletion use case. On each get() it takes one of each and passes them in that order
 * to newInstance, which calls the constructor.
 */
package fr.peldezo.peldezo.genuine.feature.comment.resale;

import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.PostSecondhandCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResaleCommentPresenter_Factory implements Factory<ResaleCommentPresenter> {
  /**
   * Despite its generic name, this provider supplies the second-hand posting use case, which is
   * the first constructor argument.
   */
  private final Provider<PostSecondhandCommentUseCase> useCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  public ResaleCommentPresenter_Factory(Provider<PostSecondhandCommentUseCase> useCaseProvider, Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {  
    this.useCaseProvider = useCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
  }

  @Override
  public ResaleCommentPresenter get() {  
    // Both providers are asked on every get(), so each presenter gets whatever instances the
    // bindings yield at that moment.
    return newInstance(useCaseProvider.get(), deleteCommentUseCaseProvider.get());
  }

  public static ResaleCommentPresenter_Factory create(Provider<PostSecondhandCommentUseCase> useCaseProvider, Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {  
      return new ResaleCommentPresenter_Factory(useCaseProvider, deleteCommentUseCaseProvider);
  }

  public static ResaleCommentPresenter newInstance(PostSecondhandCommentUseCase pUseCase, DeleteCommentUseCase dcUseCas) {
    // The argument order is posting first and deletion second, matching the ResaleCommentPresenter
    // constructor.
    return new ResaleCommentPresenter(pUseCase, dcUseCas);
  }
}
