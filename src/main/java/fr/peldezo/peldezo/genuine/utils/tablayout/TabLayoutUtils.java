/*
 * Restyles a TabLayout by reaching into its first child, the LinearLayout strip that holds the tab
 * views. Both public methods give up silently when that child is not a LinearLayout. dp() converts
 * sizes using the system display metrics.
 */
package fr.peldezo.peldezo.genuine.utils.tablayout;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Look of a TabLayout: dividers between the tabs and the indicator width.
 */
public class TabLayoutUtils {

    /**
     * Only static helpers, so no instances.
     */
    private TabLayoutUtils() {
    }

    /**
     * Draws a thin vertical line between the tabs.
     */
    public static void changeTabDivider(TabLayout tabLayout, Activity activity) {
        View strip = tabLayout.getChildAt(0);
        if (!(strip instanceof LinearLayout)) {
            return;
        }
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(Color.LTGRAY);
        // A 1dp by 1dp shape; in a horizontal strip only the width matters, giving a 1dp-wide
        // line.
        divider.setSize(dp(1), dp(1));
        LinearLayout tabStrip = (LinearLayout) strip;
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabStrip.setDividerDrawable(divider);
        // Insets each divider 12dp at top and bottom so it is shorter than the tabs.
        tabStrip.setDividerPadding(dp(12));
    }

    /**
     * Narrows each tab (so its indicator) by leftDip and rightDip margins.
     */
    public static void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        View strip = tabLayout.getChildAt(0);
        if (!(strip instanceof LinearLayout)) {
            return;
        }
        LinearLayout tabStrip = (LinearLayout) strip;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            // Drops horizontal padding so the margins alone decide how far the tab, and its
            // indicator, is inset.
            tab.setPadding(0, tab.getPaddingTop(), 0, tab.getPaddingBottom());
            // Width 0 with weight 1 gives every tab an equal share of the strip. These new params
            // replace whatever params the tab had before.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = dp(leftDip);
            params.rightMargin = dp(rightDip);
            tab.setLayoutParams(params);
            tab.invalidate();
        }
    }

    private static int dp(int value) {
        // Uses the system metrics rather than a context's, and the int cast truncates: at density
        // 2.625, 1dp becomes 2 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                Resources.getSystem().getDisplayMetrics());
    }
}
