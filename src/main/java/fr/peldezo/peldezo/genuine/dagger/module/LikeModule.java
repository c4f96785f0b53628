/*
 * Builds the four like use cases (info, article, treasure, shop). Each is made from the injected
 * Scheduler and LikeRepository plus the integer id given when the module is constructed. Because
 * the id is held by the module, one LikeModule instance targets a single id for every use case it
 * creates. A different id needs a new module instance. All four methods carry the PerActivity
 * scope annotation.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.LikeRepository;
import com.peldezo.domain.usecase.like.LikeArticleUseCase;
import com.peldezo.domain.usecase.like.LikeInfoUseCase;
import com.peldezo.domain.usecase.like.LikeShopUseCase;
import com.peldezo.domain.usecase.like.LikeTreasureUseCase;

import dagger.Module;
import dagger.Provides;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;

import rx.Scheduler;

@Module
public class LikeModule {
    /**
     * Set only in the constructor and read by every provide method; for example new LikeModule(42)
     * makes all four use cases receive 42.
     */
    private int mId;

    public LikeModule(int id) {
        this.mId = id;
    }

    @PerActivity
    @Provides
    LikeInfoUseCase provideLikeInfoUseCase(Scheduler postExecutionThread,
                                           LikeRepository likeRepository) {
        // Constructor order is scheduler, repository, id; the three sibling methods below use the
        // same order.
        return new LikeInfoUseCase(postExecutionThread, likeRepository, mId);
    }

    @PerActivity
    @Provides
    LikeArticleUseCase provideLikeArticleUseCase(Scheduler postExecutionThread,
                                                 LikeRepository likeRepository
                                                 ) {
        return new LikeArticleUseCase(postExecutionThread, likeRepository, mId);
    }

    @PerActivity
    @Provides
    LikeTreasureUseCase provideLikeTreasureUseCase(Scheduler postExecutionThread,
                                                   LikeRepository likeRepository) {
        return new LikeTreasureUseCase(postExecutionThread, likeRepository, mId);
    }

    @PerActivity
    @Provides
    LikeShopUseCase provideLikeShopUseCase(Scheduler postExecutionThread,
                                           LikeRepository likeRepository
                                           ) {
        return new LikeShopUseCase(postExecutionThread, likeRepository, mId);
    }
}
