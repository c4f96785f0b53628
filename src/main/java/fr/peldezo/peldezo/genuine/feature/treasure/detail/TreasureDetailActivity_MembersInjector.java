/*
 * Dagger members injector for TreasureDetailActivity. It keeps seven providers from construction,
 * and each injectMembers call draws one value from each. Three values go into fields declared on
 * BaseActivity through BaseActivity_MembersInjector; four go into the activity's own fields
 * through the static setters below.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.detail;

import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.comment.treasure.TreasureCommentPresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns TreasureDetailActivity's injected fields, including those
 * declared on its base activity.
 */
public final class TreasureDetailActivity_MembersInjector implements MembersInjector<TreasureDetailActivity> {
  /**
   * Feeds the base activity's navigator.
   */
  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Feeds the base activity's event logger.
   */
  private final Provider<EventLogger> mEventLoggerProvider;

  /**
   * Feeds the base activity's mPreferences; mPreferencesProvider2 feeds the same-named field on
   * TreasureDetailActivity.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider;

  /**
   * Feeds the activity's comment presenter.
   */
  private final Provider<TreasureCommentPresenter> mTreasureCommentPresenterProvider;

  /**
   * Feeds the activity's detail presenter.
   */
  private final Provider<TreasureDetailPresenter> mPresenterProvider;

  /**
   * A second ISharedPreferences provider for the activity's own mPreferences field, separate from
   * the base class one.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  /**
   * Feeds the activity's API endpoint.
   */
  private final Provider<ApiEndpoint> mApiEndpointProvider;

  /**
   * Parameter order follows the injection order. The two ISharedPreferences parameters share a
   * type, so swapping them compiles but fills the wrong fields.
   */
  public TreasureDetailActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<TreasureCommentPresenter> mTreasureCommentPresenterProvider,
      Provider<TreasureDetailPresenter> mPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<ApiEndpoint> mApiEndpointProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mTreasureCommentPresenterProvider = mTreasureCommentPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferencesProvider2 = mPreferencesProvider2;
    this.mApiEndpointProvider = mApiEndpointProvider;
  }

  /**
   * Equal to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<TreasureDetailActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<TreasureCommentPresenter> mTreasureCommentPresenterProvider,
      Provider<TreasureDetailPresenter> mPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider2, Provider<ApiEndpoint> mApiEndpointProvider) {
    return new TreasureDetailActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mTreasureCommentPresenterProvider, mPresenterProvider, mPreferencesProvider2, mApiEndpointProvider);
  }

  @Override
  public void injectMembers(TreasureDetailActivity instance) {
    // Base activity fields are filled first, then the activity's own fields.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    // Each get() runs once per injectMembers call, so an unscoped binding yields a fresh object
    // each time.
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMTreasureCommentPresenter(instance, mTreasureCommentPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // Both preferences fields end up set. Code reading mPreferences through a
    // TreasureDetailActivity reference sees this one, because the subclass field hides the base
    // field of the same name.
    injectMPreferences(instance, mPreferencesProvider2.get());
    injectMApiEndpoint(instance, mApiEndpointProvider.get());
  }

  /**
   * These setters write the fields directly, so the fields must be visible from this package.
   */
  public static void injectMTreasureCommentPresenter(TreasureDetailActivity instance,
      TreasureCommentPresenter mTreasureCommentPresenter) {
    instance.mTreasureCommentPresenter = mTreasureCommentPresenter;
  }

  public static void injectMPresenter(TreasureDetailActivity instance,
      TreasureDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPreferences(TreasureDetailActivity instance,
      ISharedPreferences mPreferences) {
    // Sets only the subclass field; the base field is set through
    // BaseActivity_MembersInjector.injectMPreferences.
    instance.mPreferences = mPreferences;
  }

  public static void injectMApiEndpoint(TreasureDetailActivity instance, ApiEndpoint mApiEndpoint) {
    // Last value written, after both presenters and both preferences fields.
    instance.mApiEndpoint = mApiEndpoint;
  }
}
