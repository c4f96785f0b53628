/*
 * Holds one shop entry parsed by Gson for banners, advantages, categories or list items.
 */
package fr.peldezo.peldezo.shop;

public class MarkBean {

    public int discountPrice;
    public String url;
    public String categoryPic;
    public String name;
    public String picUrl;
    public String linkUrl;
    public String id;
    public int originalPrice;
}
