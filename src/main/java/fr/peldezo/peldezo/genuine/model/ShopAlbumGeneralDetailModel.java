/*
 * Extends the album model with a cover image URL and a description, and parcels them after the
 * base id, title and detail list. Its Parcel constructor calls super(in) first, so the base fields
 * are read before the two strings, mirroring writeToParcel. Objects of this type must be
 * unparcelled through its own CREATOR. The base class's CREATOR would build a plain
 * ArticleShopAlbumModel and leave the two strings unread.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopAlbumGeneralDetailModel extends ArticleShopAlbumModel implements Parcelable {
    private String mCoverImageUrl;
    private String mDesc;

    public ShopAlbumGeneralDetailModel(){

    }

    /**
     * The base constructor must run first and consume exactly the fields that the base
     * writeToParcel wrote. Otherwise the strings read here would be misaligned.
     */
    public ShopAlbumGeneralDetailModel(Parcel in) {
        super(in);
        mCoverImageUrl = in.readString();
        mDesc = in.readString();
    }

    public static final Creator<ShopAlbumGeneralDetailModel> CREATOR = new Creator<ShopAlbumGeneralDetailModel>() {
        @Override
        public ShopAlbumGeneralDetailModel createFromParcel(Parcel in) {
            return new ShopAlbumGeneralDetailModel(in);
        }

        @Override
        public ShopAlbumGeneralDetailModel[] newArray(int size) {
            return new ShopAlbumGeneralDetailModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads: base fields first
        super.writeToParcel(dest, flags);
        dest.writeString(mCoverImageUrl);
        dest.writeString(mDesc);
    }

    /**
     * This cover URL belongs to the album model itself and is separate from the cover URLs held by
     * each entry in the detail list.
     */
    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        mCoverImageUrl = coverImageUrl;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }
}
