/*
 * Holds one topic for the UI layer: cover image, description, numeric id and type, two item
 * counters, a title, a selection flag and the list of TreasureModel entries under it. Instances
 * are filled through setters, usually by TopicModelMapper, and are passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, ending with the nested treasure list and then the selection flag. CREATOR is
 * the entry point the platform uses to rebuild an instance.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TopicModel implements Parcelable {
    private String mCoverImageUrl;
    private String mDesc;
    private int mId;
    private int mType;
    private int mItemsCount;
    private int mItemsViewCount;
    private String mTitle;
    /**
     * Public field outside the parcel: writeToParcel never writes it and the Parcel constructor
     * never restores it, so its value does not survive a parcel round trip.
     */
    public String img;
    private ArrayList<TreasureModel> mTreasureModels;
    public  ArrayList<TreasureModel> getTreasureModels(){ return mTreasureModels ;}

    public void setTreasureModels(ArrayList<TreasureModel> treasureModels) {
        mTreasureModels = treasureModels;
    }

    /**
     * Parcelable requires this exact field name; createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<TopicModel> CREATOR = new Parcelable.Creator<TopicModel>() {
        @Override
        public TopicModel createFromParcel(Parcel source) {
            return new TopicModel(source);
        }

        @Override
        public TopicModel[] newArray(int size) {
            return new TopicModel[size];
        }
    };

    public TopicModel() {
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.mCoverImageUrl = coverImageUrl;
    }

    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    public void setDesc(String mDesc) {
        this.mDesc = mDesc;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public int getId() {
        return mId;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    public int getType() {
        return mType;
    }

    public void setItemsCount(int mItemsCount) {
        this.mItemsCount = mItemsCount;
    }

    public int getItemsCount() {
        return mItemsCount;
    }

    public void setItemsViewCount(int mItemsViewCount) {
        this.mItemsViewCount = mItemsViewCount;
    }

    public int getItemsViewCount() {
        return mItemsViewCount;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Reads fields strictly in writeToParcel's order. A null list written with writeTypedList
     * comes back as null from createTypedArrayList. Treasures are rebuilt through
     * TreasureModel.CREATOR, which in turn rebuilds their own topic lists.
     */
    protected TopicModel(Parcel in) {
        this.mCoverImageUrl = in.readString();
        this.mDesc = in.readString();
        this.mId = in.readInt();
        this.mType = in.readInt();
        this.mItemsCount = in.readInt();
        this.mItemsViewCount = in.readInt();
        this.mTitle = in.readString();
        this.mTreasureModels =  in.createTypedArrayList(TreasureModel.CREATOR);
        this.mIsSelected = in.readInt();
    }

    public int getSelected(){ return  mIsSelected;}
    public void setSelected(int isSelected){
        mIsSelected = isSelected;
    }
    /**
     * Selection flag kept as an int. Fields default to 0 and TopicModelMapper also sets 0, so a
     * topic starts at 0 until setSelected is called.
     */
    private int mIsSelected;
    @Override
    public String toString() {
        return  "mCoverImageUrl===>"+ mCoverImageUrl +
                "mDesc====>"+mDesc+
                "mId====>"+mId+
                "mItemsCount"+mItemsCount+
                "mItemsViewCount"+mItemsViewCount+
                "mTitle"+mTitle
               ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mCoverImageUrl);
        dest.writeString(this.mDesc);
        dest.writeInt(this.mId);
        dest.writeInt(this.mType);
        dest.writeInt(this.mItemsCount);
        dest.writeInt(this.mItemsViewCount);
        dest.writeString(this.mTitle);
        dest.writeTypedList(this.mTreasureModels);
        dest.writeInt(this.mIsSelected);
    }
}
