/*
 * Dagger MembersInjector that fills the injectable fields of an AmazonSearchFragment from seven
 * providers. injectMembers calls get() on every provider once per call and assigns the results in
 * a fixed order. The four base-class fields go through NetWorkLazyFragment_MembersInjector first,
 * then preferences, search presenter and suggestion presenter are set on the fragment itself. The
 * static inject methods each assign one field and can be called on their own, which requires those
 * fields to be reachable from this package.
 */
package fr.peldezo.peldezo.genuine.feature.menew.amazon;

import android.app.Activity;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.fragment.NetWorkLazyFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.search.SearchPresenter;
import fr.peldezo.peldezo.genuine.feature.search.suggestion.SuggestionPresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class AmazonSearchFragment_MembersInjector implements MembersInjector<AmazonSearchFragment> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  /**
   * Feeds the base-class preferences field through NetWorkLazyFragment_MembersInjector.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider;

  /**
   * Second preferences provider, used by this class's injectMPreferences; it may supply a
   * different instance from the first.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  private final Provider<SearchPresenter> mSearchPresenterProvider;

  private final Provider<SuggestionPresenter> mSuggestionPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AmazonSearchFragment_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<SearchPresenter> mSearchPresenterProvider,
      Provider<SuggestionPresenter> mSuggestionPresenterProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
    this.mSearchPresenterProvider = mSearchPresenterProvider;
    this.mSuggestionPresenterProvider = mSuggestionPresenterProvider;
  }

  /**
   * Factory taking the same arguments in the same order as the constructor; each call returns a
   * new injector.
   */
  public static MembersInjector<AmazonSearchFragment> create(
      Provider<Activity> mActivityProvider, Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<SearchPresenter> mSearchPresenterProvider,
      Provider<SuggestionPresenter> mSuggestionPresenterProvider) {
    return new AmazonSearchFragment_MembersInjector(mActivityProvider, mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mPreferencesProvider2, mSearchPresenterProvider, mSuggestionPresenterProvider);
  }

  @Override
  public void injectMembers(AmazonSearchFragment instance) {
    // Base-class fields are set first, and the fragment's own fields follow.
    NetWorkLazyFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    // Runs after the base-class preferences assignment, so instance.mPreferences, as resolved on
    // AmazonSearchFragment, ends up holding the second provider's value.
    injectMPreferences(instance, mPreferencesProvider2.get());
    injectMSearchPresenter(instance, mSearchPresenterProvider.get());
    injectMSuggestionPresenter(instance, mSuggestionPresenterProvider.get());
  }

  /**
   * Writes the field directly, with no null check on either argument.
   */
  public static void injectMPreferences(AmazonSearchFragment instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMSearchPresenter(AmazonSearchFragment instance,
      SearchPresenter mSearchPresenter) {
    instance.mSearchPresenter = mSearchPresenter;
  }

  public static void injectMSuggestionPresenter(AmazonSearchFragment instance,
      SuggestionPresenter mSuggestionPresenter) {
    instance.mSuggestionPresenter = mSuggestionPresenter;
  }
}
