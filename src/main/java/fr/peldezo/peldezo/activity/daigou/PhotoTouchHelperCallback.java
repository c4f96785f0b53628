/*
 * Lets photo tiles in the DgPhotoAdapter grid be reordered by dragging in any direction, with
 * swiping turned off. Each move swaps the two paths in the adapter's shared list and then reports
 * the move to the adapter, so list order and displayed order stay in step.
 */
package fr.peldezo.peldezo.activity.daigou;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

public class PhotoTouchHelperCallback extends ItemTouchHelper.Callback {
    private DgPhotoAdapter mAdapter;

    public PhotoTouchHelperCallback(DgPhotoAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // 上下左右拖动
            int dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.END | ItemTouchHelper.START;
            int swipeFlags = 0;
            // swipeFlags is zero, so only drag bits are set and no swipe is started.
            return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, dragFlags | swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Index size is the add tile. A drag from or onto it returns true without swapping, so the
        // add tile is never moved in among the photos.
        if(viewHolder.getAbsoluteAdapterPosition()==mAdapter.mSelectedPhotos.size()){
            return true;
        }
        if(target.getAbsoluteAdapterPosition()==mAdapter.mSelectedPhotos.size()){
            return true;
        }


            // The swap must come before notifyItemMoved, so that rebinding after the move reads
            // the paths in their new order.
            Collections.swap(mAdapter.getSelectedPhotos(), viewHolder.getAbsoluteAdapterPosition(), target.getAbsoluteAdapterPosition());
            mAdapter.notifyItemMoved(viewHolder.getAbsoluteAdapterPosition(), target.getAbsoluteAdapterPosition());

        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
