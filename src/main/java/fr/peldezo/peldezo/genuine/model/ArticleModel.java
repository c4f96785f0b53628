/*
 * Holds one article's data as a mutable bean that can be passed between Android components as a
 * Parcelable and paged as a PaginationBean. ArticleModelMapper fills it from a domain ArticleBean
 * through the setters. writeToParcel and the Parcel constructor then carry it, with the author
 * nested as its own Parcelable. The paging id is the article id, so mId must be set before the
 * model is handed to pagination code.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldezo.pagination.PaginationBean;

public class ArticleModel implements Parcelable, PaginationBean {

    /**
     * Article id. getPaginationId also returns it, so it serves as the paging key as well as the
     * identity.
     */
    private int mId;
    private String mSlug;
    private String mCoverImageUrl;
    private String mTitle;
    private String mIntro;
    private String mInfo;
    private long mCreatedTime;
    private long mLastUpdatedTime;
    private long mPublishTime;
    private int mLikeCount;
    private int mViewCount;
    private int mAppStatus;
    private int mCommentCount;
    private int mFavoCount;
    /**
     * Nested author. It is written and read as its own Parcelable, so a null author survives a
     * parcel round trip as null.
     */
    private UserModel mAuthor;

    public String getInfo() {
        return mInfo;
    }

    public void setInfo(String mInfo) {
        this.mInfo = mInfo;
    }

    /**
     * Key string for passing an article id. It is a constant only and takes no part in parceling.
     */
    public static final String EXTRA_ID = "id";

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public String getSlug() {
        return mSlug;
    }

    public void setSlug(String mSlug) {
        this.mSlug = mSlug;
    }

    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    public void setCoverImageUrl(String mCoverImageUrl) {
        this.mCoverImageUrl = mCoverImageUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getIntro() {
        return mIntro;
    }

    public void setIntro(String mIntro) {
        this.mIntro = mIntro;
    }

    public long getCreatedTime() {
        return mCreatedTime;
    }

    public void setCreatedTime(long mCreatedTime) {
        this.mCreatedTime = mCreatedTime;
    }

    public long getLastUpdatedTime() {
        return mLastUpdatedTime;
    }

    public void setLastUpdatedTime(long mLastUpdatedTime) {
        this.mLastUpdatedTime = mLastUpdatedTime;
    }

    public long getPublishTime() {
        return mPublishTime;
    }

    public void setPublishTime(long mPublishTime) {
        this.mPublishTime = mPublishTime;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(int mLikeCount) {
        this.mLikeCount = mLikeCount;
    }

    public int getViewCount() {
        return mViewCount;
    }

    public void setViewCount(int mViewCount) {
        this.mViewCount = mViewCount;
    }

    public int getAppStatus() {
        return mAppStatus;
    }

    public void setAppStatus(int mAppStatus) {
        this.mAppStatus = mAppStatus;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public void setCommentCount(int mCommentCount) {
        this.mCommentCount = mCommentCount;
    }

    public int getFavoCount() {
        return mFavoCount;
    }

    public void setFavoCount(int mFavoCount) {
        this.mFavoCount = mFavoCount;
    }

    public UserModel getAuthor() {
        return mAuthor;
    }

    public void setAuthor(UserModel mAuthor) {
        this.mAuthor = mAuthor;
    }

    /**
     * Satisfies the PaginationBean contract. Articles report 0 here whatever fields are set.
     */
    @Override
    public int getisLogin() {
        return 0;
    }

    /**
     * No-arg constructor used by the mapper, which then sets each field in turn. Every field keeps
     * its Java default (0 or null) until a setter runs.
     */
    public ArticleModel() {
    }

    /**
     * No file descriptors are written, so there are no content flags to report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence: one int, five strings, three longs, five ints, then
     * the author. A Parcel is an untagged stream, so the constructor below must read back the same
     * sequence with matching types. Swapping two writeString calls would silently swap the fields.
     * Writing a long where an int is read would misalign every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeString(this.mSlug);
        dest.writeString(this.mCoverImageUrl);
        dest.writeString(this.mTitle);
        dest.writeString(this.mIntro);
        dest.writeString(this.mInfo);
        dest.writeLong(this.mCreatedTime);
        dest.writeLong(this.mLastUpdatedTime);
        dest.writeLong(this.mPublishTime);
        dest.writeInt(this.mLikeCount);
        dest.writeInt(this.mViewCount);
        dest.writeInt(this.mAppStatus);
        dest.writeInt(this.mCommentCount);
        dest.writeInt(this.mFavoCount);
        // writeParcelable writes a null marker when the author is null, and readParcelable turns
        // that marker back into null.
        dest.writeParcelable(this.mAuthor, flags);
    }

    /**
     * Mirror of writeToParcel. Each read must match the write above in position and type.
     */
    protected ArticleModel(Parcel in) {
        this.mId = in.readInt();
        this.mSlug = in.readString();
        this.mCoverImageUrl = in.readString();
        this.mTitle = in.readString();
        this.mIntro = in.readString();
        this.mInfo = in.readString();
        this.mCreatedTime = in.readLong();
        this.mLastUpdatedTime = in.readLong();
        this.mPublishTime = in.readLong();
        this.mLikeCount = in.readInt();
        this.mViewCount = in.readInt();
        this.mAppStatus = in.readInt();
        this.mCommentCount = in.readInt();
        this.mFavoCount = in.readInt();
        // The class loader lets the Parcel find UserModel's CREATOR when it rebuilds the nested
        // author.
        this.mAuthor = in.readParcelable(UserModel.class.getClassLoader());
    }

    /**
     * The Android framework looks up this static field by name to rebuild instances from a Parcel
     * and to allocate arrays, for example when reading typed lists of articles.
     */
    public static final Parcelable.Creator<ArticleModel> CREATOR = new Parcelable.Creator<ArticleModel>() {
        @Override
        public ArticleModel createFromParcel(Parcel source) {
            return new ArticleModel(source);
        }

        @Override
        public ArticleModel[] newArray(int size) {
            return new ArticleModel[size];
        }
    };

    /**
     * Returns the article id as the paging key. Two models with the same id therefore report the
     * same pagination id.
     */
    @Override
    public int getPaginationId() {
        return mId;
    }
}
