/*
 * Dagger MembersInjector that sets InfoDetailPresenter's one injected field, mPreferences, after
 * the presenter is constructed. InfoDetailPresenter_Factory runs it on each new presenter.
 */
package fr.peldezo.peldezo.genuine.feature.info.details;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoDetailPresenter_MembersInjector
    implements MembersInjector<InfoDetailPresenter> {
  private final Provider<ISharedPreferences> mPreferencesProvider;

  public InfoDetailPresenter_MembersInjector(Provider<ISharedPreferences> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<InfoDetailPresenter> create(
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new InfoDetailPresenter_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(InfoDetailPresenter instance) {
    // A null presenter is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferences = mPreferencesProvider.get();
  }

  /**
   * This helper takes the provider itself, calls get() on it, and skips the null check.
   */
  public static void injectMPreferences(
      InfoDetailPresenter instance, Provider<ISharedPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
