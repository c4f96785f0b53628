/*
 * Callback through which WebViewPresenter hands the rule HTML to its screen.
 */
package fr.peldezo.peldezo.genuine.feature.menew.level;

import fr.peldezo.peldezo.common.mvp.view.BaseUI;

public interface WebViewUi extends BaseUI {

    void onExplain(String html);

}
