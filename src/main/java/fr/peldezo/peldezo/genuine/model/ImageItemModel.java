/*
 * Carries an image url and an integer type, and can be sent between screens as a Parcelable.
 * writeToParcel and the Parcel constructor must use the same field order, and CREATOR rebuilds
 * instances from a parcel.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable image of a deal: its url and its type.
 */
public class ImageItemModel implements Parcelable {
    private String mUrl;
    private int mType;

    public ImageItemModel() {
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ImageItemModel(Parcel in) {
        // readString returns null when writeString wrote a null url, so an unset url survives the
        // round trip.
        mUrl = in.readString();
        mType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUrl);
        dest.writeInt(mType);
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<ImageItemModel> CREATOR = new Creator<ImageItemModel>() {
        @Override
        public ImageItemModel createFromParcel(Parcel in) {
            return new ImageItemModel(in);
        }

        @Override
        public ImageItemModel[] newArray(int size) {
            return new ImageItemModel[size];
        }
    };
}
