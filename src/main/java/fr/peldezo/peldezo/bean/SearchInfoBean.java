/*
 * Read-only holder for one deal search hit, filled by deserialization. Several values that are
 * numeric elsewhere are Strings here: rabbitType, endTime and both prices. Code moving data
 * between this class and the other deal beans must therefore convert between the two forms.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * A deal search hit; rabbitType "1"/"2" marks the special deal kinds.
 */
public class SearchInfoBean implements Serializable {
    private String brandLogoUrl;
    private String title;
    private int id;
    private int type;
    private int commentCount;
    private int likeCount;
    /**
     * A String, so compare it with equals; == on strings compares references.
     */
    private String rabbitType;
    /**
     * A String here, unlike the long endTime of MyZhekouBean items, so converting between them
     * needs parsing.
     */
    private String endTime;
    private String subjectName;
    private String color;
    /**
     * Prices are kept as received text, not numbers.
     */
    private String discountPrice;
    private String originalPrice;
    private String brandName;

    public String getBrandLogoUrl() {
        return brandLogoUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getRabbitType() {
        return rabbitType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getColor() {
        return color;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getBrandName() {
        return brandName;
    }
}
