/*
 * Loads a remote avatar into a CircleView through Glide, and rasterises any Drawable into a Bitmap
 * at its intrinsic size.
 */
package fr.peldezo.peldezo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.CircleView;

public class GlideUtils {

    public static void loadImg(Context context, String url,  CircleView imageView) {
        // Shows a 1/16-size thumbnail first, then the image at half the target size,
        // center-cropped; both source and transformed images are disk-cached.
        Glide.with(context).load(url).thumbnail(0.0625f).diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false).sizeMultiplier(0.5f).centerCrop()
                .placeholder(R.drawable.ic_default_user)
                .into(imageView);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Non-opaque drawables get ARGB_8888 to keep alpha, and opaque ones get the smaller
        // RGB_565; drawables without an intrinsic size report -1, which createBitmap rejects.
        Bitmap bitmap = Bitmap.createBitmap(drawable
                .getIntrinsicWidth(), drawable
                .getIntrinsicHeight(), drawable
                .getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565
        );
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the bitmap size so the drawable fills it exactly.
        drawable.setBounds(0, 0, drawable
                .getIntrinsicWidth(), drawable
                .getIntrinsicHeight()
        );
        drawable.draw(canvas);
        return bitmap;
    }


}
