/*
 * Relays search-bar commands to a single subscribed view; setKeyword both fills the bar and clears
 * its focus. The view is set by subscribe or subscribeSearchBarView and cleared by unsubscribe.
 * Any command sent while no view is subscribed throws NullPointerException.
 */
package fr.peldezo.peldezo.genuine.feature.search;

import com.peldezo.domain.usecase.search.SearchUseCase;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.SearchModel;

import javax.inject.Inject;

@PerActivity
public class SearchPresenter extends BasePresenter implements SearchBarContract.Presenter {

    SearchUseCase mSearchUseCase;
    SearchBarContract.View mSearchBarView;
    /**
     * Persisted across recreation by SearchPresenter$$Icepick.
     */
    SearchModel mSearchModel;

    @Inject
    public SearchPresenter(SearchUseCase searchUseCase) {
        mSearchUseCase = searchUseCase;
    }

    public void subscribeSearchBarView(SearchBarContract.View searchBar) {
        mSearchBarView = searchBar;
    }

    @Override
    public void subscribe(BaseContract.View view) {
        // The cast throws ClassCastException if the view does not implement
        // SearchBarContract.View.
        mSearchBarView = (SearchBarContract.View) view;
    }

    @Override
    public void unsubscribe() {
        mSearchBarView = null;
    }

    @Override
    public void setKeyword(String keyword) {
        mSearchBarView.setKeyword(keyword);
        mSearchBarView.closeSearch();
    }

    @Override
    public void closeSearch() {
        mSearchBarView.closeSearch();
    }

    @Override
    public void showTabLayout() {
        mSearchBarView.showTabLayout();
    }
}
