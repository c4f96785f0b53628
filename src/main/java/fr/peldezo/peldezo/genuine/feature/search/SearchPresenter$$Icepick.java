/*
 * Saves and restores SearchPresenter's mSearchModel through a Bundle using Icepick's Injector
 * helper. save writes the superclass state first and then the model as a Parcelable under the name
 * mSearchModel. restore returns at once on a null bundle; otherwise it reads the model back and
 * then lets the superclass restore its own fields.
 */
package fr.peldezo.peldezo.genuine.feature.search;

import android.os.Bundle;

import fr.peldezo.peldezo.genuine.model.SearchModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SearchPresenter$$Icepick<T extends SearchPresenter> extends Injector.Object<T> {
  private static final String H = "fr.peldezo.peldezo.genuine.feature.search.SearchPresenter$$Icepick.";
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H_ = new Injector.Helper(H, BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, as on first creation.
    if (state == null) {
      return;
    }
    target.mSearchModel = H_.getParcelable(state, "mSearchModel");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H_.putParcelable(state, "mSearchModel", target.mSearchModel);
  }
}
