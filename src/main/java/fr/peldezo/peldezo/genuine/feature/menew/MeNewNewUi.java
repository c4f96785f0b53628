/*
 * Callback contract driven by MeNewNewPresenter: one method per first-page load, one per later
 * page, and one each for batch delete and withdraw. The presenter's error messages go through
 * fail, which is inherited from BaseUI.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import fr.peldezo.peldezo.bean.MeBaoliaoBean;
import fr.peldezo.peldezo.bean.MyGongLueBean;
import fr.peldezo.peldezo.bean.MyHaoWuBean;
import fr.peldezo.peldezo.bean.MyHaowushoucangBean;
import fr.peldezo.peldezo.bean.MyResaleshoucangBean;
import fr.peldezo.peldezo.bean.MyZhekouBean;
import fr.peldezo.peldezo.common.mvp.view.BaseUI;

public interface MeNewNewUi extends BaseUI {

    void onResale(MyHaoWuBean haoWuBean);

    void onResaleFenye(MyHaoWuBean haoWuBean);

    void onHaowu(MyHaoWuBean haoWuBean);

    void onHaowuFenye(MyHaoWuBean haoWuBean);

    void onZhekou(MyZhekouBean zhekouBean);

    void onZhekouFenye(MyZhekouBean zhekouBean);

    void onGongLue(MyGongLueBean gongLueBean);

    void onGongLueFanye(MyGongLueBean gongLueBean);

    void onBoliao(MeBaoliaoBean baoliaoBean);

    void onBoliaoFenye(MeBaoliaoBean baoliaoBean);

    void onHaowen(MyHaoWuBean haoWuBean);

    void onHaowenFenye(MyHaoWuBean haoWuBean);

    /**
     * ids is the exact string passed to deleteShouCang.
     */
    void onDeleteFinished(String ids);

    void onResaleShoucang(MyResaleshoucangBean gongLueBean);

    void onResaleShoucangFnye(MyResaleshoucangBean gongLueBean);

    /**
     * code and data come straight from the reply JSON, and index is the value given to
     * batchWithdrawShouCang.
     */
    void onWithdrawSuccess(int code, String data, int index);

    void onHowuShoucang(MyHaowushoucangBean haowushoucangBean);

    void onHowuShoucangFnye(MyHaowushoucangBean haowushoucangBean);

}
