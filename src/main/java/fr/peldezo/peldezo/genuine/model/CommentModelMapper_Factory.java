/*
 * Dagger factory for CommentModelMapper. Each get() takes a UserModelMapper from the provider and
 * constructs a new mapper with it. create only wraps the provider, and newInstance builds a mapper
 * directly from a given dependency.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentModelMapper_Factory implements Factory<CommentModelMapper> {
  private final Provider<UserModelMapper> userModelMapperProvider;

  public CommentModelMapper_Factory(Provider<UserModelMapper> userModelMapperProvider) {
    this.userModelMapperProvider = userModelMapperProvider;
  }

  @Override
  public CommentModelMapper get() {
    return newInstance(userModelMapperProvider.get());
  }

  public static CommentModelMapper_Factory create(
      Provider<UserModelMapper> userModelMapperProvider) {
    return new CommentModelMapper_Factory(userModelMapperProvider);
  }

  public static CommentModelMapper newInstance(UserModelMapper userModelMapper) {
    return new CommentModelMapper(userModelMapper);
  }
}
