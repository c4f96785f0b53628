/*
 * A product of the coin shop with its price in coins, images, stock and level limits, all exposed
 * through getters only. Nothing in the class checks or combines the values.
 */
package fr.peldezo.peldezo.entity.res;

import java.io.Serializable;
import java.util.List;

/**
 * A product of the coin shop.
 */
public class ConvertibleShopListEntity implements Serializable {
    private int id;
    private int coin;
    private String title;
    private List<ImgListBean> imgList;
    private int count;
    private int people;
    /**
     * An int rather than a boolean, and its values are not interpreted here.
     */
    private int isNew;
    /**
     * limitLevel is kept apart from limitLevelMin and limitLevelMax, and this class enforces no
     * relation between the three.
     */
    private int limitLevel;
    private int limitLevelMin;
    private int limitLevelMax;
    private int limitCount;
    private String intro;

    public int getId() {
        return id;
    }

    public int getCoin() {
        return coin;
    }

    public String getTitle() {
        return title;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public int getCount() {
        return count;
    }

    public int getPeople() {
        return people;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getLimitLevel() {
        return limitLevel;
    }

    public int getLimitLevelMin() {
        return limitLevelMin;
    }

    public int getLimitLevelMax() {
        return limitLevelMax;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * Wraps one image string per entry.
     */
    public static class ImgListBean implements Serializable {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
