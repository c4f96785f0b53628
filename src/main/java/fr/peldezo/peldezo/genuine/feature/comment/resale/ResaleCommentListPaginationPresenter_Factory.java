/*
 * Builds the resale pagination presenter for injection. get() takes a use case from its provider
 * on each call and constructs a new presenter with it. newInstance does the same from a use case
 * the caller already has.
 */
package fr.peldezo.peldezo.genuine.feature.comment.resale;

import com.peldezo.domain.usecase.comment.GetSecondhandCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResaleCommentListPaginationPresenter_Factory implements Factory<ResaleCommentListPaginationPresenter> {
  private final Provider<GetSecondhandCommentUseCase> useCaseProvider;

  public ResaleCommentListPaginationPresenter_Factory(Provider<GetSecondhandCommentUseCase> useCaseProvider) {  
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ResaleCommentListPaginationPresenter get() {  
    // Each call to get() builds a fresh presenter. Any sharing of one instance comes from scoping
    // applied outside this factory.
    return newInstance(useCaseProvider.get());
  }

  public static ResaleCommentListPaginationPresenter_Factory create(Provider<GetSecondhandCommentUseCase> useCaseProvider) {  
      return new ResaleCommentListPaginationPresenter_Factory(useCaseProvider);
  }

  public static ResaleCommentListPaginationPresenter newInstance(GetSecondhandCommentUseCase useCase) {
    return new ResaleCommentListPaginationPresenter(useCase);
  }
}
