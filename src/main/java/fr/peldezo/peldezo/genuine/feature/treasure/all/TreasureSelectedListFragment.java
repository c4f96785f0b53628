/*
 * Shows the selected treasure list as a two-column staggered grid with a carousel header and a
 * button that opens a menu of posting choices. Dependencies are injected in onActivityCreated from
 * the HomeActivity's treasure component, and the pagination presenter then supplies pages to the
 * adapter built in getAdapter. When a scroll comes to rest with the last item visible, onLastItem
 * is called. Bus events, received between onCreate and onDestroy, either refresh the list or
 * update a like count. The carousel fills itself from an HTTP reply that can arrive after the
 * adapter has been returned.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.squareup.otto.Subscribe;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.bean.HwZkBean;
import fr.peldezo.peldezo.fragment.HomePageFragment;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment;
import fr.peldezo.peldezo.genuine.feature.menew.DraftsActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureNewLikeCountEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.weight.AutoScrollViewPager;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.viewpager.ZoomOutPageTransformer;
import fr.peldezo.peldezo.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class TreasureSelectedListFragment extends BaseRecyclerViewFragment {

    @Inject
    TreasureSelectedListPaginationPresenter mTreasureSelectedListPaginationPresenter;

    @BindView(R.id.fab_take_photo)
    ImageView floatingActionButton;

    /**
     * Replaced as a whole by each parsed carousel reply. It starts as an empty list, so it is not
     * null before the first reply arrives.
     */
    private List<HwZkBean> mBannerList = new ArrayList<>();

    @Inject
    ISharedPreferences mPreferences;

    @Inject
    Navigator mNavigator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        BusProvider.register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        ((HomeActivity) getActivity()).getTreasureComponent().inject(this);
        // Injection runs before the superclass callback, so the @Inject fields are already set
        // while that callback runs.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        // refresh runs once the grid is set up and again on each TreasureRefreshEvent.
        refresh();

        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_8);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing));

        // 滚动停止且最后一项可见时加载更多
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int lastVisibleItemPosition = -1;

                // Only a scroll that has come to rest is checked. Each span reports its own last
                // visible position, and the largest of these is the item nearest the end. Example:
                // two spans report {7, 8} and the list has 9 items; the maximum, 8, equals 9 − 1,
                // so onLastItem is called.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 停止滚动
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                        int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                        staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                        lastVisibleItemPosition = findMax(lastPositions);
                    }
                    // If the layout manager were not staggered, the position would stay -1, which
                    // matches only when the list has no items.
                    if (lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                        onLastItem();
                    }
                }
                Log.e("lastPosition", "lastPosition = " + lastVisibleItemPosition);
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // The scroll listener and findMax both depend on this being a StaggeredGridLayoutManager,
        // with one last position per column.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    /**
     * Needs at least one entry. Here the array has one slot per span, so with this layout manager
     * it has two.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter(int type) {
        return null;
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        // Builds the list adapter and a header that holds the carousel pager, then starts the
        // banner request. The adapter is returned before the reply arrives, and the callback fills
        // the pager later.
        TreasureSelectedListAdapter adapter = new TreasureSelectedListAdapter(mActivity,
                getPaginationRecyclerViewPresenter(), mNavigator, getAnalyticsContext(), UIUtils.getScreenWidth(getActivity()));

        View headerView = getLayoutInflater().inflate(R.layout.item_treasure_title, mRecyclerView, false);
        final ViewPager mViewPager = (ViewPager) headerView.findViewById(R.id.view_pager);

        final ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        // The cast holds only while the header layout's view_pager is an AutoScrollViewPager. It
        // starts paging on its own with an interval of 6000.
        AutoScrollViewPager viewPager = (AutoScrollViewPager) mViewPager;
        viewPager.startAutoScroll();
        viewPager.setInterval(6000);
        mViewPager.setOffscreenPageLimit(2);
        // The margin is 28dp, minus a twenty-fifth and twelve hundredths of the width left after a
        // 50dp inset, minus that 50dp again. Example: on a 1080 px screen where 50dp is 150 px and
        // 28dp is 84 px, the width left is 930 px. That gives 84 − 37 − 111 − 150 = −214 px, a
        // negative margin that makes neighbouring pages overlap the current one.
        mViewPager.setPageMargin(Utils.dip2px(getActivity(), 28.f) - ((UIUtils.getScreenWidth()) -
                Utils.dip2px(getActivity(), 50.f)) * 2 / 50 - ((UIUtils.getScreenWidth())
                - Utils.dip2px(getActivity(), 50.f)) * 12 / 100 - Utils.dip2px(getActivity(), 50.f));
        mViewPager.setLayerType(View.LAYER_TYPE_NONE, null);
        // Passing true reverses the drawing order of the overlapping pages while
        // ZoomOutPageTransformer scales them.
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());

        // Host and country code are read from the private "save" preferences. The country code
        // falls back to "0" when it is missing and is sent as a request header.
        SharedPreferences sp = getActivity().getSharedPreferences("save", getActivity().MODE_PRIVATE);
        String mHost = sp.getString("host", "");
        String countryCode = sp.getString("countryCode", "0");
        OkHttpUtils.get(mHost + "api/v2/info/carouselTreasure").tag(this)
                .headers("countryCode", countryCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        // An empty body parses to null, which takes the else branch, the same as
                        // an empty list.
                        List<HwZkBean> kuaibaoBeans = gson.fromJson(s, new TypeToken<List<HwZkBean>>() {
                        }.getType());
                        mBannerList = kuaibaoBeans;
                        if (mBannerList != null && mBannerList.size() > 0) {
                            // The height is twelve twenty-fifths of the width left after the 50dp
                            // inset. With 930 px left, that is 11160 / 25 = 446 px.
                            layoutParams.height = ((UIUtils.getScreenWidth()) - Utils.dip2px(getActivity(), 50.f)) * 12 / 25;

                            // The adapter is created only for a non-empty list, which keeps the
                            // modulo in getItem from dividing by zero.
                            CarouselPagerAdapter mCarouselPagerAdapter = new CarouselPagerAdapter(getChildFragmentManager(), mBannerList);
                            mViewPager.setAdapter(mCarouselPagerAdapter);

                            // With more than one banner the pager starts at page 1, which shows
                            // banner 1 and leaves a page to its left.
                            if (mBannerList.size() > 1) {
                                mViewPager.setCurrentItem(1);
                            }
                        } else {
                            // With no banners, the header pager collapses to zero height.
                            layoutParams.height = Utils.dip2px(getActivity(), 0.f);
                            mViewPager.setLayoutParams(layoutParams);
                        }
                    }
                });

        adapter.setHeaderView(headerView);

        return adapter;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_treasure_main;
    }

    @Override
    public View getEmptyView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_empty, mRootView, false);
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mTreasureSelectedListPaginationPresenter;
    }

    @OnClick(R.id.fab_take_photo)
    public void onClick() {
        showPhotoSelectorPopwindow();
    }

    public void showPhotoSelectorPopwindow() {
        // The popup spans the full width, wraps its height and is shown at the bottom of the
        // window. A background drawable together with focus lets the back key and taps outside
        // close it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.photo_pop, null);
        final PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backgroundAlpha(0.5f);  //设置屏幕透明度
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setFocusable(true);
        pw.showAtLocation(floatingActionButton, Gravity.BOTTOM, 0, 0);

        // Every way of closing the popup, including the option buttons, passes through this
        // listener, so the dimmed window is always restored.
        pw.setOnDismissListener(() -> backgroundAlpha(1.f));//添加pop窗口关闭事件，重置透明度

        // Each option starts its screen first and then dismisses the popup. The last option,
        // tv_clear, only dismisses it.
        view.findViewById(R.id.tv_caogaoxiang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DraftsActivity.class));
                pw.dismiss();
            }
        });
        view.findViewById(R.id.ll_baoliao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavigator.baoliao(mActivity);
                pw.dismiss();
            }
        });
        view.findViewById(R.id.ll_haowen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavigator.haowen(mActivity);
                pw.dismiss();
            }
        });
        view.findViewById(R.id.ll_haowu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavigator.postTreasure(mActivity, null);
                pw.dismiss();
            }
        });
        view.findViewById(R.id.tv_clear).setOnClickListener(v -> pw.dismiss());
    }

    /**
     * Changes the alpha of the hosting activity's whole window, not only this fragment. A value of
     * 0.5 dims it and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Subscribe
    public void onTreasureLikeCountEvent(TreasureNewLikeCountEvent event) {
        ((TreasureSelectedListAdapter) mAdapter).updateLikeCount(event.getId(), event.getCount());
    }

    @Subscribe
    public void onTreasureRefreshEvent(TreasureRefreshEvent event) {
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so no events are delivered
        // after the fragment is destroyed.
        BusProvider.unregister(this);
    }

    @NonNull
    protected String getAnalyticsContext() {
        // Passed to the list adapter as its analytics context.
        return "社区好物列表";
    }

    /**
     * Presents the banner list as an effectively endless pager. getCount reports
     * Integer.MAX_VALUE, and getItem wraps the position with a modulo, so with 3 banners position
     * 4 shows banner 1. Each page is a new HomePageFragment that receives its banner through
     * setMolder1.
     */
    public static class CarouselPagerAdapter extends FragmentStatePagerAdapter {

        List<HwZkBean> infoCarouselModels;

        public CarouselPagerAdapter(FragmentManager fm, List<HwZkBean> infoCarouselModels) {
            super(fm);
            this.infoCarouselModels = infoCarouselModels;
        }

        @Override
        public Fragment getItem(int position) {
            // Requires a non-empty list; the caller creates this adapter only after checking that.
            HwZkBean hwZkBean = infoCarouselModels.get(position % infoCarouselModels.size());
            HomePageFragment homePageFragment = new HomePageFragment();
            homePageFragment.setMolder1(hwZkBean);
            return homePageFragment;

        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

    }
}
