/*
 * Sets every injected field on InfoBaicaiCommentListFragment, including those declared in its base
 * classes. It holds one Provider per field in a fixed order; create and the constructor take them
 * in that order. injectMembers fills the BaseRecyclerViewFragment fields first, then the
 * ArticleCommentListFragment fields, then this class's own. Three separate ISharedPreferences
 * providers exist because the base mSharedPreferences, the article fragment's mPreferences and
 * this class's mPreferences are distinct fields; the subclass field hides the article one.
 */
package fr.peldezo.peldezo.genuine.feature.comment.baicai;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentPresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class InfoBaicaiCommentListFragment_MembersInjector implements MembersInjector<InfoBaicaiCommentListFragment> {
  /**
   * This provider and mSharedPreferencesProvider feed the BaseRecyclerViewFragment fields.
   */
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  /**
   * The article presenters are still injected into the base fields, even though this fragment's
   * getters return the info presenters.
   */
  private final Provider<ArticleCommentListPaginationPresenter> mArticleCommentListPaginationPresenterProvider;

  private final Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Feeds ArticleCommentListFragment.mPreferences, which is hidden by the subclass field of the
   * same name.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<InfoBaicaiCommentListPaginationPresenter> mInfoCommentListPaginationPresenterProvider;

  private final Provider<InfoBaicaiCommentPresenter> mInfoCommentPresenterProvider;

  /**
   * Feeds this class's own mPreferences, which getAdapter reads for the user id.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  /**
   * Parameters are positional, and the two-ISharedPreferences-typed pairs can be swapped without a
   * type error, so argument order must match the field meanings exactly.
   */
  public InfoBaicaiCommentListFragment_MembersInjector(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<ArticleCommentListPaginationPresenter> mArticleCommentListPaginationPresenterProvider,
      Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider,
      Provider<Navigator> mNavigatorProvider, Provider<ISharedPreferences> mPreferencesProvider,
      Provider<InfoBaicaiCommentListPaginationPresenter> mInfoCommentListPaginationPresenterProvider,
      Provider<InfoBaicaiCommentPresenter> mInfoCommentPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mArticleCommentListPaginationPresenterProvider = mArticleCommentListPaginationPresenterProvider;
    this.mArticleCommentPresenterProvider = mArticleCommentPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mInfoCommentListPaginationPresenterProvider = mInfoCommentListPaginationPresenterProvider;
    this.mInfoCommentPresenterProvider = mInfoCommentPresenterProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
  }

  /**
   * Static entry point that forwards the providers unchanged to the constructor.
   */
  public static MembersInjector<InfoBaicaiCommentListFragment> create(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<ArticleCommentListPaginationPresenter> mArticleCommentListPaginationPresenterProvider,
      Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider,
      Provider<Navigator> mNavigatorProvider, Provider<ISharedPreferences> mPreferencesProvider,
      Provider<InfoBaicaiCommentListPaginationPresenter> mInfoCommentListPaginationPresenterProvider,
      Provider<InfoBaicaiCommentPresenter> mInfoCommentPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    return new InfoBaicaiCommentListFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mArticleCommentListPaginationPresenterProvider, mArticleCommentPresenterProvider, mNavigatorProvider, mPreferencesProvider, mInfoCommentListPaginationPresenterProvider, mInfoCommentPresenterProvider, mPreferencesProvider2);
  }

  @Override
  public void injectMembers(InfoBaicaiCommentListFragment instance) {
    // Each provider is asked for its value once per injection and the result is assigned through
    // the matching static helper, base classes first.
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMArticleCommentListPaginationPresenter(instance, mArticleCommentListPaginationPresenterProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMArticleCommentPresenter(instance, mArticleCommentPresenterProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMInfoCommentListPaginationPresenter(instance, mInfoCommentListPaginationPresenterProvider.get());
    injectMInfoCommentPresenter(instance, mInfoCommentPresenterProvider.get());
    injectMPreferences(instance, mPreferencesProvider2.get());
  }

  /**
   * The static helpers assign one field each, so other code can set a single field without
   * building the whole injector.
   */
  public static void injectMInfoCommentListPaginationPresenter(
      InfoBaicaiCommentListFragment instance,
      InfoBaicaiCommentListPaginationPresenter mInfoCommentListPaginationPresenter) {
    instance.mInfoCommentListPaginationPresenter = mInfoCommentListPaginationPresenter;
  }

  public static void injectMInfoCommentPresenter(InfoBaicaiCommentListFragment instance,
      InfoBaicaiCommentPresenter mInfoCommentPresenter) {
    instance.mInfoCommentPresenter = mInfoCommentPresenter;
  }

  public static void injectMPreferences(InfoBaicaiCommentListFragment instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
