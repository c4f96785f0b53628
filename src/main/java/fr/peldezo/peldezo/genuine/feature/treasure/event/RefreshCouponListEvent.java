package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * The coupon lists must reload (refresh true).
 */
public class RefreshCouponListEvent {
    private final boolean mRefresh;

    public RefreshCouponListEvent(boolean refresh) {
        mRefresh = refresh;
    }

    public boolean isRefresh() {
        return mRefresh;
    }
}
