package com.peldezo.pagination.utils;

/**
 * Paging events of a list: its last item came into view, or the footer's retry was pressed.
 */
public interface PaginationRecycleViewCallBack {
    void onLastItem();

    void onRetryLoadMore();
}
