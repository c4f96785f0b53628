/*
 * Holds one article as Gson reads it from JSON, where each @SerializedName key fills the matching
 * field, and maps the class to the ORMLite table named by TABLE_NAME. The id is the only field
 * marked with @DatabaseField, and it is the table's primary key. A stored row therefore carries
 * that value, while the other fields live only on the object and in the JSON. The EXTRA_ constants
 * are key strings that this class never reads. Every getter and setter reads or writes its field
 * directly, with no checks and no copies.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

/**文章*/
@DatabaseTable(tableName = ArticleBean.TABLE_NAME)
public class ArticleBean {
    /**
     * None of these key strings are read inside this class, so changing one only matters to code
     * that uses them.
     */
    public static final String EXTRA_LAST_ARTICLE_ID = "last_article_id";
    public static final String EXTRA_LAST__REMOTE_ARTICLE_ID = "last_article_remote_id";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_SHOW_ARTICLE_NOTIF = "show_article_notif";
    public static final String TABLE_NAME = "articles";

    /**
     * ORMLite treats this value as the row key, and it is also the JSON "id", so two beans with
     * the same id refer to the same row.
     */
    @SerializedName("id")
    @DatabaseField(id = true)
    private int mId;
    /**
     * Declared long while the article id is int, so category ids beyond the int range still parse.
     */
    @SerializedName("topCateId")
    private long mTopCateId;
    @SerializedName("slug")
    private String mSlug;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("coverImageUrl")
    private String mCoverImageUrl;
    @SerializedName("viewCount")
    private int mViewCount;
    @SerializedName("favoCount")
    private int mFavoCount;
    /**
     * The created, last-updated and publish times are longs passed through from JSON with no unit
     * conversion, and a missing key leaves 0.
     */
    @SerializedName("createdTime")
    private long mCreatedTime;
    @SerializedName("lastUpdatedTime")
    private long mLastUpdatedTime;
    @SerializedName("publishTime")
    private long mPublishTime;
    @SerializedName("appStatus")
    private int mAppStatus;
    @SerializedName("commentCount")
    private int mCommentCount;
    @SerializedName("likeCount")
    private int mLikeCount;
    /**
     * Filled from the JSON key "creator" and read through getAuthor, and a missing key leaves it
     * null.
     */
    @SerializedName("creator")
    private UserBean mAuthor;
    @SerializedName("intro")
    private String mIntro;
    @SerializedName("info")
    private String mInfo;
    /**
     * Left null, not empty, when the JSON has no "labels" key, so callers of getLables must check
     * for null before iterating.
     */
    @SerializedName("labels")
    private ArrayList<String> mlabels;
    @SerializedName("topLabel")
    private String mTopLabel;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getSlug() {
        return mSlug;
    }

    public void setSlug(String slug) {
        mSlug = slug;
    }

    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        mCoverImageUrl = coverImageUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getIntro() {
        return mIntro;
    }

    public void setIntro(String intro) {
        mIntro = intro;
    }

    public long getCreatedTime() {
        return mCreatedTime;
    }

    public void setCreatedTime(long createdTime) {
        mCreatedTime = createdTime;
    }

    public long getLastUpdatedTime() {
        return mLastUpdatedTime;
    }

    public void setLastUpdatedTime(long lastUpdatedTime) {
        mLastUpdatedTime = lastUpdatedTime;
    }

    public long getPublishTime() {
        return mPublishTime;
    }

    public void setPublishTime(long publishTime) {
        mPublishTime = publishTime;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(int likeCount) {
        mLikeCount = likeCount;
    }

    public int getViewCount() {
        return mViewCount;
    }

    public void setViewCount(int viewCount) {
        mViewCount = viewCount;
    }

    public int getAppStatus() {
        return mAppStatus;
    }

    public void setAppStatus(int appStatus) {
        mAppStatus = appStatus;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public void setCommentCount(int commentCount) {
        mCommentCount = commentCount;
    }

    public int getFavoCount() {
        return mFavoCount;
    }

    public void setFavoCount(int favoCount) {
        mFavoCount = favoCount;
    }

    public UserBean getAuthor() {
        return mAuthor;
    }

    public void setAuthor(UserBean authorBean) {
        mAuthor = authorBean;
    }

    public String getInfo() {
        return mInfo;
    }

    public void setInfo(String info) {
        mInfo = info;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made through it change this
     * bean.
     */
    public ArrayList<String> getLables () {
        return mlabels;
    }

    public void setLables (ArrayList<String> labels) {
        mlabels = labels;
    }

    public long getTopCateId() {
        return mTopCateId;
    }

    public void setTopCateId(long topCateId) {
        mTopCateId = topCateId;
    }

    public String getTopLabel() {
        return mTopLabel;
    }

    public void setTopLabel(String topLabel) {
        mTopLabel = topLabel;
    }
}
