/*
 * Read-only holder for one topic category name and its topics, each with a cover, a title, an id
 * and two counts, filled by deserialization.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A topic category with its topics.
 */
public class TopicMainNewBean implements Serializable {
    private String cateName;
    /**
     * Null when absent; returned as is.
     */
    private List<TopicListBean> topicList;

    public String getCateName() {
        return cateName;
    }

    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    public static class TopicListBean implements Serializable {
        private String coverImageUrl;
        private String title;
        private int id;
        /**
         * Both counts are ints as received; nothing here sums or formats them.
         */
        private int itemsViewCount;
        private int itemsCount;

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }

        public int getItemsViewCount() {
            return itemsViewCount;
        }

        public int getItemsCount() {
            return itemsCount;
        }
    }
}
