/*
 * Saves and restores the presenter's two cached result lists in an Android Bundle through Icepick,
 * on top of the parent pagination presenter's saved state.
 */
package fr.peldezo.peldezo.genuine.feature.search.info;

import android.os.Bundle;

import com.peldezo.pagination.PaginationRecyclerViewPresenter$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SearchInfoListPaginationPresenter$$Icepick<T extends SearchInfoListPaginationPresenter> extends PaginationRecyclerViewPresenter$$Icepick<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    /**
     * Holds this class-name prefix and the bundler map that the helper uses when building Bundle
     * keys for the fields below.
     */
    private static final Injector.Helper H = new Injector.Helper("fr.peldezo.peldezo.genuine.feature.search.info.SearchInfoListPaginationPresenter$$Icepick.", BUNDLERS);
    @Override public void restore(T target, Bundle state) {
        // With no saved state nothing is restored, not even the parent's fields, so the target
        // keeps its current values.
        if (state == null) return;
        target.mSearchHotInfoModels = H.getParcelableArrayList(state, "mSearchHotInfoModels");
        target.mSearchInfoModels = H.getParcelableArrayList(state, "mSearchInfoModels");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        // Parent state is written first, then both lists under their own keys.
        super.save(target, state);
        H.putParcelableArrayList(state, "mSearchHotInfoModels", target.mSearchHotInfoModels);
        H.putParcelableArrayList(state, "mSearchInfoModels", target.mSearchInfoModels);
    }
}
