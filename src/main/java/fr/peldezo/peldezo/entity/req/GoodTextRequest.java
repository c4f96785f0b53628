/*
 * Read-only preview of an article before it is published: creator, topics, brands, label name,
 * city, title, images and description. The class declares no setters or constructors, so nothing
 * in it ever changes these values. Callers get the lists as stored, and they may be null.
 */
package fr.peldezo.peldezo.entity.req;

import java.io.Serializable;
import java.util.List;

/**
 * Preview of an article before publishing.
 */
public class GoodTextRequest implements Serializable {
    /**
     * The creator carries only a thumbnail and a nickname.
     */
    private CreatorBean creator;
    private List<TopicListBean> topicList;
    private List<BrandListBean> brandList;
    private String labelName;
    private String city;
    private String title;
    /**
     * Images are plain strings, whereas topics and brands are full objects with ids and covers.
     */
    private List<String> imageList;
    private String desc;

    public CreatorBean getCreator() {
        return creator;
    }

    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getCity() {
        return city;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * A topic with its id, title, cover image and item count.
     */
    public static class TopicListBean implements Serializable {
        private int id;
        private String title;
        private String coverImageUrl;
        private int itemsCount;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public int getItemsCount() {
            return itemsCount;
        }
    }

    /**
     * A brand carrying both nameCN and nameFr. Nothing here chooses which name to show.
     */
    public static class BrandListBean implements Serializable {
        private int id;
        private String nameCN;
        private String nameFr;
        private String coverImageUrl;

        public int getId() {
            return id;
        }

        public String getNameCN() {
            return nameCN;
        }

        public String getNameFr() {
            return nameFr;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }
    }

    public static class CreatorBean implements Serializable {
        private String thumbnail;
        private String nickname;

        public String getThumbnail() {
            return thumbnail;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
