/*
 * Read-only holder for the sign-in page state, filled by deserialization.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The sign-in page state.
 */
public class SignBean implements Serializable {
    /**
     * Both are int codes, not booleans, and are returned as given.
     */
    private int modelShow;
    private int snakeShow;
    private String img;
    private int count;
    /**
     * Plain strings; null when absent.
     */
    private List<String> surpriseList;

    public int getModelShow() {
        return modelShow;
    }

    public int getSnakeShow() {
        return snakeShow;
    }

    public String getImg() {
        return img;
    }

    public int getCount() {
        return count;
    }

    public List<String> getSurpriseList() {
        return surpriseList;
    }
}
