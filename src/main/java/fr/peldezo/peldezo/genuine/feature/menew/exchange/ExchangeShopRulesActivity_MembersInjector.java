/*
 * Fills the injectable fields of ExchangeShopRulesActivity from Dagger providers. injectMembers
 * first sets the three BaseActivity fields through BaseActivity_MembersInjector. It then sets the
 * activity's own mNavigator from a separate Navigator provider, because the subclass declares a
 * field of that name alongside the base one.
 */
package fr.peldezo.peldezo.genuine.feature.menew.exchange;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class ExchangeShopRulesActivity_MembersInjector implements MembersInjector<ExchangeShopRulesActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<Navigator> mNavigatorProvider2;

  public ExchangeShopRulesActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mPreferencesProvider,
      Provider<Navigator> mNavigatorProvider2) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mNavigatorProvider2 = mNavigatorProvider2;
  }

  /**
   * Static factory that forwards the four providers to the constructor in the same order.
   */
  public static MembersInjector<ExchangeShopRulesActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<Navigator> mNavigatorProvider2) {
    return new ExchangeShopRulesActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mNavigatorProvider2);
  }

  @Override
  public void injectMembers(ExchangeShopRulesActivity instance) {
    // Each provider's get() runs once per injectMembers call, and the base-class fields are set
    // before the subclass field.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMNavigator(instance, mNavigatorProvider2.get());
  }

  /**
   * Writes the package-private field directly, which is why this class has to stay in the
   * activity's package.
   */
  public static void injectMNavigator(ExchangeShopRulesActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
