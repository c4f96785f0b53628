/*
 * A search topic entry that can travel both as a Parcelable and as a Serializable. Its eight
 * fields are written and read in the same order: objectID, id, title, coverImageUrl, itemsCount,
 * itemsViewCount, group, select. group and select start at 0 unless set.
 */
package fr.peldezo.peldezo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 搜索话题
 */
public class SearchTopicBean implements Parcelable,Serializable {
    public String objectID;
    public int id;
    public String title;
    public String coverImageUrl;
    public int itemsCount;
    public int itemsViewCount;
    public int group=0;
    public int select=0;

    /**
     * Reads in the order writeToParcel writes; adding a field means adding it at the same position
     * in both places.
     */
    public SearchTopicBean(Parcel in) {
        objectID = in.readString();
        id = in.readInt();
        title = in.readString();
        coverImageUrl = in.readString();
        itemsCount = in.readInt();
        itemsViewCount = in.readInt();
        group = in.readInt();
        select = in.readInt();
    }

    public static final Creator<SearchTopicBean> CREATOR = new Creator<SearchTopicBean>() {
        @Override
        public SearchTopicBean createFromParcel(Parcel in) {
            return new SearchTopicBean(in);
        }

        @Override
        public SearchTopicBean[] newArray(int size) {
            return new SearchTopicBean[size];
        }
    };

    /**
     * Leaves group and select at 0 and all other fields at their defaults.
     */
    public SearchTopicBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(objectID);
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(coverImageUrl);
        dest.writeInt(itemsCount);
        dest.writeInt(itemsViewCount);
        dest.writeInt(group);
        dest.writeInt(select);
    }

}
