/*
 * Bundles a list of carousel models and a list of info models so both travel together as one
 * Parcelable. Both lists are written and read as typed lists in carousel-then-info order, using
 * the CREATOR of each element type. The two methods must keep that order in step.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class InfoRequestModel implements Parcelable {

    public static final Creator<InfoRequestModel> CREATOR = new Creator<InfoRequestModel>() {
        @Override
        public InfoRequestModel createFromParcel(Parcel source) {
            return new InfoRequestModel(source);
        }

        @Override
        public InfoRequestModel[] newArray(int size) {
            return new InfoRequestModel[size];
        }
    };
    private ArrayList<InfoCarouselModel> mInfoCarouselModels;
    private ArrayList<InfoModel> mInfoModels;

    public InfoRequestModel() {
    }

    /**
     * createTypedArrayList returns null where writeTypedList was given null. A model parcelled
     * with unset lists therefore comes back with null lists, not empty ones.
     */
    protected InfoRequestModel(Parcel in) {
        mInfoCarouselModels = in.createTypedArrayList(InfoCarouselModel.CREATOR);
        mInfoModels = in.createTypedArrayList(InfoModel.CREATOR);
    }

    public ArrayList<InfoModel> getInfoModels() {
        return mInfoModels;
    }

    public void setInfoModels(ArrayList<InfoModel> infoModels) {
        mInfoModels = infoModels;
    }

    public ArrayList<InfoCarouselModel> getInfoCarouselModels() {
        return mInfoCarouselModels;
    }

    public void setInfoCarouselModels(ArrayList<InfoCarouselModel> infoCarouselModels) {
        mInfoCarouselModels = infoCarouselModels;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The carousel list is written first because the Parcel constructor reads it first.
        dest.writeTypedList(mInfoCarouselModels);
        dest.writeTypedList(mInfoModels);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
