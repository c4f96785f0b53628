/*
 * Centre-crops a bitmap to the requested size, redraws it through a bitmap shader as a rounded
 * rectangle, then paints square patches back over the corners switched off with setNeedCorner. The
 * radius is fixed in pixels at construction, but the four corner flags can change. Equality, the
 * hash and the disk-cache key all come from one string built from the radius and the flags, so
 * setNeedCorner should be called before the transformation is handed to Glide; otherwise the key
 * and the output may disagree.
 */
package fr.peldezo.peldezo.genuine.feature.weight;

import android.content.Context;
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
 * Glide transformation: centre-crop, then round only the corners chosen with setNeedCorner
 * (all four by default) by the given dp.
 */
public class GlideRoundTopTransform extends BitmapTransformation {
    private static final String ID = "fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTopTransform";

    private final float mRadius;
    private boolean mLeftTop = true;
    private boolean mRightTop = true;
    private boolean mLeftBottom = true;
    private boolean mRightBottom = true;

    public GlideRoundTopTransform(Context context, float dp) {
        // Converts dp to pixels with the context's screen density, e.g. 8 dp at density 2.0 gives
        // a 16 px radius.
        mRadius = context.getResources().getDisplayMetrics().density * dp;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        mLeftTop = leftTop;
        mRightTop = rightTop;
        mLeftBottom = leftBottom;
        mRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = cropped.getWidth();
        int height = cropped.getHeight();
        // The output bitmap is taken from Glide's pool in ARGB_8888, so the areas cut off by the
        // rounded corners can stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With CLAMP, the shader paints the cropped image at its own pixel positions, so every
        // shape drawn with this paint shows the matching part of the photo rather than a flat
        // colour.
        paint.setShader(new BitmapShader(cropped, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0f, 0f, width, height), mRadius, mRadius, paint);
        // Square again the corners that must stay sharp.
        if (!mLeftTop) {
            // Each patch is a square one radius wide, filled with the same shader paint, so it
            // covers the rounded corner with the original pixels. E.g. with a 16 px radius and
            // mLeftTop false, the square 0..16 by 0..16 is repainted.
            canvas.drawRect(0f, 0f, mRadius, mRadius, paint);
        }
        if (!mRightTop) {
            canvas.drawRect(width - mRadius, 0f, width, mRadius, paint);
        }
        if (!mLeftBottom) {
            canvas.drawRect(0f, height - mRadius, mRadius, height, paint);
        }
        if (!mRightBottom) {
            canvas.drawRect(width - mRadius, height - mRadius, width, height, paint);
        }
        return result;
    }

    private String key() {
        // Concatenates the ID, the radius and the four flags. E.g. radius 16.0 with only the top
        // corners rounded gives ID followed by 16.0truetruefalsefalse, so two instances with the
        // same settings share cache entries.
        return ID + mRadius + mLeftTop + mRightTop + mLeftBottom + mRightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTopTransform && ((GlideRoundTopTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }
}
