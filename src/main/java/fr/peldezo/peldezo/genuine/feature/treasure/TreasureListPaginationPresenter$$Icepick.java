/*
 * Saves and restores the presenter's mTreasureReqModel in a Bundle alongside the state kept by the
 * base pagination presenter's saver, using keys prefixed with this class's full name.
 */
package fr.peldezo.peldezo.genuine.feature.treasure;

import android.os.Bundle;

import com.peldezo.pagination.PaginationRecyclerViewPresenter$$Icepick;

import fr.peldezo.peldezo.genuine.model.TreasureReqModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TreasureListPaginationPresenter$$Icepick<T extends TreasureListPaginationPresenter>  extends PaginationRecyclerViewPresenter$$Icepick<T>  {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("fr.peldezo.peldezo.genuine.feature.treasure.TreasureListPaginationPresenter$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    // A null bundle restores nothing, leaving both this field and the base state as they are.
    if (state != null) {
      target.mTreasureReqModel = H.getParcelable(state, "mTreasureReqModel");
      super.restore(target, state);
    }
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mTreasureReqModel", target.mTreasureReqModel);
  }

}
