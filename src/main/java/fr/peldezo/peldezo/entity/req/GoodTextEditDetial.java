/*
 * Holds an article's editable content under a single data field: cover image and size, title,
 * label, country and city, topic and brand lists, and the ordered content blocks. Every class here
 * is Serializable and declares getters only. Values therefore come from outside these methods, for
 * example from Java deserialization.
 */
package fr.peldezo.peldezo.entity.req;

import java.io.Serializable;
import java.util.List;

/**
 * A published article loaded back for editing.
 */
public class GoodTextEditDetial implements Serializable {
    /**
     * Null until filled, so callers must check it before reading DataBean fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String img;
        /**
         * width and height are strings, so any numeric use needs parsing by the caller.
         */
        private String width;
        private String height;
        private String title;
        private String labelId;
        private String labelName;
        /**
         * secondCountry is a primitive int and reads 0 when absent. testinId is a boxed Long and
         * reads null, so unboxing it without a check can throw NullPointerException.
         */
        private int secondCountry;
        private String city;
        private Long testinId;
        private List<TopicListBean> topicList;
        /**
         * brandList reuses TopicListBean, so brands carry the same id, coverImageUrl, itemsCount
         * and title fields as topics.
         */
        private List<TopicListBean> brandList;
        /**
         * Each list getter returns the stored list, or null when none was filled.
         */
        private List<ModuleTreasureListBean> moduleTreasureList;

        public String getImg() {
            return img;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public String getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public int getSecondCountry() {
            return secondCountry;
        }

        public String getCity() {
            return city;
        }

        public Long getTestinId() {
            return testinId;
        }

        public List<TopicListBean> getTopicList() {
            return topicList;
        }

        public List<TopicListBean> getBrandList() {
            return brandList;
        }

        public List<ModuleTreasureListBean> getModuleTreasureList() {
            return moduleTreasureList;
        }

        public static class TopicListBean implements Serializable {
            private int id;
            private String coverImageUrl;
            private int itemsCount;
            private String title;

            public int getId() {
                return id;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public int getItemsCount() {
                return itemsCount;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * One block of the article: type 1 headline, 2 text, 3 image, 4 product.
         */
        public static class ModuleTreasureListBean implements Serializable {
            private int type;
            private String value;
            private String img;
            /**
             * price is kept as a string rather than a number.
             */
            private String price;
            private String url;

            public int getType() {
                return type;
            }

            public String getValue() {
                return value;
            }

            public String getImg() {
                return img;
            }

            public String getPrice() {
                return price;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
