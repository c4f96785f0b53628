/*
 * Passes GetTreasureSelectedListUseCase to TreasureListPaginationPresenter, which does the paging.
 * The @PerActivity scope keeps one instance per activity component.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import com.peldezo.domain.usecase.treasure.GetTreasureSelectedListUseCase;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;

import javax.inject.Inject;

@PerActivity
public class TreasureSelectedListPaginationPresenter extends TreasureListPaginationPresenter {

    @Inject
    public TreasureSelectedListPaginationPresenter(GetTreasureSelectedListUseCase useCase) {
        super(useCase);
    }

}
