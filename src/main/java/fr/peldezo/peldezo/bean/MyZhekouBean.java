/*
 * Holds one page of saved deals, each item both Serializable and Parcelable. Only the selectStaues
 * flag can change after loading. InfoListBean here is a different class from
 * PackageZkBean.InfoListBean, which has the same simple name, so an import picks one or the other.
 */
package fr.peldezo.peldezo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * The user's saved deals, a page.
 */
public class MyZhekouBean implements Serializable {
    /**
     * Null unless set by deserialization, and returned as is without copying.
     */
    private List<InfoListBean> infoList;

    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    /**
     * selectStaues is the local selection state of the edit mode; isAmz 1 marks an Amazon deal.
     */
    public static class InfoListBean implements Serializable, Parcelable {
        private int id;
        private boolean selectStaues;
        private String brandLogoUrl;
        private int commentCount;
        private int likeCount;
        private String title;
        /**
         * A long, parceled with writeLong, so values beyond the int range survive a Parcel copy.
         */
        private long endTime;
        private int country;
        private int type;
        private int isAmz;
        private String color;
        private String subjectName;

        public InfoListBean() {
        }

        /**
         * Must mirror writeToParcel field for field. Here selectStaues is second, while in
         * MyHaowushoucangBean it is last, so the two items' parcels are not interchangeable.
         */
        protected InfoListBean(Parcel in) {
            id = in.readInt();
            // Non-zero reads as true, matching the 1 or 0 byte written for selectStaues.
            selectStaues = in.readByte() != 0;
            brandLogoUrl = in.readString();
            commentCount = in.readInt();
            likeCount = in.readInt();
            title = in.readString();
            // Must stay readLong to match writeLong; reading it as an int would misalign country
            // and every field after it.
            endTime = in.readLong();
            country = in.readInt();
            type = in.readInt();
            isAmz = in.readInt();
            color = in.readString();
            subjectName = in.readString();
        }

        /**
         * Android looks up this exact public static field to rebuild InfoListBean items.
         */
        public static final Creator<InfoListBean> CREATOR = new Creator<InfoListBean>() {
            @Override
            public InfoListBean createFromParcel(Parcel in) {
                return new InfoListBean(in);
            }

            @Override
            public InfoListBean[] newArray(int size) {
                return new InfoListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            // The selection flag is written second, matching the read order in the Parcel
            // constructor.
            dest.writeByte((byte) (selectStaues ? 1 : 0));
            dest.writeString(brandLogoUrl);
            dest.writeInt(commentCount);
            dest.writeInt(likeCount);
            dest.writeString(title);
            dest.writeLong(endTime);
            dest.writeInt(country);
            dest.writeInt(type);
            // isAmz goes across as an int, not a byte, so any int value is preserved, not just 0
            // or 1.
            dest.writeInt(isAmz);
            dest.writeString(color);
            dest.writeString(subjectName);
        }

        public int getId() {
            return id;
        }

        public boolean getSelectStaues() {
            return selectStaues;
        }

        public void setSelectStaues(boolean selectStaues) {
            this.selectStaues = selectStaues;
        }

        public String getBrandLogoUrl() {
            return brandLogoUrl;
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

        public long getEndTime() {
            return endTime;
        }

        public int getCountry() {
            return country;
        }

        public int getType() {
            return type;
        }

        public int getIsAmz() {
            return isAmz;
        }

        public String getColor() {
            return color;
        }

        public String getSubjectName() {
            return subjectName;
        }
    }
}
