/*
 * Carries the details of one shop so they can be passed between Android components as a
 * Parcelable. These details are its text fields, cover image URLs, like, comment and favourite
 * counters, a type code, coordinates and a list of RecommendShopModel items. ShopModelMapper fills
 * it through the setters. The Parcel constructor and writeToParcel must list all seventeen fields
 * in the same order and with matching read and write calls, or every later field is decoded from
 * the wrong bytes.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ShopModel implements Parcelable {

    private static final String EXTRA_ID = "id";


    private int mId;

    private String mTitle;
    /**
     * Kept as ArrayList rather than List because writeStringList and createStringArrayList are
     * used for it when parcelling.
     */
    private ArrayList<String> mCoverImageUrls;

    private String mDesc;
    /**
     * The price is held as text, so any formatting it has is kept as received and no arithmetic is
     * done on it here.
     */
    private String mPrice;
    private String mWorkTime;
    private String mAddress;
    private String mContact;

    private int mLikeCount;
    private int mCommentCount;
    private int mFavCount;

    /**
     * Plain int code copied from the bean, with no range check in this class.
     */
    private int mType;

    /**
     * Longitude and latitude are stored as doubles and default to 0.0 when never set.
     */
    private double mLongitude;
    private double mLatitude;

    private String mCustomInfo;
    private String mZoneInfo;

    /**
     * Nested Parcelable list, so every element must itself be a RecommendShopModel that can be
     * written to the Parcel.
     */
    private ArrayList<RecommendShopModel> mRecommendShopModelList;


    public ShopModel() {

    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public ArrayList<String> getCoverImageUrls() {
        return mCoverImageUrls;
    }

    public void setCoverImageUrls(ArrayList<String> coverImageUrls) {
        this.mCoverImageUrls = coverImageUrls;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        this.mPrice = price;
    }

    public String getWorkTime() {
        return mWorkTime;
    }

    public void setWorkTime(String workTime) {
        this.mWorkTime = workTime;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public String getContact() {
        return mContact;
    }

    public void setContact(String contact) {
        this.mContact = contact;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(int likeCount) {
        this.mLikeCount = likeCount;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public void setCommentCount(int commentCount) {
        this.mCommentCount = commentCount;
    }

    public int getFavCount() {
        return mFavCount;
    }

    public void setFavCount(int favCount) {
        this.mFavCount = favCount;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    public String getCustomInfo() {
        return mCustomInfo;
    }

    public void setCustomInfo(String customInfo) {
        this.mCustomInfo = customInfo;
    }

    public String getZoneInfo() {
        return mZoneInfo;
    }

    public void setZoneInfo(String zoneInfo) {
        this.mZoneInfo = zoneInfo;
    }

    public ArrayList<RecommendShopModel> getRecommendShopModelList() {
        return mRecommendShopModelList;
    }

    public void setRecommendShopModelList(ArrayList<RecommendShopModel> recommendShopModelList) {
        this.mRecommendShopModelList = recommendShopModelList;
    }

    /**
     * Rebuilds a shop in the exact field order used by writeToParcel: id, title, cover URLs, five
     * strings, four ints, two doubles, two strings, recommendations. Adding a field means
     * inserting it at the same position on both sides.
     */
    protected ShopModel(Parcel in) {
        mId = in.readInt();
        mTitle = in.readString();
        // Pairs with writeStringList. A null list written there is restored as null, not as an
        // empty list.
        mCoverImageUrls = in.createStringArrayList();
        mDesc = in.readString();
        mPrice = in.readString();
        mWorkTime = in.readString();
        mAddress = in.readString();
        mContact = in.readString();
        mLikeCount = in.readInt();
        mCommentCount = in.readInt();
        mFavCount = in.readInt();
        mType = in.readInt();
        mLongitude = in.readDouble();
        mLatitude = in.readDouble();
        mCustomInfo = in.readString();
        mZoneInfo = in.readString();
        // Uses RecommendShopModel.CREATOR to rebuild each nested element. It pairs with
        // writeTypedList at the end of writeToParcel.
        mRecommendShopModelList = in.createTypedArrayList(RecommendShopModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mTitle);
        dest.writeStringList(mCoverImageUrls);
        dest.writeString(mDesc);
        dest.writeString(mPrice);
        dest.writeString(mWorkTime);
        dest.writeString(mAddress);
        dest.writeString(mContact);
        dest.writeInt(mLikeCount);
        dest.writeInt(mCommentCount);
        dest.writeInt(mFavCount);
        dest.writeInt(mType);
        dest.writeDouble(mLongitude);
        dest.writeDouble(mLatitude);
        dest.writeString(mCustomInfo);
        dest.writeString(mZoneInfo);
        dest.writeTypedList(mRecommendShopModelList);
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel a ShopModel. createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<ShopModel> CREATOR = new Creator<ShopModel>() {
        @Override
        public ShopModel createFromParcel(Parcel in) {
            return new ShopModel(in);
        }

        @Override
        public ShopModel[] newArray(int size) {
            return new ShopModel[size];
        }
    };
}
