package fr.peldezo.peldezo.helper;

/**
 * Implemented by view holders that change their look while being dragged.
 */
public interface OnDragVHListener {
    /** The holder was picked up. */
    void onItemSelected();

    /** The holder was dropped. */
    void onItemFinish();
}
