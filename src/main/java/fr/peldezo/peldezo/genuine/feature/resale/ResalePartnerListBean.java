/*
 * Serializable record of one resale listing as the list adapter reads it: identity, text, cover
 * image and its size, price text, times, country, status and a nested creator.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import java.io.Serializable;

public class ResalePartnerListBean implements Serializable {

    public int id;
    public String title;
    public String desc;
    public String coverImageUrl;
    public String city;
    public long publishTime;
    public long updateTime;
    public long sortTime;
    public String price;
    public int likeCount;
    public int commentCount;
    public int viewCount;
    public int country;
    /**
     * A height of 0 makes the adapter use two thirds of the screen width; a width of 0 makes it
     * use the height unscaled.
     */
    public int height;
    public int width;
    /**
     * 商品当前状态 2是下架
     */
    public int status;
    public CreatorBean creator;

    public static class CreatorBean implements Serializable{
        public String uuid;
        public String thumbnail;
        public String nickname;
        public int level;
        public String userTag;
        public int withdraw;
    }
}
