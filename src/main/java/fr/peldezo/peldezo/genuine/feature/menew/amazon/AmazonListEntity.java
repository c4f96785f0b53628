/*
 * Holds one product's data as plain fields read by getters, with price history and buy links as
 * nested lists; only sign can be changed after parsing.
 */
package fr.peldezo.peldezo.genuine.feature.menew.amazon;

import java.io.Serializable;
import java.util.List;

/**
 * An Amazon product of the shopping-center lists, parsed by Gson from the server answer.
 */
public class AmazonListEntity implements Serializable {
    private int id;
    private String title;
    private String brandName;
    private String labels;
    private String productImageUrl;
    private String coverImageUrl;
    /**
     * Prices are kept as the server's strings; nothing here parses them into numbers.
     */
    private String discountPrice;
    private String originalPrice;
    private String average;
    private String lower;
    private int priceShow;
    private boolean sign;
    /**
     * Gson leaves a list null when its key is missing from the answer, so callers must check both
     * lists for null.
     */
    private List<PriceCurveListBean> priceCurveList;
    private List<LinkInfo> linkList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getLabels() {
        return labels;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getAverage() {
        return average;
    }

    public String getLower() {
        return lower;
    }

    public int getPriceShow() {
        return priceShow;
    }

    /** Whether the product's detail dialog is being shown (set by the lists, not the server). */
    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public List<PriceCurveListBean> getPriceCurveList() {
        return priceCurveList;
    }

    public List<LinkInfo> getLinkList() {
        return linkList;
    }

    /** One point of the price history. */
    public static class PriceCurveListBean implements Serializable {
        /**
         * The nested beans implement Serializable because their lists are written out with the
         * entity; a non-serializable element would make that fail with NotSerializableException.
         * The date stays the server's string, and only the price is numeric.
         */
        private String date;
        private double price;

        public String getDate() {
            return date;
        }

        public double getPrice() {
            return price;
        }
    }

    /** A buy link of the product. */
    public static class LinkInfo implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
