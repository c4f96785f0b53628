/*
 * Holds one product record, with title, description, image url, click link, brand and two prices,
 * and carries it between Android components as a Parcelable. RecoProductModelMapper fills it
 * through the setters, and the framework rebuilds it through CREATOR and the Parcel constructor.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecoProductModel implements Parcelable {
  /**
   * These fields are package-private, so code in the same package can reach them without the
   * accessors.
   */
  String mTitle;
  String mProductDesc;
  String mImageUrl;
  String mClickLink;
  String mBrand;
  double mPriceOri;
  double mPriceDisc;

  public RecoProductModel() {

  }

  /**
   * Reads the five strings and then the two doubles, priceOri before priceDisc, exactly as
   * writeToParcel writes them; a reordering in one place must be mirrored in the other, or values
   * land in the wrong fields.
   */
  protected RecoProductModel(Parcel in) {
    this.mTitle = in.readString();
    this.mProductDesc = in.readString();
    this.mImageUrl = in.readString();
    this.mClickLink = in.readString();
    this.mBrand = in.readString();
    this.mPriceOri = in.readDouble();
    this.mPriceDisc = in.readDouble();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.mTitle);
    dest.writeString(this.mProductDesc);
    dest.writeString(this.mImageUrl);
    dest.writeString(this.mClickLink);
    dest.writeString(this.mBrand);
    dest.writeDouble(this.mPriceOri);
    dest.writeDouble(this.mPriceDisc);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Must stay public, static and named CREATOR, since Android finds it by that name when
   * unparcelling.
   */
  public static final Creator<RecoProductModel> CREATOR =
      new Creator<RecoProductModel>() {
        @Override
        public RecoProductModel createFromParcel(Parcel source) {
          return new RecoProductModel(source);
        }

        @Override
        public RecoProductModel[] newArray(int size) {
          return new RecoProductModel[size];
        }
      };

  public String getTitle() {
    return mTitle;
  }

  public void setTitle(String title) {
    mTitle = title;
  }

  public String getProductDesc() {
    return mProductDesc;
  }

  public void setProductDesc(String productDesc) {
    mProductDesc = productDesc;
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

  public String getBrand() {
    return mBrand;
  }

  public void setBrand(String brand) {
    mBrand = brand;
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
}
