/*
 * Fills an ArticleShopAlbumListFragment's four injected fields from providers. The event logger
 * and shared preferences belong to BaseRecyclerViewFragment and are set through that class's
 * static setters, while the pagination presenter and navigator are written straight onto this
 * fragment's package-visible fields. injectMembers rejects a null instance before setting anything
 * and calls get() once on each provider per call. The static injectM helpers set one field each
 * and take a provider rather than a value, so each of them also draws its value through get().
 * create builds the same injector as the constructor does.
 */
package fr.peldezo.peldezo.genuine.feature.article.album;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import java.util.Objects;

import javax.inject.Provider;

public final class ArticleShopAlbumListFragment_MembersInjector implements MembersInjector<ArticleShopAlbumListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<ArticleShopAlbumListPaginationPresenter> mArticleShopListPaginationPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public ArticleShopAlbumListFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mSharedPreferencesProvider, Provider<ArticleShopAlbumListPaginationPresenter> mArticleShopListPaginationPresenterProvider, Provider<Navigator> mNavigatorProvider) {  
    this.mEventLoggerProvider = mEventLoggerProvider;  
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;  
    this.mArticleShopListPaginationPresenterProvider = mArticleShopListPaginationPresenterProvider;  
    this.mNavigatorProvider = mNavigatorProvider;  
  }

  public static MembersInjector<ArticleShopAlbumListFragment> create(
      Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mSharedPreferencesProvider, Provider<ArticleShopAlbumListPaginationPresenter> mArticleShopListPaginationPresenterProvider, Provider<Navigator> mNavigatorProvider) {
    return new ArticleShopAlbumListFragment_MembersInjector(mEventLoggerProvider,
        mSharedPreferencesProvider, mArticleShopListPaginationPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(ArticleShopAlbumListFragment instance) {  
    // Failing fast here means a null fragment leaves no provider consulted and no field half set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    // These direct writes depend on the fields being package-private and on this class sharing the
    // fragment's package.
    instance.mArticleShopListPaginationPresenter = mArticleShopListPaginationPresenterProvider.get();
    instance.mNavigator = mNavigatorProvider.get();
  }

  /**
   * Setting the presenter alone through this helper leaves the other three fields untouched.
   */
  public static void injectMArticleShopListPaginationPresenter(
      ArticleShopAlbumListFragment instance,
      Provider<ArticleShopAlbumListPaginationPresenter> mArticleShopListPaginationPresenterProvider) {
    instance.mArticleShopListPaginationPresenter = mArticleShopListPaginationPresenterProvider.get();
  }

  public static void injectMNavigator(ArticleShopAlbumListFragment instance,
      Provider<Navigator> mNavigatorProvider) {
    instance.mNavigator = mNavigatorProvider.get();
  }
}
