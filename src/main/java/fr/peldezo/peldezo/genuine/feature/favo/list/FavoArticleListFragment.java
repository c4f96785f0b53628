/*
 * Shows the favourite articles as a recycler list inside FavoTabActivity. It registers on the Otto
 * bus in onCreate and unregisters in onDestroy. Its fields are injected from the activity's
 * FavoComponent before the base class's onActivityCreated runs. It gives the base class an
 * adapter, an empty view and the pagination presenter, and a FavoUpdateArticleEvent starts a swipe
 * refresh and reload.
 */
package fr.peldezo.peldezo.genuine.feature.favo.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.squareup.otto.Subscribe;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment;
import fr.peldezo.peldezo.genuine.feature.favo.FavoTabActivity;
import fr.peldezo.peldezo.genuine.feature.favo.event.FavoUpdateArticleEvent;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Inject;

public class FavoArticleListFragment extends BaseRecyclerViewFragment {

    @Inject
    Navigator mNavigator;

    @Inject
    FavoArticleListPaginationPresenter mFavoArticleListPaginationPresenter;

    private FavoArticleListAdapter mFavoArticleListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFeaturePagination(false);
        // Registered from onCreate to onDestroy, so events arrive even while the fragment's view
        // is gone or hidden.
        BusProvider.register(this);
    }

    /**
     * Works only when the host is FavoTabActivity; any other host makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((FavoTabActivity) requireActivity()).getComponent().inject(this);
        // Called after injection, so the injected fields are already set when the base class's
        // onActivityCreated runs.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.unregister(this);
    }

    /**
     * Otto calls this for each posted FavoUpdateArticleEvent; the reload goes through mPresenter,
     * a field inherited from the base class.
     */
    @Subscribe
    public void onMessageEvent(FavoUpdateArticleEvent event) {
        showSwipeRefresh();
        mPresenter.refresh();
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        // Each call builds a new adapter, links it to the shared pagination presenter, and
        // replaces the one kept in mFavoArticleListAdapter.
        mFavoArticleListAdapter = new FavoArticleListAdapter(mActivity, mFavoArticleListPaginationPresenter, mNavigator, mSharedPreferences);
        mFavoArticleListPaginationPresenter.setAdapter(mFavoArticleListAdapter);
        return mFavoArticleListAdapter;
    }

    @Override
    public View getEmptyView(LayoutInflater in) {
        // Inflated with mRootView as the parent for layout params, but not attached (false).
        return in.inflate(R.layout.item_empty_favo, mRootView, false);
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter(int columnCount) {
        return null;
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mFavoArticleListPaginationPresenter;
    }

    /**
     * Returns the adapter from the latest getAdapter call, or null if there has been none.
     */
    public FavoArticleListAdapter getFavoInfoListAdapter() {
        return mFavoArticleListAdapter;
    }

    /**
     * Needs injection first; before onActivityCreated the presenter field is null and this call
     * throws.
     */
    public boolean isEmpty() {
        return mFavoArticleListPaginationPresenter.isEmpty();
    }

}
