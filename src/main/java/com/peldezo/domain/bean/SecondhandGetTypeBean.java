/*
 * Response envelope for listing categories: "code" goes to mCode and the "data" object to
 * SecondhandTypeBean, which holds the type, degree and other ListBean lists. The three lists and
 * their ArrayList-only setters match those in SecondhandBean.SecondhandBeanBean, so the same
 * ListBean items can feed both.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SecondhandGetTypeBean {

    /**
     * Public constant key string; nothing in this class reads it.
     */
    public static final String EXTRA_SECONDHAND_TYPE_BEAN = "extra_secondhand_type_bean";

    /**
     * Null when "data" is missing, so check before reading the lists.
     */
    @SerializedName("data")
    private SecondhandTypeBean mSecondhandTypeBean;
    @SerializedName("code")
    private int mCode;

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public SecondhandTypeBean getSecondhandTypeBean() {
        return mSecondhandTypeBean;
    }

    public void setSecondhandTypeBean(SecondhandTypeBean dataBean) {
        this.mSecondhandTypeBean = dataBean;
    }

    /**
     * Static nested, so it needs no enclosing SecondhandGetTypeBean instance; each list is null
     * when its key is absent.
     */
    public static class SecondhandTypeBean {
        @SerializedName("degreeList")
        private List<ListBean> mDegreeList;
        @SerializedName("otherList")
        private List<ListBean> mOtherList;
        @SerializedName("typeList")
        private List<ListBean> mTypeList;

        public List<ListBean> getTypeList() {
            return mTypeList;
        }

        /**
         * Takes an ArrayList though the field and getter use List, so a non-ArrayList must be
         * copied before it can be set; the degree and other setters work the same way.
         */
        public void setTypeList(ArrayList<ListBean> typeList) {
            this.mTypeList = typeList;
        }

        public List<ListBean> getDegreeList() {
            return mDegreeList;
        }

        public void setDegreeList(ArrayList<ListBean> degreeList) {
            this.mDegreeList = degreeList;
        }

        public List<ListBean> getOtherList() {
            return mOtherList;
        }

        public void setOtherList(ArrayList<ListBean> otherList) {
            this.mOtherList = otherList;
        }

    }
}
