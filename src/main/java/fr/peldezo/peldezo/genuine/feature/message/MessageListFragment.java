/*
 * Hosts the message list on top of the pagination fragment base, which gets its adapter, presenter
 * and state views through the overrides here. Pagination is switched off in onCreate. In
 * onActivityCreated, the Navigator and the MessageListPaginationPresenter are injected from the
 * MessageListActivity component before super.onActivityCreated runs. Both fields are therefore set
 * before the base class's own onActivityCreated. Each onResume asks the presenter to drop the
 * message opened last.
 */
package fr.peldezo.peldezo.genuine.feature.message;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewFragment;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Inject;

public class MessageListFragment extends PaginationRecyclerViewFragment {
    @Inject
    Navigator mNavigator;

    @Inject
    MessageListPaginationPresenter mMessageListPaginationPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFeaturePagination(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        ((MessageListActivity) getActivity()).getComponent().inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After returning from a comment screen, this removes the message that was tapped; it does
        // nothing when no removal is pending.
        mMessageListPaginationPresenter.removeIndex();
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        return new MessageListAdapter(mActivity, mMessageListPaginationPresenter, mNavigator);
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter(int i) {
        // Only the single-column list is used; this variant gives no adapter.
        return null;
    }

    @Override
    public View getFooterLoadingView(LayoutInflater inflater) {
        // Views are inflated against mRootView without attaching, so the base class decides where
        // to add them.
        return inflater.inflate(R.layout.item_loading, mRootView, false);
    }

    @Override
    public View getFooterRetryView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_error, mRootView, false);
    }

    @Override
    public View getEmptyView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_empty_message, mRootView, false);
    }

    @Override
    public View getLoadingView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_loading, mRootView, false);
    }

    @Override
    public View getRetryView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_error, mRootView, false);
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mMessageListPaginationPresenter;
    }
}
