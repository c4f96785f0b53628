/*
 * Injects an ExchangeShopHisListActivity with its navigator, event logger and shared-preferences
 * object. injectMembers reads each of the three providers once, in the order navigator, logger,
 * preferences. The navigator is written straight to the activity's field, the logger goes through
 * the base activity's static helper, and the preferences go through this class's own static
 * helper.
 */
package fr.peldezo.peldezo.genuine.feature.menew.exchange;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeShopHisListActivity_MembersInjector implements MembersInjector<ExchangeShopHisListActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  public ExchangeShopHisListActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<ExchangeShopHisListActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new ExchangeShopHisListActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(ExchangeShopHisListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is a direct field write, not a helper call, so the activity's mNavigator field must
    // stay accessible from this class.
    instance.mNavigator = mNavigatorProvider.get();
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMPreferences(instance, mPreferencesProvider);
  }

  // Takes the provider rather than a value and calls get() itself. Because it is public and
  // static, it can be called without an injector instance.
  public static void injectMPreferences(ExchangeShopHisListActivity instance,
      Provider<ISharedPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
