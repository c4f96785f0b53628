/*
 * Carries one info entry as Gson deserializes it: prices, a time window, brand data, author,
 * images, links, labels, product lists, mall and theme settings, each filled from the JSON key
 * named in its @SerializedName. Its annotation maps the class to the ORMLite table named by
 * TABLE_NAME. Getters return fields directly and lists as stored references, so a missing key
 * shows up as null for objects and lists and as 0 for numbers. Only subject name, color and info
 * have setters, and imageItemList is a public field; the rest is written by deserialization.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = InfoBean.TABLE_NAME)
public class InfoBean {
    /**
     * The EXTRA_ keys are plain key strings kept with the bean, and nothing in this class reads
     * them.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_INFO = "extra_info";
    public static final String TABLE_NAME = "infos";
    /**
     * Type codes are strings, matching the String type of mType, so compare them with equals
     * against getType rather than with ==.
     */
    public static final String TYPE_ADS = "4";
    public static final String TYPE_BAICAI = "7";
    public static final String EXTRA_IS_BAICAI_INFO = "extra_is_baicai_info";
    /**
     * Raw string from "nLabels", kept apart from the structured label list read from "labels".
     */
    @SerializedName("nLabels")
    private String mNewLabels;
    @SerializedName("id")
    private int mId;
    /**
     * Declared long while the info id is int, so large brand ids still parse.
     */
    @SerializedName("brandId")
    private long mBrandId;
    @SerializedName("country")
    private int mCountry;
    @SerializedName("type")
    private String mType;
    @SerializedName("coverImageUrl")
    private String mCoverImage;
    @SerializedName("imgBg")
    private String mImgBg;
    /**
     * Start, end and publish times are longs passed through unchanged, and a missing key leaves 0.
     */
    @SerializedName("startTime")
    private long mStartTime;
    @SerializedName("endTime")
    private long mEndTime;
    @SerializedName("publishTime")
    private long mPublishTime;
    @SerializedName("title")
    private String mTitle;
    /**
     * Prices are kept as the strings the JSON sends, and getPrice and getOriginalPrice return
     * these strings as received, possibly null.
     */
    @SerializedName("infoDiscountPrice")
    private String mInfoDiscountPrice;
    @SerializedName("infoOriginalPrice")
    private String mInfoOriginalPrice;
    @SerializedName("priceShow")
    private int priceShow;
    @SerializedName("isExpired")
    private int isExpired;
    @SerializedName("slug")
    private String mSlug;
    @SerializedName("infoDescriptionHtml")
    private String mInfoDescriptionHtml;
    @SerializedName("locationInfo")
    private String mLocationInfo;
    @SerializedName("deliveryInfo")
    private String mDeliveryInfo;
    @SerializedName("viewCount")
    private int mViewCount;
    @SerializedName("commentCount")
    private int mCommentCount;
    @SerializedName("favoCount")
    private int favoCount;
    /**
     * The JSON key "likeCount" lands here and is read through getLikeNumber.
     */
    @SerializedName("likeCount")
    private int mLikeNumber;
    @SerializedName("infoImageList")
    private ArrayList<String> mInfoImageList;
    @SerializedName("tipList")
    private ArrayList<String> mTipList;
    /**
     * Gson builds each element of these lists from the nested JSON objects, using the declared
     * bean types, and a missing key leaves the list null.
     */
    @SerializedName("priceCurveList")
    private ArrayList<PriceCurveBean> mPriceCurveList;
    @SerializedName("linkList")
    private ArrayList<LinkBean> mLinkList;
    @SerializedName("recoProductList")
    private ArrayList<RecoProductBean> mRecoProductBeanList;
    @SerializedName("simpleProductList")
    private ArrayList<SimpleProductBean> mSimpleProductList;
    @SerializedName("labels")
    private ArrayList<LabelBean> mLabels;
    /**
     * Only the JSON key "yfqDealStatus" ties this field to the payload, so the field and getter
     * can be renamed without breaking parsing, but the key cannot.
     */
    @SerializedName("yfqDealStatus")
    private int mYqfDealStatus;
    @SerializedName("brandNameCN")
    private String mBrandNameCN;
    @SerializedName("brandNameFR")
    private String mBrandNameFR;
    @SerializedName("brandDescription")
    private String mBrandDescription;
    /**
     * Gson fills this from either "brandImageUrl" or "brandLogoUrl". If both appear, the value
     * read last wins, and serialization writes "brandImageUrl".
     */
    @SerializedName(value = "brandImageUrl", alternate = {"brandLogoUrl"})
    private String mBrandImageUrl;
    @SerializedName("creator")
    private UserBean mAuthor;
    @SerializedName("subjectName")
    private String mSubjectName;
    @SerializedName("info")
    private String mInfo;
    @SerializedName("isAi")
    private int isAi;
    @SerializedName("useSubstituteImg")
    private int useSubstituteImg;
    /**
     * Uses the same JSON key and element type as the product list in InfoCategoryBean, so products
     * parse the same way at both levels.
     */
    @SerializedName("subjectProductList")
    private ArrayList<InfoProductBean> mProductList;
    @SerializedName("average")
    private String mAverage;
    @SerializedName("color")
    private String mColor;
    /**
     * Each category carries its own product list, which groups products under this info in two
     * levels.
     */
    @SerializedName("collectionsOfSubject")
    private ArrayList<InfoCategoryBean> mCategoryBeanList;
    @SerializedName("mall")
    private MallBean mMallBean;
    @SerializedName("themeType")
    private int mThemeType;

    @SerializedName("bColor")
    private String mBColor;
    @SerializedName("price")
    private double price;
    @SerializedName("originalPrice")
    private double originalPrice;
    /**
     * Public and also returned by getImageItemList, so callers can replace it directly without a
     * setter.
     */
    @SerializedName("imgs")
    public List<ImageItem> imageItemList;

    public int getId() {
        return mId;
    }

    public long getBrandId() {
        return mBrandId;
    }

    public int getCountry() {
        return mCountry;
    }

    public String getType() {
        return mType;
    }

    public String getCoverImage() {
        return mCoverImage;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getPublishTime() {
        return mPublishTime;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getPrice() {
        return mInfoDiscountPrice;
    }

    public String getOriginalPrice() {
        return mInfoOriginalPrice;
    }

    public int getPriceShow() {
        return priceShow;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public String getSlug() {
        return mSlug;
    }

    public int getLikeNumber() {
        return mLikeNumber;
    }

    public String getInfoDescriptionHtml() {
        return mInfoDescriptionHtml;
    }

    public String getLocationInfo() {
        return mLocationInfo;
    }

    public String getDeliveryInfo() {
        return mDeliveryInfo;
    }

    public int getViewCount() {
        return mViewCount;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public int getFavoCount() {
        return favoCount;
    }

    public String getBrandNameCN() {
        return mBrandNameCN;
    }

    public String getBrandNameFR() {
        return mBrandNameFR;
    }

    public String getBrandDescription() {
        return mBrandDescription;
    }

    public String getBrandImageUrl() {
        return mBrandImageUrl;
    }

    public UserBean getAuthor() {
        return mAuthor;
    }

    public ArrayList<LinkBean> getLinkList() {
        return mLinkList;
    }

    public MallBean getMallBean() {
        return mMallBean;
    }

    public ArrayList<String> getInfoImageList() {
        return mInfoImageList;
    }

    public ArrayList<String> getTipList() {
        return mTipList;
    }

    public ArrayList<RecoProductBean> getRecoProductBeanList() {
        return mRecoProductBeanList;
    }

    public ArrayList<SimpleProductBean> getSimpleProductList() {
        return mSimpleProductList;
    }

    public ArrayList<LabelBean> getLabels() {
        return mLabels;
    }

    public int getYqfDealStatus() {
        return mYqfDealStatus;
    }

    public String getSubjectName() {
        return mSubjectName;
    }

    public void setSubjectName(String subject) {
        mSubjectName = subject;
    }

    public String getColor() {
        return mColor;
    }

    public void setColor(String color) {
        mColor = color;
    }

    public String getInfo() {
        return mInfo;
    }

    public void setInfo(String info) {
        mInfo = info;
    }

    public ArrayList<InfoProductBean> getInfoProductList() {
        return mProductList;
    }

    public ArrayList<InfoCategoryBean> getCategoryBeanList() {
        return mCategoryBeanList;
    }

    public ArrayList<PriceCurveBean> getPriceCurveList() {
        return mPriceCurveList;
    }

    public int getThemeType() {
        return mThemeType;
    }

    public String getBColor() {
        return mBColor;
    }

    public String getImgBg() {
        return mImgBg;
    }

    public String getNewLabels() {
        return mNewLabels;
    }

    public String getAverage() {
        return mAverage;
    }

    public int getIsAi() {
        return isAi;
    }

    public int getUseSubstituteImg() { return useSubstituteImg; }

    public List<ImageItem> getImageItemList() {
        return imageItemList;
    }

}
