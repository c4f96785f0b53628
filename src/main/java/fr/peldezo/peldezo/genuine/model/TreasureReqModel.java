/*
 * Parcelable holder for two lists, treasure models and topic models, filled through setters and
 * carried across an Android Parcel.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TreasureReqModel implements Parcelable {
    private ArrayList<TreasureModel> mTreasureBeans;
    private ArrayList<TopicModel> mTopicBeans;

    public TreasureReqModel (){

    }

    /**
     * Reads the lists in the same order that writeToParcel writes them, treasures first and then
     * topics. If one side were reordered without the other, topic data would be decoded with the
     * treasure creator.
     */
    protected TreasureReqModel(Parcel in) {
        mTreasureBeans = in.createTypedArrayList(TreasureModel.CREATOR);
        mTopicBeans = in.createTypedArrayList(TopicModel.CREATOR);
    }

    public ArrayList<TreasureModel> getTreasureBeans() {
        return mTreasureBeans;
    }

    public void setTreasureBeans(ArrayList<TreasureModel> treasureBeans) {
        mTreasureBeans = treasureBeans;
    }

    public ArrayList<TopicModel> getTopicBeans() {
        return mTopicBeans;
    }

    public void setTopicBeans(ArrayList<TopicModel> topicBeans) {
        mTopicBeans = topicBeans;
    }

    public static final Creator<TreasureReqModel> CREATOR = new Creator<TreasureReqModel>() {
        @Override
        public TreasureReqModel createFromParcel(Parcel in) {
            return new TreasureReqModel(in);
        }

        @Override
        public TreasureReqModel[] newArray(int size) {
            return new TreasureReqModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList records a null list as a -1 length, and createTypedArrayList turns that
        // back into null, so an unset list comes back as null rather than empty.
        parcel.writeTypedList(mTreasureBeans);
        parcel.writeTypedList(mTopicBeans);
    }
}
