/*
 * Fills every injected field of the resale comment fragment from nine providers. injectMembers
 * fills the inherited fields first, through the BaseRecyclerViewFragment and
 * ArticleCommentListFragment injectors, and then fills the fragment's own presenters and
 * preferences. ISharedPreferences is supplied three times: for the base fragment's preferences,
 * for the article fragment's preferences, and for this fragment's own mPreferences. The static
 * inject methods each set one field, so a caller can fill a field without building the whole
 * injector.
 */
package fr.peldezo.peldezo.genuine.feature.comment.resale;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentPresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class ResaleCommentListFragment_MembersInjector implements MembersInjector<ResaleCommentListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<ArticleCommentListPaginationPresenter> mArticleCommentListPaginationPresenterProvider;

  private final Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * This provider feeds the article fragment's preferences field. The two other ISharedPreferences
   * providers feed different fields.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<ResaleCommentListPaginationPresenter> mResaleCommentListPaginationPresenterProvider;

  private final Provider<ResaleCommentPresenter> mResaleCommentPresenterProvider;

  /**
   * This provider supplies the subclass's own mPreferences, which getAdapter reads for the user
   * id.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  /**
   * The parameter order must match create and the call sites. The three ISharedPreferences
   * providers share one type, so swapping them would compile but fill the wrong fields.
   */
  public ResaleCommentListFragment_MembersInjector(
      Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mSharedPreferencesProvider, Provider<ArticleCommentListPaginationPresenter> mArticleCommentListPaginationPresenterProvider, Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider, Provider<Navigator> mNavigatorProvider, Provider<ISharedPreferences> mPreferencesProvider, Provider<ResaleCommentListPaginationPresenter> mResaleCommentListPaginationPresenterProvider, Provider<ResaleCommentPresenter> mResaleCommentPresenterProvider, Provider<ISharedPreferences> mPreferencesProvider2) {  
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mArticleCommentListPaginationPresenterProvider = mArticleCommentListPaginationPresenterProvider;
    this.mArticleCommentPresenterProvider = mArticleCommentPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mResaleCommentListPaginationPresenterProvider = mResaleCommentListPaginationPresenterProvider;
    this.mResaleCommentPresenterProvider = mResaleCommentPresenterProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
  }

  public static MembersInjector<ResaleCommentListFragment> create(
      Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mSharedPreferencesProvider, Provider<ArticleCommentListPaginationPresenter> mArticleCommentListPaginationPresenterProvider, Provider<ArticleCommentPresenter> mArticleCommentPresenterProvider, Provider<Navigator> mNavigatorProvider, Provider<ISharedPreferences> mPreferencesProvider, Provider<ResaleCommentListPaginationPresenter> mResaleCommentListPaginationPresenterProvider, Provider<ResaleCommentPresenter> mResaleCommentPresenterProvider, Provider<ISharedPreferences> mPreferencesProvider2) {  
      return new ResaleCommentListFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mArticleCommentListPaginationPresenterProvider, mArticleCommentPresenterProvider, mNavigatorProvider, mPreferencesProvider, mResaleCommentListPaginationPresenterProvider, mResaleCommentPresenterProvider, mPreferencesProvider2);
  }

  @Override
  public void injectMembers(ResaleCommentListFragment instance) {
    // Parent fields are set before subclass fields, so when injectMembers returns, the whole
    // hierarchy is populated.
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMArticleCommentListPaginationPresenter(instance, mArticleCommentListPaginationPresenterProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMArticleCommentPresenter(instance, mArticleCommentPresenterProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    ArticleCommentListFragment_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    instance.mResaleCommentListPaginationPresenter = mResaleCommentListPaginationPresenterProvider.get();
    instance.mResaleCommentPresenter = mResaleCommentPresenterProvider.get();
    instance.mPreferences = mPreferencesProvider2.get();
  }

  public static void injectMResaleCommentListPaginationPresenter(ResaleCommentListFragment instance, ResaleCommentListPaginationPresenter mResaleCommentListPaginationPresenter) {
    instance.mResaleCommentListPaginationPresenter = mResaleCommentListPaginationPresenter;
  }

  public static void injectMResaleCommentPresenter(ResaleCommentListFragment instance, ResaleCommentPresenter mResaleCommentPresenter) {
    instance.mResaleCommentPresenter = mResaleCommentPresenter;
  }

  public static void injectMPreferences(ResaleCommentListFragment instance, ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
