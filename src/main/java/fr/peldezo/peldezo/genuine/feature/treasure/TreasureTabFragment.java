/*
 * Shows treasure categories as swipeable tabbed pages, with a horizontal strip of topic banners
 * above them and a pull-to-refresh wrapper. initView wires the listeners and reads the host and
 * country code from the "save" preferences. initData then starts two independent requests with
 * those values: one loads category labels and builds the tabs and pages, the other loads head
 * topics and builds the banner strip. lableList, mTitleList and fragmentArrayList are kept
 * index-aligned, so position i in the tabs, the pager and the label list all refer to the same
 * category. A bus event can later select a tab by label id.
 */
package fr.peldezo.peldezo.genuine.feature.treasure;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.squareup.otto.Subscribe;
import com.peldezo.tablayout.listener.OnTabSelectListener;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.databinding.FragmentTreauseTabNewBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.menew.DraftsActivity;
import fr.peldezo.peldezo.genuine.feature.topic.TopicMainNewActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureNewListFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureRefreshNewEvent;
import fr.peldezo.peldezo.genuine.model.LabelModel;
import fr.peldezo.peldezo.genuine.model.TopicBannerBean;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ModuleInterface;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the category and banner state shared by the network callbacks, the refresh listener and
 * the pager adapter; all of it is rebuilt in place, never merged.
 */
public class TreasureTabFragment extends NetWorkLazyFragment<FragmentTreauseTabNewBinding> {
    /**
     * One page per label, in the same order as mTitleList; MyFragmentPagerAdapter reads pages from
     * here by position, so both lists must have the same length.
     */
    private List<Fragment> fragmentArrayList = new ArrayList<>();
    private List<String> mTitleList;
    /**
     * Replaced wholesale when labels arrive; the tab and page listeners index it by position, so
     * it must stay in step with the tab count.
     */
    private ArrayList<LabelModel> lableList = new ArrayList<>();
    private SharedPreferences sps;//用于记录地址
    private String mCountryCode;
    private String mHost;
    /**
     * After a successful load it holds the server topics plus one trailing entry with id 0, which
     * the banner adapter draws as a "more" tile.
     */
    private List<TopicBannerBean> topicBannerlist = new ArrayList<>();
    private TopicBannerAdapter adapter;


    public TreasureTabFragment(){
        super(FragmentTreauseTabNewBinding.class);
    }

    @Override
    protected void initView() {
        BusProvider.register(this);
        mTitleList = new ArrayList<>();

        // Only an empty value or exactly "zh" gives Chinese loading text; any other stored
        // language, such as "en" or "fr", gives English.
        String ecentime_language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (!TextUtils.isEmpty(ecentime_language)) {
            if(ecentime_language.equals("zh")){
                binding.errorText.setText("载入中…");
            }else {
                binding.errorText.setText("Loading…");
            }
        }else {
            binding.errorText.setText("载入中…");
        }

        sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        // The host defaults to an empty string and the country code to "0"; the host is used as
        // the prefix of every request URL built below.
        mHost = sps.getString("host", "");
        mCountryCode = sps.getString("countryCode", "0");
        // A tab tap logs the category position and name; lableList.get(position) relies on the
        // labels having loaded before tabs exist.
        binding.sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                Bundle bundle = new Bundle();
                bundle.putString("Category_Order", String.valueOf(position));
                bundle.putString("Category_name", lableList.get(position).getName());
                if (requireActivity() != null && requireActivity() instanceof HomeActivity) {
                    HomeActivity activity = (HomeActivity) requireActivity();
                    if (activity.mEventLogger != null) {
                        activity.mEventLogger.logFirebase("click_community_category", bundle);
                    }
                }


            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Swiping to a page logs the same event as a tab tap, with the same position and name
        // keys.
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("Category_Order", String.valueOf(position));
                bundle.putString("Category_name", lableList.get(position).getName());
                if (requireActivity() != null && requireActivity() instanceof HomeActivity) {
                    HomeActivity activity = (HomeActivity) requireActivity();
                    if (activity.mEventLogger != null) {
                        activity.mEventLogger.logFirebase("click_community_category", bundle);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Refresh keeps the current tab index, re-requests only the banners and rebuilds the pages
        // from the labels already held, without asking the server for labels again.
        binding.refreshView.setOnRefreshListener((refreshlayout) -> {
            int i = binding.sTab.getCurrentTab();

            getData(mHost, mCountryCode);

            // Both lists are cleared before rebuilding, so the page and title counts again equal
            // lableList's size.
            fragmentArrayList.clear();
            mTitleList.clear();
            for (LabelModel label : lableList) {
                mTitleList.add(label.getName());
                fragmentArrayList.add(new TreasureNewListFragment(label.getId(),label.getName()));

            }
            // A fresh adapter is set so the pager drops its cached fragments and shows the newly
            // created pages.
            binding.vp.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), mTitleList));

            binding.sTab.setCurrentTab(i);

            // finishRefresh runs at once, before the asynchronous banner request returns, so the
            // spinner stops without waiting for new data.
            binding.refreshView.finishRefresh(true);


        });

