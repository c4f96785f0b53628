package fr.peldezo.peldezo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.peldezo.xrecyclerview.XRecyclerView;

/**
 * The cart list: a pull-to-refresh list whose rows are SlideDelete views.
 */
public class MyXview extends XRecyclerView {

    public MyXview(Context context) {
        super(context);
    }

    public MyXview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyXview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
