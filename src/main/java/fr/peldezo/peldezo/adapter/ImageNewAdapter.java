/*
 * Lays out an image gallery with an optional cover image at position 0, then one row for each
 * entry of imageUrls: a String entry becomes a single-image row and a String[] entry becomes a
 * two-image row. An entry of any other type gets a blank item_no_image row that is never bound.
 * Both getItemViewType and onBindViewHolder shift the position down by one when a cover is present
 * to find the imageUrls index. Every image goes through one Glide loader that uses a single
 * drawable both while loading and on failure.
 */
package fr.peldezo.peldezo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import fr.peldezo.peldezo.R;

import java.util.List;

public class ImageNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ImageNewAdapter";

    /**
     * Entries may mix String and String[]; the list is read on each bind and never changed here.
     */
    private final List<Object> imageUrls;
    /**
     * A null or empty value means no cover row, and then every position maps straight to an
     * imageUrls index.
     */
    private final String coverImageUrl; // 封面图

    // 定义 View Type
    private static final int VIEW_TYPE_COVER = 0;          // 封面图
    private static final int VIEW_TYPE_IMAGE_PAIR = 1;    // 双图
    private static final int VIEW_TYPE_SINGLE_IMAGE = 2;   // 单图
    private static final int VIEW_TYPE_NONE = -1;          // 无图

    // 定义接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 设置监听器
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    public ImageNewAdapter(List<Object> imageUrls, String coverImageUrl) {
        this.imageUrls = imageUrls;
        this.coverImageUrl = coverImageUrl;
    }

    @Override
    public int getItemViewType(int position) {

        // When both are absent, getItemCount is 0, so RecyclerView asks for no position here.
        if ((imageUrls == null || imageUrls.isEmpty()) && (coverImageUrl == null || coverImageUrl.isEmpty())) {
            return VIEW_TYPE_NONE; // 如果没有图片，返回 VIEW_TYPE_NONE
        }
        if (coverImageUrl != null && !coverImageUrl.isEmpty() && position == 0) {
            return VIEW_TYPE_COVER; // 封面图类型
        }

        // 如果 coverImageUrl 不为空，将位置 - 1 来获取 imageUrls 的索引
        int offset = (coverImageUrl != null && !coverImageUrl.isEmpty()) ? 1 : 0;

        Object item = imageUrls.get(position - offset); // 减去偏移量
        if (item instanceof String[]) {
            return VIEW_TYPE_IMAGE_PAIR; // 双图类型
        } else if (item instanceof String) {
            return VIEW_TYPE_SINGLE_IMAGE; // 单图类型
        }
        // Entries of any other class, such as a number, land here and get the blank layout.
        return VIEW_TYPE_NONE; // 不知道的项
    }

    // 获取 View Holder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Handled before the switch because -1 has no case there.
        if (viewType == VIEW_TYPE_NONE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_no_image, parent, false); // 加载无图视图
            return new EmptyViewHolder(view); // 返回空白视图持有者
        }

        switch (viewType) {
            case VIEW_TYPE_COVER: // 封面图
                View coverView = inflateView(parent, R.layout.item_cover_image);
                return new ImageView1Holder(coverView);
            case VIEW_TYPE_IMAGE_PAIR: // 双图视图
                View pairView = inflateView(parent, R.layout.item_image_pair);
                return new ImageView2Holder(pairView);
            case VIEW_TYPE_SINGLE_IMAGE: // 单图类型
                View singleImageView = inflateView(parent, R.layout.item_single_image_with_detail);
                return new ImageView3Holder(singleImageView);
            default:
                // Reached only for a type outside the four constants, and getItemViewType returns
                // none.
                throw new IllegalArgumentException("Invalid view type: " + viewType);
        }
    }

    private View inflateView(@NonNull ViewGroup parent, int layoutResId) {
        return LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Worked out again from the position rather than read from the holder; the two agree
        // because RecyclerView made this holder for the type of the same position.
        int type = getItemViewType(position);
        if (type == VIEW_TYPE_NONE) {
            // 不需要对无图类型的 ViewHolder 进行数据绑定
            return;
        }

        // 如果 coverImageUrl 不为空，计算偏移量
        int offset = (coverImageUrl != null && !coverImageUrl.isEmpty()) ? 1 : 0;

        if (type == VIEW_TYPE_COVER) {
            ImageView1Holder imageView1Holder = (ImageView1Holder) holder;
            imageView1Holder.setData(coverImageUrl); // 设置封面图
        } else if (type == VIEW_TYPE_IMAGE_PAIR) {
            // Needs at least two elements: a shorter array throws ArrayIndexOutOfBoundsException,
            // and any extra elements are ignored.
            String[] imagePair = (String[]) imageUrls.get(position - offset);
            ((ImageView2Holder) holder).setData(imagePair[0], imagePair[1]); // 加载第一张和第二张图像
        } else if (type == VIEW_TYPE_SINGLE_IMAGE) {
            String singleImageUrl = (String) imageUrls.get(position - offset); // 获取图像 URL
            ((ImageView3Holder) holder).setData(singleImageUrl); // 加载单张图像
        }
        // 设置监听器
        if (onItemClickListener != null) {
            // A listener set after a row is bound applies only once that row is bound again, and
            // blank rows return early and never get one. The position passed counts the cover, so
            // with a cover present, index 0 is the cover itself.
            holder.itemView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null imageUrls counts as zero entries, so a cover with null imageUrls still yields one
        // row.
        int count = (imageUrls != null) ? imageUrls.size() : 0; // 处理 imageUrls 可能为 null 的情况
        if (coverImageUrl != null && !coverImageUrl.isEmpty()) {
            count += 1; // 如果 coverImageUrl 不为空，则加 1
        }
        return count; // 返回总数
    }

    // 公共方法用于加载图片
    private static void loadImage(ImageView imageView, String url) {
        // centerCrop fills the whole view and crops the edges that do not fit; the same gray
        // drawable serves as the loading placeholder and the error image.
        Glide.with(imageView.getContext()) // 使用 ImageView 的 Context
                .load(url)
                .centerCrop()
                .apply(new RequestOptions()
                        .placeholder(R.drawable.bg_card_change_gray_8) // 加载中的占位图
                        .error(R.drawable.bg_card_change_gray_8)) // 加载失败的占位图
                .into(imageView);
    }

    // 单图 View Holder
    public static class ImageView3Holder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageView3Holder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }

        public void setData(String imageUrl) {
            loadImage(imageView, imageUrl);
        }
    }

    // 双图 View Holder
    public static class ImageView2Holder extends RecyclerView.ViewHolder {
        public ImageView imageView1;
        public ImageView imageView2;

        public ImageView2Holder(@NonNull View itemView) {
            super(itemView);
            imageView1 = itemView.findViewById(R.id.imageView1);
            imageView2 = itemView.findViewById(R.id.imageView2);
        }

        public void setData(String imageUrl1, String imageUrl2) {
            loadImage(imageView1, imageUrl1);
            loadImage(imageView2, imageUrl2);
        }
    }

    // 封面图 View Holder
    public static class ImageView1Holder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageView1Holder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }

        public void setData(String imageUrl) {
            loadImage(imageView, imageUrl);
        }
    }

    // 空白视图 ViewHolder
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
