/*
 * Shows one search tab of info results, whose first load can wait until the tab is visible.
 * newInstance stores the keyword and a load flag in the arguments. When that flag is set,
 * onActivityCreated injects the presenter and gives it the keyword. Otherwise setUserVisibleHint
 * sets the keyword and calls retry the first time the tab is visible after its view exists, and
 * isFirstLoad lets only one of these paths run. getAdapter links a new SearchInfoListAdapter to
 * the presenter, a scroll listener asks for more at the list end, and bus events update like
 * counts.
 */
package fr.peldezo.peldezo.genuine.feature.search.info;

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
import fr.peldezo.peldezo.genuine.feature.search.event.SearchInfoLikeCountEvent;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;

import javax.inject.Inject;

public class SearchInfoListTabFragment extends BaseRecyclerViewFragment {

  @Inject SearchInfoListPaginationPresenter mSearchInfoListPaginationPresenter;
  @Inject Navigator mNavigator;

  /**
   * Set to false by whichever load path runs first, so the keyword is set and loaded at most once
   * per fragment instance.
   */
  private Boolean isFirstLoad = true;
  /**
   * Holds back the lazy load in setUserVisibleHint until onViewCreated has run.
   */
  private Boolean isViewCreated = false;

  public static SearchInfoListTabFragment newInstance(String keyword, boolean load) {
    SearchInfoListTabFragment fragment = new SearchInfoListTabFragment();
    Bundle bundle = new Bundle();
    bundle.putString(SearchFragment.extraKeyword, keyword);
    bundle.putBoolean(SearchFragment.extraLoadData, load);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setFeaturePagination(true);
    setFeatureSwipeRefresh(false);
    BusProvider.register(this);
  }

  /**
   * Injection must come first: the presenter field is read in the lines that follow and in
   * getAdapter.
   */
  @Override public void onActivityCreated(Bundle savedInstanceState) {
    ((SearchActivity)requireActivity()).getSearchComponent().inject(this);

    if (isFirstLoad && getArguments().getBoolean(SearchFragment.extraLoadData)) {
      mSearchInfoListPaginationPresenter
              .setKeyword(getArguments().getString(SearchFragment.extraKeyword));
      isFirstLoad = false;
    }

    super.onActivityCreated(savedInstanceState);

    // On a fresh start, if the base presenter already holds data, retry is called to load again;
    // after a restore from saved state this is skipped.
    if (savedInstanceState == null) {
      if (CollectionUtils.isNotEmpty(mPresenter.mDataSet)) {
        mSearchInfoListPaginationPresenter.retry();
      }
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    isViewCreated = true;
  }

  @Override public PaginationRecyclerViewAdapter getAdapter() {
    // The presenter writes its results into this adapter, so the adapter must be registered here
    // before any load completes.
    SearchInfoListAdapter searchInfoListAdapter = new SearchInfoListAdapter(mActivity,
            mSearchInfoListPaginationPresenter, mNavigator, mEventLogger,
            getArguments().getString(SearchFragment.extraKeyword));
    mSearchInfoListPaginationPresenter.setSearchInfoListAdapter(searchInfoListAdapter);
    return searchInfoListAdapter;
  }

  @Override public PaginationRecyclerViewAdapter getAdapter(int maxHeight) {
    return null;
  }

  @Override public View getEmptyView(LayoutInflater inflater) {
    return inflater.inflate(R.layout.item_search_empty, mRootView, false);
  }

  @Override public void setupRecyclerView() {
    super.setupRecyclerView();
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        final int lastVisibleItem;
        final LinearLayoutManager lm;
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          if (layoutManager instanceof LinearLayoutManager) {
            lm = (LinearLayoutManager)layoutManager;
            lastVisibleItem = lm.findLastVisibleItemPosition();
          } else {
            lastVisibleItem = -1;
          }

          // Example: with 20 items and position 19 visible when scrolling stops, 19 >= 19 calls
          // onLastItem. The child-count check stops an empty list from passing, since -1 >= 0 - 1
          // would be true; non-linear layout managers give -1, which can only pass on an empty
          // list, and that check blocks it.
          if (layoutManager.getChildCount() > 0 && lastVisibleItem >= layoutManager.getItemCount() - 1) {
            onLastItem();
          }
        }
      }
    });
  }

  @Override public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
    return mSearchInfoListPaginationPresenter;
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Load lazily the first time the tab becomes visible
    if (getUserVisibleHint() && isViewCreated &&
            mSearchInfoListPaginationPresenter != null &&
            isFirstLoad) {
      // The presenter null check above covers calls that arrive before onActivityCreated has
      // injected it; here the keyword is set and retry starts the load.
      mSearchInfoListPaginationPresenter.setKeyword(getArguments().getString(SearchFragment.extraKeyword));
      mSearchInfoListPaginationPresenter.retry();
      isFirstLoad = false;
    }
  }

  /**
   * The cast requires mAdapter to be a SearchInfoListAdapter, like the one getAdapter builds.
   */
  @Subscribe public void onSearchInfoLikeCountEvent(SearchInfoLikeCountEvent event) {
    ((SearchInfoListAdapter)mAdapter).updateLikeCount(event.getId(), event.getCount());
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in onCreate, so the fragment stops receiving like-count events
    // once it is destroyed.
    BusProvider.unregister(this);
  }
}
