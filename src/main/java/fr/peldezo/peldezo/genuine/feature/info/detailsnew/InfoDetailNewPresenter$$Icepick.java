/*
 * Saves and restores InfoDetailNewPresenter's mModel in a state Bundle as a Parcelable, so the
 * loaded item survives saved instance state.
 */
package fr.peldezo.peldezo.genuine.feature.info.detailsnew;

import android.os.Bundle;

import fr.peldezo.peldezo.genuine.model.InfoModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class InfoDetailNewPresenter$$Icepick<T extends InfoDetailNewPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves mModel as it is. Otherwise the saved model, which may be null,
    // overwrites mModel before the superclass restores its own part.
    if (state == null) return;
    target.mModel = (InfoModel) H.getParcelable(state, "mModel");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mModel", target.mModel);
  }
}
