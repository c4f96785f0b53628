/*
 * Sets the presenter's mPreferences field after construction. It does so either from its stored
 * provider through injectMembers, or directly through the static injectMPreferences, which the
 * presenter factory calls right after building the instance.
 */
package fr.peldezo.peldezo.genuine.feature.info.detailsnew;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoDetailNewPresenter_MembersInjector implements MembersInjector<InfoDetailNewPresenter> {
  private final Provider<ISharedPreferences> mPreferencesProvider;

  public InfoDetailNewPresenter_MembersInjector(Provider<ISharedPreferences> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<InfoDetailNewPresenter> create(
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new InfoDetailNewPresenter_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(InfoDetailNewPresenter instance) {
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * Writes straight into the field with no checks, so a null argument is stored as is.
   */
  public static void injectMPreferences(InfoDetailNewPresenter instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
