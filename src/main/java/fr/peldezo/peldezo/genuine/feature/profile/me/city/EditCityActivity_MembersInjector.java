/*
 * Dagger members injector for EditCityActivity. It sets the three BaseActivity fields through
 * BaseActivity_MembersInjector and then the activity's presenter. Each field receives a fresh
 * get() from its provider when injectMembers runs.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.city;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

/**
 * Holds providers instead of instances, so resolution waits until injectMembers.
 */
public final class EditCityActivity_MembersInjector implements MembersInjector<EditCityActivity>{
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<EditCityPresenter> mPresenterProvider;
  
  public EditCityActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
			Provider<EventLogger> mEventLoggerProvider,
			Provider<ISharedPreferences> mPreferencesProvider,
			Provider<EditCityPresenter> mPresenterProvider) {
	this.mNavigatorProvider = mNavigatorProvider;
	this.mEventLoggerProvider = mEventLoggerProvider;
	this.mPreferencesProvider = mPreferencesProvider;
	this.mPresenterProvider = mPresenterProvider;
  }
    
  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<EditCityActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<EditCityPresenter> mPresenterProvider) {
    return new EditCityActivity_MembersInjector(
        mNavigatorProvider,
        mEventLoggerProvider,
        mPreferencesProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(EditCityActivity instance) {
    // Base-class fields are set first and the presenter last.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires mPresenter to be non-private and in this package.
   */
  public static void injectMPresenter(EditCityActivity instance, EditCityPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
