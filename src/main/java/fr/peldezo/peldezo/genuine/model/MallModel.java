/*
 * Describes a shop with an integer id, url, slug, title and an integer openAt, and can be
 * parcelled between components. Only url, title and openAt have getters; id and slug are set and
 * parcelled but not read back out through methods. Parcel reads and writes follow one fixed order
 * of five fields.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable shop (mall) of a deal: id, url, slug, title and openAt.
 */
public class MallModel implements Parcelable {
    private int mId;
    private String mUrl;
    private String mSlug;
    private String mTitle;
    /**
     * Plain int; the shown code attaches no unit or range to it.
     */
    private int mOpenAt;

    public MallModel() {
    }

    public void setId(int id) {
        mId = id;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setSlug(String slug) {
        mSlug = slug;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public int getOpenAt() {
        return mOpenAt;
    }

    public void setOpenAt(int openAt) {
        mOpenAt = openAt;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected MallModel(Parcel in) {
        // Order is int, three strings, int; every read must match the write sequence below, or the
        // two ints and the strings shift into the wrong fields.
        mId = in.readInt();
        mUrl = in.readString();
        mSlug = in.readString();
        mTitle = in.readString();
        mOpenAt = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five fields in the exact order the Parcel constructor reads them.
        dest.writeInt(mId);
        dest.writeString(mUrl);
        dest.writeString(mSlug);
        dest.writeString(mTitle);
        dest.writeInt(mOpenAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a MallModel through the protected Parcel constructor, and sizes arrays for the
     * framework.
     */
    public static final Creator<MallModel> CREATOR = new Creator<MallModel>() {
        @Override
        public MallModel createFromParcel(Parcel in) {
            return new MallModel(in);
        }

        @Override
        public MallModel[] newArray(int size) {
            return new MallModel[size];
        }
    };
}
