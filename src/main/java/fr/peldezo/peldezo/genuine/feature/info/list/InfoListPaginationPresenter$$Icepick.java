/*
 * Saves and restores the presenter's mInfoRequestModel in an Android Bundle as a Parcelable under
 * the key "mInfoRequestModel". It chains to the pagination presenter's handler for the inherited
 * fields.
 */
package fr.peldezo.peldezo.genuine.feature.info.list;

import android.os.Bundle;

import com.peldezo.pagination.PaginationRecyclerViewPresenter$$Icepick;

import fr.peldezo.peldezo.genuine.model.InfoRequestModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class InfoListPaginationPresenter$$Icepick<T extends InfoListPaginationPresenter> extends PaginationRecyclerViewPresenter$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("fr.peldezo.peldezo.genuine.feature.info.list.InfoListPaginationPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves the target untouched, including its inherited fields, because the super
    // call is skipped as well.
    if (state == null) return;
    target.mInfoRequestModel = (InfoRequestModel) H.getParcelable(state, "mInfoRequestModel");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mInfoRequestModel", target.mInfoRequestModel);
  }
}
