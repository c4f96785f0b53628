/*
 * Sets the presenter's mPreferences field from a provider, either through injectMembers or through
 * the static helper that the factory calls after construction.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResaleDetailPresenter_MembersInjector implements MembersInjector<ResaleDetailPresenter> {
  private final Provider<ISharedPreferences> mPreferencesProvider;

  public ResaleDetailPresenter_MembersInjector(
      Provider<ISharedPreferences> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<ResaleDetailPresenter> create(
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new ResaleDetailPresenter_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(ResaleDetailPresenter instance) {
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * Static so the factory can use it without an injector instance. It writes the package-private
   * field directly, which needs the same package.
   */
  public static void injectMPreferences(ResaleDetailPresenter instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
