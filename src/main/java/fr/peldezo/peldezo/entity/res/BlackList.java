/*
 * A blocked user as read back: a uuid, a display name and an image, with getters only.
 */
package fr.peldezo.peldezo.entity.res;

import java.io.Serializable;

/**
 * A user the current user blocked.
 */
public class BlackList implements Serializable {
    private String uuid;
    private String name;
    private String img;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
