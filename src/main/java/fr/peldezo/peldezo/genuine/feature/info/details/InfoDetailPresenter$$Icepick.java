/*
 * Icepick state helper that keeps InfoDetailPresenter's loaded mModel across recreation by writing
 * it as a Parcelable under "mModel" in a Bundle and reading it back. The subclass field is saved
 * after the base state and restored before it.
 */
package fr.peldezo.peldezo.genuine.feature.info.details;

import android.os.Bundle;

import fr.peldezo.peldezo.genuine.model.InfoModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class InfoDetailPresenter$$Icepick<T extends InfoDetailPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("fr.peldezo.peldezo.genuine.feature.info.details.InfoDetailPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so mModel keeps its value. A restored non-null model
    // lets getInfoDetail show it without a new request.
    if (state == null) {
      return;
    }
    target.mModel = (InfoModel) H.getParcelable(state, "mModel");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mModel", target.mModel);
  }
}
