/*
 * Holds one label whose id and name are fixed at construction, while the selected flag can be
 * flipped in place, so a list can move its selection without rebuilding its labels.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * A selectable tab label of a horizontal label list.
 */
public class Label implements Serializable {
    private final String labelId;
    private final String labelName;
    private boolean selected;

    public Label(String labelId, String labelName, boolean selected) {
        this.labelId = labelId;
        this.labelName = labelName;
        this.selected = selected;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
