/*
 * Serializable detail of one coupon partner, with the same scalar fields as the list entry plus
 * maxAllowPay and a typed list of coupons, each with face value, stock, expiry and country.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import java.io.Serializable;
import java.util.List;

public class CouponPartnerDetailBean implements Serializable {
    public int id;
    public int type;
    public String title;
    public String desc;
    public String img;
    public int show;
    public double percentValue;
    public double fixedValue;
    public String currency;
    public int repertory;
    public long startDate;
    public long endDate;
    public int sort;
    public double maxAllowPay;
    public List<CouponListBean> couponList;

    public static class CouponListBean implements Serializable {
        public Long id;
        public int num;
        public double facialValue;
        public int quantityAvailable;
        public long expirationDate;
        public int country;
        public Double customNum;
        public boolean sellOutStatus;

        /**
         * The num argument goes into quantityAvailable; the num field keeps 0 and customNum stays
         * null unless set later.
         */
        public CouponListBean(Long id, double facialValue, int num, long expirationDate, int country) {
            this.id = id;
            this.facialValue = facialValue;
            this.quantityAvailable = num;
            this.expirationDate = expirationDate;
            this.country = country;
        }
    }
}
