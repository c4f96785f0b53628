/*
 * The first child is measured to the row width, the second to the row height and laid out just
 * past the right edge; the row opens by scrolling the whole group left by the button's width. A
 * horizontal drag past the touch slop is taken over, follows the finger within 0 to the button
 * width, and on release snaps open or closed through isShowDelete. computeScroll steps that
 * Scroller animation each frame. A press that never becomes a drag ends in performClick.
 */
package fr.peldezo.peldezo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row that slides left to uncover a delete button. Its first child is the row content (full
 * width), its second child the delete button placed to the right. While the row is dragged the
 * list given by setNestedpParent does not scroll.
 */
public class SlideDelete extends ViewGroup {

    public interface OnSlideDeleteListener {
        void onOpen(SlideDelete slideDelete);

        void onClose(SlideDelete slideDelete);
    }

    /**
     * Drives the 200 ms open and close animation; computeScroll reads it every frame.
     */
    private final Scroller scroller;
    private final int touchSlop;
    private OnSlideDeleteListener listener;
    private View nestedParent;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * True from the move that crosses the slop until release or cancel; it decides between
     * snapping and clicking.
     */
    private boolean dragging;
    /**
     * Last state told to the listener, so repeated calls with the same value notify only once.
     */
    private boolean open;

    public SlideDelete(Context context) {
        this(context, null);
    }

    public SlideDelete(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDelete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setNestedpParent(View parent) {
        this.nestedParent = parent;
    }

    public void setOnSlideDeleteListener(OnSlideDeleteListener listener) {
        this.listener = listener;
    }

    /** Opens (true) or closes (false) the row, telling the listener when the state changes. */
    public void isShowDelete(boolean show) {
        int target = show ? deleteWidth() : 0;
        // Starts from the current scroll, so a half-dragged row animates on from where the finger
        // left it.
        scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 200);
        invalidate();
        if (show != open) {
            open = show;
            if (listener != null) {
                if (show) {
                    listener.onOpen(this);
                } else {
                    listener.onClose(this);
                }
            }
        }
    }

    private int deleteWidth() {
        // Zero without a second child, which also pins the scroll range to 0.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        if (getChildCount() > 1) {
            View delete = getChildAt(1);
            // A fixed width in the layout params is used exactly; otherwise, e.g. wrap_content,
            // the button may take up to the row width.
            int deleteWidthSpec = delete.getLayoutParams().width > 0
                    ? MeasureSpec.makeMeasureSpec(delete.getLayoutParams().width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            // Forced to the content height so the button fills the row's height.
            delete.measure(deleteWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            content.layout(0, 0, width, content.getMeasuredHeight());
        }
        if (getChildCount() > 1) {
            View delete = getChildAt(1);
            // Placed from x = width outward, off screen until scrollX brings it in.
            delete.layout(width, 0, width + delete.getMeasuredWidth(), delete.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Only a drag past the slop and more horizontal than vertical is taken, so
                // vertical moves still reach the list.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    startDrag();
                    // Returning true sends the rest of the gesture to onTouchEvent here, and the
                    // child gets a cancel.
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void startDrag() {
        dragging = true;
        if (nestedParent != null) {
            // nestedParent may sit outside this row's ancestor chain, so its parent is blocked
            // separately as well as this row's own parent.
            nestedParent.getParent().requestDisallowInterceptTouchEvent(true);
        }
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                // Claims a press that no child consumed, so the later moves and the click come
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    // Moving the finger left raises the scroll: scrollX 40, lastX 200 and x 180
                    // give 60, then clamped to 0..deleteWidth.
                    int newX = (int) (getScrollX() + lastX - event.getX());
                    scrollTo(Math.max(0, Math.min(deleteWidth(), newX)), 0);
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Opens past half the button width: with a 160 px button, 81 opens and 80
                    // closes.
                    isShowDelete(getScrollX() > deleteWidth() / 2);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A cancel without a drag does not click.
                    performClick();
                }
                dragging = false;
                if (nestedParent != null) {
                    // Lifts the block that startDrag set on the nested parent's parent.
                    nestedParent.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Redraws until the scroller finishes, moving one step each frame.
            postInvalidate();
        }
    }
}
