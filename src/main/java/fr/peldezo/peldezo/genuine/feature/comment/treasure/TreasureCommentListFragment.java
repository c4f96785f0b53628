/*
 * Specializes the article comment list for treasures by swapping in treasure presenters, a
 * treasure-typed adapter, treasure header artwork and treasure analytics payloads. onCreate reads
 * the fragment arguments, onActivityCreated injects dependencies from the activity's component
 * before the superclass sets up the list, and the overridden getters then hand the treasure
 * presenters to superclass code instead of the article ones.
 */
package fr.peldezo.peldezo.genuine.feature.comment.treasure;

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

public class TreasureCommentListFragment extends ArticleCommentListFragment {

    @Inject
    TreasureCommentListPaginationPresenter mTreasureCommentListPaginationPresenter;
    @Inject
    TreasureCommentPresenter mTreasureCommentPresenter;

    @Inject
    ISharedPreferences mPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the Bundle written by TreasureCommentListFragmentBuilder into mTitle, mShowHeader
        // and mPictureUrl; a fragment created without arguments or without a title fails here with
        // IllegalStateException.
        FragmentArgs.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((TreasureCommentListActivity) requireActivity()).getComponent().inject(this);
        super.onActivityCreated(savedInstanceState);
        ((ArticleCommentListAdapter) mAdapter).setType("treasure");
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mTreasureCommentListPaginationPresenter;
    }

    @Override
    public ArticleCommentPresenter getCommentPresenter() {
        return mTreasureCommentPresenter;
    }

    @Override
    public void showHeader() {
        super.showHeader();
        // Tapping the header opens the treasure itself, using the id held by the treasure comment
        // presenter.
        mHeader.setOnClickListener(v -> mNavigator.treasure(mActivity, getCommentPresenter().getId(), "Notification Menu", null));
        // Corner artwork follows the stored language: null, empty or "zh" gives corner_treasure,
        // while any other value, for example "fr", gives corner_treasure_en.
        String language = SpUtil.getInstance(mActivity).getString("ecentime_language");
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                mCorner.setImageResource(R.drawable.corner_treasure);
            } else {
                mCorner.setImageResource(R.drawable.corner_treasure_en);
            }
        } else {
            mCorner.setImageResource(R.drawable.corner_treasure);
        }
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        return new ArticleCommentListAdapter(mActivity,
                getPaginationRecyclerViewPresenter(),
                mNavigator,
                getCommentPresenter(),
                mPreferences.getString("user_id", ""),
                mEventLogger, "treasure");
    }

    @Override
    public void logCommentEvent(boolean isReply) {
        Bundle bundle = new Bundle();
        bundle.putString("Content Type", "Treasure");
        bundle.putString("Comment Type", isReply ? "Reply" : "Comment");
        mEventLogger.logFirebase("write_comment", bundle);
    }

    @Override
    protected void logDisplayEvent() {
        Bundle bundle = new Bundle();
        // For example, id 42 with title "Gold" is logged as "42:Gold".
        bundle.putString("InfoId: InfoTitle", getCommentPresenter().getId() + ":" + mTitle);
        // A fragment opened with the header logs "Notification"; one opened without it logs
        // "Comment Button".
        bundle.putString("From", mShowHeader ? "Notification" : "Comment Button");
        mEventLogger.logFirebase("show_comment_view", bundle);
    }
}
