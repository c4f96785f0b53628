/*
 * Callback through which the user-list screen receives the parsed PublicTestUser result.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import fr.peldezo.peldezo.common.mvp.view.BaseUI;
import fr.peldezo.peldezo.entity.res.PublicTestUser;

interface PublicTestUserListUi extends BaseUI {
    void UserList(PublicTestUser publicTestUsers);
}
