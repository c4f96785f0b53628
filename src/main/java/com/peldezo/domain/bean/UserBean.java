/*
 * Profile of one user, filled by Gson from JSON and Serializable so the whole object can be passed
 * on as one value. Several fields accept two JSON key spellings, so the same class can read
 * responses that name the id, nickname or avatar differently. Some fields are public and also have
 * getters, and only userTag and the two treasure counts have setters. The three isTag methods look
 * for marker substrings inside the userTag text, so one user can match more than one of them.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * Markers searched for inside userTag with contains, so a tag text of "yfqTeam,infoTag" makes
     * both isTagOfficial and isTagInfo true.
     */
    public static final String TAG_YFQ_TEAM = "yfqTeam"; // 官方账号
    public static final String TAG_INFOTAG = "infoTag"; // 快讯账号
    public static final String TAG_ARTICLETAG = "articleTag"; // 文章账号

    public static final String KEY_USER = "user";
    /**
     * The id is accepted under uuid or id and kept as a String, so a numeric id is read as its
     * text.
     */
    @SerializedName(value = "uuid", alternate = "id")
    private String mId;

    /**
     * Gson matches keys by exact case, so both nickname and nickName are listed to fill mName.
     */
    @SerializedName(value = "nickname", alternate = "nickName")
    private String mName;

    @SerializedName("gender")
    private int mGender;

    @SerializedName("birthday")
    private long mBirthday;

    /**
     * The avatar URL is accepted under avatarImageUrl or avatarUrl.
     */
    @SerializedName(value = "avatarImageUrl", alternate = "avatarUrl")
    private String mAvatarImageUrl;

    @SerializedName("thumbnail")
    private String mThumbnail;

    @SerializedName("articleProvider")
    private boolean mArticleProvider;

    @SerializedName("dealProvider")
    private boolean mDealProvider;

    /**
     * The register time is kept as a String, unlike birthday, which is a long timestamp.
     */
    @SerializedName("registerTime")
    private String mRegisterTime;

    @SerializedName("intro")
    private String mIntro;

    @SerializedName("city")
    private String mCity;

    @SerializedName("wechat")
    private String mWechat;

    @SerializedName("weibo")
    private String mWeibo;

    @SerializedName("userTag")
    private String mUserTag;

    /**
     * This count and treasureViewCount have setters, so they can be changed after parsing.
     */
    @SerializedName("treasureCount")
    private int treasureCount;

    @SerializedName("treasureViewCount")
    private int treasureViewCount;

    @SerializedName("hotNum")
    private int mHotNum;

    @SerializedName("tagDescription")
    private String mTagDescription;

    @SerializedName("attentionNum")
    private int mAttentionNum;

    // 0 表示未选择兴趣标签用户， 1 表示已选择
    @SerializedName("hasChosenInterest")
    private int mHasChosenInterest;

    @SerializedName("country")
    private int mCountry;

    @SerializedName("userPermissionGroup")
    private int mUserPermissionGroup;

    @SerializedName("userType")
    private String mUserType;

    /**
     * The field is public and getWithdraw returns it unchanged, so direct reads and getter reads
     * give the same value; the same holds for withdrawMsg and safe.
     */
    @SerializedName("withdraw")
    public int withdraw;

    @SerializedName("withdrawMsg")
    public String withdrawMsg;

    @SerializedName("safe")
    public int safe;

    @SerializedName("isNew")
    private int isNew;

    @SerializedName("bindingMobile")
    public String bindingMobile;

    public String getBindingMobile() {
        return bindingMobile;
    }

    @SerializedName("bindingEmail")
    public String bindingEmail;

    public String getBindingEmail() {
        return bindingEmail;
    }

    /**
     * Gender codes used by getGender. When gender is missing from the JSON, the field stays 0,
     * which reads the same as FEMALE.
     */
    public static final int MALE = 1;
    public static final int FEMALE = 0;

    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_USER_PICTURE = "user_picture";

    @SerializedName("level")
    public int level;
    @SerializedName("coin")
    public int coin;
    @SerializedName("username")
    public String username;
    @SerializedName("dynamic")
    public int dynamic;
    @SerializedName("fans")
    public int fans;
    @SerializedName("care")
    public int care;
    @SerializedName("signContinue")
    public int signContinue;
    @SerializedName("signToday")
    public boolean signToday;
    @SerializedName("exp")
    public int exp;
    @SerializedName("mobile")
    public String mobile;

    //等级
    public int getLevel() {
        return this.level;
    }

    //攒钱币
    public int getCoin() {
        return coin;
    }

    //动态
    public int getDynamic() {
        return dynamic;
    }

    //粉丝
    public int getFans() {
        return fans;
    }

    //关心
    public int getCare() {
        return care;
    }

    //连续签到
    public int getSignContinue() {
        return signContinue;
    }

    //今日已签到
    public boolean isSignToday() {
        return signToday;
    }

    //经验值
    public int getExp() {
        return this.exp;
    }

    public int getAttentionNum() {
        return mAttentionNum;
    }

    /**
     * Returns mHasChosenInterest; when that key is missing from the JSON the value stays 0, which
     * reads as not chosen.
     */
    public int getHas() {
        return mHasChosenInterest;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    /**
     * 1：男性
     * 0：女性
     *
     * @return 用户性别
     */
    public int getGender() {
        return mGender;
    }

    /**
     * 时间戳
     *
     * @return 用户出生日期
     */
    public long getBirthday() {
        return mBirthday;
    }

    public String getAvatarImageUrl() {
        return mAvatarImageUrl;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public boolean isArticleProvider() {
        return mArticleProvider;
    }

    public boolean isDealProvider() {
        return mDealProvider;
    }

    public String getRegisterTime() {
        return mRegisterTime;
    }

    public String getIntro() {
        return mIntro;
    }

    public String getCity() {
        return mCity;
    }

    public String getWechat() {
        return mWechat;
    }

    public String getWeibo() {
        return mWeibo;
    }

    public String getUserTag() {
        return mUserTag;
    }

    public void setUserTag(String userTag) {
        this.mUserTag = userTag;
    }

    public int getTreasureCount() {
        return treasureCount;
    }

    public void setTreasureCount(int treasureCount) {
        this.treasureCount = treasureCount;
    }

    public int getTreasureViewCount() {
        return treasureViewCount;
    }

    public void setTreasureViewCount(int treasureViewCount) {
        this.treasureViewCount = treasureViewCount;
    }

    public int getHotNum() {
        return mHotNum;
    }

    public String getTagDescription() {
        return mTagDescription;
    }

    public int getCountry() {
        return mCountry;
    }

    public int getUserPermissionGroup() {
        return mUserPermissionGroup;
    }

    public String getUserType() {
        return mUserType;
    }

    public int getWithdraw() {
        return withdraw;
    }

    public String getWithdrawMsg() {
        return withdrawMsg;
    }

    public int getSafe() {
        return safe;
    }

    public int getIsNew() {
        return isNew;
    }

    public boolean isTagOfficial() {
        // The null check keeps contains from running on a null tag. A null or empty tag returns
        // false, just as a tag without the marker does.
        if (mUserTag != null && !mUserTag.isEmpty()) {
            return mUserTag.contains(TAG_YFQ_TEAM);
        }
        return false;
    }

    public boolean isTagArticle() {
        // Uses the same test as isTagOfficial, but with the article marker.
        if (mUserTag != null && !mUserTag.isEmpty()) {
            return mUserTag.contains(TAG_ARTICLETAG);
        }
        return false;
    }

    public boolean isTagInfo() {
        // Uses the same test again, with the info marker; a tag holding several markers makes more
        // than one isTag method true.
        if (mUserTag != null && !mUserTag.isEmpty()) {
            return mUserTag.contains(TAG_INFOTAG);
        }
        return false;
    }


}
