package fr.peldezo.peldezo.bean;

import java.util.List;

public class GzFragmentBean {
    /**
     * commentNum : 0
     * coverImg :
     * description : 备注：官网下架
     * id : 3055
     * title : BARRIERE  DE  PROTECTION
     * type : 4
     */

    public int commentNum;
    public String coverImg;
    public String description;
    public int id;
    public String title;
    public int type;
    public int ptype;
    /**
     * isPp and isRv are booleans, but isAmz is an int flag.
     */
    public boolean isPp;
    public int isAmz;
    public boolean isRv;
    public List<String> tag;

    public int likeNum;
}
