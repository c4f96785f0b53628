package fr.peldezo.peldezo.genuine.feature.menew;

import fr.peldezo.peldezo.common.mvp.view.BaseUI;

/**
 * des: new user task
 */
public interface NewUserTaskUI extends BaseUI {
    /**
     * @param status 0: failed, 1: success
     */
    void getNewUserTaskStatus(int status);
}
