/*
 * Holds an info item's id and a like count, set once in the constructor and read through two
 * getters.
 */
package fr.peldezo.peldezo.genuine.feature.info.event;

public class InfoUpdateLikeEvent {

    private int mId;

    private int mCount;

    public InfoUpdateLikeEvent(int id, int count) {
        mId = id;
        mCount = count;
    }

    public int getId() {
        return mId;
    }

    public int getCount() {
        return mCount;
    }
}
