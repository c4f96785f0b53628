package fr.peldezo.peldezo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

/**
 * Grid that shows all its rows (no own scrolling), for use inside a scrolling list. With setRv the
 * list it sits in keeps the drags that start on the grid.
 */
public class MyGv extends GridView {

    private View rv;

    public MyGv(Context context) {
        super(context);
    }

    public MyGv(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGv(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRv(View rv) {
        this.rv = rv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (rv != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            rv.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }
}
