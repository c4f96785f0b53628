/*
 * Fills the injected fields of ExchangeShopActivity from six providers. injectMembers first passes
 * a navigator, an event logger and preferences to BaseActivity_MembersInjector. It then writes the
 * activity's own mMeNewPresenter, mPreferences and mEventLogger. Two providers each exist for
 * ISharedPreferences and EventLogger: the first of each pair feeds the BaseActivity setters, and
 * the second feeds the fields that ExchangeShopActivity declares itself. Each provider's get() is
 * called once per injectMembers call.
 */
package fr.peldezo.peldezo.genuine.feature.menew.exchange;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewPresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class ExchangeShopActivity_MembersInjector implements MembersInjector<ExchangeShopActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<MeNewPresenter> mMeNewPresenterProvider;

  /**
   * Feeds the mPreferences field declared in ExchangeShopActivity, while mPreferencesProvider goes
   * to BaseActivity_MembersInjector.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  private final Provider<EventLogger> mEventLoggerProvider2;

  public ExchangeShopActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<MeNewPresenter> mMeNewPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<EventLogger> mEventLoggerProvider2) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mMeNewPresenterProvider = mMeNewPresenterProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
    this.mEventLoggerProvider2 = mEventLoggerProvider2;
  }

  /**
   * Parameters follow the constructor order. Two pairs share a type, so swapping the first and
   * second provider of a pair still compiles but fills the wrong field.
   */
  public static MembersInjector<ExchangeShopActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<MeNewPresenter> mMeNewPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<EventLogger> mEventLoggerProvider2) {
    return new ExchangeShopActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mMeNewPresenterProvider, mPreferencesProvider2, mEventLoggerProvider2);
  }

  /**
   * The base-class fields are set before the activity's own fields.
   */
  @Override
  public void injectMembers(ExchangeShopActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMMeNewPresenter(instance, mMeNewPresenterProvider.get());
    injectMPreferences(instance, mPreferencesProvider2.get());
    injectMEventLogger(instance, mEventLoggerProvider2.get());
  }

  /**
   * Each static setter writes the field directly from this package, so these activity fields
   * cannot be private.
   */
  public static void injectMMeNewPresenter(ExchangeShopActivity instance,
      MeNewPresenter mMeNewPresenter) {
    instance.mMeNewPresenter = mMeNewPresenter;
  }

  public static void injectMPreferences(ExchangeShopActivity instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMEventLogger(ExchangeShopActivity instance,
      EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }
}
