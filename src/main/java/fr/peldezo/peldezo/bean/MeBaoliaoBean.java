/*
 * Wraps one page of the user's posted deals as a list of InfoListBean rows, each read-only, with
 * counts, type, times and status.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's posted deals, a page.
 */
public class MeBaoliaoBean implements Serializable {
    private List<InfoListBean> infoList;

    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    public static class InfoListBean implements Serializable {
        private int id;
        private String coverImageUrl;
        private String title;
        private int favoCount;
        private int commentCount;
        /**
         * type is a String here, unlike the int type of MyHaoWuBean's items.
         */
        private String type;
        /**
         * Times are longs and are kept as received, with no conversion.
         */
        private long endTime;
        private long publishTime;
        /**
         * The status is a plain int; this class gives its values no meaning.
         */
        private int yfqDealStatus;
        private String info;

        public int getId() {
            return id;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getFavoCount() {
            return favoCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getType() {
            return type;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public int getYfqDealStatus() {
            return yfqDealStatus;
        }

        public String getInfo() {
            return info;
        }
    }
}
