/*
 * A shop version of the article comment list fragment. It keeps the parent's list and comment flow
 * but swaps in shop presenters, tags the adapter and analytics events with "shop", and picks a
 * language-specific header corner image. Arguments are read from the Bundle in onCreate.
 * Dependency injection happens in onActivityCreated before the parent's setup, because the
 * overridden getters return the injected fields.
 */
package fr.peldezo.peldezo.genuine.feature.comment.shop;

import android.os.Bundle;
import android.text.TextUtils;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListAdapter;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListFragment;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentPresenter;
import fr.peldezo.peldezo.util.SpUtil;

import javax.inject.Inject;

/**
 * 商店评论显示fragment
 */
public class ShopCommentListFragment extends ArticleCommentListFragment {

    @Inject
    ShopCommentListPaginationPresenter mShopCommentListPaginationPresenter;
    @Inject
    ShopCommentPresenter mShopCommentPresenter;
    @Inject
    ISharedPreferences mPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mTitle, mShowHeader and mPictureUrl from the arguments Bundle. It throws
        // IllegalStateException if there are no arguments or no title.
        FragmentArgs.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((ShopCommentListActivity) requireActivity()).getComponent().inject(this);
        super.onActivityCreated(savedInstanceState);
        ((ArticleCommentListAdapter) mAdapter).setType("shop");
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mShopCommentListPaginationPresenter;
    }

    @Override
    protected ArticleCommentPresenter getCommentPresenter() {
        return mShopCommentPresenter;
    }

    @Override
    public void showHeader() {
        super.showHeader();
        // A stored language of "zh" selects corner_article, and any other non-empty value such as
        // "fr" selects corner_article_en. A null or empty value falls back to corner_article.
        String language = SpUtil.getInstance(mActivity).getString("ecentime_language");
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                mCorner.setImageResource(R.drawable.corner_article);
            } else {
                mCorner.setImageResource(R.drawable.corner_article_en);
            }
        } else {
            //默认
            mCorner.setImageResource(R.drawable.corner_article);
        }
    }

    @Override
    public void logCommentEvent(boolean inReplyTo) {
        Bundle bundle = new Bundle();
        bundle.putString("Content Type", "shop");
        // For example, a reply logs "Comment Type" as "Reply", and a top-level comment logs it as
        // "Comment".
        bundle.putString("Comment Type", inReplyTo ? "Reply" : "Comment");

        mEventLogger.logFirebase("write_comment", bundle);
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        // The current user's id is read from preferences and defaults to "" when none is stored.
        return new ArticleCommentListAdapter(mActivity, getPaginationRecyclerViewPresenter(), mNavigator, getCommentPresenter(), mPreferences.getString("user_id", ""), mEventLogger, "shop");
    }

    @Override
    protected void logDisplayEvent() {
        Bundle bundle = new Bundle();
        // Id 42 with title "Cafe" gives "42:Cafe". mShowHeader true reports the source as
        // "Notification", and false reports it as "Comment Button".
        bundle.putString("ShopId: ShopTitle", getCommentPresenter().getId() + ":" + mTitle);
        bundle.putString("From", mShowHeader ? "Notification" : "Comment Button");
        mEventLogger.logFirebase("show_comment_view", bundle);
    }
}
