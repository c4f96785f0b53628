/*
 * Holds one recommended shop's display data (id, title, cover image URL, zone and custom text,
 * like and comment counts, price and address as strings, an integer type, longitude and latitude)
 * and lets it pass between Android components as a Parcelable. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, so the two must always change together.
 * The mapper fills new instances through the no-argument constructor and the setters.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendShopModel implements Parcelable {

    private int mId;
    private String mTitle;
    private String mCoverImageUrl;
    private String mZoneInfo;
    private String mCustomInfo;
    private int mLikeCount;
    private int mCommentCount;
    private String mPrice;
    private String mAddress;
    private int mType;
    /**
     * Longitude and latitude stay 0.0 when neither the mapper nor a setter assigns them.
     */
    private double mLongitude;
    private double mLatitude;

    public RecommendShopModel() {
    }

    /**
     * Reads twelve values in the order writeToParcel wrote them: int id, four strings, two int
     * counts, two strings, int type, then longitude and latitude as doubles. If a field is added,
     * removed or reordered on one side only, every later read is shifted and the rebuilt object
     * holds wrong values.
     */
    protected RecommendShopModel(Parcel in) {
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
        mLongitude = in.readDouble();
        mLatitude = in.readDouble();
    }

    /**
     * The framework looks up this static field by name to rebuild instances; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of the requested
     * size whose slots are all null.
     */
    public static final Creator<RecommendShopModel> CREATOR = new Creator<RecommendShopModel>() {
        @Override
        public RecommendShopModel createFromParcel(Parcel in) {
            return new RecommendShopModel(in);
        }

        @Override
        public RecommendShopModel[] newArray(int size) {
            return new RecommendShopModel[size];
        }
    };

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

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor; flags goes unused because
        // no nested Parcelable is written.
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
        dest.writeDouble(mLongitude);
        dest.writeDouble(mLatitude);
    }
}
