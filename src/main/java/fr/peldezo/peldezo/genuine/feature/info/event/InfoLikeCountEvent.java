package fr.peldezo.peldezo.genuine.feature.info.event;

/**
 * New like count of the deal with the given id.
 */
public class InfoLikeCountEvent {
    private final int mId;
    private final int mCount;

    public InfoLikeCountEvent(int id, int count) {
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
