/*
 * Gson model of a feedback reason and its sub-reasons, filled from the JSON keys named in the
 * annotations. Every field is read-only through its getter and keeps its default (0 or null) when
 * its key is missing from the answer.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Feedback reason; an editable one (editable == 1) asks for a text, the others may have children.
 */
public class FeedbackBean {
    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("editable")
    private int mEditable;
    /**
     * Null, not empty, when the answer has no "children" key. ChildrenBean has no children of its
     * own, so the tree is at most two levels deep.
     */
    @SerializedName("children")
    private List<ChildrenBean> mChildren;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getEditable() {
        return mEditable;
    }

    public List<ChildrenBean> getChildren() {
        return mChildren;
    }

    public static class ChildrenBean {
        @SerializedName("id")
        private int mId;
        @SerializedName("name")
        private String mName;
        @SerializedName("editable")
        private int mEditable;

        public int getId() {
            return mId;
        }

        public String getName() {
            return mName;
        }

        public int getEditable() {
            return mEditable;
        }
    }
}
