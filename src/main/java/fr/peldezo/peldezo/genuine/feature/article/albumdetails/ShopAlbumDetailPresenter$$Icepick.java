/*
 * Saves the presenter's cached album model and accumulated entry list into a Bundle and restores
 * them, so a restored presenter already holds the model and skips the network. Keys are built from
 * the prefix given to the helper plus the field name.
 */
package fr.peldezo.peldezo.genuine.feature.article.albumdetails;

import android.os.Bundle;

import fr.peldezo.peldezo.genuine.model.ShopAlbumGeneralDetailModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ShopAlbumDetailPresenter$$Icepick<T extends ShopAlbumDetailPresenter> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("fr.peldezo.peldezo.genuine.feature.article.albumdetails.ShopAlbumDetailPresenter$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // A null Bundle leaves both fields as they were initialized.
        if (state == null) {
            return;
        }
        target.mModel = (ShopAlbumGeneralDetailModel) H.getParcelable(state, "mModel");
        target.mFullDataSet = H.getParcelableArrayList(state, "mFullDataSet");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        // save writes the superclass state first, while restore reads it last.
        super.save(target, state);
        H.putParcelable(state, "mModel", target.mModel);
        H.putParcelableArrayList(state, "mFullDataSet", target.mFullDataSet);
    }
}
