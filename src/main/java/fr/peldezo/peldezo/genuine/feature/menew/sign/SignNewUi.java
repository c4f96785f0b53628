/*
 * Callbacks a presenter uses to report results to its view. Data-bearing results arrive as beans
 * or lists of SignNewPilferListBean. Many action outcomes arrive as a response code plus message,
 * and several failures have their own String-taking methods. No meaning for the codes is defined
 * here.
 */
package fr.peldezo.peldezo.genuine.feature.menew.sign;

import fr.peldezo.peldezo.bean.AlertBean;
import fr.peldezo.peldezo.bean.SignNewPilferListBean;
import fr.peldezo.peldezo.bean.SignNewSpecialBean;
import fr.peldezo.peldezo.bean.SignNewUserCoupletBean;
import fr.peldezo.peldezo.common.mvp.view.BaseUI;

import java.util.List;

public interface SignNewUi extends BaseUI {

    void onUserAlert(AlertBean data);

    void onUserDetailStatues(SignNewUserCoupletBean data);

    void doLottery(int responseCode, String message);

    void compound(int responseCode, String message);

    void getDefense(int responseCode, String message);

    void doHarvest(int responseCode, String message);

    void doDefense(int responseCode, String message);

    void onRabbitPilferList(List<SignNewPilferListBean> data);

    void onRabbitBestowList(List<SignNewPilferListBean> data, String message);

    void onRabbitReplenish(String msg);

    void onRabbitBestow(int responseCode, String message);

    void onRabbitSpecial(SignNewSpecialBean data);

    void onRabbitPilferSuccess(SignNewSpecialBean data);

    void onRabbitPilferFail(String data);

    /**
     * Overloads onRabbitSpecial by parameter type only, so a bare null argument would not compile
     * without a cast.
     */
    void onRabbitSpecial(String data);

    void onRabbitShake(SignNewSpecialBean data);

    void onRabbitShakeFail();

    void onRabbitShakeReplenish(String msg);

    void onRabbitShakeReplenishFail(String msg);

    void onRabbitShareFail(String from, String msg);

    /**
     * Unlike onRabbitShareFail, the source here is an int rather than a String.
     */
    void addEmail(int from, String message);
}
