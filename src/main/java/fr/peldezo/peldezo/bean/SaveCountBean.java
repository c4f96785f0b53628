package fr.peldezo.peldezo.bean;

/*
* 收藏bean
* */
public class SaveCountBean {
    /**
     * id : 7117974983927070887
     * type : peldezo
     * color : 44,52,48
     * title : STRANGER THINGS x BERLIN基于本土流行文化
     * subjectName : Berlin
     * country : 5
     * publishTime : 1609484400000
     * endTime : 1610060400000
     * likeCount : 0
     * commentCount : 17
     */

    public String id;
    public String type;
    public String color;
    public String title;
    public String subjectName;
    public String country;
    public long publishTime;
    public long endTime;
    public String likeCount;
    public String commentCount;
}
