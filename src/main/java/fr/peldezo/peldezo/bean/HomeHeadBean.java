/*
 * Plain holder for a home header entry; every value is a string except modCode, which defaults to
 * 0.
 */
package fr.peldezo.peldezo.bean;

public class HomeHeadBean {

    public String country;
    public String addTime;
    public String description;
    public String iconNew;
    public String id;
    public String linkUrl;
    public String name;
    public String ordid;
    public String status;
    public int modCode;
    public String modName;
    public String queryParam;
}
