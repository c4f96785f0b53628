/*
 * Fills the injectable fields of an InfoProductDetail activity from six providers. injectMembers
 * first sets the three fields that the base activity handles, through
 * BaseActivity_MembersInjector. It then sets the activity's own API endpoint, presenter and
 * preferences through the static setters below. The preferences value is injected twice, once
 * through the base activity's setter and once through this class's own. Each uses its own provider
 * and its own get() call.
 */
package fr.peldezo.peldezo.genuine.feature.info.detailsnew;

import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class InfoProductDetail_MembersInjector implements MembersInjector<InfoProductDetail> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<ApiEndpoint> mApiEndpointProvider;

  private final Provider<InfoDetailNewPresenter> mPresenterProvider;

  /**
   * Feeds this class's injectMPreferences, while mPreferencesProvider goes to the base activity's
   * setter.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  public InfoProductDetail_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ApiEndpoint> mApiEndpointProvider,
      Provider<InfoDetailNewPresenter> mPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mApiEndpointProvider = mApiEndpointProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
  }

  public static MembersInjector<InfoProductDetail> create(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ApiEndpoint> mApiEndpointProvider,
      Provider<InfoDetailNewPresenter> mPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    return new InfoProductDetail_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mApiEndpointProvider, mPresenterProvider, mPreferencesProvider2);
  }

  @Override
  public void injectMembers(InfoProductDetail instance) {
    // The base activity's fields are set before the activity's own ones. Within each group the
    // order follows the constructor's provider order, and each get() is called once per injection.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMApiEndpoint(instance, mApiEndpointProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPreferences(instance, mPreferencesProvider2.get());
  }

  /**
   * These static setters assign the activity's fields directly and can be used without an injector
   * instance.
   */
  public static void injectMApiEndpoint(InfoProductDetail instance, ApiEndpoint mApiEndpoint) {
    instance.mApiEndpoint = mApiEndpoint;
  }

  public static void injectMPresenter(InfoProductDetail instance,
      InfoDetailNewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPreferences(InfoProductDetail instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
