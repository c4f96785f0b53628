/*
 * Screen callbacks that receive a fetched agreement or a code check result; failures arrive
 * through the fail method inherited from BaseUI.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import fr.peldezo.peldezo.common.mvp.view.BaseUI;
import fr.peldezo.peldezo.entity.res.ExchangeRule;

public interface UserProtocolUi extends BaseUI {

    void getUserRule(ExchangeRule exchangeRule);

    void getCodeResult(boolean flag, String data);

}
