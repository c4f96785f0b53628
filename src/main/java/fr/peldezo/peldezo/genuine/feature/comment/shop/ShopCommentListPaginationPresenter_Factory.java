/*
 * Creates ShopCommentListPaginationPresenter instances for the injection graph by pulling the shop
 * comment use case from a provider.
 */
package fr.peldezo.peldezo.genuine.feature.comment.shop;

import com.peldezo.domain.usecase.comment.GetShopCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCommentListPaginationPresenter_Factory implements Factory<ShopCommentListPaginationPresenter> {
  private final Provider<GetShopCommentUseCase> useCaseProvider;

  public ShopCommentListPaginationPresenter_Factory(
      Provider<GetShopCommentUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call asks the provider for a use case and builds a new presenter. Any caching to honour
   * the PerActivity scope comes from whatever wraps this factory.
   */
  @Override
  public ShopCommentListPaginationPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static ShopCommentListPaginationPresenter_Factory create(
      Provider<GetShopCommentUseCase> useCaseProvider) {
    return new ShopCommentListPaginationPresenter_Factory(useCaseProvider);
  }

  /**
   * Builds a presenter directly from a given use case, without going through a provider.
   */
  public static ShopCommentListPaginationPresenter newInstance(GetShopCommentUseCase useCase) {
    return new ShopCommentListPaginationPresenter(useCase);
  }
}
