/*
 * Pagination presenter for treasure search, built by injection and scoped per activity. setKeyword
 * casts the inherited use case back to SearchTreasureUseCase, the type the constructor hands to
 * the base class.
 */
package fr.peldezo.peldezo.genuine.feature.search.treasure;

import com.peldezo.domain.usecase.search.SearchTreasureUseCase;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;

import javax.inject.Inject;

@PerActivity
public class SearchTreasureListPaginationPresenter extends PaginationRecyclerViewPresenter {

    @Inject
    public SearchTreasureListPaginationPresenter(SearchTreasureUseCase useCase) {
        super(useCase);
    }

    public void setKeyword(String keyword) {
        ((SearchTreasureUseCase) mUseCase).setKeyword(keyword);
    }
}
