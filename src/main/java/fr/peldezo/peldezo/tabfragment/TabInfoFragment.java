/*
 * Shows one category's deal feed as a paged, pull-to-refresh list, and for a "zh" or unset
 * language also a horizontal header of recommended products plus a separate request whose result
 * can feed a one-time promotional dialog. Every request goes through OkGo and its response lands
 * in the inner Result callback, whose numeric code picks the branch that updates the shared list,
 * the lastId paging cursor or the header data. A first-page load, getData(0), clears the header
 * list, asks for both header and feed, and the feed branch replaces the list; load-more passes
 * lastId and appends. Refresh sets hasRefresh, which the first-page branch consumes to stop the
 * spinner and toast the update count. The second half turns external shortcut codes into
 * navigation and saves the code so a login result can replay it.
 */
package fr.peldezo.peldezo.tabfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.activity.guanzhu.GzActivity;
import fr.peldezo.peldezo.activity.guanzhu.GzMoreCommentActivity;
import fr.peldezo.peldezo.activity.guanzhu.GzSettingActivity;
import fr.peldezo.peldezo.activity.haodian.GlActivity;
import fr.peldezo.peldezo.adapter.HwInfoAdapter;
import fr.peldezo.peldezo.adapter.TabHeandAdapter;
import fr.peldezo.peldezo.bean.HwZkBean;
import fr.peldezo.peldezo.bean.OrdinaryZkAiBean;
import fr.peldezo.peldezo.bean.TabHandBean;
import fr.peldezo.peldezo.databinding.FragmentTabinfoBinding;
import fr.peldezo.peldezo.fragment.ChannelDialogFragment;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.feature.channel.InfoChannelDetailActivity;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponDetailActivity;
import fr.peldezo.peldezo.genuine.feature.favo.event.RefreshZheKouListEvent;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestMyTestActivity;
import fr.peldezo.peldezo.genuine.feature.profile.user.ProfileActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import timber.log.Timber;

public class TabInfoFragment extends NetWorkLazyFragment<FragmentTabinfoBinding> implements XRecyclerView.LoadingListener {
    private static final String TAG = "TabInfoFragment";
    /**
     * Category name and id from the fragment arguments; the name also selects which
     * RefreshZheKouListEvent this fragment reacts to and is sent with analytics events, and the id
     * goes into every feed URL.
     */
    private String typeName;
    private int typeId;
    /**
     * Feed items handed to the adapter; a first-page response replaces this reference, load-more
     * appends to it, and getData(0) clears it right after sending its requests.
     */
    private List<HwZkBean> list = new ArrayList<>();
    private HwInfoAdapter adapter;
    private SharedPreferences sps;
    /**
     * Set by onRefresh and cleared by the first feed response or error that sees it, so only one
     * response ends the refresh spinner and shows the update-count toast.
     */
    private boolean hasRefresh;

