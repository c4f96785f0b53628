/*
 * Coupon and image data kept entirely as strings, including the numeric-looking ids; nothing here
 * parses them.
 */
package fr.peldezo.peldezo.bean;

public class InfoDetailBean {
    /**
     * couponsCode : BA3WN
     * couponsDesc : 满20元减10%
     * couponsId : 6760945840935103502
     * imgId : 8613
     */

    public String couponsCode;
    public String couponsDesc;
    public String couponsId;
    public String imgId;
    public String imgLinkUrl;
    public String imgPath;
}
