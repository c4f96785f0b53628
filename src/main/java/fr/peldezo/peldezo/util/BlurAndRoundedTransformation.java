package fr.peldezo.peldezo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import fr.peldezo.peldezo.PeldezoApplication;

import java.nio.charset.StandardCharsets;

/**
 * BlurAndRoundedTransformation：同时进行毛玻璃效果与圆角效果处理的图片变换工具类。
 * <p>
 * 核心功能：
 * 1. 使用 RenderScript 对 Bitmap 进行毛玻璃模糊处理。
 * 2. 在模糊后的 Bitmap 上绘制圆角，实现组合视觉效果。
 * 3. 支持自定义模糊半径与圆角半径参数。
 * 4. 兼容 Glide 的 BitmapTransformation 机制，用于加载图片时进行动态处理。
 */
public class BlurAndRoundedTransformation extends BitmapTransformation {

    /**
     * ScriptIntrinsicBlur accepts radii above 0 and up to 25. Values outside that range make
     * setRadius throw.
     */
    private static final int DEFAULT_RADIUS = 10;     // 默认模糊半径(范围 0-25)。
    private static final int DEFAULT_CORNER = 32;     // 默认圆角半径(像素)。

    private final int blurRadius;                     // 用户指定的模糊半径。
    private final int cornerRadius;                   // 用户指定的圆角半径。

    /**
     * 默认构造函数。
     * 使用默认的模糊半径和圆角半径。
     */
    public BlurAndRoundedTransformation() {
        this.blurRadius = DEFAULT_RADIUS;
        this.cornerRadius = DEFAULT_CORNER;
    }

    /**
     * 自定义参数构造函数。
     *
     * @param blurRadius  模糊半径(范围 0-25)。
     * @param cornerRadius 圆角半径(像素)。
     */
    public BlurAndRoundedTransformation(int blurRadius, int cornerRadius) {
        this.blurRadius = blurRadius;
        this.cornerRadius = cornerRadius;
    }

    /**
     * 图像变换入口方法。
     * <p>
     * 1. 根据输出尺寸缩放图像。
     * 2. 使用 RenderScript 进行模糊处理。
     * 3. 在模糊结果上绘制圆角。
     *
     * @param pool        Glide 的位图池，用于复用 Bitmap 对象。
     * @param toTransform 原始 Bitmap。
     * @param outWidth    输出目标宽度。
     * @param outHeight   输出目标高度。
     * @return 变换后的 Bitmap（先模糊，再圆角）。
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        /* 若输出尺寸无效，则使用原始尺寸。 */
        if (outWidth <= 0 || outHeight <= 0) {
            // With no usable target size, the crop step below keeps the source at its own
            // size.
            outWidth = toTransform.getWidth();
            outHeight = toTransform.getHeight();
        }

        /* Step 1: 缩放图像以匹配目标尺寸 */
        Bitmap scaledBitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);

        /* Step 2: 应用 RenderScript 毛玻璃模糊效果 */
        Bitmap blurredBitmap = blurBitmap(scaledBitmap, blurRadius);

        /* Step 3: 在模糊后的图像上绘制圆角效果 */
        return roundCorners(pool, blurredBitmap, cornerRadius);
    }

    /**
     * 使用 RenderScript 对 Bitmap 进行毛玻璃模糊处理。
     *
     * @param original 原始图像。
     * @param radius   模糊半径(0-25)。
     * @return 模糊处理后的 Bitmap。
     */
    private Bitmap blurBitmap(Bitmap original, int radius) {

        /* 复制出输入图像和输出图像 */
        Bitmap inputBitmap = Bitmap.createScaledBitmap(original, original.getWidth(), original.getHeight(), false);
        // The output bitmap only needs the right size and config; copyTo overwrites all its
        // pixels.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        /* 初始化 RenderScript */
        RenderScript rs = RenderScript.create(PeldezoApplication.getContext());
        // U8_4 is four 8-bit channels, matching the ARGB_8888 layout of the bitmaps.
        ScriptIntrinsicBlur scriptBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        /* 创建输入/输出 Allocation */
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        /* 设置模糊参数并执行处理 */
        scriptBlur.setRadius(radius);
        scriptBlur.setInput(tmpIn);
        // Reads every pixel of tmpIn and writes the blurred pixel to tmpOut.
        scriptBlur.forEach(tmpOut);

        /* 将处理结果拷贝回 Bitmap */
        tmpOut.copyTo(outputBitmap);

        /* 释放 RenderScript 资源 */
        rs.destroy();
        // The result keeps the scaled size, so roundCorners receives an outWidth by outHeight
        // bitmap.
        return outputBitmap;
    }

    /**
     * 在模糊处理后的 Bitmap 上绘制圆角。
     *
     * @param pool 位图池，用于复用 Canvas 的 Bitmap 对象。
     * @param src  模糊处理后的图像。
     * @param r    圆角半径。
     * @return 带圆角的图像。
     */
    private Bitmap roundCorners(@NonNull BitmapPool pool, @NonNull Bitmap src, int r) {

        /* 从 Glide 的位图池获取目标 Bitmap */
        Bitmap result = pool.get(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);

        if (result == null) {
            result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        }

        /* 使用 Canvas 绘制圆角效果 */
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        /* 使用 BitmapShader 填充图像 */
        paint.setShader(new BitmapShader(src, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));

        /* 绘制圆角矩形 */
        RectF rect = new RectF(0, 0, src.getWidth(), src.getHeight());
        // Rounding runs after the blur. The corners are therefore cut crisply instead of being
        // blurred.
        canvas.drawRoundRect(rect, r, r, paint);
        return result;
    }

    /**
     * 更新 Glide 的缓存 Key。
     * 使参数不同的变换结果分开缓存。
     *
     * @param messageDigest 缓存 Key 的摘要对象。
     */
    @Override
    public void updateDiskCacheKey(@NonNull java.security.MessageDigest messageDigest) {
        // Both radii go into the key, e.g. "blur_and_rounded_10_32" for the defaults.
        messageDigest.update(("blur_and_rounded_" + blurRadius + "_" + cornerRadius).getBytes(StandardCharsets.UTF_8));
    }
}
