/*
 * Holds an id and a like count, set once in the constructor and readable only through its two
 * getters.
 */
package fr.peldezo.peldezo.genuine.feature.search.event;

public class SearchInfoLikeCountEvent {
    private int mId;
    private int mCount;

    public SearchInfoLikeCountEvent(final int id, final int count) {
        this.mId = id;
        this.mCount = count;
    }

    public int getId() {
        return mId;
    }

    public int getCount() {
        return mCount;
    }
}
