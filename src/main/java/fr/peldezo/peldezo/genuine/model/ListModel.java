/*
 * Holds one list entry's id, title, type and choose value in mutable fields and carries them
 * between Android components as a Parcelable. A mapper fills it through the setters, and the
 * framework rebuilds it through CREATOR, which calls the Parcel constructor.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListModel implements Parcelable {

    private int mId;
    private String mTitle;
    private int mType;
    private int mChoose;

    public ListModel(){

    }

    public void setId(int id) {
        mId = id;
    }

    public int getId(){
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public int getChoose() {
        return mChoose;
    }

    public void setChoose(int choose) {
        mChoose = choose;
    }

    /**
     * Writes the four fields in the order id, title, type, choose, and the Parcel constructor
     * reads them back in that same order, so adding or moving a field means changing both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeString(this.mTitle);
        dest.writeInt(this.mType);
        dest.writeInt(this.mChoose);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ListModel(Parcel in) {
        this.mId = in.readInt();
        this.mTitle = in.readString();
        this.mType = in.readInt();
        this.mChoose = in.readInt();
    }

    /**
     * Android looks this static field up by name to unparcel instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<ListModel> CREATOR = new Creator<ListModel>() {
        @Override
        public ListModel createFromParcel(Parcel source) {
            return new ListModel(source);
        }

        @Override
        public ListModel[] newArray(int size) {
            return new ListModel[size];
        }
    };

    @Override
    public String toString() {
        return "ListModel{" +
                "mId=" + mId +
                ", mTitle='" + mTitle + '\'' +
                ", mType=" + mType +
                ", mChoose=" + mChoose +
                '}';
    }
}
