/*
 * Supplies the use case bound under GetTypeSecondhandUseCase, built by the module method named
 * provideGetSecondhandTypesListUseCase from a Scheduler, the SecondhandRepository and a
 * SecondhandTypesListMapper. get() resolves the three providers on every call and passes them,
 * with the stored module, to the static helper, which calls the module and rejects null. The
 * factory and helper names follow the module method rather than the returned type.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.usecase.treasure.GetTypeSecondhandUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.model.SecondhandTypesListMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class SecondhandModule_ProvideGetSecondhandTypesListUseCaseFactory implements Factory<GetTypeSecondhandUseCase> {
  private final SecondhandModule module;

  private final Provider<Scheduler> postExecutionThreadProvider;

  private final Provider<SecondhandRepository> repositoryProvider;

  /**
   * Only this binding asks for SecondhandTypesListMapper. The other list bindings take
   * SecondhandReqModelMapper or UserSecondhandReqModelMapper.
   */
  private final Provider<SecondhandTypesListMapper> mapperProvider;

  public SecondhandModule_ProvideGetSecondhandTypesListUseCaseFactory(
      SecondhandModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SecondhandRepository> repositoryProvider,
      Provider<SecondhandTypesListMapper> mapperProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTypeSecondhandUseCase get() {
    return provideGetSecondhandTypesListUseCase(
        module, postExecutionThreadProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static SecondhandModule_ProvideGetSecondhandTypesListUseCaseFactory create(
      SecondhandModule module,
      Provider<Scheduler> postExecutionThreadProvider,
      Provider<SecondhandRepository> repositoryProvider,
      Provider<SecondhandTypesListMapper> mapperProvider) {
    return new SecondhandModule_ProvideGetSecondhandTypesListUseCaseFactory(
        module, postExecutionThreadProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Can be used without providers when the caller already holds all four instances. Throws
   * NullPointerException if the module returns null.
   */
  public static GetTypeSecondhandUseCase provideGetSecondhandTypesListUseCase(
      SecondhandModule module,
      Scheduler postExecutionThread,
      SecondhandRepository repository,
      SecondhandTypesListMapper mapper) {
    return Preconditions.checkNotNullFromProvides(
        module.provideGetSecondhandTypesListUseCase(postExecutionThread, repository, mapper));
  }
}
