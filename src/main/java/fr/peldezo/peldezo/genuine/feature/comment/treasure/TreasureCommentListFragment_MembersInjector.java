/*
 * Fills a TreasureCommentListFragment's injected fields from nine providers, walking the class
 * hierarchy from the top: fields of the recycler-view base fragment first, then those of the
 * article comment fragment, then the three declared by the treasure fragment. create and the
 * constructor only store the providers; nothing is fetched until injectMembers runs, and each run
 * calls get once per provider.
 */
package fr.peldezo.peldezo.genuine.feature.comment.treasure;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentPresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class TreasureCommentListFragment_MembersInjector implements MembersInjector<TreasureCommentListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  /**
   * Three separate ISharedPreferences providers exist because the base fragment, the article
   * comment fragment and the treasure fragment each receive their own field write, filled
   * independently.
   */
  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  /**
   * The article presenters are still written into the parent's fields even though the treasure
   * fragment's getters return the treasure presenters instead.
   */
  private final Provider<ArticleCommentListPaginationPresenter> mArticleCommentListPaginationPresenterProvider;

  private final Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Feeds the article comment fragment's preferences through
   * ArticleCommentListFragment_MembersInjector, not the mPreferences declared in the treasure
   * fragment.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<TreasureCommentListPaginationPresenter> mTreasureCommentListPaginationPresenterProvider;

  private final Provider<TreasureCommentPresenter> mTreasureCommentPresenterProvider;

  /**
   * Feeds the mPreferences field declared in TreasureCommentListFragment, which getAdapter reads
   * for the user id.
   */
  private final Provider<ISharedPreferences> mTreasurePreferencesProvider;

  public TreasureCommentListFragment_MembersInjector(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<ArticleCommentListPaginationPresenter> mArticleCommentListPaginationPresenterProvider,
      Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<TreasureCommentListPaginationPresenter> mTreasureCommentListPaginationPresenterProvider,
      Provider<TreasureCommentPresenter> mTreasureCommentPresenterProvider,
      Provider<ISharedPreferences> mTreasurePreferencesProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mArticleCommentListPaginationPresenterProvider = mArticleCommentListPaginationPresenterProvider;
    this.mArticleCommentPresenterProvider = mArticleCommentPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mTreasureCommentListPaginationPresenterProvider = mTreasureCommentListPaginationPresenterProvider;
    this.mTreasureCommentPresenterProvider = mTreasureCommentPresenterProvider;
    this.mTreasurePreferencesProvider = mTreasurePreferencesProvider;
  }

  public static MembersInjector<TreasureCommentListFragment> create(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<ArticleCommentListPaginationPresenter> mArticleCommentListPaginationPresenterProvider,
      Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<TreasureCommentListPaginationPresenter> mTreasureCommentListPaginationPresenterProvider,
      Provider<TreasureCommentPresenter> mTreasureCommentPresenterProvider,
      Provider<ISharedPreferences> mTreasurePreferencesProvider) {
    // Argument order must match the parameter order exactly; three parameters share the type
    // Provider<ISharedPreferences>, so swapping them would still compile yet route preferences
    // into the wrong field.
    return new TreasureCommentListFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mArticleCommentListPaginationPresenterProvider, mArticleCommentPresenterProvider, mNavigatorProvider, mPreferencesProvider, mTreasureCommentListPaginationPresenterProvider, mTreasureCommentPresenterProvider, mTreasurePreferencesProvider);
  }

  @Override
  public void injectMembers(TreasureCommentListFragment instance) {
    // Superclass fields are set before subclass fields, following the declaration hierarchy from
    // base to treasure fragment.
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMArticleCommentListPaginationPresenter(instance, mArticleCommentListPaginationPresenterProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMArticleCommentPresenter(instance, mArticleCommentPresenterProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    // Whether get returns a fresh or shared object depends on the binding's scope; the pagination
    // presenter is @PerActivity, so within one activity component every injection receives the
    // same instance.
    injectMTreasureCommentListPaginationPresenter(instance, mTreasureCommentListPaginationPresenterProvider.get());
    injectMTreasureCommentPresenter(instance, mTreasureCommentPresenterProvider.get());
    injectMPreferences(instance, mTreasurePreferencesProvider.get());
  }

  public static void injectMTreasureCommentListPaginationPresenter(
      TreasureCommentListFragment instance,
      TreasureCommentListPaginationPresenter mTreasureCommentListPaginationPresenter) {
    // Direct field writes work because the fragment's injected fields are package-private and this
    // class sits in the same package; making them private or moving this class would break
    // compilation.
    instance.mTreasureCommentListPaginationPresenter = mTreasureCommentListPaginationPresenter;
  }

  public static void injectMTreasureCommentPresenter(TreasureCommentListFragment instance,
      TreasureCommentPresenter mTreasureCommentPresenter) {
    instance.mTreasureCommentPresenter = mTreasureCommentPresenter;
  }

  public static void injectMPreferences(TreasureCommentListFragment instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
