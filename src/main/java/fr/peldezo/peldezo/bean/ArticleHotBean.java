/*
 * Holds one hot article's id, cover image URL, title and view count; no constructor or setter
 * assigns these fields.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * A hot article of a category.
 */
public class ArticleHotBean implements Serializable {
    private int id;
    private String coverImageUrl;
    private String title;
    private int viewCount;

    public int getId() {
        return id;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getViewCount() {
        return viewCount;
    }
}
