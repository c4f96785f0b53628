/*
 * Callback through which the coupon presenter hands parsed ticket data to its view.
 */
package fr.peldezo.peldezo.genuine.feature.menew.sign;

import fr.peldezo.peldezo.bean.CouponBean;
import fr.peldezo.peldezo.common.mvp.view.BaseUI;

public interface  CouponUi extends BaseUI {

    void onAwardTicket(CouponBean data);
}
