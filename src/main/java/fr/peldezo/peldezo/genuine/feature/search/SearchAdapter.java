package fr.peldezo.peldezo.genuine.feature.search;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.search.article.SearchArticleListAdapter;
import fr.peldezo.peldezo.genuine.feature.search.article.SearchArticleListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.search.info.SearchInfoListAdapter;
import fr.peldezo.peldezo.genuine.feature.search.info.SearchInfoListPaginationPresenter;
import fr.peldezo.peldezo.genuine.model.InfoModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

/**
 * Search results holding deals and articles in one list: deal rows are drawn by
 * SearchInfoListAdapter, article rows and section titles by SearchArticleListAdapter, both over
 * the same presenter data.
 */
public class SearchAdapter extends PaginationRecyclerViewAdapter {
    /** Deal view types are shifted so they do not collide with the article ones. */
    private static final int INFO_OFFSET = 100;
    /** Marker of the article section title put at the head of the data. */
    private static final int TYPE_ARTICLE_SECTION = 5;
    private static final int TYPE_ARTICLE_TITLE = 3;

    private final SearchArticleListAdapter mArticleAdapter;
    private final SearchInfoListAdapter mInfoAdapter;

    public SearchAdapter(AppCompatActivity activity, PaginationRecyclerViewPresenter presenter,
                         Navigator navigator, EventLogger eventLogger) {
        super(activity, presenter);
        mArticleAdapter = new SearchArticleListAdapter(activity, presenter, navigator, eventLogger, null);
        mInfoAdapter = new SearchInfoListAdapter(activity, presenter, navigator, eventLogger, null);
        // The list presenters push their results through these inner adapters.
        if (presenter instanceof SearchArticleListPaginationPresenter) {
            ((SearchArticleListPaginationPresenter) presenter).setSearchArticleListAdapter(mArticleAdapter);
        } else if (presenter instanceof SearchInfoListPaginationPresenter) {
            ((SearchInfoListPaginationPresenter) presenter).setSearchInfoListAdapter(mInfoAdapter);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);
        if (viewType != TYPE_ITEM) {
            return viewType;
        }
        Object item = getItem(position);
        if (item instanceof InfoModel) {
            return INFO_OFFSET + mInfoAdapter.getItemViewType(position);
        }
        if (item instanceof Integer && (Integer) item == TYPE_ARTICLE_SECTION) {
            return TYPE_ARTICLE_TITLE;
        }
        return mArticleAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= INFO_OFFSET) {
            return mInfoAdapter.createItemViewHolder(parent, viewType - INFO_OFFSET);
        }
        return mArticleAdapter.createItemViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItem(position) instanceof InfoModel) {
            mInfoAdapter.bindItemViewHolder(holder, position);
        } else {
            mArticleAdapter.bindItemViewHolder(holder, position);
        }
    }
}
