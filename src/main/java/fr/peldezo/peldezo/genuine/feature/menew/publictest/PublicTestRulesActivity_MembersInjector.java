/*
 * Dagger member injector for PublicTestRulesActivity. It holds four providers, and injectMembers
 * first fills the inherited BaseActivity fields (navigator, event logger, preferences) through
 * BaseActivity_MembersInjector. It then sets the activity's own mNavigator from a second Navigator
 * provider, so the base and subclass fields may get different instances, depending on how
 * Navigator is scoped.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class PublicTestRulesActivity_MembersInjector implements MembersInjector<PublicTestRulesActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<Navigator> mNavigatorProvider2;

  public PublicTestRulesActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mPreferencesProvider,
      Provider<Navigator> mNavigatorProvider2) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mNavigatorProvider2 = mNavigatorProvider2;
  }

  public static MembersInjector<PublicTestRulesActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<Navigator> mNavigatorProvider2) {
    return new PublicTestRulesActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mNavigatorProvider2);
  }

  @Override
  public void injectMembers(PublicTestRulesActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    // The subclass field is written last, after every base-class field has been set.
    injectMNavigator(instance, mNavigatorProvider2.get());
  }

  /**
   * Assigns the field directly, so mNavigator must stay visible within the package rather than
   * private.
   */
  public static void injectMNavigator(PublicTestRulesActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
