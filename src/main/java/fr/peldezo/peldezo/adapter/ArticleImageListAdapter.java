/*
 * Binds each ImageList item into a cell by loading the URL held in its status field with Glide,
 * then sizing the ImageView to a quarter of the screen width while keeping the image's aspect
 * ratio. The screen width is given once at construction and reused for every bind. Once Glide
 * delivers the drawable, the custom target converts it to a bitmap, sets the view's height and
 * width, and shows it. Items without a status get no load, and any earlier image in the reused
 * view is cleared.
 */
package fr.peldezo.peldezo.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.entity.res.ImageList;
import fr.peldezo.peldezo.util.GlideUtils;

import java.util.List;

public class ArticleImageListAdapter extends BaseQuickAdapter<ImageList, BaseViewHolder> {

    /**
     * Screen width in pixels; each cell takes a quarter of it.
     */
    private int mScreenWidth;

    public ArticleImageListAdapter(int layoutResId, @Nullable List<ImageList> data, int mScreenWidth) {
        super(layoutResId, data);
        this.mScreenWidth = mScreenWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageList item) {

        ImageView imageView = helper.getView(R.id.picture);
        // Items with a null or empty status get no load; the view's previous load and image are
        // cleared.
        if (item.getStatus() != null && !item.getStatus().equals("")) {

            // Full-size decoding is requested so the bitmap's real width and height can drive the
            // cell's aspect ratio.
            Glide.with(mContext)
                    .load(item.getStatus())
                    .thumbnail(0.0625f).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                    .sizeMultiplier(0.5f)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                        // A failed load leaves the view as it was.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        }

                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {
                            // When Glide clears this target, the placeholder replaces the released
                            // image.
                            imageView.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            /*计算宽高比率*/
                            Bitmap bp = GlideUtils.drawableToBitmap(resource);
                            int imageWidth = bp.getWidth();
                            int imageHeight = bp.getHeight();
                            // Integer math divides first: with a 1080 px screen, 1080 / 4 = 270,
                            // and an 800 x 600 image gives 270 * 600 / 800 = 202 px high.
                            int height = mScreenWidth / 4 * imageHeight / imageWidth;
                            ViewGroup.LayoutParams para = imageView.getLayoutParams();
                            para.height = height;
                            para.width = mScreenWidth / 4;
                            imageView.setImageBitmap(bp);
                        }
                    });
        } else {
            // Cancels any load still bound to this recycled view so it cannot land on the wrong
            // item.
            Glide.with(mContext).clear(imageView);
            imageView.setImageDrawable(null);
        }
    }
}
