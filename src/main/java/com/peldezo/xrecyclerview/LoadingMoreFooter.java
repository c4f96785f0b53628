package com.peldezo.xrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.peldezo.pagination.R;
import com.peldezo.pagination.databinding.ListviewFooterBinding;

/**
 * Load-more footer of XRecyclerView (the listview_footer layout): a spinner with the loading hint
 * while more is loaded, the no-more hint at the end of the list, nothing otherwise.
 */
public class LoadingMoreFooter extends LinearLayout {

    static final int STATE_LOADING = 0;
    static final int STATE_COMPLETE = 1;
    static final int STATE_NOMORE = 2;

    private final ListviewFooterBinding mBinding;
    private String mLoadingHint;
    private String mNoMoreHint;

    public LoadingMoreFooter(Context context) {
        super(context);
        mBinding = ListviewFooterBinding.inflate(LayoutInflater.from(context), this, true);
        mLoadingHint = context.getString(R.string.listview_loading);
        mNoMoreHint = context.getString(R.string.nomore_loading);
        setState(STATE_COMPLETE);
    }

    public void setLoadingHint(String hint) {
        mLoadingHint = hint;
    }

    public void setNoMoreHint(String hint) {
        mNoMoreHint = hint;
    }

    /** Any style but SYS_PROGRESS swaps the layout's spinner for the app's loading drawable. */
    void setProgressStyle(int style) {
        if (style != XRecyclerView.SYS_PROGRESS) {
            mBinding.listviewFootProgress.setIndeterminateDrawable(
                    ContextCompat.getDrawable(getContext(), R.drawable.progressloading));
        }
    }

    void setState(int state) {
        switch (state) {
            case STATE_LOADING:
                mBinding.listviewFootProgress.setVisibility(VISIBLE);
                mBinding.listviewFootMore.setText(mLoadingHint);
                mBinding.getRoot().setVisibility(VISIBLE);
                break;
            case STATE_NOMORE:
                mBinding.listviewFootProgress.setVisibility(GONE);
                mBinding.listviewFootMore.setText(mNoMoreHint);
                mBinding.getRoot().setVisibility(VISIBLE);
                break;
            default:
                mBinding.getRoot().setVisibility(GONE);
        }
    }
}
