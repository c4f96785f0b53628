/*
 * Gson-mapped message record: an id, a target id and a type code, display text, colors and image
 * fields, a creation time, the commenting user as a nested UserBean and a comment count. Nothing
 * in the class assigns the fields, so their values come only from Gson's reflective reads, and
 * each getter returns them as read.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class MessageBean {

    /**
     * Type code constants with the values 1, 2, 3, 5 and 7 as declared; the class itself never
     * compares mType against them.
     */
    public final static int DEAL = 1;
    public final static int ARTICLE = 2;
    public final static int TREASURE = 3;
    public final static int SECONDHAND = 5;
    public final static int BAICAI = 7;
    /**
     * Key strings held as constants; the class uses neither of them itself.
     */
    public static final String EXTRA_PICTURE_URL = "picture_url";
    public static final String EXTRA_TITLE = "title";

    @SerializedName("id")
    private int mId;

    @SerializedName("targetId")
    private int mTargetId;

    @SerializedName("type")
    private int mType;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("imageUrl")
    private String mImageUrl;


    /**
     * Held as a long, so values beyond the int range fit; an absent key leaves 0, as it does for
     * the int fields.
     */
    @SerializedName("createdTime")
    private long mCreatedTime;

    /**
     * Gson builds a UserBean from the nested commentUser object, or leaves the field null when it
     * is missing.
     */
    @SerializedName("commentUser")
    private UserBean mCommentUser;

    @SerializedName("countryCode")
    private int mCountryCode;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("infoType")
    private int mInfoType;

    @SerializedName("subjectName")
    private String mSubjectName;

    @SerializedName("color")
    private String mColor;

    @SerializedName("colorV4")
    private String mColorV4;

    @SerializedName("commentImg")
    private String mCommentImg;

    /**
     * An absent count reads as 0, the same as an explicit 0 in the JSON.
     */
    @SerializedName("commentCount")
    private int mCommentCount;

    public int getId() {
        return mId;
    }

    public int getTargetId() {
        return mTargetId;
    }

    public int getType() {
        return mType;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public long getCreatedTime() {
        return mCreatedTime;
    }

    public UserBean getCommentUser() {
        return mCommentUser;
    }

    public int getCountryCode() {
        return mCountryCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getInfoType() {
        return mInfoType;
    }

    public String getSubjectName() {
        return mSubjectName;
    }

    public String getColor() {
        return mColor;
    }

    public String getColorV4() {
        return mColorV4;
    }

    public String getCommentImg() {
        return mCommentImg;
    }

    public int getCommentCount() {
        return mCommentCount;
    }
}
