/*
 * One past exchange as a row of strings: the item, count and coin total, when it was added, a
 * number, its status, and the delivery details. Every field is a String, counts and coin totals
 * included, so any arithmetic needs parsing first.
 */
package fr.peldezo.peldezo.entity.res;

import java.io.Serializable;

/**
 * One past exchange of the user.
 */
public class ConvertibleShopHisListEntity implements Serializable {
    private String img;
    private String count;
    private String addTime;
    private String no;
    private String status;
    private String title;
    private String sumCoin;
    /**
     * The fields from recipients to city are kept separately, and nothing here joins them into one
     * address.
     */
    private String recipients;
    private String mobile;
    private String address;
    private String zipCode;
    private String city;

    public String getImg() {
        return img;
    }

    public String getCount() {
        return count;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getNo() {
        return no;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getSumCoin() {
        return sumCoin;
    }

    public String getRecipients() {
        return recipients;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCity() {
        return city;
    }
}
