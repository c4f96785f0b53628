package fr.peldezo.peldezo.genuine.feature.coupon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Coupon order sent to the payment endpoint as JSON (Gson writes the field names as keys): the
 * partner id, the coupons and quantities chosen, the totals and the buyer.
 */
public class CouponPayBean implements Serializable {
    public int id;
    public String email;
    public double facialTotalValue;
    public double facialDisValue;
    public int quantityTotalQuery;
    public List<CouponListBean> couponList = new ArrayList<>();
    private String token;
    private String firstname;
    private String lastname;
    private String phoneNumber;

    public String getEmail() {
        return email;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /** One coupon value and how many of it are bought. */
    public static class CouponListBean implements Serializable {
        public Long id;
        public double facialValue;
        public int quantityQuery;
    }
}
