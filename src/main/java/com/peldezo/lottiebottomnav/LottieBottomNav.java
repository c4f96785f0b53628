package com.peldezo.lottiebottomnav;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peldezo.pagination.R;
import com.peldezo.pagination.databinding.LottieMenuItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom bar of menu items, each a Lottie animation over its title (the lottie_menu_item layout).
 * Selecting an item plays its selected animation and tells the callback; tapping the selected
 * item again asks it to refresh.
 */
public class LottieBottomNav extends LinearLayout {

    private static final String TAG = "LottieBottomNav";

    private final int mSelectedWidth;
    private final int mSelectedHeight;
    private final int mUnselectedWidth;
    private final int mUnselectedHeight;
    private final boolean mTextShowOnUnselected;
    private final List<MenuItem> mMenuItems = new ArrayList<>();
    private final List<LottieMenuItemBinding> mItemBindings = new ArrayList<>();
    private ILottieBottomNavCallback mCallback;
    private int mSelectedIndex = -1;

    public LottieBottomNav(Context context) {
        this(context, null);
    }

    public LottieBottomNav(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieBottomNav(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        int width = getResources().getDimensionPixelSize(R.dimen.menu_width);
        int height = getResources().getDimensionPixelSize(R.dimen.menu_height);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LottieBottomNav);
        mSelectedWidth = a.getDimensionPixelSize(R.styleable.LottieBottomNav_menu_selected_width, width);
        mSelectedHeight = a.getDimensionPixelSize(R.styleable.LottieBottomNav_menu_selected_height, height);
        mUnselectedWidth = a.getDimensionPixelSize(R.styleable.LottieBottomNav_menu_unselected_width, width);
        mUnselectedHeight = a.getDimensionPixelSize(R.styleable.LottieBottomNav_menu_unselected_height, height);
        mTextShowOnUnselected = a.getBoolean(R.styleable.LottieBottomNav_menu_text_show_on_unselected, true);
        a.recycle();
    }

    public void setCallback(ILottieBottomNavCallback callback) {
        mCallback = callback;
    }

    /** Shows these items, the first one selected (as the bar starts; the caller opens its page). */
    public void setMenuItemList(List<MenuItem> menuItems) {
        mMenuItems.clear();
        mMenuItems.addAll(menuItems);
        mItemBindings.clear();
        removeAllViews();
        mSelectedIndex = mMenuItems.isEmpty() ? -1 : 0;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < mMenuItems.size(); i++) {
            LottieMenuItemBinding binding = LottieMenuItemBinding.inflate(inflater, this, false);
            final int index = i;
            binding.getRoot().setOnClickListener(v -> onItemTapped(index));
            binding.lmiMenuItem.setFailureListener(e -> Log.w(TAG, "Cannot load the animation of item " + index, e));
            binding.lmiMenuItem.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (mCallback != null) {
                        mCallback.onAnimationStart(index, mMenuItems.get(index));
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mCallback != null) {
                        mCallback.onAnimationEnd(index, mMenuItems.get(index));
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (mCallback != null) {
                        mCallback.onAnimationCancel(index, mMenuItems.get(index));
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            addView(binding.getRoot(), new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            mItemBindings.add(binding);
            showItem(i);
        }
    }

    /** Selects the item at index and tells the callback; the item already selected stays as it is. */
    public void setSelectedIndex(int index) {
        if (index < 0 || index >= mMenuItems.size() || index == mSelectedIndex) {
            return;
        }
        int oldIndex = mSelectedIndex;
        mSelectedIndex = index;
        if (oldIndex >= 0 && oldIndex != index) {
            showItem(oldIndex);
        }
        showItem(index);
        if (mCallback != null) {
            mCallback.onMenuSelected(oldIndex, index, mMenuItems.get(index));
        }
    }

    /** Replaces the item at index, keeping its selection. */
    public void updateMenuItemFor(int index, MenuItem menuItem) {
        mMenuItems.set(index, menuItem);
        showItem(index);
    }

    /** Shows or hides the notification dot of the item at index. */
    public void setIsNotif(int index, boolean notif) {
        if (index >= 0 && index < mItemBindings.size()) {
            mItemBindings.get(index).notif.setVisibility(notif ? VISIBLE : GONE);
        }
    }

    private void onItemTapped(int index) {
        if (index == mSelectedIndex) {
            if (mCallback != null) {
                mCallback.onMenuSelectedRefresh();
            }
        } else {
            setSelectedIndex(index);
        }
    }

    private void showItem(int index) {
        LottieMenuItemBinding binding = mItemBindings.get(index);
        MenuItem item = mMenuItems.get(index);
        boolean selected = index == mSelectedIndex;
        FontItem font = item.fontItem;

        binding.lmiMenuText.setText(font.title);
        binding.lmiMenuText.setTextColor(selected ? font.selectedTextColor : font.unSelectedTextColor);
        binding.lmiMenuText.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                selected ? font.selectedTextSize : font.unSelectedTextSize);
        binding.lmiMenuText.setVisibility(selected || mTextShowOnUnselected ? VISIBLE : GONE);

        ViewGroup.LayoutParams lp = binding.lmiMenuItem.getLayoutParams();
        lp.width = selected ? mSelectedWidth : mUnselectedWidth;
        lp.height = selected ? mSelectedHeight : mUnselectedHeight;
        binding.lmiMenuItem.setLayoutParams(lp);

        binding.lmiMenuItem.cancelAnimation();
        binding.lmiMenuItem.setAnimation(selected ? item.selectedLottieName : item.unSelectedLottieName);
        if (selected) {
            binding.lmiMenuItem.playAnimation();
        } else {
            binding.lmiMenuItem.setProgress(0f);
        }
    }
}
