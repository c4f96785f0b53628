/*
 * Carries three ListModel lists (type, degree, other) in a Parcel. The lists are written and read
 * back in the same fixed order through ListModel.CREATOR. A list that is null when written comes
 * back as null, because createTypedArrayList returns null for a list written as null.
 */
package fr.peldezo.peldezo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldezo.peldezo.genuine.model.ListModel;

import java.util.List;

public class DataModel implements Parcelable {
    private List<ListModel> typeList;
    private List<ListModel> degreeList;
    private List<ListModel> otherList;

    public DataModel() {
    }

    /**
     * Order typeList, degreeList, otherList must match writeToParcel; swapping either side would
     * put items into the wrong list.
     */
    protected DataModel(Parcel in) {
        typeList = in.createTypedArrayList(ListModel.CREATOR);
        degreeList = in.createTypedArrayList(ListModel.CREATOR);
        otherList = in.createTypedArrayList(ListModel.CREATOR);
    }

    public static final Creator<DataModel> CREATOR = new Creator<DataModel>() {
        @Override
        public DataModel createFromParcel(Parcel in) {
            return new DataModel(in);
        }

        @Override
        public DataModel[] newArray(int size) {
            return new DataModel[size];
        }
    };

    public List<ListModel> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<ListModel> typeList) {
        this.typeList = typeList;
    }

    public List<ListModel> getDegreeList() {
        return degreeList;
    }

    public void setDegreeList(List<ListModel> degreeList) {
        this.degreeList = degreeList;
    }

    public List<ListModel> getOtherList() {
        return otherList;
    }

    public void setOtherList(List<ListModel> otherList) {
        this.otherList = otherList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list is written element by element through ListModel's own parceling, preceded by
        // its size.
        dest.writeTypedList(typeList);
        dest.writeTypedList(degreeList);
        dest.writeTypedList(otherList);
    }
}
