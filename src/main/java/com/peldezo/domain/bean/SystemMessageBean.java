/*
 * Holds one system message that Gson fills from JSON and ORMLite stores as a row of the
 * system_message table, with the same fields carrying both mappings. A JSON key and its column
 * name can differ: publishTime is stored in the column mPublishTime, and fields without a
 * columnName are stored under the field's own name. The read and delete states start at 0 and the
 * six country flags start at false, so a message counts as unread, undeleted and unflagged unless
 * the JSON or the stored row sets them. Sorting a list of these beans puts the newest createTime
 * first.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 系统消息
 */

@DatabaseTable(tableName = SystemMessageBean.TABLE_NAME)
public class SystemMessageBean implements Comparable<SystemMessageBean> {

    public static final String TABLE_NAME = "system_message";

    @SerializedName("id")
    @DatabaseField(id = true, columnName = "id")
    private int mId; // 消息ID

    @SerializedName("intro")
    @DatabaseField(columnName = "intro")
    private String mIntro; // 摘要

    @SerializedName("title")
    @DatabaseField(columnName = "title")
    private String mTitle; // 标题

    @SerializedName("content")
    @DatabaseField(columnName = "content")
    private String mContent;

    @SerializedName("type")
    @DatabaseField
    private int mType; // 分类

    @SerializedName("status")
    @DatabaseField
    private int mStatus; // 推送状态

    @SerializedName("publishTime")
    @DatabaseField(columnName = "mPublishTime")
    private long mPublishTime; // 发布时间

    @SerializedName("isToAll")
    @DatabaseField(columnName = "isToAll")
    private int mIsToAll; // 是否推送给所有人

    @SerializedName("imageUrl")
    @DatabaseField
    private String mImageUrl; // 图片链接

    @SerializedName("createTime")
    @DatabaseField
    private long mCreateTime; // 创建时间

    @SerializedName("readStatus")
    @DatabaseField(columnName = "mReadStatus")
    private int mReadStatus = 0; // 阅读状态 1已读 0未读

    @SerializedName("deleteStatus")
    @DatabaseField(columnName = "mDeleteStatus")
    private int mIsDeleted = 0; // 是否删除 1已删除 0未删除

    @SerializedName("countryFr")
    @DatabaseField(columnName = "mFrance")
    private boolean mIsFrance = false;

    @SerializedName("countryDe")
    @DatabaseField(columnName = "mGerman")
    private boolean mIsGerman = false;

    @SerializedName("countrySp")
    @DatabaseField(columnName = "mSpain")
    private boolean mSpain = false;

    @SerializedName("countryIt")
    @DatabaseField(columnName = "mItaly")
    private boolean mItaly = false;

    @SerializedName("countryNl")
    @DatabaseField(columnName = "mNetherlands")
    private boolean mNetherlands = false;

    @SerializedName("countryUk")
    @DatabaseField(columnName = "mUnitedKingdom")
    private boolean mUnitedKingdom = false;

    /**
     * Column names for building queries; each one equals a columnName given above, so renaming a
     * column means changing both strings together.
     */
    public static final String FIELD_PUBLISH_TIME = "mPublishTime";
    public static final String FIELD_READ_STATUS = "mReadStatus";
    public static final String FIELD_DELETE_STATUS = "mDeleteStatus";

    /**
     * Each country constant equals the column of one boolean flag, for example FIELD_COUNTRY_SP is
     * the column of mSpain, which Gson fills from countrySp.
     */
    public static final String FIELD_COUNTRY_FR = "mFrance";
    public static final String FIELD_COUNTRY_DE = "mGerman";
    public static final String FIELD_COUNTRY_SP = "mSpain";
    public static final String FIELD_COUNTRY_IT = "mItaly";
    public static final String FIELD_COUNTRY_NL = "mNetherlands";
    public static final String FIELD_COUNTRY_UK = "mUnitedKingdom";

    public static final String EXTRA_HAS_UNREAD = "extra_has_unread";
    public static final String EXTRA_HAS_UNREAD_NOTIF = "extra_has_unread_notif";
    public static final String EXTRA_ID = "extra_id";

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getIntro() {
        return mIntro;
    }

    public void setIntro(String intro) {
        this.mIntro = intro;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public int getReadStatus() {
        return mReadStatus;
    }

    public void setReadStatus(int readStatus) {
        this.mReadStatus = readStatus;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(long createTime) {
        this.mCreateTime = createTime;
    }

    public long getPublishTime() {
        return mPublishTime;
    }

    public void setPublishTime(long publishTime) {
        this.mPublishTime = publishTime;
    }

    public int getIsToAll() {
        return mIsToAll;
    }

    public void setIsToAll(int isToAll) {
        this.mIsToAll = isToAll;
    }

    public int getIsDeleted() {
        return mIsDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.mIsDeleted = isDeleted;
    }

    public boolean getIsFrance() {
        return mIsFrance;
    }

    public void setIsFrance(boolean isFrance) {
        this.mIsFrance = isFrance;
    }

    public boolean getIsGerman() {
        return mIsGerman;
    }

    public void setIsGerman(boolean isGerman) {
        this.mIsGerman = isGerman;
    }

    public boolean getIsSpain() {
        return mSpain;
    }

    public void setIsSpain(boolean spain) {
        this.mSpain = spain;
    }

    public boolean getIsItaly() {
        return mItaly;
    }

    public void setIsItaly(boolean isItaly) {
        this.mItaly = isItaly;
    }

    public boolean getIsNetherlands() {
        return mNetherlands;
    }

    public void setIsNetherlands(boolean isNetherlands) {
        this.mNetherlands = isNetherlands;
    }

    public boolean getIsUnitedKingdom() {
        return mUnitedKingdom;
    }

    public void setIsUnitedKingdom(boolean isUnitedKingdom) {
        this.mUnitedKingdom = isUnitedKingdom;
    }

    // 按创建时间倒序
    @Override
    public int compareTo(SystemMessageBean systemMessageBean) {
        // The arguments are reversed so that larger times sort first. For this = 200 and other =
        // 100, Long.compare(100, 200) is negative, so the 200 message comes before the 100 one.
        // Only createTime is compared; publishTime plays no part, and equal times compare as 0.
        return Long.compare(systemMessageBean.getCreateTime(), this.mCreateTime);
    }
}
