/*
 * Carries a carousel entry's click link, image URL and title, and can be written to and rebuilt
 * from an Android Parcel so it can pass between components.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InfoCarouselModel implements Parcelable
{
    private String mClickLink;
    private String mImageUrl;
    private String mTitle;

    public InfoCarouselModel()
    { }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other would put values into the wrong fields.
     */
    protected InfoCarouselModel(Parcel in)
    {
        mClickLink = in.readString();
        mImageUrl = in.readString();
        mTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flag)
    {
        dest.writeString(mClickLink);
        dest.writeString(mImageUrl);
        dest.writeString(mTitle);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Used by Android to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<InfoCarouselModel> CREATOR = new Creator<InfoCarouselModel>()
    {
        @Override
        public InfoCarouselModel createFromParcel(Parcel in)
        {
            return new InfoCarouselModel(in);
        }

        @Override
        public InfoCarouselModel[] newArray(int size)
        {
            return new InfoCarouselModel[size];
        }
    };

    public String getClickLink()
    {
        return mClickLink;
    }

    public void setClickLink(String clickLink)
    {
        mClickLink = clickLink;
    }

    public String getImageUrl()
    {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        mImageUrl = imageUrl;
    }

    public String getTitle()
    {
        return mTitle;
    }

    public void setTitle(String title)
    {
        mTitle = title;
    }
}
