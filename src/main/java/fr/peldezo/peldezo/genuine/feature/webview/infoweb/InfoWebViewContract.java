/*
 * Pairs an empty presenter role with a view role whose only added calls show and hide an error
 * state.
 */
package fr.peldezo.peldezo.genuine.feature.webview.infoweb;

import fr.peldezo.peldezo.genuine.core.BaseContract;

public interface InfoWebViewContract {

    interface Presenter extends BaseContract.Presenter {

    }

    interface View extends BaseContract.View {
        void showError();

        void hideError();
    }
}
