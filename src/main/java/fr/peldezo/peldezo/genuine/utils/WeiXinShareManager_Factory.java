/*
 * Builds WeiXinShareManager instances for Dagger: create wraps a Context provider, and each get
 * asks that provider for a context and passes it to newInstance, which calls the constructor
 * directly.
 */
package fr.peldezo.peldezo.genuine.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WeiXinShareManager; the component wraps it to keep one instance.
 */
public final class WeiXinShareManager_Factory implements Factory<WeiXinShareManager> {
  private final Provider<Context> contextProvider;

  public WeiXinShareManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WeiXinShareManager get() {
    // A new manager on every call; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static WeiXinShareManager_Factory create(Provider<Context> contextProvider) {
    return new WeiXinShareManager_Factory(contextProvider);
  }

  public static WeiXinShareManager newInstance(Context context) {
    return new WeiXinShareManager(context);
  }
}
