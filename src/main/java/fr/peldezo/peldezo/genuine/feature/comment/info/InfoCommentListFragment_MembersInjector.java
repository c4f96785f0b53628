/*
 * Injects every dependency field of InfoCommentListFragment, including the fields it inherits.
 * Each field has a Provider, and injectMembers draws one value from each provider per call. It
 * then delegates the inherited fields to the base classes' static inject helpers and sets the two
 * info-specific presenters itself. Fields are assigned directly, so they must be visible to this
 * package rather than private.
 */
package fr.peldezo.peldezo.genuine.feature.comment.info;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentPresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

/**
 * Holds eight providers, one per injected field, in the same order as the constructor and create
 * parameters.
 */
public final class InfoCommentListFragment_MembersInjector implements MembersInjector<InfoCommentListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;
  /**
   * Two separate ISharedPreferences providers exist because the base classes declare two distinct
   * preference fields, one in the recycler-view base and one in the article comment base.
   */
  private final Provider<ISharedPreferences> mSharedPreferencesProvider;
  private final Provider<ArticleCommentListPaginationPresenter> mArticleCommentListPaginationPresenterProvider;
  private final Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider;
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<ISharedPreferences> mPreferencesProvider;
  private final Provider<InfoCommentListPaginationPresenter> mInfoCommentListPaginationPresenterProvider;
  private final Provider<InfoCommentPresenter> mInfoCommentPresenterProvider;

  /**
   * Only stores the providers. No dependency is requested until injectMembers runs.
   */
  public InfoCommentListFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<ArticleCommentListPaginationPresenter> mArticleCommentListPaginationPresenterProvider,
      Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<InfoCommentListPaginationPresenter> mInfoCommentListPaginationPresenterProvider,
      Provider<InfoCommentPresenter> mInfoCommentPresenterProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mArticleCommentListPaginationPresenterProvider = mArticleCommentListPaginationPresenterProvider;
    this.mArticleCommentPresenterProvider = mArticleCommentPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mInfoCommentListPaginationPresenterProvider = mInfoCommentListPaginationPresenterProvider;
    this.mInfoCommentPresenterProvider = mInfoCommentPresenterProvider;
  }

  /**
   * Static entry point for building the injector. Its arguments must follow the constructor order,
   * because several parameters share a type and a swap would still compile.
   */
  public static MembersInjector<InfoCommentListFragment> create(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<ArticleCommentListPaginationPresenter> mArticleCommentListPaginationPresenterProvider,
      Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<InfoCommentListPaginationPresenter> mInfoCommentListPaginationPresenterProvider,
      Provider<InfoCommentPresenter> mInfoCommentPresenterProvider) {
    return new InfoCommentListFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mArticleCommentListPaginationPresenterProvider, mArticleCommentPresenterProvider, mNavigatorProvider, mPreferencesProvider, mInfoCommentListPaginationPresenterProvider, mInfoCommentPresenterProvider);
  }

  /**
   * Order goes from the most general class to the most specific: recycler-view base fields, then
   * article comment fields, then this fragment's own. The article pagination and comment
   * presenters are injected too, although this fragment's getters return the info versions.
   */
  @Override
  public void injectMembers(InfoCommentListFragment instance) {
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMArticleCommentListPaginationPresenter(instance, mArticleCommentListPaginationPresenterProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMArticleCommentPresenter(instance, mArticleCommentPresenterProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMInfoCommentListPaginationPresenter(instance, mInfoCommentListPaginationPresenterProvider.get());
    injectMInfoCommentPresenter(instance, mInfoCommentPresenterProvider.get());
  }

  /**
   * Writes the field directly, which is why the fragment declares it without private.
   */
  public static void injectMInfoCommentListPaginationPresenter(
      InfoCommentListFragment instance,
      InfoCommentListPaginationPresenter mInfoCommentListPaginationPresenter) {
    instance.mInfoCommentListPaginationPresenter = mInfoCommentListPaginationPresenter;
  }

  /**
   * Same direct assignment for the info comment presenter field.
   */
  public static void injectMInfoCommentPresenter(
      InfoCommentListFragment instance,
      InfoCommentPresenter mInfoCommentPresenter) {
    instance.mInfoCommentPresenter = mInfoCommentPresenter;
  }
}
