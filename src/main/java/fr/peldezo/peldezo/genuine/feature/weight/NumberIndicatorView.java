/*
 * Lays out three TextViews side by side, the current page, a slash and the total, starting as 1 /
 * 1. Colour, typeface style, gravity, and each part's text size and font family come from the
 * NumberIndicatorView styleable attributes. The defaults are white, normal style, centre-vertical
 * and 14 sp, and the slash style falls back to the shared style. setCurrentPage and setTotalPage
 * replace only the numbers, and the typeface setters later override the typefaces set from the
 * attributes.
 */
package fr.peldezo.peldezo.genuine.feature.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.peldezo.peldezo.R;

/**
 * Page counter "current / total", each part a text with its own size and typeface (from the
 * NumberIndicatorView attributes).
 */
public class NumberIndicatorView extends LinearLayout {
    private final TextView mCurrent;
    private final TextView mSlash;
    private final TextView mTotal;

    public NumberIndicatorView(Context context) {
        this(context, null);
    }

    public NumberIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mCurrent = new TextView(context);
        mSlash = new TextView(context);
        mTotal = new TextView(context);
        mSlash.setText("/");
        mCurrent.setText("1");
        mTotal.setText("1");

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberIndicatorView);
        // All three parts share this one colour.
        int color = a.getColor(R.styleable.NumberIndicatorView_textColor, Color.WHITE);
        int style = a.getInt(R.styleable.NumberIndicatorView_textStyle, Typeface.NORMAL);
        // The default is the style read just above, so the slash matches the numbers unless its
        // own style is given.
        int slashStyle = a.getInt(R.styleable.NumberIndicatorView_slashTextStyle, style);
        setGravity(a.getInt(R.styleable.NumberIndicatorView_gravity, Gravity.CENTER_VERTICAL));
        // Sizes are read as pixel dimensions, and the 14 sp default is converted to pixels as
        // well, which is why setup applies them with COMPLEX_UNIT_PX.
        setup(mCurrent, color, a.getDimension(R.styleable.NumberIndicatorView_currentTextSize, sp(14)),
                a.getString(R.styleable.NumberIndicatorView_currentFontFamily), style);
        setup(mSlash, color, a.getDimension(R.styleable.NumberIndicatorView_slashTextSize, sp(14)),
                a.getString(R.styleable.NumberIndicatorView_slashFontFamily), slashStyle);
        setup(mTotal, color, a.getDimension(R.styleable.NumberIndicatorView_totalTextSize, sp(14)),
                a.getString(R.styleable.NumberIndicatorView_totalFontFamily), style);
        // Recycled once every attribute has been read; the array must not be used after this.
        a.recycle();

        addView(mCurrent);
        addView(mSlash);
        addView(mTotal);
    }

    private static void setup(TextView view, int color, float sizePx, String fontFamily, int style) {
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        // A null font family, from a missing attribute, gives the default family in the requested
        // style.
        view.setTypeface(Typeface.create(fontFamily, style));
    }

    private float sp(int value) {
        // Converts sp to pixels with this view's metrics, e.g. 14 sp at scaled density 2.0 gives
        // 28 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setCurrentPage(int page) {
        // Writes the number exactly as given, with no offset or range check, so a zero-based index
        // would show as 0.
        mCurrent.setText(String.valueOf(page));
    }

    public void setTotalPage(int total) {
        mTotal.setText(String.valueOf(total));
    }

    public void setCurrentTypeface(Typeface typeface) {
        mCurrent.setTypeface(typeface);
    }

    public void setSlashTypeface(Typeface typeface) {
        mSlash.setTypeface(typeface);
    }

    public void setTotalTypeface(Typeface typeface) {
        mTotal.setTypeface(typeface);
    }
}
