// Stand-in for AppIntro (com.github.paolorotolo.appintro), whose served 4.1.0 is built on the old
// support library: an AndroidX activity that pages through the slides added to it, with a row of
// dots, a skip button, a next arrow and, on the last slide, a done button.
package com.github.paolorotolo.appintro;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {

    private final List<Fragment> mSlides = new ArrayList<>();
    private ViewPager mPager;
    private FragmentPagerAdapter mAdapter;
    private LinearLayout mIndicator;
    private View mSeparator;
    private TextView mSkip;
    private TextView mNext;
    private TextView mDone;
    private int mSelectedIndicatorColor = Color.WHITE;
    private int mUnselectedIndicatorColor = Color.GRAY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        mPager = new ViewPager(this);
        mPager.setId(View.generateViewId());
        // Only the slide on screen is resumed here, whereas the library's support-library pager
        // adapter resumes every slide the pager keeps, neighbours included.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mSlides.get(position);
            }

            @Override
            public int getCount() {
                return mSlides.size();
            }
        };
        mPager.setAdapter(mAdapter);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the buttons and dots follow the page here, whereas AppIntro also calls
                // onSlideChanged with the old and new slide.
                updateControls();
            }
        });
        root.addView(mPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        mSeparator = new View(this);
        mSeparator.setBackgroundColor(Color.LTGRAY);
        root.addView(mSeparator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        FrameLayout bottom = new FrameLayout(this);
        int padding = (int) (16 * density);
        mSkip = button("SKIP", padding);
        mSkip.setOnClickListener(v -> onSkipPressed(currentSlide()));
        bottom.addView(mSkip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        mIndicator = new LinearLayout(this);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        bottom.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mNext = button("→", padding);
        mNext.setOnClickListener(v -> mPager.setCurrentItem(mPager.getCurrentItem() + 1));
        bottom.addView(mNext, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        mDone = button("DONE", padding);
        mDone.setOnClickListener(v -> onDonePressed(currentSlide()));
        bottom.addView(mDone, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (56 * density)));

        setContentView(root);
        updateControls();
    }

    private TextView button(String text, int padding) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    private Fragment currentSlide() {
        return mSlides.isEmpty() ? null : mSlides.get(mPager.getCurrentItem());
    }

    /** Shows done on the last slide, next before it, and the dot of the slide shown. */
    private void updateControls() {
        int current = mPager.getCurrentItem();
        boolean last = current >= mSlides.size() - 1;
        mNext.setVisibility(last ? View.GONE : View.VISIBLE);
        mDone.setVisibility(last ? View.VISIBLE : View.GONE);
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (8 * density);
        while (mIndicator.getChildCount() < mSlides.size()) {
            View dot = new View(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            mIndicator.addView(dot, lp);
        }
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == current ? mSelectedIndicatorColor : mUnselectedIndicatorColor);
            mIndicator.getChildAt(i).setBackground(circle);
        }
    }

    public void addSlide(@NonNull Fragment fragment) {
        mSlides.add(fragment);
        mAdapter.notifyDataSetChanged();
        updateControls();
    }

    public void setIndicatorColor(int selectedIndicatorColor, int unselectedIndicatorColor) {
        mSelectedIndicatorColor = selectedIndicatorColor;
        mUnselectedIndicatorColor = unselectedIndicatorColor;
        updateControls();
    }

    public void setSeparatorColor(int color) {
        mSeparator.setBackgroundColor(color);
    }

    public void setColorSkipButton(int color) {
        mSkip.setTextColor(color);
    }

    public void setColorDoneText(int color) {
        mDone.setTextColor(color);
    }

    public void setNextArrowColor(int color) {
        mNext.setTextColor(color);
    }

    public void setSkipText(CharSequence text) {
        mSkip.setText(text);
    }

    public void setDoneText(CharSequence text) {
        mDone.setText(text);
    }

    /** The skip button was pressed on this slide. */
    public void onSkipPressed(Fragment currentFragment) {
    }

    /** The done button was pressed on the last slide. */
    public void onDonePressed(Fragment currentFragment) {
    }
}
