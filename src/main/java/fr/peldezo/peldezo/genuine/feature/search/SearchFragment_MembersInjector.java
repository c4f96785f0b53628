/*
 * Fills a SearchFragment's injected fields from providers in a fixed order. injectMembers first
 * sets the three fields declared on BaseFragment (activity, navigator and event logger) through
 * that class's injector, and then sets the fields SearchFragment declares itself. Each provider's
 * get is called once per injection, so whether objects are shared is up to the providers. The
 * static inject methods write package-visible fields directly, which is why this class sits in the
 * fragment's package.
 */
package fr.peldezo.peldezo.genuine.feature.search;

import android.app.Activity;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.search.suggestion.SuggestionPresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  // Each provider field matches one constructor parameter and is fixed after construction.
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<SearchPresenter> mSearchPresenterProvider;

  private final Provider<SuggestionPresenter> mSuggestionPresenterProvider;

  // Supplies SearchFragment's own mNavigator field, separate from the BaseFragment navigator
  // provider above.
  private final Provider<Navigator> mNavigatorProvider2;

  public SearchFragment_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<SearchPresenter> mSearchPresenterProvider,
      Provider<SuggestionPresenter> mSuggestionPresenterProvider,
      Provider<Navigator> mNavigatorProvider2) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mSearchPresenterProvider = mSearchPresenterProvider;
    this.mSuggestionPresenterProvider = mSuggestionPresenterProvider;
    this.mNavigatorProvider2 = mNavigatorProvider2;
  }

  // Static entry point that does the same as the constructor.
  public static MembersInjector<SearchFragment> create(
      Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<SearchPresenter> mSearchPresenterProvider,
      Provider<SuggestionPresenter> mSuggestionPresenterProvider,
      Provider<Navigator> mNavigatorProvider2) {
    return new SearchFragment_MembersInjector(
        mActivityProvider,
        mNavigatorProvider,
        mEventLoggerProvider,
        mPreferencesProvider,
        mSearchPresenterProvider,
        mSuggestionPresenterProvider,
        mNavigatorProvider2);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Base-class fields are written before SearchFragment's own fields.
    BaseFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMSearchPresenter(instance, mSearchPresenterProvider.get());
    injectMSuggestionPresenter(instance, mSuggestionPresenterProvider.get());
    // SearchFragment declares its own mNavigator, so this write goes to that field, which hides
    // the one BaseFragment_MembersInjector set above.
    injectMNavigator(instance, mNavigatorProvider2.get());
  }

  public static void injectMPreferences(SearchFragment instance, ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMSearchPresenter(SearchFragment instance,
      SearchPresenter mSearchPresenter) {
    instance.mSearchPresenter = mSearchPresenter;
  }

  public static void injectMSuggestionPresenter(SearchFragment instance,
      SuggestionPresenter mSuggestionPresenter) {
    instance.mSuggestionPresenter = mSuggestionPresenter;
  }

  public static void injectMNavigator(SearchFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
