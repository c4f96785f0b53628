package com.peldezo.pagination.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLastItem while the list is scrolled down with its last item in view.
 */
public class RecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private final PaginationRecycleViewCallBack mCallBack;

    public RecyclerOnScrollListener(PaginationRecycleViewCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Only linear layouts report their last visible item; other layout managers never page.
     * Repeated calls while at the end are ignored by the presenter while it is loading.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            mCallBack.onLastItem();
        }
    }
}
