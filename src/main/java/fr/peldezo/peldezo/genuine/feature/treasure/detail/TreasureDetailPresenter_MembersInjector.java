/*
 * Sets the presenter's mPreferences field in one of two ways: injectMembers takes the value from a
 * stored provider, and the static injectMPreferences takes it as an argument, which is how the
 * factory calls it after building each presenter.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.detail;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TreasureDetailPresenter_MembersInjector implements MembersInjector<TreasureDetailPresenter> {
  private final Provider<ISharedPreferences> mPreferencesProvider;

  public TreasureDetailPresenter_MembersInjector(
      Provider<ISharedPreferences> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<TreasureDetailPresenter> create(
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new TreasureDetailPresenter_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(TreasureDetailPresenter instance) {
    // The provider is asked for a new value on every call, so injecting two presenters makes two
    // provider requests.
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static void injectMPreferences(TreasureDetailPresenter instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
