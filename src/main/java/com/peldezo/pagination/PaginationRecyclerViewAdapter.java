/*
 * Base RecyclerView adapter whose rows are the presenter's mDataSet plus at most one footer row.
 * The footer is the loading view while mHasMoreData is set, or the retry view while mHasError is
 * set. Both footer views are single instances handed in by the fragment. Subclasses create and
 * bind the data rows, and footer rows are never bound. The presenter drives updates through the
 * AdapterView notify methods. Tapping the retry footer turns it back into a loading footer and
 * asks the callback to retry.
 */
package com.peldezo.pagination;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.peldezo.pagination.utils.PaginationRecycleViewCallBack;

import java.util.ArrayList;

public abstract class PaginationRecyclerViewAdapter<T> extends RecyclerView.Adapter implements PaginationRecyclerViewContract.AdapterView {

    private static final String TAG = "BaseRecyclerViewAdapter";

    /**
     * Footer types are negative, and getItemViewType returns TYPE_ITEM (-3) for every data row, so
     * subclasses receive -3 in createItemViewHolder unless they override getItemViewType.
     */
    public static final int TYPE_ERROR = -1;
    public static final int TYPE_LOAD_MORE = -2;
    public static final int TYPE_ITEM = -3;

    /**
     * Through setHasMoreData and setHasError these two are never both true, so at most one footer
     * row exists.
     */
    protected boolean mHasError;
    protected boolean mHasMoreData;

    protected AppCompatActivity mActivity;
    protected PaginationRecyclerViewPresenter mPresenter;
    private PaginationRecycleViewCallBack mCallBack;

    private View mLoadingView;
    private View mRetryView;

    public PaginationRecyclerViewAdapter(AppCompatActivity activity, PaginationRecyclerViewPresenter presenter) {
        mActivity = activity;
        mPresenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer holders wrap the views given to setLoadingView and setRetryView instead of
        // inflating new ones.
        if (viewType == TYPE_LOAD_MORE) return new ViewHolderLoading(mLoadingView);
        if (viewType == TYPE_ERROR) return new ViewHolderError(mRetryView);
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows carry no data, so only other holders reach bindItemViewHolder.
        if (!(holder instanceof PaginationRecyclerViewAdapter.ViewHolderLoading) && !(holder instanceof PaginationRecyclerViewAdapter.ViewHolderError)) {
            bindItemViewHolder(holder, position);
        }
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);
    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);


    @Override
    public int getItemCount() {
        // The footer adds one row after the data; with 10 items and more data pending the count is
        // 11 and position 10 is the loading footer.
        if (mHasMoreData || mHasError) {
            return mPresenter.mDataSet.size() + 1;
        }
        else if(mPresenter.mDataSet != null){
            return mPresenter.mDataSet.size();
        }
        else{
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Both checks only match at position == mDataSet.size(), the footer slot; every lower
        // position is a data row.
        if (isPositionError(position)) {
            return TYPE_ERROR;
        } else if (isPositionLoadMore(position)) {
            return TYPE_LOAD_MORE;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Turning more data on also clears the error flag; turning it off leaves the error flag as it
     * was.
     */
    public void setHasMoreData(boolean value) {
        if (value) {
            mHasError = false;
        }
        mHasMoreData = value;
        notifyDataSetChanged();
    }

    /**
     * Clearing the error sets mHasMoreData to true, so the retry footer is replaced by the loading
     * footer rather than removed.
     */
    public void setHasError(boolean value) {
        mHasMoreData = !value;
        mHasError = value;
        notifyDataSetChanged();
    }

    public boolean hasMoreData() {
        return mHasMoreData;
    }

    public boolean hasError() {
        return mHasError;
    }


    private boolean isPositionLoadMore(int position) {
        return mHasMoreData && (position == mPresenter.mDataSet.size());
    }

    private boolean isPositionError(int position) {
        return mHasError && (position == mPresenter.mDataSet.size());
    }

    public void setLoadingView(View loadingView) {
        mLoadingView = loadingView;
    }

    public void setRetryView(View retryView) {
        mRetryView = retryView;
    }

    public void setCallBack(PaginationRecycleViewCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void notifyAdapterViewItemChanged(int position) {
        notifyItemChanged(position);
    }

    @Override
    public void notifyAdapterViewItemRemoved(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public void notifyAdapterViewItemInserted(int position) {
        notifyItemInserted(position);
    }

    @Override
    public void notifyAdapterViewDataSetChanged() {
        notifyDataSetChanged();
    }

    /**
     * Unchecked cast of the raw list element; the position must be below mDataSet.size(), because
     * the footer index equals the size.
     */
    protected T getItem(int position) {
        return (T) mPresenter.mDataSet.get(position);
    }

    protected ArrayList getDataSet() {
        return  mPresenter.mDataSet;
    }

    protected void setItem(int position, T item) {
        mPresenter.mDataSet.set(position, item);
    }

    private class ViewHolderLoading extends RecyclerView.ViewHolder {
        public ViewHolderLoading(View itemView) {
            super(itemView);
        }
    }

    private class ViewHolderError extends RecyclerView.ViewHolder {

        public ViewHolderError(View itemView) {
            super(itemView);
            // setHasError(false) runs first so the footer shows loading before the callback asks
            // for the retry.
            itemView.setOnClickListener(view -> {
                setHasError(false);
                if (mCallBack != null) {
                    mCallBack.onRetryLoadMore();
                }
            });
        }

    }
}
