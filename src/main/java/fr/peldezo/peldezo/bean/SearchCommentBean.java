/*
 * Holds one search result, with creator, counts, sizes and texts; publishTime and endTime are
 * strings, while lastUpdatedTime is a long.
 */
package fr.peldezo.peldezo.bean;

import fr.peldezo.peldezo.adapter.search.CreateBean;

public class SearchCommentBean {

    public CreateBean creator;

    public int likeCount;
    public String title;
    public long lastUpdatedTime;   //最后评论时间
    public String description;   //题目描述
    public String desc;    //天气描述

    public String publishTime;    //发布时间
    public String coverImageUrl;
    public String brandLogoUrl;

    public String endTime;

    public int country;
    public int height;
    public int width;
    public int id;
    public int type;
    public int commentCount;
    public int objectID;
    public String color;
    public String subjectName;

}
