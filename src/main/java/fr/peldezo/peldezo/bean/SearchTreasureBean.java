/*
 * Read-only holder for one goods search hit, filled by deserialization. It includes the creator
 * object and the cover's height and width.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * A goods search hit.
 */
public class SearchTreasureBean implements Serializable {
    private String title;
    private int type;
    private String description;
    /**
     * Written with its fully qualified name and no import; this class only stores and returns it.
     */
    private fr.peldezo.peldezo.adapter.search.CreateBean creator;
    private int commentCount;
    private String coverImageUrl;
    private int id;
    /**
     * Both default to 0 when absent, so a caller deriving an aspect ratio must guard against
     * dividing by a width of 0.
     */
    private int height;
    private int width;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public fr.peldezo.peldezo.adapter.search.CreateBean getCreator() {
        return creator;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public int getId() {
        return id;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
