/*
 * Holds one topic entry (counts, cover image URL, description, width and height, id, recommend
 * status, title, type and a nested TopicUserModel) and makes it Parcelable. The nested
 * TopicUserModel is written with writeParcelable and read back with readParcelable, using
 * TopicUserModel's class loader so the framework can find its class. The Parcel constructor and
 * writeToParcel must list the fields in the same order. Instances are built empty and then filled
 * through the setters, as SameTopicModelMapper does.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SameTopicModel implements Parcelable {

    private int mCommentCount;
    private String mCoverImageUrl;
    /**
     * Filled by the mapper from the bean's user part. It may be null: writeParcelable writes a
     * null marker for it, and readParcelable gives null back.
     */
    private TopicUserModel mTopicUserModel;
    private String mDesc;
    private int mHeight;
    private int mWidth;
    private int mId;
    private int mLikeCount;
    private int mRecommendStatus;
    private String mTitle;
    private int mType;
    private int mViewCount;

    public SameTopicModel() {
    }

    /**
     * Reads back in writeToParcel's order. The nested user is the third value, and passing
     * TopicUserModel's class loader lets readParcelable resolve its CREATOR. Any change to the
     * field order here must be made in writeToParcel too, or every following read is shifted.
     */
    protected SameTopicModel(Parcel in) {
        mCommentCount = in.readInt();
        mCoverImageUrl = in.readString();
        mTopicUserModel = in.readParcelable(TopicUserModel.class.getClassLoader());
        mDesc = in.readString();
        mHeight = in.readInt();
        mWidth = in.readInt();
        mId = in.readInt();
        mLikeCount = in.readInt();
        mRecommendStatus = in.readInt();
        mTitle = in.readString();
        mType = in.readInt();
        mViewCount = in.readInt();
    }

    /**
     * Looked up by the framework by name. createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of the given size with every slot null.
     */
    public static final Creator<SameTopicModel> CREATOR = new Creator<SameTopicModel>() {
        @Override
        public SameTopicModel createFromParcel(Parcel in) {
            return new SameTopicModel(in);
        }

        @Override
        public SameTopicModel[] newArray(int size) {
            return new SameTopicModel[size];
        }
    };

    public int getCommentCount() {
        return mCommentCount;
    }

    public void setCommentCount(int commentCount) {
        mCommentCount = commentCount;
    }

    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        mCoverImageUrl = coverImageUrl;
    }

    public TopicUserModel getTopicUserModel() {
        return mTopicUserModel;
    }

    public void setTopicUserModel(TopicUserModel topicUserModel) {
        mTopicUserModel = topicUserModel;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(int likeCount) {
        mLikeCount = likeCount;
    }

    public int getRecommendStatus() {
        return mRecommendStatus;
    }

    public void setRecommendStatus(int recommendStatus) {
        mRecommendStatus = recommendStatus;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public int getViewCount() {
        return mViewCount;
    }

    public void setViewCount(int viewCount) {
        mViewCount = viewCount;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor; the nested user does not change that result here.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. flags is passed on to the nested user so
        // its writeToParcel receives the same flags as this object.
        dest.writeInt(mCommentCount);
        dest.writeString(mCoverImageUrl);
        dest.writeParcelable(mTopicUserModel, flags);
        dest.writeString(mDesc);
        dest.writeInt(mHeight);
        dest.writeInt(mWidth);
        dest.writeInt(mId);
        dest.writeInt(mLikeCount);
        dest.writeInt(mRecommendStatus);
        dest.writeString(mTitle);
        dest.writeInt(mType);
        dest.writeInt(mViewCount);
    }
}
