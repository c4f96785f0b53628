/*
 * Plain holder for one coupon row: quota text, expiry text, cart count, sold-out flag, reduction
 * amount and custom amount.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

public class CouponDetailsBean {
    String couponQuota;//优惠额度
    String campaignDate;//有效期至
    int num;//添加到购物车数量
    boolean sellOutStatus;//是否卖完
    float discountStrength;//立减金额
    float customNum;//自定义购买数量

    /**
     * num and customNum are not set here, so they start at 0. sellOutStatus and discountStrength
     * have no accessors and are reachable only within the package.
     */
    public CouponDetailsBean(String couponQuota, String campaignDate, boolean sellOutStatus, float discountStrength) {
        this.couponQuota = couponQuota;
        this.campaignDate = campaignDate;
        this.sellOutStatus = sellOutStatus;
        this.discountStrength = discountStrength;
    }

    public String getCouponQuota() {
        return couponQuota;
    }

    public void setCouponQuota(String couponQuota) {
        this.couponQuota = couponQuota;
    }

    public String getCampaignDate() {
        return campaignDate;
    }

    public void setCampaignDate(String campaignDate) {
        this.campaignDate = campaignDate;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public float getCustomNum() {
        return customNum;
    }

    public void setCustomNum(float customNum) {
        this.customNum = customNum;
    }
}
