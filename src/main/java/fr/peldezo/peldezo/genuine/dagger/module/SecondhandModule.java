/*
 * Declares how the secondhand use cases are built for injection. Each @Provides method takes a
 * post-execution Scheduler, the SecondhandRepository and, in most cases, a mapper, then constructs
 * one use case from them. The single-item, delete and down use cases also receive the id held by
 * the module, so the id fixed when the module is constructed is carried into those use cases.
 * Factory classes in this same package call these package-private methods, passing in dependencies
 * they resolve from providers.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.usecase.treasure.DeleteSecondhandUseCase;
import com.peldezo.domain.usecase.treasure.DownSecondhandUseCase;
import com.peldezo.domain.usecase.treasure.GetSecondhandListUseCase;
import com.peldezo.domain.usecase.treasure.GetSecondhandSelectedListUseCase;
import com.peldezo.domain.usecase.treasure.GetSecondhandUseCase;
import com.peldezo.domain.usecase.treasure.GetTypeSecondhandUseCase;
import com.peldezo.domain.usecase.treasure.GetUserSecondhandListUseCase;
import com.peldezo.domain.usecase.treasure.PostSecondhandUseCase;

import dagger.Provides;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.SecondhandModelMapper;
import fr.peldezo.peldezo.genuine.model.SecondhandReqModelMapper;
import fr.peldezo.peldezo.genuine.model.SecondhandTypesListMapper;
import fr.peldezo.peldezo.genuine.model.UserSecondhandReqModelMapper;

import rx.Scheduler;

@dagger.Module
public class SecondhandModule {

    /**
     * Item id given to the constructor. It stays 0 when the no-argument constructor is used, and
     * is then passed as 0 to the three use cases that read it.
     */
    private int mId;


    public SecondhandModule(int id) {
        mId = id;
    }

    /**
     * Leaves mId at 0. This only matters for the get, delete and down bindings, which are the only
     * ones that read it.
     */
    public SecondhandModule() {

    }

    @Provides
    @PerActivity
    GetSecondhandListUseCase provideGetSecondhandListUseCase(Scheduler postExecutionThread,
                                                             SecondhandRepository repository,
                                                             SecondhandReqModelMapper mapper) {
        return new GetSecondhandListUseCase(postExecutionThread, repository, mapper);
    }

    @Provides
    @PerActivity
    GetSecondhandSelectedListUseCase provideGetSecondhandSelectedListUseCase(Scheduler postExecutionThread,
                                                                             SecondhandRepository repository,
                                                                             SecondhandReqModelMapper mapper) {
        return new GetSecondhandSelectedListUseCase(postExecutionThread, repository, mapper);
    }

    @Provides
    @PerActivity
    GetSecondhandUseCase provideGetSecondhandUseCase(Scheduler postExecutionThread,
                                                     SecondhandRepository repository,
                                                     SecondhandModelMapper mapper) {
        // Only this binding, delete and down forward mId. With the no-argument constructor they
        // receive 0.
        return new GetSecondhandUseCase(postExecutionThread, repository, mapper, mId);
    }

    @Provides
    @PerActivity
    PostSecondhandUseCase providePostSecondhandUseCase(Scheduler postExecutionThread,
                                                       SecondhandRepository repository,
                                                       SecondhandModelMapper mapper) {
        return new PostSecondhandUseCase(postExecutionThread, repository);
    }

    @Provides
    @PerActivity
    GetUserSecondhandListUseCase provideGetUserSecondhandListUseCase(Scheduler postExecutionThread,
                                                                     SecondhandRepository repository,
                                                                     UserSecondhandReqModelMapper mapper) {
        return new GetUserSecondhandListUseCase(postExecutionThread, repository, mapper);
    }

    @Provides
    @PerActivity
    DeleteSecondhandUseCase provideDeleteSecondhandUseCase(Scheduler postExecutionThread,
    SecondhandRepository repository) {
        // Takes no mapper. The id from the constructor goes straight into the use case.
        return new DeleteSecondhandUseCase(postExecutionThread, repository, mId);
    }

    @Provides
    @PerActivity
    DownSecondhandUseCase provideDownSecondhandUseCase(Scheduler postExecutionThread,
                                                       SecondhandRepository repository) {
        return new DownSecondhandUseCase(postExecutionThread, repository, mId);
    }

    /**
     * The method name differs from the returned type's name, and the factory for this binding is
     * named after the method, not the type.
     */
    @Provides
    @PerActivity
    GetTypeSecondhandUseCase provideGetSecondhandTypesListUseCase(Scheduler postExecutionThread,
                                                                 SecondhandRepository repository,
                                                                 SecondhandTypesListMapper mapper) {
        return new GetTypeSecondhandUseCase(postExecutionThread, repository, mapper);
    }
}
