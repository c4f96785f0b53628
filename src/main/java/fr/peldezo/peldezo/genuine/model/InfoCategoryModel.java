/*
 * Holds one category, with its numeric id, slug, cover image, title, color and list of product
 * models, and flattens all of it into an Android Parcel and back. The product list is parcelled
 * element by element through InfoProductModel's own writing and creator, so both sides must agree
 * on that format.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class InfoCategoryModel implements Parcelable
{
    private int mId;
    private String mSlug;
    private String mCoverImage;
    private String mTitle;
    /**
     * May be null; writeTypedList records a null list, and createTypedArrayList gives it back as
     * null.
     */
    private ArrayList<InfoProductModel> mProductListModels;
    private String mColor;

    public InfoCategoryModel()
    { }

    /**
     * Reads the fields in the same order writeToParcel writes them: the int id first, then three
     * strings, the typed product list, and the color last.
     */
    protected InfoCategoryModel(Parcel in)
    {
        mId = in.readInt();
        mSlug = in.readString();
        mCoverImage = in.readString();
        mTitle = in.readString();
        // Rebuilds the nested products through InfoProductModel.CREATOR, which must match how
        // InfoProductModel writes itself.
        mProductListModels = in.createTypedArrayList(InfoProductModel.CREATOR);
        mColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(mId);
        dest.writeString(mSlug);
        dest.writeString(mCoverImage);
        dest.writeString(mTitle);
        // Each product is written with its own writeToParcel.
        dest.writeTypedList(mProductListModels);
        dest.writeString(mColor);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<InfoCategoryModel> CREATOR = new Creator<InfoCategoryModel>()
    {
        @Override
        public InfoCategoryModel createFromParcel(Parcel in)
        {
            return new InfoCategoryModel(in);
        }

        @Override
        public InfoCategoryModel[] newArray(int size)
        {
            return new InfoCategoryModel[size];
        }
    };

    public int getId()
    {
        return mId;
    }

    public void setId(int id)
    {
        mId = id;
    }

    public String getSlug()
    {
        return mSlug;
    }

    public void setSlug(String slug)
    {
        mSlug = slug;
    }

    public String getCoverImage()
    {
        return mCoverImage;
    }

    public void setCoverImage(String coverImage)
    {
        mCoverImage = coverImage;
    }

    public String getTitle()
    {
        return mTitle;
    }

    public void setTitle(String title)
    {
        mTitle = title;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this model.
     */
    public ArrayList<InfoProductModel> getProductListModels()
    {
        return mProductListModels;
    }

    public void setProductListModels(ArrayList<InfoProductModel> productListModels)
    {
        mProductListModels = productListModels;
    }

    public String getColor()
    {
        return mColor;
    }

    public void setColor(String color)
    {
        mColor = color;
    }
}
