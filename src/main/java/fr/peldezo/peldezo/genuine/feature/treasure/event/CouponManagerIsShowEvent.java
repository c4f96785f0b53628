package fr.peldezo.peldezo.genuine.feature.treasure.event;

/**
 * Whether the coupon list shows its "manage" button, with the type of list that posted it.
 */
public class CouponManagerIsShowEvent {
    private final boolean mIsShow;
    private final int mType;

    public CouponManagerIsShowEvent(boolean isShow, int type) {
        mIsShow = isShow;
        mType = type;
    }

    public boolean isShow() {
        return mIsShow;
    }

    public int getType() {
        return mType;
    }
}
