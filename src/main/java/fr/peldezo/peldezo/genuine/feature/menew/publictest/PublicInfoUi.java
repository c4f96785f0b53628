/*
 * Callbacks for a screen that receives a list of addresses, an outcome as a success flag with a
 * message, and a list of countries.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import fr.peldezo.peldezo.common.mvp.view.BaseUI;
import fr.peldezo.peldezo.entity.res.CountryListEntity;
import fr.peldezo.peldezo.shop.AddressBean;

import java.util.List;

interface PublicInfoUi extends BaseUI {
    void getConvertibleInfoExit(List<AddressBean> addressBeans);
    void getConvertibleShop(boolean isSuccess,String msg);
    void getCountryList(List<CountryListEntity> list);

}
