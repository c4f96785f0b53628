/*
 * Shows a paged, two-column staggered list of treasure items fetched over HTTP, with an optional
 * auto-scrolling banner header above it. createView builds the list and calls getData(0). getData
 * picks an anonymous or logged-in endpoint by whether the stored token is empty, and a first page
 * or a page after lastId, then hands the reply to a Result callback marked 100 or 101. Result
 * replaces or extends the shared list field, advances lastId and pushes the list to the adapter
 * and the empty-text view. Bus events reload the first page or patch a like count in place, and a
 * floating button opens a popup of posting actions.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.squareup.otto.Subscribe;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.TreasureBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.bean.HwZkBean;
import fr.peldezo.peldezo.common.util.OSUtils;
import fr.peldezo.peldezo.databinding.FragmentTreasureNewMainBinding;
import fr.peldezo.peldezo.fragment.HomePageFragment;
import fr.peldezo.peldezo.fragment.NetWorkFragment;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.menew.DraftsActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureNewLikeCountEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.weight.AutoScrollViewPager;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.viewpager.ZoomOutPageTransformer;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements the XRecyclerView pull-to-refresh and load-more callbacks, and both of them feed
 * getData.
 */
public class TreasureSelectedNewListFragment extends NetWorkFragment implements XRecyclerView.LoadingListener {

    /**
     * Counts load-more replies that held at least one item; it is only reported to analytics and
     * is never sent to the server.
     */
    private int mPage = 0;

    /**
     * Filled lazily in the load-more success path so the activity's event logger can be reached.
     */
    private HomeActivity homeActivity;

    private TreasureListNewAdapter2 adapter;
    /**
     * Id of the last item of the most recent non-empty page, used as the load-more cursor; an
     * empty page leaves it unchanged.
     */
    private int lastId;
    /**
     * Shared by the callbacks and the like-count handler: a first-page reply replaces it and a
     * later page appends to it.
     */
    private List<TreasureBean> list = new ArrayList<>();
    /**
     * Set by onRefresh and the refresh event so the first-page success or error path calls
     * refreshComplete once and then clears it.
     */
    private boolean hasRefresh;

    @Inject
    Navigator mNavigator;

    @Inject
    ISharedPreferences mPreferences;

    @Inject
    EventLogger mEventLogger;

    /**
     * Private "save" preferences that supply the API host; assigned in createView, so getData must
     * not run before that.
     */
    private SharedPreferences sps;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((HomeActivity) requireActivity()).getTreasureComponent().inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        Fresco.initialize(requireActivity());
        setHasOptionsMenu(true);

