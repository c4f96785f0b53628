/*
 * Holds an album's id, title and list of detail items, and carries them across Android Parcels in
 * a fixed order: id, title, then the typed detail list. The Parcel constructor reads the fields
 * back in the order writeToParcel writes them. A new field therefore has to be added at the same
 * position in both. It also acts as a pagination item, and its pagination id is the album id.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldezo.pagination.PaginationBean;

import java.util.ArrayList;

public class ArticleShopAlbumModel implements Parcelable,PaginationBean {
    private int mId;
    private String mTitle;

    private ArrayList<ShopAlbumDetailModel> mShopAlbumDetailModels;

    public ArticleShopAlbumModel() {
    }

    /**
     * Protected so that subclasses can call it through super(in) before reading their own fields,
     * which the parcel layout requires.
     */
    protected ArticleShopAlbumModel(Parcel in) {
        mId = in.readInt();
        mTitle = in.readString();
        // Uses the detail model's CREATOR. A null list that was written with writeTypedList comes
        // back as null, not as an empty list.
        mShopAlbumDetailModels = in.createTypedArrayList(ShopAlbumDetailModel.CREATOR);
    }

    public static final Creator<ArticleShopAlbumModel> CREATOR = new Creator<ArticleShopAlbumModel>() {
        @Override
        public ArticleShopAlbumModel createFromParcel(Parcel in) {
            return new ArticleShopAlbumModel(in);
        }

        @Override
        public ArticleShopAlbumModel[] newArray(int size) {
            return new ArticleShopAlbumModel[size];
        }
    };

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public ArrayList<ShopAlbumDetailModel> getShopAlbumDetailModels() {
        return mShopAlbumDetailModels;
    }

    public void setShopAlbumDetailModels(ArrayList<ShopAlbumDetailModel> shopAlbumDetailModels) {
        mShopAlbumDetailModels = shopAlbumDetailModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mTitle);
        dest.writeTypedList(mShopAlbumDetailModels);
    }

    @Override
    public int getisLogin() {
        return 0;
    }

    @Override
    public int getPaginationId() {
        return mId;
    }
}
