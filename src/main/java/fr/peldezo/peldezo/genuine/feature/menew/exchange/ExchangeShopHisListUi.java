/*
 * Callback the history presenter uses to hand a loaded page of records to its screen; failures
 * arrive through the inherited fail.
 */
package fr.peldezo.peldezo.genuine.feature.menew.exchange;

import fr.peldezo.peldezo.common.mvp.view.BaseUI;
import fr.peldezo.peldezo.entity.res.ConvertibleShopHisListEntity;

import java.util.List;

/**
 * @Name: ExchangeShopHisListUi.java
 * @Desc: 兑换历史MVP--列表页 ui
 */

public interface ExchangeShopHisListUi extends BaseUI {

    void getConvertibleShopList(List<ConvertibleShopHisListEntity> mShopHisList);
}
