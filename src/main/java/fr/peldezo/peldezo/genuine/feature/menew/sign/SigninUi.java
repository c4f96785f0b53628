/*
 * Callbacks through which SigninPresenter delivers each endpoint's decoded result. Failures arrive
 * through the fail method, which SigninPresenter calls but which is not declared here and comes
 * from BaseUI.
 */
package fr.peldezo.peldezo.genuine.feature.menew.sign;

import fr.peldezo.peldezo.bean.SignBean;
import fr.peldezo.peldezo.bean.SignReceiverCoupon;
import fr.peldezo.peldezo.bean.SignSuccessBean;
import fr.peldezo.peldezo.bean.SignUserCoupletBean;
import fr.peldezo.peldezo.common.mvp.view.BaseUI;

public interface SigninUi extends BaseUI {
    void onSignInfo(SignBean signBean);

    void onSignSuccess(SignSuccessBean signSuccessBean);
    void onChunLianStatues(SignUserCoupletBean signUserCoupletBean);
    void onPlay(int code,String datas,int type,String eggType,String shareCode);
    void onReceiverCoupon(SignReceiverCoupon signReceiverCoupon,String status);
    void onSignWarn(int code,String datas);

    void onCodeResult(String img,String url);
}
