package fr.peldezo.peldezo.util;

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

/**
 * AIRoundedTransformation：圆角变换类，继承自 BitmapTransformation，用于 Glide 图片加载时生成圆角图像。
 *
 * <p><strong>功能说明：</strong></p>
 * 该类实现了 Glide 的图片变换接口，支持用户指定圆角半径或使用默认半径，并在加载图片时自动处理圆角。
 *
 * <p><strong>核心机制：</strong></p>
 * <ul>
 *   <li>通过 Bitmap 缩放、BitmapShader 实现圆角裁剪。</li>
 *   <li>优先从 BitmapPool 获取复用的 Bitmap。</li>
 *   <li>支持 Glide 缓存 Key 更新，确保不同圆角设置时缓存分离。</li>
 * </ul>
 *
 * <p><strong>主要方法：</strong></p>
 * <ul>
 *   <li>{@link #transform} - 转换 Bitmap，生成带圆角的图像。</li>
 *   <li>{@link #roundCorners} - 使用 Canvas 绘制圆角图像的核心方法。</li>
 *   <li>{@link #updateDiskCacheKey} - 更新缓存 Key，使不同圆角半径的图片独立缓存。</li>
 * </ul>
 */
public class AIRoundedTransformation extends BitmapTransformation {

    /**
     * The radius is in pixels of the scaled output. The same value therefore looks relatively
     * smaller on larger targets.
     */
    private static final int DEFAULT_CORNER = 24;
    private final int cornerRadius;

    /**
     * 默认构造函数：使用默认圆角半径 24。
     */
    public AIRoundedTransformation() {
        this.cornerRadius = DEFAULT_CORNER;
    }

    /**
     * 构造函数：允许用户指定圆角半径。
     *
     * @param cornerRadius 圆角半径（单位：像素）。
     */
    public AIRoundedTransformation(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /**
     * 对 Bitmap 进行转换，生成带圆角的图像。
     *
     * @param pool        Glide Bitmap 池，用于获取复用 Bitmap。
     * @param toTransform 待转换的原始 Bitmap。
     * @param outWidth    输出图片宽度（像素）。
     * @param outHeight   输出图片高度（像素）。
     * @return 转换后的带圆角的 Bitmap。
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // 如果输出尺寸无效，则使用原始 Bitmap 尺寸
        if (outWidth <= 0 || outHeight <= 0) {
            // With no usable target size, the crop step below keeps the source at its own
            // size.
            outWidth = toTransform.getWidth();
            outHeight = toTransform.getHeight();
        }

        // 进行图像缩放
        Bitmap scaledBitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);

        // 绘制圆角
        return roundCorners(pool, scaledBitmap, cornerRadius);
    }

    /**
     * 使用 Canvas 绘制带圆角的图像。
     *
     * @param pool 用于复用 Bitmap 的池。
     * @param src  输入的原始图像。
     * @param r    圆角半径。
     * @return 绘制好圆角的图像。
     */
    private Bitmap roundCorners(@NonNull BitmapPool pool, @NonNull Bitmap src, int r) {
        // The result has exactly the scaled size. This lets the shader map source pixels one to
        // one without a matrix.
        Bitmap result = pool.get(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // 设置 BitmapShader 实现图像填充
        paint.setShader(new BitmapShader(src, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));

        // 绘制圆角矩形
        RectF rect = new RectF(0, 0, src.getWidth(), src.getHeight());
        // Only the rounded rectangle is painted. Anti-aliasing smooths the curved corner edges.
        canvas.drawRoundRect(rect, r, r, paint);

        return result;
    }

    /**
     * 更新 Glide 缓存 Key，确保具有不同圆角半径的图像独立缓存。
     *
     * @param messageDigest 用于生成缓存 Key 的摘要。
     */
    @Override
    public void updateDiskCacheKey(@NonNull java.security.MessageDigest messageDigest) {
        // The radius is part of the key, e.g. "rounded_24", so each radius gets its own cache
        // entry.
        messageDigest.update(("rounded_" + cornerRadius).getBytes(StandardCharsets.UTF_8));
    }
}
