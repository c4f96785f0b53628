// Stand-in for paolorotolo's AppIntro, AndroidX flavour (not served here): an activity that pages
// through the slides added with addSlide, with a bottom bar holding a skip button, one dot per
// slide, and a next arrow that becomes the done button on the last slide. Skip and done call
// onSkipPressed / onDonePressed with the slide on screen.
package com.github.paolorotolo.appintro;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class AppIntro extends AppCompatActivity {

    private final List<Fragment> mSlides = new ArrayList<>();
    private ViewPager mPager;
    private View mSeparator;
    private LinearLayout mDots;
    private TextView mSkip;
    private TextView mNext;
    private TextView mDone;
    private int mSelectedDotColor = Color.WHITE;
    private int mUnselectedDotColor = Color.GRAY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        mPager = new ViewPager(this);
        mPager.setId(View.generateViewId());
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mSlides.get(position);
            }

            @Override
            public int getCount() {
                return mSlides.size();
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateBar();
            }
        });
        root.addView(mPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        mSeparator = new View(this);
        mSeparator.setBackgroundColor(Color.WHITE);
        root.addView(mSeparator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mSkip = barButton("SKIP", pad);
        mSkip.setOnClickListener(v -> onSkipPressed(currentSlide()));
        mDots = new LinearLayout(this);
        mDots.setGravity(Gravity.CENTER);
        mNext = barButton("\u2192", pad);
        mNext.setOnClickListener(v -> mPager.setCurrentItem(mPager.getCurrentItem() + 1));
        mDone = barButton("DONE", pad);
        mDone.setOnClickListener(v -> onDonePressed(currentSlide()));
        bar.addView(mSkip);
        bar.addView(mDots, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(mNext);
        bar.addView(mDone);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        updateBar();
    }

    private TextView barButton(String text, int pad) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextSize(16);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    private Fragment currentSlide() {
        return mSlides.isEmpty() ? null : mSlides.get(mPager.getCurrentItem());
    }

    private void updateBar() {
        int count = mSlides.size();
        int current = mPager.getCurrentItem();
        boolean last = count == 0 || current == count - 1;
        mNext.setVisibility(last ? View.GONE : View.VISIBLE);
        mDone.setVisibility(last ? View.VISIBLE : View.GONE);
        float density = getResources().getDisplayMetrics().density;
        mDots.removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(this);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? mSelectedDotColor : mUnselectedDotColor);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (8 * density), (int) (8 * density));
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            mDots.addView(dot, params);
        }
    }

    public void addSlide(@NonNull Fragment fragment) {
        mSlides.add(fragment);
        mPager.getAdapter().notifyDataSetChanged();
        updateBar();
    }

    public void setIndicatorColor(int selectedIndicatorColor, int unselectedIndicatorColor) {
        mSelectedDotColor = selectedIndicatorColor;
        mUnselectedDotColor = unselectedIndicatorColor;
        updateBar();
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

    /** Called when the user taps skip; the intro stays open unless the subclass closes it. */
    public void onSkipPressed(Fragment currentFragment) {
    }

    /** Called when the user taps done on the last slide; the intro stays open unless the subclass closes it. */
    public void onDonePressed(Fragment currentFragment) {
    }
}
