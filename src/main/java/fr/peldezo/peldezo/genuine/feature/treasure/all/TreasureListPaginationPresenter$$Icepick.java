/*
 * Saves and restores TreasureListPaginationPresenter's mTreasureReqModel in a Bundle as a
 * Parcelable, chaining to the base presenter's helper for inherited state.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import android.os.Bundle;

import com.peldezo.pagination.PaginationRecyclerViewPresenter$$Icepick;

import fr.peldezo.peldezo.genuine.model.TreasureReqModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TreasureListPaginationPresenter$$Icepick<T extends TreasureListPaginationPresenter> extends PaginationRecyclerViewPresenter$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureListPaginationPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle restores nothing, neither this field nor the base state.
    if (state == null) return;
    target.mTreasureReqModel = (TreasureReqModel) H.getParcelable(state, "mTreasureReqModel");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mTreasureReqModel", target.mTreasureReqModel);
  }
}
