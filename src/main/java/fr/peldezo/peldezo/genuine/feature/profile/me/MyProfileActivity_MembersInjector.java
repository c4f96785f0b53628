/*
 * Fills a MyProfileActivity's injected fields from four Providers stored at construction. The
 * navigator, event logger and preferences belong to the base activity and are set through
 * BaseActivity_MembersInjector. The presenter is the activity's own field and is set by
 * injectMPresenter. Each injectMembers call asks every provider once, in that order.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class MyProfileActivity_MembersInjector implements MembersInjector<MyProfileActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<EventLogger> mEventLoggerProvider;
  private final Provider<ISharedPreferences> mPreferencesProvider;
  private final Provider<MyProfilePresenter> mPresenterProvider;

  public MyProfileActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<MyProfilePresenter> mPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyProfileActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<MyProfilePresenter> mPresenterProvider) {
    return new MyProfileActivity_MembersInjector(
        mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MyProfileActivity instance) {
    // Base-activity fields are set before the presenter; a provider that throws leaves the fields
    // after it unset.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so other code can set only the presenter without an injector; the direct write needs
   * mPresenter visible to this package.
   */
  public static void injectMPresenter(MyProfileActivity instance, MyProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
