package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the ISharedPreferences binding; every get() asks the module again, and the component
 * keeps the single instance.
 */
public final class ApplicationModule_ProvideSharedPreferencesFactory implements Factory<ISharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ISharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static ApplicationModule_ProvideSharedPreferencesFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(module);
  }

  public static ISharedPreferences provideSharedPreferences(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
