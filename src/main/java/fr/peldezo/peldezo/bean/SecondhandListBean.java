/*
 * Read-only holder for one resale item and its creator's nickname and thumbnail, filled by
 * deserialization. Its CreatorBean is a separate class from the creator type of
 * SearchTreasureBean.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * A resale item of the user's lists.
 */
public class SecondhandListBean implements Serializable {
    private int id;
    private String coverImageUrl;
    /**
     * An int code passed through without interpretation.
     */
    private int status;
    private String desc;
    private int favoCount;
    private int viewCount;
    /**
     * The price is a String, kept in the format received.
     */
    private String price;
    private CreatorBean creator;

    public int getId() {
        return id;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    public int getFavoCount() {
        return favoCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getPrice() {
        return price;
    }

    public CreatorBean getCreator() {
        return creator;
    }

    /**
     * Null when the item has no creator data; callers reading the nickname must check for it.
     */
    public static class CreatorBean implements Serializable {
        private String nickname;
        private String thumbnail;

        public String getNickname() {
            return nickname;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
