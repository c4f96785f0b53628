/*
 * Wraps one page of saved articles. Each ArticleListBean is both Serializable and Parcelable: the
 * Parcel constructor and writeToParcel move the same seven fields in the same order, and CREATOR
 * is how Android rebuilds an instance from a Parcel. selectStaues travels with the rest, so a
 * selection survives being passed as a Parcel.
 */
package fr.peldezo.peldezo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * The user's saved articles, a page.
 */
public class MyGongLueBean implements Serializable {
    private List<ArticleListBean> articleList;

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    /**
     * selectStaues is the local selection state of the edit mode.
     */
    public static class ArticleListBean implements Serializable, Parcelable {
        private int id;
        private String coverImageUrl;
        private int commentCount;
        private int likeCount;
        private String title;
        private long lastUpdatedTime;
        private boolean selectStaues;

        /**
         * The empty constructor leaves every field at its default.
         */
        public ArticleListBean() {
        }

        /**
         * Reads must follow the order of writeToParcel exactly; a field added to one method but
         * not the other shifts every later read.
         */
        protected ArticleListBean(Parcel in) {
            id = in.readInt();
            coverImageUrl = in.readString();
            commentCount = in.readInt();
            likeCount = in.readInt();
            title = in.readString();
            lastUpdatedTime = in.readLong();
            // Any nonzero byte reads as true, and writeToParcel writes only 1 or 0.
            selectStaues = in.readByte() != 0;
        }

        /**
         * Parcelable requires this static field, named CREATOR, to rebuild instances.
         */
        public static final Creator<ArticleListBean> CREATOR = new Creator<ArticleListBean>() {
            @Override
            public ArticleListBean createFromParcel(Parcel in) {
                return new ArticleListBean(in);
            }

            @Override
            public ArticleListBean[] newArray(int size) {
                return new ArticleListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means the written data holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(coverImageUrl);
            dest.writeInt(commentCount);
            dest.writeInt(likeCount);
            dest.writeString(title);
            dest.writeLong(lastUpdatedTime);
            // The boolean is written as a byte, matched by the read at the end of the Parcel
            // constructor.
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

        public long getLastUpdatedTime() {
            return lastUpdatedTime;
        }

        public boolean getSelectStaues() {
            return selectStaues;
        }

        public void setSelectStaues(boolean selectStaues) {
            this.selectStaues = selectStaues;
        }
    }
}
