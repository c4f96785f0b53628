/*
 * Abstract fragment hosting a paginated RecyclerView; subclasses supply the adapter, presenter and
 * the five state views. onCreateView inflates the layout and centres the loading, empty and retry
 * views inside root_view, keeping the two footer views for the adapter. onActivityCreated wires
 * the adapter, gets the presenter, seeds it from EXTRA_DATA_LIST on a fresh start and subscribes
 * it. onViewStateRestored then restores and starts the presenter. The presenter answers through
 * the View methods, which toggle visibility, set the adapter's footer flags or show the refresh
 * spinner. Scrolling, the adapter callback and swipe or retry gestures call back into the
 * presenter, so mPresenter must be assigned in onActivityCreated before any of them fire.
 */
package com.peldezo.pagination;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.peldezo.pagination.utils.PaginationRecycleViewCallBack;
import com.peldezo.pagination.utils.RecyclerOnScrollListener;

public abstract class PaginationRecyclerViewFragment extends Fragment implements PaginationRecyclerViewContract.View, PaginationRecycleViewCallBack, SwipeRefreshLayout.OnRefreshListener {


    public static final String EXTRA_DATA_LIST = "extra_data_list";

    protected AppCompatActivity mActivity;
    public boolean isSelect = false;
    protected PaginationRecyclerViewPresenter mPresenter;

    protected ViewGroup mRootView;
    protected RecyclerView mRecyclerView;

    protected SwipeRefreshLayout mSwipeRefreshLayout;

    public abstract PaginationRecyclerViewAdapter getAdapter();

    protected PaginationRecyclerViewAdapter mAdapter;
    protected RecyclerOnScrollListener mRecyclerOnScrollListener = new RecyclerOnScrollListener(this);

    /**
     * Both flags default to true and are changed only through the protected setters.
     * mFeaturePagination is copied into the presenter once, at the end of onActivityCreated.
     * mFeatureSwipeRefresh is read on each enableSwipeRefresh and showSwipeRefresh call.
     */
    private boolean mFeatureSwipeRefresh = true;
    private boolean mFeaturePagination = true;

    public abstract PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter();

    // ------------------------
    // Views
    // ------------------------

    public abstract View getLoadingView(LayoutInflater inflater);

    public abstract View getEmptyView(LayoutInflater inflater);

    public abstract View getRetryView(LayoutInflater inflater);

    public abstract View getFooterLoadingView(LayoutInflater inflater);

    public abstract View getFooterRetryView(LayoutInflater inflater);

