/*
 * Serializable card-payment request: holder name, card number, CVV, expiry month and year, plus
 * nested phone and billing-address objects. Field names are snake_case, unlike the camelCase used
 * elsewhere in this package.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import java.io.Serializable;

public class CouponPaymentBean implements Serializable {

    public String type;

    public String name;
    public String number;
    public PhoneBean phone;
    public String cvv;
    public int expiry_month;
    public int expiry_year;

    public BillingAddressBean billing_address;

    public static class PhoneBean implements Serializable {
        public String country_code;
        public String number;
    }

    public static class BillingAddressBean implements Serializable {

        public String zip;
        public String city;
        public String address_line1;
        public String country;
        public String address_line2;
    }
}
