/*
 * Holds a user shown alongside a topic: string id, name, thumbnail, a user tag, a level and a
 * withdraw value. It is either built empty and filled by TopicUserModelMapper, or built with the
 * two-argument constructor. That constructor sets only id and name, leaving the other strings null
 * and the ints 0. As a Parcelable it writes four strings and then two ints, and the Parcel
 * constructor must read them back in that same order.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicUserModel implements Parcelable {
    private String mId;
    private String mName;
    private String mThumbnail;
    private String mUserTag;
    private int mLevel;
    private int mWithdraw;

    public TopicUserModel() {
    }

    public TopicUserModel(String id, String name) {
        mId = id;
        mName = name;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public void setThumbnail(String thumbnail) {
        mThumbnail = thumbnail;
    }

    public String getUserTag() {
        return mUserTag;
    }

    public void setUserTag(String userTag) {
        mUserTag = userTag;
    }

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    public int getWithdraw() {
        return mWithdraw;
    }

    public void setWithdraw(int withdraw) {
        mWithdraw = withdraw;
    }

    /**
     * The read order must mirror writeToParcel exactly. A new field has to go in at the same
     * position in both places, or every later value is read from the wrong slot.
     */
    protected TopicUserModel(Parcel in) {
        mId = in.readString();
        mName = in.readString();
        mThumbnail = in.readString();
        mUserTag = in.readString();
        mLevel = in.readInt();
        mWithdraw = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeString(mThumbnail);
        dest.writeString(mUserTag);
        dest.writeInt(mLevel);
        dest.writeInt(mWithdraw);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TopicUserModel> CREATOR = new Creator<TopicUserModel>() {
        @Override
        public TopicUserModel createFromParcel(Parcel in) {
            return new TopicUserModel(in);
        }

        @Override
        public TopicUserModel[] newArray(int size) {
            return new TopicUserModel[size];
        }
    };

}
