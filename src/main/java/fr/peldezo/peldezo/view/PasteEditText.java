/*
 * Only the paste menu item is caught: the first clipboard item is turned into a plain String and
 * written over the current selection here. Any other item, or a paste with no clip, no items or no
 * editable text, falls back to the standard handling.
 */
package fr.peldezo.peldezo.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that pastes the clipboard as plain text (no styling carried over).
 */
public class PasteEditText extends AppCompatEditText {

    public PasteEditText(Context context) {
        super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = cm != null ? cm.getPrimaryClip() : null;
            if (clip != null && clip.getItemCount() > 0 && getText() != null) {
                // toString drops any spans coerceToText may keep, so no styling reaches the field.
                CharSequence text = clip.getItemAt(0).coerceToText(getContext()).toString();
                // Selection ends can be -1 with no cursor, and start can follow end after a
                // backward selection; clamping and ordering keep replace within range.
                int start = Math.max(0, getSelectionStart());
                int end = Math.max(0, getSelectionEnd());
                getText().replace(Math.min(start, end), Math.max(start, end), text);
                return true;
            }
        }
        return super.onTextContextMenuItem(id);
    }
}
