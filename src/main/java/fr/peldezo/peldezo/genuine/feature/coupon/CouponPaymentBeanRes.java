/*
 * Serializable card details returned after a payment request: scheme, issuer, card category and
 * type, expiry, billing address, phone and a token. Unlike the request model, it has no number or
 * CVV field, only last4 and bin.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import java.io.Serializable;

public class CouponPaymentBeanRes implements Serializable {

    public String type;
    public String name;
    public String scheme;
    public String expires_on;
    public BillingAddressBean billing_address;
    public String card_category;
    public String issuer;
    public String issuer_country;
    public String product_type;
    public PhoneBean phone;
    /**
     * Only the last four digits and the bin are kept here, not the full number.
     */
    public String last4;
    public String bin;
    public int expiry_month;
    public int expiry_year;
    public String card_type;
    public String token;

    public static class BillingAddressBean implements Serializable {
        public String address_line1;
        public String address_line2;
        public String city;
        public String zip;
        public String country;
    }

    public static class PhoneBean implements Serializable {
        public String country_code;
        public String number;
    }
}
