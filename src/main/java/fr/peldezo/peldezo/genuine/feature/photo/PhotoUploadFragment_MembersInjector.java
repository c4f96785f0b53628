/*
 * Fills a PhotoUploadFragment's injected fields once the fragment already exists, taking each
 * value from a Provider held since construction. injectMembers sets the three base-class fields
 * (activity, navigator, event logger) through BaseFragment_MembersInjector, then assigns the
 * fragment's own presenter and preferences. Each provider is asked once per injectMembers call, so
 * whether the fragment gets a new or shared object depends on that provider. The static inject
 * methods set one field each and need no injector instance.
 */
package fr.peldezo.peldezo.genuine.feature.photo;

import android.app.Activity;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class PhotoUploadFragment_MembersInjector
    implements MembersInjector<PhotoUploadFragment> {
  private final Provider<Activity> mActivityProvider;
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<EventLogger> mEventLoggerProvider;
  private final Provider<PhotoUploadPresenter> mPresenterProvider;
  private final Provider<ISharedPreferences> mPreferencesProvider;

  public PhotoUploadFragment_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<PhotoUploadPresenter> mPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<PhotoUploadFragment> create(Provider<Activity> mActivityProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<PhotoUploadPresenter> mPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new PhotoUploadFragment_MembersInjector(
        mActivityProvider,
        mNavigatorProvider,
        mEventLoggerProvider,
        mPresenterProvider,
        mPreferencesProvider);
  }

  @Override
  public void injectMembers(PhotoUploadFragment instance) {
    // Base-class fields are set before the fragment's own fields; if any get() throws, the fields
    // after it stay unassigned.
    BaseFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay visible to this package; the same holds for
   * mPreferences below.
   */
  public static void injectMPresenter(PhotoUploadFragment instance,
      PhotoUploadPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPreferences(PhotoUploadFragment instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
