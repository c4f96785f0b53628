// Stand-in for YoKeyword's IndexableRecyclerView IndexableLayout (not served here): a list of the
// adapter's items sorted by the pinyin of their index field and grouped under letter titles
// (A-Z, then "#" for the rest), with a letter bar on the right that jumps to a group and, with
// the centre overlay style, shows the touched letter large in the middle.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class IndexableLayout extends FrameLayout {

    private static final String OTHER = "#";
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;

    private final RecyclerView mRecyclerView;
    private final IndexBar mIndexBar;
    private final TextView mOverlay;
    private final List<Object> mRows = new ArrayList<>();
    private final List<String> mLetters = new ArrayList<>();
    private final List<Integer> mLetterRows = new ArrayList<>();
    private IndexableAdapter<IndexableEntity> mAdapter;
    private boolean mShowOverlay;
    private int mCompareMode;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndexBar = new IndexBar(context);
        addView(mIndexBar, new LayoutParams((int) (24 * density), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        mOverlay = new TextView(context);
        mOverlay.setGravity(Gravity.CENTER);
        mOverlay.setTextColor(Color.WHITE);
        mOverlay.setTextSize(36);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(8 * density);
        mOverlay.setBackground(background);
        mOverlay.setVisibility(GONE);
        int size = (int) (72 * density);
        addView(mOverlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /** Shows the touched letter of the bar in the middle of the list. */
    public void setOverlayStyle_Center() {
        mShowOverlay = true;
    }

    /** 0: items are ordered by their first letter only, keeping their given order within a letter; otherwise by their whole pinyin. */
    public void setCompareMode(int mode) {
        // The library also has a mode that keeps the items in the order they were given. This stub
        // has no such mode: every nonzero value sorts items within a letter by their whole pinyin.
        mCompareMode = mode;
        rebuild();
    }

    @SuppressWarnings("unchecked")
    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        mAdapter = (IndexableAdapter<IndexableEntity>) adapter;
        mAdapter.setObserver(this::rebuild);
        mRecyclerView.setAdapter(new RowAdapter());
        rebuild();
    }

    private void rebuild() {
        mRows.clear();
        mLetters.clear();
        mLetterRows.clear();
        if (mAdapter != null) {
            List<Entry> entries = new ArrayList<>();
            for (IndexableEntity entity : mAdapter.getItems()) {
                String field = entity.getFieldIndexBy();
                String pinyin = field == null ? "" : Pinyin.toPinyin(field.trim(), "").toUpperCase(Locale.ROOT);
                entity.setFieldPinyinIndexBy(pinyin);
                char first = pinyin.isEmpty() ? ' ' : pinyin.charAt(0);
                String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHER;
                entries.add(new Entry(entity, letter, pinyin));
            }
            Collections.sort(entries, (a, b) -> {
                int byLetter = letterOrder(a.letter) - letterOrder(b.letter);
                return byLetter != 0 || mCompareMode == 0 ? byLetter : a.pinyin.compareTo(b.pinyin);
            });
            for (Entry entry : entries) {
                if (mLetters.isEmpty() || !mLetters.get(mLetters.size() - 1).equals(entry.letter)) {
                    mLetters.add(entry.letter);
                    mLetterRows.add(mRows.size());
                    mRows.add(entry.letter);
                }
                mRows.add(entry.entity);
            }
        }
        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
        mIndexBar.invalidate();
    }

    private static int letterOrder(String letter) {
        return OTHER.equals(letter) ? 'Z' + 1 : letter.charAt(0);
    }

    private void jumpTo(int letterIndex) {
        int row = mLetterRows.get(letterIndex);
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(row, 0);
        } else {
            mRecyclerView.scrollToPosition(row);
        }
        if (mShowOverlay) {
            mOverlay.setText(mLetters.get(letterIndex));
            mOverlay.setVisibility(VISIBLE);
        }
    }

    private static final class Entry {
        final IndexableEntity entity;
        final String letter;
        final String pinyin;

        Entry(IndexableEntity entity, String letter, String pinyin) {
            this.entity = entity;
            this.letter = letter;
            this.pinyin = pinyin;
        }
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position) instanceof String ? TYPE_TITLE : TYPE_CONTENT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == TYPE_TITLE ? mAdapter.onCreateTitleViewHolder(parent) : mAdapter.onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = mRows.get(position);
            if (row instanceof String) {
                mAdapter.onBindTitleViewHolder(holder, (String) row);
            } else {
                mAdapter.onBindContentViewHolder(holder, (IndexableEntity) row);
            }
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }
    }

    private final class IndexBar extends View {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IndexBar(Context context) {
            super(context);
            mPaint.setColor(Color.parseColor("#666666"));
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        private float rowHeight() {
            return mLetters.isEmpty() ? 0 : Math.min(getHeight() / (float) mLetters.size(), mPaint.getTextSize() * 1.6f);
        }

        private float top() {
            return (getHeight() - rowHeight() * mLetters.size()) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float row = rowHeight();
            float top = top();
            for (int i = 0; i < mLetters.size(); i++) {
                canvas.drawText(mLetters.get(i), getWidth() / 2f, top + row * i + row * 0.7f, mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mLetters.isEmpty()) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    int index = (int) ((event.getY() - top()) / rowHeight());
                    jumpTo(Math.max(0, Math.min(mLetters.size() - 1, index)));
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mOverlay.setVisibility(GONE);
                    return true;
                default:
                    return true;
            }
        }
    }
}