    /**
     * Stores name and id under the keys initView reads back; a fragment built without them has a
     * null name, which leaves the empty-state text visible.
     */
    public static TabInfoFragment newInstance(String name, int id) {
        TabInfoFragment fragment = new TabInfoFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created lazily by intentInto and reused by the download dialog's button.
     */
    private Navigator navigator;
    /**
     * Filled from the ordinaryThree field of the AI response and read only by channelDialog; it
     * stays null until that response arrives.
     */
    private OrdinaryZkAiBean mOrdinaryThree;
    private TabHeandAdapter mTabHeandAdapter;
    /**
     * Counts load-more calls; channelDialog only considers the dialog when this first reaches 1,
     * and since nothing else in the class changes it, later load-mores never pass that check
     * again.
     */
    private int mCurrentPage = 0;
    /**
     * Header row from tab_info_head; it exists only after initHeanView ran, and its screen
     * position drives the HomeActivity refresh state.
     */
    private LinearLayout vLayoutLook;

    /**
     * Fetches the AI recommendation block; the code-98 branch of Result only stores it for the
     * channel dialog, so nothing on screen changes directly. Host and country code are reread from
     * preferences on each call.
     */
    private void getAiZKList() {
        String host = sps.getString("host", "");
        countryCode = sps.getString("countryCode", "0");
        Result result3 = new Result(98);
        String mUrl = host + "api/v3/info/optimizeAi/v6";
        OkGo.<String>get(mUrl)
                .tag("info_optimize_ai_v6")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(result3);
    }

    /**
     * Single callback type for every request here; the code chosen at construction selects the
     * branch: 100 first feed page, 101 next feed page, 98 AI block, 111 header products. Each
     * request gets its own instance, so responses share only the fragment's fields.
     */
    private class Result extends StringCallback {
        private final int where;

        public Result(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {
            String jsonStr = response.body();
            Gson gson = new Gson();
            try {
                if (where == 100) {
                    // isRefresh keeps the value of hasRefresh before it is cleared, so the toast
                    // further down still knows this page came from a pull-to-refresh.
                    boolean isRefresh = false;
                    if (hasRefresh) {
                        hasRefresh = false;
                        isRefresh = true;
                        binding.rv.refreshComplete();
                    }
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    if (jsonObject.has("infoList")) {
                        String infoListString = jsonObject.optString("infoList");
                        Type type = new TypeToken<List<HwZkBean>>() {
                        }.getType();
                        // A first page replaces the list reference instead of appending to it.
                        list = gson.fromJson(infoListString, type);
                        String updateCount = jsonObject.optString("updateCount");
                        long count = gson.fromJson(updateCount, Long.class);

                        if (list.size() > 0) {
                            Timber.tag("myInfo").e("list.size() = %s", list.size());
                            binding.itemEmpty.errorText.setVisibility(View.GONE);
                            binding.itemEmpty.errorText.setText(mActivity.getString(R.string.fragment_me_new_text_296));

                            // The cursor is taken from the last item before expired items are
                            // filtered out below, so the next page continues after the server's
                            // last item even when that item is removed locally.
                            lastId = list.get(list.size() - 1).id;

                            if (isRefresh) {
                                // A count of 0 or 1 picks one format string and anything larger
                                // the other; for example an updateCount of 5 is formatted into the
                                // second string.
                                if (count <= 1) {
                                    show(String.format(mActivity.getString(R.string.fragment_me_new_text_632), count));
                                } else {
                                    show(String.format(mActivity.getString(R.string.fragment_me_new_text_357), count));
                                }
                            }
                        } else {
                            binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                            binding.itemEmpty.errorText.setText(mActivity.getString(R.string.fragment_me_new_text_296));

                        }

                        // For country code "0" only, items whose nonzero endTime is earlier than
                        // the current time in milliseconds are dropped, and an endTime of 0 keeps
                        // the item. Example: endTime 1000 with a current time of 2000 removes it.
                        if (countryCode != null && countryCode.equals("0")) {
                            Timber.tag("myInfo").e("System.currentTimeMillis() = %s", System.currentTimeMillis());
                            for (Iterator<HwZkBean> iterator = list.iterator(); iterator.hasNext(); ) {
                                HwZkBean item = iterator.next();
                                if (item.endTime != 0 && System.currentTimeMillis() > item.endTime) {
                                    Timber.tag("myInfo").e("我移除了");
                                    iterator.remove();
                                }
                            }
                        }
                    }


                    // Also runs without an infoList key, in which case the list emptied by getData
                    // is shown. checkIfNeedLoadMore then asks for another page when fewer than 4
                    // items remain after filtering.
                    adapter.setData(list);
                    checkIfNeedLoadMore(list);
                } else if (where == 101) {
                    // Ends the load-more indicator before parsing, so it stops even when parsing
                    // throws.
                    binding.rv.loadMoreComplete();


                    JSONObject jsonObject = new JSONObject(jsonStr);
                    if (jsonObject.has("infoList")) {
                        String infoListString = jsonObject.optString("infoList");
                        Type type = new TypeToken<List<HwZkBean>>() {
                        }.getType();
                        List<HwZkBean> listMore = gson.fromJson(infoListString, type);
                        if (listMore.size() > 0) {
                            binding.itemEmpty.errorText.setVisibility(View.GONE);
                            binding.itemEmpty.errorText.setText(mActivity.getString(R.string.fragment_me_new_text_296));

                            // Only a non-empty page advances the cursor; an empty page leaves
                            // lastId unchanged, so a later load-more asks from the same position
                            // again.
                            lastId = listMore.get(listMore.size() - 1).id;
                        }

                        if (countryCode != null && countryCode.equals("0")) {
                            listMore.removeIf(item -> item.endTime != 0 && System.currentTimeMillis() > item.endTime);
                        }

                        // Appended after filtering, so expired items never reach the shared list.
                        list.addAll(listMore);
                    }
                    adapter.setData(list);
                } else if (where == 98) {
                    // Only stores the parsed block; a response without ordinaryThree leaves any
                    // earlier value in place.
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    if (jsonObject.has("ordinaryThree")) {
                        String ordinaryThree = jsonObject.optString("ordinaryThree");
                        mOrdinaryThree = gson.fromJson(ordinaryThree, OrdinaryZkAiBean.class);
                    }
                } else if (where == 111) {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    Timber.tag(TAG).i("onSuccess: ========= %s", jsonStr);
                    // The whole body is parsed as TabHandBean and its items appended to headList,
                    // which getData(0) cleared; the header adapter holds that same list object, so
                    // notifyDataSetChanged is enough to show them. An empty data array hides the
                    // header row.
                    if (jsonObject.has("data")) {
                        TabHandBean tabHandBean = gson.fromJson(jsonStr, TabHandBean.class);
                        if (tabHandBean.getData().size() > 0) {
                            headList.addAll(tabHandBean.getData());
                            mTabHeandAdapter.notifyDataSetChanged();
                            vLayoutLook.setVisibility(View.VISIBLE);
                        } else {
                            vLayoutLook.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception e) {
                // Only a failed first page shows the error text; parse failures in the other
                // branches are swallowed. The isAdded check keeps requireActivity from throwing
                // once the fragment is detached.
                if (where == 100) {
                    if (hasRefresh) {
                        hasRefresh = false;
                        binding.rv.refreshComplete();
                    }

                    if (!TabInfoFragment.this.isAdded()) {
                        return;
                    }
                    requireActivity().runOnUiThread(() -> {
                        binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                        binding.itemEmpty.errorText.setText(mActivity.getString(R.string.error_general));
                    });
                }
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            // Both first-page and load-more failures end their indicators so the list does not
            // stay in a loading state; only the first page shows the general error text.
            if (response == null) {
                Timber.tag("infoList").e("onError: response is null");
            } else {
                Timber.tag("infoList").e("onError:" + response.message() + "response=" + response.code());
            }
            if (where == 100) {

                if (hasRefresh) {
                    hasRefresh = false;
                    binding.rv.refreshComplete();
                }

                binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                binding.itemEmpty.errorText.setText(mActivity.getString(R.string.error_general));
            }
            if (where == 101) {
                binding.rv.loadMoreComplete();
            }
        }
    }

    /**
     * Set in onAttach and used for string lookups and HomeActivity casts inside callbacks.
     */
    private Activity mActivity;

    /**
     * Paging cursor: id of the last item of the latest non-empty page, 0 before any page; getData
     * treats 0 as a first-page request, and checkIfNeedLoadMore requests nothing while it is 0.
     */
    private int lastId;
    /**
     * Reread from the "save" preferences with default "0" by each request method and by initView;
     * "0" turns on the expired-item filter and picks the plain analytics event name.
     */
    private String countryCode;
    /**
     * Backs the header adapter; it is final and only cleared or appended, so the adapter always
     * sees the same list.
     */
    private final List<TabHandBean.DataBean> headList = new ArrayList<>();

    public TabInfoFragment() {
        super(FragmentTabinfoBinding.class);
    }

    @Override
    protected void initView() {

        // Preferences holding host and countryCode; every request method reads them, so this has
        // to run before any request.
        sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        if (getArguments() != null) {
            typeName = getArguments().getString("name");
            typeId = getArguments().getInt("id");
        }

        // The empty-state text starts hidden only for the category whose name matches that string
        // resource; every other category, and a missing name, shows it with a loading message
        // until the first response decides.
        if (!TextUtils.isEmpty(typeName)) {
            if (typeName.equals(requireActivity().getString(R.string.fragment_me_new_text_351))) {
                binding.itemEmpty.errorText.setVisibility(View.GONE);
            } else {
                binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
            }
        } else {
            binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
        }
        // An empty stored language is treated like "zh" throughout this class, here for the
        // loading text and below for the header.
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                binding.itemEmpty.errorText.setText("载入中…");
            } else {
                binding.itemEmpty.errorText.setText("Loading…");
            }
        } else {
            binding.itemEmpty.errorText.setText("载入中…");
        }

        Constants.initXrecycleView(requireActivity(), true, true, binding.rv);

        countryCode = sps.getString("countryCode", "0");
        // The adapter receives the country code once; a later preference change reaches the
        // requests but not this adapter.
        adapter = new HwInfoAdapter(requireActivity(), new Navigator(), countryCode);
        binding.rv.setAdapter(adapter);

        // The header and the outer scroll listener exist only for "zh" or an unset language;
        // otherwise vLayoutLook stays null and the listener that reads it is never added.
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                initHeanView();
                binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Tells HomeActivity whether the header's top edge sits at or above 200
                        // pixels from the top of the screen; a header at y 150 gives true, one at
                        // y 450 gives false.
                        int[] location = new int[2];
                        vLayoutLook.getLocationOnScreen(location);
                        int y = location[1];
                        ((HomeActivity) requireActivity()).changeRefresh(y <= 200, typeName);
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // State 0 is idle and 1 is dragging; the settling state posts nothing.
                        if (newState == 0) {
                            EventBus.getDefault().post(new RefreshMsgEvent.ScrollStateIdle());
                        } else if (newState == 1) {
                            EventBus.getDefault().post(new RefreshMsgEvent.ScrollStateDragging());
                        }
                    }
                });
            }
        } else {
            initHeanView();
            binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int[] location = new int[2];
                    vLayoutLook.getLocationOnScreen(location);
                    int y = location[1];
                    ((HomeActivity) requireActivity()).changeRefresh(y <= 200, typeName);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == 0) {
                        EventBus.getDefault().post(new RefreshMsgEvent.ScrollStateIdle());
                    } else if (newState == 1) {
                        EventBus.getDefault().post(new RefreshMsgEvent.ScrollStateDragging());
                    }
                }
            });
        }

        // Makes this fragment the XRecyclerView listener, so pull-to-refresh reaches onRefresh and
        // reaching the end reaches onLoadMore.
        binding.rv.setLoadingListener(this);
    }

    @Override
    protected void initData() {
        // Every language loads the first feed page; the AI block is fetched only where the header
        // exists, that is for "zh" or an unset language.
        super.initData();

        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                getData(0);
                getAiZKList();
            } else {
                getData(0);
            }
        } else {
            getData(0);
            getAiZKList();
        }
    }

    @Override
    public void onRefresh() {
        // Set before the requests so getData sends the newest item id and the first-page response
        // ends the spinner; notifyDataSetChanged redraws the current items while the requests are
        // in flight.
        hasRefresh = true;
        adapter.notifyDataSetChanged();

        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                getAiZKList();
                getData(0);
            } else {
                getData(0);
            }
        } else {
            getAiZKList();
            getData(0);
        }
    }

    @Override
    public void onLoadMore() {
        // Continues from the cursor of the last non-empty page, then gives the channel dialog its
        // one chance on the first load-more.
        getData(lastId);
        channelDialog();
    }

    private void channelDialog() {
        // Besides being the first load-more, the dialog needs the stored time to fall on today by
        // DateUtil.isSameDay, no detail page opened, no earlier showing, and an AI block with a
        // cover image; a block that arrives after the first load-more is never shown.
        mCurrentPage += 1;
        if (mCurrentPage == 1) {
            SharedPreferences spDetail = requireActivity().getSharedPreferences("isOpenDetailSp", Context.MODE_PRIVATE);
            boolean isOpenDetail = spDetail.getBoolean("isOpenDetail", false);
            SharedPreferences sp = requireActivity().getSharedPreferences("isSameDayApp", Context.MODE_PRIVATE);
            long lastTime = sp.getLong("isSameDay", 0);
            boolean sameDay = DateUtil.isSameDay(lastTime);
            SharedPreferences dialogShow = requireActivity().getSharedPreferences("isShowDialogChannel", Context.MODE_PRIVATE);
            boolean isDialogShow = dialogShow.getBoolean("isDialogShow", false);
            Log.d("TabInfoFragment", "onLoadMore: =======" + sameDay
                    + "=======" + !isOpenDetail + "========" + !isDialogShow);

            // 同一天、未打开过详情且未显示过时才显示
            boolean canShowDialog = sameDay && !isOpenDetail && !isDialogShow;
            if (canShowDialog && mOrdinaryThree != null && !TextUtils.isEmpty(mOrdinaryThree.coverImageUrl)) {
                // 显示dialog
                ChannelDialogFragment df = ChannelDialogFragment.getInstance(mOrdinaryThree);
                // show is skipped once state is saved; the shown flag below is still written
                // whenever the conditions held, so the dialog is not offered again either way.
                if (!getChildFragmentManager().isStateSaved()) {
                    df.show(getChildFragmentManager(), "dialog");
                }
                //以免重复显示
                requireActivity().getSharedPreferences("isShowDialogChannel", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("isDialogShow", true)
                        .apply();
            }
        }
    }

    /**
     * Either a first-page load for lastId 0, which also reloads the header, or a next-page load
     * from the given cursor; the parameter hides the field of the same name.
     */
    private void getData(int lastId) {
        String host = sps.getString("host", "");
        countryCode = sps.getString("countryCode", "0");
        if (lastId == 0) {
            headList.clear();

            // 第一页的时候，还要走另外一个API，获取该品类下的推荐产品
            Result result11 = new Result(111);
            String mUrl = host + "api/recommendedproduct/cate/" + typeId;
            OkGo.<String>get(mUrl)
                    .tag("recommendedproduct_cate_typeId")
                    .headers("countryCode", countryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(result11);
            // On refresh with items already on screen, the newest item's id is sent as lastId;
            // this reads list before the clear below, and moving the clear above it would always
            // take the plain branch.
            if (hasRefresh && list != null && list.size() > 0) {
                Result result1 = new Result(100);
                String mUrl1 = host + "api/v3/info/optimize/v7/cate/" + typeId + "?lastId=" + list.get(0).id;
                OkGo.<String>get(mUrl1)
                        .tag("info_optimize_v5_cate_typeId_lastId")
                        .headers("countryCode", countryCode)
                        .headers("Accept-Language", LanguageUtil.getLanguageType())
                        .execute(result1);
            } else {
                Result result1 = new Result(100);
                String mUrl1 = host + "api/v3/info/optimize/v7/cate/" + typeId;
                OkGo.<String>get(mUrl1)
                        .tag("info_optimize_v5_cate_typeId")
                        .headers("countryCode", countryCode)
                        .headers("Accept-Language", LanguageUtil.getLanguageType())
                        .execute(result1);
            }
            // Cleared after both requests are sent; the first-page branch replaces the list
            // anyway, so this only empties the current object until the response arrives.
            list.clear();
        } else {
            Result result3 = new Result(101);
            String mUrl = host + "api/v3/info/optimize/v7/cate/" + typeId + "/from/" + lastId;
            OkGo.<String>get(mUrl)
                    .tag("info_optimize_v5_cate_typeId_from_lastId")
                    .headers("countryCode", countryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(result3);
        }
    }

    /**
     * Index of the last clicked header item; intentInto passes position + 1 as a 1-based position,
     * which is 1 when nothing has been clicked yet.
     */
    private int position;  //用于跳转

    /**
     * Builds the header row: a horizontal list over headList with click navigation and analytics,
     * plus an end-of-list hint, then attaches it to the feed as a header view that scrolls with
     * it.
     */
    private void initHeanView() {
        countryCode = sps.getString("countryCode", "0");
        View hearView = getLayoutInflater().inflate(R.layout.tab_info_head, null);
        RecyclerView rv_data = hearView.findViewById(R.id.rv_data);
        vLayoutLook = hearView.findViewById(R.id.vLayoutLook);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_data.setLayoutManager(linearLayoutManager);
        mTabHeandAdapter = new TabHeandAdapter(R.layout.item_tab_hand, headList, countryCode);
        rv_data.setAdapter(mTabHeandAdapter);
        mTabHeandAdapter.setOnItemClickListener((baseQuickAdapter, view, positions) -> {
            // Opens the clicked product's info page and logs a click event whose name carries the
            // country code; codes outside "0" to "5" log nothing.
            position = positions;
            TabHandBean.DataBean dataBean = headList.get(positions);
            new Navigator().info(requireActivity(), dataBean.getInformationId(), "好物精选列表", positions, null);

            Bundle params = new Bundle();
            params.putString("Category_of_HotProduct", typeName);
            params.putString("DealId_of_HotProduct", String.valueOf(dataBean.getInformationId()));
            params.putString("HotProduct_name", dataBean.getTitle());

            switch (countryCode) {
                case "0":
                    ((HomeActivity) mActivity).mEventLogger.logFirebase("click_hot_product", params);
                    break;
                case "1":
                    ((HomeActivity) mActivity).mEventLogger.logFirebase("click_hot_product_DE", params);
                    break;
                case "2":
                    ((HomeActivity) mActivity).mEventLogger.logFirebase("click_hot_product_ES", params);
                    break;
                case "3":
                    ((HomeActivity) mActivity).mEventLogger.logFirebase("click_hot_product_IT", params);
                    break;
                case "4":
                    ((HomeActivity) mActivity).mEventLogger.logFirebase("click_hot_product_HL", params);
                    break;
                case "5":
                    ((HomeActivity) mActivity).mEventLogger.logFirebase("click_hot_product_UK", params);
                    break;
            }


        });

        rv_data.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Both fallbacks are 0, so without a layout manager the check below compares 0
                // with -1 and never fires.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = 0;
                if (null != layoutManager) {
                    lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                }
                int vItemCount = 0;
                if (null != layoutManager) {
                    vItemCount = layoutManager.getItemCount();
                }
                // 停止滑动且最后一项完全可见时
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == vItemCount - 1) {
                    // Fires only when the latest scroll moved towards the end; for example with 6
                    // items, item 5 fully visible after a rightward fling logs and toasts, while a
                    // stop after a leftward scroll does not.
                    if (isSlidingToLast) {
                        Bundle params = new Bundle();
                        params.putString("Category_of_HotProductSlideBar", typeName);
                        ((HomeActivity) mActivity).mEventLogger.logFirebase("scroll_toend_hotproduct", params);
                        ToastUtils.showShort(requireActivity(), mActivity.getString(R.string.fragment_me_new_text_356));
                    }
                }
            }

            // Holds the sign of the latest horizontal delta, set in onScrolled just below; a
            // positive dx means moving towards the end.
            boolean isSlidingToLast = false;

            //向列表末尾滑动时为true
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isSlidingToLast = dx > 0;
            }
        });

        binding.rv.addHeaderView(hearView);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item after the base call, reporting each one as handled.
        super.onOptionsItemSelected(item);
        return true;
    }

    /**
     * Last shortcut code passed to intentInto; together with query it is replayed by
     * onActivityResult after a login.
     */
    private int clickType;
    /**
     * Built on the first unknown shortcut code and reused afterwards; each showing creates a new
     * dialog from it.
     */
    private AlertDialog.Builder builder;
    private HomeActivity homeActivity;
    private String query;

    /**
     * Handles a shortcut code from outside, with the shortcut's query (its target id or link). Code
     * 0 does nothing, and unknown codes fall through to the download dialog. clickType and query
     * are saved so onActivityResult can replay them after a login returns.
     */
    public void intentInto(final int clickType, final String query) {
        if (clickType == 0) {
            return;
        }
        // The cast requires the host activity to be HomeActivity.
        homeActivity = (HomeActivity) requireActivity();
        this.clickType = clickType;
        this.query = query;
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (navigator == null) {
            navigator = new Navigator();
        }
        switch (clickType) {
            case 1:
            case 20:
                // For "zh" or an unset language this opens tab 4, otherwise tab 3.
                if (!TextUtils.isEmpty(language)) {
                    if (language.equals("zh")) {
                        homeActivity.intoFragment(4, "shortcut");
                    } else {
                        homeActivity.intoFragment(3, "shortcut");
                    }
                } else {
                    homeActivity.intoFragment(4, "shortcut");
                }

                break;
            case 2:
                // Codes 2 and 3 only set static flags in Constants for another screen to read;
                // nothing navigates from here.
                Constants.clickTab2 = true;
                Constants.tab2Item = 0;


                break;
            case 3:
                Constants.clickTab2 = true;
                Constants.tab2Item = 1;


                break;
            case 4:
            case 18:
                Constants.clickTab3 = true;
                Constants.tab3Item = 0;
                // For "zh" or an unset language this opens tab 3, otherwise tab 1, after setting
                // the static tab flags.
                if (!TextUtils.isEmpty(language)) {
                    if (language.equals("zh")) {
                        homeActivity.intoFragment(3, "shortcut");
                    } else {
                        homeActivity.intoFragment(1, "shortcut");
                    }
                } else {
                    homeActivity.intoFragment(3, "shortcut");
                }

                break;
            case 5:
            case 19:
                Constants.clickTab3 = true;
                Constants.tab3Item = 1;

                if (!TextUtils.isEmpty(language)) {
                    if (language.equals("zh")) {
                        homeActivity.intoFragment(3, "shortcut");
                    } else {
                        homeActivity.intoFragment(1, "shortcut");
                    }
                } else {
                    homeActivity.intoFragment(3, "shortcut");
                }
                break;
            case 6://关注
                // Login-gated codes send a user without a stored token to WXEntry1 instead of the
                // target screen.
                if (TextUtils.isEmpty(getToken())) {
                    navigator.WXEntry1(requireActivity());
                } else {
                    Intent intentToGz = new Intent(requireActivity(), GzActivity.class);
                    startActivity(intentToGz);
                }
                break;
            case 21://关注
            case 7:
                if (TextUtils.isEmpty(getToken())) {
                    navigator.WXEntry1(requireActivity());
                } else {
                    Intent intent = new Intent(requireActivity(), GzSettingActivity.class);
                    startActivity(intent);
                }
                break;
            case 22://关注
            case 8:
                Intent intent = new Intent(requireActivity(), GzMoreCommentActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("title", "热门用户");
                startActivity(intent);
                break;
            case 23://评论
            case 9:
                if (!TextUtils.isEmpty(getToken())) {
                    navigator.toMsg(requireActivity(), "comment");
                } else {
                    navigator.WXEntry1(requireActivity());
                }
                break;
            case 24://通知
            case 10:
                // Sets the static msgType flag before opening the notification list; unlike the
                // comment list, this case needs no token.
                Constants.msgType = true;
                navigator.toMsg(requireActivity(), "notif");
                break;
            case 25://收藏
            case 11:
                if (!TextUtils.isEmpty(getToken())) {
                    navigator.favoTab(requireActivity());
                } else {
                    navigator.WXEntry1(requireActivity());
                }
                break;
            case 26:
            case 12:
                if (!TextUtils.isEmpty(getToken())) {
                    startActivity(new Intent(requireActivity(), ProfileActivity.class));
                } else {
                    navigator.WXEntry1(requireActivity());
                }
                break;
            case 13:
                navigator.baoliao(requireActivity());
                break;

            case 14:
            case 27:
                if (!TextUtils.isEmpty(getToken())) {
                    navigator.myProfile(requireActivity(), null, true);
                } else {
                    navigator.WXEntry1(requireActivity());
                }

                break;
            case 15:
            case 28:
                // The query is concatenated with an empty string, so a null query is passed on as
                // the text "null".
                navigator.homePage(requireActivity(), getString(R.string.nav_title_info), "" + query);
                break;
            case 16:
            case 29:

                // An empty query shows one toast and returns; a non-numeric one fails parseInt and
                // shows a different toast from the catch block.
                if (TextUtils.isEmpty(query)) {
                    ToastUtils.showLong(requireActivity(), mActivity.getString(R.string.fragment_me_new_text_358));
                    return;
                }
                try {
                    int topicNumber = Integer.parseInt(query);
                    Bundle params = new Bundle();
                    params.putString("Type", "homepage quick entry");
                    if (requireActivity() != null) {
                        ((HomeActivity) requireActivity()).mEventLogger.logFirebase("click_topic_tag", params);
                    }
                    navigator.topic(requireActivity(), topicNumber, null);
                } catch (Exception e) {
                    if (requireActivity() == null) return;
                    requireActivity().runOnUiThread(() -> ToastUtils.showLong(requireActivity(), mActivity.getString(R.string.fragment_me_new_text_359)));
                }

                break;
            case 17:
                int circle_homepage = 1;
                HomeActivity mHomeActivity = (HomeActivity) this.mActivity;
                mHomeActivity.intoFragment(circle_homepage, "shortcut");
                break;
            case 32:
                // The literal text "null" is treated like an empty query, which opens the list
                // screen instead of a single article.
                if (!TextUtils.isEmpty(query) && !query.equals("null")) {
                    try {
                        int artId = Integer.parseInt(query);
                        navigator.article(requireActivity(), artId, null, "Article List", null);
                    } catch (Exception e) {
                        if (requireActivity() == null) return;
                        requireActivity().runOnUiThread(() -> ToastUtils.showLong(requireActivity(), mActivity.getString(R.string.fragment_me_new_text_360)));
                    }
                } else {
                    startActivity(new Intent(requireActivity(), GlActivity.class));
                }


                break;
            case 33:
            case 35:
                try {
                    int infoId = Integer.parseInt(query);
                    // position + 1 is the header's last clicked index as a 1-based position, 1 if
                    // none was clicked.
                    navigator.info(requireActivity(), infoId, "快捷入口", position + 1, null);
                } catch (Exception e) {
                    if (requireActivity() == null) return;
                    requireActivity().runOnUiThread(() -> ToastUtils.showLong(requireActivity(), mActivity.getString(R.string.fragment_me_new_text_361)));
                }
                break;
            case 34:
            case 36:
                try {
                    int infoId = Integer.parseInt(query);
                    navigator.infoBaicai(requireActivity(), infoId, "快捷入口", position + 1, null);
                } catch (Exception e) {
                    if (requireActivity() == null) return;
                    requireActivity().runOnUiThread(() -> ToastUtils.showLong(requireActivity(), mActivity.getString(R.string.fragment_me_new_text_361)));
                }
                break;
            // 亚马逊专区链接用客户端打开，其余链接用网页打开
            case 39:
                Intent callingIntent = AmazonShoppingCenterActivity.getCallingIntent(requireActivity(), "快捷入口");
                // Without a link the shortcut still opens the Amazon centre.
                if (query == null) {
                    startActivity(callingIntent);
                } else if (BuildUtils.isBeta()) {
                    if (query.contains("www.app.example/group/amazon") ||
                            query.contains("https://wwwwebpreprod.app.example/group/amazon")
                            || query.contains("https://de.app.example/group/amazon")
                            || query.contains("https://uk.app.example/group/amazon")) {

                        startActivity(callingIntent);
                    } else {
                        navigator.vueWebView(requireActivity(), query);
                    }
                } else {
                    if (query.contains("www.app.example/group/amazon") ||
                            query.contains("https://www.app.example/group/amazon") ||
                            query.contains("https://de.app.example/group/amazon") ||
                            query.contains("https://uk.app.example/group/amazon")) {
                        startActivity(callingIntent);
                    } else {
                        navigator.vueWebView(requireActivity(), query);
                    }
                }
                break;
            case 40:
                if (!TextUtils.isEmpty(language)) {
                    if (language.equals("zh")) {
                        ((HomeActivity) mActivity).intoFragment(4, "shortcut");
                    } else {
                        ((HomeActivity) mActivity).intoFragment(3, "shortcut");
                    }
                } else {
                    ((HomeActivity) mActivity).intoFragment(4, "shortcut");
                }

                break;
            case 45:
                if (!TextUtils.isEmpty(getToken())) {
                    startActivity(new Intent(requireActivity(), PublicTestActivity.class));
                } else {
                    navigator.WXEntry1(requireActivity());
                }

                break;
            case 46:
                if (!TextUtils.isEmpty(getToken())) {
                    startActivity(new Intent(requireActivity(), PublicTestMyTestActivity.class));
                } else {
                    navigator.WXEntry1(requireActivity());
                }
                break;
            case 47:
                if (!TextUtils.isEmpty(getToken())) {//邀请好友点击量
                    Bundle params = new Bundle();
                    String userId = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("user_id", "");
                    if (!TextUtils.isEmpty(userId)) {
                        params.putString("userId", PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("user_id", ""));
                    }
                    if (mEventLogger != null) {
                        mEventLogger.logFirebase("invitation_activity_info", params);
                    }
                    //邀请好友
                    navigator.newUser(requireActivity());
                } else {
                    navigator.WXEntry1(requireActivity());
                }
                break;
            case 48:
                startActivity(AmazonShoppingCenterActivity.getCallingIntent(requireActivity(), "快捷入口"));
                break;
            case 49:
                try {
                    int couponId = Integer.parseInt(query);
                    startActivity(
                            CouponDetailActivity.getCallingIntent(requireActivity(), "快捷入口", couponId, (position + 1))
                    );
                } catch (NumberFormatException e) {
                    ToastUtils.showLong(requireActivity(), mActivity.getString(R.string.fragment_me_new_text_361));
                }
                break;
            case 50:
                int circle_homepage_position = 1;
                HomeActivity mHomeActivityCalendar = (HomeActivity) this.mActivity;
                mHomeActivityCalendar.intoFragment(circle_homepage_position, "shortcut");
                break;
            case 51:
                // Without the real-position flag, code 51 does nothing.
                boolean useRealPosition = PeldezoApplication.getInstance().shouldUseRealPosition();
                if (useRealPosition) {
                    Intent intent1 = InfoChannelDetailActivity.getCallingIntent(requireActivity(), -1, -1, "快捷入口", null, 0);
                    startActivity(intent1);
                }
                break;
            default:

                // Unknown codes, and any code without a case, end up here with the download
                // prompt.
                if (builder == null) {

                    builder = new AlertDialog.Builder(requireActivity())
                            .setTitle(mActivity.getString(R.string.fragment_me_new_text_244))
                            .setMessage(mActivity.getString(R.string.fragment_me_new_text_362))
                            .setPositiveButton(mActivity.getString(R.string.fragment_me_new_text_363), (dialog, which) -> {
                                if (navigator == null) {
                                    navigator = new Navigator();

                                }
                                navigator.customTabWebView(requireActivity(), "https://www.app.example/download?");
                                dialog.dismiss();
                            }).setNegativeButton(mActivity.getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
                }

                // Created and shown before styling, because the message view and the buttons are
                // looked up on the shown dialog.
                AlertDialog dialog = builder.create();
                // 显示 & 美化
                dialog.show();
                TextView messageText = dialog.findViewById(android.R.id.message);
                messageText.setTextSize(16);
                messageText.setTextColor(Color.parseColor("#282828"));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(14);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FFDB38"));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(14);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FFDB38"));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
                try {
                    // The title view is read through the dialog's private controller by
                    // reflection; any failure only prints the trace and leaves the default title
                    // style.
                    Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
                    mAlert.setAccessible(true);
                    Object mAlertController = mAlert.get(dialog);
                    @SuppressLint("SoonBlockedPrivateApi")
                    Field mTitleView = mAlertController.getClass().getDeclaredField("mTitleView");
                    mTitleView.setAccessible(true);
                    TextView mTitle = (TextView) mTitleView.get(mAlertController);
                    if (mTitle != null) {
                        mTitle.setTextSize(16);
                        mTitle.setTextColor(Color.parseColor("#282828"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public String getToken() {
        // An empty string means no login for every token check in this class.
        return PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("token", "");
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only successful results are handled; request code 123 with a true "llo" extra replays
        // the saved shortcut, now with the token in place.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 123:
                if (data != null) {
                    boolean isLogin = data.getBooleanExtra("llo", false);
                    if (isLogin) {
                        Timber.tag("infolist").e("我有回来了");
                        intentInto(clickType, query);
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshEvent(RefreshZheKouListEvent event) {
        // Only the fragment whose typeName equals the event type scrolls to the top and starts a
        // refresh; every other tab ignores the event.
        if (event != null) {
            if (event.getType().equals(typeName)) {
                binding.rv.scrollToPosition(0);
                binding.rv.refresh();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        mActivity = activity;
    }

    public void show(String s) {

        // Places the toast a quarter of the screen height below the top; a 2000-pixel screen gives
        // a 500-pixel offset.
        int screenHeight = requireActivity().getWindowManager().getDefaultDisplay().getHeight();
        Toast toast = Toast.makeText(requireActivity(), s, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, screenHeight / 4);
        toast.show();
    }

    private void checkIfNeedLoadMore(List<HwZkBean> list) {
        // Fewer than 4 items triggers load-more, and it is posted so that it runs after the
        // adapter update finishes. With lastId still 0 there is no next page, so nothing is requested.
        if (list.size() < 4 && lastId != 0) {
            binding.rv.post(this::onLoadMore);
        }
    }

    @Override
    protected boolean isLazyLoad() {
        // Tells the base class to load this tab lazily.
        return true;
    }
}
