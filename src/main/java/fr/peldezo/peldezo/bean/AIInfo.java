/*
 * Carries one channel card as read from serialized data: mall details, offers, cover and logo
 * images, and the card's tabs. Only cardType and sign have setters, so these two are the only
 * fields that can change after loading. Every other field keeps whatever deserialization wrote
 * into it, or its default, since no constructor assigns it.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One card of the AI deal channel. cardType 0 is a normal card; 1 ("see more") and 2 ("ended") are added by the pager adapter.
 */
public class AIInfo implements Serializable {
    /**
     * A plain int, so values other than the three in the class comment are not rejected.
     */
    private int cardType;
    private boolean sign;
    private int id;
    private int batchVersion;
    private String mallLink;
    private String deliveryInfo;
    private String welcomeOffer;
    private String studentOffer;
    private String mallName;
    private String mallDescription;
    /**
     * The tabs of the card, each holding its coupon codes and products (AISection).
     */
    private List<AISection> sectionList;
    private String coverImageUrl;
    private String logo;
    private int imgType;
    private String info;

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public int getId() {
        return id;
    }

    public int getBatchVersion() {
        return batchVersion;
    }

    public String getMallLink() {
        return mallLink;
    }

    public String getDeliveryInfo() {
        return deliveryInfo;
    }

    public String getWelcomeOffer() {
        return welcomeOffer;
    }

    public String getStudentOffer() {
        return studentOffer;
    }

    public String getMallName() {
        return mallName;
    }

    public String getMallDescription() {
        return mallDescription;
    }

    public List<AISection> getSectionList() {
        return sectionList;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getLogo() {
        return logo;
    }

    public int getImgType() {
        return imgType;
    }

    public String getInfo() {
        return info;
    }
}
