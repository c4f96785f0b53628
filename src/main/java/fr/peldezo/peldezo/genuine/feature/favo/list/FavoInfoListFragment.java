/*
 * Hosts FavoInfoListAdapter inside the base recycler fragment, with
 * FavoInfoListPaginationPresenter supplying the data. It listens on the event bus and starts a
 * refresh when a FavoUpdateInfoEvent arrives. Its host activity has to be FavoTabActivity, whose
 * component injects the presenter and navigator.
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
import fr.peldezo.peldezo.genuine.feature.favo.event.FavoUpdateInfoEvent;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Inject;

public class FavoInfoListFragment extends BaseRecyclerViewFragment {

    @Inject
    FavoInfoListPaginationPresenter mFavoInfoListPaginationPresenter;

    @Inject
    Navigator mNavigator;

    private FavoInfoListAdapter mFavoInfoListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pagination feature is turned off and the bus is registered before onCreate returns.
        setFeaturePagination(false);
        // Paired with the unregister in onDestroy, so events are delivered for the whole life of
        // the fragment.
        BusProvider.register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((FavoTabActivity) requireActivity()).getComponent().inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Subscribe
    public void onMessageEvent(FavoUpdateInfoEvent event) {
        // Shows the refresh spinner first, then asks the presenter to reload.
        showSwipeRefresh();
        mPresenter.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.unregister(this);
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        // A new adapter is built on every call and linked to the presenter, so the presenter
        // always refers to the adapter that was last returned.
        mFavoInfoListAdapter = new FavoInfoListAdapter(mActivity, mFavoInfoListPaginationPresenter, mNavigator, mSharedPreferences);
        mFavoInfoListPaginationPresenter.setAdapter(mFavoInfoListAdapter);
        return mFavoInfoListAdapter;
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter(int count) {
        // This overload always returns null.
        return null;
    }

    @Override
    public View getEmptyView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.item_empty_favo, mRootView, false);
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mFavoInfoListPaginationPresenter;
    }

    public FavoInfoListAdapter getFavoInfoListAdapter() {
        return mFavoInfoListAdapter;
    }

    public boolean isEmpty() {
        return mFavoInfoListPaginationPresenter.isEmpty();
    }
}
