/*
 * Serializable card data with ids, offers, mall info and batch numbers; it contains no logic.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

public class OrdinaryZkAiBean implements Serializable{

    public int id;
    public String title;
    public String coverImageUrl;
    public int type;
    public int batchVersion;
    public List<Integer> batchNumbers;
    public String  studentOffer;
    public String  welcomeOffer;
    public String info;
    public String deliveryInfo;
    public String logo;
    public String mallName;
    public String infoName;
    /**
     * Defaults to false and is changed only by whoever builds the card.
     */
    public boolean isLastEndCard = false;
    public int imgType;//0 js 1ai

}
