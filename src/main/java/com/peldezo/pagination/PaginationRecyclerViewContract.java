/*
 * Splits the paginated list into three roles. View shows or hides the full-screen loading, retry
 * and empty states, the swipe-refresh indicator and the list footers. Presenter is started,
 * subscribed with both views, asked to load, retry or refresh, and saves or restores its state
 * through a Bundle. AdapterView relays item-level change notifications to the list adapter.
 */
package com.peldezo.pagination;

import android.os.Bundle;

public interface PaginationRecyclerViewContract {
    interface View {

        void showLoading();
        void hideLoading();

        void showRetry();
        void hideRetry();

        void showEmpty();
        void hideEmpty();

        void startRetry();

        void enableSwipeRefresh(boolean enable);
        void showSwipeRefresh();
        void hideSwipeRefresh();

        void addFooterRetry();
        void removeFooterLoading();
        void addFooterLoading();

    }

    interface Presenter {
        void start();
        /**
         * Hands the presenter both the screen view and the adapter so it can update either.
         */
        void subscribe(View view , AdapterView adapterView);
        void unsubscribe();

        void retry();
        void retryLoadMore();
        void loadMore();
        void refresh();

        void onSaved(Bundle outState);
        void onRestore(Bundle savedState);
    }

    interface AdapterView {
        void notifyAdapterViewItemChanged(int position);
        void notifyAdapterViewItemRemoved(int position);
        void notifyAdapterViewItemInserted(int position);
        void notifyAdapterViewDataSetChanged();
    }
}
