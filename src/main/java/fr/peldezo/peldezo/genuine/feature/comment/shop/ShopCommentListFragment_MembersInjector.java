/*
 * Sets every injected field of ShopCommentListFragment, including the fields it inherits, from
 * nine providers. injectMembers fills the base recycler fragment's fields first, then the article
 * comment fragment's, then the shop fragment's own three. Constructor, create and injectMembers
 * all take the providers in the same order, so a reordered parameter would put a dependency into
 * the wrong field.
 */
package fr.peldezo.peldezo.genuine.feature.comment.shop;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentPresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class ShopCommentListFragment_MembersInjector implements MembersInjector<ShopCommentListFragment> {
  /**
   * Provider for the inherited event logger that the shop fragment uses for analytics events.
   */
  private final Provider<EventLogger> mEventLoggerProvider;

  /**
   * This is the first of three ISharedPreferences providers. Each targets a different field,
   * distinguished only by the declaring class's injector used for it.
   */
  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  /**
   * Supplies the parent's article pagination presenter, which is injected even though the shop
   * fragment's getter returns the shop one instead.
   */
  private final Provider<ArticleCommentListPaginationPresenter> mArticleCommentListPaginationPresenterProvider;

  private final Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Fills the mPreferences field declared in ArticleCommentListFragment, which the shop fragment's
   * own field of the same name hides.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<ShopCommentListPaginationPresenter> mShopCommentListPaginationPresenterProvider;

  private final Provider<ShopCommentPresenter> mShopCommentPresenterProvider;

  /**
   * Fills ShopCommentListFragment's own mPreferences, which getAdapter reads for the user id.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  public ShopCommentListFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<ArticleCommentListPaginationPresenter> mArticleCommentListPaginationPresenterProvider,
      Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ShopCommentListPaginationPresenter> mShopCommentListPaginationPresenterProvider,
      Provider<ShopCommentPresenter> mShopCommentPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mArticleCommentListPaginationPresenterProvider = mArticleCommentListPaginationPresenterProvider;
    this.mArticleCommentPresenterProvider = mArticleCommentPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mShopCommentListPaginationPresenterProvider = mShopCommentListPaginationPresenterProvider;
    this.mShopCommentPresenterProvider = mShopCommentPresenterProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter order.
   */
  public static MembersInjector<ShopCommentListFragment> create(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<ArticleCommentListPaginationPresenter> mArticleCommentListPaginationPresenterProvider,
      Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ShopCommentListPaginationPresenter> mShopCommentListPaginationPresenterProvider,
      Provider<ShopCommentPresenter> mShopCommentPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    return new ShopCommentListFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mArticleCommentListPaginationPresenterProvider, mArticleCommentPresenterProvider, mNavigatorProvider, mPreferencesProvider, mShopCommentListPaginationPresenterProvider, mShopCommentPresenterProvider, mPreferencesProvider2);
  }

  /**
   * Each provider's get is called once per injection, so whether fields share instances depends on
   * how those providers are scoped.
   */
  @Override
  public void injectMembers(ShopCommentListFragment instance) {
    // Superclass fields are set through their own classes' static injectors because those fields
    // are declared in other classes.
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMArticleCommentListPaginationPresenter(instance, mArticleCommentListPaginationPresenterProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMArticleCommentPresenter(instance, mArticleCommentPresenterProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    // The shop-specific fields go last, and these three are the values returned by the fragment's
    // overridden getters and used in getAdapter.
    injectMShopCommentListPaginationPresenter(instance, mShopCommentListPaginationPresenterProvider.get());
    injectMShopCommentPresenter(instance, mShopCommentPresenterProvider.get());
    injectMPreferences(instance, mPreferencesProvider2.get());
  }

  /**
   * Assigns the field directly, which needs the field to be non-private and this class to be in
   * the fragment's package.
   */
  public static void injectMShopCommentListPaginationPresenter(ShopCommentListFragment instance,
      ShopCommentListPaginationPresenter mShopCommentListPaginationPresenter) {
    instance.mShopCommentListPaginationPresenter = mShopCommentListPaginationPresenter;
  }

  public static void injectMShopCommentPresenter(ShopCommentListFragment instance,
      ShopCommentPresenter mShopCommentPresenter) {
    instance.mShopCommentPresenter = mShopCommentPresenter;
  }

  /**
   * Only writes the field declared on ShopCommentListFragment; the same-named parent field is set
   * through ArticleCommentListFragment_MembersInjector.
   */
  public static void injectMPreferences(ShopCommentListFragment instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
