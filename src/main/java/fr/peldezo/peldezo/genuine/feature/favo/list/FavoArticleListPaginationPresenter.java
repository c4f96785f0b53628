/*
 * Pagination presenter for favourite articles. It reuses FavoInfoListPaginationPresenter's
 * behaviour, with a GetFavoArticleListUseCase as its data source.
 */
package fr.peldezo.peldezo.genuine.feature.favo.list;

import com.peldezo.domain.usecase.favo.GetFavoArticleListUseCase;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;

import javax.inject.Inject;

@PerActivity
public class FavoArticleListPaginationPresenter extends FavoInfoListPaginationPresenter {

    @Inject
    public FavoArticleListPaginationPresenter(GetFavoArticleListUseCase getFavoArticleListUseCase) {
        super(getFavoArticleListUseCase);
    }
}
