/*
 * Fills the injected fields of the user-list activity from four providers. Three values go through
 * BaseActivity_MembersInjector into fields declared in BaseActivity. The fourth sets the
 * activity's own mPreferences. The two ISharedPreferences providers are kept apart, so the base
 * field and the subclass field may each receive a different instance.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class PublicTestUserListActivity_MembersInjector implements MembersInjector<PublicTestUserListActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  /**
   * The activity declares its own mPreferences besides the one in BaseActivity, so each field gets
   * its own provider.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  public PublicTestUserListActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
  }

  public static MembersInjector<PublicTestUserListActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    return new PublicTestUserListActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mPreferencesProvider2);
  }

  @Override
  public void injectMembers(PublicTestUserListActivity instance) {
    // Base-class fields are set before the subclass field, and each provider's get() is called
    // once per injection.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMPreferences(instance, mPreferencesProvider2.get());
  }

  @InjectedFieldSignature("fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestUserListActivity.mPreferences")
  public static void injectMPreferences(PublicTestUserListActivity instance,
      ISharedPreferences mPreferences) {
    // The field is written directly, so it must stay visible to this package rather than private.
    instance.mPreferences = mPreferences;
  }
}
