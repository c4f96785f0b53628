/*
 * Builds AddHistoryUseCase on demand. The constructor or create() stores the module and two
 * providers. Each get() then pulls a Scheduler and an ISharedPreferences from those providers and
 * passes them, with the module, to the static provideAddHistoryUseCase. That method calls
 * SearchModule.provideAddHistoryUseCase and rejects a null result.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.search.AddHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class SearchModule_ProvideAddHistoryUseCaseFactory implements Factory<AddHistoryUseCase> {

    /**
     * The module whose provideAddHistoryUseCase does the actual construction; it is set once in
     * the constructor.
     */
    private final SearchModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    private final Provider<ISharedPreferences> preferencesProvider;

    /**
     * Stores its arguments without checking them, so a null provider only fails later, when get()
     * calls it.
     */
    public SearchModule_ProvideAddHistoryUseCaseFactory(
            SearchModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ISharedPreferences> preferencesProvider
    ) {
        this.module = module;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AddHistoryUseCase get() {

        // The providers are resolved here on every get() rather than at creation, so each call
        // builds a new AddHistoryUseCase from whatever the providers return at that moment.
        return provideAddHistoryUseCase(
                module,
                postExecutionThreadProvider.get(),
                preferencesProvider.get());
    }

    public static SearchModule_ProvideAddHistoryUseCaseFactory create(
            SearchModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ISharedPreferences> preferencesProvider
    ) {

        return new SearchModule_ProvideAddHistoryUseCaseFactory(
                module,
                postExecutionThreadProvider,
                preferencesProvider);
    }

    /**
     * Static entry point for callers that already hold the values. A null instance throws
     * NullPointerException at the module call, and checkNotNullFromProvides throws
     * NullPointerException if the module method returns null.
     */
    public static AddHistoryUseCase provideAddHistoryUseCase(
            SearchModule instance,
            Scheduler postExecutionScheduler,
            ISharedPreferences preferences
    ) {

        return Preconditions.checkNotNullFromProvides(
                instance.provideAddHistoryUseCase(
                        postExecutionScheduler,
                        preferences
                ));
    }
}
