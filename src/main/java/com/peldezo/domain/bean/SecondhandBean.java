/*
 * Wraps a response envelope: mCode holds the "code" number and mSecondhandBeanDataBean the "data"
 * object, parsed into the nested SecondhandBeanBean listing record. That record carries listing
 * text, counters, contact strings, two timestamps, image URLs, the creator, recent comments and
 * three ListBean lists, all passed through getters and setters unchanged. Absent keys leave
 * numbers at 0 and strings and lists at null.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SecondhandBean {
    /**
     * Public constant key string; this class never reads it.
     */
    public static final String EXTRA_SECONDHAND_BEAN = "extra_secondhand_bean";

    /**
     * Null when the payload has no "data" key or sends JSON null, so check before calling its
     * getters.
     */
    @SerializedName("data")
    private SecondhandBeanBean mSecondhandBeanDataBean;
    /**
     * The class gives no meaning to particular code values; it only stores what the payload sent.
     */
    @SerializedName("code")
    private int mCode;

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public SecondhandBeanBean getSecondhandBeanDataBean() {
        return mSecondhandBeanDataBean;
    }

    public void setSecondhandBeanDataBean(SecondhandBeanBean dataBean) {
        this.mSecondhandBeanDataBean = dataBean;
    }


    /**
     * Static nested, so an instance can be created without an enclosing SecondhandBean.
     */
    public static class SecondhandBeanBean {

        @SerializedName("city")
        private String mCity;
        @SerializedName("commentCount")
        private int mCommentCount;
        /**
         * An int code while mCity is free text; nothing here links one to the other.
         */
        @SerializedName("country")
        private int mCountry;
        @SerializedName("creator")
        private UserBean mCreator;
        @SerializedName("degreeList")
        private List<ListBean> mDegreeList;
        @SerializedName("desc")
        private String mDesc;
        @SerializedName("email")
        private String mEmail;
        @SerializedName("favoCount")
        private int mFavoCount;
        /**
         * Stored as an int rather than a boolean, as is mMail; callers decide which values mean
         * yes, and a missing key reads as 0.
         */
        @SerializedName("handDeliver")
        private int mHandDeliver;
        /**
         * Together with mWidth this reads 0 when absent, so guard any ratio against division by
         * zero.
         */
        @SerializedName("height")
        private int mHeight;
        @SerializedName("id")
        private int mId;
        /**
         * Zero or more URL strings; null when the key is absent, so check before indexing element
         * 0.
         */
        @SerializedName("imageList")
        private ArrayList<String> mImageList;
        @SerializedName("mail")
        private int mMail;
        @SerializedName("otherList")
        private List<ListBean> mOtherList;
        @SerializedName("phone")
        private String mPhone;
        /**
         * Kept as text and never parsed here; any arithmetic needs the caller to parse it and
         * handle non-numeric text.
         */
        @SerializedName("price")
        private String mPrice;
        /**
         * A 64-bit long, as is mUpdateTime, so large epoch-style numbers are not truncated; the
         * class applies no unit or time zone.
         */
        @SerializedName("publishTime")
        private long mPublishTime;
        /**
         * Holds whatever comments the payload sent; no size limit or ordering is enforced here.
         */
        @SerializedName("recentCommentList")
        private List<CommentBean> mRecentCommentList;
        @SerializedName("status")
        private int mStatus;
        @SerializedName("title")
        private String mTitle;
        @SerializedName("typeList")
        private List<ListBean> mTypeList;
        @SerializedName("updateTime")
        private long mUpdateTime;
        @SerializedName("viewCount")
        private int mViewCount;
        /**
         * Contact strings such as mPhone, mEmail and this one are stored unvalidated and may each
         * be null independently.
         */
        @SerializedName("wechat")
        private String mWechat;
        @SerializedName("width")
        private int mWidth;

        public int getId() {
            return mId;
        }

        public void setId(int id) {
            this.mId = id;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            this.mTitle = title;
        }

        public String getDesc() {
            return mDesc;
        }

        public void setDesc(String desc) {
            this.mDesc = desc;
        }

        public long getPublishTime() {
            return mPublishTime;
        }

        public void setPublishTime(long publishTime) {
            this.mPublishTime = publishTime;
        }

        public long getUpdateTime() {
            return mUpdateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.mUpdateTime = updateTime;
        }

        public int getFavoCount() {
            return mFavoCount;
        }

        public void setFavoCount(int favoCount) {
            this.mFavoCount = favoCount;
        }

        public int getViewCount() {
            return mViewCount;
        }

        public void setViewCount(int viewCount) {
            this.mViewCount = viewCount;
        }

        public int getCommentCount() {
            return mCommentCount;
        }

        public void setCommentCount(int commentCount) {
            this.mCommentCount = commentCount;
        }

        public UserBean getCreator() {
            return mCreator;
        }

        public void setCreator(UserBean creator) {
            this.mCreator = creator;
        }

        public int getHeight() {
            return mHeight;
        }

        public void setHeight(int height) {
            this.mHeight = height;
        }

        public int getWidth() {
            return mWidth;
        }

        public void setWidth(int width) {
            this.mWidth = width;
        }

        public int getCountry() {
            return mCountry;
        }

        public void setCountry(int country) {
            this.mCountry = country;
        }

        public String getCity() {
            return mCity;
        }

        public void setCity(String city) {
            this.mCity = city;
        }

        public int getHandDeliver() {
            return mHandDeliver;
        }

        public void setHandDeliver(int handDeliver) {
            this.mHandDeliver = handDeliver;
        }

        public int getMail() {
            return mMail;
        }

        public void setMail(int mail) {
            this.mMail = mail;
        }

        public String getPrice() {
            return mPrice;
        }

        public void setPrice(String price) {
            this.mPrice = price;
        }

        public String getPhone() {
            return mPhone;
        }

        public void setPhone(String phone) {
            this.mPhone = phone;
        }

        public String getWechat() {
            return mWechat;
        }

        public void setWechat(String wechat) {
            this.mWechat = wechat;
        }

        public String getEmail() {
            return mEmail;
        }

        public void setEmail(String email) {
            this.mEmail = email;
        }

        public int getStatus() {
            return mStatus;
        }

        public void setStatus(int status) {
            this.mStatus = status;
        }

        public ArrayList<String> getImageList() {
            return mImageList;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show through
         * getImageList.
         */
        public void setImageList(ArrayList<String> imageList) {
            this.mImageList = imageList;
        }

        public List<ListBean> getTypeList() {
            return mTypeList;
        }

        /**
         * Accepts only ArrayList while the getter returns List; a list read back through
         * getTypeList can be passed in again only if it is an ArrayList, otherwise copy it into
         * one first. The degree, other and recent comment setters follow the same rule.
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

        public List<CommentBean> getRecentCommentList() {
            return mRecentCommentList;
        }

        /**
         * Same ArrayList-only rule as the three ListBean setters; passing null clears the
         * comments.
         */
        public void setRecentCommentList(ArrayList<CommentBean> recentCommentList) {
            this.mRecentCommentList = recentCommentList;
        }

    }
}
