/*
 * Read-only holder of three id lists from "applyIds", "submitIds" and "joinIds", with boxed Long
 * elements and no setters. Any list is null when its key is absent, so check before iterating.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpTestListBean {
    @SerializedName("applyIds")
    private List<Long> mApplyIds;
    @SerializedName("submitIds")
    private List<Long> mSubmitIds;
    @SerializedName("joinIds")
    private List<Long> mJoinIds;

    public List<Long> getApplyIds() {
        return mApplyIds;
    }

    public List<Long> getSubmitIds() {
        return mSubmitIds;
    }

    public List<Long> getJoinIds() {
        return mJoinIds;
    }
}
