/*
 * Holds one info search result (the keyword, the matching InfoModel list and a hot InfoModel list)
 * and makes it Parcelable. Lists are written with writeTypedList and rebuilt with
 * createTypedArrayList using InfoModel.CREATOR, in the order keyword, results, hot list.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SearchInfoModel implements Parcelable {

    private String mKeyword;
    private ArrayList<InfoModel> mInfoModels;
    private ArrayList<InfoModel> mHotInfoModels;

    /**
     * The constructor is private, so code outside this class can rebuild instances from a Parcel
     * only through CREATOR. A list written as null is read back as null.
     */
    private SearchInfoModel(Parcel in) {
        mKeyword = in.readString();
        mInfoModels = in.createTypedArrayList(InfoModel.CREATOR);
        mHotInfoModels = in.createTypedArrayList(InfoModel.CREATOR);
    }

    /**
     * The constructor has package access, so only code in this package, such as
     * SearchInfoModelMapper, can create empty instances.
     */
    SearchInfoModel() {
    }

    public static final Creator<SearchInfoModel> CREATOR = new Creator<SearchInfoModel>() {
        @Override
        public SearchInfoModel createFromParcel(Parcel in) {
            return new SearchInfoModel(in);
        }

        @Override
        public SearchInfoModel[] newArray(int size) {
            return new SearchInfoModel[size];
        }
    };

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public ArrayList<InfoModel> getInfoModels() {
        return mInfoModels;
    }

    public void setInfoModels(ArrayList<InfoModel> infoModels) {
        mInfoModels = infoModels;
    }

    public ArrayList<InfoModel> getHotInfoModels() {
        return mHotInfoModels;
    }

    public void setHotInfoModels(ArrayList<InfoModel> hotInfoModels) {
        mHotInfoModels = hotInfoModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor, or the two lists come back swapped.
        dest.writeString(mKeyword);
        dest.writeTypedList(mInfoModels);
        dest.writeTypedList(mHotInfoModels);
    }
}
