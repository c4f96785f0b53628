/*
 * Holds the subscribed view between subscribe and unsubscribe. subscribe casts it, so passing a
 * view that is not an InfoWebViewContract.View throws ClassCastException.
 */
package fr.peldezo.peldezo.genuine.feature.webview.infoweb;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;

public class InfoWebViewPresenter extends BasePresenter implements InfoWebViewContract.Presenter {

    private InfoWebViewContract.View mView;

    @Override
    public void subscribe(BaseContract.View view) {
        this.mView = (InfoWebViewContract.View) view;
    }

    @Override
    public void unsubscribe() {
        mView = null;
    }
}
