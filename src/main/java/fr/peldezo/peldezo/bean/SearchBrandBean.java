/*
 * Holds only a brand title; getTitle returns null if the title was absent.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * A brand search hit.
 */
public class SearchBrandBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
