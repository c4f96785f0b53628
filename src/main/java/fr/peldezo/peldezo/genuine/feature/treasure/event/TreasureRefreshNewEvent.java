package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * The goods lists of the given label id must reload.
 */
public class TreasureRefreshNewEvent {
    private final long mId;

    public TreasureRefreshNewEvent(long id) {
        mId = id;
    }

    public long getId() {
        return mId;
    }
}
