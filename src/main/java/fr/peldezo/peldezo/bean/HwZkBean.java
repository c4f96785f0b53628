package fr.peldezo.peldezo.bean;

import java.util.List;

public class HwZkBean {
    /**
     * info : Collaboration éthique.
     * title : 设计师×独立品牌
     * subjectProductList : []
     */

    public String brandImageUrl;
    public String imgBg;
    public List<ImageItem> imgs;

    /**
     * id : 12091
     * slug : 设计师×独立品牌
     * subjectName : 柳钉
     * title : BAGUE/BASKET/DACIAN WEST IM 24 原创设计
     * publishTime : 1630381200000
     * startTime : 1630597200000
     * endTime : 1630713600000
     * type : peldezo
     * viewCount : 0
     * likeCount : 0
     * commentCount : 0
     * favoCount : 0
     * locationInfo :
     * yfqDealStatus : 0
     */

    public int isAmz;
    /**
     * id is an int here, while beans such as SaveCountBean hold ids as strings.
     */
    public int id;
    public String slug;
    public String subjectName;
    public String title;
    /**
     * These times need long: sample values such as 1630381200000 exceed the int maximum of
     * 2147483647.
     */
    public long publishTime;
    public long startTime;
    public long endTime;
    public String type;
    public String info;
    public int viewCount;
    public String coverImageUrl;
    public int likeCount;
    public int commentCount;
    public int favoCount;
    public String locationInfo;
    public int yfqDealStatus;
    public String clickLink;
    public String infoDescription;
    public List<DealBean> dealList;
    public List<LeadZkBean> leadZkBeanList;
    public PackageZkBean packageZkBean;
    public int themeType;
    public String desc;//协议文档
    public String imageUrl;//广告轮换根布局背景
    public String bColor;//选中时文字背景颜色
    public String color;//未选中时文字背景颜色
    public int isAi;

    /**
     * The sample above shows this list as empty ([]), so handle zero entries.
     */
    public List<BaicaiProductBean> subjectProductList;
}
