/*
 * Shows one topic: a header with cover image, title, description and counts, above a two-column
 * staggered grid of treasures paged by TopicListPaginationPresenter, all inside a
 * NestedScrollView. BaseRecyclerViewFragment drives the list through the layout manager, adapter,
 * empty view and presenter this class supplies. On activity creation the fragment injects through
 * TopicMainActivity's treasure component, gives the presenter the topic id mId, wires
 * bottom-of-scroll paging, and calls refresh. updateTopicHeader fills or hides the header, and the
 * join button opens a bottom popup to drafts or to posting screens.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment;
import fr.peldezo.peldezo.genuine.feature.menew.DraftsActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureListAdapter;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.model.TopicModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import javax.inject.Inject;

public class TopicListFragment extends BaseRecyclerViewFragment implements TopicMainContract.View {

    /**
     * Topic id written by TopicListFragmentBuilder.injectArguments and passed to the presenter
     * before the first refresh.
     */
    int mId;

    @Inject
    TopicListPaginationPresenter mTopicListPaginationPresenter;
    @Inject
    Navigator mNavigator;
    View mHeaderView;
    SimpleDraweeView mPicture;
    TextView mTitle;
    TextView mDescription;
    TextView mViewCount;
    TextView mTreasureCount;
    NestedScrollView mNestedScrollView;
    View mJoinButton;
    @Inject
    ISharedPreferences mPreferences;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        // The adapter shares the pagination presenter and navigator with this fragment, and
        // receives a fixed source label string.
        return new TreasureListAdapter(mActivity, mTopicListPaginationPresenter, mNavigator, "话题详情");
    }

    @Override
    public View getEmptyView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_empty, mRootView, false);
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mTopicListPaginationPresenter;
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter(int i) {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_topic_main;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        mHeaderView = root.findViewById(R.id.view_topic_main_header);
        mPicture = root.findViewById(R.id.picture);
        mTitle = root.findViewById(R.id.title);
        mDescription = root.findViewById(R.id.description);
        mViewCount = root.findViewById(R.id.likeCount);
        mTreasureCount = root.findViewById(R.id.treasureCount);
        mNestedScrollView = root.findViewById(R.id.nested_scrollview);
        mJoinButton = root.findViewById(R.id.join);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        ((TopicMainActivity) requireActivity()).getTreasureComponent().inject(this);
        // Injection happens first, so the injected fields are non-null by the time the base setup
        // and the lines below use them.
        super.onActivityCreated(savedInstanceState);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.padding_s)));
        // The grid does not scroll by itself; it moves with the NestedScrollView, which is why
        // paging is triggered from the scroll listener below.
        mRecyclerView.setNestedScrollingEnabled(false);
        // The id must be set before refresh() so the first load targets this topic.
        mTopicListPaginationPresenter.setId(mId);
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                // Fires at the bottom: scrollY must reach the last child's height minus the
                // viewport height, for example 3000 − 1200 = 1800 px. The `scrollY > oldScrollY`
                // condition keeps upward scrolls near the bottom from asking for more.
                if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                        scrollY > oldScrollY) {
                    onLastItem();
                }
            }
        });

        mJoinButton.setOnClickListener((View.OnClickListener) v -> join());

        refresh();
    }

    @Override
    public void updateTopicHeader(TopicModel topicModel) {
        if (topicModel != null) {
            // The header is shown only when there is both a cover URL and a description. A URL
            // ending in the text "null" counts as missing.
            if (!TextUtils.isEmpty(topicModel.getCoverImageUrl()) && !TextUtils.isEmpty(topicModel.getDesc()) && !topicModel.getCoverImageUrl().endsWith("null")) {
                mHeaderView.setVisibility(View.VISIBLE);
                FrescoUtils.loadImageFromUrl(mPicture, topicModel.getCoverImageUrl());
                mViewCount.setText(getString(R.string.topic_view_count, topicModel.getItemsViewCount()));
                mTreasureCount.setText(getString(R.string.topic_treasure_count, topicModel.getItemsCount()));
                // The "#" prefix is also applied to the toolbar title just below.
                mTitle.setText("#" + topicModel.getTitle());
                mDescription.setText(topicModel.getDesc());
                ((BaseActivity) mActivity).setToolbarTitle("#" + topicModel.getTitle());
            } else {
                mHeaderView.setVisibility(View.GONE);
            }
        } else {
            mHeaderView.setVisibility(View.GONE);
        }
    }

    @Override
    public void join() {
        showPhotoSelectorPopwindow();
    }

    public void showPhotoSelectorPopwindow() {
        // From here on, the field holds this new Navigator instead of the injected one, both for
        // the popup buttons and for any later use.
        mNavigator = new Navigator();
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        View view = inflater.inflate(R.layout.photo_pop, null);
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        backgroundAlpha(1f);
        // Setting a background drawable, together with focusable and outside-touchable, lets a tap
        // outside or the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Shown full width at the bottom of the window that holds the join button.
        popupWindow.showAtLocation(mJoinButton, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        view.findViewById(R.id.tv_caogaoxiang).setOnClickListener((View.OnClickListener) v -> {
            startActivity(new Intent(requireActivity(), DraftsActivity.class));
            popupWindow.dismiss();
        });
        view.findViewById(R.id.ll_baoliao).setOnClickListener((View.OnClickListener) v -> {
            mNavigator.baoliao(requireActivity());
            popupWindow.dismiss();
        });
        view.findViewById(R.id.ll_haowen).setOnClickListener((View.OnClickListener) v -> {
            // Both posting screens receive the topic model the presenter currently holds.
            mNavigator.posthaowen(requireActivity(), mTopicListPaginationPresenter.mTopicModel);
            popupWindow.dismiss();
        });
        view.findViewById(R.id.ll_haowu).setOnClickListener((View.OnClickListener) v -> {
            mNavigator.postTreasure(requireActivity(), mTopicListPaginationPresenter.mTopicModel);
            popupWindow.dismiss();
        });
        // The backdrop view and the cancel text only close the popup.
        view.findViewById(R.id.vView).setOnClickListener((View.OnClickListener) v -> popupWindow.dismiss());
        view.findViewById(R.id.tv_clear).setOnClickListener((View.OnClickListener) v -> popupWindow.dismiss());

    }

    /**
     * @Description 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the whole activity window's attributes and reapplies them.
        WindowManager.LayoutParams lp = requireActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        requireActivity().getWindow().setAttributes(lp);
    }
}
