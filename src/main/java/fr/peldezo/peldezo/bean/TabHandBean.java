/*
 * Wraps a list of hot products, each with a title, an id, a cover link and two price strings.
 * Everything is read-only and comes from deserialization.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The hot products of a deal category.
 */
public class TabHandBean implements Serializable {
    /**
     * Null when absent; returned as is.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String title;
        /**
         * The id of the linked information, kept as an int.
         */
        private int informationId;
        private String coverImageNameLink;
        /**
         * Both prices are Strings in the format received.
         */
        private String priceDisc;
        private String priceOri;

        public String getTitle() {
            return title;
        }

        public int getInformationId() {
            return informationId;
        }

        public String getCoverImageNameLink() {
            return coverImageNameLink;
        }

        public String getPriceDisc() {
            return priceDisc;
        }

        public String getPriceOri() {
            return priceOri;
        }
    }
}
