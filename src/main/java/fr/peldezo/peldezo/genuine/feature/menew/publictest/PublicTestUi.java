/*
 * Callbacks through which a presenter hands public-test results to its view: carousel items for
 * the main screen, a verification outcome as a code plus message, detail entities in a logged-in
 * or logged-out form, and exchange rules.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import com.peldezo.domain.bean.InfoCarouselBean;

import fr.peldezo.peldezo.common.mvp.view.BaseUI;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.entity.res.PublicTestLoginDetailsEntity;
import fr.peldezo.peldezo.entity.res.PublicTestNoLoginDetailsEntity;

import java.util.ArrayList;

interface PublicTestUi extends BaseUI {
    void getPublicTestMain(ArrayList<InfoCarouselBean> infoCarouselBeans);
    void getPublicTestVerify(int code,String messgae);
    void getLoginPublicTestDetails(PublicTestLoginDetailsEntity detailsEntity);
    void getNoLoginPublicTestDetails(PublicTestNoLoginDetailsEntity detailsEntity);
    void getPublicTestRule(ExchangeRule detailsEntity);
}
