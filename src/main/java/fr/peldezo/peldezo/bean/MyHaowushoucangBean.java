/*
 * Holds one page of a saved-goods list as plain data, with each item both Serializable and
 * Parcelable so it can be passed either way. Apart from selectStaues, no field has a setter, so
 * item values come only from deserialization or from a Parcel. selectStaues is the one value meant
 * to change after loading, and both kinds of copy keep it.
 */
package fr.peldezo.peldezo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * The user's saved goods, a page.
 */
public class MyHaowushoucangBean implements Serializable {
    /**
     * Null unless set by deserialization; the getter returns this same list, so an absent list
     * reaches callers as null and edits to the returned list change this bean.
     */
    private List<TreasureListBean> treasureList;

    public List<TreasureListBean> getTreasureList() {
        return treasureList;
    }

    /**
     * selectStaues is the local selection state of the edit mode.
     */
    public static class TreasureListBean implements Serializable, Parcelable {
        private int id;
        private String coverImageUrl;
        private int commentCount;
        private int likeCount;
        private String title;
        private int type;
        private boolean selectStaues;

        /**
         * Leaves every field at its Java default: 0 for the ints, null for the strings and false
         * for selectStaues.
         */
        public TreasureListBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes; adding, removing or reordering a field
         * on one side only shifts every later read onto the wrong value.
         */
        protected TreasureListBean(Parcel in) {
            id = in.readInt();
            coverImageUrl = in.readString();
            commentCount = in.readInt();
            likeCount = in.readInt();
            title = in.readString();
            type = in.readInt();
            // A boolean travels as a byte: writeToParcel writes 1 for true and 0 for false, and
            // any non-zero byte reads back as true.
            selectStaues = in.readByte() != 0;
        }

        /**
         * Android finds this field by its name to rebuild items from a Parcel, so it must stay
         * public, static and named CREATOR.
         */
        public static final Creator<TreasureListBean> CREATOR = new Creator<TreasureListBean>() {
            @Override
            public TreasureListBean createFromParcel(Parcel in) {
                return new TreasureListBean(in);
            }

            @Override
            public TreasureListBean[] newArray(int size) {
                return new TreasureListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 declares that the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(coverImageUrl);
            dest.writeInt(commentCount);
            dest.writeInt(likeCount);
            dest.writeString(title);
            dest.writeInt(type);
            // The selection state is parceled as well, so an item selected before being put in an
            // Intent arrives still selected.
            dest.writeByte((byte) (selectStaues ? 1 : 0));
        }

        public int getId() {
            return id;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean getSelectStaues() {
            return selectStaues;
        }

        public void setSelectStaues(boolean selectStaues) {
            this.selectStaues = selectStaues;
        }
    }
}
