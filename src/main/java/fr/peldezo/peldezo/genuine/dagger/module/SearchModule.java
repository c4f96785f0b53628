/*
 * Declares how the search screen's use cases are built. Each method takes a Scheduler plus
 * whichever repository, mapper or preferences that use case needs, and passes them to its
 * constructor in the same order. Dagger supplies the arguments from other bindings and reaches
 * these methods through the matching SearchModule_Provide…Factory classes. Every method carries
 * the PerActivity scope, so a component of that scope can reuse one instance of each use case.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.repository.SearchRepository;
import com.peldezo.domain.usecase.search.AddHistoryUseCase;
import com.peldezo.domain.usecase.search.GetHistoryUseCase;
import com.peldezo.domain.usecase.search.RemoveHistoryUseCase;
import com.peldezo.domain.usecase.search.SearchArticleHotUseCase;
import com.peldezo.domain.usecase.search.SearchArticleUseCase;
import com.peldezo.domain.usecase.search.SearchInfoHotUseCase;
import com.peldezo.domain.usecase.search.SearchInfoUseCase;
import com.peldezo.domain.usecase.search.SearchSecondhandUseCase;
import com.peldezo.domain.usecase.search.SearchTreasureUseCase;
import com.peldezo.domain.usecase.search.SearchUseCase;

import dagger.Provides;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.ArticleModelMapper;
import fr.peldezo.peldezo.genuine.model.InfoModelMapper;
import fr.peldezo.peldezo.genuine.model.SearchModelMapper;
import fr.peldezo.peldezo.genuine.model.TreasureModelMapper;

import rx.Scheduler;

/**
 * Has no fields, so every instance behaves the same and any instance can be handed to the
 * factories that call into it.
 */
@dagger.Module
public class SearchModule {

    /**
     * The only use case here that gets two repositories: SearchRepository and InfoRepository both
     * reach SearchUseCase, together with SearchModelMapper.
     */
    @Provides @PerActivity SearchUseCase provideSearchUseCase(
            Scheduler postExecutionScheduler,
            SearchRepository repository,
            InfoRepository infoRepository,
            SearchModelMapper mapper
    ) {
        return new SearchUseCase(postExecutionScheduler, repository, infoRepository, mapper);
    }

    /**
     * The hot variants read from InfoRepository or ArticleRepository instead of SearchRepository.
     * The spelling "Usecase" is the exact name the matching factory calls, so renaming this method
     * means renaming that call too.
     */
    @Provides @PerActivity SearchInfoHotUseCase provideSearchInfoHotUsecase(
            Scheduler postExecutionScheduler,
            InfoRepository infoRepository,
            InfoModelMapper mapper
    ) {
        return new SearchInfoHotUseCase(postExecutionScheduler, infoRepository, mapper);
    }

    @Provides @PerActivity SearchArticleHotUseCase provideSearchArticleHotUsecase(
            Scheduler postExecutionScheduler,
            ArticleRepository articleRepository,
            ArticleModelMapper mapper
    ) {
        return new SearchArticleHotUseCase(postExecutionScheduler, articleRepository, mapper);
    }

    /**
     * Uses InfoModelMapper, the same mapper type the hot info search gets, but pairs it with
     * SearchRepository instead of InfoRepository.
     */
    @Provides @PerActivity SearchInfoUseCase provideSearchInfoUseCase(
            Scheduler postExecuteScheduler,
            SearchRepository repository,
            InfoModelMapper mapper
    ) {
        return new SearchInfoUseCase(postExecuteScheduler, repository, mapper);
    }

    @Provides @PerActivity SearchArticleUseCase provideSearchArticleUseCase(
            Scheduler postExecuteScheduler,
            SearchRepository repository,
            ArticleModelMapper mapper
    ) {
        return new SearchArticleUseCase(postExecuteScheduler, repository, mapper);
    }

    /**
     * SearchTreasureUseCase and SearchSecondhandUseCase take the same three argument types,
     * TreasureModelMapper included, and differ only in the class that is constructed.
     */
    @Provides @PerActivity SearchTreasureUseCase provideSearchTreasureUseCase(
            Scheduler postExecuteScheduler,
            SearchRepository repository,
            TreasureModelMapper mapper
    ) {
        return new SearchTreasureUseCase(postExecuteScheduler, repository, mapper);
    }

    @Provides @PerActivity SearchSecondhandUseCase provideSearchSecondhandUseCase(
            Scheduler postExecuteScheduler,
            SearchRepository repository,
            TreasureModelMapper mapper
    ) {
        return new SearchSecondhandUseCase(postExecuteScheduler, repository, mapper);
    }

    /**
     * The three history use cases need no repository or mapper. Each is built from the scheduler
     * and ISharedPreferences alone, so they read and write the same preferences object that this
     * graph supplies.
     */
    @Provides @PerActivity GetHistoryUseCase provideGetHistoryUseCase(
            Scheduler postExecuteScheduler,
            ISharedPreferences preferences
    ) {
        return new GetHistoryUseCase(postExecuteScheduler, preferences);
    }

    @Provides @PerActivity AddHistoryUseCase provideAddHistoryUseCase(
            Scheduler postExecuteScheduler,
            ISharedPreferences preferences
    ) {
        return new AddHistoryUseCase(postExecuteScheduler, preferences);
    }

    @Provides @PerActivity RemoveHistoryUseCase provideRemoveHistoryUseCase(
            Scheduler postExecuteScheduler,
            ISharedPreferences preferences
    ) {
        return new RemoveHistoryUseCase(postExecuteScheduler, preferences);
    }
}
