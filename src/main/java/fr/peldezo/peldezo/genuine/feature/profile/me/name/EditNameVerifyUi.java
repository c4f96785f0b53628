/*
 * Receives the nickname check's server code and data text.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.name;

import fr.peldezo.peldezo.common.mvp.view.BaseUI;

public interface EditNameVerifyUi extends BaseUI {
    void nickNameVerify(int code, String data);
}
