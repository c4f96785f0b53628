/*
 * Builds both children in code. It is a vertical, centred layout holding an image, hidden until
 * setEmptyImg is called, above a centred 14sp message with a 12dp top gap.
 */
package fr.peldezo.peldezo.genuine.feature.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Placeholder shown when a page has nothing to show: an image above a message, centred.
 */
public class EmptyView extends LinearLayout {
    private final ImageView mImage;
    private final TextView mText;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImage = new ImageView(context);
        // GONE rather than INVISIBLE, so a text-only placeholder leaves no space for the image.
        mImage.setVisibility(GONE);
        addView(mImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        addView(mText, textParams);
    }

    public void setEmptyText(String text) {
        mText.setText(text);
    }

    public void setEmptyImg(int resId) {
        mImage.setImageResource(resId);
        // Setting an image is what makes the image view visible.
        mImage.setVisibility(VISIBLE);
    }
}
