/*
 * Implements Dagger's Factory for ListModelMapper: each get() pulls a UserModelMapper from the
 * supplied Provider and builds a new mapper around it, so no instance is cached here.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListModelMapper_Factory implements Factory<ListModelMapper> {
  private final Provider<UserModelMapper> userModelMapperProvider;

  public ListModelMapper_Factory(Provider<UserModelMapper> userModelMapperProvider) {
    this.userModelMapperProvider = userModelMapperProvider;
  }

  @Override
  public ListModelMapper get() {
    return newInstance(userModelMapperProvider.get());
  }

  public static ListModelMapper_Factory create(Provider<UserModelMapper> userModelMapperProvider) {
    return new ListModelMapper_Factory(userModelMapperProvider);
  }

  /**
   * Builds a mapper from a ready UserModelMapper without going through a Provider.
   */
  public static ListModelMapper newInstance(UserModelMapper userModelMapper) {
    return new ListModelMapper(userModelMapper);
  }
}
