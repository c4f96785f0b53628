/*
 * Carries an article being edited or posted: title, cover image, label, place, type, brand and
 * topic ids, its ordered blocks, and an id, width and height. It is almost write-only, since only
 * labelId and the block list can be read back. The nested block type is also Serializable, which
 * Java serialization of the block list requires.
 */
package fr.peldezo.peldezo.entity.req;

import java.io.Serializable;
import java.util.List;

/**
 * An article as posted: its blocks, label, place, topics and brands.
 */
public class GoodTextEditEntity implements Serializable {
    private String title;
    private String img;
    /**
     * Label id and name are stored separately, and only the id has a getter, so labelName cannot
     * be read back from this class.
     */
    private String labelId;
    private String labelName;
    private int secondCountry;
    private String city;
    private int type;
    /**
     * Brand and topic ids are each one String rather than a list, so any joining of several ids is
     * done by the caller.
     */
    private String brandIds;
    private String topicIds;
    /**
     * The getter returns this same list object, so changes made through it change this entity.
     */
    private List<ModuleTreasureListBean> moduleTreasureList;
    /**
     * Boxed Long, so it stays null when unset, unlike the int id below, which defaults to 0.
     */
    private Long testinId;
    private int id;
    /**
     * Width and height are kept as strings, so nothing here checks that they are numbers.
     */
    private String width;
    private String height;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setSecondCountry(int secondCountry) {
        this.secondCountry = secondCountry;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBrandIds(String brandIds) {
        this.brandIds = brandIds;
    }

    public void setTopicIds(String topicIds) {
        this.topicIds = topicIds;
    }

    public List<ModuleTreasureListBean> getModuleTreasureList() {
        return moduleTreasureList;
    }

    public void setModuleTreasureList(List<ModuleTreasureListBean> moduleTreasureList) {
        this.moduleTreasureList = moduleTreasureList;
    }

    public void setTestinId(Long testinId) {
        this.testinId = testinId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * One block: type 1 headline, 2 text, 3 image, 4 product; sort is its position.
     */
    public static class ModuleTreasureListBean implements Serializable {
        private int type;
        /**
         * Nothing in this class sorts blocks or checks this value, so the block order comes only
         * from what callers set.
         */
        private int sort;
        private String value;
        private String img;
        private String url;
        private String price;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
