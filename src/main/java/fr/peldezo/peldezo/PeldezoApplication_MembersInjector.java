/*
 * Fills the two @Inject fields of PeldezoApplication from Dagger providers: the constructor or
 * create() stores one provider per field, and injectMembers asks each provider for a value and
 * assigns it through the static helpers. No value is cached here, so each injectMembers call gets
 * whatever the providers return at that moment.
 */
package fr.peldezo.peldezo;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;

import javax.inject.Provider;

public final class PeldezoApplication_MembersInjector implements MembersInjector<PeldezoApplication> {
  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<WeiXinShareManager> mWeiXinShareManagerProvider;

  public PeldezoApplication_MembersInjector(Provider<ISharedPreferences> mPreferencesProvider,
      Provider<WeiXinShareManager> mWeiXinShareManagerProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mWeiXinShareManagerProvider = mWeiXinShareManagerProvider;
  }

  public static MembersInjector<PeldezoApplication> create(Provider<ISharedPreferences> mPreferencesProvider, Provider<WeiXinShareManager> mWeiXinShareManagerProvider) {
    return new PeldezoApplication_MembersInjector(mPreferencesProvider, mWeiXinShareManagerProvider);
  }

  @Override
  public void injectMembers(PeldezoApplication instance) {
    // Preferences are set before the share manager; onCreate reads mPreferences right after
    // injection returns.
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMWeiXinShareManager(instance, mWeiXinShareManagerProvider.get());
  }

  public static void injectMPreferences(PeldezoApplication instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMWeiXinShareManager(PeldezoApplication instance,
      WeiXinShareManager mWeiXinShareManager) {
    instance.mWeiXinShareManager = mWeiXinShareManager;
  }
}
