/*
 * Requests the user's ticket lists for a CouponUi from one of two endpoints, either
 * "api/award/ticket" or "api/invite/ticket". Both go through the same service built from the
 * context and token. On success the JSON reply is turned into a CouponBean and passed to
 * ui.onAwardTicket. On error the message goes to ui.fail.
 */
package fr.peldezo.peldezo.genuine.feature.menew.sign;

import android.content.Context;

import com.google.gson.JsonElement;

import fr.peldezo.peldezo.bean.CouponBean;
import fr.peldezo.peldezo.common.DefaultSubscriber;
import fr.peldezo.peldezo.common.http.RetrofitTools;
import fr.peldezo.peldezo.common.mvp.presenter.BasePresenterCml;

public class CouponPresenter extends BasePresenterCml<CouponUi> {

    CouponPresenter(CouponUi view) {
        super(view);
    }

    void awardTicket(Context context, String token) {
        transform(RetrofitTools.getInstance().getService(context,token).getCommon("api/award/ticket")).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement data) {
                // The JsonElement is written back to JSON text and then mapped onto CouponBean.
                CouponBean couponBean = g.fromJson(data.toString(),CouponBean.class);
                ui.onAwardTicket(couponBean);
            }

            @Override
            public void _onError(String error) {
                ui.fail(error);
            }

            // Empty, so on this path the ui gets neither onAwardTicket nor fail.
            @Override
            public void reLogin(String msg) {

            }
        });
    }

    /**
     * Same flow as awardTicket. It delivers to the same onAwardTicket, so one screen renders both
     * kinds of ticket list.
     */
    void awardInviteTicket(Context context, String token) {
        transform(RetrofitTools.getInstance().getService(context,token).getCommon("api/invite/ticket")).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement data) {
                CouponBean couponBean = g.fromJson(data.toString(),CouponBean.class);
                ui.onAwardTicket(couponBean);
            }

            @Override
            public void _onError(String error) {
                ui.fail(error);
            }

            @Override
            public void reLogin(String msg) {

            }
        });
    }

}
