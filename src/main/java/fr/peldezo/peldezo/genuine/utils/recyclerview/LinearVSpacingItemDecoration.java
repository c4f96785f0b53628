/*
 * Item decoration whose getItemOffsets gives every row the same left and right margin and puts the
 * gap above each row except the first, so gaps lie only between rows unless includeEdge adds one
 * on top.
 */
package fr.peldezo.peldezo.genuine.utils.recyclerview;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical gap (dp) between the rows of a vertical list, with an optional side margin (dp) and
 * an optional gap above the first row too.
 */
public class LinearVSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpacing;
    private final int mSideMargin;
    private final boolean mIncludeEdge;

    public LinearVSpacingItemDecoration(int spacingDp) {
        this(spacingDp, 0, false);
    }

    public LinearVSpacingItemDecoration(int spacingDp, int sideMarginDp, boolean includeEdge) {
        // Converted once here with the system display density; for example, 8 dp at density 3
        // gives 24 px.
        mSpacing = dp(spacingDp);
        mSideMargin = dp(sideMarginDp);
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = mSideMargin;
        outRect.right = mSideMargin;
        // getChildAdapterPosition returns -1 for a row without an adapter position, so such a row
        // gets no top gap unless includeEdge is set.
        if (position > 0 || mIncludeEdge) {
            outRect.top = mSpacing;
        }
    }

    private static int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                Resources.getSystem().getDisplayMetrics());
    }
}
