package fr.peldezo.peldezo.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * Text view showing simple HTML whose &lt;img src='…'&gt; give a drawable or mipmap resource id,
 * drawn at the text's line height (used for the country flag before a title).
 */
public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHtml(String html) {
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, this::loadImage, null));
    }

    private Drawable loadImage(String source) {
        try {
            Drawable drawable = ContextCompat.getDrawable(getContext(), Integer.parseInt(source.trim()));
            if (drawable != null) {
                int height = getLineHeight();
                int width = drawable.getIntrinsicHeight() > 0
                        ? height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() : height;
                drawable.setBounds(0, 0, width, height);
            }
            return drawable;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
