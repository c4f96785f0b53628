/*
 * Fills the mPreferences field of an already constructed ShopDetailPresenter from a Provider of
 * ISharedPreferences, using Dagger's MembersInjector contract. The provider is stored once and
 * queried again on every call to injectMembers or injectMPreferences, so each injection takes
 * whatever value the provider hands out at that moment.
 */
package fr.peldezo.peldezo.genuine.feature.article.shop;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailPresenter_MembersInjector implements MembersInjector<ShopDetailPresenter> {
  private final Provider<ISharedPreferences> mPreferencesProvider;

  public ShopDetailPresenter_MembersInjector(Provider<ISharedPreferences> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<ShopDetailPresenter> create(
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new ShopDetailPresenter_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(ShopDetailPresenter instance) {
    // A null presenter is rejected up front instead of failing later inside injectMPreferences.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMPreferences(instance, mPreferencesProvider);
  }

  public static void injectMPreferences(ShopDetailPresenter instance,
      Provider<ISharedPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
