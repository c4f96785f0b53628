package fr.peldezo.peldezo.genuine.feature.menew.gold;

import fr.peldezo.peldezo.bean.MyGoldBean;
import fr.peldezo.peldezo.common.mvp.view.BaseUI;

import java.util.List;

/**
 * onGoldHistory receives the first page of coin history, and onGoldHistoryFrom receives each page
 * after it.
 */
public interface MyGoldUi extends BaseUI {

    /**
     * 获取我的金币子列表数据
     *
     * @param list list
     */
    void onGoldHistory(List<MyGoldBean> list);

    /**
     * 获取我的金币列表 Data获取
     *
     * @param list list
     */
    void onGoldHistoryFrom(List<MyGoldBean> list);

}
