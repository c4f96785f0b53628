/*
 * Saves and restores the presenter's mModel in an Android Bundle as a Parcelable under the key
 * "mModel", through Injector.Helper. restore returns early on a null Bundle, so mModel keeps its
 * current value; both methods also call the parent injector.
 */
package fr.peldezo.peldezo.genuine.feature.info.baicai;

import android.os.Bundle;

import fr.peldezo.peldezo.genuine.model.InfoModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class InfoBaicaiDetailPresenter$$Icepick<T extends InfoBaicaiDetailPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("fr.peldezo.peldezo.genuine.feature.info.baicai.InfoBaicaiDetailPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mModel = (InfoModel) H.getParcelable(state, "mModel");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mModel", target.mModel);
  }
}
