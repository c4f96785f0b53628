/*
 * Single-method callback that reports which item position was clicked.
 */
package fr.peldezo.peldezo.view.hintview;

public interface OnItemClickListener1 {
    void onItemClick(int position);
}
