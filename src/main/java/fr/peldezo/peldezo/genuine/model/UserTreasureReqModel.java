/*
 * Parcelable result pairing a treasure count and a treasure view count with a topic list and a
 * treasure list, all set through setters. writeToParcel writes the two ints, then the topics, then
 * the treasures. The parcel constructor reads them in that same order using each element type's
 * creator, so any change to one side must be mirrored on the other.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserTreasureReqModel implements Parcelable {
    private int mTreasureCount;
    private int mTreasureViewCount;
    private ArrayList<TopicModel> mTopicBeans;
    private ArrayList<TreasureModel> mTreasureBeans;

    /**
     * Counts start at 0 and lists at null until they are set.
     */
    public UserTreasureReqModel () {

    }

    public int getTreasureCount() {
        return mTreasureCount;
    }

    public void setTreasureCount(int treasureCount) {
        mTreasureCount = treasureCount;
    }

    public int getTreasureViewCount() {
        return mTreasureViewCount;
    }

    public void setTreasureViewCount(int treasureViewCount) {
        mTreasureViewCount = treasureViewCount;
    }

    public ArrayList<TopicModel> getTopicBeans() {
        return mTopicBeans;
    }

    public void setTopicBeans(ArrayList<TopicModel> topicBeans) {
        mTopicBeans = topicBeans;
    }

    public ArrayList<TreasureModel> getTreasureBeans() {
        return mTreasureBeans;
    }

    public void setTreasureBeans(ArrayList<TreasureModel> treasureBeans) {
        mTreasureBeans = treasureBeans;
    }

    public static final Creator<UserTreasureReqModel> CREATOR = new Creator<UserTreasureReqModel>() {
        @Override
        public UserTreasureReqModel createFromParcel(Parcel in) {
            return new UserTreasureReqModel(in);
        }

        @Override
        public UserTreasureReqModel[] newArray(int size) {
            return new UserTreasureReqModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mTreasureCount);
        parcel.writeInt(mTreasureViewCount);
        // A null list is written as a -1 length and read back as null, not as an empty list.
        parcel.writeTypedList(mTopicBeans);
        parcel.writeTypedList(mTreasureBeans);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For example, counts 3 and 12 with null topics and two treasures are written as 3, 12, -1,
     * then a length of 2 followed by the two items. They are read back as the same values.
     */
    protected UserTreasureReqModel(Parcel in) {
        mTreasureCount = in.readInt();
        mTreasureViewCount = in.readInt();
        mTopicBeans = in.createTypedArrayList(TopicModel.CREATOR);
        mTreasureBeans = in.createTypedArrayList(TreasureModel.CREATOR);
    }
}
