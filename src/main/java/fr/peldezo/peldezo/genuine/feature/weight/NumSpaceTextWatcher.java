/*
 * Reformats the text after every edit. It strips the spaces, counts how many characters were
 * before the cursor, rebuilds the string with a space before each group of groupSize characters,
 * and writes it back only when it differs. A flag set around the write stops the nested
 * afterTextChanged call that the write triggers from formatting again.
 */
package fr.peldezo.peldezo.genuine.feature.weight;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups the digits typed in an EditText (a card number) by `groupSize`, with a space between
 * the groups, keeping the cursor after the same digit.
 */
public class NumSpaceTextWatcher implements TextWatcher {
    private final EditText mEditText;
    private final int mGroupSize;
    private boolean mFormatting;

    public NumSpaceTextWatcher(EditText editText, int groupSize) {
        mEditText = editText;
        mGroupSize = groupSize;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mFormatting) {
            return;
        }
        String raw = s.toString();
        int cursor = mEditText.getSelectionEnd();
        int digitsBeforeCursor = 0;
        StringBuilder digits = new StringBuilder();
        // Only spaces are removed; every other character is kept and grouped like a digit.
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c != ' ') {
                digits.append(c);
                if (i < cursor) {
                    digitsBeforeCursor++;
                }
            }
        }
        StringBuilder formatted = new StringBuilder();
        int newCursor = 0;
        for (int i = 0; i < digits.length(); i++) {
            // With groupSize 4, a space goes before indices 4, 8 and 12, so 1234567 becomes 1234
            // 567.
            if (i > 0 && i % mGroupSize == 0) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
            // The cursor goes just after the last kept character that was before it. E.g. with the
            // cursor after the 5 in 12345, the text becomes 1234 5 with the cursor at 6.
            if (i < digitsBeforeCursor) {
                newCursor = formatted.length();
            }
        }
        // Text that is already formatted is left alone, so the cursor is not moved needlessly.
        if (formatted.toString().equals(raw)) {
            return;
        }
        mFormatting = true;
        s.replace(0, s.length(), formatted);
        mFormatting = false;
        // The position is clamped to the new text length before it is applied.
        mEditText.setSelection(Math.min(newCursor, mEditText.getText().length()));
    }
}
