/*
 * Serializable Gson model of one list option; its fields are read-only through getters.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One option of a secondhand type list (type, degree or other).
 */
public class ListBean implements Serializable {
    @SerializedName("id")
    private int mId;
    /**
     * Filled from "title", or from "name" when the answer uses that key instead, so both answer
     * shapes land here; if both appear, Gson keeps the last one it reads.
     */
    @SerializedName(value = "title", alternate = "name")
    private String mTitle;
    @SerializedName("type")
    private int mType;
    @SerializedName("choose")
    private int mChoose;

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getType() {
        return mType;
    }

    public int getChoose() {
        return mChoose;
    }
}
