package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's saved deals, a page.
 */
public class MyZhekouBean implements Serializable {
    private List<InfoListBean> infoList;

    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    /**
     * selectStaues is the local selection state of the edit mode; isAmz 1 marks an Amazon deal.
     */
    public static class InfoListBean implements Serializable {
        private int id;
        private boolean selectStaues;
        private String brandLogoUrl;
        private int commentCount;
        private int likeCount;
        private String title;
        private long endTime;
        private int country;
        private int type;
        private int isAmz;
        private String color;
        private String subjectName;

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
