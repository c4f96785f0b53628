/*
 * Dagger factory for the Gson binding: get and the static provideGson both call
 * module.provideGson, and checkNotNullFromProvides throws a NullPointerException if the module
 * returns null instead of passing it on.
 */
package com.peldezo.data.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Gson binding; each get() calls the module again.
 */
public final class NetModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetModule module;

  public NetModule_ProvideGsonFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetModule_ProvideGsonFactory create(NetModule module) {
    return new NetModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
