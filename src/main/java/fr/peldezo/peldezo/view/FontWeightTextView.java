package fr.peldezo.peldezo.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that applies its android:textFontWeight (100–900) to the typeface, as the platform
 * only does on newer systems.
 */
public class FontWeightTextView extends AppCompatTextView {

    public FontWeightTextView(Context context) {
        this(context, null);
    }

    public FontWeightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontWeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            int weight = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textFontWeight", -1);
            if (weight > 0) {
                setTypeface(Typeface.create(getTypeface(), Math.min(1000, weight), false));
            }
        }
    }
}
