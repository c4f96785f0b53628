package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * A public-test entry changed: its id, the count left (0 makes the lists reload) and the list type.
 */
public class PublicTestCountEvent {
    private final long mId;
    private final int mCount;
    private final String mType;

    public PublicTestCountEvent(long id, int count, String type) {
        mId = id;
        mCount = count;
        mType = type;
    }

    public long getId() {
        return mId;
    }

    public int getCount() {
        return mCount;
    }

    public String getType() {
        return mType;
    }
}
