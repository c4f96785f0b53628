/*
 * Single callback NewUserYqListPresent uses to deliver the parsed invite list; failures arrive
 * through BaseUI's fail.
 */
package fr.peldezo.peldezo.genuine.feature.menew.newuser;

import fr.peldezo.peldezo.bean.NewUserListBean;
import fr.peldezo.peldezo.common.mvp.view.BaseUI;

interface NewUserYqListUI extends BaseUI {
    void YqUserList(NewUserListBean newUserBean);
}
