/*
 * Dagger factory for ArticleModelMapper. Each get() takes a UserModelMapper from the provider and
 * constructs a new mapper with it. create only wraps the provider, and newInstance builds a mapper
 * directly from a given dependency.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleModelMapper_Factory implements Factory<ArticleModelMapper> {
  private final Provider<UserModelMapper> userModelMapperProvider;

  public ArticleModelMapper_Factory(Provider<UserModelMapper> userModelMapperProvider) {
    this.userModelMapperProvider = userModelMapperProvider;
  }

  @Override
  public ArticleModelMapper get() {
    return newInstance(userModelMapperProvider.get());
  }

  public static ArticleModelMapper_Factory create(
      Provider<UserModelMapper> userModelMapperProvider) {
    return new ArticleModelMapper_Factory(userModelMapperProvider);
  }

  public static ArticleModelMapper newInstance(UserModelMapper userModelMapper) {
    return new ArticleModelMapper(userModelMapper);
  }
}
