/*
 * Supplies a SearchUseCase to the injection graph by pulling a scheduler, two repositories and a
 * mapper from their providers and handing them to the module's provideSearchUseCase method. The
 * constructor and create only store the module and the four providers, so nothing is resolved
 * until get() runs. Each get() call resolves all four providers again and calls the module again,
 * because the factory keeps no result.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.repository.SearchRepository;
import com.peldezo.domain.usecase.search.SearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.SearchModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class SearchModule_ProvideSearchUseCaseFactory implements Factory<SearchUseCase> {
  private final SearchModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  private final Provider<SearchModelMapper> mapperProvider;

  public SearchModule_ProvideSearchUseCaseFactory(
      SearchModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider,
      Provider<SearchModelMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SearchUseCase get() {
    // Java evaluates arguments left to right, so the providers run in this order on every call. A
    // provider that builds fresh objects hands out new ones each time.
    return provideSearchUseCase(
        module,
        postExecutionThreadProvider.get(),
        searchRepositoryProvider.get(),
        infoRepositoryProvider.get(),
        mapperProvider.get());
  }

  /**
   * Static entry point that takes the same arguments as the constructor and stores them without
   * calling any provider.
   */
  public static SearchModule_ProvideSearchUseCaseFactory create(
      SearchModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider,
      Provider<SearchModelMapper> mapperProvider) {
    return new SearchModule_ProvideSearchUseCaseFactory(
        module,
        postExecutionThreadProvider,
        searchRepositoryProvider,
        infoRepositoryProvider,
        mapperProvider);
  }

  public static SearchUseCase provideSearchUseCase(
      SearchModule module,
      Scheduler postExecutionThread,
      SearchRepository searchRepository,
      InfoRepository infoRepository,
      SearchModelMapper mapper) {
    // Throws NullPointerException if the module method returns null, so a null use case never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(
        module.provideSearchUseCase(postExecutionThread, searchRepository, infoRepository, mapper));
  }
}
