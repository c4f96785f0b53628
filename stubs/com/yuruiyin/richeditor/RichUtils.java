// Stand-in for yuruiyin's RichEditor RichUtils (not served here): edits on the blocks of a
// RichEditText.
package com.yuruiyin.richeditor;

import android.text.Editable;

import com.yuruiyin.richeditor.span.BlockImageSpan;

public class RichUtils {

    private final RichEditText mEditText;

    RichUtils(RichEditText editText) {
        mEditText = editText;
    }

    /** Takes the image block out of the text, with the line break that closed it. */
    public void removeBlockImageSpan(BlockImageSpan span) {
        Editable text = mEditText.getText();
        if (text == null || span == null) {
            return;
        }
        int start = text.getSpanStart(span);
        int end = text.getSpanEnd(span);
        if (start < 0) {
            return;
        }
        text.removeSpan(span);
        if (end < text.length() && text.charAt(end) == '\n') {
            end++;
        }
        text.delete(start, end);
    }
}
