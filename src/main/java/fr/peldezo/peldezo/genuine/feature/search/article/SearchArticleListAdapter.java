/*
 * Renders the article search results as a paginated RecyclerView list in one of two shapes. It
 * shows either the found articles or, when none were found, an empty-result header, a hot-articles
 * header and then the hot articles. The data set mixes ArticleModel rows with Integer markers:
 * getItemViewType maps each marker to its own value and each article to TYPE_ARTICLE_ITEM.
 * createItemViewHolder picks a layout per type, and bindItemViewHolder fills article rows only.
 * setSearchArticleModel rebuilds the list from the presenter's results, and updateLikeCount
 * patches one row in place.
 */
package fr.peldezo.peldezo.genuine.feature.search.article;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.model.ArticleModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.DateUtil;

import java.util.ArrayList;

public class SearchArticleListAdapter extends PaginationRecyclerViewAdapter {

    /**
     * These values double as the Integer markers stored in the data set and are returned directly
     * as view types, so they should not clash with types the base class returns.
     */
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_ARTICLE_ITEM = 2;
    private static final int TYPE_ARTICLE_HOT_ITEM = 3;

    private Navigator mNavigator;
    private EventLogger mEventLogger;
    private String mKeyWord;

    public SearchArticleListAdapter(AppCompatActivity activity, PaginationRecyclerViewPresenter paginationRecyclerViewPresenter, Navigator navigator, EventLogger eventLogger, String keyWord) {
        super(activity, paginationRecyclerViewPresenter);
        mNavigator = navigator;
        mEventLogger = eventLogger;
        mKeyWord = keyWord;
    }

    /**
     * Replaces the whole data set, and search results win whenever they are non-empty. Otherwise
     * non-empty hot results give the rows [TYPE_EMPTY, TYPE_ARTICLE_HOT_ITEM, hot articles...] and
     * a show_hot_list event is logged with the keyword. If both lists are empty or null, the set
     * is left cleared. This method issues no change notification itself.
     */
    public void setSearchArticleModel(ArrayList<ArticleModel> searchArticleModels, ArrayList<ArticleModel> searchArticleHotModels) {
        ArrayList<Object> dataSet = getDataSet();
        dataSet.clear();

        if (CollectionUtils.isNotEmpty(searchArticleModels)) {
            for (ArticleModel model : searchArticleModels) {
                dataSet.add(model);
            }
        } else if (CollectionUtils.isNotEmpty(searchArticleHotModels)) {
            // With two hot articles a and b, the set becomes [1, 3, a, b], four rows.
            dataSet.add(TYPE_EMPTY);
            if (CollectionUtils.isNotEmpty(searchArticleHotModels)) {
                dataSet.add(TYPE_ARTICLE_HOT_ITEM);
                dataSet.addAll(searchArticleHotModels);
            }

            Bundle bundle = new Bundle();
            bundle.putString("keyword", mKeyWord);
            bundle.putString("Hot Type", "article");
            mEventLogger.logFirebase("show_hot_list", bundle);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The base class decides first, so only positions it reports as TYPE_ITEM are
        // reclassified; other positions keep the type it gave.
        int viewType = super.getItemViewType(position);

        // Items of the pagination data set
        if (viewType == TYPE_ITEM) {
            Object item = getItem(position);

            // Header
            if (item instanceof Integer) {
                // A marker row returns its own value, so 3 selects the hot title layout and 1
                // selects the empty layout.
                return (int) item;
            }

            // Item
            if (item instanceof ArticleModel) {
                return TYPE_ARTICLE_ITEM;
            }
        }

        // An item that is neither an Integer nor an ArticleModel keeps TYPE_ITEM, which
        // createItemViewHolder does not match.
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ARTICLE_ITEM) {
            return new ViewHolderArticle(LayoutInflater.from(mActivity).inflate(R.layout.item_search_article, parent, false));
        } else if (viewType == TYPE_EMPTY) {
            // Both title rows use a holder without fields, so bindItemViewHolder leaves them
            // exactly as inflated.
            return new ViewHolderTiTle(LayoutInflater.from(mActivity).inflate(R.layout.item_search_empty, parent, false));
        } else if (viewType == TYPE_ARTICLE_HOT_ITEM) {
            return new ViewHolderTiTle(LayoutInflater.from(mActivity).inflate(R.layout.item_search_article_hot_title, parent, false));
        }

        return null;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only article rows are bound, and title holders pass through untouched.
        if (holder instanceof ViewHolderArticle) {
            ViewHolderArticle viewHolder = (ViewHolderArticle) holder;
            ArticleModel articleModel = (ArticleModel) getItem(position);

            // Set picture
            FrescoUtils.loadImageFromUrl(viewHolder.mPicture, articleModel.getCoverImageUrl());

            // Set title
            viewHolder.mTitle.setText(articleModel.getTitle());

            // Set comment count
            viewHolder.mCommentCount.setText(String.valueOf(articleModel.getCommentCount()));

            // Set like count
            viewHolder.mLikeCount.setText(String.valueOf(articleModel.getLikeCount()));

            // Set updated time
            if (articleModel.getLastUpdatedTime() != 0) {
                // A zero time means no update time is known, so the date is hidden. Visibility is
                // set on both branches because a recycled holder may carry the state of an earlier
                // row.
                viewHolder.mUpdatedDate.setVisibility(View.VISIBLE);
                viewHolder.mUpdatedDate.setText(mActivity.getString(R.string.search_update_date, DateUtil.getDate(mActivity, articleModel.getLastUpdatedTime(), false, false)));
            } else {
                viewHolder.mUpdatedDate.setVisibility(View.GONE);
            }
        }
    }

    class ViewHolderArticle extends RecyclerView.ViewHolder {
        SimpleDraweeView mPicture;
        TextView mTitle;
        TextView mCommentCount;
        TextView mLikeCount;
        TextView mUpdatedDate;

        public ViewHolderArticle(View itemView) {
            super(itemView);

            mPicture = itemView.findViewById(R.id.picture);
            mTitle = itemView.findViewById(R.id.title);
            mCommentCount = itemView.findViewById(R.id.comment_count);
            mLikeCount = itemView.findViewById(R.id.like_count);
            mUpdatedDate = itemView.findViewById(R.id.updated_date);

            // The position is read at click time rather than bind time, so the article opened
            // matches the current row even after the list has shifted.
            itemView.setOnClickListener(v -> {
                ArticleModel articleModel = (ArticleModel) getItem(getAbsoluteAdapterPosition());
                mNavigator.article(mActivity, articleModel.getId(), mPicture, "Search", null);
            });
        }
    }

    /**
     * Holds no views; it serves the empty-result and hot title rows.
     */
    class ViewHolderTiTle extends RecyclerView.ViewHolder {

        public ViewHolderTiTle(View itemView) {
            super(itemView);
        }
    }

    /**
     * Only the first article with a matching id is updated. Rows that are not an ArticleModel,
     * such as header rows, are skipped.
     */
    public void updateLikeCount(int id, int count) {
        // With rows [1, 3, a, b] and b matching the id, the markers at 0 and 1 are skipped, a is
        // checked, and row 3 is updated.
        for (int i = 0; i <= getItemCount() - 1; i++) {
            Object item = getItem(i);
            if (!(item instanceof ArticleModel)) {
                continue;
            }
            ArticleModel articleModel = (ArticleModel) item;
            if (articleModel.getId() == id) {
                articleModel.setLikeCount(count);

                // Redraws only the changed row, so the other rows keep their state.
                notifyAdapterViewItemChanged(i);
                break;
            }
        }
    }
}
