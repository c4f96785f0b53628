/*
 * Dagger module that builds the article-side use cases, each from the shared Scheduler, the
 * ArticleRepository and, where needed, one model mapper or the shared preferences. One int id,
 * fixed when the module is constructed, goes to every use case that takes an id: the single
 * article, its shop, the like action, the shop album and the album detail list. The article list
 * and album list providers take no id, so they behave the same whatever id the module carries.
 * Each provider is annotated @PerActivity and creates its use case with new every time Dagger
 * calls it.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.article.GetArticleListUseCase;
import com.peldezo.domain.usecase.article.GetArticleShopAlbumDetailListUseCase;
import com.peldezo.domain.usecase.article.GetArticleShopAlbumListUseCase;
import com.peldezo.domain.usecase.article.GetArticleShopAlbumUseCase;
import com.peldezo.domain.usecase.article.GetArticleShopUseCase;
import com.peldezo.domain.usecase.article.GetArticleUseCase;
import com.peldezo.domain.usecase.article.LikeArticleUseCase;

import dagger.Provides;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.ArticleModelMapper;
import fr.peldezo.peldezo.genuine.model.ArticleShopAlbumModelMapper;
import fr.peldezo.peldezo.genuine.model.ShopAlbumDetailModelMapper;
import fr.peldezo.peldezo.genuine.model.ShopAlbumGeneralDetailModelMapper;
import fr.peldezo.peldezo.genuine.model.ShopModelMapper;

import rx.Scheduler;

@dagger.Module
public class ArticleModule {
  /**
   * Set only by the constructor and never changed, so every use case built from one module
   * instance targets the same id; a screen that needs another id needs another module instance.
   */
  private int mId;

  public ArticleModule(int id) {
    mId = id;
  }

  /**
   * Unlike most providers here it passes no id, and it is the only one that also needs
   * ISharedPreferences.
   */
  @Provides @PerActivity GetArticleListUseCase provideArticleListUseCase(
      Scheduler postExecutionThread, ArticleRepository articleRepository,
      ISharedPreferences sharedPreferences, ArticleModelMapper articleModelMapper) {
    return new GetArticleListUseCase(postExecutionThread, articleRepository, sharedPreferences, articleModelMapper);
  }

  @Provides @PerActivity GetArticleUseCase provideArticleUseCase(
      Scheduler postExecutionThread, ArticleRepository articleRepository,
      ArticleModelMapper articleModelMapper) {
    return new GetArticleUseCase(postExecutionThread, articleRepository, articleModelMapper, mId);
  }

  @Provides @PerActivity GetArticleShopUseCase provideArticleShopUseCase(
      Scheduler postExecutionThread, ArticleRepository articleRepository,
      ShopModelMapper shopModelMapper) {
    return new GetArticleShopUseCase(postExecutionThread, articleRepository, shopModelMapper, mId);
  }

  /**
   * The only provider with no mapper; the like use case gets just the scheduler, the repository
   * and the id.
   */
  @Provides @PerActivity LikeArticleUseCase provideLikeArticleUseCase(
      Scheduler postExecutionThread, ArticleRepository articleRepository) {
    return new LikeArticleUseCase(postExecutionThread, articleRepository, mId);
  }

  /**
   * Passes no id, so unlike the single-album provider below it yields the same kind of use case
   * for any module id.
   */
  @Provides @PerActivity GetArticleShopAlbumListUseCase provideArticleShopAlbumListUseCase(
      Scheduler postExecutionThread, ArticleRepository articleRepository,
      ArticleShopAlbumModelMapper articleShopAlbumModelMapper) {
    return new GetArticleShopAlbumListUseCase(postExecutionThread, articleRepository, articleShopAlbumModelMapper);
  }

  @Provides @PerActivity GetArticleShopAlbumUseCase provideArticleShopAlbumUseCase(
      Scheduler postExecutionThread, ArticleRepository articleRepository,
      ShopAlbumGeneralDetailModelMapper shopAlbumGeneralDetailModelMapper) {
    // mId is the album id here.
    return new GetArticleShopAlbumUseCase(postExecutionThread, articleRepository, shopAlbumGeneralDetailModelMapper, mId);
  }

  @Provides @PerActivity GetArticleShopAlbumDetailListUseCase provideArticleShopAlbumDetailUseCase(
      Scheduler postExecutionThread, ArticleRepository articleRepository,
      ShopAlbumDetailModelMapper shopAlbumDetailModelMapper) {
    // Starts on album mId with no shop yet; the presenter sets both ids before each page.
    return new GetArticleShopAlbumDetailListUseCase(postExecutionThread, articleRepository, shopAlbumDetailModelMapper, mId, -1);
  }
}
