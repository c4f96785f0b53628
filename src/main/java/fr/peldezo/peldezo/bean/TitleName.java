/*
 * A tab entry that, unlike most beans here, has a setter for every field, so code can build or
 * update it without deserialization.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * A deal category tab; show marks its message dot.
 */
public class TitleName implements Serializable {
    private String title;
    /**
     * False by default, so a new tab starts without its dot.
     */
    private boolean show;
    private int id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
