/*
 * Holds three lists of ListModel items (type, degree and other) and carries them between Android
 * components as a Parcelable. It also fulfils the PaginationBean contract with fixed values. The
 * Parcel constructor and writeToParcel must handle the three lists in the same order, because a
 * Parcel is read back by position, not by name.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldezo.pagination.PaginationBean;

import java.util.List;

public class SecondhandTypesListModel implements Parcelable,PaginationBean {

    private List<ListModel> mTypeList;
    private List<ListModel> mDegreeList;
    private List<ListModel> mOtherList;

    public SecondhandTypesListModel() {
    }

    /**
     * Reads the lists in exactly the order writeToParcel writes them: type, degree, other.
     * Swapping either side would load each list into the wrong field. A null list written with
     * writeTypedList comes back as null here.
     */
    protected SecondhandTypesListModel(Parcel in) {
        mTypeList = in.createTypedArrayList(ListModel.CREATOR);
        mDegreeList = in.createTypedArrayList(ListModel.CREATOR);
        mOtherList = in.createTypedArrayList(ListModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mTypeList);
        dest.writeTypedList(mDegreeList);
        dest.writeTypedList(mOtherList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SecondhandTypesListModel> CREATOR = new Creator<SecondhandTypesListModel>() {
        @Override
        public SecondhandTypesListModel createFromParcel(Parcel in) {
            return new SecondhandTypesListModel(in);
        }

        @Override
        public SecondhandTypesListModel[] newArray(int size) {
            return new SecondhandTypesListModel[size];
        }
    };

    public static Creator<SecondhandTypesListModel> getCREATOR() {
        return CREATOR;
    }

    public List<ListModel> getTypeList() {
        return mTypeList;
    }

    public void setTypeList(List<ListModel> typeList) {
        this.mTypeList = typeList;
    }

    public List<ListModel> getDegreeList() {
        return mDegreeList;
    }

    public void setDegreeList(List<ListModel> degreeList) {
        this.mDegreeList = degreeList;
    }

    public List<ListModel> getOtherList() {
        return mOtherList;
    }

    public void setOtherList(List<ListModel> otherList) {
        this.mOtherList = otherList;
    }

    /**
     * Always reports 0, so this model carries no paging position of its own.
     */
    @Override
    public int getPaginationId() {
        return 0;
    }

    /**
     * Returns 0 unconditionally, because no field of this class holds a value for it.
     */
    @Override
    public int getisLogin() {
        return 0;
    }
}
