/*
 * Shows the treasure favourites list inside FavoTabActivity. onActivityCreated injects the
 * navigator and presenter from the activity's component. getAdapter creates the adapter and gives
 * it to the presenter that fills it, and a FavoUpdateTreasureEvent on the Otto bus triggers a
 * refresh. Bus registration spans onCreate to onDestroy.
 */
package fr.peldezo.peldezo.genuine.feature.favo.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.squareup.otto.Subscribe;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment;
import fr.peldezo.peldezo.genuine.feature.favo.FavoTabActivity;
import fr.peldezo.peldezo.genuine.feature.favo.event.FavoUpdateTreasureEvent;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Inject;

public class FavoTreasureListFragment extends BaseRecyclerViewFragment {

    @Inject
    Navigator mNavigator;
    @Inject
    FavoTreasureListPaginationPresenter mFavoTreasureListPaginationPresenter;

    private FavoTreasureListAdapter mFavoTreasureListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFeaturePagination(false);
        // Must stay paired with unregister in onDestroy. Events still arrive after the view is
        // destroyed but before the fragment is.
        BusProvider.register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        ((FavoTabActivity) requireActivity()).getComponent().inject(this);
        // The inject call above comes first because getAdapter and
        // getPaginationRecyclerViewPresenter use the injected fields. The cast to FavoTabActivity
        // throws if another activity hosts the fragment.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.unregister(this);
    }

    @Subscribe
    public void onMessageEvent(FavoUpdateTreasureEvent event) {
        showSwipeRefresh();
        // Shows the swipe spinner, then refreshes through the presenter field inherited from the
        // base class.
        mPresenter.refresh();
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        // A new adapter is created on every call and the presenter is re-pointed at it, since the
        // presenter's onNext writes each loaded model into the adapter it last received.
        mFavoTreasureListAdapter = new FavoTreasureListAdapter(mActivity,
                mFavoTreasureListPaginationPresenter, mNavigator, mSharedPreferences);
        mFavoTreasureListPaginationPresenter.setAdapter(mFavoTreasureListAdapter);
        return mFavoTreasureListAdapter;
    }

    @Override
    public View getEmptyView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_empty_favo, mRootView, false);
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mFavoTreasureListPaginationPresenter;
    }

    /**
     * Returns null before getAdapter has been called.
     */
    public FavoTreasureListAdapter getFavoInfoListAdapter() {
        return mFavoTreasureListAdapter;
    }

    public boolean isEmpty() {
        return mFavoTreasureListPaginationPresenter.isEmpty();
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter(int adapterPos) {
        // Always null. Only the single adapter from getAdapter() is provided.
        return null;
    }
}
