package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * 摇一摇新界面的Bean
 */
public class SignNewShakeBean implements Serializable {
    // :广告id name：广告名字 advImg:广告图片 advUrl:广告链接 type:广告类别（0直接链接，1官方互动活动跳转） advContent:广告内容 advCountry:广告国家
    /**
     * id : 26
     * name : 淘宝返利
     * advName : 摇一摇（商品）
     * advContent : 淘宝返利全网最高
     * type : 0
     * status : 1
     * countries : 5
     * advType : 1
     */

    public Long id;
    public String name;
    public String advName;
    public String advContent;
    public String advImg;
    public String advUrl;
    public int type;//类型
    public Long advId;
    public Long infoId;
    public int use;
    public int advCountry;
}
