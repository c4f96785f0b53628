package fr.peldezo.peldezo.bean;

public class CommentGzBean {
    /**
     * avatarImage :
     * avatarImageUrl :
     * id : 2081
     * logoImage : missingmattress.png
     * nameCN : 缺失床垫
     * nameFR : mission matlas
     * proportion : 680
     * uuid : null
     */

    public int isfavorit;

    public String avatarImage;
    public String avatarImageUrl;
    public int id;
    public String logoImageName;
    public String logoImageUrl;
    public String nameCN;
    public String nameFR;
    public double proportion;
    public String tagDescription;
    /**
     * uuid may be null, as in the sample above.
     */
    public String uuid;
    public String name;
    public String nickname;
}
