/*
 * Shows search results for articles in a RecyclerView. getItemViewType always returns
 * TYPE_ARTICLE_ITEM, so every row is a ViewHolderArticle built from item_search_article. Binding
 * fills the cover, title, comment and like counts (shortened by intChange2Str), an optional update
 * date, and a click that opens ArticleDetailActivity. setData replaces the list reference and
 * redraws all rows.
 */
package fr.peldezo.peldezo.adapter.search;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.SearchArticleBean;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.DateUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class SearchArticleListAdapter1 extends RecyclerView.Adapter {

    /**
     * View types handled by onCreateViewHolder; getItemViewType returns only TYPE_ARTICLE_ITEM.
     */
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_ARTICLE_ITEM = 2;
    private static final int TYPE_ARTICLE_HOT_ITEM = 3;
    private final Activity mActivity;

    private List<SearchArticleBean> data = new ArrayList<>();


    public SearchArticleListAdapter1(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * The list reference is kept as given and getItemCount calls size on it, so it must not be
     * null.
     */
    public void setData(List<SearchArticleBean> list) {
        data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 3 and 1 get a ViewHolderTiTle with the hot-title or empty layout, and any other
        // type falls back to the article layout. Passing parent with false applies the parent's
        // layout params without attaching the view, which RecyclerView does itself.
        switch (viewType) {

            case TYPE_ARTICLE_ITEM:
                return new ViewHolderArticle(LayoutInflater.from(mActivity).inflate(R.layout.item_search_article, parent, false));
            case TYPE_ARTICLE_HOT_ITEM:
                return new ViewHolderTiTle(LayoutInflater.from(mActivity).inflate(R.layout.item_search_article_hot_title, parent, false));
            case TYPE_EMPTY:
                return new ViewHolderTiTle(LayoutInflater.from(mActivity).inflate(R.layout.item_search_empty, parent, false));
            default:
                return new ViewHolderArticle(LayoutInflater.from(mActivity).inflate(R.layout.item_search_article, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // ViewHolderTiTle rows have static layouts and receive no binding.
        if (holder instanceof ViewHolderArticle) {
            ((ViewHolderArticle) holder).setData(position);
        }
    }

    /**
     * 将大数字转成简称，单位K 或 M
     */
    private String intChange2Str(int number) {
        // Zero and negative counts both show "0".
        if (number <= 0) {
            return "0";
        }
        // Above 250000 the value is divided by 1000000 and rounded up to one decimal before "M" is
        // added, e.g. 300000 gives "0.3M". Between 1000 and 250000, e.g. 1234 gives 1.234 rounded
        // up to "1.3K".
        if (number > 250000) {
            // For example, 250001 gives 0.250001, which rounds up to one decimal as "0.3M".
            return (BigDecimal.valueOf(number / 1000000.0).setScale(1, RoundingMode.CEILING).doubleValue()) + "M";
        }
        // Counts from 1 to 999 are shown unchanged, such as "999".
        if (number < 1000) {
            return number + "";
        }
        // Because doubleValue is printed, whole values keep ".0": 1000 gives "1.0K" and 250000
        // gives "250.0K".
        return (BigDecimal.valueOf(number / 1000.0).setScale(1, RoundingMode.CEILING).doubleValue()) + "K";
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ARTICLE_ITEM;
    }

    /**
     * Holder with no fields, used for layouts that need no per-row data.
     */
    static class ViewHolderTiTle extends RecyclerView.ViewHolder {


        public ViewHolderTiTle(View itemView) {
            super(itemView);


        }
    }

    /**
     * Non-static so setData can read the adapter's data, mActivity and intChange2Str.
     */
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
        }

        public void setData(int position) {
            SearchArticleBean bean = data.get(position);
            // Concatenating with "" always passes a String; a null getter result is rendered by
            // Java as "null".
            FrescoUtils.loadImageFromUrl(mPicture, "" + bean.getCoverImageUrl());
            mTitle.setText("" + bean.getTitle());
            mCommentCount.setText(intChange2Str(bean.getCommentCount()));
            mLikeCount.setText(intChange2Str(bean.getLikeCount()));
            // A last-updated time of 0 or more is formatted by DateUtil.getDate into the
            // fragment_me_new_text_621 string; a negative time hides the date.
            if (bean.getLastUpdatedTime() >= 0) {
                mUpdatedDate.setVisibility(View.VISIBLE);
                mUpdatedDate.setText("" + mActivity.getResources().getString(R.string
                        .fragment_me_new_text_621, DateUtil.getDate(mActivity, bean.getLastUpdatedTime(), true, false)));
            } else {
                mUpdatedDate.setVisibility(View.GONE);
            }
            // The click looks up the article by the position captured at bind time, in whatever
            // list data holds when the tap happens, and opens its details with the "Search" source
            // tag.
            itemView.setOnClickListener(view -> {
                Intent intent = ArticleDetailActivity.getCallingIntent(mActivity, data.get(position).getId(), "Search", null);
                mActivity.startActivity(intent);
            });

        }
    }

}
