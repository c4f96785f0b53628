package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * A new-user task of the given type was finished.
 */
public class FinishTaskRefreshEvent {
    private final int mType;

    public FinishTaskRefreshEvent(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
