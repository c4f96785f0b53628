/*
 * Callbacks through which ExchangeInfoExitPresenter delivers the address list, the country data
 * and the purchase result; failures arrive through fail, which comes from BaseUI.
 */
package fr.peldezo.peldezo.genuine.feature.menew.exchange;

import fr.peldezo.peldezo.common.mvp.view.BaseUI;
import fr.peldezo.peldezo.entity.res.ConvertibleShopEntity;
import fr.peldezo.peldezo.entity.res.CountryListEntity;
import fr.peldezo.peldezo.shop.AddressBean;

import java.util.List;

public interface ExchangeInfoExitUi extends BaseUI {
    void getConvertibleInfoExit(List<AddressBean> addressBeanList);

    void getCountryList(CountryListEntity countryListEntity);

    void getConvertibleShop(ConvertibleShopEntity convertibleShopEntity);
}
