/*
 * Pagination presenter for the general info list. It adds nothing beyond
 * InfoListPaginationPresenter, is built by injection with a GetInfoRequestUseCase, and is marked
 * activity-scoped by @PerActivity.
 */
package fr.peldezo.peldezo.genuine.feature.info.all;

import com.peldezo.domain.usecase.info.GetInfoRequestUseCase;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.feature.info.list.InfoListPaginationPresenter;

import javax.inject.Inject;

@PerActivity
public class InfoAllListPaginationPresenter extends InfoListPaginationPresenter {

    @Inject
    public InfoAllListPaginationPresenter(GetInfoRequestUseCase useCase) {
        super(useCase);
    }
}
