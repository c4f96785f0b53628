/*
 * Pairs an id with a like count; both private fields are set in the constructor and never changed
 * afterwards.
 */
package fr.peldezo.peldezo.genuine.feature.search.event;

public class SearchSecondhandLikeCountEvent {
    private int mId;
    private int mCount;

    public SearchSecondhandLikeCountEvent(final int id, final int count) {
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
