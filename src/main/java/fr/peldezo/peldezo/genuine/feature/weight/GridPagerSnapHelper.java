/*
 * Snaps a RecyclerView so that a page-start item lines up with the padded leading edge; a page
 * start is one whose adapter position is a multiple of rows times columns. findSnapView picks the
 * attached page start nearest that edge, and calculateDistanceToFinalSnap gives the scroll needed
 * to align it. findTargetSnapPosition turns a fling into the next or previous page start. The page
 * size assumes the layout fills pages in adapter order, with rows times columns items per page.
 */
package fr.peldezo.peldezo.genuine.feature.weight;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Pages a horizontal grid (GridLayoutManager, HORIZONTAL, `rows` rows) by groups of `columns`
 * columns: a scroll always ends with a page start at the left edge, a fling moves one page.
 */
public class GridPagerSnapHelper extends SnapHelper {
    private final int mRows;
    private final int mColumns;

    public GridPagerSnapHelper(int rows, int columns) {
        mRows = rows;
        mColumns = columns;
    }

    private int pageSize() {
        return mRows * mColumns;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            // Distance from the view's decorated left edge to the left padding. A positive value
            // scrolls the content further left, so the view lands on the padding.
            out[0] = layoutManager.getDecoratedLeft(targetView) - layoutManager.getPaddingLeft();
        } else {
            out[1] = layoutManager.getDecoratedTop(targetView) - layoutManager.getPaddingTop();
        }
        return out;
    }

    /**
     * The first item of the page whose start is nearest the left edge.
     */
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // Only page starts are candidates: with 2 rows and 4 columns, that is positions 0, 8,
            // 16 and so on. If no page start is attached, null is returned and no snap happens.
            if (child == null || layoutManager.getPosition(child) % pageSize() != 0) {
                continue;
            }
            int distance = Math.abs(layoutManager.getDecoratedLeft(child) - layoutManager.getPaddingLeft());
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        int page = layoutManager.getPosition(snapView) / pageSize();
        boolean forward = layoutManager.canScrollHorizontally() ? velocityX > 0 : velocityY > 0;
        int offset = layoutManager.canScrollHorizontally()
                ? layoutManager.getDecoratedLeft(snapView) - layoutManager.getPaddingLeft()
                : layoutManager.getDecoratedTop(snapView) - layoutManager.getPaddingTop();
        // A fling moves one page from the nearest page start unless that start already lies on the
        // far side. E.g. with page size 8 and the snap view at position 16 (page 2), a forward
        // fling with offset 30 px targets position 16, while offset -30 targets position 24.
        int target = (forward ? (offset > 0 ? page : page + 1) : (offset < 0 ? page : page - 1)) * pageSize();
        int itemCount = layoutManager.getItemCount();
        // A backward fling from page 0 gives -8, which is clamped to position 0. A target past the
        // end is clamped to the last item, or to 0 when the adapter is empty.
        if (target < 0) {
            return 0;
        }
        return Math.min(target, Math.max(itemCount - 1, 0));
    }
}
