/*
 * Fills the injectable fields of a ResaleDetailActivity from seven providers. injectMembers first
 * sets the three inherited fields through BaseActivity_MembersInjector. It then sets the
 * activity's own presenter, comment presenter, preferences and API endpoint, reading each provider
 * once per injection. The static inject methods assign fields directly, so those fields must stay
 * reachable from this package and keep their names and types.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class ResaleDetailActivity_MembersInjector implements MembersInjector<ResaleDetailActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<ResaleDetailPresenter> mPresenterProvider;

  private final Provider<ResaleCommentPresenter> mSecondhandCommentPresenterProvider;

  /**
   * Feeds the activity's own mPreferences field, which is set apart from the inherited preferences
   * field that mPreferencesProvider fills.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  private final Provider<ApiEndpoint> mApiEndpointProvider;

  public ResaleDetailActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<ResaleDetailPresenter> mPresenterProvider,
      Provider<ResaleCommentPresenter> mSecondhandCommentPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<ApiEndpoint> mApiEndpointProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSecondhandCommentPresenterProvider = mSecondhandCommentPresenterProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
    this.mApiEndpointProvider = mApiEndpointProvider;
  }

  public static MembersInjector<ResaleDetailActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider, Provider<ResaleDetailPresenter> mPresenterProvider,
      Provider<ResaleCommentPresenter> mSecondhandCommentPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2, Provider<ApiEndpoint> mApiEndpointProvider) {
    // Arguments must arrive in this order, inherited fields first, since the constructor stores
    // them by position.
    return new ResaleDetailActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mPresenterProvider, mSecondhandCommentPresenterProvider, mPreferencesProvider2, mApiEndpointProvider);
  }

  @Override
  public void injectMembers(ResaleDetailActivity instance) {
    // Inherited fields are set before the activity's own, each from a fresh provider read.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSecondhandCommentPresenter(instance, mSecondhandCommentPresenterProvider.get());
    // Writes the mPreferences field declared on ResaleDetailActivity itself, not the inherited one
    // set above.
    injectMPreferences(instance, mPreferencesProvider2.get());
    injectMApiEndpoint(instance, mApiEndpointProvider.get());
  }

  /**
   * Each static inject method is a single field assignment, callable on its own to set just that
   * field.
   */
  public static void injectMPresenter(ResaleDetailActivity instance,
      ResaleDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSecondhandCommentPresenter(ResaleDetailActivity instance,
      ResaleCommentPresenter mSecondhandCommentPresenter) {
    instance.mSecondhandCommentPresenter = mSecondhandCommentPresenter;
  }

  public static void injectMPreferences(ResaleDetailActivity instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMApiEndpoint(ResaleDetailActivity instance, ApiEndpoint mApiEndpoint) {
    instance.mApiEndpoint = mApiEndpoint;
  }
}
