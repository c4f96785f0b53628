/*
 * Carries one comment, possibly with nested replies, and passes it between Android components as a
 * Parcelable. CommentModelMapper fills it from a CommentBean and builds mChildren recursively, so
 * one instance can hold a whole tree of CommentModel objects. writeToParcel and the Parcel
 * constructor serialize the same fields in the same order. The children list is written element by
 * element, so it recurses through this same class.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 评论实体类
 *
 */
public class CommentModel implements Parcelable {
    /**
     * Initialised to -1, unlike the other ints, which start at 0. Both the mapper and the parcel
     * constructor overwrite it.
     */
    private int mParentId = -1;
    private int mId;
    private UserModel mUserBean;
    private UserModel mReplyToUserBean;
    /**
     * Replies, each itself a CommentModel. The field is null on a default-constructed instance.
     * The mapper always sets a list, possibly empty, and the parcel constructor always creates
     * one.
     */
    private ArrayList<CommentModel> mChildren;
    private String mMessage;
    private long mCommentTime;
    private int mLevel;
    private long mLikeCount;
    private String mUuids;
    private int mIsLike;
    private int mWithdraw;
    private String mImg;
    private int mWidth;
    private int mHeight;
    /**
     * Public and set by the mapper from the bean's code. Code can also write it directly,
     * bypassing setCode.
     */
    @SuppressWarnings("unused")
    public int code;

    public CommentModel() {
    }

    public void setId(int id) {
        mId = id;
    }

    public void setCode(int code){
        this.code=code;
    }

    public int getId() {
        return mId;
    }

    public void setUserBean(UserModel userBean) {
        mUserBean = userBean;
    }

    public UserModel getUserBean() {
        return mUserBean;
    }

    public void setReplyToUserBean(UserModel replyToUserBean) {
        this.mReplyToUserBean = replyToUserBean;
    }

    public UserModel getReplyToUserBean() {
        return mReplyToUserBean;
    }

    public void setChildren(ArrayList<CommentModel> children) {
        mChildren = children;
    }

    public ArrayList<CommentModel> getChildren() {
        return mChildren;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setCommentTime(long time) {
        mCommentTime = time;
    }

    public long getCommentTime() {
        return mCommentTime;
    }

    public void setParentId(int parentId) {
        mParentId = parentId;
    }

    public int getParentId() {
        return mParentId;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    public int getLevel() {
        return mLevel;
    }

    public long getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(long likeCount) {
        mLikeCount = likeCount;
    }

    public String getUuids() {
        return mUuids;
    }

    public void setUuids(String uuids) {
        mUuids = uuids;
    }

    public int getWithdraw() {
        return mWithdraw;
    }

    public void setWithdraw(int withdraw) {
        mWithdraw = withdraw;
    }

    public int getIsLike() {
        return mIsLike;
    }

    public void setIsLike(int isLike) {
        mIsLike = isLike;
    }

    public String getImg() {
        return mImg;
    }

    public void setImg(String img) {
        mImg = img;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }



    /**
     * Debug text. mChildren is printed through ArrayList.toString, so each nested reply
     * contributes its own toString and deep trees produce long output.
     */
    @Override
    public String toString() {
        return "CommentModel{" +
                "mId=" + mId +
                ", mUserBean=" + mUserBean +
                ", mReplyToUserBean=" + mReplyToUserBean +
                ", mChildren=" + mChildren +
                ", mMessage='" + mMessage + '\'' +
                ", mCommentTime=" + mCommentTime +
                ", mParentId=" + mParentId +
                ", mLevel=" + mLevel +
                ", mLikeCount=" + mLikeCount +
                ", mUuids=" + mUuids +
                ", mWithdraw" + mWithdraw +
                ", mIsLike=" + mIsLike +
                '}';
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * This write order defines the parcel layout, and the constructor below reads the same
     * sequence. mLikeCount is a long here, so it must stay paired with readLong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeParcelable(this.mUserBean, flags);
        dest.writeParcelable(this.mReplyToUserBean, flags);
        // writeList writes each child tagged with its class, so every nested CommentModel is
        // written through this same method. The parcel grows with the size of the reply tree.
        dest.writeList(this.mChildren);
        dest.writeString(this.mMessage);
        dest.writeLong(this.mCommentTime);
        dest.writeInt(this.mParentId);
        dest.writeInt(this.mLevel);
        dest.writeLong(this.mLikeCount);
        dest.writeString(this.mUuids);
        dest.writeInt(this.mWithdraw);
        dest.writeInt(this.mIsLike);
        dest.writeString(this.mImg);
        dest.writeInt(this.mWidth);
        dest.writeInt(this.mHeight);
    }

    protected CommentModel(Parcel in) {
        this.mId = in.readInt();
        this.mUserBean = in.readParcelable(UserModel.class.getClassLoader());
        this.mReplyToUserBean = in.readParcelable(UserModel.class.getClassLoader());
        // The list is created first because readList fills an existing list rather than returning
        // one. As a result, a null children list written by writeList is read back as an empty
        // list, not null.
        this.mChildren = new ArrayList<>();
        // Passing CommentModel's class loader lets each tagged child find this class's CREATOR.
        in.readList(this.mChildren, CommentModel.class.getClassLoader());
        this.mMessage = in.readString();
        this.mCommentTime = in.readLong();
        this.mParentId = in.readInt();
        this.mLevel = in.readInt();
        this.mLikeCount = in.readLong();
        this.mUuids = in.readString();
        this.mWithdraw = in.readInt();
        this.mIsLike = in.readInt();
        this.mImg = in.readString();
        this.mWidth = in.readInt();
        this.mHeight = in.readInt();
    }

    /**
     * The Android framework looks up this field by name to rebuild comments from a Parcel,
     * including the children read by readList.
     */
    @SuppressWarnings("unused")
    public static final Creator<CommentModel> CREATOR = new Creator<CommentModel>() {
        @Override
        public CommentModel createFromParcel(Parcel source) {
            return new CommentModel(source);
        }

        @Override
        public CommentModel[] newArray(int size) {
            return new CommentModel[size];
        }
    };
}
