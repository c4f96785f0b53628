/*
 * Holds one shop album as Gson reads it from JSON and ORMLite stores it in the shopAlbums table.
 * Each field's SerializedName names the JSON key it is filled from, and the shops array becomes a
 * list of ShopAlbumDetailBean entries.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

@DatabaseTable(tableName = ShopAlbumBean.TABLE_NAME)
public class ShopAlbumBean {

    public static final String TABLE_NAME = "shopAlbums";
    public static final String EXTRA_ID = "id";

    /**
     * The album id is also the table's primary key, and it is the only column ORMLite persists
     * here; title and shops carry no DatabaseField, so they exist only in the parsed object.
     */
    @DatabaseField(id = true)
    @SerializedName("id")
    private int mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("shops")
    private ArrayList<ShopAlbumDetailBean> mShopAlbumDetailBeanList;

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public ArrayList<ShopAlbumDetailBean> getShopAlbumDetailBeanList() {
        return mShopAlbumDetailBeanList;
    }

    public void setShopAlbumDetailBeanList(
            ArrayList<ShopAlbumDetailBean> mShopAlbumDetailBeanList) {
        this.mShopAlbumDetailBeanList = mShopAlbumDetailBeanList;
    }
}
