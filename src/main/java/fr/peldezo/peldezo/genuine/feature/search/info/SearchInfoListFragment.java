/*
 * Shows paginated info search results for one keyword inside SearchInfoListActivity, which
 * supplies the component used to inject the navigator and presenter. The keyword read from the
 * arguments goes to the presenter after the base setup and becomes the toolbar title on each
 * resume. The list uses a SearchAdapter tied to the same presenter.
 */
package fr.peldezo.peldezo.genuine.feature.search.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment;
import fr.peldezo.peldezo.genuine.feature.search.SearchAdapter;
import fr.peldezo.peldezo.genuine.feature.search.SearchFragment;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Inject;

public class SearchInfoListFragment extends BaseRecyclerViewFragment {

    @Inject
    Navigator mNavigator;
    @Inject
    SearchInfoListPaginationPresenter mSearchInfoListPaginationPresenter;

    public static SearchInfoListFragment newInstance() {
        return new SearchInfoListFragment();
    }

    /**
     * Turns pagination on and swipe-to-refresh off for the base list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFeaturePagination(true);
        setFeatureSwipeRefresh(false);
    }

    /**
     * Injection comes first so the fields read by getAdapter and
     * getPaginationRecyclerViewPresenter are set before the base class can use them; the keyword
     * is set only after the base setup.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((SearchInfoListActivity) requireActivity()).getSearchComponent().inject(this);
        super.onActivityCreated(savedInstanceState);

        mSearchInfoListPaginationPresenter.setKeyword(getArguments().getString(SearchFragment.extraKeyword));
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter(int position) {
        return null;
    }

    /**
     * A new SearchAdapter is built on each call, sharing the injected presenter, navigator and
     * event logger.
     */
    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        return new SearchAdapter(mActivity, mSearchInfoListPaginationPresenter, mNavigator, mEventLogger);
    }

    @Override
    public View getEmptyView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_empty, mRootView, false);
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mSearchInfoListPaginationPresenter;
    }

    /**
     * The cast relies on mActivity being a BaseActivity, as SearchInfoListActivity is.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) mActivity).setToolbarTitle(getArguments().getString(SearchFragment.extraKeyword));
    }
}
