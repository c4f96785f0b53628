package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.article.GetArticleListUseCase;
import com.peldezo.domain.usecase.article.GetArticleShopUseCase;
import com.peldezo.domain.usecase.article.GetArticleUseCase;

import dagger.Provides;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.ArticleModelMapper;
import fr.peldezo.peldezo.genuine.model.ShopModelMapper;

import rx.Scheduler;

/**
 * Dagger module whose use cases bind the article id given at construction, so one module instance
 * serves exactly one article.
 */
@dagger.Module
public class ArticleModule {
  /**
   * Never reassigned after construction; every use case built here receives this same id.
   */
  private int mId;

  public ArticleModule(int id) {
    mId = id;
  }

  @Provides @PerActivity GetArticleListUseCase provideArticleListUseCase(
      Scheduler postExecutionThread, ArticleRepository articleRepository,
      ISharedPreferences sharedPreferences, ArticleModelMapper articleModelMapper) {
    // The list use case takes no id, so it does not depend on mId.
    return new GetArticleListUseCase(postExecutionThread, articleRepository, sharedPreferences, articleModelMapper);
  }

  @Provides @PerActivity GetArticleUseCase provideArticleUseCase(
      Scheduler postExecutionThread, ArticleRepository articleRepository,
      ArticleModelMapper articleModelMapper) {
    // Passes mId, so the use case always loads the article this module was built for.
    return new GetArticleUseCase(postExecutionThread, articleRepository, articleModelMapper, mId);
  }

  @Provides @PerActivity GetArticleShopUseCase provideArticleShopUseCase(
      Scheduler postExecutionThread, ArticleRepository articleRepository,
      ShopModelMapper shopModelMapper) {
    return new GetArticleShopUseCase(postExecutionThread, articleRepository, shopModelMapper, mId);
  }
}
