package fr.peldezo.peldezo.bean;

/**
 * 热门关注bean
 */
public class GzZkHwBean {
    /**
     * id : 18523
     * commentNum : 0
     * title : cenprime
     * type : 2
     */

    public int commentNum;
    /**
     * Same counters as GzFragmentBean, without its tags or flags.
     */
    public String coverImg;
    public int id;
    public int likeNum;
    public String title;
    public int type;
}
