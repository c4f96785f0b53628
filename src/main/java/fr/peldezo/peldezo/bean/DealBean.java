package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * A single deal shown in the deal strip of the home list.
 */
public class DealBean implements Serializable {
    private int id;
    private String coverImageUrl;
    private String title;
    private double price;
    private String description;

    public int getId() {
        return id;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}
