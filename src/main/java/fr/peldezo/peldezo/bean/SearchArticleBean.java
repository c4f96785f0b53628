/*
 * Read-only holder for one article search hit, filled by deserialization, with its counts as ints
 * and lastUpdatedTime as a long.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * An article search hit.
 */
public class SearchArticleBean implements Serializable {
    private int id;
    private String coverImageUrl;
    private String title;
    private int commentCount;
    private int likeCount;
    /**
     * A long, so a large time value is not cut to the int range.
     */
    private long lastUpdatedTime;

    public int getId() {
        return id;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public long getLastUpdatedTime() {
        return lastUpdatedTime;
    }
}
