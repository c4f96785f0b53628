/*
 * Shows the article results of a keyword search as a paginated list inside a SearchActivity tab.
 * The list loads either when the tab is created or the first time it becomes visible. The keyword
 * and a load-now flag travel in the arguments from newInstance. onActivityCreated injects the
 * presenter and, when the flag is set, hands it the keyword; setUserVisibleHint covers tabs
 * created with the flag off. The adapter built in getAdapter is linked to the presenter, and
 * like-count events from the bus reach that adapter until onDestroy unregisters the fragment.
 */
package fr.peldezo.peldezo.genuine.feature.search.article;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Subscribe;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment;
import fr.peldezo.peldezo.genuine.feature.search.SearchActivity;
import fr.peldezo.peldezo.genuine.feature.search.SearchFragment;
import fr.peldezo.peldezo.genuine.feature.search.event.SearchArticleLikeCountEvent;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;

import javax.inject.Inject;

public class SearchArticleListTabFragment extends BaseRecyclerViewFragment {

    /**
     * Turns false once the keyword has been handed to the presenter, so neither onActivityCreated
     * nor setUserVisibleHint starts the first load a second time.
     */
    private Boolean isFirstLoad = true;
    /**
     * Set in onViewCreated; setUserVisibleHint waits for it, so a visibility change before the
     * view exists starts no load.
     */
    private Boolean isViewCreated = false;

    @Inject
    protected Navigator mNavigator;
    @Inject
    SearchArticleListPaginationPresenter mSearchArticleListPaginationPresenter;

    public static SearchArticleListTabFragment newInstance(String keyword, boolean loadData) {
        SearchArticleListTabFragment fragment = new SearchArticleListTabFragment();
        Bundle args = new Bundle();
        args.putString(SearchFragment.extraKeyword, keyword);
        args.putBoolean(SearchFragment.extraLoadData, loadData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFeaturePagination(true);
        setFeatureSwipeRefresh(false);
        BusProvider.register(this);
    }

    /**
     * The search component is injected before anything else because the keyword step right after
     * it reads the injected presenter.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((SearchActivity) requireActivity()).getSearchComponent().inject(this);
        if (this.isFirstLoad && getArguments().getBoolean(SearchFragment.extraLoadData)) {
            mSearchArticleListPaginationPresenter.setKeyword(getArguments().getString(SearchFragment.extraKeyword));
            this.isFirstLoad = false;
        }
        super.onActivityCreated(savedInstanceState);
        // With no saved state and items already held by the base presenter, retry is called on the
        // pagination presenter.
        if (savedInstanceState == null) {
            if (CollectionUtils.isNotEmpty(mPresenter.mDataSet)) {
                mSearchArticleListPaginationPresenter.retry();
            }
        }
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Stays -1 for a layout manager that is not a LinearLayoutManager, which keeps
                    // the check below false whenever the list has items.
                    int rvLastPos = -1;
                    if (layoutManager instanceof LinearLayoutManager) {
                        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        rvLastPos = linearLayoutManager.findLastVisibleItemPosition();
                    }
                    int count = layoutManager.getChildCount();
                    // Example: with 20 items and position 19 the last visible one, 19 >= 19 holds
                    // and onLastItem runs; the child-count test skips a list with no attached
                    // rows.
                    if (count > 0 && rvLastPos >= layoutManager.getItemCount() - 1) {
                        onLastItem();
                    }
                }
            }
        });
    }

    /**
     * Starts the deferred load for a tab created with the load flag off. The presenter null check
     * covers the window between onViewCreated and injection in onActivityCreated, when the view
     * exists but the presenter field is still unset.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && isViewCreated) {
            if (this.mSearchArticleListPaginationPresenter != null && isFirstLoad) {
                this.mSearchArticleListPaginationPresenter.setKeyword(getArguments().getString(SearchFragment.extraKeyword));
                this.mSearchArticleListPaginationPresenter.retry();
                this.isFirstLoad = false;
            }
        }
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter(int position) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.isViewCreated = true;
    }

    /**
     * Each call builds a new adapter and registers it with the presenter, so the presenter is
     * given the adapter the list last received.
     */
    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        SearchArticleListAdapter articleListAdapter = new SearchArticleListAdapter(mActivity, mSearchArticleListPaginationPresenter,
                mNavigator, mEventLogger, getArguments().getString(SearchFragment.extraKeyword));
        mSearchArticleListPaginationPresenter.setSearchArticleListAdapter(articleListAdapter);
        return articleListAdapter;
    }

    /**
     * Inflated against mRootView for layout parameters only; attachToRoot false leaves adding the
     * view to the caller.
     */
    @Override
    public View getEmptyView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_search_empty, mRootView, false);
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mSearchArticleListPaginationPresenter;
    }

    /**
     * Pairs the registration in onCreate, so bus events stop reaching the fragment once it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.unregister(this);
    }

    /**
     * Otto calls this for each posted SearchArticleLikeCountEvent while the fragment is
     * registered; the cast relies on mAdapter being the SearchArticleListAdapter built in
     * getAdapter.
     */
    @Subscribe
    public void onSearchArticleLikeCountEvent(final SearchArticleLikeCountEvent event) {
        ((SearchArticleListAdapter) mAdapter).updateLikeCount(event.getId(), event.getCount());
    }
}
