/*
 * Turns a list of entries into the rows of a grouped RecyclerView. update copies the entries into
 * entityList, adds one LetterEntity header per distinct letter, sorts everything with a comparator
 * built on letterOf and notifies the view. The RecyclerView callbacks then read entityList by
 * position and route header rows and entry rows to separate abstract create and bind hooks.
 * getLetterPosition maps a letter to the position of its header.
 */
package fr.peldezo.peldezo.activity.pickcountry;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * List grouped by the first letter of each entry's pinyin: entries are sorted by pinyin and a
 * LetterEntity row heads each group. Entries whose pinyin does not start with a letter go to the
 * group of specialLetter, which comes last.
 */
public abstract class PyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int TYPE_LETTER = 0;
    public static final int TYPE_OTHER = 1;

    private final char specialLetter;
    /**
     * Entries and headers together, in display order, so its indexes are adapter positions.
     */
    private final List<PyEntity> entityList = new ArrayList<>();

    public PyAdapter(List<? extends PyEntity> entities, char specialLetter) {
        this.specialLetter = specialLetter;
        update(entities);
    }

    /**
     * Replaces the entries, regroups them and refreshes the list.
     */
    public void update(List<? extends PyEntity> entities) {
        // Emptied first so that update replaces the previous rows instead of adding to them.
        entityList.clear();
        // Headers compare by lowercased letter, so entries "Aomen" and "anhui" yield a single 'a'
        // header.
        LinkedHashSet<LetterEntity> letters = new LinkedHashSet<>();
        for (PyEntity entity : entities) {
            letters.add(new LetterEntity(String.valueOf(letterOf(entity))));
            entityList.add(entity);
        }
        entityList.addAll(letters);
        // Groups by letter, puts each header before its group, then orders entries by pinyin; e.g.
        // "beijing", "aomen", "123" with '#' as specialLetter give a, aomen, b, beijing, #, 123.
        Collections.sort(entityList, (a, b) -> {
            char la = letterOf(a);
            char lb = letterOf(b);
            if (la != lb) {
                // specialLetter goes last even when its code is lower, as '#' (35) is below 'a'
                // (97).
                if (la == specialLetter) return 1;
                if (lb == specialLetter) return -1;
                return Character.compare(la, lb);
            }
            if (a instanceof LetterEntity) return b instanceof LetterEntity ? 0 : -1;
            if (b instanceof LetterEntity) return 1;
            // Char-code order of the whole lowercased pinyin.
            return pinyinOf(a).compareTo(pinyinOf(b));
        });
        notifyDataSetChanged();
    }

    private static String pinyinOf(PyEntity entity) {
        String pinyin = entity.getPinyin();
        // Null counts as empty, and lowercasing lets "Beijing" group and sort with "beijing".
        return pinyin == null ? "" : pinyin.toLowerCase(Locale.ROOT);
    }

    private char letterOf(PyEntity entity) {
        String pinyin = pinyinOf(entity);
        if (entity instanceof LetterEntity && pinyin.length() == 1) {
            return pinyin.charAt(0);
        }
        if (TextUtils.isEmpty(pinyin)) {
            return specialLetter;
        }
        char first = pinyin.charAt(0);
        // Anything outside a-z, such as "123" or "été", falls in the special group.
        return first >= 'a' && first <= 'z' ? first : specialLetter;
    }

    /**
     * Adapter position of the header of the letter's group, or -1 when no entry has that letter.
     */
    public int getLetterPosition(String letter) {
        // LetterEntity equality ignores case, so "A" finds the 'a' header.
        return entityList.indexOf(new LetterEntity(letter));
    }

    @Override
    public int getItemViewType(int position) {
        return entityList.get(position) instanceof LetterEntity ? TYPE_LETTER : TYPE_OTHER;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header rows get the letter holder, and all other rows get the entry holder.
        return viewType == TYPE_LETTER ? onCreateLetterHolder(parent, viewType) : onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PyEntity entity = entityList.get(position);
        if (entity instanceof LetterEntity) {
            onBindLetterHolder(holder, (LetterEntity) entity, position);
        } else {
            onBindHolder(holder, entity, position);
        }
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    public abstract VH onCreateLetterHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindHolder(VH holder, PyEntity entity, int position);

    public abstract void onBindLetterHolder(VH holder, LetterEntity entity, int position);
}
