/*
 * Public-field data holder that Gson fills for each entry of the offline discount list, with text,
 * image and link fields plus a longitude/latitude pair.
 */
package fr.peldezo.peldezo.bean;

import java.util.List;

public class HdBean {
    public String id;
    public String title;
    public List<String> preferentialImages;//优惠图片地址
    public String imgCode;
    public String modCode;
    public String linkUrl;//优惠详情页连接地址
    public String address;
    public String contact;
    public String workTime;
    public String info;
    public double lng;
    public double lat;
    public String magazineName;    //杂志名称
    public String magazineDesc;
    public String fmImg;   //封面图片


}
