/*
 * Saves and restores the presenter's two article lists in a Bundle through Icepick, each under a
 * key carrying the class prefix held by the helper. save writes the base presenter state first and
 * then both lists. restore reads both lists and then the base state, and it does nothing for a
 * null Bundle.
 */
package fr.peldezo.peldezo.genuine.feature.search.article;

import android.os.Bundle;

import com.peldezo.pagination.PaginationRecyclerViewPresenter$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SearchArticleListPaginationPresenter$$Icepick<T extends SearchArticleListPaginationPresenter> extends PaginationRecyclerViewPresenter$$Icepick<T> {
  /**
   * No entries are added here, so both lists go through the helper's plain parcelable list
   * handling.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("fr.peldezo.peldezo.genuine.feature.search.article.SearchArticleListPaginationPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state leaves the presenter's current lists untouched, and the base state is not
    // restored either.
    if (state == null) return;
    target.mSearchHotArticleModels = H.getParcelableArrayList(state, "mSearchHotArticleModels");
    target.mSearchArticleModels = H.getParcelableArrayList(state, "mSearchArticleModels");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mSearchHotArticleModels", target.mSearchHotArticleModels);
    H.putParcelableArrayList(state, "mSearchArticleModels", target.mSearchArticleModels);
  }
}
