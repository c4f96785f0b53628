/*
 * Builds each cell in code as a square ImageView and, when the cell is bound, loads the URL at
 * that position with Glide. The URL list is held as passed, so the item count and the content
 * follow that list.
 */
package fr.peldezo.peldezo.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid of the pictures of a shop or deal: square cells (a third of the list width) loaded with
 * Glide.
 */
public class InfoImageRVAdapter extends RecyclerView.Adapter<InfoImageRVAdapter.ViewHolder> {

    private final Context context;
    private final List<String> images;

    public InfoImageRVAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // Uses the parent's measured width when it is known and the screen width otherwise; e.g.
        // 1080 px gives 360 px cells.
        int size = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() / 3
                : context.getResources().getDisplayMetrics().widthPixels / 3;
        imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 2 dp in pixels, e.g. 6 px at density 3.
        int pad = (int) (2 * context.getResources().getDisplayMetrics().density);
        imageView.setPadding(pad, pad, pad, pad);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide replaces any earlier load into a recycled view.
        Glide.with(context).load(images.get(position)).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * The item view is the ImageView itself.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
