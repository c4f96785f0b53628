/*
 * Supplies the treasure use cases to Dagger. Each @Provides method takes the shared Scheduler and
 * the TreasureRepository, plus a mapper where the use case needs one, and builds one use case from
 * them. The id passed to the constructor is kept in mId and given to the get, delete and like use
 * cases. The topic and label use cases get the TreasureModelMapper wrapped in a new
 * TopicModelMapper or LableModelMapper.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.usecase.treasure.DeleteTreasureUseCase;
import com.peldezo.domain.usecase.treasure.GetLableListUserCase;
import com.peldezo.domain.usecase.treasure.GetTopicUseCase;
import com.peldezo.domain.usecase.treasure.GetTopicsUseCase;
import com.peldezo.domain.usecase.treasure.GetTreasureListUseCase;
import com.peldezo.domain.usecase.treasure.GetTreasureSelectedListUseCase;
import com.peldezo.domain.usecase.treasure.GetTreasureUseCase;
import com.peldezo.domain.usecase.treasure.GetUserTreasureListUseCase;
import com.peldezo.domain.usecase.treasure.LikeTreasureUseCase;
import com.peldezo.domain.usecase.treasure.PostTreasureUseCase;

import dagger.Provides;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.LableModelMapper;
import fr.peldezo.peldezo.genuine.model.TopicModelMapper;
import fr.peldezo.peldezo.genuine.model.TreasureModelMapper;
import fr.peldezo.peldezo.genuine.model.TreasureReqModelMapper;
import fr.peldezo.peldezo.genuine.model.UserTreasureReqModelMapper;

import rx.Scheduler;

@dagger.Module
public class TreasureModule {
    /**
     * Treasure id fixed at construction. provideGetTreasureUseCase, provideDeleteTreasureUseCase
     * and provideLikeTreasureUseCase each pass it into the use case they build, so one module
     * instance serves one treasure.
     */
    private int mId ;

    public TreasureModule(int id) {
        mId = id;
    }

    /**
     * Leaves mId at Java's int default of 0, and 0 is then the id handed to the get, delete and
     * like use cases.
     */
    public TreasureModule() {

    }

    @Provides
    @PerActivity
    GetTreasureListUseCase provideGetTreasureListUseCase(Scheduler postExecutionThread, TreasureRepository repository, TreasureReqModelMapper mapper) {
        return new GetTreasureListUseCase(postExecutionThread, repository, mapper);
    }

    @Provides
    @PerActivity
    GetTreasureSelectedListUseCase provideGetTreasureSelectedListUseCase(Scheduler postExecutionThread, TreasureRepository repository, TreasureReqModelMapper mapper) {
        return new GetTreasureSelectedListUseCase(postExecutionThread, repository, mapper);
    }

    @Provides
    @PerActivity
    GetTreasureUseCase provideGetTreasureUseCase(Scheduler postExecutionThread, TreasureRepository repository, TreasureModelMapper mapper) {
        return new GetTreasureUseCase(postExecutionThread, repository, mapper, mId);
    }

    @Provides
    @PerActivity
    GetTopicUseCase provideGetTopicUseCase(Scheduler postExecutionThread, TreasureRepository repository, TreasureModelMapper mapper) {
        // Wraps the injected mapper in a new TopicModelMapper on each call. Under @PerActivity
        // this call runs once per scoped component, so that component's single GetTopicUseCase
        // keeps one wrapper.
        return new GetTopicUseCase(postExecutionThread, repository, new TopicModelMapper(mapper));
    }

    @Provides
    @PerActivity
    PostTreasureUseCase providePostTreasureUseCase(Scheduler postExecutionThread, TreasureRepository repository, TreasureModelMapper mapper) {
        return new PostTreasureUseCase(postExecutionThread, repository);
    }

    @Provides
    @PerActivity
    GetUserTreasureListUseCase provideGetUserTreasureListUseCase (Scheduler postExecutionThread, TreasureRepository repository, UserTreasureReqModelMapper mapper) {
        return new GetUserTreasureListUseCase(postExecutionThread, repository, mapper);
    }

    @Provides
    @PerActivity
    DeleteTreasureUseCase provideDeleteTreasureUseCase(Scheduler postExecutionThread, TreasureRepository repository) {
        return new DeleteTreasureUseCase(postExecutionThread, repository, mId);
    }

    @Provides @PerActivity
    GetTopicsUseCase provideGetTopicsUseCase(Scheduler postExecutionThread, TreasureRepository repository, TreasureModelMapper mapper) {
        return new GetTopicsUseCase(postExecutionThread, repository, new TopicModelMapper(mapper));
    }

    @Provides @PerActivity
    GetLableListUserCase provideGetLableListUserCase(Scheduler postExecutionThread, TreasureRepository repository, TreasureModelMapper mapper) {
        return new GetLableListUserCase(postExecutionThread, repository, new LableModelMapper(mapper));
    }

    @Provides @PerActivity
    LikeTreasureUseCase provideLikeTreasureUseCase(Scheduler postExecutionThread, TreasureRepository repository) {
        return new LikeTreasureUseCase(postExecutionThread, repository, mId);
    }

    /**
     * Older name of provideGetTreasureUseCase, kept for its generated factory; not a @Provides
     * method, since GetTreasureUseCase is already bound above.
     */
    GetTreasureUseCase provideGetTreeasureUseCase(Scheduler postExecutionThread, TreasureRepository repository, TreasureModelMapper mapper) {
        // Calling provideGetTreasureUseCase directly builds a new GetTreasureUseCase with the
        // current mId on every call. It does not get the scope reuse that applies when the graph
        // supplies the type.
        return provideGetTreasureUseCase(postExecutionThread, repository, mapper);
    }
}
