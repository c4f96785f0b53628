// Stand-in for Dimezis' BlurView (not served here): a layout that paints, behind its children,
// the part of its BlurTarget it covers, scaled down, box-blurred and tinted with the overlay
// colour. The blur is taken again on invalidate(), or on every redraw of the target with
// auto update on.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    private static final float SCALE = 8f;

    private BlurTarget mTarget;
    private float mRadius = 16f;
    private boolean mEnabled = true;
    private boolean mAutoUpdate = true;
    private int mOverlayColor;
    private Bitmap mBlurred;
    private boolean mDirty = true;
    private boolean mCapturing;
    private boolean mSelfInvalidated;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect mDest = new Rect();
    private final ViewTreeObserver.OnPreDrawListener mPreDraw = () -> {
        if (mSelfInvalidated) {
            // The frame this listener itself asked for: nothing else changed.
            mSelfInvalidated = false;
        } else if (mAutoUpdate && mEnabled && isShown()) {
            mSelfInvalidated = true;
            invalidate();
        }
        return true;
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BlurView setupWith(BlurTarget target) {
        if (mTarget != null) {
            mTarget.getViewTreeObserver().removeOnPreDrawListener(mPreDraw);
        }
        mTarget = target;
        target.getViewTreeObserver().addOnPreDrawListener(mPreDraw);
        invalidate();
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        mRadius = radius;
        invalidate();
        return this;
    }

    public BlurView setBlurAutoUpdate(boolean autoUpdate) {
        mAutoUpdate = autoUpdate;
        return this;
    }

    public BlurView setBlurEnabled(boolean enabled) {
        mEnabled = enabled;
        invalidate();
        return this;
    }

    public BlurView setOverlayColor(int color) {
        mOverlayColor = color;
        invalidate();
        return this;
    }

    @Override
    public void invalidate() {
        mDirty = true;
        super.invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mCapturing) {
            // This view is inside its target: leave it out of the picture it blurs.
            return;
        }
        if (mEnabled && mTarget != null && getWidth() > 0 && getHeight() > 0) {
            if (mDirty || mBlurred == null) {
                capture();
            }
            if (mBlurred != null) {
                mDest.set(0, 0, getWidth(), getHeight());
                canvas.drawBitmap(mBlurred, null, mDest, mPaint);
            }
            canvas.drawColor(mOverlayColor);
        }
        super.draw(canvas);
    }

    private void capture() {
        int w = Math.max(1, (int) Math.ceil(getWidth() / SCALE));
        int h = Math.max(1, (int) Math.ceil(getHeight() / SCALE));
        if (mBlurred == null || mBlurred.getWidth() != w || mBlurred.getHeight() != h) {
            mBlurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        int[] own = new int[2];
        int[] target = new int[2];
        getLocationInWindow(own);
        mTarget.getLocationInWindow(target);
        Canvas canvas = new Canvas(mBlurred);
        canvas.drawColor(0, android.graphics.PorterDuff.Mode.CLEAR);
        canvas.scale(1f / SCALE, 1f / SCALE);
        canvas.translate(target[0] - own[0], target[1] - own[1]);
        mCapturing = true;
        try {
            mTarget.draw(canvas);
        } finally {
            mCapturing = false;
        }
        // The blur here is a software box blur over the shrunken copy, with the radius divided by
        // the scale. The library instead blurs through its RenderEffect or RenderScript
        // algorithms, so strength and edges look different.
        boxBlur(mBlurred, Math.max(1, Math.round(mRadius / SCALE)));
        mDirty = false;
    }

    /** Two rounds of a horizontal then vertical box blur, which comes close to a gaussian. */
    private static void boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] out = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int round = 0; round < 2; round++) {
            blurLine(pixels, out, w, h, radius, w, 1);
            blurLine(out, pixels, h, w, radius, 1, w);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /** Blurs every line of length len (step apart within a line, lineStep between lines). */
    private static void blurLine(int[] in, int[] out, int len, int lines, int radius, int lineStep, int step) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mTarget != null) {
            mTarget.getViewTreeObserver().removeOnPreDrawListener(mPreDraw);
        }
        super.onDetachedFromWindow();
    }
}
