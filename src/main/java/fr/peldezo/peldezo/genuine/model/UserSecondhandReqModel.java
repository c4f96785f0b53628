/*
 * Parcelable result holding a secondhand count, a secondhand view count, a topic model list and a
 * secondhand model list, all filled through setters. writeToParcel emits the two ints, then the
 * topics, then the secondhand items. The parcel constructor reads them back in that same order, so
 * both sides must change together.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserSecondhandReqModel implements Parcelable {
    private int mSecondhandCount;
    private int mSecondhandViewCount;
    private ArrayList<TopicModel> mTopicBeans;
    private ArrayList<SecondhandModel> mSecondhandBeans;

    /**
     * Counts stay at 0 and both lists stay null until the setters run.
     */
    public UserSecondhandReqModel () {

    }

    public int getSecondhandCount() {
        return mSecondhandCount;
    }

    public void setSecondhandCount(int secondhandCount) {
        mSecondhandCount = secondhandCount;
    }

    public int getSecondhandViewCount() {
        return mSecondhandViewCount;
    }

    public void setSecondhandViewCount(int secondhandViewCount) {
        mSecondhandViewCount = secondhandViewCount;
    }

    public ArrayList<TopicModel> getTopicBeans() {
        return mTopicBeans;
    }

    public void setTopicBeans(ArrayList<TopicModel> topicBeans) {
        mTopicBeans = topicBeans;
    }

    public ArrayList<SecondhandModel> getSecondhandBeans() {
        return mSecondhandBeans;
    }

    public void setSecondhandBeans(ArrayList<SecondhandModel> secondhandBeans) {
        mSecondhandBeans = secondhandBeans;
    }

    public static final Creator<UserSecondhandReqModel> CREATOR = new Creator<UserSecondhandReqModel>() {
        @Override
        public UserSecondhandReqModel createFromParcel(Parcel in) {
            return new UserSecondhandReqModel(in);
        }

        @Override
        public UserSecondhandReqModel[] newArray(int size) {
            return new UserSecondhandReqModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mSecondhandCount);
        parcel.writeInt(mSecondhandViewCount);
        // A null list is written as a -1 length and comes back as null from createTypedArrayList,
        // so an unset topic list is still null after the round trip.
        parcel.writeTypedList(mTopicBeans);
        parcel.writeTypedList(mSecondhandBeans);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected UserSecondhandReqModel(Parcel in) {
        mSecondhandCount = in.readInt();
        mSecondhandViewCount = in.readInt();
        // Each list is rebuilt with the creator of its own element type; swapping these two lines
        // would decode secondhand data as topics.
        mTopicBeans = in.createTypedArrayList(TopicModel.CREATOR);
        mSecondhandBeans = in.createTypedArrayList(SecondhandModel.CREATOR);
    }
}
