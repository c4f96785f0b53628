/*
 * Holds a description and a url that can be passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor both use the order description, then url. toString
 * returns only the description.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable buy link of a deal: its description and url.
 */
public class LinkModel implements Parcelable {
    private String mDescription;
    private String mUrl;

    public LinkModel() {
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * Whatever shows this object through its string form, such as an ArrayAdapter item, shows the
     * description alone; this returns null when no description was set.
     */
    @Override
    public String toString() {
        return mDescription;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected LinkModel(Parcel in) {
        mDescription = in.readString();
        mUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDescription);
        dest.writeString(mUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required static field through which the framework recreates LinkModel instances from
     * parcels.
     */
    public static final Creator<LinkModel> CREATOR = new Creator<LinkModel>() {
        @Override
        public LinkModel createFromParcel(Parcel in) {
            return new LinkModel(in);
        }

        @Override
        public LinkModel[] newArray(int size) {
            return new LinkModel[size];
        }
    };
}
