package fr.peldezo.peldezo.genuine.feature.menew.exchange;

import com.peldezo.domain.bean.InfoCarouselBean;

import fr.peldezo.peldezo.common.mvp.view.BaseUI;
import fr.peldezo.peldezo.entity.res.ConvertibleShopListEntity;
import fr.peldezo.peldezo.entity.res.ExchangeRule;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks that the exchange-shop presenter reports results to. Errors arrive through fail from
 * BaseUI. An implementer may leave unused callbacks empty.
 */
public interface ExchangeShopUi extends BaseUI {

    /**
     * 获取兑换规则
     *
     * @param bean Bean
     */
    void getExchangeRule(ExchangeRule bean);

    /**
     * 检查兑换门槛
     *
     * @param isExchange isExchange
     * @param msg        msg
     */
    void getAbleExchange(boolean isExchange, String msg);


    /**
     * 获取商品列表
     *
     * @param list list
     */
    void getConvertibleShopList(List<ConvertibleShopListEntity> list);

    /**
     * 获取商品详情
     *
     * @param list list
     */
    void getConvertibleShopDetail(ConvertibleShopListEntity list);

    /**
     * 获取商品列表轮播图
     *
     * @param list list
     */
    void getConvertibleShopListPicture(ArrayList<InfoCarouselBean> list);
}
