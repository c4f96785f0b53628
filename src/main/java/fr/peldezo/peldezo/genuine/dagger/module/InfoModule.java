/*
 * Tells the dependency graph how to build the info use cases: each @Provides method creates one
 * use case from an injected Scheduler, an InfoRepository and, where needed, a mapper. The id given
 * to the constructor is stored once and passed to the view, get and like use cases, so one module
 * instance serves a single id. The list, news, all-list, carousel and request use cases ignore
 * that id. All eight methods carry the PerActivity annotation.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.info.GetInfoAllListUseCase;
import com.peldezo.domain.usecase.info.GetInfoCarouselUseCase;
import com.peldezo.domain.usecase.info.GetInfoListUseCase;
import com.peldezo.domain.usecase.info.GetInfoRequestUseCase;
import com.peldezo.domain.usecase.info.GetInfoUseCase;
import com.peldezo.domain.usecase.info.GetInfoUseNewsCase;
import com.peldezo.domain.usecase.info.LikeInfoUseCase;
import com.peldezo.domain.usecase.info.ViewInfoUseCase;

import dagger.Module;
import dagger.Provides;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.InfoCarouselModelMapper;
import fr.peldezo.peldezo.genuine.model.InfoModelMapper;
import fr.peldezo.peldezo.genuine.model.InfoRequestModelMapper;

import rx.Scheduler;

@Module
public class InfoModule {

    /**
     * Set only in the constructor and never reassigned, so every id-taking use case from this
     * module receives the same value.
     */
    private int mId;

    public InfoModule(int id) {
        mId = id;
    }

    /**
     * Named provideInfoUseCase but returns a GetInfoListUseCase; the module id is not passed.
     */
    @PerActivity @Provides GetInfoListUseCase provideInfoUseCase(Scheduler scheduler,
                                                                 InfoRepository repository,
                                                                 InfoModelMapper modelMapper) {
        return new GetInfoListUseCase(scheduler, repository, modelMapper);
    }

    @PerActivity @Provides ViewInfoUseCase provideViewInfoUseCase(Scheduler scheduler,
                                                                 InfoRepository repository) {
        // Takes the id as its third argument and no mapper.
        return new ViewInfoUseCase(scheduler, repository, mId);
    }

    @PerActivity @Provides GetInfoUseCase provideGetInfoUseCase(Scheduler scheduler,
                                                                 InfoRepository repository,
                                                                 InfoModelMapper modelMapper) {
        // The only provider here that combines a mapper with the id, giving a use case bound to
        // one item.
        return new GetInfoUseCase(scheduler, repository, modelMapper, mId);
    }

    @PerActivity @Provides GetInfoUseNewsCase provideGetInfoUseNewsCase(Scheduler scheduler,
                                                                  InfoRepository repository,
                                                                  InfoModelMapper modelMapper) {
        // Same inputs as the list use case, without the id.
        return new GetInfoUseNewsCase(scheduler, repository, modelMapper);
    }


    @PerActivity @Provides GetInfoAllListUseCase provideInfoAllUseCase(Scheduler scheduler,
                                                                 InfoRepository repository,
                                                                 InfoModelMapper modelMapper) {
        // Built from the same three inputs as the list and news use cases.
        return new GetInfoAllListUseCase(scheduler, repository, modelMapper);
    }

    @PerActivity @Provides GetInfoCarouselUseCase provideInfoCarouselUseCase(Scheduler scheduler,
                                                                             InfoRepository repository,
                                                                             InfoCarouselModelMapper infoCarouselModelMapper) {
        // Uses InfoCarouselModelMapper rather than InfoModelMapper.
        return new GetInfoCarouselUseCase(scheduler, repository, infoCarouselModelMapper);
    }

    @PerActivity @Provides GetInfoRequestUseCase provideGetInfoRequestUseCase(Scheduler scheduler,
                                                                              InfoRepository repository,
                                                                              InfoRequestModelMapper mapper) {
        // Takes InfoRequestModelMapper, so the graph must be able to supply that type as well.
        return new GetInfoRequestUseCase(scheduler, repository, mapper);
    }

    @PerActivity @Provides LikeInfoUseCase provideLikeInfoUseCase(Scheduler scheduler,
                                                                  InfoRepository repository) {
        // Like ViewInfoUseCase, built only from the scheduler, the repository and the module id.
        return new LikeInfoUseCase(scheduler, repository, mId);
    }
}
