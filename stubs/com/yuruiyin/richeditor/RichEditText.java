// Stand-in for yuruiyin's RichEditor RichEditText (not served here): an EditText whose content is
// a list of blocks, one per line: text paragraphs, which a style button can turn into headlines,
// and image blocks (one BlockImageSpan on its own line) that report taps. getContent() reads the
// blocks back; insertBlockText / insertBlockImage add one at the cursor.
package com.yuruiyin.richeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.yuruiyin.richeditor.model.BlockImageSpanVm;
import com.yuruiyin.richeditor.model.InlineStyleEntity;
import com.yuruiyin.richeditor.model.RichEditorBlock;
import com.yuruiyin.richeditor.model.StyleBtnVm;
import com.yuruiyin.richeditor.span.BlockImageSpan;

import java.util.ArrayList;
import java.util.List;

public class RichEditText extends AppCompatEditText {

    private static final String BLOCK_NORMAL_TEXT = "block_normal_text";
    private static final String BLOCK_HEADLINE = "block_headline";
    private static final String INLINE_BOLD = "bold";
    private static final String INLINE_ITALIC = "italic";
    private static final char IMAGE_CHAR = '\uFFFC';

    private final RichUtils mRichUtils = new RichUtils(this);
    private StyleBtnVm mHeadlineBtn;

    public RichEditText(Context context) {
        super(context);
        keepHeadlinesInTheirLine();
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        keepHeadlinesInTheirLine();
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        keepHeadlinesInTheirLine();
    }

    /** A headline grows with text typed into its line, but stops at a line break. */
    private void keepHeadlinesInTheirLine() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (HeadlineSpan span : s.getSpans(0, s.length(), HeadlineSpan.class)) {
                    int start = s.getSpanStart(span);
                    int lineEnd = indexOf(s, '\n', start);
                    if (lineEnd == start && s.getSpanEnd(span) > start) {
                        s.removeSpan(span);
                    } else if (lineEnd < s.getSpanEnd(span)) {
                        s.setSpan(span, start, lineEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
        });
    }

