/*
 * Drives ItemTouchHelper for drag-only reordering. getMovementFlags allows four directions on
 * grids and two on lists. onMove refuses moves between different view types, then asks the adapter
 * to move its data before notifying the RecyclerView. The drag start and end callbacks are
 * forwarded to holders that implement OnDragVHListener. Swipe is allowed in no direction.
 */
package fr.peldezo.peldezo.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for a list whose adapter implements OnItemMoveListener. Drags are started by the
 * adapter (startDrag), not by a long press; items move only among items of the same view type, and
 * holders implementing OnDragVHListener are told when they are picked up and dropped.
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        // Grid items can sit left or right of each other, so horizontal moves are allowed too;
        // linear lists only move up and down.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // Swipe flags are 0, so no item can be swiped away.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // A false return means ItemTouchHelper does not move the item, keeping, for example, a
        // header type out of the item group.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof OnItemMoveListener) {
            int from = source.getAdapterPosition();
            int to = target.getAdapterPosition();
            ((OnItemMoveListener) adapter).onItemMove(from, to);
            adapter.notifyItemMoved(from, to);
            return true;
        }
        // An adapter without OnItemMoveListener cannot reorder, so no drag ever succeeds.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // With swipe disabled, any non-idle state here is a drag start. The null check is covered
        // by instanceof, since the holder is null when the state returns to idle.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof OnDragVHListener) {
            ((OnDragVHListener) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Runs once the drag and its drop animation finish, letting the holder restore its normal
        // look.
        if (viewHolder instanceof OnDragVHListener) {
            ((OnDragVHListener) viewHolder).onItemFinish();
        }
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
