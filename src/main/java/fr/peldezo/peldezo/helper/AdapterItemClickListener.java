package fr.peldezo.peldezo.helper;

/**
 * Click on a list item, with the item and its position.
 */
public interface AdapterItemClickListener<T> {
    void itemOnClick(T item, int position);
}
