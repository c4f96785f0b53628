/*
 * Gives an ItemTouchHelper its drag rules for the photo grid. Only positions below the adapter's
 * photo count can be picked up. Drops at or past that count are refused, so the trailing tile
 * never moves. Each accepted move is handed straight to PhotoAdapter.move.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.post;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the photos of a PhotoAdapter be reordered by dragging in any direction; the "add" tile
 * stays last and swiping does nothing.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final PhotoAdapter mAdapter;

    public SimpleItemTouchHelperCallback(PhotoAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Positions at or past getPhotoCount get no drag or swipe flags. For example, with three
        // photos the tile at position 3 cannot be picked up.
        if (viewHolder.getAbsoluteAdapterPosition() >= mAdapter.getPhotoCount()) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAbsoluteAdapterPosition();
        int to = target.getAbsoluteAdapterPosition();
        // Returning false keeps a photo from landing on the tile's slot and leaves the adapter
        // unchanged.
        if (to >= mAdapter.getPhotoCount()) {
            return false;
        }
        mAdapter.move(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
