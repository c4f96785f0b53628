/*
 * Wraps the caller's adapter so that position 0 is a pull-to-refresh row. The next positions hold
 * the caller's header views, then come the caller's items, then an optional load-more footer row.
 * Touch events drive the header through ArrowRefreshHeader.onMove and releaseAction, and a refresh
 * started by a pull or by refresh() calls LoadingListener.onRefresh. When scrolling stops with the
 * last caller item in view, onScrollStateChanged calls onLoadMore and sets isLoadingData until
 * loadMoreComplete. DataObserver forwards the caller adapter's change notifications to
 * WrapAdapter, with positions shifted past the headers by headerOffset.
 */
package com.peldezo.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with a pull-to-refresh header, header views and a load-more footer. Pulling
 * down at the top past the header's height calls LoadingListener.onRefresh; reaching the last
 * item calls onLoadMore. The caller ends them with refreshComplete and loadMoreComplete.
 */
public class XRecyclerView extends RecyclerView {

    /** Progress style of the platform's own spinner; other values use the app's loading drawable. */
    static final int SYS_PROGRESS = -1;

    /**
     * These are the view types of the wrapped rows; header view i gets TYPE_HEADER_FIRST + i. A
     * caller view type equal to 10000 or 10001, or from TYPE_HEADER_FIRST to below
     * TYPE_HEADER_FIRST plus the header count, is taken by isSpecial for a header or footer row.
     */
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER_FIRST = 10002;
    /**
     * Finger movement is divided by this before it reaches the header: a 90 px drag opens the
     * header by 30 px.
     */
    private static final float DRAG_RATE = 3;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final ArrowRefreshHeader mRefreshHeader;
    private final LoadingMoreFooter mFootView;
    private final AdapterDataObserver mDataObserver = new DataObserver();
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    /**
     * Set when onLoadMore is called and cleared only by loadMoreComplete; while it is set, no
     * further load-more starts.
     */
    private boolean isLoadingData;
    /** Item count when the last load-more started; -1 when none since the last refresh. */
    private int mCountAtLastLoad = -1;
    /**
     * -1 means no Y is held, as after an up or cancel; the next event then starts from its own
     * position.
     */
    private float mLastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each list has exactly one header and one footer view; WrapAdapter hands these same
        // instances to its holders.
        mRefreshHeader = new ArrowRefreshHeader(context);
        mFootView = new LoadingMoreFooter(context);
    }

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public ArrowRefreshHeader getDefaultRefreshHeaderView() {
        return mRefreshHeader;
    }

    public LoadingMoreFooter getDefaultFootView() {
        return mFootView;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        if (loadingMoreEnabled == enabled) {
            return;
        }
        loadingMoreEnabled = enabled;
        // Hiding the footer here keeps a no-more or loading footer from reappearing when loading
        // more is turned back on.
        if (!enabled) {
            mFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
        }
        // The row count changes by the footer row, so the whole wrapped list is reset.
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setRefreshProgressStyle(int style) {
        mRefreshHeader.setProgressStyle(style);
    }

    public void setLoadingMoreProgressStyle(int style) {
        mFootView.setProgressStyle(style);
    }

    public void setArrowImageView(int resId) {
        mRefreshHeader.setArrowImageView(resId);
    }

    /** Adds a view above the items, below the refresh header. */
    public void addHeaderView(View view) {
        // Header views are kept by the list, not the adapter, so they stay in place across
        // setAdapter calls.
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void removeAllHeaderView() {
        mHeaderViews.clear();
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /** Shows the header refreshing and calls onRefresh, as a pull would. */
    public void refresh() {
        if (pullRefreshEnabled && mLoadingListener != null) {
            // Scrolls to position 0 so the header row is laid out while it opens.
            scrollToPosition(0);
            mRefreshHeader.showRefreshing();
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
        // Forgets the last load-more count, so a list marked as ended can load more again after a
        // refresh.
        mCountAtLastLoad = -1;
        mFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
    }

    public void loadMoreComplete() {
        // Clearing the flag lets the next idle scroll at the end start another load-more.
        isLoadingData = false;
        mFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Detaches the observer from the previous caller adapter so that adapter's changes stop
        // reaching the new wrapper.
        if (mWrapAdapter != null) {
            mWrapAdapter.mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        // The observer is registered on the caller's adapter, not the wrapper, so item
        // notifications pass through DataObserver and get the header shift.
        adapter.registerAdapterDataObserver(mDataObserver);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When the down event went elsewhere, the first move seen starts tracking with a delta of
        // 0.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The drag resizes the header only while the header row is attached, that is,
                // while the list shows its top.
                if (isOnTop() && pullRefreshEnabled) {
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    // While the header is open and not yet refreshing, the event is kept from
                    // RecyclerView so the list does not scroll under the pull.
                    if (mRefreshHeader.getVisibleHeight() > 0
                            && mRefreshHeader.getState() < ArrowRefreshHeader.STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            // Up, cancel and every other action end the gesture. releaseAction returns true only
            // when this release moves the header into refreshing, so onRefresh fires once per
            // pull.
            default:
                mLastY = -1;
                if (isOnTop() && pullRefreshEnabled && mRefreshHeader.releaseAction()
                        && mLoadingListener != null) {
                    mLoadingListener.onRefresh();
                }
        }
        return super.onTouchEvent(ev);
    }

    /** The refresh header is laid out only while the list shows its top. */
    private boolean isOnTop() {
        return mRefreshHeader.getParent() != null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Load-more is checked only when scrolling comes to rest, and never while a load-more or a
        // refresh is running.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || !loadingMoreEnabled
                || mWrapAdapter == null || mRefreshHeader.getState() >= ArrowRefreshHeader.STATE_REFRESHING) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        // count is the caller's own item count; an empty list never loads more.
        int count = mWrapAdapter.mAdapter.getItemCount();
        // The end is reached when the last visible position is at least the wrapped count minus 2,
        // meaning the caller's last item or the footer. With 2 header views, 20 items and the
        // footer, the wrapped count is 24, so positions 22 and 23 qualify and 21 does not.
        if (count == 0 || lastVisiblePosition(layoutManager) < mWrapAdapter.getItemCount() - 2) {
            return;
        }
        // If the last load-more started at 20 items and there are still 20, the footer shows the
        // no-more hint and onLoadMore is not called.
        if (count == mCountAtLastLoad) {
            // The last load-more brought nothing: the end is reached until the next refresh.
            mFootView.setState(LoadingMoreFooter.STATE_NOMORE);
            return;
        }
        // The count is stored before the listener runs, so the next end-of-list check can tell
        // whether this load added rows.
        mCountAtLastLoad = count;
        isLoadingData = true;
        mFootView.setState(LoadingMoreFooter.STATE_LOADING);
        mLoadingListener.onLoadMore();
    }

    private static int lastVisiblePosition(LayoutManager layoutManager) {
        // GridLayoutManager extends LinearLayoutManager, so it is handled here too.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            // Staggered grids report one last position per span; the largest of these is the
            // list's last visible row.
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        // Other layout managers give -1, which is always below the end threshold, so they never
        // start a load-more.
        return -1;
    }

    private int headerOffset() {
        // This is the refresh header row plus one row per header view: with 2 header views, the
        // caller's item 0 sits at position 3.
        return 1 + mHeaderViews.size();
    }

    /** Forwards the caller's adapter changes to the wrapping adapter, shifted past the headers. */
    private class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            mWrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + headerOffset(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + headerOffset(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeInserted(positionStart + headerOffset(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeRemoved(positionStart + headerOffset(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mWrapAdapter.notifyItemMoved(fromPosition + headerOffset(), toPosition + headerOffset());
        }
    }

    /** Refresh header, header views, the caller's items, then the footer when loading more is on. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class WrapAdapter extends Adapter<ViewHolder> {

        final Adapter mAdapter;

        WrapAdapter(Adapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public int getItemCount() {
            // The footer row is counted only while loading more is enabled.
            return headerOffset() + mAdapter.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // With 2 header views, positions 1 and 2 get types 10002 and 10003, and position 3 is
            // the caller's item 0. Each header view has its own type, so its holder is never
            // reused for another header.
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position <= mHeaderViews.size()) {
                return TYPE_HEADER_FIRST + position - 1;
            }
            int adjusted = position - headerOffset();
            // Positions past the caller's items can only be the footer, which exists only while
            // loading more is enabled.
            return adjusted < mAdapter.getItemCount() ? mAdapter.getItemViewType(adjusted) : TYPE_FOOTER;
        }

        private boolean isSpecial(int viewType) {
            // Header view types count as special only below the current header count, so the range
            // follows addHeaderView and removeAllHeaderView.
            return viewType == TYPE_REFRESH_HEADER || viewType == TYPE_FOOTER
                    || (viewType >= TYPE_HEADER_FIRST && viewType < TYPE_HEADER_FIRST + mHeaderViews.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_REFRESH_HEADER) {
                // Header, footer and header views are the stored instances, not new views, so each
                // new holder of these types wraps the same view.
                view = mRefreshHeader;
            } else if (viewType == TYPE_FOOTER) {
                view = mFootView;
            } else if (isSpecial(viewType)) {
                view = mHeaderViews.get(viewType - TYPE_HEADER_FIRST);
            } else {
                return mAdapter.onCreateViewHolder(parent, viewType);
            }
            // A view still inside another parent is removed from it first, because a view can have
            // only one parent; a view already in this list is left where it is.
            if (view.getParent() instanceof ViewGroup && view.getParent() != XRecyclerView.this) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setLayoutParams(fullWidthParams());
            return new ViewHolder(view) {
            };
        }

        /** Headers and footer take the whole width, across every span. */
        private ViewGroup.LayoutParams fullWidthParams() {
            // Staggered grids get full-span params here; GridLayoutManager rows are widened
            // instead by the span lookup set in onAttachedToRecyclerView.
            if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setFullSpan(true);
                return lp;
            }
            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Header and footer rows have nothing to bind; the caller sees positions counted from
            // its own item 0.
            if (!isSpecial(holder.getItemViewType())) {
                mAdapter.onBindViewHolder(holder, position - headerOffset());
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (!isSpecial(holder.getItemViewType())) {
                mAdapter.onBindViewHolder(holder, position - headerOffset(), payloads);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            // The span lookup is installed when the adapter is attached, so a GridLayoutManager
            // must be set before setAdapter for headers and the footer to span the row.
            if (manager instanceof GridLayoutManager) {
                GridLayoutManager gridManager = (GridLayoutManager) manager;
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Special rows take all spans and each caller item takes one; this
                        // replaces any lookup set on the manager before.
                        return isSpecial(getItemViewType(position)) ? gridManager.getSpanCount() : 1;
                    }
                });
            }
            mAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            mAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            // Window and recycle callbacks reach the caller only for its own holders.
            if (!isSpecial(holder.getItemViewType())) {
                mAdapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!isSpecial(holder.getItemViewType())) {
                mAdapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!isSpecial(holder.getItemViewType())) {
                mAdapter.onViewRecycled(holder);
            }
        }
    }
}
