/*
 * Fills VueWebViewActivity's injected fields. The constructor, or create, keeps one provider per
 * dependency, and injectMembers takes a value from each provider and assigns it. The navigator,
 * event logger and preferences go through BaseActivity_MembersInjector's static helpers, while
 * this class's own injectMMeNewPresenter writes the presenter.
 */
package fr.peldezo.peldezo.genuine.feature.webview;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewPresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class VueWebViewActivity_MembersInjector implements MembersInjector<VueWebViewActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<MeNewPresenter> mMeNewPresenterProvider;

  public VueWebViewActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mPreferencesProvider,
      Provider<MeNewPresenter> mMeNewPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mMeNewPresenterProvider = mMeNewPresenterProvider;
  }

  public static MembersInjector<VueWebViewActivity> create(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mPreferencesProvider,
      Provider<MeNewPresenter> mMeNewPresenterProvider) {
    return new VueWebViewActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mMeNewPresenterProvider);
  }

  @Override
  public void injectMembers(VueWebViewActivity instance) {
    // Base-class fields are filled before the subclass field. Each call asks every provider again,
    // so whether objects are shared depends on the providers' scoping.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMMeNewPresenter(instance, mMeNewPresenterProvider.get());
  }

  public static void injectMMeNewPresenter(VueWebViewActivity instance,
      MeNewPresenter mMeNewPresenter) {
    // This is a direct field write, so mMeNewPresenter must stay non-private and in this package
    // for the assignment to compile.
    instance.mMeNewPresenter = mMeNewPresenter;
  }
}
