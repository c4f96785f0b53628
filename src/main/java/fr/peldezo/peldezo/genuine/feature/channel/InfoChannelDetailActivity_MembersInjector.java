/*
 * Fills the injectable fields of an InfoChannelDetailActivity from four providers supplied at
 * construction. injectMembers first assigns the three BaseActivity fields (navigator, event
 * logger, preferences) through BaseActivity's injector. It then sets the activity's own
 * InfoDetailNewPresenter. Each call to injectMembers calls get() once on each provider.
 */
package fr.peldezo.peldezo.genuine.feature.channel;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewPresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class InfoChannelDetailActivity_MembersInjector implements MembersInjector<InfoChannelDetailActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<InfoDetailNewPresenter> mPresenterProvider;

  public InfoChannelDetailActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<InfoDetailNewPresenter> mPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InfoChannelDetailActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<InfoDetailNewPresenter> mPresenterProvider) {
    return new InfoChannelDetailActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(InfoChannelDetailActivity instance) {
    // Inherited fields go first so that superclass state is in place before the subclass field is
    // set.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    // The presenter is taken from its provider on each injection. Whether it is shared depends on
    // that provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the presenter field can be set on its own by code that already holds an
   * InfoDetailNewPresenter.
   */
  public static void injectMPresenter(InfoChannelDetailActivity instance,
      InfoDetailNewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
