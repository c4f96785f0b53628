/*
 * Draws a horizontal, centred row of dots that marks the current page. All constructors lead to
 * init, which converts dot size and margins from dp to pixels once. initIndicator builds one dot
 * per page and highlights the first. setSelectedPage then highlights only the dot at the given
 * index. initIndicator must run before setSelectedPage, because it creates the list that
 * setSelectedPage walks.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TopicPageIndicatorView extends LinearLayout{

    private Context mContext = null;
    /**
     * Both values start in dp, and init replaces them with pixels, so they must not be converted
     * again.
     */
    private int dotSize =15;
    private int margins =4;


    private List<View> indicatorViews = null;

    public TopicPageIndicatorView(Context context) {
        this(context, null);
    }

    public TopicPageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicPageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.mContext = context;
        this.setGravity(Gravity.CENTER);
        this.setOrientation(LinearLayout.HORIZONTAL);
        dotSize = DimensionConvert.dip2px(context, dotSize);
        margins = DimensionConvert.dip2px(context, margins);
    }


    /**
     * A repeated call clears the old dots and views, so the row is rebuilt rather than appended
     * to. A size of zero leaves the row empty.
     */
    public void initIndicator(int size) {
        if (indicatorViews == null) {
            indicatorViews = new ArrayList<View>();
        } else {
            indicatorViews.clear();
            this.removeAllViews();
        }
        // One params object is shared by every dot, giving each a dotSize square with equal
        // margins on all four sides.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotSize, dotSize);
        layoutParams.setMargins(margins, margins, margins, margins);

        for (int i = 0; i < size; i++) {
            View dotView = new View(mContext);
            dotView.setBackgroundResource(android.R.drawable.presence_invisible);
            this.addView(dotView, layoutParams);
            indicatorViews.add(dotView);
        }

        if (indicatorViews.size() > 0){
            indicatorViews.get(0).setBackgroundResource(android.R.drawable.presence_online);
        }
    }

    /**
     * An index below zero or past the last dot leaves every dot unhighlighted.
     */
    public void setSelectedPage(int selectedPage) {
        for (int i = 0; i < indicatorViews.size(); i++) {
            if (i == selectedPage) {
                indicatorViews.get(i).setBackgroundResource(android.R.drawable.presence_online);
            } else {
                indicatorViews.get(i).setBackgroundResource(android.R.drawable.presence_invisible);
            }
        }
    }

}
