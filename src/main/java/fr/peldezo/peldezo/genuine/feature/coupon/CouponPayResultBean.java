/*
 * Serializable holder for a payment reply: a return value, a link and an order id.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import java.io.Serializable;

public class CouponPayResultBean implements Serializable{

    public String paymentReturn;
    public String link;
    public String orderId;

}