    /** A headline paragraph: larger and bold. */
    private static final class HeadlineSpan extends MetricAffectingSpan {
        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.setTextSize(paint.getTextSize() * 1.25f);
            paint.setFakeBoldText(true);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            updateMeasureState(paint);
        }
    }

    /** Makes the button's view toggle its block style on the paragraphs of the selection. */
    public void initStyleButton(StyleBtnVm styleBtnVm) {
        // In this stub only a button whose type is "block_headline" gets wired; a button of any
        // other type is ignored without error. The library's RichEditText also toggles inline
        // styles such as bold, italic, underline and strikethrough from their buttons.
        if (!BLOCK_HEADLINE.equals(styleBtnVm.getType())) {
            return;
        }
        mHeadlineBtn = styleBtnVm;
        styleBtnVm.getClickedView().setOnClickListener(v -> {
            toggleHeadline();
            updateStyleButton();
        });
        updateStyleButton();
    }

    public RichUtils getRichUtils() {
        return mRichUtils;
    }

    public void clearContent() {
        setText("");
    }

    /** The content as blocks, in order; empty lines are left out. */
    public List<RichEditorBlock> getContent() {
        List<RichEditorBlock> blocks = new ArrayList<>();
        Editable text = getText();
        if (text == null) {
            return blocks;
        }
        int start = 0;
        while (start <= text.length()) {
            int end = indexOf(text, '\n', start);
            BlockImageSpan[] images = text.getSpans(start, end, BlockImageSpan.class);
            if (images.length > 0) {
                for (BlockImageSpan image : images) {
                    RichEditorBlock block = new RichEditorBlock();
                    BlockImageSpanVm<?> vm = image.getBlockImageSpanVm();
                    block.setBlockType(vm.getSpanObject().getType());
                    block.setBlockImageSpanObtainObject(vm.getSpanObject());
                    block.setText("");
                    blocks.add(block);
                }
            } else if (end > start) {
                RichEditorBlock block = new RichEditorBlock();
                block.setBlockType(isHeadline(text, start) ? BLOCK_HEADLINE : BLOCK_NORMAL_TEXT);
                block.setText(text.subSequence(start, end).toString());
                block.setInlineStyleEntityList(inlineStyles(text, start, end));
                blocks.add(block);
            }
            start = end + 1;
        }
        return blocks;
    }

    /** Adds a text block on its own line at the cursor. */
    public void insertBlockText(RichEditorBlock block) {
        String value = block.getText() == null ? "" : block.getText();
        SpannableStringBuilder paragraph = new SpannableStringBuilder(value);
        if (BLOCK_HEADLINE.equals(block.getBlockType())) {
            paragraph.setSpan(new HeadlineSpan(), 0, value.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (block.getInlineStyleEntityList() != null) {
            for (InlineStyleEntity style : block.getInlineStyleEntityList()) {
                int from = Math.max(0, Math.min(value.length(), style.getOffset()));
                int to = Math.max(from, Math.min(value.length(), from + style.getLength()));
                // Only "bold" and "italic" entries become spans in this stub, and any other inline
                // type is dropped. The library also restores its other inline styles, such as
                // underline and strikethrough.
                if (INLINE_BOLD.equals(style.getInlineType())) {
                    paragraph.setSpan(new StyleSpan(Typeface.BOLD), from, to, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                } else if (INLINE_ITALIC.equals(style.getInlineType())) {
                    paragraph.setSpan(new StyleSpan(Typeface.ITALIC), from, to, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        insertParagraph(paragraph, false);
    }

    /** Adds an image block on its own line at the cursor, followed by a new line for text. */
    public void insertBlockImage(Bitmap bitmap, BlockImageSpanVm<?> blockImageSpanVm, BlockImageSpan.OnClickListener listener) {
        SpannableStringBuilder paragraph = new SpannableStringBuilder(String.valueOf(IMAGE_CHAR));
        paragraph.setSpan(new BlockImageSpan(getContext(), bitmap, blockImageSpanVm, listener), 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        insertParagraph(paragraph, true);
    }

    private void insertParagraph(SpannableStringBuilder paragraph, boolean closeLine) {
        Editable text = getText();
        if (text == null) {
            setText("", TextView.BufferType.EDITABLE);
            text = getText();
        }
        int at = Math.max(0, getSelectionStart());
        if (at > 0 && text.charAt(at - 1) != '\n') {
            paragraph.insert(0, "\n");
        }
        if (closeLine || (at < text.length() && text.charAt(at) != '\n')) {
            paragraph.append('\n');
        }
        text.insert(at, paragraph);
        setSelection(Math.min(text.length(), at + paragraph.length()));
    }

    private void toggleHeadline() {
        Editable text = getText();
        if (text == null) {
            return;
        }
        int start = lineStart(text, Math.max(0, getSelectionStart()));
        int end = indexOf(text, '\n', Math.max(start, getSelectionEnd()));
        boolean makeHeadline = !isHeadline(text, start);
        for (int p = start; p <= end && p <= text.length(); ) {
            int pEnd = indexOf(text, '\n', p);
            for (HeadlineSpan span : text.getSpans(p, pEnd, HeadlineSpan.class)) {
                text.removeSpan(span);
            }
            if (makeHeadline && text.getSpans(p, pEnd, BlockImageSpan.class).length == 0) {
                text.setSpan(new HeadlineSpan(), p, pEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            p = pEnd + 1;
        }
    }

    private void updateStyleButton() {
        if (mHeadlineBtn == null || getText() == null) {
            return;
        }
        boolean on = isHeadline(getText(), lineStart(getText(), Math.max(0, getSelectionStart())));
        if (mHeadlineBtn.getIvIcon() != null) {
            mHeadlineBtn.getIvIcon().setImageResource(on ? mHeadlineBtn.getIconLightResId() : mHeadlineBtn.getIconNormalResId());
        }
        if (mHeadlineBtn.getClickedView() instanceof TextView) {
            ((TextView) mHeadlineBtn.getClickedView()).setTextColor(on ? mHeadlineBtn.getTitleLightColor() : mHeadlineBtn.getTitleNormalColor());
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        updateStyleButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getText() != null && getLayout() != null) {
            int offset = getOffsetForPosition(event.getX(), event.getY());
            Spannable text = getText();
            for (int at : new int[]{offset, offset - 1}) {
                if (at < 0 || at >= text.length()) {
                    continue;
                }
                BlockImageSpan[] spans = text.getSpans(at, at + 1, BlockImageSpan.class);
                if (spans.length > 0) {
                    spans[0].onClick();
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private static boolean isHeadline(Spanned text, int paragraphStart) {
        int end = indexOf(text, '\n', paragraphStart);
        return text.getSpans(paragraphStart, Math.max(paragraphStart, end), HeadlineSpan.class).length > 0;
    }

    private static List<InlineStyleEntity> inlineStyles(Spanned text, int start, int end) {
        List<InlineStyleEntity> styles = new ArrayList<>();
        for (StyleSpan span : text.getSpans(start, end, StyleSpan.class)) {
            int from = Math.max(start, text.getSpanStart(span));
            int to = Math.min(end, text.getSpanEnd(span));
            if (to <= from) {
                continue;
            }
            if (span.getStyle() == Typeface.BOLD) {
                styles.add(new InlineStyleEntity(INLINE_BOLD, from - start, to - from));
            } else if (span.getStyle() == Typeface.ITALIC) {
                styles.add(new InlineStyleEntity(INLINE_ITALIC, from - start, to - from));
            }
        }
        return styles;
    }

    private static int indexOf(CharSequence text, char c, int from) {
        for (int i = from; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                return i;
            }
        }
        return text.length();
    }

    private static int lineStart(CharSequence text, int offset) {
        int i = Math.min(offset, text.length());
        while (i > 0 && text.charAt(i - 1) != '\n') {
            i--;
        }
        return i;
    }
}
