package fr.peldezo.peldezo.bean;

/**
 * 广告bean
 */
public class LinkBean {
    /**
     * id : 183
     * description : Autoimage
     * type : 0
     */

    public int id;
    public String description;
    public int type;
}
