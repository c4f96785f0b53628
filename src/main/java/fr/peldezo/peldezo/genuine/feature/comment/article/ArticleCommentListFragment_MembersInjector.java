/*
 * Fills the dependency fields of an ArticleCommentListFragment from six providers that are stored
 * when the injector is built. injectMembers asks each provider for a value at the moment it is
 * called. It passes the event logger and one shared-preferences value to the base recycler-view
 * fragment's static setters. It then writes the pagination presenter, the comment presenter, the
 * navigator and a second preferences value straight into the fragment's own fields. The static
 * inject methods can also set a single field without building a whole injector.
 */
package fr.peldezo.peldezo.genuine.feature.comment.article;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class ArticleCommentListFragment_MembersInjector
    implements MembersInjector<ArticleCommentListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<ArticleCommentListPaginationPresenter>
      mArticleCommentListPaginationPresenterProvider;

  private final Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * This is kept separate from mSharedPreferencesProvider even though both supply
   * ISharedPreferences. This one feeds the fragment's own mPreferences field, and the other feeds
   * the base-class field.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider;

  public ArticleCommentListFragment_MembersInjector(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<ArticleCommentListPaginationPresenter> mArticleCommentListPaginationPresenterProvider,
      Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mArticleCommentListPaginationPresenterProvider = mArticleCommentListPaginationPresenterProvider;
    this.mArticleCommentPresenterProvider = mArticleCommentPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  /**
   * Does the same as the constructor and takes the providers in the same order. The two
   * ISharedPreferences arguments share a type, so swapping them still compiles but sends each
   * value to the other field.
   */
  public static MembersInjector<ArticleCommentListFragment> create(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<ArticleCommentListPaginationPresenter> mArticleCommentListPaginationPresenterProvider,
      Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new ArticleCommentListFragment_MembersInjector(
        mEventLoggerProvider,
        mSharedPreferencesProvider,
        mArticleCommentListPaginationPresenterProvider,
        mArticleCommentPresenterProvider,
        mNavigatorProvider,
        mPreferencesProvider);
  }

  /**
   * Each call pulls a value from every provider again, so whether the fragment gets a shared or a
   * new instance depends on how each provider is scoped. Base-class fields are set first, then the
   * fields of this subclass.
   */
  @Override
  public void injectMembers(ArticleCommentListFragment instance) {
    // These setters belong to BaseRecyclerViewFragment_MembersInjector because the fields they
    // write are declared on the parent class.
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMArticleCommentListPaginationPresenter(
        instance, mArticleCommentListPaginationPresenterProvider.get());
    injectMArticleCommentPresenter(instance, mArticleCommentPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * These are plain field writes with no check, so a null argument is stored as given. The
   * fragment fields they touch must be reachable from this package, which means they cannot be
   * private.
   */
  public static void injectMArticleCommentListPaginationPresenter(
      ArticleCommentListFragment instance,
      ArticleCommentListPaginationPresenter mArticleCommentListPaginationPresenter) {
    instance.mArticleCommentListPaginationPresenter = mArticleCommentListPaginationPresenter;
  }

  public static void injectMArticleCommentPresenter(
      ArticleCommentListFragment instance, ArticleCommentPresenter mArticleCommentPresenter) {
    instance.mArticleCommentPresenter = mArticleCommentPresenter;
  }

  public static void injectMNavigator(ArticleCommentListFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMPreferences(
      ArticleCommentListFragment instance, ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
