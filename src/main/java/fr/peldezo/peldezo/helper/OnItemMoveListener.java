package fr.peldezo.peldezo.helper;

/**
 * Implemented by adapters whose items can be reordered by dragging.
 */
public interface OnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
