/*
 * Holds a numeric code and a data string and passes them between Android components as a
 * Parcelable. SynopsisModelMapper fills it from a domain bean. The Parcel constructor reads the
 * int before the string, matching writeToParcel.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SynopsisModel implements Parcelable {
    /**
     * These fields are public, so they can be set directly as well as through the setters.
     */
    public int    mCode;
    public String mData;

    public SynopsisModel() {
    }

    /**
     * Reads the code first and then the data, the order writeToParcel uses.
     */
    protected SynopsisModel(Parcel in) {
        mCode = in.readInt();
        mData = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCode);
        dest.writeString(mData);
    }

    public static final Creator<SynopsisModel> CREATOR = new Creator<SynopsisModel>() {
        @Override
        public SynopsisModel createFromParcel(Parcel in) {
            return new SynopsisModel(in);
        }

        @Override
        public SynopsisModel[] newArray(int size) {
            return new SynopsisModel[size];
        }
    };

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        this.mData = data;
    }
}
