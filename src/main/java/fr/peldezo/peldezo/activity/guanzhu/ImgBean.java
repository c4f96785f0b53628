/*
 * Plain data holder with public fields for an id, a magazine id and image URL text.
 */
package fr.peldezo.peldezo.activity.guanzhu;

public class ImgBean {
    public String magazineId;

    public String id;
    public String relevantImageUrls;

}
