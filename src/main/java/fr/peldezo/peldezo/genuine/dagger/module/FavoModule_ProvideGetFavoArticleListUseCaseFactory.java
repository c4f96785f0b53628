/*
 * Builds a GetFavoArticleListUseCase by giving FavoModule a Scheduler, a FavoRepository, an
 * ArticleRepository and a FavoModelMapper. The four providers are kept from construction. Each
 * get() takes one value from each of them in that order and routes them through the static provide
 * method, which throws if the module returns null. create() only wraps the constructor, and the
 * static method can also be called directly when the four values are already at hand.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.usecase.favo.GetFavoArticleListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.FavoModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class FavoModule_ProvideGetFavoArticleListUseCaseFactory implements Factory<GetFavoArticleListUseCase> {
  private final FavoModule module;
  private final Provider<Scheduler> postExecutionThreadProvider;
  private final Provider<FavoRepository> repositoryProvider;
  /**
   * Second repository beside the FavoRepository; the module method receives both.
   */
  private final Provider<ArticleRepository> articleRepositoryProvider;
  private final Provider<FavoModelMapper> mapperProvider;
  public FavoModule_ProvideGetFavoArticleListUseCaseFactory(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider, Provider<ArticleRepository> articleRepositoryProvider, Provider<FavoModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }
   @Override
  public GetFavoArticleListUseCase get() {
    // No caching happens in this factory: every call asks all four providers again, left to right,
    // so whether values are shared depends on those providers.
    return provideGetFavoArticleListUseCase(module,postExecutionThreadProvider.get(),repositoryProvider.get(),articleRepositoryProvider.get(),mapperProvider.get());
    }
   public static FavoModule_ProvideGetFavoArticleListUseCaseFactory create(FavoModule module, Provider<Scheduler> postExecutionThreadProvider, Provider<FavoRepository> repositoryProvider, Provider<ArticleRepository> articleRepositoryProvider, Provider<FavoModelMapper> mapperProvider){
      return new FavoModule_ProvideGetFavoArticleListUseCaseFactory(module,postExecutionThreadProvider,repositoryProvider,articleRepositoryProvider,mapperProvider);
      }
   public static GetFavoArticleListUseCase provideGetFavoArticleListUseCase(FavoModule instance,Scheduler postExecutionThread,FavoRepository repository,ArticleRepository articleRepository,FavoModelMapper mapper){
      // The module receives the scheduler, both repositories and the mapper in the same order as
      // the parameters; a null result throws NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.provideGetFavoArticleListUseCase(postExecutionThread,repository,articleRepository,mapper));
      }
   }
