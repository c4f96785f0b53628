package com.peldezo.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.peldezo.pagination.R;
import com.peldezo.pagination.databinding.LayoutTabBinding;
import com.peldezo.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A scrollable row of tab titles (the layout_tab layout) bound to a ViewPager, with an indicator
 * under the current tab that follows the pager's scrolling, and a message dot per tab.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int TEXT_BOLD_WHEN_SELECT = 1;
    private static final int TEXT_BOLD_BOTH = 2;
    /** Size of the selected title against the others when big is set. */
    private static final float BIG_SCALE = 1.2f;

    /** Titles of the tabs; when null they are the pager adapter's page titles. */
    public ArrayList<String> mTitles;
    /** Whether the first tab starts with its message dot shown (until hideMsg(0)). */
    public boolean show = true;
    /** Whether the selected title is drawn larger than the others. */
    public boolean big;

    private final LinearLayout mTabsContainer;
    private final List<LayoutTabBinding> mTabs = new ArrayList<>();
    private final GradientDrawable mIndicatorDrawable = new GradientDrawable();
    private ViewPager mViewPager;
    private OnTabSelectListener mListener;
    private int mCurrentTab;
    private float mCurrentPositionOffset;

    private final int mIndicatorColor;
    private final int mIndicatorHeight;
    private final int mIndicatorWidth;
    private final float mIndicatorCornerRadius;
    private final int mIndicatorMarginBottom;
    private final float mTabPadding;
    private final boolean mTabSpaceEqual;
    private final int mTabWidth;
    private final float mTextSize;
    private final int mTextBold;
    private int mTextSelectColor;
    private int mTextUnselectColor;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        mIndicatorColor = a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, Color.parseColor("#FFDB38"));
        mIndicatorHeight = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_indicator_height, dp(2));
        mIndicatorWidth = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_indicator_width, -1);
        mIndicatorCornerRadius = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_corner_radius, 0);
        mIndicatorMarginBottom = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_indicator_margin_bottom, 0);
        mTabPadding = a.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding, dp(10));
        mTabSpaceEqual = a.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        mTabWidth = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_tab_width, -1);
        mTextSize = a.getDimension(R.styleable.SlidingTabLayout_tl_textsize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mTextBold = a.getInt(R.styleable.SlidingTabLayout_tl_textBold, 0);
        mTextSelectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, Color.parseColor("#282828"));
        mTextUnselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.parseColor("#666666"));
        a.recycle();
    }

    /** Binds to the pager, with its adapter's page titles as tab titles. */
    public void setViewPager(ViewPager viewPager) {
        mTitles = null;
        bind(viewPager);
    }

    /** Binds to the pager with these tab titles. */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        mTitles = new ArrayList<>(Arrays.asList(titles));
        bind(viewPager);
    }

    private void bind(ViewPager viewPager) {
        mViewPager = viewPager;
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        mCurrentTab = mViewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from mTitles (or the pager's page titles). */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        mTabs.clear();
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        int count = mTitles != null ? mTitles.size() : adapter == null ? 0 : adapter.getCount();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            CharSequence title = mTitles != null ? mTitles.get(i) : adapter.getPageTitle(i);
            LayoutTabBinding tab = LayoutTabBinding.inflate(inflater, mTabsContainer, false);
            tab.tvTabTitle.setText(title);
            tab.tvTabTitle.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
            tab.tvTabImg.setVisibility(GONE);
            tab.rtvMsgTip.setVisibility(show && i == 0 ? VISIBLE : GONE);
            final int position = i;
            tab.getRoot().setOnClickListener(v -> onTabTapped(position));
            LinearLayout.LayoutParams lp = mTabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (mTabWidth > 0) {
                lp = new LinearLayout.LayoutParams(mTabWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            mTabsContainer.addView(tab.getRoot(), lp);
            mTabs.add(tab);
        }
        if (mCurrentTab >= count) {
            mCurrentTab = Math.max(count - 1, 0);
        }
        updateTabStyles();
    }

    private void onTabTapped(int position) {
        if (mCurrentTab != position) {
            setCurrentTab(position);
            if (mListener != null) {
                mListener.onTabSelect(position);
            }
        } else if (mListener != null) {
            mListener.onTabReselect(position);
        }
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        mCurrentPositionOffset = 0;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabStyles();
        scrollToCurrentTab();
        invalidate();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setTextSelectColor(int color) {
        mTextSelectColor = color;
        updateTabStyles();
    }

    public void setTextUnselectColor(int color) {
        mTextUnselectColor = color;
        updateTabStyles();
    }

    /** Hides the message dot of the tab at position. */
    public void hideMsg(int position) {
        if (position == 0) {
            show = false;
        }
        if (position >= 0 && position < mTabs.size()) {
            mTabs.get(position).rtvMsgTip.setVisibility(GONE);
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabs.size(); i++) {
            boolean selected = i == mCurrentTab;
            LayoutTabBinding tab = mTabs.get(i);
            tab.tvTabTitle.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            tab.tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, big && selected ? mTextSize * BIG_SCALE : mTextSize);
            boolean bold = mTextBold == TEXT_BOLD_BOTH || (mTextBold == TEXT_BOLD_WHEN_SELECT && selected);
            tab.tvTabTitle.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    /** Scrolls so that the current tab, moved by the pager's offset, is in the middle. */
    private void scrollToCurrentTab() {
        if (mTabs.isEmpty() || mCurrentTab >= mTabs.size()) {
            return;
        }
        View tab = mTabs.get(mCurrentTab).getRoot();
        int offset = (int) (mCurrentPositionOffset * tab.getWidth());
        int scrollX = tab.getLeft() + offset - (getWidth() / 2 - tab.getWidth() / 2);
        scrollTo(Math.max(scrollX, 0), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTabs.isEmpty() || mCurrentTab >= mTabs.size() || mIndicatorHeight <= 0) {
            return;
        }
        View current = mTabs.get(mCurrentTab).getRoot();
        float left = current.getLeft();
        float right = current.getRight();
        if (mCurrentPositionOffset > 0 && mCurrentTab < mTabs.size() - 1) {
            View next = mTabs.get(mCurrentTab + 1).getRoot();
            left += mCurrentPositionOffset * (next.getLeft() - left);
            right += mCurrentPositionOffset * (next.getRight() - right);
        }
        if (mIndicatorWidth > 0) {
            float center = (left + right) / 2;
            left = center - mIndicatorWidth / 2f;
            right = center + mIndicatorWidth / 2f;
        }
        int bottom = getHeight() - mIndicatorMarginBottom;
        mIndicatorDrawable.setColor(mIndicatorColor);
        mIndicatorDrawable.setCornerRadius(mIndicatorCornerRadius);
        mIndicatorDrawable.setBounds((int) left, bottom - mIndicatorHeight, (int) right, bottom);
        mIndicatorDrawable.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
