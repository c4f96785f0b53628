/*
 * Holds one info item as a mutable bean that can cross Android component boundaries as a
 * Parcelable and serve as an entry in a paginated list. Instances are either built empty and
 * filled through setters, or rebuilt field by field from a Parcel by the protected constructor
 * that CREATOR calls. writeToParcel and that constructor form a pair: they must write and read the
 * same fields in the same order with the same types, because a Parcel carries no field names.
 * Besides plain accessors, a few derived checks read mType and mEndTime to classify the item and
 * decide whether it has expired.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldezo.pagination.PaginationBean;

import java.util.ArrayList;

public class InfoModel implements Parcelable, PaginationBean {
    /**
     * mId doubles as the pagination key returned by getPaginationId.
     */
    private int mId;
    private long mBrandId;
    /**
     * The type is kept as a string code; isAds compares it with "4" and isBaicai compares it with
     * "7".
     */
    private String mType;
    private String mCoverImage;
    private String mTitle;
    /**
     * isExpired compares mEndTime with System.currentTimeMillis(), so the end time is read as
     * epoch milliseconds, and 0 means no end time is set.
     */
    private long mStartTime;
    private long mEndTime;
    private long mPublishTime;
    private String mSlug;
    private int mLikeNumber;
    private String mInfoDescriptionHtml;
    private String mLocationInfo;
    private String mDeliveryInfo;
    private int mViewCount;
    private int mCommentCount;
    private int mFavoCount;
    private String mBrandNameCN;
    private String mBrandNameFR;
    private String mBrandDescription;
    private String mBrandImageUrl;
    /**
     * Nested models and lists are stored and returned by reference, so changing a list taken from
     * a getter also changes this model.
     */
    private UserModel mAuthor;
    private ArrayList<LinkModel> mLinkList;
    private MallModel mMallModel;
    private ArrayList<String> mInfoImageList;
    private ArrayList<String> mTipList;
    private ArrayList<InfoLabelModel> mLabels;
    private ArrayList<RecoProductModel> mRecoProductModels;
    private ArrayList<SimpleProductModel> mSimpleProductModels;
    private int mYqfDealStatus;
    private int mCountry;
    private ArrayList<InfoProductModel> mInfoProductModels;
    private String mSubjectName;
    private String mColor;

    private ArrayList<InfoCategoryModel> mInfoCategoryModels;//分类

    private String price;
    private String originalPrice;
    /**
     * This int is copied in by the mapper and parcelled with the rest. The computed isExpired()
     * method never reads it, so the two can disagree.
     */
    private int isExpired;

    private ArrayList<PriceCurveModel> mPriceCurveModels;

    /**
     * The fields from mInfo through mImageItemModels are the last ones in the parcel layout, in
     * declaration order.
     */
    private String mInfo;
    private int mThemeType;
    private String mBColor;
    private String mImgBg;
    private String mNewLabels;
    private String mAverage;
    private int mPriceShow;
    private int mIsAi;
    private int mUseSubstituteImg;
    private ArrayList<ImageItemModel> mImageItemModels;

    /**
     * The mapper uses this empty constructor. Every reference field starts null and every number
     * starts at 0 until a setter runs.
     */
    public InfoModel() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, which is not declaration
     * order: mTitle comes after the three times, and price, originalPrice and isExpired follow
     * mTitle. A new field needs a read here and a matching write there at the same position.
     * Otherwise every later read shifts and returns wrong values or fails.
     */
    protected InfoModel(Parcel in) {
        mId = in.readInt();
        mBrandId = in.readLong();
        mType = in.readString();
        mCoverImage = in.readString();
        mStartTime = in.readLong();
        mEndTime = in.readLong();
        mPublishTime = in.readLong();
        mTitle =  in.readString();
        price = in.readString();
        originalPrice = in.readString();
        isExpired = in.readInt();
        mSlug = in.readString();
        mLikeNumber = in.readInt();
        mInfoDescriptionHtml = in.readString();
        mLocationInfo = in.readString();
        mDeliveryInfo = in.readString();
        mViewCount = in.readInt();
        mCommentCount = in.readInt();
        mFavoCount = in.readInt();
        mBrandNameCN = in.readString();
        mBrandNameFR = in.readString();
        mBrandDescription = in.readString();
        mBrandImageUrl = in.readString();
        // Each nested parcelable is read with its own class loader so the Parcel can instantiate
        // the concrete type.
        mAuthor = in.readParcelable(UserModel.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList, and a list written as null comes back
        // null rather than empty. Callers still need a null check after a round trip.
        mLinkList = in.createTypedArrayList(LinkModel.CREATOR);
        mMallModel = in.readParcelable(MallModel.class.getClassLoader());
        // String lists use the string-list pair, which also keeps null as null.
        mInfoImageList = in.createStringArrayList();
        mTipList = in.createStringArrayList();
        mRecoProductModels = in.createTypedArrayList(RecoProductModel.CREATOR);
        mSimpleProductModels = in.createTypedArrayList(SimpleProductModel.CREATOR);
        mYqfDealStatus = in.readInt();
        mLabels = in.createTypedArrayList(InfoLabelModel.CREATOR);
        mCountry = in.readInt();
        mSubjectName = in.readString();
        mColor = in.readString();
        mInfoProductModels = in.createTypedArrayList(InfoProductModel.CREATOR);
        mInfoCategoryModels = in.createTypedArrayList(InfoCategoryModel.CREATOR);
        mPriceCurveModels = in.createTypedArrayList(PriceCurveModel.CREATOR);
        mInfo = in.readString();
        mThemeType = in.readInt();
        mBColor = in.readString();
        mImgBg = in.readString();
        mNewLabels = in.readString();
        mAverage = in.readString();
        mPriceShow = in.readInt();
        mIsAi = in.readInt();
        mUseSubstituteImg = in.readInt();
        mImageItemModels = in.createTypedArrayList(ImageItemModel.CREATOR);
    }

    /**
     * The Parcelable contract requires this static factory. createFromParcel delegates to the
     * protected constructor, and newArray returns an array of the requested size whose slots are
     * all null.
     */
    public static final Creator<InfoModel> CREATOR = new Creator<InfoModel>() {
        @Override
        public InfoModel createFromParcel(Parcel in) {
            return new InfoModel(in);
        }

        @Override
        public InfoModel[] newArray(int size) {
            return new InfoModel[size];
        }
    };

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getYqfDealStatus() {
        return mYqfDealStatus;
    }

    public void setYqfDealStatus(int yqfDealStatus) {
        mYqfDealStatus = yqfDealStatus;
    }

    public long getBrandId() {
        return mBrandId;
    }

    public void setBrandId(long brandId) {
        mBrandId = brandId;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getCoverImage() {
        return mCoverImage;
    }

    public void setCoverImage(String coverImage) {
        mCoverImage = coverImage;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    public long getPublishTime() {
        return mPublishTime;
    }

    public void setPublishTime(long publishTime) {
        mPublishTime = publishTime;
    }


    public String getSlug() {
        return mSlug;
    }

    public void setSlug(String slug) {
        mSlug = slug;
    }

    public int getLikeNumber() {
        return mLikeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        mLikeNumber = likeNumber;
    }

    public String getInfoDescriptionHtml() {
        return mInfoDescriptionHtml;
    }

    public void setInfoDescriptionHtml(String infoDescriptionHtml) {
        mInfoDescriptionHtml = infoDescriptionHtml;
    }

    public String getLocationInfo() {
        return mLocationInfo;
    }

    public void setLocationInfo(String locationInfo) {
        mLocationInfo = locationInfo;
    }

    public String getDeliveryInfo() {
        return mDeliveryInfo;
    }

    public void setDeliveryInfo(String deliveryInfo) {
        mDeliveryInfo = deliveryInfo;
    }

    public int getViewCount() {
        return mViewCount;
    }

    public void setViewCount(int viewCount) {
        mViewCount = viewCount;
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

    public String getBrandNameCN() {
        return mBrandNameCN;
    }

    public void setBrandNameCN(String brandNameCN) {
        mBrandNameCN = brandNameCN;
    }

    public String getBrandNameFR() {
        return mBrandNameFR;
    }

    public void setBrandNameFR(String brandNameFR) {
        mBrandNameFR = brandNameFR;
    }

    public String getBrandDescription() {
        return mBrandDescription;
    }

    public void setBrandDescription(String brandDescription) {
        mBrandDescription = brandDescription;
    }

    public String getBrandImageUrl() {
        return mBrandImageUrl;
    }

    public void setBrandImageUrl(String brandImageUrl) {
        mBrandImageUrl = brandImageUrl;
    }

    public UserModel getAuthor() {
        return mAuthor;
    }

    public void setAuthor(UserModel author) {
        mAuthor = author;
    }

    public ArrayList<LinkModel> getLinkList() {
        return mLinkList;
    }

    public void setLinkList(ArrayList<LinkModel> linkList) {
        mLinkList = linkList;
    }

    public MallModel getMallModel() {
        return mMallModel;
    }

    public void setMallModel(MallModel mallModel) {
        mMallModel = mallModel;
    }

    public ArrayList<String> getInfoImageList() {
        return mInfoImageList;
    }

    public void setInfoImageList(ArrayList<String> infoImageList) {
        mInfoImageList = infoImageList;
    }

    public ArrayList<String> getTipList() {
        return mTipList;
    }

    public void setTipList(ArrayList<String> tipList) {
        mTipList = tipList;
    }

    public ArrayList<RecoProductModel> getRecoProductModels() {
        return mRecoProductModels;
    }

    public void setRecoProductModels(ArrayList<RecoProductModel> recoProductModels) {
        mRecoProductModels = recoProductModels;
    }

    public ArrayList<SimpleProductModel> getSimpleProductModels() {
        return mSimpleProductModels;
    }

    public void setSimpleProductModels(ArrayList<SimpleProductModel> simpleProductModels) {
        mSimpleProductModels = simpleProductModels;
    }

    public ArrayList<InfoLabelModel> getLabels() {
        return mLabels;
    }

    public void setLabels(ArrayList<InfoLabelModel> labels) {
        mLabels = labels;
    }

    public int getCountry() {
        return mCountry;
    }

    public void setCountry(int country) {
        mCountry = country;
    }

    public ArrayList<InfoProductModel> getInfoProductModels() {
        return mInfoProductModels;
    }

    public void setInfoProductModels(ArrayList<InfoProductModel> infoProductModels) {
        mInfoProductModels = infoProductModels;
    }

    public String getSubjectName() {
        return mSubjectName;
    }

    public void setSubjectName(String subjectName) {
        mSubjectName = subjectName;
    }

    public String getColor() {
        return mColor;
    }

    public void setColor(String color) {
        mColor = color;
    }

    public ArrayList<InfoCategoryModel> getInfoCategoryModels() {
        return mInfoCategoryModels;
    }

    public void setInfoCategoryModels(ArrayList<InfoCategoryModel> infoCategoryModels) {
        mInfoCategoryModels = infoCategoryModels;
    }

    /**
     * These accessors are named PriceCurveList while the field is mPriceCurveModels. The mapper
     * calls them by these names.
     */
    public ArrayList<PriceCurveModel> getPriceCurveList() {
        return mPriceCurveModels;
    }

    public void setPriceCurveList(ArrayList<PriceCurveModel> priceCurveList) {
        mPriceCurveModels = priceCurveList;
    }

    /**
     * Pagination reads the item id as its key.
     */
    @Override
    public int getPaginationId() {
        return mId;
    }

    /**
     * Always reports 0, and no field backs this value.
     */
    @Override
    public int getisLogin() {
        return 0;
    }

    /**
     * 0 states that the flattened form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the fixed order that the Parcel constructor reads. The flags go only
     * to the two nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeLong(mBrandId);
        dest.writeString(mType);
        dest.writeString(mCoverImage);
        dest.writeLong(mStartTime);
        dest.writeLong(mEndTime);
        dest.writeLong(mPublishTime);
        dest.writeString(mTitle);
        dest.writeString(price);
        dest.writeString(originalPrice);
        dest.writeInt(isExpired);
        dest.writeString(mSlug);
        dest.writeInt(mLikeNumber);
        dest.writeString(mInfoDescriptionHtml);
        dest.writeString(mLocationInfo);
        dest.writeString(mDeliveryInfo);
        dest.writeInt(mViewCount);
        dest.writeInt(mCommentCount);
        dest.writeInt(mFavoCount);
        dest.writeString(mBrandNameCN);
        dest.writeString(mBrandNameFR);
        dest.writeString(mBrandDescription);
        dest.writeString(mBrandImageUrl);
        // writeParcelable records a null value so that readParcelable later returns null for it.
        dest.writeParcelable(mAuthor, flags);
        dest.writeTypedList(mLinkList);
        dest.writeParcelable(mMallModel, flags);
        dest.writeStringList(mInfoImageList);
        dest.writeStringList(mTipList);
        dest.writeTypedList(mRecoProductModels);
        dest.writeTypedList(mSimpleProductModels);
        dest.writeInt(mYqfDealStatus);
        dest.writeTypedList(mLabels);
        dest.writeInt(mCountry);
        dest.writeString(mSubjectName);
        dest.writeString(mColor);
        dest.writeTypedList(mInfoProductModels);
        dest.writeTypedList(mInfoCategoryModels);
        dest.writeTypedList(mPriceCurveModels);
        dest.writeString(mInfo);
        dest.writeInt(mThemeType);
        dest.writeString(mBColor);
        dest.writeString(mImgBg);
        dest.writeString(mNewLabels);
        dest.writeString(mAverage);
        dest.writeInt(mPriceShow);
        dest.writeInt(mIsAi);
        dest.writeInt(mUseSubstituteImg);
        dest.writeTypedList(mImageItemModels);
    }

    /**
     * Expiry is decided from mEndTime and the type, not from the stored isExpired int. For
     * example, with a current time of 1000: mEndTime = 900 gives true, mEndTime = 2000 gives
     * false, and mEndTime = 0 gives true only when mType is "4".
     */
    public boolean isExpired() {
        // The nonzero check keeps an end time of 0 from being read as a past instant, which would
        // mark every undated item expired.
        if (mEndTime != 0 && System.currentTimeMillis() > mEndTime) {
            return true;
        }

        // An ad with no end time counts as expired, so an ad can be live only if it has a real end
        // time still in the future.
        if (isAds() && mEndTime == 0) {
            return true;
        }
        return false;
    }

    public boolean isAds() {
        // Calling equals on the literal makes a null mType return false instead of throwing.
        if ("4".equals(mType)) {
            return true;
        }
        return false;
    }

    public boolean isBaicai() {
        // Uses the same null-safe comparison, against "7".
        if ("7".equals(mType)) {
            return true;
        }
        return false;
    }

    public String getInfo() {
        return mInfo;
    }

    public void setInfo(String info) {
        this.mInfo = info;
    }

    public int getThemeType() {
        return mThemeType;
    }

    public void setThemeType(int themeType) {
        this.mThemeType = themeType;
    }

    public String getBColor() {
        return mBColor;
    }

    public void setBColor(String BColor) {
        this.mBColor = BColor;
    }

    public String getImgBg() {
        return mImgBg;
    }

    public void setImgBg(String imgBg) {
        this.mImgBg = imgBg;
    }

    public String getNewLabels() {
        return mNewLabels;
    }

    public void setNewLabels(String newLabels) {
        this.mNewLabels = newLabels;
    }

    public String getAverage() {
        return mAverage;
    }

    public void setAverage(String average) {
        this.mAverage = average;
    }

    public int getPriceShow() {
        return mPriceShow;
    }

    public void setPriceShow(int priceShow) {
        this.mPriceShow = priceShow;
    }

    public int getIsAi() {
        return mIsAi;
    }

    public void setIsAi(int isAi) {
        this.mIsAi = isAi;
    }

    public int getUseSubstituteImg() {
        return mUseSubstituteImg;
    }

    public void setUseSubstituteImg(int useSubstituteImg) {
        this.mUseSubstituteImg = useSubstituteImg;
    }

    public ArrayList<ImageItemModel> getImageItemModels() {
        return mImageItemModels;
    }

    public void setImageItemModels(ArrayList<ImageItemModel> imageItemModels) {
        this.mImageItemModels = imageItemModels;
    }

}
