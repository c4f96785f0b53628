/*
 * Gson model of the label list answer: the outer object holds the list, and each LableBean is one
 * label with its images, flag and sort value, all read-only through getters.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Label list answer; the labels come under "data".
 */
public class LableRequest {
    /**
     * Null, not an empty list, when the answer has no "data" key.
     */
    @SerializedName("data")
    private List<LableBean> mData;

    public List<LableBean> getData() {
        return mData;
    }

    public static class LableBean {
        @SerializedName("id")
        private int mId;
        @SerializedName("name")
        private String mName;
        @SerializedName("img")
        private String mImg;
        @SerializedName("imgClick")
        private String mImgClick;
        /**
         * The JSON key is spelled "isfavorit" and is read as an int, not a boolean, so it stays 0
         * when absent.
         */
        @SerializedName("isfavorit")
        private int mIsfavorit;
        @SerializedName("proportion")
        private String mProportion;
        /**
         * Stays 0 when absent; nothing here orders the list by it.
         */
        @SerializedName("sort")
        private int mSort;

        public int getId() {
            return mId;
        }

        public String getName() {
            return mName;
        }

        public String getImg() {
            return mImg;
        }

        public String getImgClick() {
            return mImgClick;
        }

        public int getIsfavorit() {
            return mIsfavorit;
        }

        public String getProportion() {
            return mProportion;
        }

        public int getSort() {
            return mSort;
        }
    }
}
