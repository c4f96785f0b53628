/*
 * Shows goods in a paged recycler list driven by the injected TreasureListPaginationPresenter,
 * which the base fragment reads through getPaginationRecyclerViewPresenter while the adapter built
 * in getAdapter draws the rows. Loading starts in setupRecyclerView. The list reloads whenever a
 * TreasureRefreshEvent reaches it on the event bus, which it listens to from onCreate until
 * onDestroy.
 */
package fr.peldezo.peldezo.genuine.feature.treasure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

/**
 * Paged goods list of this package's presenter and adapter; it reloads when a post changes
 * (TreasureRefreshEvent). Its fields are set by TreasureListFragment_MembersInjector.
 */
public class TreasureListFragment extends BaseRecyclerViewFragment {

    @Inject
    TreasureListPaginationPresenter mTreasureListPaginationPresenter;
    @Inject
    Navigator mNavigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without registering, onTreasureRefreshEvent
        // would never be called.
        BusProvider.register(this);
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        // The first page is requested as soon as the list is set up.
        refresh();
        // Adds one more spacing decoration on every call; the gap comes from the dp_8 dimension.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_8)));
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        // Builds a new adapter on each call, all over the same injected presenter.
        return new TreasureListAdapter(mActivity, mTreasureListPaginationPresenter, mNavigator, "好物列表");
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter(int columnCount) {
        // The column count is ignored, so every layout gets the same adapter.
        return getAdapter();
    }

    @Override
    public View getEmptyView(LayoutInflater inflater) {
        // Not attached here; the root only supplies layout params for the empty view.
        return inflater.inflate(R.layout.item_empty, mRootView, false);
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mTreasureListPaginationPresenter;
    }

    @Subscribe
    public void onTreasureRefreshEvent(TreasureRefreshEvent event) {
        // Reloads from the start through the base fragment, whatever the event holds.
        refresh();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no refresh event reaches a fragment being torn
        // down.
        BusProvider.unregister(this);
        super.onDestroy();
    }
}
