/*
 * Builds a title bar entirely in code as a RelativeLayout. A back icon is pinned to the start, a
 * bold single-line title is centred in the parent, and two end-aligned views, a text and an icon,
 * share the same spot. setRightText and setRightBtn each show one of these two and hide the other,
 * and both start hidden, so at most one is visible at a time. Every tap goes to the single
 * ClickListener given to setClickListener, and taps made before a listener is set are ignored.
 */
package fr.peldezo.peldezo.genuine.feature.weight;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar of the simple screens: back arrow on the left, title in the middle, and on the right
 * either a text or an icon button. Taps go to the ClickListener.
 */
public class HeaderView extends RelativeLayout {

    /**
     * Receives all three taps, so a screen implements all three methods even if it shows only one
     * right-hand view.
     */
    public interface ClickListener {
        void onBackClickListener();

        void onRightBtnClickListener();

        void onRightTextClickListener();
    }

    private final ImageView mBack;
    private final TextView mTitle;
    private final TextView mRightText;
    private final ImageView mRightBtn;
    private ClickListener mClickListener;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The shared 12 dp padding enlarges the tap area of the icons and of the right text
        // without changing the icon size.
        int padding = dp(12);

        mBack = new ImageView(context);
        // The icon is the AppCompat library's back-arrow drawable.
        mBack.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        mBack.setPadding(padding, padding, padding, padding);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        backParams.addRule(ALIGN_PARENT_START);
        backParams.addRule(CENTER_VERTICAL);
        addView(mBack, backParams);
        // The listener field is read at tap time, so a listener set after construction still
        // receives the taps.
        mBack.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onBackClickListener();
            }
        });

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setSingleLine(true);
        mTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar rather than between the side views, so the title stays in the
        // middle whether or not the back icon or a right-hand view is shown.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitle, titleParams);

        mRightText = new TextView(context);
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightText.setPadding(padding, padding, padding, padding);
        // Stays hidden until setRightText is called.
        mRightText.setVisibility(GONE);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightTextParams.addRule(ALIGN_PARENT_END);
        rightTextParams.addRule(CENTER_VERTICAL);
        addView(mRightText, rightTextParams);
        mRightText.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onRightTextClickListener();
            }
        });

        mRightBtn = new ImageView(context);
        mRightBtn.setPadding(padding, padding, padding, padding);
        mRightBtn.setVisibility(GONE);
        LayoutParams rightBtnParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightBtnParams.addRule(ALIGN_PARENT_END);
        rightBtnParams.addRule(CENTER_VERTICAL);
        // Added after the right text in the same end-aligned spot; the setters keep only one of
        // the two visible.
        addView(mRightBtn, rightBtnParams);
        mRightBtn.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onRightBtnClickListener();
            }
        });
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void hideBack() {
        mBack.setVisibility(GONE);
    }

    public void setRightText(String text) {
        // Hides the icon first, because both views occupy the same end-aligned place.
        mRightBtn.setVisibility(GONE);
        mRightText.setText(text);
        mRightText.setVisibility(VISIBLE);
    }

    public void setRightBtn(int iconRes) {
        mRightText.setVisibility(GONE);
        mRightBtn.setImageResource(iconRes);
        mRightBtn.setVisibility(VISIBLE);
    }

    private int dp(int value) {
        // Converts dp to pixels with this view's display metrics, e.g. 12 dp at density 2.0 gives
        // 24 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
