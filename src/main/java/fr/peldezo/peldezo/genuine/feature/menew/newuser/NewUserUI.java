/*
 * Callbacks NewUserPresent uses to give request results to the screen. fail comes from BaseUI, and
 * TypeCodeResult's flag is 0 on success and 1 otherwise.
 */
package fr.peldezo.peldezo.genuine.feature.menew.newuser;

import fr.peldezo.peldezo.bean.NewUserBean;
import fr.peldezo.peldezo.common.mvp.view.BaseUI;

import java.util.ArrayList;

interface NewUserUI extends BaseUI {
    void OnInviteDetail(NewUserBean bean);
    void TypeCodeResult(String result,int flag);
    void GetBarrage(ArrayList<String> list);
    void newUserReciveResult(String message,int code);
    void weekReciveResult(String message,int code);
}
