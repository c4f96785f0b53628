/*
 * Sets the presenter's one injected field, mPreferences, from a Provider. The factory calls the
 * static helper right after construction, and injectMembers does the same for an existing
 * instance.
 */
package fr.peldezo.peldezo.genuine.feature.info.baicai;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoBaicaiDetailPresenter_MembersInjector
    implements MembersInjector<InfoBaicaiDetailPresenter> {
  private final Provider<ISharedPreferences> mPreferencesProvider;

  public InfoBaicaiDetailPresenter_MembersInjector(
      Provider<ISharedPreferences> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<InfoBaicaiDetailPresenter> create(
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new InfoBaicaiDetailPresenter_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(InfoBaicaiDetailPresenter instance) {
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * Writes the field directly; it must run before subscribe, which reads the preferences through
   * updateUserAction.
   */
  public static void injectMPreferences(InfoBaicaiDetailPresenter instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
