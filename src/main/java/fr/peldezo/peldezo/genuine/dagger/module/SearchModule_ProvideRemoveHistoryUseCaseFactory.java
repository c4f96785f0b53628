/*
 * Creates RemoveHistoryUseCase for the dependency graph. create() or the constructor captures the
 * module plus two providers. Each get() asks those providers for a Scheduler and an
 * ISharedPreferences, then hands them to the static provideRemoveHistoryUseCase. That method calls
 * SearchModule.provideRemoveHistoryUseCase and checks that the result is not null.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.search.RemoveHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class SearchModule_ProvideRemoveHistoryUseCaseFactory
        implements Factory<RemoveHistoryUseCase> {

    /**
     * Source of the actual construction logic; it is fixed for the life of the factory.
     */
    private final SearchModule module;
    private final Provider<Scheduler> postExecutionThreadProvider;
    private final Provider<ISharedPreferences> preferencesProvider;

    /**
     * Keeps the providers unresolved, so nothing is fetched from them until get() is called.
     */
    public SearchModule_ProvideRemoveHistoryUseCaseFactory(
            SearchModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ISharedPreferences> preferencesProvider
    ) {
        this.module = module;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public RemoveHistoryUseCase get() {

        // Fetches fresh values from both providers on every call and builds a new
        // RemoveHistoryUseCase each time, because no result is stored in the factory.
        return provideRemoveHistoryUseCase(
                module,
                postExecutionThreadProvider.get(),
                preferencesProvider.get());
    }

    public static SearchModule_ProvideRemoveHistoryUseCaseFactory create(
            SearchModule module,
            Provider<Scheduler> postExecutionThreadProvider,
            Provider<ISharedPreferences> preferencesProvider
    ) {

        return new SearchModule_ProvideRemoveHistoryUseCaseFactory(
                module,
                postExecutionThreadProvider,
                preferencesProvider);
    }

    /**
     * Shared by get() and by any caller holding resolved values. A null module instance throws
     * NullPointerException at the call, and a null return from the module method is rejected by
     * checkNotNullFromProvides.
     */
    public static RemoveHistoryUseCase provideRemoveHistoryUseCase(
            SearchModule instance,
            Scheduler postExecutionScheduler,
            ISharedPreferences preferences
    ) {

        return Preconditions.checkNotNullFromProvides(
                instance.provideRemoveHistoryUseCase(
                        postExecutionScheduler,
                        preferences
                ));
    }
}
