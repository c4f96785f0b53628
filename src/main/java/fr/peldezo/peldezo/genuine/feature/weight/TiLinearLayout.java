/*
 * Builds a vertical column whose first child is a title row, so that children added to the layout
 * afterwards stack below that row. The constructor assembles the row from three views: a
 * back-arrow image, a bold one-line title and a smaller right-hand text. It then fills the two
 * texts from the layout's own styled attributes. Callers get the image and the title view through
 * the getters, while the right-hand text is only reachable from this class.
 */
package fr.peldezo.peldezo.genuine.feature.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.peldezo.peldezo.R;

/**
 * A screen's column whose first row is the title bar: a back image on the left, the app:title text
 * in the middle and the app:right_text text on the right; the children of the layout follow below.
 */
public class TiLinearLayout extends LinearLayout {
    /**
     * Created once in the constructor and final, so the getters always return the same view
     * instances that sit in the title row.
     */
    private final ImageView mLeftImg;
    private final TextView mTitleText;
    private final TextView mRightText;

    public TiLinearLayout(Context context) {
        this(context, null);
    }

    /**
     * Builds the title row before reading attributes; the texts are set on views that already
     * exist, so the row is complete even when no attributes are given.
     */
    public TiLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical orientation puts the title row, added first as child 0, above every child added
        // later.
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 12 dp to pixels for the current screen, e.g. at density 2.0 this gives 24 px;
        // the cast drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());

        mLeftImg = new ImageView(context);
        mLeftImg.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        mLeftImg.setPadding(padding, padding, padding, padding);
        row.addView(mLeftImg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTitleText = new TextView(context);
        mTitleText.setGravity(Gravity.CENTER);
        mTitleText.setSingleLine(true);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleText.setTypeface(Typeface.DEFAULT_BOLD);
        // A width of 0 with weight 1 gives the title all space the image and right text leave
        // over, and gravity CENTER centres the text within that space.
        row.addView(mTitleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mRightText = new TextView(context);
        mRightText.setPadding(padding, padding, padding, padding);
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.addView(mRightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // getString yields null when an attribute is absent, and setText(null) just shows an empty
        // text; recycle must follow the reads, since the array cannot be used after it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TiLinearLayout);
        mTitleText.setText(a.getString(R.styleable.TiLinearLayout_title));
        mRightText.setText(a.getString(R.styleable.TiLinearLayout_right_text));
        a.recycle();
    }

    /**
     * The class sets no click handling on this image itself; any behaviour comes from whoever
     * takes it here.
     */
    public ImageView getLeftImg() {
        return mLeftImg;
    }

    public TextView getTitleText() {
        return mTitleText;
    }
}
