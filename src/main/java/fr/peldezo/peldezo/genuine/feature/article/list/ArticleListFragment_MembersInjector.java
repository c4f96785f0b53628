/*
 * Fills ArticleListFragment's injected fields from providers. injectMembers asks each provider for
 * a value, first setting the base fragment's event logger and shared preferences through
 * BaseRecyclerViewFragment_MembersInjector, then the fragment's own presenter, navigator and
 * preferences. The static inject methods assign the fields directly, so those fields must stay
 * non-private and in this package.
 */
package fr.peldezo.peldezo.genuine.feature.article.list;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class ArticleListFragment_MembersInjector implements MembersInjector<ArticleListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  /**
   * One of two ISharedPreferences providers: this one feeds the base fragment's
   * mSharedPreferences, while mPreferencesProvider feeds the fragment's own mPreferences.
   */
  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<ArticleListPaginationPresenter> mArticleListPaginationPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  public ArticleListFragment_MembersInjector(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<ArticleListPaginationPresenter> mArticleListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mArticleListPaginationPresenterProvider = mArticleListPaginationPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  /**
   * Static factory equal to the constructor; two arguments share the ISharedPreferences type, so
   * swapping them would compile but fill the wrong fields.
   */
  public static MembersInjector<ArticleListFragment> create(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<ArticleListPaginationPresenter> mArticleListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new ArticleListFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mArticleListPaginationPresenterProvider, mNavigatorProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(ArticleListFragment instance) {
    // Base class fields are set before the subclass fields; whether each get returns a new or
    // shared instance depends on the provider behind it.
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMArticleListPaginationPresenter(instance, mArticleListPaginationPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * Plain field assignment, usable by the injector or by tests that set the presenter by hand.
   */
  public static void injectMArticleListPaginationPresenter(ArticleListFragment instance,
      ArticleListPaginationPresenter mArticleListPaginationPresenter) {
    instance.mArticleListPaginationPresenter = mArticleListPaginationPresenter;
  }

  public static void injectMNavigator(ArticleListFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMPreferences(ArticleListFragment instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
