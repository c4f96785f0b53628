/*
 * Shows a post's photos in a row, with a trailing "add" tile while fewer than MAX are chosen. The
 * adapter keeps the list it is given and edits it in place: the delete cross removes entries, move
 * swaps them during drags, and the add tile hands that same list to the listener. The list's owner
 * therefore sees every change, and must notify the adapter after changing the list itself.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.post;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import fr.peldezo.peldezo.databinding.ItemAddBinding;
import fr.peldezo.peldezo.databinding.ItemPhotoAddBinding;

/**
 * The photos chosen for a post, in a row, followed by an "add" tile while fewer than MAX are
 * chosen. A photo's cross removes it; the photos can be reordered by dragging
 * (SimpleItemTouchHelperCallback).
 */
public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Caps the row: getItemCount never exceeds MAX, and the gallery picker in PostTreasureFragment
     * uses the same cap.
     */
    static final int MAX = 9;
    private static final int TYPE_PHOTO = 1;
    private static final int TYPE_ADD = 2;

    /** Called when the "add" tile is tapped, with the photos chosen so far. */
    public interface OnItemAddClickListener {
        void onItemAddClick(ArrayList<LocalMedia> selectedPhotos);
    }

    private final Context mContext;
    private final ArrayList<LocalMedia> mSelectedPhotos;
    private OnItemAddClickListener mOnItemAddClickListener;

    public PhotoAdapter(Context context, ArrayList<LocalMedia> selectedPhotos) {
        mContext = context;
        mSelectedPhotos = selectedPhotos;
    }

    public void setOnItemAddClickListener(OnItemAddClickListener listener) {
        mOnItemAddClickListener = listener;
    }

    /** Number of photo tiles (the "add" tile excluded). */
    int getPhotoCount() {
        return mSelectedPhotos.size();
    }

    /** Moves a photo from one position to another (drag and drop). */
    void move(int from, int to) {
        // Both indices must be photo positions, so the add tile never takes part in a swap.
        if (from < mSelectedPhotos.size() && to < mSelectedPhotos.size()) {
            // Swaps the two entries in the shared list, so the order the owner later reads follows
            // the drag.
            Collections.swap(mSelectedPhotos, from, to);
            notifyItemMoved(from, to);
        }
    }

    @Override
    public int getItemCount() {
        // Below MAX one extra item is the add tile. For example, 3 photos give 4 items, with the
        // tile at position 3. At 9 photos the count stays 9 and the tile disappears, since
        // getItemViewType reports it only at position size.
        return mSelectedPhotos.size() < MAX ? mSelectedPhotos.size() + 1 : MAX;
    }

    @Override
    public int getItemViewType(int position) {
        return position == mSelectedPhotos.size() ? TYPE_ADD : TYPE_PHOTO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_ADD) {
            ItemAddBinding binding = ItemAddBinding.inflate(inflater, parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass for the add
            // tile, which binds no data.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
            };
            binding.getRoot().setOnClickListener(v -> {
                if (mOnItemAddClickListener != null) {
                    // Passes the live list, not a copy.
                    mOnItemAddClickListener.onItemAddClick(mSelectedPhotos);
                }
            });
            return holder;
        }
        return new PhotoViewHolder(ItemPhotoAddBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhotoViewHolder) {
            ((PhotoViewHolder) holder).bind(mSelectedPhotos.get(position));
        }
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        private final ItemPhotoAddBinding mBinding;

        PhotoViewHolder(ItemPhotoAddBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            binding.delete.setOnClickListener(v -> {
                // The position is NO_POSITION (-1) while a layout is pending, and a stale tap can
                // point past the end; both cases are ignored.
                int position = getAbsoluteAdapterPosition();
                if (position >= 0 && position < mSelectedPhotos.size()) {
                    mSelectedPhotos.remove(position);
                    // A full refresh rather than notifyItemRemoved, because removing the ninth
                    // photo also brings the add tile back.
                    notifyDataSetChanged();
                }
            });
        }

        void bind(LocalMedia media) {
            // Takes the first non-empty value among the compressed path, the real path and the raw
            // path.
            String path = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath()
                    : !TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getPath();
            // Content URIs and http addresses are parsed as they are; anything else is read as a
            // file path, and a null path becomes an empty one instead of throwing.
            Uri uri = path != null && (path.startsWith("content:") || path.startsWith("http"))
                    ? Uri.parse(path) : Uri.fromFile(new File(path == null ? "" : path));
            mBinding.ivPhoto.setImageURI(uri);
        }
    }
}
