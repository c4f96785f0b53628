/*
 * Sets the four @Inject fields of a FavoArticleListFragment under Dagger's MembersInjector
 * contract. The event logger and shared preferences are inherited fields, set through
 * BaseRecyclerViewFragment's injector. The pagination presenter and navigator belong to this class
 * and are written by the static methods here. Each injectMembers call reads one value from each
 * provider.
 */
package fr.peldezo.peldezo.genuine.feature.favo.list;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class FavoArticleListFragment_MembersInjector
    implements MembersInjector<FavoArticleListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<FavoArticleListPaginationPresenter>
      mFavoArticleListPaginationPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Only stores the four providers; nothing is fetched until injectMembers runs.
   */
  public FavoArticleListFragment_MembersInjector(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<FavoArticleListPaginationPresenter> mFavoArticleListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mFavoArticleListPaginationPresenterProvider =
        mFavoArticleListPaginationPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  /**
   * Same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<FavoArticleListFragment> create(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<FavoArticleListPaginationPresenter> mFavoArticleListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new FavoArticleListFragment_MembersInjector(
        mEventLoggerProvider,
        mSharedPreferencesProvider,
        mFavoArticleListPaginationPresenterProvider,
        mNavigatorProvider);
  }

  /**
   * Inherited fields are filled before the subclass's own. A fragment injected twice gets fresh
   * provider values, which overwrite the earlier ones.
   */
  @Override
  public void injectMembers(FavoArticleListFragment instance) {
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(
        instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(
        instance, mSharedPreferencesProvider.get());
    injectMFavoArticleListPaginationPresenter(
        instance, mFavoArticleListPaginationPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Direct field write, so the field must not be private in FavoArticleListFragment.
   */
  public static void injectMFavoArticleListPaginationPresenter(
      FavoArticleListFragment instance,
      FavoArticleListPaginationPresenter mFavoArticleListPaginationPresenter) {
    instance.mFavoArticleListPaginationPresenter = mFavoArticleListPaginationPresenter;
  }

  /**
   * Same direct write for the navigator; a null value is stored as is.
   */
  public static void injectMNavigator(
      FavoArticleListFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
