/*
 * Shows the shop album list as a recycler view page inside the article tabs. onActivityCreated
 * injects the presenter and navigator from the HomeActivity's article component before calling
 * super, because getAdapter and getPaginationRecyclerViewPresenter return those fields. The
 * fragment registers with the event bus in onCreate and unregisters in onDestroy.
 */
package fr.peldezo.peldezo.genuine.feature.article.album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Inject;

public class ArticleShopAlbumListFragment extends BaseRecyclerViewFragment {
    @Inject
    ArticleShopAlbumListPaginationPresenter mArticleShopListPaginationPresenter;
    @Inject
    Navigator mNavigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        BusProvider.register(this);
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        // Loads the list as soon as the recycler view has been set up.
        refresh();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        HomeActivity activity = (HomeActivity) getActivity();
        // Injecting before super means mArticleShopListPaginationPresenter and mNavigator are
        // already set when the base class runs its own setup.
        activity.getArticleComponent().inject(this);
        super.onActivityCreated(savedInstanceState);
        refresh();
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        return new ArticleShopAlbumListAdapter(mActivity, mArticleShopListPaginationPresenter, mNavigator);
    }

    @Override
    public View getEmptyView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_empty, mRootView, false);
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mArticleShopListPaginationPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.unregister(this);
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter(int position) {
        // Returns null; only the no-argument getAdapter supplies an adapter in this class.
        return null;
    }
}
