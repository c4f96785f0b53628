/*
 * Copies three presenter fields (the item list, the loaded flag and the more-data flag) into a
 * Bundle on save, and copies them back on restore. Save runs the superclass injector first, and
 * restore runs it last.
 */
package com.peldezo.pagination;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PaginationRecyclerViewPresenter$$Icepick<T extends com.peldezo.pagination.PaginationRecyclerViewPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.peldezo.pagination.PaginationRecyclerViewPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves every field at its current value, so a fresh presenter keeps its empty
    // list and false flags.
    if (state == null) {
      return;
    }
    target.mDataSet = H.getParcelableArrayList(state, "mDataSet");
    target.mIsLoaded = H.getBoolean(state, "mIsLoaded");
    target.mHasMoreData = H.getBoolean(state, "mHasMoreData");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mDataSet", target.mDataSet);
    H.putBoolean(state, "mIsLoaded", target.mIsLoaded);
    H.putBoolean(state, "mHasMoreData", target.mHasMoreData);
  }
}
