/*
 * Creates ShopCommentPresenter instances for the injection graph from providers of the post and
 * delete use cases.
 */
package fr.peldezo.peldezo.genuine.feature.comment.shop;

import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.PostShopCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCommentPresenter_Factory implements Factory<ShopCommentPresenter> {
  /**
   * Supplies the shop post-comment use case, which is passed as the presenter's first constructor
   * argument.
   */
  private final Provider<PostShopCommentUseCase> useCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  public ShopCommentPresenter_Factory(Provider<PostShopCommentUseCase> useCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
  }

  /**
   * Unlike the pagination factory's presenter, ShopCommentPresenter carries no scope annotation
   * here, so each get pulls both use cases and returns a new presenter.
   */
  @Override
  public ShopCommentPresenter get() {
    return newInstance(useCaseProvider.get(), deleteCommentUseCaseProvider.get());
  }

  /**
   * The argument order matches the constructor, with the post provider first and the delete
   * provider second.
   */
  public static ShopCommentPresenter_Factory create(Provider<PostShopCommentUseCase> useCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    return new ShopCommentPresenter_Factory(useCaseProvider, deleteCommentUseCaseProvider);
  }

  /**
   * Builds a presenter directly from given use cases, with the same argument order as the
   * ShopCommentPresenter constructor.
   */
  public static ShopCommentPresenter newInstance(PostShopCommentUseCase useCase,
      DeleteCommentUseCase deleteCommentUseCase) {
    return new ShopCommentPresenter(useCase, deleteCommentUseCase);
  }
}
