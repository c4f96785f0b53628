/*
 * Carries a compact product record between Android components as a Parcelable: ids, text fields,
 * two prices and brand data. SimpleProductModelMapper fills it from a domain bean. The Parcel
 * constructor and writeToParcel must keep the same ten-field order.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleProductModel implements Parcelable {

    /**
     * Fields have package access, so other classes in this package can read or write them without
     * the accessors.
     */
    int       mId;
    int       mType;
    String    mTitle;
    String    mImageUrl;
    String    mClickLink;
    /**
     * Original price, held as a double and paired with mPriceDisc below. Both default to 0.0 when
     * unset.
     */
    double    mPriceOri;
    double    mPriceDisc;
    String    mCategory;
    String    mBrandName;
    String    mCode;

    public SimpleProductModel() {
    }

    /**
     * Reads back in the write order: two ints, three strings, two doubles, three strings. Any
     * reordering misaligns every field after it.
     */
    protected SimpleProductModel(Parcel in) {
        mId = in.readInt();
        mType = in.readInt();
        mTitle = in.readString();
        mImageUrl = in.readString();
        mClickLink = in.readString();
        mPriceOri = in.readDouble();
        mPriceDisc = in.readDouble();
        mCategory = in.readString();
        mBrandName = in.readString();
        mCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeInt(mType);
        dest.writeString(mTitle);
        dest.writeString(mImageUrl);
        dest.writeString(mClickLink);
        dest.writeDouble(mPriceOri);
        dest.writeDouble(mPriceDisc);
        dest.writeString(mCategory);
        dest.writeString(mBrandName);
        dest.writeString(mCode);
    }

    /**
     * Looked up by name by the Android framework when unparcelling. It delegates to the Parcel
     * constructor above.
     */
    public static final Creator<SimpleProductModel> CREATOR = new Creator<SimpleProductModel>() {
        @Override
        public SimpleProductModel createFromParcel(Parcel in) {
            return new SimpleProductModel(in);
        }

        @Override
        public SimpleProductModel[] newArray(int size) {
            return new SimpleProductModel[size];
        }
    };

    /**
     * The id and type accessors keep the m prefix in their names, unlike the other accessors.
     * Callers must use getmId, getmType, setmId and setmType.
     */
    public int getmId() {
        return mId;
    }

    public int getmType() {
        return mType;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public String getClickLink() {
        return mClickLink;
    }

    public void setClickLink(String clickLink) {
        this.mClickLink = clickLink;
    }

    public double getPriceOri() {
        return mPriceOri;
    }

    public void setPriceOri(double priceOri) {
        this.mPriceOri = priceOri;
    }

    public double getPriceDisc() {
        return mPriceDisc;
    }

    public void setPriceDisc(double priceDisc) {
        this.mPriceDisc = priceDisc;
    }

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String category) {
        this.mCategory = category;
    }

    public String getBrandName() {
        return mBrandName;
    }

    public void setBrandName(String brandName) {
        this.mBrandName = brandName;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        this.mCode = code;
    }
}
