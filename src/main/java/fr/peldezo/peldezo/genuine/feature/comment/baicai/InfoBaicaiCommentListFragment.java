/*
 * Shows the comment list for an info item by reusing the article comment list with the info
 * pagination and comment presenters, its own layout, and the "info" type for the adapter and
 * analytics. Arguments are read in onCreate, and dependencies are injected from the activity's
 * component in onActivityCreated. The view binding lives from onCreateView until onDestroyView.
 * The header is a tappable banner whose text, background color and corner image come from the
 * arguments and the saved language.
 */
package fr.peldezo.peldezo.genuine.feature.comment.baicai;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.FragmentBaicaiCommentsBinding;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListAdapter;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListFragment;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentPresenter;
import fr.peldezo.peldezo.util.SpUtil;

import javax.inject.Inject;

public class InfoBaicaiCommentListFragment extends ArticleCommentListFragment {

    @Inject ISharedPreferences mPreferences;
    @Inject InfoBaicaiCommentListPaginationPresenter mInfoCommentListPaginationPresenter;
    @Inject InfoBaicaiCommentPresenter mInfoCommentPresenter;


    public String mColor;
    public String mText;

    private FragmentBaicaiCommentsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base inflates getLayout() and finds the list and comment bar views in it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding to the view inflated from getLayout() means fragment_baicai_comments must hold
        // the header, headerCorner and tvHeaderPicture views used below.
        binding = FragmentBaicaiCommentsBinding.bind(view);
        return view;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_baicai_comments;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies title, color, text, header flag and picture URL from the arguments into fields,
        // as InfoBaicaiCommentListFragmentBuilder.injectArguments does. It throws if the fragment
        // has no arguments or no title key.
        FragmentArgs.inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        ((InfoBaicaiCommentListActivity)requireActivity()).getComponent().inject(this);
        // Injection runs first, so the info presenters and preferences are already set when the
        // base class's onActivityCreated runs. The adapter is then tagged with the "info" type.
        super.onActivityCreated(savedInstanceState);

        ((ArticleCommentListAdapter)mAdapter).setType("info");
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mInfoCommentListPaginationPresenter;
    }

    @Override
    public ArticleCommentPresenter getCommentPresenter() {
        return mInfoCommentPresenter;
    }

    @Override
    public void showHeader() {
        super.showHeader();
        // Tapping the header opens the info item through the navigator, using the presenter's id
        // and index and the source label "Notification Menu".
        binding.header.setOnClickListener(view ->
                mNavigator.infoBaicai(mActivity, getCommentPresenter().getId(), "Notification Menu", getCommentPresenter().getIndex(),null));

        // Chooses the corner image from the saved language. "zh" gives corner_info, any other
        // non-empty value such as "fr" gives corner_info_en, and an empty or missing value gives
        // corner_info.
        String locale = SpUtil.getInstance(mActivity).getString("ecentime_language");
        if (!TextUtils.isEmpty(locale)){
            if(locale.equals("zh")){
                binding.headerCorner.setImageResource(R.drawable.corner_info);
            }else {
                binding.headerCorner.setImageResource(R.drawable.corner_info_en);
            }
        }else {
            binding.headerCorner.setImageResource(R.drawable.corner_info);
        }
    }

    @Override
    public void displayHeader() {
        super.displayHeader();

        // A null or empty mText shows the default search_baicai_default string instead.
        if (!TextUtils.isEmpty(mText)){
            binding.tvHeaderPicture.setText(mText);
        }else {
            binding.tvHeaderPicture.setText(requireActivity().getString(R.string.search_baicai_default));
        }

        // mColor is a hex value without '#', so "FF8800" becomes "#FF8800"; a malformed value
        // makes parseColor throw IllegalArgumentException. The cast requires the background to be
        // a GradientDrawable. mutate() keeps the color change from spreading to other views that
        // share the same drawable state.
        if (!TextUtils.isEmpty(mColor)){
            GradientDrawable gd = (GradientDrawable) binding.tvHeaderPicture.getBackground().mutate();
            gd.setColor(Color.parseColor("#"+ mColor));
        }


    }

    @Override protected void logDisplayEvent() {
        Bundle params = new Bundle();
        // With id 42 and title "News", this records "42:News". "From" is "Notification" when the
        // header is shown, otherwise "Comment Button".
        params.putString("InfoId: InfoTitle",  getCommentPresenter().getId() + ":" +  mTitle);
        params.putString("From", mShowHeader ? "Notification" : "Comment Button");
        mEventLogger.logFirebase("show_comment_view", params);
    }

    @Override public PaginationRecyclerViewAdapter getAdapter() {
        // The adapter gets the current user id from preferences, or "" when none is stored, plus
        // the info presenters and the "info" type.
        return new ArticleCommentListAdapter(mActivity, getPaginationRecyclerViewPresenter(), mNavigator, getCommentPresenter(), mPreferences.getString("user_id", ""), mEventLogger, "info");
    }

    @Override public void logCommentEvent(boolean isReply) {
        Bundle params = new Bundle();
        params.putString("Content Type", "info");
        // isReply picks "Reply" or "Comment" for the event parameter.
        params.putString("Comment Type", isReply ? "Reply" : "Comment");
        mEventLogger.logFirebase("write_comment", params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds views, so it is dropped together with the view hierarchy.
        binding = null;
    }
}
