/*
 * Holds one article search result (the keyword, the matching ArticleModel list and a hot
 * ArticleModel list) and makes it Parcelable. Both lists are written with writeTypedList and
 * rebuilt with createTypedArrayList using ArticleModel.CREATOR. Reads and writes follow the order
 * keyword, results, hot list, and the two sides must keep that order.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SearchArticleModel implements Parcelable {

    private String mKeyword;
    private ArrayList<ArticleModel> mArticleModels;
    private ArrayList<ArticleModel> mHotArticleModels;

    public SearchArticleModel() {
    }

    /**
     * A list that was null when written comes back as null, not as an empty list, so readers of
     * either list must cope with null.
     */
    protected SearchArticleModel(Parcel in) {
        mKeyword = in.readString();
        mArticleModels = in.createTypedArrayList(ArticleModel.CREATOR);
        mHotArticleModels = in.createTypedArrayList(ArticleModel.CREATOR);
    }

    public static final Creator<SearchArticleModel> CREATOR = new Creator<SearchArticleModel>() {
        @Override
        public SearchArticleModel createFromParcel(Parcel in) {
            return new SearchArticleModel(in);
        }

        @Override
        public SearchArticleModel[] newArray(int size) {
            return new SearchArticleModel[size];
        }
    };

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public ArrayList<ArticleModel> getArticleModels() {
        return mArticleModels;
    }

    public void setArticleModels(ArrayList<ArticleModel> articleModels) {
        mArticleModels = articleModels;
    }

    public ArrayList<ArticleModel> getHotArticleModels() {
        return mHotArticleModels;
    }

    public void setHotArticleModels(ArrayList<ArticleModel> hotArticleModels) {
        mHotArticleModels = hotArticleModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the two lists in any other order would swap them when the Parcel constructor
        // reads them back.
        dest.writeString(mKeyword);
        dest.writeTypedList(mArticleModels);
        dest.writeTypedList(mHotArticleModels);
    }
}
