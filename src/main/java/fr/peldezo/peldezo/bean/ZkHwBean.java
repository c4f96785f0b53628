/*
 * Public-field data holder with no logic; unlike the other beans here, it does not implement
 * Serializable.
 */
package fr.peldezo.peldezo.bean;

public class ZkHwBean {

    public int id;
    public String title;
    public String desc;
    public int likeCount;
    public int viewCount;
    public int commentCount;
    public String coverImageUrl;
    public int width;
    public int height;
    public int type;
    public CreatorBean creator;

}
