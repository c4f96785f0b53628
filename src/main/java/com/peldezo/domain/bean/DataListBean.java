package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a list; the items come under "data".
 */
public class DataListBean<T> {
    @SerializedName("data")
    private List<T> mData;

    private boolean mHasMoreData;

    /**
     * A non-empty page is taken to have more pages after it.
     */
    public DataListBean(List<T> data) {
        this(data, data != null && !data.isEmpty());
    }

    public DataListBean(List<T> data, boolean hasMoreData) {
        mData = data;
        mHasMoreData = hasMoreData;
    }

    public List<T> getData() {
        return mData;
    }

    public boolean hasMoreData() {
        return mHasMoreData;
    }
}
