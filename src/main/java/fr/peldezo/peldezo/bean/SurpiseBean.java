package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * A surprise prize title with how many times it was won.
 */
public class SurpiseBean implements Serializable {
    private String title;
    private int count;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
