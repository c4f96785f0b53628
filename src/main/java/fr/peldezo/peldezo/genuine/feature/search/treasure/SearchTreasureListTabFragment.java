/*
 * Hosts the treasure search tab as a two-column staggered grid that asks for the next page when
 * scrolling stops on the last item. The isFirstLoad and isViewCreated flags make sure the keyword
 * is handed to the presenter only once, whichever of onActivityCreated or setUserVisibleHint gets
 * there first. The fragment registers on the event bus in onCreate and unregisters in onDestroy.
 * While registered, it forwards like-count events to the adapter.
 */
package fr.peldezo.peldezo.genuine.feature.search.treasure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.squareup.otto.Subscribe;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment;
import fr.peldezo.peldezo.genuine.feature.search.SearchActivity;
import fr.peldezo.peldezo.genuine.feature.search.SearchFragment;
import fr.peldezo.peldezo.genuine.feature.search.event.SearchTreasureLikeCountEvent;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;

import javax.inject.Inject;

/**
 * Search tab for treasures. Data loads either right away when the loadData argument is true, or
 * the first time the tab becomes visible after its view exists.
 */
public class SearchTreasureListTabFragment extends BaseRecyclerViewFragment {

    @Inject
    SearchTreasureListPaginationPresenter mSearchTreasureListPaginationPresenter;

    @Inject
    protected Navigator mNavigator;

    /**
     * Stays true until the keyword has been passed to the presenter once; both load paths check it
     * and clear it.
     */
    private Boolean isFirstLoad = true;

    /**
     * Set in onViewCreated; setUserVisibleHint can run before the view exists, and this flag keeps
     * it from loading then.
     */
    private Boolean isViewCreated = false;

    public static SearchTreasureListTabFragment newInstance(String keyword, boolean loadData) {
        SearchTreasureListTabFragment fragment = new SearchTreasureListTabFragment();
        Bundle args = new Bundle();
        // The keyword and flag are stored as arguments and read back from them later rather than
        // kept in fields.
        args.putBoolean(SearchFragment.extraLoadData, loadData);
        args.putString(SearchFragment.extraKeyword, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFeaturePagination(true);
        setFeatureSwipeRefresh(false);

        // Paired with the unregister in onDestroy, so events reach the fragment for its whole
        // lifetime between the two calls.
        BusProvider.register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((SearchActivity) requireActivity()).getSearchComponent().inject(this);

        // Injection runs before super, so the presenter and navigator fields are already set
        // during the base class's onActivityCreated.
        super.onActivityCreated(savedInstanceState);

        if (isFirstLoad) {
            // With loadData true, the keyword goes to the presenter now and isFirstLoad is
            // cleared, so a later visibility change will neither set the keyword again nor call
            // retry.
            if (getArguments().getBoolean(SearchFragment.extraLoadData)) {
                mSearchTreasureListPaginationPresenter.setKeyword(getArguments().getString(SearchFragment.extraKeyword));

                isFirstLoad = false;
            }
        }

        // Calls retry only on a fresh start that already has data; restored state or an empty data
        // set skips it.
        if (savedInstanceState == null && CollectionUtils.isNotEmpty(mPresenter.mDataSet)) {
            mPresenter.retry();
        }
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();

        // Load the next page once scrolling stops on the last item
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the idle state is checked, so the last-item test runs once when scrolling
                // stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int lastVisibleItemPosition = -1;
                    // With any other layout manager the position stays -1, which equals itemCount
                    // - 1 only when the list is empty.
                    if (layoutManager instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                        // One entry per span; the largest is the last visible item across both
                        // columns, so {10, 11} gives 11.
                        int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                        staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                        lastVisibleItemPosition = findMax(lastPositions);
                    }

                    if (lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                        onLastItem();
                    }
                }

                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Reads index 0 directly, so it needs at least one element; the grid here always has two
     * spans.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        isViewCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Both checks are needed: the hint can arrive before onViewCreated, and the presenter
        // field stays null until injection in onActivityCreated.
        if (getUserVisibleHint() && isViewCreated) {

            if (mSearchTreasureListPaginationPresenter != null) {

                if (isFirstLoad) {
                    // Sets the keyword, then calls retry to start loading, and clears isFirstLoad
                    // so that returning to the tab does not reload.
                    mSearchTreasureListPaginationPresenter.setKeyword(getArguments().getString(SearchFragment.extraKeyword));

                    mSearchTreasureListPaginationPresenter.retry();

                    isFirstLoad = false;
                }
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns, matching the half-screen width the adapter uses to compute image
        // heights.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter(int count) {
        return null;
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        return new SearchTreasureListAdapter(
                mActivity, mSearchTreasureListPaginationPresenter, mNavigator, mEventLogger, "\u8bdd\u9898\u8be6\u60c5");
    }

    @Override
    public View getEmptyView(LayoutInflater inflater) {
        // Inflated against mRootView without attaching, then given match-parent LinearLayout
        // params so it fills the available space.
        View emptyView = inflater.inflate(R.layout.item_search_empty, mRootView, false);
        View divider = emptyView.findViewById(R.id.divider);
        divider.setVisibility(View.GONE);

        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        emptyView.setLayoutParams(layoutParams);

        return emptyView;
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mSearchTreasureListPaginationPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BusProvider.unregister(this);
    }

    /**
     * Otto calls this for each posted SearchTreasureLikeCountEvent while the fragment is
     * registered. The cast works because getAdapter builds a SearchTreasureListAdapter, and an id
     * not in the list changes nothing.
     */
    @Subscribe
    public void onSearchArticleLikeCountEvent(SearchTreasureLikeCountEvent event) {
        ((SearchTreasureListAdapter) mAdapter).updateLikeCount(event.getId(), event.getCount());
    }
}
