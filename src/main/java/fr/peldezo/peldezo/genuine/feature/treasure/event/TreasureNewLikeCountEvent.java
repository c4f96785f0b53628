package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * New like count of the goods post with the given id.
 */
public class TreasureNewLikeCountEvent {
    private final int mId;
    private final int mCount;

    public TreasureNewLikeCountEvent(int id, int count) {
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
