/*
 * Plain holder for one product entry, with the original and discounted prices as doubles and no
 * logic.
 */
package fr.peldezo.peldezo.bean;

public class BaicaiProductBean {

    public String category;
    public String coverImageName;
    public String deliveryInfo;
    public int display;
    public String link;
    public String name;
    public double priceDisc;
    public double priceOri;
    public int prio;
    public String tips;
    public String title;
}
