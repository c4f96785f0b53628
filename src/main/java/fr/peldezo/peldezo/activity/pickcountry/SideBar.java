/*
 * Draws the index letters in equal-height cells between the top and bottom padding, and maps
 * vertical touch positions onto the same cells. onDraw and onTouchEvent share LETTERS and the
 * padded height, so the letter reported is the one drawn in the touched cell. touchedIndex holds
 * the last reported cell for the length of one gesture.
 */
package fr.peldezo.peldezo.activity.pickcountry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical letter index A–Z and '#'. Touching or sliding over a letter reports it to the
 * listener; lifting the finger reports onReset.
 */
public class SideBar extends View {

    public interface OnLetterUpdateListener {
        void onLetterUpdate(String letter);

        void onReset();
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterUpdateListener onLetterUpdateListener;
    private int touchedIndex = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 11 sp converted to pixels, so the text follows the display density and the font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnLetterUpdateListener(OnLetterUpdateListener listener) {
        this.onLetterUpdateListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, 540 px of padded height over 27 letters gives 20 px cells.
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down and centres the glyph on the cell's middle.
            float y = getPaddingTop() + cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                // There is no room to map a touch into, but the event is still consumed.
                if (height <= 0) {
                    return true;
                }
                // For example, y 55 in 540 px gives 55/540*27 = 2.75, which is cell 2, "C";
                // touches past either end are clamped to the first or last cell.
                int index = (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Reports only when the finger enters a new cell, not on every move inside the
                // same one.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (onLetterUpdateListener != null) {
                        onLetterUpdateListener.onLetterUpdate(LETTERS[index]);
                    }
                }
                // Consuming ACTION_DOWN is what makes the view receive the later MOVE and UP
                // events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset so that the next touch reports its letter even if it is the same one.
                touchedIndex = -1;
                if (onLetterUpdateListener != null) {
                    onLetterUpdateListener.onReset();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
