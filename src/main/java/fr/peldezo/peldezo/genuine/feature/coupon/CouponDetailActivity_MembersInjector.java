/*
 * Hands a CouponDetailActivity its dependencies, one provider per field. injectMembers first fills
 * the three base-activity fields through BaseActivity_MembersInjector, then assigns the activity's
 * own preferences, presenter and API endpoint. The static inject methods each set one field
 * directly, with no provider.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfilePresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class CouponDetailActivity_MembersInjector implements MembersInjector<CouponDetailActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  /**
   * Second preferences provider. Its value goes to the mPreferences field seen on
   * CouponDetailActivity, apart from the one handed to the base class.
   */
  private final Provider<ISharedPreferences> mSecondPreferencesProvider;

  private final Provider<MyProfilePresenter> mPresenterProvider;

  private final Provider<ApiEndpoint> mApiEndpointProvider;

  public CouponDetailActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mSecondPreferencesProvider,
      Provider<MyProfilePresenter> mPresenterProvider,
      Provider<ApiEndpoint> mApiEndpointProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mSecondPreferencesProvider = mSecondPreferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mApiEndpointProvider = mApiEndpointProvider;
  }

  /**
   * Takes the same parameter order as the constructor. That order matters because two parameters
   * share the type ISharedPreferences, so the compiler cannot catch them being swapped.
   */
  public static MembersInjector<CouponDetailActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ISharedPreferences> mSecondPreferencesProvider,
      Provider<MyProfilePresenter> mPresenterProvider,
      Provider<ApiEndpoint> mApiEndpointProvider) {
    return new CouponDetailActivity_MembersInjector(
        mNavigatorProvider,
        mEventLoggerProvider,
        mPreferencesProvider,
        mSecondPreferencesProvider,
        mPresenterProvider,
        mApiEndpointProvider);
  }

  @Override
  public void injectMembers(CouponDetailActivity instance) {
    // Base-class fields are set before subclass fields. Each provider's get() is called once per
    // injection, so whether two activities share an object depends on how the providers are
    // scoped.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    // Assigned directly rather than through BaseActivity_MembersInjector, so this targets the
    // mPreferences field visible on CouponDetailActivity.
    instance.mPreferences = mSecondPreferencesProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mApiEndpoint = mApiEndpointProvider.get();
  }

  public static void injectMPreferences(
      CouponDetailActivity instance, ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMPresenter(
      CouponDetailActivity instance, MyProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMApiEndpoint(
      CouponDetailActivity instance, ApiEndpoint mApiEndpoint) {
    instance.mApiEndpoint = mApiEndpoint;
  }
}
