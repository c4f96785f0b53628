package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * The user's invitation code picture and link.
 */
public class SignYqmCodeBean implements Serializable {
    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
