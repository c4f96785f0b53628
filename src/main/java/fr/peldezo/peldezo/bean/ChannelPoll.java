package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * A scrolling comment of the channel dialog: an avatar and a caption.
 */
public class ChannelPoll implements Serializable {
    private String imageUrl;
    private String title;

    public ChannelPoll(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }
}
