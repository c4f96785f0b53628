package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * The resale lists of the given type id must reload.
 */
public class SecondhandRefreshNewEvent {
    private final long mId;

    public SecondhandRefreshNewEvent(long id) {
        mId = id;
    }

    public long getId() {
        return mId;
    }
}
