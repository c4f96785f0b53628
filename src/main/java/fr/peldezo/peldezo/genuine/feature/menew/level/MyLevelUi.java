/*
 * Callback through which MyLevelPresenter delivers parsed level details to its screen.
 */
package fr.peldezo.peldezo.genuine.feature.menew.level;

import fr.peldezo.peldezo.bean.MyLevelBean;
import fr.peldezo.peldezo.common.mvp.view.BaseUI;

public interface MyLevelUi extends BaseUI {

    void onUserLevel(MyLevelBean bean);

}
