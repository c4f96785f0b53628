/*
 * Injects an InfoDetailNewActivity in two layers. First it sets the Navigator, EventLogger and
 * preferences fields declared on BaseActivity, using BaseActivity_MembersInjector's static
 * setters. Then it sets the activity's own ApiEndpoint, presenter and preferences fields. It holds
 * six providers, one per field, and asks each one once per injectMembers call.
 */
package fr.peldezo.peldezo.genuine.feature.info.detailsnew;

import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class InfoDetailNewActivity_MembersInjector implements MembersInjector<InfoDetailNewActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<ApiEndpoint> mApiEndpointProvider;

  private final Provider<InfoDetailNewPresenter> mPresenterProvider;

  /**
   * Feeds the activity's own mPreferences field. mPreferencesProvider feeds the field inherited
   * from BaseActivity; whether both yield the same object depends on how the binding is scoped.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  public InfoDetailNewActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ApiEndpoint> mApiEndpointProvider, Provider<InfoDetailNewPresenter> mPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mApiEndpointProvider = mApiEndpointProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
  }

  public static MembersInjector<InfoDetailNewActivity> create(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ApiEndpoint> mApiEndpointProvider, Provider<InfoDetailNewPresenter> mPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    return new InfoDetailNewActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mApiEndpointProvider, mPresenterProvider, mPreferencesProvider2);
  }

  @Override
  public void injectMembers(InfoDetailNewActivity instance) {
    // Inherited fields are set first. If a provider throws here, the activity's own fields stay
    // unset.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMApiEndpoint(instance, mApiEndpointProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPreferences(instance, mPreferencesProvider2.get());
  }

  public static void injectMApiEndpoint(InfoDetailNewActivity instance,
      ApiEndpoint mApiEndpoint) {
    instance.mApiEndpoint = mApiEndpoint;
  }

  public static void injectMPresenter(InfoDetailNewActivity instance,
      InfoDetailNewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Sets mPreferences as seen from InfoDetailNewActivity. This is a separate step from the
   * BaseActivity_MembersInjector.injectMPreferences call in injectMembers.
   */
  public static void injectMPreferences(InfoDetailNewActivity instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
