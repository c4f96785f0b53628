/*
 * Plain serializable field holder with no logic; it has the same fields as HappyCardListBean,
 * except that id is a nullable Long.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;

public class SignNewSpecialBean implements Serializable{
    public int advId;
    public String advUrl;
    public String advImg;
    public int advCountry;
    public String advName;
    public String advBanner;
    public int infoId;
    public String advContent;
    public Long id;
    public String name;
    public int use;
    public int type;
}
