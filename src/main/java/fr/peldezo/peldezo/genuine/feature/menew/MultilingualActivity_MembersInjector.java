/*
 * Dagger members injector for MultilingualActivity: it fills the three fields declared by
 * BaseActivity through that class's injector helpers, then sets the activity's own
 * mSharedPreferences. Each injectMembers call pulls fresh values from the providers.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class MultilingualActivity_MembersInjector
    implements MembersInjector<MultilingualActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  /**
   * Two separate ISharedPreferences providers exist because the base-class field mPreferences and
   * the subclass field mSharedPreferences are injected independently, even though they share a
   * type.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  public MultilingualActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<MultilingualActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider) {
    return new MultilingualActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MultilingualActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    // The subclass field is set last, after all base-class fields.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectMSharedPreferences(MultilingualActivity instance,
      ISharedPreferences mSharedPreferences) {
    // Direct field write; it compiles because mSharedPreferences has package visibility and this
    // class sits in the same package.
    instance.mSharedPreferences = mSharedPreferences;
  }
}
