/*
 * Dagger member injector for ResaleTextActivity that fills four fields on each injectMembers call.
 * It sets the navigator, event logger and preferences in that order through BaseActivity's static
 * setters, then assigns the PostSecondhandPresenter directly. get() is called once per provider
 * per injection, so whether instances are shared depends on each provider's scope. The constructor
 * and create take the navigator provider first, which differs from the order the fields are
 * declared.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class ResaleTextActivity_MembersInjector implements MembersInjector<ResaleTextActivity> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<PostSecondhandPresenter> mPresenterProvider;

  /**
   * Parameter order is navigator, logger, preferences, presenter, so callers must pass providers
   * in this order and not in field order.
   */
  public ResaleTextActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mPreferencesProvider,
      Provider<PostSecondhandPresenter> mPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResaleTextActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<PostSecondhandPresenter> mPresenterProvider) {
    return new ResaleTextActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ResaleTextActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the presenter can be set on an instance without a provider; it needs mPresenter to
   * be accessible from this package.
   */
  public static void injectMPresenter(ResaleTextActivity instance,
      PostSecondhandPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
