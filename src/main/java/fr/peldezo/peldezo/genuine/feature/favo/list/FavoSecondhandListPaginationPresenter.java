/*
 * Secondhand variant of the favourites presenter. It keeps all loading and empty-check logic and
 * differs only in the use case passed to the parent.
 */
package fr.peldezo.peldezo.genuine.feature.favo.list;

import com.peldezo.domain.usecase.favo.GetFavoSecondhandListUseCase;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;

import javax.inject.Inject;

@PerActivity
public class FavoSecondhandListPaginationPresenter extends FavoInfoListPaginationPresenter {

    @Inject
    public FavoSecondhandListPaginationPresenter(GetFavoSecondhandListUseCase useCase) {
        // The parent constructor takes a GetFavoInfoListUseCase, so this use case type must be a
        // subtype of it.
        super(useCase);
    }

}
