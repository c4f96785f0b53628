/*
 * Binds ArticleModule.provideArticleUseCase as a Dagger Factory for GetArticleUseCase. Stored
 * Providers for the scheduler, the ArticleRepository and the ArticleModelMapper are resolved on
 * every get(), and the values go through the static provideArticleUseCase, which calls the module
 * and checks the result for null. The article id comes from the module instance, not from any
 * Provider.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.article.GetArticleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.ArticleModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class ArticleModule_ProvideArticleUseCaseFactory implements Factory<GetArticleUseCase> {
  /**
   * Source of the article id: the factory never reads it directly, but the module method passes
   * its stored id to the use case.
   */
  private final ArticleModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<ArticleModelMapper> mapperProvider;

  public ArticleModule_ProvideArticleUseCaseFactory(ArticleModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ArticleModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Arguments are fetched scheduler, repository, mapper in that order; nothing is cached, so two
   * calls give two use cases.
   */
  @Override
  public GetArticleUseCase get() {    return provideArticleUseCase(
        module, postExecutionThreadProvider.get(), articleRepositoryProvider.get(), mapperProvider.get());
  }

  public static ArticleModule_ProvideArticleUseCaseFactory create(ArticleModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ArticleModelMapper> mapperProvider) {
    return new ArticleModule_ProvideArticleUseCaseFactory(
        module, postExecutionThreadProvider, articleRepositoryProvider, mapperProvider);
  }

  public static GetArticleUseCase provideArticleUseCase( ArticleModule instance,
      Scheduler postExecutionThread, ArticleRepository articleRepository,
      ArticleModelMapper articleModelMapper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideArticleUseCase(postExecutionThread, articleRepository, articleModelMapper));
  }
}
