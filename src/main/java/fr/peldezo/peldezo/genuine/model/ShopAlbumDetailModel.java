/*
 * Holds one album entry's display data: title, cover URL, zone and custom text, like and comment
 * counts, price, address and type. It also holds optional coordinates and carries all of it across
 * Android Parcels. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, ints and strings first and the two coordinates last. Reordering either side shifts
 * every field after the change. The fields are package-private, so classes in this package can
 * read or write them without the accessors.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopAlbumDetailModel implements Parcelable {

    int mId;
    String mTitle;
    String mCoverImageUrl;
    String mZoneInfo;
    String mCustomInfo;
    int mLikeCount;
    int mCommentCount;
    String mPrice;
    String mAddress;
    int mType;
    /**
     * Boxed Doubles, so that null can mean no coordinate. The parcel code maps null to NaN on
     * write and NaN back to null on read.
     */
    Double mLatitude;
    Double mLongitude;

    public ShopAlbumDetailModel(){}

    protected ShopAlbumDetailModel(Parcel in) {
        mId = in.readInt();
        mTitle = in.readString();
        mCoverImageUrl = in.readString();
        mZoneInfo = in.readString();
        mCustomInfo = in.readString();
        mLikeCount = in.readInt();
        mCommentCount = in.readInt();
        mPrice = in.readString();
        mAddress = in.readString();
        mType = in.readInt();
        // Read into primitives first because Parcel has no nullable double. Example: a null
        // latitude is written as NaN, read here as NaN, and stored as null below. A NaN set on
        // purpose through setLatitude also comes back as null.
        double latitude = in.readDouble();
        double longitude = in.readDouble();
        mLatitude = Double.isNaN(latitude) ? null : latitude;
        mLongitude = Double.isNaN(longitude) ? null : longitude;
    }

    public static final Creator<ShopAlbumDetailModel> CREATOR = new Creator<ShopAlbumDetailModel>() {
        @Override
        public ShopAlbumDetailModel createFromParcel(Parcel in) {
            return new ShopAlbumDetailModel(in);
        }

        @Override
        public ShopAlbumDetailModel[] newArray(int size) {
            return new ShopAlbumDetailModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reading constructor must consume these writes in this same sequence: int, four
        // strings, two ints, two strings, int, two doubles.
        dest.writeInt(mId);
        dest.writeString(mTitle);
        dest.writeString(mCoverImageUrl);
        dest.writeString(mZoneInfo);
        dest.writeString(mCustomInfo);
        dest.writeInt(mLikeCount);
        dest.writeInt(mCommentCount);
        dest.writeString(mPrice);
        dest.writeString(mAddress);
        dest.writeInt(mType);
        // A missing coordinate is written as NaN and read back as null.
        dest.writeDouble(mLatitude != null ? mLatitude : Double.NaN);
        dest.writeDouble(mLongitude != null ? mLongitude : Double.NaN);
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        mCoverImageUrl = coverImageUrl;
    }

    public String getZoneInfo() {
        return mZoneInfo;
    }

    public void setZoneInfo(String zoneInfo) {
        mZoneInfo = zoneInfo;
    }

    public String getCustomInfo() {
        return mCustomInfo;
    }

    public void setCustomInfo(String customInfo) {
        mCustomInfo = customInfo;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(int likeCount) {
        mLikeCount = likeCount;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public void setCommentCount(int commentCount) {
        mCommentCount = commentCount;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * May return null when no longitude was set or when the parcel carried NaN. Unboxing the
     * result to a primitive double would then throw NullPointerException.
     */
    public Double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(Double longitude) {
        mLongitude = longitude;
    }

    /**
     * Same null rule as the longitude: check before unboxing.
     */
    public Double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(Double latitude) {
        mLatitude = latitude;
    }
}
