/*
 * Registers a global-layout listener on the activity's content view (its first child, if there is
 * one) when created. On each layout it compares the visible window frame with the root view
 * height. When more than a quarter of the root height is hidden below the visible frame, it
 * reports the keyboard as shown with that hidden height; otherwise it reports it as hidden. The
 * listener is called only when that state flips.
 */
package fr.peldezo.peldezo.genuine.feature.weight;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Watches the content view of an activity and tells its listener when the soft keyboard opens
 * (with its height) or closes.
 */
public class KeyboardStateObserver {

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow(int height);

        void onKeyboardHide();
    }

    private final View mContentView;
    private int mLastVisibleHeight;
    private boolean mShowing;
    private OnKeyboardVisibilityListener mListener;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Created after setContentView, it watches the inflated layout; before that, it falls back
        // to the content frame itself.
        mContentView = content.getChildAt(0) != null ? content.getChildAt(0) : content;
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayout);
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        mListener = listener;
    }

    private void onLayout() {
        Rect visible = new Rect();
        mContentView.getWindowVisibleDisplayFrame(visible);
        int visibleHeight = visible.bottom - visible.top;
        // Skips layouts that did not change the visible height.
        if (visibleHeight == mLastVisibleHeight) {
            return;
        }
        mLastVisibleHeight = visibleHeight;
        int rootHeight = mContentView.getRootView().getHeight();
        int hidden = rootHeight - visible.bottom;
        // With a 2000 px root and visible bottom 1200, 800 px are hidden, which is more than 500,
        // so the keyboard counts as shown with height 800.
        boolean showing = hidden > rootHeight / 4;
        if (showing != mShowing && mListener != null) {
            if (showing) {
                mListener.onKeyboardShow(hidden);
            } else {
                mListener.onKeyboardHide();
            }
        }
        // The state is updated even when no listener is set, so a listener set later is told only
        // about the next flip.
        mShowing = showing;
    }
}
