package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * A lead-in entry of the home list opening a link.
 */
public class LeadZkBean implements Serializable {
    private int id;
    private String title;
    private String description;
    private String clickLink;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getClickLink() {
        return clickLink;
    }
}
