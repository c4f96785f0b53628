/*
 * Treasure variant of the favourites presenter. It inherits all loading and empty-check logic and
 * changes only the use case it runs.
 */
package fr.peldezo.peldezo.genuine.feature.favo.list;

import com.peldezo.domain.usecase.favo.GetFavoTreasureListUseCase;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;

import javax.inject.Inject;

@PerActivity
public class FavoTreasureListPaginationPresenter extends FavoInfoListPaginationPresenter {

    @Inject
    public FavoTreasureListPaginationPresenter(GetFavoTreasureListUseCase useCase) {
        // Compiles only because the treasure use case type is a subtype of GetFavoInfoListUseCase,
        // the parent constructor's parameter.
        super(useCase);
    }

}
