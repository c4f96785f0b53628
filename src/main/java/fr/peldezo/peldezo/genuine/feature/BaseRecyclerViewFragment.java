/*
 * Supplies the loading and error views that a paginated list fragment shows, for the whole list
 * and for its footer, each inflated from its own layout. It also receives an event logger and
 * shared preferences by field injection for subclasses to use.
 */
package fr.peldezo.peldezo.genuine.feature;

import android.view.LayoutInflater;
import android.view.View;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.pagination.PaginationRecyclerViewFragment;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Inject;

public abstract class BaseRecyclerViewFragment extends PaginationRecyclerViewFragment {
    
    @Inject
    protected EventLogger mEventLogger;
    
    @Inject
    protected ISharedPreferences mSharedPreferences;
    
    public View getLoadingView(LayoutInflater inflater) {
        // Passing mRootView with attachToRoot false gives the view layout parameters from the root
        // without adding it there; the three methods below follow the same pattern.
        return inflater.inflate(R.layout.item_loading, this.mRootView, false);
    }
    
    public View getRetryView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_error, this.mRootView, false);
    }
    
    public View getFooterLoadingView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_loading_footer, this.mRootView, false);
    }
    
    public View getFooterRetryView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_error_footer, this.mRootView, false);
    }
}
