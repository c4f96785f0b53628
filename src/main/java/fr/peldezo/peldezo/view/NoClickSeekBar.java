/*
 * Touches are filtered before the standard seek bar handling. A press that starts away from the
 * thumb is refused, so the bar gets none of the rest of that gesture, while a press near the thumb
 * goes through to AppCompatSeekBar. setProgressChangedCallback forwards each of the three listener
 * events one to one to the callback.
 */
package fr.peldezo.peldezo.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Slide-to-confirm bar: the progress only moves by dragging the thumb; a tap elsewhere on the
 * track is ignored. The SeekBar events go to the ValidateSeekBarCallBack.
 */
public class NoClickSeekBar extends AppCompatSeekBar {

    public interface ValidateSeekBarCallBack {
        void onProgressChangedCallBack(SeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouchCallBack(SeekBar seekBar);

        void onStopTrackingTouchCallBack(SeekBar seekBar);
    }

    /**
     * Reused for every press so no Rect is made per touch; it only matters during onTouchEvent.
     */
    private final Rect thumbBounds = new Rect();

    public NoClickSeekBar(Context context) {
        super(context);
    }

    public NoClickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoClickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any listener set earlier with setOnSeekBarChangeListener; callBack must not be
     * null, since each event calls it directly.
     */
    public void setProgressChangedCallback(ValidateSeekBarCallBack callBack) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                callBack.onProgressChangedCallBack(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                callBack.onStartTrackingTouchCallBack(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                callBack.onStopTrackingTouchCallBack(seekBar);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Drawable thumb = getThumb();
            if (thumb == null) {
                // With no thumb there is nothing to drag, so every press is refused.
                return false;
            }
            // Thumb bounds are relative to the track, so they are shifted by the left padding
            // minus the thumb offset and by the top padding to get view coordinates.
            thumbBounds.set(thumb.getBounds());
            thumbBounds.offset(getPaddingLeft() - getThumbOffset(), getPaddingTop());
            // The hit box grows by half the thumb width on each side and by the full view height
            // up and down, so any press in the thumb's column counts; a 40 px thumb at 100..140
            // accepts x from 80 to 160.
            int slop = thumbBounds.width();
            thumbBounds.inset(-slop / 2, -getHeight());
            if (!thumbBounds.contains((int) event.getX(), (int) event.getY())) {
                return false;
            }
        }
        return super.onTouchEvent(event);
    }
}
