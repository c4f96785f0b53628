/*
 * Dagger members injector for SearchFragment1: it keeps one Provider per injected field and, in
 * injectMembers, takes a value from each and assigns it to the fragment. The first four values are
 * set through NetWorkLazyFragment_MembersInjector, and the last four through this class's static
 * helpers, which write the fields on the SearchFragment1 instance directly. Preferences and event
 * logger each have two providers because they are assigned at both levels. Because the helpers use
 * plain field access, those SearchFragment1 fields cannot be private.
 */
package fr.peldezo.peldezo.fragment;

import android.app.Activity;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.search.SearchPresenter;
import fr.peldezo.peldezo.genuine.feature.search.suggestion.SuggestionPresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class SearchFragment1_MembersInjector implements MembersInjector<SearchFragment1> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider2;

  private final Provider<SearchPresenter> mSearchPresenterProvider;

  private final Provider<SuggestionPresenter> mSuggestionPresenterProvider;

  private final Provider<EventLogger> mEventLoggerProvider2;

  /**
   * Providers are only stored here, and no value is requested until injectMembers runs.
   */
  public SearchFragment1_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<SearchPresenter> mSearchPresenterProvider,
      Provider<SuggestionPresenter> mSuggestionPresenterProvider,
      Provider<EventLogger> mEventLoggerProvider2) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
    this.mSearchPresenterProvider = mSearchPresenterProvider;
    this.mSuggestionPresenterProvider = mSuggestionPresenterProvider;
    this.mEventLoggerProvider2 = mEventLoggerProvider2;
  }

  /**
   * Takes the same arguments in the same order as the constructor and just wraps them in a new
   * injector.
   */
  public static MembersInjector<SearchFragment1> create(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<SearchPresenter> mSearchPresenterProvider,
      Provider<SuggestionPresenter> mSuggestionPresenterProvider,
      Provider<EventLogger> mEventLoggerProvider2) {
    return new SearchFragment1_MembersInjector(mActivityProvider, mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mPreferencesProvider2, mSearchPresenterProvider, mSuggestionPresenterProvider, mEventLoggerProvider2);
  }

  @Override
  public void injectMembers(SearchFragment1 instance) {
    // The fields set through NetWorkLazyFragment_MembersInjector come first and this class's own
    // follow, with get() called exactly once on each of the eight providers per injection.
    NetWorkLazyFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    NetWorkLazyFragment_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    // The second preferences provider feeds the field written by this class's injectMPreferences,
    // separately from the value passed through NetWorkLazyFragment_MembersInjector just above; the
    // same holds for the second event logger.
    injectMPreferences(instance, mPreferencesProvider2.get());
    injectMSearchPresenter(instance, mSearchPresenterProvider.get());
    injectMSuggestionPresenter(instance, mSuggestionPresenterProvider.get());
    injectMEventLogger(instance, mEventLoggerProvider2.get());
  }

  /**
   * Public and static, so a single field can be set without building an injector; the value is
   * assigned as given, with no null check.
   */
  public static void injectMPreferences(SearchFragment1 instance, ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMSearchPresenter(SearchFragment1 instance,
      SearchPresenter mSearchPresenter) {
    instance.mSearchPresenter = mSearchPresenter;
  }

  public static void injectMSuggestionPresenter(SearchFragment1 instance,
      SuggestionPresenter mSuggestionPresenter) {
    instance.mSuggestionPresenter = mSuggestionPresenter;
  }

  public static void injectMEventLogger(SearchFragment1 instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }
}
