/*
 * Builds a ShopDetailPresenter in two steps: it passes the values of four providers to the
 * constructor, then runs the members injector on the new object to set injected fields such as
 * mPreferences, which the constructor does not take. Because injection runs after construction,
 * the constructor cannot use those fields. Each get call creates a new presenter.
 */
package fr.peldezo.peldezo.genuine.feature.article.shop;

import com.peldezo.domain.usecase.article.GetArticleShopUseCase;
import com.peldezo.domain.usecase.like.LikeShopUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Provider;

public final class ShopDetailPresenter_Factory implements Factory<ShopDetailPresenter> {
  private final MembersInjector<ShopDetailPresenter> shopDetailPresenterMembersInjector;

  private final Provider<GetArticleShopUseCase> mGetArticleShopUseCaseProvider;

  private final Provider<GetLocalMeUseCase> mGetLocalMeUseCaseProvider;

  private final Provider<LikeShopUseCase> mLikeShopUseCaseProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  public ShopDetailPresenter_Factory(
      MembersInjector<ShopDetailPresenter> shopDetailPresenterMembersInjector,
      Provider<GetArticleShopUseCase> mGetArticleShopUseCaseProvider,
      Provider<GetLocalMeUseCase> mGetLocalMeUseCaseProvider,
      Provider<LikeShopUseCase> mLikeShopUseCaseProvider,
      Provider<EventLogger> mEventLoggerProvider) {
    this.shopDetailPresenterMembersInjector = shopDetailPresenterMembersInjector;
    this.mGetArticleShopUseCaseProvider = mGetArticleShopUseCaseProvider;
    this.mGetLocalMeUseCaseProvider = mGetLocalMeUseCaseProvider;
    this.mLikeShopUseCaseProvider = mLikeShopUseCaseProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  @Override
  public ShopDetailPresenter get() {
    // Provider order matches the constructor: article use case, local-me use case, like use case,
    // then event logger.
    ShopDetailPresenter instance = new ShopDetailPresenter(
            mGetArticleShopUseCaseProvider.get(),
            mGetLocalMeUseCaseProvider.get(),
            mLikeShopUseCaseProvider.get(),
            mEventLoggerProvider.get());
    shopDetailPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory equivalent to the constructor, taking the same arguments in the same order.
   */
  public static Factory<ShopDetailPresenter> create(
      MembersInjector<ShopDetailPresenter> shopDetailPresenterMembersInjector,
      Provider<GetArticleShopUseCase> mGetArticleShopUseCaseProvider,
      Provider<GetLocalMeUseCase> mGetLocalMeUseCaseProvider,
      Provider<LikeShopUseCase> mLikeShopUseCaseProvider,
      Provider<EventLogger> mEventLoggerProvider) {
    return new ShopDetailPresenter_Factory(
        shopDetailPresenterMembersInjector,
        mGetArticleShopUseCaseProvider,
        mGetLocalMeUseCaseProvider,
        mLikeShopUseCaseProvider,
        mEventLoggerProvider);
  }
}
