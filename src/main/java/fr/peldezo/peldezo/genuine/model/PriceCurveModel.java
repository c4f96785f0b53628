/*
 * Holds one point of a price curve, a date string and a double price, and passes it between
 * Android components as a Parcelable.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceCurveModel implements Parcelable {


  /**
   * These fields are package-private, so classes in this package can read them without the
   * getters.
   */
  String mDate;
  double mPrice;

  public PriceCurveModel() {

  }

  public String getDate() {
    return mDate;
  }

  public void setDate(String date) {
    mDate = date;
  }

  public double getPrice() {
    return mPrice;
  }

  public void setPrice(double price) {
    mPrice = price;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reads the date and then the price, the same order writeToParcel uses, so both must change
   * together if a field is added.
   */
  protected PriceCurveModel(Parcel in) {
    this.mDate = in.readString();
    this.mPrice = in.readDouble();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.mDate);
    dest.writeDouble(this.mPrice);
  }

  public static final Creator<PriceCurveModel> CREATOR = new Creator<PriceCurveModel>() {
    public PriceCurveModel createFromParcel(Parcel source) {
      return new PriceCurveModel(source);
    }

    public PriceCurveModel[] newArray(int size) {
      return new PriceCurveModel[size];
    }
  };
}
