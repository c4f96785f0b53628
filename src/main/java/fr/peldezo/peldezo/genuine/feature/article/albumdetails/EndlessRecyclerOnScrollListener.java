/*
 * Scroll listener that calls the subclass's onLoadMore whenever the last adapter item is on
 * screen. It takes item positions from the given LinearLayoutManager and the visible count from
 * the RecyclerView's attached children.
 */
package fr.peldezo.peldezo.genuine.feature.article.albumdetails;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager mLinearLayoutManager;

    int mVisibleItemCount;
    int mTotalItemCount;
    int mFirstVisibleItem;


    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        mVisibleItemCount = recyclerView.getChildCount();
        mTotalItemCount = mLinearLayoutManager.getItemCount();
        mFirstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        // Example: 5 attached children, first visible position 15 and 20 items in total give 20 >=
        // 20, so onLoadMore runs, and it runs again on each further scroll event while this holds.
        if (mVisibleItemCount + mFirstVisibleItem >= mTotalItemCount) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
