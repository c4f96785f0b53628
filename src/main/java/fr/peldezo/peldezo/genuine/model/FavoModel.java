/*
 * Bundles a keyword with five lists: articles, info items, hot info items, hot articles and
 * treasures. It passes them between Android components as a Parcelable. FavoModelMapper fills
 * every list from a FavoBean. The parcel methods write the keyword first and then the lists in a
 * fixed order that the Parcel constructor must read back identically.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FavoModel implements Parcelable {

    /**
     * Articles and hot articles share the ArticleModel type, and info and hot info share
     * InfoModel. Only their parcel position tells each pair apart.
     */
    private ArrayList<ArticleModel> mArticleModels;
    private ArrayList<InfoModel> mInfoModels;
    private String mKeyword;
    private ArrayList<InfoModel> mHotInfoModels;
    private ArrayList<ArticleModel> mHotArticleModels;
    private ArrayList<TreasureModel> mTreasureModels;
    public ArrayList<ArticleModel> getArticleModels() {
        return mArticleModels;
    }

    public void setArticleModels(ArrayList<ArticleModel> articleModels) {
        this.mArticleModels = articleModels;
    }

    public ArrayList<InfoModel> getInfoModels() {
        return mInfoModels;
    }

    public void setInfoModels(ArrayList<InfoModel> infoModels) {
        this.mInfoModels = infoModels;
    }
    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }
    public ArrayList<InfoModel> getHotInfoModels() {
        return mHotInfoModels;
    }

    public void setHotInfoModels(ArrayList<InfoModel> hotInfoModels) {
        this.mHotInfoModels = hotInfoModels;
    }
    public ArrayList<ArticleModel> getHotArticleModels() {
        return mHotArticleModels;
    }

    public void setHotArticleModels(ArrayList<ArticleModel> hotArticleModels) {
        this.mHotArticleModels = hotArticleModels;
    }

    public ArrayList<TreasureModel> getTreasureModels() {
        return mTreasureModels;
    }

    public void setTreasureModels(ArrayList<TreasureModel> treasureModels) {
        this.mTreasureModels = treasureModels;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each element through its own writeToParcel without a class name.
        // The reader must therefore supply the matching CREATOR at each position.
        dest.writeString(this.mKeyword);
        dest.writeTypedList(this.mArticleModels);
        dest.writeTypedList(this.mInfoModels);
        dest.writeTypedList(this.mHotInfoModels);
        dest.writeTypedList(this.mHotArticleModels);
        dest.writeTypedList(this.mTreasureModels);
    }

    /**
     * Reads in write order, giving each createTypedArrayList the CREATOR of the element type
     * written at that position. Swapping an ArticleModel slot with an InfoModel slot would misread
     * the stream. A list written as null comes back as null.
     */
    protected FavoModel(Parcel in) {
        this.mKeyword = in.readString();
        this.mArticleModels = in.createTypedArrayList(ArticleModel.CREATOR);
        this.mInfoModels = in.createTypedArrayList(InfoModel.CREATOR);
        this.mHotInfoModels = in.createTypedArrayList(InfoModel.CREATOR);
        this.mHotArticleModels = in.createTypedArrayList(ArticleModel.CREATOR);
        this.mTreasureModels = in.createTypedArrayList(TreasureModel.CREATOR);
    }

    /**
     * No-arg constructor for the mapper. The keyword and all lists stay null until set.
     */
    public FavoModel() {
    }

    public static final Parcelable.Creator<FavoModel> CREATOR = new Parcelable.Creator<FavoModel>() {
        @Override
        public FavoModel createFromParcel(Parcel source) {
            return new FavoModel(source);
        }

        @Override
        public FavoModel[] newArray(int size) {
            return new FavoModel[size];
        }
    };
}
