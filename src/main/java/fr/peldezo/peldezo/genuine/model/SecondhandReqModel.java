/*
 * Wraps a list of SecondhandModel items so the whole list can be passed between Android components
 * as one Parcelable. The list is written as a typed list and read back with
 * SecondhandModel.CREATOR. Each element is therefore parceled through SecondhandModel's own
 * writeToParcel and Parcel constructor.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SecondhandReqModel implements Parcelable {

    private ArrayList<SecondhandModel> mSecondhandBeans;

    public SecondhandReqModel() {
    }

    public ArrayList<SecondhandModel> getSecondhandBeans() {
        return mSecondhandBeans;
    }

    public void setSecondhandBeans(final ArrayList<SecondhandModel> secondhandBeans) {
        this.mSecondhandBeans = secondhandBeans;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // A null list is written as a null marker and comes back as null, not as an empty list.
        dest.writeTypedList(this.mSecondhandBeans);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected SecondhandReqModel(final Parcel in) {
        this.mSecondhandBeans = in.createTypedArrayList(SecondhandModel.CREATOR);
    }

    public static final Parcelable.Creator<SecondhandReqModel> CREATOR = new Parcelable.Creator<SecondhandReqModel>() {
        @Override
        public SecondhandReqModel createFromParcel(final Parcel source) {
            return new SecondhandReqModel(source);
        }

        @Override
        public SecondhandReqModel[] newArray(final int size) {
            return new SecondhandReqModel[size];
        }
    };
}
