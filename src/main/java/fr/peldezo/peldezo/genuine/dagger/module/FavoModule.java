/*
 * Supplies the favourite-related use cases to the dependency graph, each method marked @Provides
 * and @PerActivity so one instance per scoped component is reused. Every method receives the Rx
 * Scheduler and FavoRepository from the graph. The four list use cases also get a FavoModelMapper,
 * and the article and info lists additionally take ArticleRepository or InfoRepository. The
 * integer passed to the constructor goes into each of the eight single-kind save and delete use
 * cases, while the two combined delete use cases are built without it.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.favo.DeleteFavoArticleUseCase;
import com.peldezo.domain.usecase.favo.DeleteFavoInfoAndArticleAndTreasureUseCase;
import com.peldezo.domain.usecase.favo.DeleteFavoInfoAndArticleUseCase;
import com.peldezo.domain.usecase.favo.DeleteFavoInfoUseCase;
import com.peldezo.domain.usecase.favo.DeleteFavoSecondhandUseCase;
import com.peldezo.domain.usecase.favo.DeleteFavoTreasureUseCase;
import com.peldezo.domain.usecase.favo.GetFavoArticleListUseCase;
import com.peldezo.domain.usecase.favo.GetFavoInfoListUseCase;
import com.peldezo.domain.usecase.favo.GetFavoSecondhandListUseCase;
import com.peldezo.domain.usecase.favo.GetFavoTreasureListUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoArticleUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoInfoUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoSecondhandUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoTreasureUseCase;

import dagger.Provides;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.FavoModelMapper;

import rx.Scheduler;

@dagger.Module
public class FavoModule {

    /**
     * Assigned only in the constructor and read only by the eight save/delete providers. One
     * module instance therefore ties every such use case it provides to the same id.
     */
    private int mId;

    /**
     * The id must be known before the component is assembled. Because the providers are scoped, a
     * use case built from this id keeps it for the life of its component, so acting on a different
     * id needs a new module.
     */
    public FavoModule(int id) {
        this.mId = id;
    }

    /**
     * The article list needs ArticleRepository besides FavoRepository, plus the mapper. It gets no
     * id and works without mId.
     */
    @Provides
    @PerActivity
    GetFavoArticleListUseCase provideGetFavoArticleListUseCase(Scheduler postExecutionThread,
                                                                      FavoRepository repository,
                                                                      ArticleRepository article,
                                                                      FavoModelMapper mapper) {
        return new GetFavoArticleListUseCase(postExecutionThread, repository, article, mapper);
    }

    /**
     * Mirrors the article list but takes InfoRepository as its extra source.
     */
    @Provides
    @PerActivity
    GetFavoInfoListUseCase provideGetFavoInfoListUseCase(Scheduler postExecutionThread,
                                                         FavoRepository repository,
                                                         InfoRepository info,
                                                         FavoModelMapper mapper) {
        return new GetFavoInfoListUseCase(postExecutionThread, repository, info, mapper);
    }

    /**
     * Unlike the article and info lists, the treasure list takes no extra repository, only the
     * favourites repository and the mapper.
     */
    @Provides
    @PerActivity
    GetFavoTreasureListUseCase provideGetFavoTreasureListUseCase(Scheduler postExecutionThread,
                                                                 FavoRepository repository,
                                                                 FavoModelMapper mapper) {
        return new GetFavoTreasureListUseCase(postExecutionThread, repository, mapper);
    }

    /**
     * Same shape as the treasure list: scheduler, FavoRepository and mapper, with no id.
     */
    @Provides
    @PerActivity
    GetFavoSecondhandListUseCase provideGetFavoSecondhandListUseCase(Scheduler postExecutionThread,
                                                                      FavoRepository repository,
                                                                      FavoModelMapper mapper) {
        return new GetFavoSecondhandListUseCase(postExecutionThread, repository, mapper);
    }

    /**
     * Save and delete for info, article, treasure and secondhand all take mId. For example, a
     * module built as new FavoModule(42) yields use cases constructed with 42.
     */
    @Provides
    @PerActivity
    SaveFavoInfoUseCase provideSaveFavoInfoUseCase(Scheduler postExecutionThread,
                                                   FavoRepository repository) {
        return new SaveFavoInfoUseCase(postExecutionThread, repository, mId);
    }

    @Provides
    @PerActivity
    DeleteFavoInfoUseCase provideDeleteFavoInfoUseCase(Scheduler postExecutionThread,
                                                       FavoRepository repository) {
        return new DeleteFavoInfoUseCase(postExecutionThread, repository, mId);
    }

    @Provides
    @PerActivity
    SaveFavoArticleUseCase provideSaveFavoArticleUseCase(Scheduler postExecutionThread,
                                                         FavoRepository repository) {
        return new SaveFavoArticleUseCase(postExecutionThread, repository, mId);
    }

    @Provides
    @PerActivity
    DeleteFavoArticleUseCase provideDeleteFavoArticleUseCase(Scheduler postExecutionThread,
                                                             FavoRepository repository) {
        return new DeleteFavoArticleUseCase(postExecutionThread, repository, mId);
    }

    @Provides
    @PerActivity
    SaveFavoTreasureUseCase provideSaveFavoTreasureUseCase(Scheduler postExecutionThread,
                                                           FavoRepository repository) {
        return new SaveFavoTreasureUseCase(postExecutionThread, repository, mId);
    }

    /**
     * The secondhand save gets the same mId as the others and no mapper.
     */
    @Provides
    @PerActivity
    SaveFavoSecondhandUseCase provideSaveFavoSecondhandUseCase(Scheduler postExecutionThread,
                                                               FavoRepository repository) {
        return new SaveFavoSecondhandUseCase(postExecutionThread, repository, mId);
    }

    @Provides
    @PerActivity
    DeleteFavoTreasureUseCase provideDeleteFavoTreasureUseCase(Scheduler postExecutionThread,
                                                               FavoRepository repository) {
        return new DeleteFavoTreasureUseCase(postExecutionThread, repository, mId);
    }

    @Provides
    @PerActivity
    DeleteFavoSecondhandUseCase provideDeleteFavoSecondhandUseCase(Scheduler postExecutionThread,
                                                                   FavoRepository repository) {
        return new DeleteFavoSecondhandUseCase(postExecutionThread, repository, mId);
    }


    /**
     * Built with only the scheduler and repository. It receives neither mId nor a mapper, so its
     * construction does not depend on the id this module was created with.
     */
    @Provides
    @PerActivity
    DeleteFavoInfoAndArticleAndTreasureUseCase
    provideDeleteFavoInfoAndArticleAndTreasureUseCase(Scheduler postExecutionThread,
                                                      FavoRepository repository) {
        return new DeleteFavoInfoAndArticleAndTreasureUseCase(postExecutionThread, repository);
    }

    /**
     * Like the three-way delete, this one also receives no id and no mapper.
     */
    @Provides
    @PerActivity
    DeleteFavoInfoAndArticleUseCase provideDeleteFavoInfoAndArticleUseCase(Scheduler postExecutionThread,
                                                                           FavoRepository repository) {
        return new DeleteFavoInfoAndArticleUseCase(postExecutionThread, repository);
    }
}
