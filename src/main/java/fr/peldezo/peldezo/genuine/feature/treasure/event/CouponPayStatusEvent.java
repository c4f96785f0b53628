package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * Result of a coupon payment (the status code the payment screen sets).
 */
public class CouponPayStatusEvent {
    private final int mStatus;

    public CouponPayStatusEvent(int status) {
        mStatus = status;
    }

    public int getStatus() {
        return mStatus;
    }
}
