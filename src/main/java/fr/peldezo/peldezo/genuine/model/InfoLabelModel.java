/*
 * Holds a label's title, numeric type and image URL and parcels them for Android; the fields are
 * package-private, so other classes in this package can read them without the getters.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InfoLabelModel implements Parcelable
{
    String mTitle;
    int mType;
    String mImageUrl;

    public InfoLabelModel()
    { }

    /**
     * The read order of string, int, string must mirror writeToParcel; any mismatch misaligns the
     * values on rebuild.
     */
    protected InfoLabelModel(Parcel in)
    {
        mTitle = in.readString();
        mType = in.readInt();
        mImageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(mTitle);
        dest.writeInt(mType);
        dest.writeString(mImageUrl);
    }

    /**
     * Returns 0 since no file descriptors are parcelled.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<InfoLabelModel> CREATOR = new Creator<InfoLabelModel>()
    {
        @Override
        public InfoLabelModel createFromParcel(Parcel in)
        {
            return new InfoLabelModel(in);
        }

        @Override
        public InfoLabelModel[] newArray(int size)
        {
            return new InfoLabelModel[size];
        }
    };

    public String getTitle()
    {
        return mTitle;
    }

    public void setTitle(String title)
    {
        mTitle = title;
    }

    public int getType()
    {
        return mType;
    }

    public void setType(int type)
    {
        mType = type;
    }

    public String getImageUrl()
    {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        mImageUrl = imageUrl;
    }

    /**
     * Static accessor that returns the same CREATOR instance used for unparcelling.
     */
    public static Creator<InfoLabelModel> getCREATOR()
    {
        return CREATOR;
    }
}
