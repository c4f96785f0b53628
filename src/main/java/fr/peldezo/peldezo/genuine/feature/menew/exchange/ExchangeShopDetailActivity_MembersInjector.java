/*
 * Dagger members injector that fills the injected fields of ExchangeShopDetailActivity.
 * injectMembers first sets the three BaseActivity fields through BaseActivity_MembersInjector,
 * then sets the activity's own mNavigator. Two separate Navigator providers are kept: one for the
 * base class field and one for the subclass field.
 */
package fr.peldezo.peldezo.genuine.feature.menew.exchange;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class ExchangeShopDetailActivity_MembersInjector implements MembersInjector<ExchangeShopDetailActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  /**
   * Provides the Navigator for the subclass field. The first Navigator provider feeds the
   * BaseActivity field.
   */
  private final Provider<Navigator> mNavigatorProvider2;

  public ExchangeShopDetailActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<Navigator> mNavigatorProvider2) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mNavigatorProvider2 = mNavigatorProvider2;
  }

  public static MembersInjector<ExchangeShopDetailActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<Navigator> mNavigatorProvider2) {
    return new ExchangeShopDetailActivity_MembersInjector(
        mNavigatorProvider,
        mEventLoggerProvider,
        mPreferencesProvider,
        mNavigatorProvider2);
  }

  @Override
  public void injectMembers(ExchangeShopDetailActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    // The subclass field is set last. initView later replaces it with a newly created Navigator.
    injectMNavigator(instance, mNavigatorProvider2.get());
  }

  public static void injectMNavigator(ExchangeShopDetailActivity instance, Navigator mNavigator) {
    // Writes the field directly, so mNavigator in the activity must stay non-private.
    instance.mNavigator = mNavigator;
  }
}
