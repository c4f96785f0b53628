/*
 * Pairs the view and presenter sides of the bind-security feature. The presenter takes host and
 * token for bind-info and cancel requests, and the view receives bind info, a cancel notice or a
 * tip.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind;

import fr.peldezo.peldezo.bean.BindInfoBean;
import fr.peldezo.peldezo.genuine.core.BaseContract;

public interface BindSecurityContract {

    interface View extends BaseContract.View {
        void clearUser();

        void bindInfo(BindInfoBean bindInfo);

        void bindCancel();

        void showTip(String msg);

    }


    interface Presenter extends BaseContract.Presenter {
        void logout();

        void bindInfo(String host, String token);

        void bindCancel(String host, String token, String type);
    }


}
