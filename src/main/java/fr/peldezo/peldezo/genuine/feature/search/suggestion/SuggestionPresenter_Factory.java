/*
 * Builds SuggestionPresenter instances for Dagger from three providers of history use cases. get
 * asks each provider for a use case on every call and passes them to newInstance, so each call
 * yields a new presenter; whether the use cases are shared depends on how the providers are bound.
 * create wraps the providers, and newInstance builds a presenter straight from ready use cases.
 */
package fr.peldezo.peldezo.genuine.feature.search.suggestion;

import com.peldezo.domain.usecase.search.AddHistoryUseCase;
import com.peldezo.domain.usecase.search.GetHistoryUseCase;
import com.peldezo.domain.usecase.search.RemoveHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionPresenter_Factory implements Factory<SuggestionPresenter> {
  private final Provider<GetHistoryUseCase> getHistoryUseCaseProvider;

  private final Provider<AddHistoryUseCase> addHistoryUseCaseProvider;

  private final Provider<RemoveHistoryUseCase> removeHistoryUseCaseProvider;

  public SuggestionPresenter_Factory(Provider<GetHistoryUseCase> getHistoryUseCaseProvider,
      Provider<AddHistoryUseCase> addHistoryUseCaseProvider,
      Provider<RemoveHistoryUseCase> removeHistoryUseCaseProvider) {
    this.getHistoryUseCaseProvider = getHistoryUseCaseProvider;
    this.addHistoryUseCaseProvider = addHistoryUseCaseProvider;
    this.removeHistoryUseCaseProvider = removeHistoryUseCaseProvider;
  }

  @Override
  public SuggestionPresenter get() {
    // The providers are asked in constructor-argument order: get, then add, then remove.
    return newInstance(getHistoryUseCaseProvider.get(), addHistoryUseCaseProvider.get(), removeHistoryUseCaseProvider.get());
  }

  public static SuggestionPresenter_Factory create(
      Provider<GetHistoryUseCase> getHistoryUseCaseProvider,
      Provider<AddHistoryUseCase> addHistoryUseCaseProvider,
      Provider<RemoveHistoryUseCase> removeHistoryUseCaseProvider) {
    return new SuggestionPresenter_Factory(getHistoryUseCaseProvider, addHistoryUseCaseProvider, removeHistoryUseCaseProvider);
  }

  public static SuggestionPresenter newInstance(GetHistoryUseCase getHistoryUseCase,
      AddHistoryUseCase addHistoryUseCase, RemoveHistoryUseCase removeHistoryUseCase) {
    return new SuggestionPresenter(getHistoryUseCase, addHistoryUseCase, removeHistoryUseCase);
  }
}
