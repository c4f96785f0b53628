/*
 * Fills the injectable fields of the gender screen from four providers. injectMembers first sets
 * the three fields that belong to the base activity (navigator, event logger and preferences)
 * through the base class's own injector, then sets the screen's presenter. Each call asks every
 * provider for its value again, so whether the screen gets a shared or a new object depends on how
 * that provider is scoped.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.gender;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class EditGenderActivity_MembersInjector implements MembersInjector<EditGenderActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<EditGenderPresenter> mPresenterProvider;

  public EditGenderActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<EditGenderPresenter> mPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only wraps the four providers; none of them is read until injectMembers runs.
   */
  public static MembersInjector<EditGenderActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<EditGenderPresenter> mPresenterProvider) {
    return new EditGenderActivity_MembersInjector(
    		mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditGenderActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter in the activity must stay visible within this
   * package.
   */
  public static void injectMPresenter(EditGenderActivity instance, EditGenderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