        // Load-more is turned off; only pull-to-refresh is used on this screen.
        binding.refreshView.setEnableLoadMore(false);
        binding.refreshView.setRefreshHeader(new MaterialHeader(requireActivity()).setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.text_black)));
        binding.fabTakePhoto.setOnClickListener(v -> {
            //发布宝藏
            showPhotoSelectorPopwindow();
        });

    }

    @Override
    protected void initData() {
        // The two requests run in parallel and may complete in either order; each one updates only
        // its own views.
        super.initData();
        getLabelId(mHost);
        getData(mHost, mCountryCode);

    }

    /**
     * Builds a full-width bottom popup for publishing; each option starts its screen and then
     * dismisses the popup.
     */
    public void showPhotoSelectorPopwindow() {
        mNavigator = new Navigator();
        View vRoot = LayoutInflater.from(requireActivity()).inflate(R.layout.photo_pop, null);
        PopupWindow mPopupWindow = new PopupWindow(vRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window alpha is set to 1f both when the popup shows and when it is dismissed, so the
        // screen behind stays fully opaque.
        backgroundAlpha(1f);
        // A background drawable is set along with focusable and outside-touchable, so a tap
        // outside the popup or the back key closes it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);//设置弹出窗口的焦点可获取
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(binding.fabTakePhoto, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        //草稿箱
        vRoot.findViewById(R.id.tv_caogaoxiang).setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), DraftsActivity.class));
            mPopupWindow.dismiss();
        });
        //爆料
        vRoot.findViewById(R.id.ll_baoliao).setOnClickListener(v -> {
            mNavigator.baoliao(requireActivity());
            mPopupWindow.dismiss();
        });
        //好文
        vRoot.findViewById(R.id.ll_haowen).setOnClickListener(v -> {
            mNavigator.haowen(requireActivity(),"community");
            mPopupWindow.dismiss();
        });
        //宝藏
        vRoot.findViewById(R.id.ll_haowu).setOnClickListener(v -> {
            mNavigator.postTreasure(requireActivity(), null,"community");
            mPopupWindow.dismiss();
        });
        // The vView area and the tv_clear view only close the popup without opening anything.
        vRoot.findViewById(R.id.vView).setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        vRoot.findViewById(R.id.tv_clear).setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
    }

    /**
     * 设置窗口的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not of this fragment's view: 1f is
        // opaque and 0f is fully transparent.
        WindowManager.LayoutParams lp = requireActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        requireActivity().getWindow().setAttributes(lp);
    }

    /**
     * Pager adapter whose page count comes from the titles list and whose pages come from the
     * outer fragmentArrayList, so the two lists must agree in size.
     */
    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Caches pages by position so repeated getItem calls for one index return the same
         * instance.
         */
        private SparseArrayCompat<Fragment> mFragments = new SparseArrayCompat<>();
        private List<String> mTitles;

        public MyFragmentPagerAdapter(FragmentManager fm, List<String> mTitles) {
            // Only the visible page is moved to RESUMED; other pages attached to the pager stay at
            // STARTED.
            super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.mTitles = mTitles;
        }


        @Override
        public Fragment getItem(int position) {
            // On the first request for a position the page is taken from fragmentArrayList and
            // stored; later requests return the stored page.
            Fragment fragment = mFragments.get(position);

            if (fragment == null) {
                fragment = fragmentArrayList.get(position);
                mFragments.put(position, fragment);
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

    }

    /**
     * Requests the head topics for the given host and country, sending the app language as
     * Accept-Language, and fills the banner strip on success.
     */
    public void getData(String host, String countryCode) {

        OkGo.<String>get(host + "api/topic/headTopic")
                .tag("topic_headTopic")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        // The response can arrive after onDestroyView has set binding to null or
                        // after the fragment has detached; either case ends the callback early.
                        if (binding == null || !isAdded()) return;
                        try {
                            JSONObject object = new JSONObject(result);
                            if (object.has("data")) {

                                topicBannerlist = new Gson().fromJson(object.optString("data"),
                                        new TypeToken<List<TopicBannerBean>>() {
                                        }.getType());

                                // The id-0 sentinel is added only when topics came back, so 3
                                // topics give 4 tiles with "more" last; an empty or null list
                                // leaves any earlier adapter showing.
                                if (topicBannerlist != null && topicBannerlist.size() > 0) {
                                    TopicBannerBean topicBannerBean = new TopicBannerBean();
                                    topicBannerBean.setId(0);
                                    topicBannerlist.add(topicBannerBean);

                                    // A new adapter and layout manager are created on each
                                    // success, replacing the previous banner list rather than
                                    // updating it.
                                    adapter = new TopicBannerAdapter(R.layout.item_topic_banner, topicBannerlist,requireContext());
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
                                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    binding.slTopicBanner.setLayoutManager(linearLayoutManager);
                                    binding.slTopicBanner.setAdapter(adapter);
                                }

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On failure the server's message is shown as a toast; an exception thrown
                        // while showing it is only logged.
                        super.onError(response);
                        if (response != null) {
                            try {
                                ToastUtils.showShort(mActivity, response.message());
                            }catch (Exception e){
                                Log.d("TAG", "onError: ======" + e.toString());
                            }

                        }


                    }
                });
    }

    @Subscribe
    public void RefreshEvent(TreasureRefreshNewEvent event) {
        if (event == null || event.getId() == -1)
            return;
        Log.i("lableid", event.getId() + "");
        for (int i = 0; i < lableList.size(); i++) {
            LabelModel labelModel = lableList.get(i);
            if (labelModel.getId() == event.getId()) {
                Log.i("lableid", i +"");
                binding.sTab.setCurrentTab(i);
                return;
            }
        }
    }

    //获取分类id
    public void getLabelId(String host) {

        OkGo.<String>get(host + "api/treasure/labels")
                .tag("treasure_labels")
                .headers("version", "1.0")
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();

                        try {
                            // A null binding means the view was already destroyed, so the response
                            // is dropped before any view is touched.
                            if (binding == null) return;
                            // The loading text is hidden as soon as any response body arrives,
                            // before the JSON is parsed.
                            binding.errorText.setVisibility(View.GONE);
                            JSONObject object = new JSONObject(result);
                            if (object.has("data")) {

                                ArrayList<LabelModel> list = new Gson().fromJson(object.optString("data"),
                                        new TypeToken<List<LabelModel>>() {
                                        }.getType());
                                lableList = list;
                                // Both lists are cleared, so a second run (for example after a
                                // retry tap) does not grow the tab and page counts past the
                                // number of labels.
                                fragmentArrayList.clear();
                                mTitleList.clear();
                                for (LabelModel label : list) {
                                    mTitleList.add(label.getName());
                                    fragmentArrayList.add(new TreasureNewListFragment(label.getId(),label.getName()));

                                }
                                // The lists are rebuilt before this check, but views are bound
                                // only while attached, because getChildFragmentManager needs the
                                // fragment to be attached.
                                if (!isAdded()) return;
                                binding.vp.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), mTitleList));
                                // The titles are passed as an array so the tab strip labels match
                                // the pager's page order.
                                binding.sTab.setViewPager(binding.vp, mTitleList.toArray(new String[mTitleList.size()]));
                                binding.sTab.setCurrentTab(0);
                                // The offscreen limit equals the page count, so every category
                                // page stays in memory; with 5 labels the limit is 5.
                                binding.vp.setOffscreenPageLimit(mTitleList.size());
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (response != null) {
                            try {
                                // The error toast needs an attached activity; if that fails the
                                // exception is logged and the error view is still handled below.
                                ToastUtils.showShort(requireActivity(), response.message());
                            }catch (NullPointerException e){
                                Log.d("TAG", "onError: ======" + e.toString());
                            }
                        }

                        // Without a view there is nothing to update, so the callback stops before
                        // showing the retry text.
                        if (binding == null || !isAdded()) return;
                        binding.errorText.setVisibility(View.VISIBLE);
                        binding.errorText.setText(requireActivity().getString(R.string.fragment_me_new_text_294));
                        // Tapping the error text retries the label request with the same host; a
                        // successful retry hides the text again.
                        binding.errorText.setOnClickListener(view -> {
                            getLabelId(host);
                        });
                    }
                });
    }


    @Override
    public void onDestroyView() {
        // The subscription is removed and binding nulled together, so late network callbacks see a
        // null binding and return early.
        super.onDestroyView();
        BusProvider.unregister(this);
        binding = null;
    }


    /**
     * Banner adapter in which an item with id 0 is the "more" tile and every other item is a
     * server topic with a cover image.
     */
    public class TopicBannerAdapter extends BaseQuickAdapter<TopicBannerBean, BaseViewHolder> {
        private Context mContext;
        public TopicBannerAdapter( int layoutResId, @Nullable List<TopicBannerBean> data,Context context) {
            super(layoutResId, data);
            this.mContext = context;
        }
        @Override
        protected void convert(@NonNull BaseViewHolder helper, TopicBannerBean item) {
            SimpleDraweeView ivImage = helper.getView(R.id.iv_image);
            // The "more" tile picks its image by stored language the same way as the loading text:
            // empty or "zh" gives the Chinese image.
            if(item.getId() == 0){
                String language = SpUtil.getInstance(requireContext()).getString("ecentime_language");
                if (!TextUtils.isEmpty(language)) {
                    if(language.equals("zh")){
                        FrescoUtils.loadImageFromResource(ivImage,R.drawable.more);
                    }else {
                        FrescoUtils.loadImageFromResource(ivImage,R.drawable.more_en);
                    }
                }else {
                    FrescoUtils.loadImageFromResource(ivImage,R.drawable.more);
                }
            }else {
                FrescoUtils.loadImageFromUrl(ivImage, item.getCoverImageUrl());
            }

            // Tapping "more" opens the topic list with type 0; tapping a topic logs its title and
            // opens its details with id, cover and title.
            ivImage.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                if(item.getId() == 0){
                    bundle.putInt("type",0);
                    ModuleInterface.getInstance().startActivity(
                            requireActivity(),
                            TopicMainNewActivity.class,
                            bundle);
                }else {
                    bundle.putString("话题名称",item.getTitle());
                    bundle.putString("Type","community banner");
                    ((HomeActivity) requireActivity()).mEventLogger.logFirebase("click_topic_tag", bundle);
                    Navigator mNavigator = new Navigator();
                    mNavigator.topicDetails(mContext, item.getId(),item.getCoverImageUrl(),item.getTitle(),null);
                }
            });
        }
    }

}
