/*
 * Dagger members injector that fills an EditBirthdayActivity's injected fields. It sets the three
 * inherited BaseActivity fields through BaseActivity_MembersInjector, then the activity's own
 * presenter. Each field receives a fresh get() from its provider at the moment injectMembers runs.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.birthday;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class EditBirthdayActivity_MembersInjector implements MembersInjector<EditBirthdayActivity>{
  /**
   * Providers are held instead of instances, so nothing is resolved until injectMembers is called.
   */
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<EditBirthdayPresenter> mPresenterProvider;
  
  public EditBirthdayActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
			Provider<EventLogger> mEventLoggerProvider,
			Provider<ISharedPreferences> mPreferencesProvider,
			Provider<EditBirthdayPresenter> mPresenterProvider) {
	this.mNavigatorProvider = mNavigatorProvider;
	this.mEventLoggerProvider = mEventLoggerProvider;
	this.mPreferencesProvider = mPreferencesProvider;
	this.mPresenterProvider = mPresenterProvider;
  }
    
  /**
   * Static factory with the same effect as calling the constructor with these providers.
   */
  public static MembersInjector<EditBirthdayActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<EditBirthdayPresenter> mPresenterProvider) {
    return new EditBirthdayActivity_MembersInjector(
        mNavigatorProvider,
        mEventLoggerProvider,
        mPreferencesProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(EditBirthdayActivity instance) {
    // Base-class fields are set first, in a fixed order, and the activity's own presenter is set
    // last.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter in the activity has to stay non-private and in this
   * package.
   */
  public static void injectMPresenter(EditBirthdayActivity instance, EditBirthdayPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
