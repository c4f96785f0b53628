/*
 * Adapts ArticleModule.provideArticleShopUseCase to Dagger's Factory interface. The constructor
 * keeps the module plus Providers for the scheduler, the repository and the ShopModelMapper, and
 * get() resolves them and delegates to the static provideArticleShopUseCase. Because the module
 * method reads the module's id, the id the shop use case gets depends on which ArticleModule
 * instance was passed in.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.article.GetArticleShopUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.ShopModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class ArticleModule_ProvideArticleShopUseCaseFactory implements Factory<GetArticleShopUseCase> {
  private final ArticleModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<ShopModelMapper> mapperProvider;

  public ArticleModule_ProvideArticleShopUseCaseFactory(ArticleModule module, Provider<Scheduler> postExecutionThreadProvider,
      Provider<ArticleRepository> articleRepositoryProvider, Provider<ShopModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call resolves all three Providers again and yields a new use case, since the module
   * method uses new.
   */
  @Override
  public GetArticleShopUseCase get() {    return provideArticleShopUseCase(
        module, postExecutionThreadProvider.get(), articleRepositoryProvider.get(), mapperProvider.get());
  }

  public static ArticleModule_ProvideArticleShopUseCaseFactory create(ArticleModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ShopModelMapper> mapperProvider) {
    return new ArticleModule_ProvideArticleShopUseCaseFactory(
        module, postExecutionThreadProvider, articleRepositoryProvider, mapperProvider);
  }

  /**
   * checkNotNullFromProvides makes a null from the module method fail here with a
   * NullPointerException.
   */
  public static GetArticleShopUseCase provideArticleShopUseCase( ArticleModule instance,
      Scheduler postExecutionThread, ArticleRepository articleRepository, ShopModelMapper shopModelMapper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideArticleShopUseCase(postExecutionThread, articleRepository, shopModelMapper));
  }
}
