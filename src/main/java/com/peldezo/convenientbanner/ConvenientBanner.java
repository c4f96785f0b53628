/*
 * The banner inflates its binding and fills the pager from an inner adapter that maps each adapter
 * position to an item by position modulo the data size. While looping (canLoop and more than one
 * item), the adapter holds three copies of the data and the pager starts on the middle one. When
 * scrolling comes to rest on an outer copy, recenter jumps to the same page of the middle copy, so
 * swiping can go on either way. Each scroll reports the page now showing to onPageShown, which
 * skips repeats, redraws the dots and tells the listener. Dots appear only once indicator images
 * are set.
 */
package com.peldezo.convenientbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldezo.convenientbanner.holder.CBViewHolderCreator;
import com.peldezo.convenientbanner.holder.Holder;
import com.peldezo.convenientbanner.listener.OnPageChangeListener;
import com.peldezo.pagination.R;
import com.peldezo.pagination.databinding.IncludeViewpagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pages (the include_viewpager layout): a snapping pager whose pages are made by a
 * CBViewHolderCreator, with a row of indicator dots. With canLoop the pages go round.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    /** Where the indicator row sits along the bottom. */
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    /** Copies of the data the looping pager is made of; it starts on the middle copy. */
    private static final int LOOP_COPIES = 3;

    /**
     * Inflated with the banner as parent, so the pager and the indicator row are the banner's
     * children; set once here and used by every later call.
     */
    private final IncludeViewpagerBinding mBinding;
    /**
     * The banner's own list of items: setPages clears it and adds the caller's items, so later
     * changes to the caller's list do not reach the pages.
     */
    private final List<T> mDatas = new ArrayList<>();
    /**
     * One dot per item in page order, so the dot of page i is at index i.
     */
    private final List<ImageView> mPointViews = new ArrayList<>();
    private CBViewHolderCreator mHolderCreator;
    /**
     * Null until setPageIndicator is called; while null no dots are built or updated. The array
     * needs at least two ids, since updatePointViews reads indexes 0 and 1.
     */
    private int[] mPageIndicatorId;
    private boolean mCanLoop;
    private OnPageChangeListener mOnPageChangeListener;
    /**
     * The page last passed to onPageShown, or -1 when none has been; setPages resets it so the
     * first page after new data is always reported.
     */
    private int mLastPage = -1;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        mCanLoop = a.getBoolean(R.styleable.ConvenientBanner_canLoop, true);
        // Recycled only after the attribute is read; canLoop defaults to true when the layout does
        // not set it.
        a.recycle();
        mBinding = IncludeViewpagerBinding.inflate(LayoutInflater.from(context), this);
        mBinding.cbLoopViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Recentering only when the pager is idle makes the jump between gestures, never
                // in the middle of a drag or fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recenter();
                }
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
                // Positions map to pages by modulo: with 3 items, adapter positions 1, 4 and 7 all
                // report page 1.
                int position = mBinding.cbLoopViewPager.getCurrentItem();
                if (position != RecyclerView.NO_POSITION) {
                    onPageShown(position % mDatas.size());
                }
            }
        });
    }

    /** Shows one page per item, each made by the creator's holder. */
    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mHolderCreator = holderCreator;
        mDatas.clear();
        mDatas.addAll(datas);
        // With -1 no page matches, so the first page shown after new data is reported and its dot
        // drawn.
        mLastPage = -1;
        // A fresh adapter recomputes the item count with the current loop state.
        mBinding.cbLoopViewPager.setAdapter(new PageAdapter());
        // Example: 4 items while looping give 12 positions and a start at 4, page 0 of the middle
        // copy; one item, or no looping, starts at 0.
        mBinding.cbLoopViewPager.scrollToPosition(firstPosition());
        buildPointViews();
        return this;
    }

    /** Indicator images: [0] for the other pages, [1] for the page showing. */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorId) {
        mPageIndicatorId = pageIndicatorId;
        // Dots are rebuilt here and in setPages, so either call may come first.
        buildPointViews();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) mBinding.loPageTurningPoint.getLayoutParams();
        lp.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        // A rule value of 0 removes the left and right alignment, so only the bottom and centre
        // rules place the row; setLayoutParams makes the changed rules take effect.
        lp.addRule(ALIGN_PARENT_LEFT, 0);
        lp.addRule(ALIGN_PARENT_RIGHT, 0);
        lp.addRule(CENTER_HORIZONTAL, TRUE);
        mBinding.loPageTurningPoint.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        mBinding.loPageTurningPoint.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** With true the last page is followed by the first again, both ways. */
    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        if (mCanLoop != canLoop) {
            mCanLoop = canLoop;
            if (mHolderCreator != null) {
                // A copy is passed because setPages clears mDatas before adding from the list it
                // gets; passing mDatas itself would leave the banner empty.
                setPages(mHolderCreator, new ArrayList<>(mDatas));
            }
        }
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
        return this;
    }

    private boolean looping() {
        // A single item never loops, so its pager has exactly one position.
        return mCanLoop && mDatas.size() > 1;
    }

    private int firstPosition() {
        return looping() ? mDatas.size() : 0;
    }

    /** Once the pager rests on an outer copy, jump to the same page of the middle copy. */
    private void recenter() {
        int position = mBinding.cbLoopViewPager.getCurrentItem();
        if (looping() && position != RecyclerView.NO_POSITION
                && (position < mDatas.size() || position >= 2 * mDatas.size())) {
            // With 3 items, resting on position 7 (page 1 of the last copy) jumps to 3 + 7 % 3 =
            // 4, and resting on 2 jumps to 5; positions 3 to 5 stay put.
            mBinding.cbLoopViewPager.scrollToPosition(mDatas.size() + position % mDatas.size());
        }
    }

    private void onPageShown(int page) {
        // onScrolled fires many times during one swipe, so only a change of page goes on to the
        // dots and the listener.
        if (page == mLastPage) {
            return;
        }
        mLastPage = page;
        updatePointViews(page);
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(page);
        }
    }

    private void buildPointViews() {
        mBinding.loPageTurningPoint.removeAllViews();
        mPointViews.clear();
        if (mPageIndicatorId == null) {
            return;
        }
        int margin = getResources().getDimensionPixelSize(R.dimen.convenientbanner_margin);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(margin, 0, margin, 0);
            mPointViews.add(point);
            mBinding.loPageTurningPoint.addView(point);
        }
        // Math.max selects the first dot while no page has been reported yet and mLastPage is
        // still -1.
        updatePointViews(Math.max(mLastPage, 0));
    }

    private void updatePointViews(int page) {
        if (mPageIndicatorId == null) {
            return;
        }
        for (int i = 0; i < mPointViews.size(); i++) {
            // Image [1] marks the page showing and [0] all others.
            mPointViews.get(i).setImageResource(mPageIndicatorId[i == page ? 1 : 0]);
        }
    }

    @SuppressWarnings("unchecked")
    private class PageAdapter extends RecyclerView.Adapter<Holder<T>> {

        @NonNull
        @Override
        public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(mHolderCreator.getLayoutId(), parent, false);
            return mHolderCreator.createHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
            holder.updateUI(mDatas.get(position % mDatas.size()));
        }

        @Override
        public int getItemCount() {
            // Matches the three copies that recenter and firstPosition rely on.
            return looping() ? mDatas.size() * LOOP_COPIES : mDatas.size();
        }
    }
}
