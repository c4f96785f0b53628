/*
 * Event holding one string, set once in the constructor and read back through getType; a null type
 * is stored as given.
 */
package fr.peldezo.peldezo.genuine.feature.favo.event;

public class RefreshZheKouListEvent {

    private final String mType;

    public RefreshZheKouListEvent(final String type) {
        mType = type;
    }

    public String getType() {
        return mType;
    }
}
