/*
 * A Dagger Factory that supplies ApiEndpoint by passing preferences from its provider to
 * NetModule.provideApiEndpoint.
 */
package com.peldezo.data.dagger;

import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideApiEndpointFactory implements Factory<ApiEndpoint> {
  private final NetModule module;
  private final Provider<ISharedPreferences> preferencesProvider;

  public NetModule_ProvideApiEndpointFactory(NetModule module, Provider<ISharedPreferences> preferencesProvider) {  
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ApiEndpoint get() {  
    // Nothing is held here: each get() fetches the preferences again and calls the module again.
    return provideApiEndpoint(module, preferencesProvider.get());
  }

  public static NetModule_ProvideApiEndpointFactory create(NetModule module, Provider<ISharedPreferences> preferencesProvider) {  
    return new NetModule_ProvideApiEndpointFactory(module, preferencesProvider);
  }

  public static ApiEndpoint provideApiEndpoint(NetModule module, ISharedPreferences preferences) {  
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the binding isn't marked @Nullable.
    return Preconditions.checkNotNullFromProvides(module.provideApiEndpoint(preferences));
  }
}
