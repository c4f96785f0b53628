/*
 * Centre-crops a bitmap to the requested size and draws it through a bitmap shader as a rectangle
 * whose four corners are rounded by a fixed pixel radius. The radius is the only setting, so
 * equality, the hash and the disk-cache key are all derived from it together with the class ID
 * string.
 */
package fr.peldezo.peldezo.genuine.feature.weight;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crop, then round all four corners by the given dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform";

    private final float mRadius;

    public GlideRoundTransform(int dp) {
        // Uses the system display density rather than a Context, e.g. 10 dp at density 3.0 gives a
        // 30 px radius.
        mRadius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = pool.get(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(cropped, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0f, 0f, cropped.getWidth(), cropped.getHeight()), mRadius, mRadius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Instances built from the same dp value compare equal, because both radii come from the
        // same system density multiplied by that int.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        // Adds the raw bits of the radius to the ID hash, so instances that equals treats as equal
        // always hash alike.
        return ID.hashCode() + Float.floatToIntBits(mRadius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mRadius).getBytes(StandardCharsets.UTF_8));
    }
}
