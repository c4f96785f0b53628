/*
 * Describes one comment as parsed from JSON: its author, the user it replies to, an image with its
 * width and height, like and withdraw state, and a nested list of child comments of the same type,
 * so a thread arrives as a tree. The parent id and level carry no JSON key annotation and are
 * assigned through their setters, with LEVEL_ZERO and LEVEL_ONE as the provided level values. The
 * TYPE_ and EXTRA_ strings are constants that this class itself does not read.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommentBean {
    public static final String TYPE_INFO = "info";
    public static final String TYPE_ARTICLE = "article";
    public static final String TYPE_SHOP = "shop";
    public static final String EXTRA_ID = "id";
    public static final int LEVEL_ZERO = 0;
    public static final int LEVEL_ONE = 1;

    /**
     * Gson builds the bean through its no-argument constructor, which runs this initializer, so
     * the value stays -1 unless setParentId is called or a JSON value replaces it.
     */
    private int mParentId = -1;
    /**
     * Defaults to 0, which equals LEVEL_ZERO, when never set.
     */
    private int mLevel;
    @SerializedName("code")
    private int code;
    @SerializedName("id")
    private int mId;
    @SerializedName("user")
    private UserBean mUserBean;
    @SerializedName("replyTo")
    private UserBean mReplyToUserBean;
    /**
     * Child comments of the same type, and null when the JSON omits "children", so walk the tree
     * with null checks at every level.
     */
    @SerializedName("children")
    private ArrayList<CommentBean> mChildren;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("commentTime")
    private long mCommentTime;
    /**
     * Declared long here, while the like counts in ArticleBean and InfoBean are int.
     */
    @SerializedName("likeCount")
    private long mLikeCount;
    @SerializedName("uuids")
    private String mUuids;
    /**
     * isLike and withdraw arrive as ints rather than booleans, so compare them numerically.
     */
    @SerializedName("isLike")
    private int mIsLike;
    @SerializedName("withdraw")
    private int mWithdraw;

    @SerializedName("img")
    private String mImg;
    @SerializedName("width")
    private int mWidth;
    @SerializedName("height")
    private int mHeight;

    public int getId() {
        return mId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setId(int id) {
        mId = id;
    }

    public UserBean getUserBean() {
        return mUserBean;
    }

    public void setUserBean(UserBean userBean) {
        mUserBean = userBean;
    }

    public UserBean getReplyToUserBean() {
        return mReplyToUserBean;
    }

    public void setReplyToUserBean(UserBean replyToUserBean) {
        mReplyToUserBean = replyToUserBean;
    }

    /**
     * Returns the stored ArrayList typed as List, without copying, so changes made through it
     * reach this bean; the setter requires an ArrayList.
     */
    public List<CommentBean> getChildren() {
        return mChildren;
    }

    public void setChildren(ArrayList<CommentBean> children) {
        mChildren = children;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public long getCommentTime() {
        return mCommentTime;
    }

    public void setCommentTime(long commentTime) {
        mCommentTime = commentTime;
    }

    public int getParentId() {
        return mParentId;
    }

    public void setParentId(int parentId) {
        mParentId = parentId;
    }

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int level) {
        mLevel = level;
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

    public int getIsLike() {
        return mIsLike;
    }

    public void setIsLike(int isLike) {
        mIsLike = isLike;
    }

    public int getWithdraw() {
        return mWithdraw;
    }

    public void setWithdraw(int withdraw) {
        mWithdraw = withdraw;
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
}
