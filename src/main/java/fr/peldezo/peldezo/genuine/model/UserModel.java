/*
 * Parcelable view of a user profile: identity, avatar images, social handles, a tag string,
 * counters, country, permission group, level and withdraw status. All fields are public, so
 * mappers can write them directly as well as through the setters. The parcel constructor and
 * writeToParcel must list the fields in the same order with matching types. That order differs
 * from the declaration order, so a new field has to be added at the same position in both. Three
 * tag checks inspect mUserTag by substring.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserModel implements Parcelable {

    public String mId;
    public String mName;
    public int mGender;
    /**
     * Birthday is a long and is parcelled with writeLong and readLong; using an int on either side
     * would misalign every later value.
     */
    public long mBirthday;
    public String mAvatarImageUrl;
    public String mThumbnail;
    public boolean mArticleProvider;
    public boolean mDealProvider;
    public String mRegisterTime;
    public String mIntro;
    public String mCity;
    public String mWechat;
    public String mWeibo;
    public String mUserTag;
    public int mCountry;
    public int mUserPermissionGroup;
    public String mUserType;
    public int mlevel;
    public int withdraw;
    public String withdrawMsg;
    public int treasureCount;
    public int treasureViewCount;
    public int mHotNum;
    public String mTagDescription;
    public int attentionNum;

    /**
     * No-argument constructor used by mappers, which then fill in the fields directly.
     */
    public UserModel() {

    }

    /**
     * Sets only the id and name. Numeric fields stay 0, booleans stay false and the other strings
     * stay null.
     */
    public UserModel(String id, String name) {
        mId = id;
        mName = name;
    }



    /**
     * Strings and ints are read interleaved exactly as writeToParcel emits them. For example,
     * treasureCount, treasureViewCount and mHotNum come right after mUserTag and ahead of
     * mCountry, which is not the declaration order.
     */
    protected UserModel(Parcel in) {
        mId = in.readString();
        mName = in.readString();
        mGender = in.readInt();
        mBirthday = in.readLong();
        mAvatarImageUrl = in.readString();
        mThumbnail = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 written for each boolean.
        mArticleProvider = in.readByte() != 0;
        mDealProvider = in.readByte() != 0;
        mRegisterTime = in.readString();
        mIntro = in.readString();
        mCity = in.readString();
        mWechat = in.readString();
        mWeibo = in.readString();
        mUserTag = in.readString();
        treasureCount = in.readInt();
        treasureViewCount = in.readInt();
        mHotNum = in.readInt();
        mTagDescription = in.readString();
        mCountry = in.readInt();
        mUserPermissionGroup = in.readInt();
        mUserType = in.readString();
        mlevel = in.readInt();
        attentionNum = in.readInt();
        // withdraw and withdrawMsg are the last two values in the stream, read after attentionNum.
        withdraw = in.readInt();
        withdrawMsg = in.readString();
    }

    /**
     * Rebuilds instances through the parcel constructor; newArray only allocates an empty array of
     * the given size.
     */
    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeInt(mGender);
        dest.writeLong(mBirthday);
        dest.writeString(mAvatarImageUrl);
        dest.writeString(mThumbnail);
        dest.writeByte((byte) (mArticleProvider ? 1 : 0));
        dest.writeByte((byte) (mDealProvider ? 1 : 0));
        dest.writeString(mRegisterTime);
        dest.writeString(mIntro);
        dest.writeString(mCity);
        dest.writeString(mWechat);
        dest.writeString(mWeibo);
        dest.writeString(mUserTag);
        dest.writeInt(treasureCount);
        dest.writeInt(treasureViewCount);
        dest.writeInt(mHotNum);
        dest.writeString(mTagDescription);
        dest.writeInt(mCountry);
        dest.writeInt(mUserPermissionGroup);
        dest.writeString(mUserType);
        dest.writeInt(mlevel);
        dest.writeInt(attentionNum);
        dest.writeInt(withdraw);
        dest.writeString(withdrawMsg);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public int getGender() {
        return mGender;
    }

    public void setGender(int gender) {
        mGender = gender;
    }

    public long getBirthday() {
        return mBirthday;
    }

    public void setBirthday(long birthday) {
        mBirthday = birthday;
    }

    public String getAvatarImageUrl() {
        return mAvatarImageUrl;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        mAvatarImageUrl = avatarImageUrl;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public void setThumbnail(String thumbnail) {
        mThumbnail = thumbnail;
    }

    public boolean isArticleProvider() {
        return mArticleProvider;
    }

    public void setArticleProvider(boolean articleProvider) {
        mArticleProvider = articleProvider;
    }

    public boolean isDealProvider() {
        return mDealProvider;
    }

    public void setDealProvider(boolean dealProvider) {
        mDealProvider = dealProvider;
    }

    public String getRegisterTime() {
        return mRegisterTime;
    }

    public void setRegisterTime(String registerTime) {
        mRegisterTime = registerTime;
    }

    public String getIntro() {
        return mIntro;
    }

    public void setIntro(String intro) {
        mIntro = intro;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getWechat() {
        return mWechat;
    }

    public void setWechat(String wechat) {
        mWechat = wechat;
    }

    public String getWeibo() {
        return mWeibo;
    }

    public void setWeibo(String weibo) {
        mWeibo = weibo;
    }

    public String getUserTag() {
        return mUserTag;
    }

    public void setUserTag(String userTag) {
        mUserTag = userTag;
    }

    public int getCountry() {
        return mCountry;
    }

    public void setCountry(int country) {
        mCountry = country;
    }

    public int getUserPermissionGroup() {
        return mUserPermissionGroup;
    }

    public void setUserPermissionGroup(int userPermissionGroup) {
        mUserPermissionGroup = userPermissionGroup;
    }

    public String getUserType() {
        return mUserType;
    }

    public void setUserType(String userType) {
        mUserType = userType;
    }

    /**
     * Backed by the field named mlevel, with a lowercase l.
     */
    public int getLevel() {
        return mlevel;
    }

    public void setLevel(int level) {
        mlevel = level;
    }

    public int getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(int withdraw) {
        this.withdraw = withdraw;
    }

    public String getWithdrawMsg() {
        return withdrawMsg;
    }

    public void setWithdrawMsg(String withdrawMsg) {
        this.withdrawMsg = withdrawMsg;
    }

    public int getHotNum() {
        return mHotNum;
    }

    public void setHotNum(int hotNum) {
        mHotNum = hotNum;
    }

    public String getTagDescription() {
        return mTagDescription;
    }

    public void setTagDescription(String tagDescription) {
        mTagDescription = tagDescription;
    }

    public int getTreasureViewCount() {
        return treasureViewCount;
    }

    public void setTreasureViewCount(int treasureViewCount) {
        this.treasureViewCount = treasureViewCount;
    }

    public int getTreasureCount() {
        return treasureCount;
    }

    public void setTreasureCount(int treasureCount) {
        this.treasureCount = treasureCount;
    }

    /**
     * Substring check. A tag of "x,yfqTeam" returns true, and so does any string that contains
     * that token inside a longer word. A null or empty tag returns false.
     */
    public boolean isTagOfficial() {
        return mUserTag != null && !mUserTag.isEmpty() && mUserTag.contains("yfqTeam");
    }

    /**
     * Same substring rule, using "articleTag". The three checks are independent, so one tag string
     * can make several of them true.
     */
    public boolean isTagArticle() {
        return mUserTag != null && !mUserTag.isEmpty() && mUserTag.contains("articleTag");
    }

    /**
     * Same substring rule, using "infoTag". For example, mUserTag "infoTag" gives true while
     * "InfoTag" gives false, since contains is case-sensitive.
     */
    public boolean isTagInfo() {
        return mUserTag != null && !mUserTag.isEmpty() && mUserTag.contains("infoTag");
    }
}
