/*
 * Holds a name and a url with getters and setters, and travels between components as a Parcelable.
 * The Parcel constructor reads the two strings back in the same order writeToParcel writes them.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable buy link of a goods post: shop name and url.
 */
public class Link implements Parcelable {
    private String mName;
    private String mUrl;

    public Link() {
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Link(Parcel in) {
        mName = in.readString();
        mUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Name first, then url: swapping these two lines without swapping the reads would exchange
        // the fields on arrival.
        dest.writeString(mName);
        dest.writeString(mUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this static CREATOR by name to rebuild a Link from a parcel or to
     * allocate arrays of them.
     */
    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
}