        binding = FragmentTreasureNewMainBinding.inflate(inflater);
        // Paired with the unregister in onDestroy, so bus events can arrive until the fragment is
        // destroyed.
        BusProvider.register(this);
        sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);//私有数据

        // Shows a loading message in the empty-state text until the first reply replaces or hides
        // it.
        binding.itemEmpty.errorText.setText(getLoadingText());

        binding.fabTakePhoto.setVisibility(View.VISIBLE);
        binding.fabTakePhoto.setOnClickListener(v -> showPhotoSelectorPopwindow());

        Constants.initXrecycleView(requireActivity(), true, true, binding.rv);

        adapter = new TreasureListNewAdapter2((AppCompatActivity) requireActivity(), mNavigator, UIUtils.getScreenWidth(requireActivity()), getAnalyticsContext(), -1, "", mEventLogger, mPreferences);
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rv.setAdapter(adapter);
        // The dp_5 dimension sets the gap between grid cells.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_5);
        binding.rv.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));

        // Sends pull-down gestures to onRefresh and scroll-to-end gestures to onLoadMore.
        binding.rv.setLoadingListener(this);

        getData(0);
        return binding.getRoot();
    }

    /**
     * Returns the Chinese text only when the stored language flag is exactly "zh"; an empty or any
     * other value yields the English text.
     */
    private String getLoadingText() {
        String flag = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equals("zh"))
                return "载入中…";
        }
        return "Loading…";
    }

    @Override
    public void onRefresh() {
        // The flag is set before the fetch so Result knows to end the refresh animation.
        hasRefresh = true;
        getData(0);
    }

    @Override
    public void onLoadMore() {
        Timber.tag("loadmore").e("onLoadMore");
        getData(lastId);
    }


    /**
     * Chooses among four endpoints by two tests: an empty token selects the "selected" paths and a
     * non-empty token the "selectedLogin" paths; lastId 0 selects the first-page path and any
     * other value "/from/{lastId}". Only first-page requests touch the banner header: the first
     * one builds it through addHeader and later ones reload it through RefreshHeader. Both are
     * skipped when the language flag holds a value other than "zh".
     */
    private void getData(int lastId) {
        String host = sps.getString("host", "");

        sps.getString("countryCode", "0");
        // The token is read through SharedPreferencesImpl on the adapter's activity rather than
        // through getToken, and it is sent as the Authorization header even when empty.
        String token = new SharedPreferencesImpl(adapter.mActivity).getString("token", "");

        // Anonymous branch; the return at its end means the logged-in branch below runs only with
        // a token.
        if (token.isEmpty()) {
            if (lastId == 0) {
                String flag = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
                if (firstLoad) {
                    if (!TextUtils.isEmpty(flag)) {
                        if (flag.equals("zh"))
                            addHeader();
                    } else {
                        addHeader();
                    }
                    // In this branch firstLoad is cleared even when the language check stopped
                    // addHeader from running.
                    firstLoad = false;
                } else {
                    if (!TextUtils.isEmpty(flag)) {
                        if (flag.equals("zh"))
                            RefreshHeader();
                    } else {
                        RefreshHeader();
                    }

                }
                // Code 100 tells Result to treat the reply as a first page and replace the list.
                Result result = new Result(100);
                OkGo.<String>get(host + "api/treasure/v5/selected")
                        .tag("treasure_v5_selected")
                        .headers("Authorization", token)
                        .headers("version", "1.0")
                        .headers("Accept-Language", LanguageUtil.getLanguageType())
                        .execute(result);

            } else {
                // Code 101 marks a following page, so Result appends to the list and stops the
                // load-more spinner.
                Result result = new Result(101);
                OkGo.<String>get(host + "api/treasure/v5/selected/from/" + lastId)
                        .tag("treasure_v5_selected_from_lastId")
                        .headers("Authorization", token)
                        .headers("version", "1.0")
                        .headers("Accept-Language", LanguageUtil.getLanguageType())
                        .execute(result);
            }
            return;
        }

        if (lastId == 0) {
            String flag = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
            if (!TextUtils.isEmpty(flag)) {
                if (flag.equals("zh")) {
                    // In the logged-in branch firstLoad changes only when addHeader actually runs,
                    // so with a non-"zh" flag it stays true.
                    if (firstLoad) {
                        addHeader();
                        firstLoad = false;
                    } else {
                        RefreshHeader();
                    }
                }
            } else if (firstLoad) {
                addHeader();
                firstLoad = false;
            } else {
                RefreshHeader();
            }

            Result result = new Result(100);
            OkGo.<String>get(host + "api/treasure/v5/selectedLogin")
                    .tag("treasure_v5_selectedLogin")
                    .headers("Authorization", token)
                    .headers("version", "1.0")
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(result);
        } else {
            Result result = new Result(101);
            OkGo.<String>get(host + "api/treasure/v5/selectedLogin/from/" + lastId)
                    .tag("treasure_v5_selectedLogin_from_lastId")
                    .headers("Authorization", token)
                    .headers("version", "1.0")
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(result);
        }

    }

    /**
     * One callback object per request; where selects the handling, with 100 for a first page and
     * 101 for a later page, and any other value makes both callbacks do nothing.
     */
    private class Result extends StringCallback {
        private final int where;

        public Result(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {
            Timber.tag("hdimg").e("onSuccess:%s", response.body());

            Gson gson = new Gson();
            String content = response.body();

            try {
                if (where == 100) {
                    //刷新
                    if (hasRefresh) {
                        // Cleared before refreshComplete so a later reply does not end the same
                        // refresh again.
                        hasRefresh = false;
                        binding.rv.refreshComplete();
                    }
                    // The list is reset before parsing, so a reply without "treasureList" leaves
                    // the adapter empty.
                    list = new ArrayList<>();
                    // Expects a JSON object whose "treasureList" field holds an array; optString
                    // returns that array's JSON text for Gson to parse into TreasureBean objects.
                    JSONObject obj = new JSONObject(content);
                    if (obj.has("treasureList")) {
                        list = gson.fromJson(obj.optString("treasureList"), new TypeToken<List<TreasureBean>>() {
                        }.getType());
                        // Gson yields null for a JSON null, so the list falls back to an empty
                        // one.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (list.size() > 0) {
                            Timber.tag("myInfo").e("list.size() = %s", list.size());
                            binding.itemEmpty.errorText.setVisibility(View.GONE);
                            binding.itemEmpty.errorText.setText(requireActivity().getString(R.string.fragment_me_new_text_296));
                            // Example: ids 57, 42, 30 set lastId to 30, so the next onLoadMore
                            // requests ".../from/30"; the cursor is the last element, not the
                            // smallest id.
                            lastId = list.get(list.size() - 1).getId();
                        } else {
                            // An empty first page shows the empty text, and lastId keeps its
                            // previous value.
                            binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                            binding.itemEmpty.errorText.setText(requireActivity().getString(R.string.fragment_me_new_text_296));
                        }
                    }
                    adapter.setData(list);
                } else if (where == 101) {
                    //加载
                    binding.rv.loadMoreComplete();
                    JSONObject obj = new JSONObject(content);
                    if (obj.has("treasureList")) {
                        List<TreasureBean> newInfoes = gson.fromJson(obj.optString("treasureList"), new TypeToken<List<TreasureBean>>() {
                        }.getType());
                        if (newInfoes == null)
                            newInfoes = new ArrayList<>();
                        // Only non-empty pages raise mPage, log "ll_page_selected" and move
                        // lastId; after two such replies the logged bundle holds page 2.
                        if (newInfoes.size() > 0) {
                            mPage++;
                            if (homeActivity == null) {
                                homeActivity = ((HomeActivity) requireActivity());
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("page", mPage);
                            homeActivity.mEventLogger.logFirebase("ll_page_selected", bundle);

                            binding.itemEmpty.errorText.setVisibility(View.GONE);
                            binding.itemEmpty.errorText.setText(requireActivity().getString(R.string.fragment_me_new_text_296));
                            lastId = newInfoes.get(newInfoes.size() - 1).getId();
                        }
                        // Appends to the same list instance that was last handed to the adapter.
                        list.addAll(newInfoes);
                    }
                    adapter.setData(list);
                }
            } catch (Exception e) {
                // Parse failures on a first page end a pending refresh and show the general error
                // text; failures on a later page change nothing on screen.
                if (where == 100) {
                    if (hasRefresh) {
                        hasRefresh = false;
                        binding.rv.refreshComplete();
                    }

                    requireActivity().runOnUiThread(() -> {
                        binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                        binding.itemEmpty.errorText.setText(requireActivity().getString(R.string.error_general));
                    });
                }
            }

        }

        @Override
        public void onError(Response<String> response) {
            // Logs the failure, then mirrors the success cleanup: a failed first page ends the
            // refresh and shows the general error, a failed later page only stops the load-more
            // spinner.
            super.onError(response);
            if (response == null) {
                Timber.tag("treasureList").e("onError:%s", "null response");
            } else {
                Timber.tag("treasureList").e("onError:" + response.message() + "response=" + response.code());
            }
            if (where == 100) {
                if (hasRefresh) {
                    hasRefresh = false;
                    binding.rv.refreshComplete();
                }
                binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                binding.itemEmpty.errorText.setText(requireActivity().getString(R.string.error_general));
            }
            if (where == 101) {
                binding.rv.loadMoreComplete();
            }

        }

    }

    public String getToken() {
        //读取默认存储中登录时保存的token
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        // Reads "token" from the default shared preferences and returns "" when it is absent;
        // getData does not use this method.
        return sp.getString("token", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the bus registration made in createView.
        BusProvider.unregister(this);
    }

    /**
     * Assigned in createView; Result and both banner callbacks reach the views only through it.
     */
    private FragmentTreasureNewMainBinding binding;

    /**
     * 显示图片选择弹窗
     */
    public void showPhotoSelectorPopwindow() {
        // Replaces the injected navigator with a new instance for these actions; the adapter keeps
        // the reference it received in createView.
        mNavigator = new Navigator();
        // Each option starts its screen and then dismisses the popup; vView and tv_clear only
        // dismiss it.
        View contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.photo_pop, null);

        final PopupWindow popupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Alpha 1f is set both before showing and on dismiss, so the window stays fully opaque the
        // whole time.
        backgroundAlpha(1f);
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // or the back key close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Full width and wrap-content height, placed at the bottom of the window that holds the
        // button with no offset.
        popupWindow.showAtLocation(binding.fabTakePhoto, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
        View tv_caogaoxiang = contentView.findViewById(R.id.tv_caogaoxiang);
        tv_caogaoxiang.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), DraftsActivity.class));

            popupWindow.dismiss();
        });
        View ll_baoliao = contentView.findViewById(R.id.ll_baoliao);
        ll_baoliao.setOnClickListener(v -> {
            mNavigator.baoliao(requireActivity());
            popupWindow.dismiss();
        });
        View ll_haowen = contentView.findViewById(R.id.ll_haowen);
        ll_haowen.setOnClickListener(v -> {
            mNavigator.haowen(requireActivity(), "community");
            popupWindow.dismiss();
        });
        View ll_haowu = contentView.findViewById(R.id.ll_haowu);
        ll_haowu.setOnClickListener(v -> {

            mNavigator.postTreasure(requireActivity(), null, "community");
            popupWindow.dismiss();
        });
        View vView = contentView.findViewById(R.id.vView);
        vView.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        View tv_clear = contentView.findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host activity window, not only this fragment's views; the
        // value is passed to the window as given.
        WindowManager.LayoutParams lp = requireActivity().getWindow().getAttributes();   //获取当前activity的属性
        lp.alpha = bgAlpha;  // 0.0 - 1.0    为0.0是完全透明；1.0是完全不透明
        requireActivity().getWindow().setAttributes(lp);     //把属性设置给窗体
    }

    @Subscribe
    public void onArticleLikeCountEvent(TreasureNewLikeCountEvent event) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == event.getId()) {
                list.get(i).setLikeCount(event.getCount());
                adapter.setData(list);
                break;
            }
        }
    }

    @Subscribe
    public void onTreasureRefreshEvent(TreasureRefreshEvent event) {
        // Behaves like a pull-down refresh, so Result also ends the refresh indicator.
        hasRefresh = true;
        getData(0);
    }

    /**
     * True until getData first takes the header path; after that, first-page loads call
     * RefreshHeader instead of addHeader.
     */
    private boolean firstLoad = true;
    private List<HwZkBean> mBannerList = new ArrayList<>();
    private CarouselPagerAdapter mCarouselPagerAdapter;
    private ViewPager mViewPager;
    private View mHeader;
    /**
     * Tracks whether the header is attached to the list, so RefreshHeader attaches it at most once
     * and clears it on an empty reply.
     */
    private boolean mHeaderAdded;

    public void addHeader() {
        // The header is built once and kept in mHeader, but it joins the list only after the
        // banner reply holds at least one item.
        View header = getLayoutInflater().inflate(R.layout.item_treasure_title, binding.rv, false);
        mHeader = header;
        mViewPager = header.findViewById(R.id.view_pager);
        final ViewGroup.LayoutParams params = mViewPager.getLayoutParams();

        AutoScrollViewPager controlViewPagat = (AutoScrollViewPager) mViewPager;
        // The pager moves to the next page every 6000 ms, and two pages on each side are kept
        // alive so neighbours can stay visible.
        controlViewPagat.startAutoScroll();
        controlViewPagat.setInterval(6000);
        mViewPager.setOffscreenPageLimit(2);
        if (OSUtils.isMiui()) {
            mViewPager.setPageMargin(Utils.dip2px(requireActivity(), 10) - (UIUtils.getScreenWidth() - Utils.dip2px(requireActivity(), 10)) * 3 / 50 - (UIUtils.getScreenWidth() - Utils.dip2px(requireActivity(), 10)) * 4 / 90);
        } else {
            // Integer division truncates each term separately. With width 1080 and dip2px
            // returning 84, 150 and 51 for 28, 50 and 17, the margin is 84 - 55 - 72 - 51 = -94
            // px; a negative margin makes neighbouring pages overlap.
            mViewPager.setPageMargin(Utils.dip2px(requireActivity(), 28) - (UIUtils.getScreenWidth() - Utils.dip2px(requireActivity(), 50)) * 3 / 50 - (UIUtils.getScreenWidth() - Utils.dip2px(requireActivity(), 50)) * 7 / 90 - Utils.dip2px(requireActivity(), 17));
        }
        mViewPager.setLayerType(View.LAYER_TYPE_NONE, null);
        // Passing true draws pages in reverse order while the zoom-out transform runs.
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());   //左或右微缩滑动过程效果
        // Reads the same "save" preferences as getData through a local that shadows the field.
        SharedPreferences sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);//私有数据

        String host = sps.getString("host", "");
        String countryCode = sps.getString("countryCode", "0");
        String url = host + "api/v2/info/carouselTreasure";
        // Unlike the list requests, the banner request sends countryCode and language but no
        // Authorization header.
        OkGo.<String>get(url)
                .tag("info_carouselTreasure")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            Gson gson = new Gson();

                            // The banner reply is parsed as a bare JSON array, not an object.
                            mBannerList = gson.fromJson(body, new TypeToken<List<HwZkBean>>() {
                            }.getType());

                            if (mBannerList != null && mBannerList.size() > 0) {
                                // Example: width 1080 and dip2px(50) = 150 give (1080 - 150) * 12
                                // / 25 = 446 px of pager height.
                                params.height = (UIUtils.getScreenWidth() - Utils.dip2px(requireActivity(), 50)) * 12 / 25;
                                mCarouselPagerAdapter = new CarouselPagerAdapter(getChildFragmentManager(), mBannerList);
                                mViewPager.setAdapter(mCarouselPagerAdapter);
                                if (mBannerList.size() > 1) {
                                    // Starting at position 1 leaves a page to the left; with a
                                    // single banner the pager stays at position 0.
                                    mViewPager.setCurrentItem(1);
                                }
                                binding.rv.addHeaderView(header);
                                adapter.setHaveHeader(true);
                                mHeaderAdded = true;
                            } else {
                                // An empty or null reply collapses the pager to zero height and
                                // leaves the header unattached, so mHeaderAdded stays false.
                                params.height = Utils.dip2px(requireActivity(), 0);
                            }
                        } catch (Exception e) {
                            // A parse failure is only printed, and the header stays unattached.
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Reloads the banners into the existing pager. mViewPager is set only by addHeader, so this
     * assumes addHeader ran earlier. An empty result removes the header view and resets
     * adapter.setHaveHeader; a later non-empty result attaches the header again.
     */
    public void RefreshHeader() {
        SharedPreferences sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);//私有数据
        String host = sps.getString("host", "");
        String countryCode = sps.getString("countryCode", "0");
        String url = host + "api/v2/info/carouselTreasure";
        OkGo.<String>get(url)
                .tag("info_carouselTreasure")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();

                        mBannerList = gson.fromJson(body, new TypeToken<List<HwZkBean>>() {
                        }.getType());

                        if (mBannerList != null && mBannerList.size() > 0) {
                            mCarouselPagerAdapter = new CarouselPagerAdapter(getChildFragmentManager(), mBannerList);
                            mViewPager.setAdapter(mCarouselPagerAdapter);
                            // Reattaches the saved header only when it is absent, so repeated
                            // refreshes do not stack copies.
                            if (!mHeaderAdded) {
                                mViewPager.getLayoutParams().height = (UIUtils.getScreenWidth() - Utils.dip2px(requireActivity(), 50)) * 12 / 25;
                                binding.rv.addHeaderView(mHeader);
                                adapter.setHaveHeader(true);
                                mHeaderAdded = true;
                            }

                        } else {
                            // removeAllHeaderView clears every header on the list, not only this
                            // banner.
                            binding.rv.removeAllHeaderView();
                            adapter.setHaveHeader(false);
                            mHeaderAdded = false;
                        }
                    }
                });
    }

    /**
     * Builds an endless carousel: getCount reports Integer.MAX_VALUE and getItem wraps the
     * position by the banner count, creating a new HomePageFragment for each page.
     */
    public static class CarouselPagerAdapter extends FragmentStatePagerAdapter {

        List<HwZkBean> infoCarouselModels;
        int mPosition = 0;

        public CarouselPagerAdapter(FragmentManager fm, List<HwZkBean> infoCarouselModels) {
            super(fm);
            this.infoCarouselModels = infoCarouselModels;
        }

        @Override
        public Fragment getItem(int position) {
            if (infoCarouselModels.size() > 0) {
                // Example: with 3 banners, positions 0, 1, 2, 3, 4 map to indexes 0, 1, 2, 0, 1.
                position = position % (infoCarouselModels.size());
                mPosition = position;
            }

            HwZkBean model = infoCarouselModels.get(mPosition);
            HomePageFragment fragment = new HomePageFragment();
            fragment.setMolder1(model);
            fragment.setJumpType("好物");
            // The wrapped index, not the raw pager position, is handed to the fragment.
            fragment.setPosition(mPosition);
            return fragment;
        }

        @Override
        public int getCount() {
            //轮播次数设为Integer.MAX_VALUE
            return Integer.MAX_VALUE;
        }

    }

    /**
     * Label passed to the adapter in createView; a subclass can override it to report a different
     * context.
     */
    protected String getAnalyticsContext() {
        return "精选好物列表";
    }
}
