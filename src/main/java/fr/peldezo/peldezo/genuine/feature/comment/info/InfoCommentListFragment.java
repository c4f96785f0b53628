/*
 * Specialises the article comment list for info items. It injects its own pagination and comment
 * presenters and hands them to the base class through the two getter overrides. It also tags the
 * adapter with the type "info", builds a clickable header with a language-dependent corner badge,
 * and logs analytics events with info-specific parameters. Fragment arguments are filled in
 * onCreate. Dependency injection happens in onActivityCreated before the base class continues.
 */
package fr.peldezo.peldezo.genuine.feature.comment.info;

import android.os.Bundle;
import android.text.TextUtils;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListAdapter;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListFragment;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentPresenter;
import fr.peldezo.peldezo.util.SpUtil;

import javax.inject.Inject;

public class InfoCommentListFragment extends ArticleCommentListFragment {

    @Inject InfoCommentListPaginationPresenter mInfoCommentListPaginationPresenter;
    @Inject InfoCommentPresenter mInfoCommentPresenter;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the title, picture URL and header flag from the arguments bundle. The builder's
        // injectArguments throws if no arguments were set or the title is absent.
        FragmentArgs.inject(this);
    }

    /**
     * The injection runs before super.onActivityCreated, so both presenter fields are already set
     * when the base class runs. The cast means this fragment only works inside
     * InfoCommentListActivity.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        ((InfoCommentListActivity) requireActivity()).getComponent().inject(this);

        super.onActivityCreated(savedInstanceState);

        ((ArticleCommentListAdapter)mAdapter).setType("info");
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        // Returning the info presenter makes the base list page through the info comment use case
        // rather than the article one.
        return mInfoCommentListPaginationPresenter;
    }

    @Override
    public ArticleCommentPresenter getCommentPresenter() {
        return mInfoCommentPresenter;
    }

    @Override
    public void showHeader() {
        super.showHeader();
        // Tapping the header opens the info item, using the current comment presenter's id and
        // this presenter's index, with "Notification Menu" as the source label.
        mHeader.setOnClickListener(v -> mNavigator.info(mActivity, getCommentPresenter().getId(), "Notification Menu"
                , mInfoCommentPresenter.getIndex(), null));

        // The badge choice works like this: "zh" gives corner_info, any other non-empty value such
        // as "en" gives corner_info_en, and an empty or missing value falls back to corner_info.
        String language = SpUtil.getInstance(mActivity).getString("ecentime_language");

        if (! TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                mCorner.setImageResource(R.drawable.corner_info);
            }else{
                mCorner.setImageResource(R.drawable.corner_info_en);
            }
        }else{
            mCorner.setImageResource(R.drawable.corner_info);
        }
    }

    @Override
    protected void logDisplayEvent() {
        Bundle params = new Bundle();
        // The id and title are joined with a colon, so id 42 with title "News" logs "42:News".
        params.putString("InfoId: InfoTitle", getCommentPresenter().getId() + ":" + mTitle);
        // A visible header means the screen came from a notification. Otherwise it is recorded as
        // opened from the comment button.
        params.putString("From", mShowHeader?"Notification":"Comment Button");

        mEventLogger.logFirebase("show_comment_view", params);
    }

    @Override
    public void logCommentEvent(boolean reply) {
        Bundle params = new Bundle();
        // The content type is fixed to "info". The reply flag only switches the comment type
        // between "Reply" and "Comment".
        params.putString("Content Type", "info");
        params.putString("Comment Type", reply?"Reply":"Comment");
        mEventLogger.logFirebase("write_comment", params);
    }
}
