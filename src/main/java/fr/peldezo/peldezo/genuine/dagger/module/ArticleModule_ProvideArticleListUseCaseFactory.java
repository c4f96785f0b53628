/*
 * Adapts ArticleModule.provideArticleListUseCase to Dagger's Factory interface. The constructor
 * stores the module and one Provider per argument; get() resolves each Provider and hands the
 * values to the static provideArticleListUseCase, which calls the module method and rejects a null
 * result. Nothing is cached at this level, so each get() builds a new GetArticleListUseCase.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.usecase.article.GetArticleListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.ArticleModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class ArticleModule_ProvideArticleListUseCaseFactory implements Factory<GetArticleListUseCase> {
  /**
   * The module whose provider method is called; for this use case its id is not read.
   */
  private final ArticleModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<ISharedPreferences> sharedPreferencesProvider;

  private final Provider<ArticleModelMapper> mapperProvider;

  public ArticleModule_ProvideArticleListUseCaseFactory(ArticleModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ISharedPreferences> sharedPreferencesProvider, Provider<ArticleModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Providers are resolved left to right as Java evaluates arguments, scheduler first and mapper
   * last; if one throws, the later ones are not called and no use case is built.
   */
  @Override
  public GetArticleListUseCase get() {
    return provideArticleListUseCase(
        module, postExecutionThreadProvider.get(), articleRepositoryProvider.get(), sharedPreferencesProvider.get(), mapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static ArticleModule_ProvideArticleListUseCaseFactory create(ArticleModule module,
      Provider<Scheduler> postExecutionThreadProvider, Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ISharedPreferences> sharedPreferencesProvider, Provider<ArticleModelMapper> mapperProvider) {
    return new ArticleModule_ProvideArticleListUseCaseFactory(
        module, postExecutionThreadProvider, articleRepositoryProvider, sharedPreferencesProvider, mapperProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws a NullPointerException if
   * the module method returns null, instead of letting null reach the injection site.
   */
  public static GetArticleListUseCase provideArticleListUseCase(ArticleModule instance,
      Scheduler postExecutionThread, ArticleRepository articleRepository,
      ISharedPreferences sharedPreferences, ArticleModelMapper articleModelMapper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideArticleListUseCase(postExecutionThread, articleRepository, sharedPreferences, articleModelMapper));
  }
}