    View mLoadingView;
    View mRetryView;
    View mEmptyView;
    View mFooterLoadingView;
    View mFooterRetryView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached, and the cast requires an
        // AppCompatActivity host.
        mActivity = (AppCompatActivity) requireActivity();
        // Fills the subclass's annotated argument fields from getArguments() before any view is
        // created.
        FragmentArgs.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout from getLayout must provide recycler_view; root_view and swipe_container are
        // null-checked wherever they are used.
        View view = inflater.inflate(getLayout(), container, false);
        mRootView = view.findViewById(R.id.root_view);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_container);

        // Loading, empty and retry views must not be null, because they are used directly below
        // and in the show and hide methods; footer views go to the adapter in setupRecyclerView.
        mLoadingView = getLoadingView(inflater);
        mEmptyView = getEmptyView(inflater);
        mRetryView = getRetryView(inflater);
        mFooterLoadingView = getFooterLoadingView(inflater);
        mFooterRetryView = getFooterRetryView(inflater);

        // The lambda reads mPresenter when clicked, so the later assignment in onActivityCreated
        // is what it uses.
        mRetryView.setOnClickListener(v -> {
            mPresenter.retry();
        });

        // Children added later draw on top, so the retry view sits above the loading and empty
        // views.
        addViewToRoot(mLoadingView);
        addViewToRoot(mEmptyView);
        addViewToRoot(mRetryView);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the footer views already exist when they are handed to the
        // adapter.
        setupRecyclerView();

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }

        mPresenter = getPaginationRecyclerViewPresenter();

        // Seeding happens only on a fresh start; after recreation the presenter's own saved state
        // is restored in onViewStateRestored instead.
        if (savedInstanceState == null) {
            if (getArguments() != null && getArguments().containsKey(EXTRA_DATA_LIST)) {
                mPresenter.mDataSet.addAll(getArguments().getParcelableArrayList(EXTRA_DATA_LIST));
                // The seeded list is marked as having more data.
                mPresenter.mHasMoreData = true;
            }
        }
        // Without an adapter the presenter is never subscribed.
        if (mAdapter != null) {
            mPresenter.subscribe(this, mAdapter);
        }
        // Copied once, so calling setFeaturePagination after this point does not reach the
        // presenter.
        mPresenter.mFeaturePagination = mFeaturePagination ;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Receives null on a first start; this runs after onActivityCreated, so mPresenter is
        // already assigned.
        mPresenter.onRestore(savedInstanceState);
        mPresenter.start();

    }

    /**
     * The adapter's callback is PaginationRecycleViewCallBackImpl, which gates loading on
     * mFeaturePagination.
     */
    public void setupRecyclerView() {
        mRecyclerView.setLayoutManager(getLayoutManager());
        mRecyclerView.addOnScrollListener(mRecyclerOnScrollListener);

        mAdapter = getAdapter();
        if (mAdapter != null) {
            mAdapter.setCallBack(new PaginationRecycleViewCallBackImpl());
            mAdapter.setLoadingView(mFooterLoadingView);
            mAdapter.setRetryView(mFooterRetryView);
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Same wiring as setupRecyclerView, but asks getAdapter(1) for the adapter and sets isSelect.
     */
    public void setupRecyclerView1() {
        mRecyclerView.setLayoutManager(getLayoutManager());
        mRecyclerView.addOnScrollListener(mRecyclerOnScrollListener);

        mAdapter = getAdapter(1);
        isSelect = true;

        if (mAdapter != null) {
            mAdapter.setCallBack(new PaginationRecycleViewCallBackImpl());
            mAdapter.setLoadingView(mFooterLoadingView);
            mAdapter.setRetryView(mFooterRetryView);
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    public abstract PaginationRecyclerViewAdapter getAdapter(int i);

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    public void enableSwipeRefresh(boolean enable) {
        if (mSwipeRefreshLayout != null) {
            // Swipe refresh is enabled only when both the feature flag and the argument are true.
            mSwipeRefreshLayout.setEnabled(mFeatureSwipeRefresh && enable);
        }
    }

    @Override
    public void hideSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public int getLayout() {
        return R.layout.fragment_base_recyclerview;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on mPresenter having been assigned in onActivityCreated.
        mPresenter.unsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved state is discarded, except the presenter's state of a list given in the
        // arguments (Parcelable items), kept for onRestore in onViewStateRestored.
        outState.clear();
        if (mPresenter != null && getArguments() != null && getArguments().containsKey(EXTRA_DATA_LIST)) mPresenter.onSaved(outState);
    }

    // --------------------------------------
    // Loading and Retry View Visibility
    // --------------------------------------

    @Override
    public void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void showRetry() {
        mRetryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        mRetryView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmpty() {
        mEmptyView.setVisibility(View.GONE);
    }

    // --------------------------------------
    // Footer (Retry and Loading View)
    // --------------------------------------

    @Override
    public void addFooterRetry() {
        // setHasError(true) also clears the adapter's more-data flag, so the retry footer replaces
        // the loading footer.
        if (mAdapter != null) mAdapter.setHasError(true);
    }

    @Override
    public void addFooterLoading() {
        if (mAdapter != null) mAdapter.setHasMoreData(true);
    }

    @Override
    public void removeFooterLoading() {
        if (mAdapter != null) mAdapter.setHasMoreData(false);
    }

    // --------------------------------------
    // Callback from recyclerView
    // --------------------------------------

    @Override
    public void onLastItem() {
        // Unlike PaginationRecycleViewCallBackImpl, this ignores mFeaturePagination.
        mPresenter.loadMore();
    }

    @Override
    public void onRetryLoadMore() {
        mPresenter.retryLoadMore();
    }

    @Override
    public void startRetry() {
        mPresenter.retry();
    }

    @Override
    public void showSwipeRefresh() {
        // Passing the flag means that with the feature off this sets refreshing to false rather
        // than showing the spinner.
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(mFeatureSwipeRefresh);
    }

    /**
     * Shows the spinner before asking for new data; onRefresh skips this step because the swipe
     * gesture has already shown it.
     */
    public void refresh() {
        showSwipeRefresh();

        if (mPresenter != null) mPresenter.refresh();
    }

    /**
     * Given to the adapter, so retry-footer taps go through the mFeaturePagination check before
     * reaching the presenter.
     */
    class PaginationRecycleViewCallBackImpl implements PaginationRecycleViewCallBack {

        @Override
        public void onLastItem() {
            if (mFeaturePagination) mPresenter.loadMore();
        }

        @Override
        public void onRetryLoadMore() {
            if (mFeaturePagination) mPresenter.retryLoadMore();
        }
    }

    protected void setFeatureSwipeRefresh(boolean enable) {
        mFeatureSwipeRefresh = enable;
    }

    protected void setFeaturePagination(boolean enable) {
        mFeaturePagination = enable;
    }

    private void addViewToRoot(View view) {
        if (view != null) {
            // CENTER_IN_PARENT only takes effect when root_view is a RelativeLayout; a null view
            // or a missing root_view adds nothing.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            if (mRootView != null) {
                mRootView.addView(view, params);
            }
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

}
