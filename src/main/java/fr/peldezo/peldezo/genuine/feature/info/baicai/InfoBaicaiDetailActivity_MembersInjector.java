/*
 * Fills the injectable fields of InfoBaicaiDetailActivity from six Providers passed to the
 * constructor or to create. injectMembers first sets the three fields that
 * BaseActivity_MembersInjector handles, then the activity's endpoint, presenter and preferences
 * through the static helpers below. There are two separate ISharedPreferences providers: the first
 * feeds the base-activity helper, and the second feeds the mPreferences field reached through the
 * InfoBaicaiDetailActivity type.
 */
package fr.peldezo.peldezo.genuine.feature.info.baicai;

import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class InfoBaicaiDetailActivity_MembersInjector
    implements MembersInjector<InfoBaicaiDetailActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<ApiEndpoint> mApiEndpointProvider;

  private final Provider<InfoBaicaiDetailPresenter> mPresenterProvider;

  /**
   * Kept apart from mPreferencesProvider because injectMembers uses it last, for the assignment
   * made by this class's own injectMPreferences.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  public InfoBaicaiDetailActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ApiEndpoint> mApiEndpointProvider,
      Provider<InfoBaicaiDetailPresenter> mPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mApiEndpointProvider = mApiEndpointProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
  }

  public static MembersInjector<InfoBaicaiDetailActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ApiEndpoint> mApiEndpointProvider,
      Provider<InfoBaicaiDetailPresenter> mPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2) {
    return new InfoBaicaiDetailActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mApiEndpointProvider, mPresenterProvider, mPreferencesProvider2);
  }

  /**
   * Each provider's get is called once per call to this method, so each call receives whatever
   * instance each provider returns at that moment.
   */
  @Override
  public void injectMembers(InfoBaicaiDetailActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMApiEndpoint(instance, mApiEndpointProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the base-activity preferences assignment, so if both writes reach the same field,
    // this value is the one kept.
    injectMPreferences(instance, mPreferencesProvider2.get());
  }

  /**
   * The helpers are static so one field can be set without building an injector; they write the
   * field directly, which needs this class to sit in the activity's package.
   */
  public static void injectMApiEndpoint(InfoBaicaiDetailActivity instance,
      ApiEndpoint mApiEndpoint) {
    instance.mApiEndpoint = mApiEndpoint;
  }

  public static void injectMPresenter(InfoBaicaiDetailActivity instance,
      InfoBaicaiDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPreferences(InfoBaicaiDetailActivity instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
