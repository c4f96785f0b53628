/*
 * Holds one search result as a keyword plus three lists (articles, ordinary info items and hot
 * info items) and lets it pass between Android components as a Parcelable. Values are filled in
 * through setters after the empty constructor, or rebuilt from a Parcel by CREATOR, which calls
 * the protected Parcel constructor. writeToParcel and that constructor must handle the fields in
 * the same order: keyword first, then articles, infos and hot infos.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SearchModel implements Parcelable {

    private String mKeyword;
    private ArrayList<ArticleModel>   mArticleModels;
    private ArrayList<InfoModel>      mInfoModels;
    private ArrayList<InfoModel>      mHotInfoModels;

    public SearchModel() {
    }

    public ArrayList<ArticleModel> getArticleModels() {
        return mArticleModels;
    }

    public void setArticleModels(final ArrayList<ArticleModel> articleModels) {
        this.mArticleModels = articleModels;
    }

    public ArrayList<InfoModel> getInfoModels() {
        return mInfoModels;
    }

    public void setInfoModels(final ArrayList<InfoModel> infoModels) {
        this.mInfoModels = infoModels;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(final String keyword) {
        this.mKeyword = keyword;
    }

    public ArrayList<InfoModel> getHotInfoModels() {
        return mHotInfoModels;
    }

    public void setHotInfoModels(final ArrayList<InfoModel> hotInfoModels) {
        this.mHotInfoModels = hotInfoModels;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This order is the parcel format: the Parcel constructor reads the same four values in
        // exactly this sequence, so adding or moving a field means changing both places.
        // writeTypedList accepts a null list, and createTypedArrayList then gives back null rather
        // than an empty list.
        dest.writeString(this.mKeyword);
        dest.writeTypedList(this.mArticleModels);
        dest.writeTypedList(this.mInfoModels);
        dest.writeTypedList(this.mHotInfoModels);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected SearchModel(final Parcel in) {
        this.mKeyword = in.readString();
        // Both info lists are read with InfoModel.CREATOR because both were written as typed
        // InfoModel lists.
        this.mArticleModels = in.createTypedArrayList(ArticleModel.CREATOR);
        this.mInfoModels = in.createTypedArrayList(InfoModel.CREATOR);
        this.mHotInfoModels = in.createTypedArrayList(InfoModel.CREATOR);
    }

    public static final Parcelable.Creator<SearchModel> CREATOR = new Parcelable.Creator<SearchModel>() {
        @Override
        public SearchModel createFromParcel(final Parcel source) {
            return new SearchModel(source);
        }

        @Override
        public SearchModel[] newArray(final int size) {
            return new SearchModel[size];
        }
    };
}
