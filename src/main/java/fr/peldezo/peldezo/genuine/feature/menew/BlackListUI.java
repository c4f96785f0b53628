/*
 * Callbacks the blacklist screen receives from BlackListPresent; failures arrive through fail,
 * inherited from BaseUI.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import fr.peldezo.peldezo.common.mvp.view.BaseUI;
import fr.peldezo.peldezo.entity.res.BlackList;

import java.util.ArrayList;

interface BlackListUI extends BaseUI {
    void BlackList(ArrayList<BlackList> list);
    void RemoveBlackList(String userid);
}
