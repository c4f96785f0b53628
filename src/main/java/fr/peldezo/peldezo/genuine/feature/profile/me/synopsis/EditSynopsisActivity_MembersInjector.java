/*
 * Fills the injectable fields of the synopsis editing activity from four providers, passed in
 * through the constructor or the static create method. The three inherited fields are set through
 * the base activity's injector and the presenter through a static helper in this class.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.synopsis;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class EditSynopsisActivity_MembersInjector
    implements MembersInjector<EditSynopsisActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<EditSynopsisPresenter> mPresenterProvider;

  public EditSynopsisActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<EditSynopsisPresenter> mPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditSynopsisActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<EditSynopsisPresenter> mPresenterProvider) {
    return new EditSynopsisActivity_MembersInjector(
        mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mPresenterProvider);
  }

  /**
   * Calls get on each provider every time, so whether instances are shared depends on how each
   * provider is scoped; the base fields are set before the presenter.
   */
  @Override
  public void injectMembers(EditSynopsisActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the activity's mPresenter must stay at least package-visible.
   */
  public static void injectMPresenter(
      EditSynopsisActivity instance, EditSynopsisPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
