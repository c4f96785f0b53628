/*
 * Supplies GetHistoryUseCase instances. It keeps the module and providers for the Scheduler and
 * ISharedPreferences, and resolves both providers only when get() runs. It then routes them
 * through the static provideGetHistoryUseCase, which delegates to
 * SearchModule.provideGetHistoryUseCase and turns a null return into a NullPointerException.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.search.GetHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class SearchModule_ProvideGetHistoryUseCaseFactory
        implements Factory<GetHistoryUseCase> {

    /**
     * The module that performs construction; it is never reassigned after the constructor.
     */
    private final SearchModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    private final Provider<ISharedPreferences> preferencesProvider;

    /**
     * Assigns the three arguments as given, with no null checks, so bad arguments surface only at
     * get().
     */
    public SearchModule_ProvideGetHistoryUseCaseFactory(
            SearchModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ISharedPreferences> preferencesProvider
    ) {
        this.module = module;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public GetHistoryUseCase get() {

        // Calls the scheduler provider first, then the preferences provider, and does so on each
        // invocation. The factory caches nothing, so two calls give two separate use cases.
        return provideGetHistoryUseCase(
                module,
                postExecutionThreadProvider.get(),
                preferencesProvider.get());
    }

    public static SearchModule_ProvideGetHistoryUseCaseFactory create(
            SearchModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ISharedPreferences> preferencesProvider
    ) {

        return new SearchModule_ProvideGetHistoryUseCaseFactory(
                module,
                postExecutionThreadProvider,
                preferencesProvider);
    }

    /**
     * Can be called without a factory when the scheduler and preferences are already resolved.
     * checkNotNullFromProvides throws NullPointerException if the module method returns null.
     */
    public static GetHistoryUseCase provideGetHistoryUseCase(
            SearchModule instance,
            Scheduler postExecutionScheduler,
            ISharedPreferences preferences
    ) {

        return Preconditions.checkNotNullFromProvides(
                instance.provideGetHistoryUseCase(
                        postExecutionScheduler,
                        preferences
                ));
    }
}
