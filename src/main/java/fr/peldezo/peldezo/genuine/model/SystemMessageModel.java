/*
 * Holds one message's id, texts, image url, times and several status and country flags, filled
 * through setters. Readers get only id, intro, title, content, read status, image url and publish
 * time. The remaining fields are set but have no getters. The class is a plain holder and does not
 * implement Parcelable.
 */
package fr.peldezo.peldezo.genuine.model;

/**
 * System message shown in the message list and its detail screen.
 */
public class SystemMessageModel {
    private int mId;
    private String mIntro;
    private String mTitle;
    private String mContent;
    /**
     * Type, status and the deleted flag are ints set through setters; the class reads none of them
     * itself.
     */
    private int mType;
    private int mStatus;
    /**
     * The only status-like field with a getter; its values carry no meaning inside this class.
     */
    private int mReadStatus;
    private int mIsDeleted;
    private String mImageUrl;
    /**
     * Both times are longs whose unit the class does not fix; only the publish time can be read
     * back.
     */
    private long mCreateTime;
    private long mPublishTime;
    /**
     * Six per-country booleans, each set through its own setter and never read within the class;
     * the United Kingdom one is named without the Is prefix, and its setter matches that name.
     */
    private boolean mIsFrance;
    private boolean mIsGerman;
    private boolean mIsSpain;
    private boolean mIsItaly;
    private boolean mIsNetherlands;
    private boolean mUnitedKingdom;
    /**
     * An int rather than a boolean like the country flags, so any value, not just two states, can
     * be stored.
     */
    private int mIsToAll;

    public SystemMessageModel() {
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getIntro() {
        return mIntro;
    }

    public void setIntro(String intro) {
        mIntro = intro;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public int getReadStatus() {
        return mReadStatus;
    }

    public void setReadStatus(int readStatus) {
        mReadStatus = readStatus;
    }

    public void setIsDeleted(int isDeleted) {
        mIsDeleted = isDeleted;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setCreateTime(long createTime) {
        mCreateTime = createTime;
    }

    public long getPublishTime() {
        return mPublishTime;
    }

    public void setPublishTime(long publishTime) {
        mPublishTime = publishTime;
    }

    public void setIsFrance(boolean isFrance) {
        mIsFrance = isFrance;
    }

    public void setIsGerman(boolean isGerman) {
        mIsGerman = isGerman;
    }

    public void setIsSpain(boolean isSpain) {
        mIsSpain = isSpain;
    }

    public void setIsItaly(boolean isItaly) {
        mIsItaly = isItaly;
    }

    public void setIsNetherlands(boolean isNetherlands) {
        mIsNetherlands = isNetherlands;
    }

    public void setUnitedKingdom(boolean unitedKingdom) {
        mUnitedKingdom = unitedKingdom;
    }

    public void setIsToAll(int isToAll) {
        mIsToAll = isToAll;
    }
}
