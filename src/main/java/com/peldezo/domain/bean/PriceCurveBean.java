package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One point of a price history: the date and the price on that date.
 */
public class PriceCurveBean {
    @SerializedName("date")
    private String mDate;
    @SerializedName("price")
    private double mPrice;

    public String getDate() {
        return mDate;
    }

    public double getPrice() {
        return mPrice;
    }
}
