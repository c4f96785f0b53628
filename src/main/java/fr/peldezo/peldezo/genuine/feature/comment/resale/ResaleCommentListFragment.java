/*
 * Specialises the article comment list for second-hand items. It swaps in the resale pagination
 * presenter, the resale comment presenter and an adapter typed "secondhand", and changes the
 * header click, the corner image and the analytics parameters. Arguments are read in onCreate.
 * Injection happens in onActivityCreated before the parent's own setup runs, so the overridden
 * getters return injected objects.
 */
package fr.peldezo.peldezo.genuine.feature.comment.resale;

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

public class ResaleCommentListFragment extends ArticleCommentListFragment {
    @Inject
    ResaleCommentListPaginationPresenter mResaleCommentListPaginationPresenter;
    @Inject
    ResaleCommentPresenter mResaleCommentPresenter;
    @Inject
    ISharedPreferences mPreferences;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FragmentArgs.inject runs after super.onCreate and fills the argument fields from the
        // Bundle set by the builder. A Bundle without a title throws IllegalStateException.
        FragmentArgs.inject(this);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        ((ResaleCommentListActivity) requireActivity()).getComponent().inject(this);
        // inject(this) comes before super.onActivityCreated because the parent's setup may call
        // the getters below, and they return fields that are only set by injection.
        super.onActivityCreated(savedInstanceState);
        ((ArticleCommentListAdapter) mAdapter).setType("secondhand");
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        // The field is annotated @PerActivity, so it resolves to one instance for each activity
        // component.
        return mResaleCommentListPaginationPresenter;
    }

    @Override
    public ArticleCommentPresenter getCommentPresenter() {
        return mResaleCommentPresenter;
    }

    @Override
    public void showHeader() {
        // The language is read once, when the header is shown, and the click handler keeps that
        // value.
        super.showHeader();
        SpUtil spUtil = SpUtil.getInstance(mActivity);
        String language = spUtil.getString("ecentime_language");
        // A click opens the second-hand screen for the current id when the language is unset or
        // empty, or equal to "zh". For any other value, such as "fr", the click does nothing.
        mHeader.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(language)) {
                if (language.equals("zh")) {
                    mNavigator.secondhand(mActivity, getCommentPresenter().getId(), "Notification Menu", null);
                }
            } else {
                mNavigator.secondhand(mActivity, getCommentPresenter().getId(), "Notification Menu", null);
            }
        });
        // Whatever the language value is, the corner shows corner_secondhand.
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                mCorner.setImageResource(R.mipmap.corner_secondhand);
            } else {
                mCorner.setImageResource(R.mipmap.corner_secondhand);
            }
        } else {
            mCorner.setImageResource(R.mipmap.corner_secondhand);
        }
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        // The current user id comes from preferences and is "" when none is stored. The adapter is
        // built with type "secondhand", the same type onActivityCreated sets.
        return new ArticleCommentListAdapter(mActivity, getPaginationRecyclerViewPresenter(), mNavigator, getCommentPresenter(), mPreferences.getString("user_id", ""), mEventLogger, "secondhand");
    }

    @Override
    public void logCommentEvent(boolean isReply) {
        final Bundle params = new Bundle();
        // The content type is "resale", and the comment type is "Reply" or "Comment" depending on
        // isReply.
        params.putString("Content Type", "resale");
        params.putString("Comment Type", isReply ? "Reply" : "Comment");
        mEventLogger.logFirebase("write_comment", params);
    }

    @Override
    protected void logDisplayEvent() {
        final Bundle params = new Bundle();
        // The value joins the id and the title with a colon, so id 42 and title "Bike" give
        // "42:Bike". "From" is "Notification" when the header is shown, and "Comment Button"
        // otherwise.
        params.putString("InfoId: InfoTitle", getCommentPresenter().getId() + ":" + mTitle);
        params.putString("From", mShowHeader ? "Notification" : "Comment Button");
        mEventLogger.logFirebase("show_comment_view", params);
    }
}
