// Stand-in for relex's PhotoDraweeView (not served here): a Fresco SimpleDraweeView whose image
// can be zoomed with two fingers (1x to 3x) or a double tap, and moved while zoomed.
package me.relex.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MAX_SCALE = 3f;

    private final Matrix mMatrix = new Matrix();
    private float mScale = 1f;
    private float mTransX;
    private float mTransY;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PhotoDraweeView(Context context) {
        super(context);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(mScale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScale <= 1f) {
                    return false;
                }
                mTransX -= distanceX;
                mTransY -= distanceY;
                clampAndInvalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap here jumps between 1x and 2x with no animation. The library instead
                // steps up to its 1.75x middle scale, then to its 3x maximum, and then back to 1x,
                // animating each change.
                zoomTo(mScale > 1f ? 1f : MAX_SCALE / 1.5f, e.getX(), e.getY());
                return true;
            }
        });
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        float newScale = Math.max(1f, Math.min(MAX_SCALE, scale));
        // Keep the point under the focus where it is while the scale changes.
        mTransX = focusX - (focusX - mTransX) * newScale / mScale;
        mTransY = focusY - (focusY - mTransY) * newScale / mScale;
        mScale = newScale;
        clampAndInvalidate();
    }

    private void clampAndInvalidate() {
        float minX = getWidth() - getWidth() * mScale;
        float minY = getHeight() - getHeight() * mScale;
        mTransX = Math.max(minX, Math.min(0f, mTransX));
        mTransY = Math.max(minY, Math.min(0f, mTransY));
        mMatrix.setScale(mScale, mScale);
        mMatrix.postTranslate(mTransX, mTransY);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mScaleDetector.onTouchEvent(event);
        handled |= mGestureDetector.onTouchEvent(event);
        if (mScale > 1f && getParent() != null) {
            // While zoomed the drags move the image, not a pager around it.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = canvas.save();
        canvas.concat(mMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
