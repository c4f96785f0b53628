/*
 * Icepick state saver for ArticleDetailPresenter that writes the loaded mModel into a Bundle as a
 * Parcelable under "mModel" and reads it back. The helper is given this class's name as its key
 * base.
 */
package fr.peldezo.peldezo.genuine.feature.article.details;

import android.os.Bundle;

import fr.peldezo.peldezo.genuine.model.ArticleModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ArticleDetailPresenter$$Icepick<T extends ArticleDetailPresenter> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailPresenter$$Icepick.", BUNDLERS);

    public void restore(T target, Bundle state) {
        // A null Bundle means nothing was saved, so mModel and the superclass state are left as
        // they are.
        if (state != null) {
            target.mModel = (ArticleModel) H.getParcelable(state, "mModel");
            super.restore(target, state);
        }
    }

    public void save(T target, Bundle state) {
        super.save(target, state);
        H.putParcelable(state, "mModel", target.mModel);
    }
}
