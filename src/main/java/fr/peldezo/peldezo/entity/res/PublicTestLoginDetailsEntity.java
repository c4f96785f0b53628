package fr.peldezo.peldezo.entity.res;

import java.io.Serializable;

/**
 * The signed-in user's state in a public test.
 */
public class PublicTestLoginDetailsEntity implements Serializable {
    private int treasureId;
    private int buttonType;

    public int getTreasureId() {
        return treasureId;
    }

    public int getButtonType() {
        return buttonType;
    }
}
