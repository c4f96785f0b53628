package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * Marker event with no data: the user's coupon lists must reload.
 */
public class MyCouponRefreshEvent {
}
