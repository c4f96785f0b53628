/*
 * Draws the pull-to-refresh row that XRecyclerView places at adapter position 0 and moves it
 * through four states. The list feeds finger movement into onMove, calls releaseAction when the
 * finger lifts, and ends a refresh with refreshComplete; showRefreshing opens the header without a
 * pull. The visible height is the layout height of the inflated root. It starts at 0 and is
 * changed by the finger or by 300 ms height animations. On a full cycle the state goes from NORMAL
 * to RELEASE_TO_REFRESH, then REFRESHING, then DONE, and back to NORMAL once the header has
 * collapsed.
 */
package com.peldezo.xrecyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.peldezo.pagination.R;
import com.peldezo.pagination.databinding.ListviewHeaderBinding;

import java.util.Date;

/**
 * Pull-to-refresh header of XRecyclerView (the listview_header layout). Its visible height follows
 * the finger; past mMeasuredHeight a release starts the refresh.
 */
public class ArrowRefreshHeader extends LinearLayout {

    /**
     * The state codes are ordered: onMove and releaseAction compare them with <= and <, so NORMAL
     * and RELEASE_TO_REFRESH must stay below REFRESHING and DONE.
     */
    static final int STATE_NORMAL = 0;
    static final int STATE_RELEASE_TO_REFRESH = 1;
    static final int STATE_REFRESHING = 2;
    static final int STATE_DONE = 3;

    /** Height a pull must pass to refresh, and the height kept while refreshing. */
    public int mMeasuredHeight;

    private final ListviewHeaderBinding mBinding;
    /**
     * -1 matches no state, so the constructor's first setState call is not skipped by the
     * same-state check.
     */
    private int mState = -1;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        mBinding = ListviewHeaderBinding.inflate(LayoutInflater.from(context), this, false);
        // The root is added with height 0, so the header starts collapsed; this layout height is
        // what getVisibleHeight and setVisibleHeight read and write.
        addView(mBinding.getRoot(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setProgressStyle(XRecyclerView.SYS_PROGRESS);
        setState(STATE_NORMAL);
        // The root is measured with no limits to learn the content's natural height while its
        // layout height is still 0; that height becomes the pull threshold and the refreshing
        // height.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mBinding.getRoot().measure(unspecified, unspecified);
        mMeasuredHeight = mBinding.getRoot().getMeasuredHeight();
    }

    public void setRefreshTimeVisible(boolean visible) {
        mBinding.headerRefreshTimeContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    void setArrowImageView(int resId) {
        mBinding.listviewHeaderArrow.setImageResource(resId);
    }

    void setProgressStyle(int style) {
        mBinding.listviewHeaderProgressbar.setView(progressView(getContext(), style));
    }

    /** A spinner: the platform's for SYS_PROGRESS, the app's loading drawable otherwise. */
    static ProgressBar progressView(Context context, int style) {
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        if (style != XRecyclerView.SYS_PROGRESS) {
            progressBar.setIndeterminateDrawable(ContextCompat.getDrawable(context, R.drawable.progressloading));
        }
        return progressBar;
    }

    int getState() {
        return mState;
    }

    void setState(int state) {
        if (state == mState) {
            return;
        }
        // The arrow shows while pulling (NORMAL and RELEASE_TO_REFRESH) and is flipped 180 degrees
        // once a release would refresh; the spinner shows only while refreshing.
        mBinding.listviewHeaderArrow.setVisibility(state <= STATE_RELEASE_TO_REFRESH ? VISIBLE : INVISIBLE);
        mBinding.listviewHeaderArrow.setRotation(state == STATE_RELEASE_TO_REFRESH ? 180 : 0);
        mBinding.listviewHeaderProgressbar.setVisibility(state == STATE_REFRESHING ? VISIBLE : INVISIBLE);
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                mBinding.refreshStatusTextview.setText(R.string.listview_header_hint_release);
                break;
            case STATE_REFRESHING:
                mBinding.refreshStatusTextview.setText(R.string.refreshing);
                break;
            case STATE_DONE:
                mBinding.refreshStatusTextview.setText(R.string.refresh_done);
                break;
            default:
                mBinding.refreshStatusTextview.setText(R.string.listview_header_hint_normal);
        }
        mState = state;
    }

    int getVisibleHeight() {
        return mBinding.getRoot().getLayoutParams().height;
    }

    void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = mBinding.getRoot().getLayoutParams();
        // Clamped at zero so an upward drag can close the header but never set a negative layout
        // height.
        lp.height = Math.max(height, 0);
        mBinding.getRoot().setLayoutParams(lp);
    }

    /** The finger moved by delta pixels (already damped) while the list is at its top. */
    void onMove(float delta) {
        // A closed header opens only on a downward move; once it is open, upward moves shrink it.
        // With mMeasuredHeight 150 and height 140, a delta of 15 gives 155 and RELEASE_TO_REFRESH;
        // a delta of -20 then gives 135 and NORMAL.
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight(getVisibleHeight() + (int) delta);
            // During REFRESHING or DONE the height still follows the finger, but the state is left
            // alone.
            if (mState <= STATE_RELEASE_TO_REFRESH) {
                setState(getVisibleHeight() > mMeasuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /** The finger left: returns true when this starts a refresh. */
    boolean releaseAction() {
        boolean startsRefresh = false;
        // Only a pull from NORMAL or RELEASE_TO_REFRESH past the threshold starts a refresh;
        // pulling again during a running refresh does not.
        if (getVisibleHeight() > mMeasuredHeight && mState < STATE_REFRESHING) {
            setState(STATE_REFRESHING);
            startsRefresh = true;
        }
        // A header that is refreshing, whether it started now or earlier, settles at its full
        // height; any other header closes to 0.
        smoothScrollTo(mState == STATE_REFRESHING ? mMeasuredHeight : 0, null);
        return startsRefresh;
    }

    /** Shown from refresh(): opens fully in the refreshing state. */
    void showRefreshing() {
        setState(STATE_REFRESHING);
        smoothScrollTo(mMeasuredHeight, null);
    }

    void refreshComplete() {
        // Records the time of this completion in the last-refresh text, formatted by the device's
        // 12- or 24-hour setting.
        mBinding.lastRefreshTime.setText(DateFormat.getTimeFormat(getContext()).format(new Date()));
        setState(STATE_DONE);
        // NORMAL is set only after the collapse ends, so the arrow and hint do not change while
        // the DONE header is still in view.
        smoothScrollTo(0, () -> setState(STATE_NORMAL));
    }

    private void smoothScrollTo(int destHeight, Runnable endAction) {
        // The animation starts from the current visible height, so a header released halfway moves
        // on from where it is.
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), destHeight).setDuration(300);
        animator.addUpdateListener(animation -> setVisibleHeight((int) animation.getAnimatedValue()));
        if (endAction != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    endAction.run();
                }
            });
        }
        animator.start();
    }
}
