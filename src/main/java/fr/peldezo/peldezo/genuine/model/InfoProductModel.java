/*
 * Holds one product entry's display data and lets Android pass it between components as a
 * Parcelable. That data is text, image and link strings, original and discounted prices, a display
 * flag, a priority, tags and a theme type. writeToParcel writes the thirteen fields in a fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in exactly that
 * sequence. Adding, removing or reordering a field therefore means changing both methods together.
 * The fields are package-private, so classes in this package can read them directly as well as
 * through the accessors.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InfoProductModel implements Parcelable {

    /**
     * Android finds this static CREATOR field by name when unparcelling. newArray returns an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<InfoProductModel> CREATOR = new Parcelable.Creator<InfoProductModel>() {
        public InfoProductModel createFromParcel(Parcel source) {
            return new InfoProductModel(source);
        }

        public InfoProductModel[] newArray(int size) {
            return new InfoProductModel[size];
        }
    };
    String mCategory;
    String mTitle;
    String mProductName;
    String mImageUrl;
    String mClickLink;
    double mPriceOri;
    double mPriceDisc;
    String mDeliveryInfo;
    String mTips;
    /**
     * Integer flag. isDisplay treats only the value 1 as true, while getDisplay returns the raw
     * number.
     */
    int mDisplay;
    double mPrio;
    String mTags;
    int mThemeType;
    public InfoProductModel() {

    }

    /**
     * Reads strings, doubles and ints in the same order writeToParcel wrote them. Any mismatch
     * would shift every later field, handing one field the bytes written for another.
     */
    protected InfoProductModel(Parcel in) {

        mCategory = in.readString();
        mTitle = in.readString();
        mProductName = in.readString();
        mImageUrl = in.readString();
        mClickLink = in.readString();
        mPriceOri = in.readDouble();
        mPriceDisc = in.readDouble();
        mDeliveryInfo = in.readString();
        mTips = in.readString();
        mDisplay = in.readInt();
        mPrio = in.readDouble();
        mTags = in.readString();
        mThemeType = in.readInt();
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. Null strings survive the round trip, because Parcel writes a null marker
     * that readString turns back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCategory);
        dest.writeString(mTitle);
        dest.writeString(mProductName);
        dest.writeString(mImageUrl);
        dest.writeString(mClickLink);
        dest.writeDouble(mPriceOri);
        dest.writeDouble(mPriceDisc);
        dest.writeString(mDeliveryInfo);
        dest.writeString(mTips);
        dest.writeInt(mDisplay);
        dest.writeDouble(mPrio);
        dest.writeString(mTags);
        dest.writeInt(mThemeType);
    }

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getProductName() {
        return mProductName;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getClickLink() {
        return mClickLink;
    }

    public void setClickLink(String clickLink) {
        mClickLink = clickLink;
    }

    public double getPriceOri() {
        return mPriceOri;
    }

    public void setPriceOri(double priceOri) {
        mPriceOri = priceOri;
    }

    public double getPriceDisc() {
        return mPriceDisc;
    }

    public void setPriceDisc(double priceDisc) {
        mPriceDisc = priceDisc;
    }

    public String getDeliveryInfo() {
        return mDeliveryInfo;
    }

    public void setDeliveryInfo(String deliveryInfo) {
        mDeliveryInfo = deliveryInfo;
    }

    public String getTips() {
        return mTips;
    }

    public void setTips(String tips) {
        mTips = tips;
    }

    public int getDisplay() {
        return mDisplay;
    }

    public double getPrio() {
        return mPrio;
    }

    public void setPrio(double prio) {
        mPrio = prio;
    }

    /**
     * Example: mDisplay 1 gives true, while 0, 2 or -1 all give false.
     */
    public boolean isDisplay() {
        return 1 == mDisplay ? true : false;
    }

    public void setDisplay(int display) {
        mDisplay = display;
    }

    public String getTags() {
        return mTags;
    }

    public void setTags(String tags) {
        mTags = tags;
    }

    public int getThemeType() {
        return mThemeType;
    }

    public void setThemeType(int themeType) {
        mThemeType = themeType;
    }
}
