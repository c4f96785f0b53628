/*
 * Holds one product of a card tab, with its picture, original and discounted prices, code, end
 * time and click link, all read-only after loading.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * A product of a channel card section.
 */
public class AIProduct implements Serializable {
    private String imageUrl;
    private double priceOri;
    private double priceDisc;
    private String code;
    /**
     * endTime is a long, unlike the String dates of CouponBean.
     */
    private long endTime;
    private String clickLink;

    public String getImageUrl() {
        return imageUrl;
    }

    public double getPriceOri() {
        return priceOri;
    }

    public double getPriceDisc() {
        return priceDisc;
    }

    public String getCode() {
        return code;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getClickLink() {
        return clickLink;
    }
}
