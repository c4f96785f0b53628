/*
 * Shows a feed of HwZkBean deals in an XRecyclerView, with a banner ViewPager added as the list
 * header. initData and onRefresh both call getData(0) and getBanner, while onLoadMore calls
 * getData(lastId). getData sends either a first-page request or a request continuing from an id,
 * and passes the answer to a Result callback marked FIRST_PAGE or MORE. That callback replaces or
 * extends the shared list, moves lastId forward, and shows an empty or error text. getData reads
 * sps, which initView sets, so initView has to run before any request.
 */
package fr.peldezo.peldezo.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.HwInfoAdapter;
import fr.peldezo.peldezo.bean.HwZkBean;
import fr.peldezo.peldezo.databinding.FragmentMyinfoBinding;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * First page of the deals tab (TabFragment): the selected deals feed (api/v3/info/optimize/v7,
 * continued from the last id), pull to refresh, load more, and the banner carousel of
 * api/v2/info/carousel above it. Host and countryCode come from the "save" preferences.
 */
public class MyInfoFragment extends NetWorkLazyFragment<FragmentMyinfoBinding> implements XRecyclerView.LoadingListener {

    /**
     * Request kinds passed to Result. The two values only need to differ.
     */
    private static final int FIRST_PAGE = 100;
    private static final int MORE = 101;

    private SharedPreferences sps;
    private HwInfoAdapter adapter;
    private List<HwZkBean> list = new ArrayList<>();
    /**
     * Id of the last item of the most recent non-empty page, taken before expired items are
     * filtered out. It is the cursor for load more.
     */
    private int lastId;
    /**
     * Set by onRefresh and cleared by the first-page answer or error, so refreshComplete is called
     * only for pulls and never for the initial load.
     */
    private boolean hasRefresh;
    /**
     * Remembered so that initView can apply the colour once the views exist.
     */
    private boolean isLightBackground = true;
    private ViewPager bannerPager;

    public MyInfoFragment() {
        super(FragmentMyinfoBinding.class);
    }

    /**
     * True when the text is a web address (with or without scheme or "www."), i.e. something the
     * app can open in the browser.
     */
    public static boolean checkUrl(String url) {
        // The text is trimmed before matching, so surrounding spaces are accepted. Null or empty
        // text returns false before the matcher runs.
        return !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url.trim()).matches();
    }

    /**
     * Dark text on a light header background, white text on a dark one; kept until the view
     * exists.
     */
    public void setViewTextColor(boolean isLightBackground) {
        this.isLightBackground = isLightBackground;
        // binding is null before the view exists. The value is stored above and applied later by
        // initView.
        if (binding != null) {
            binding.itemEmpty.errorText.setTextColor(isLightBackground ? Color.DKGRAY : Color.WHITE);
        }
    }

    @Override
    protected void initView() {
        // Must be set before any request, because getData and getBanner read host and countryCode
        // from these preferences.
        sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        setViewTextColor(isLightBackground);
        // The empty or error text stays hidden until a first answer or error decides whether to
        // show it.
        binding.itemEmpty.errorText.setVisibility(View.GONE);
        Constants.initXrecycleView(requireActivity(), true, true, binding.xRecyclerView);
        // countryCode is read once here, so the adapter keeps the value it had at creation even if
        // the preference changes later.
        adapter = new HwInfoAdapter(requireActivity(), new Navigator(), sps.getString("countryCode", "0"));
        bannerPager = new ViewPager(requireContext());
        bannerPager.setId(View.generateViewId());
        // Starts at height 0, so the header takes no space until the banner answer gives it a
        // height.
        bannerPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        binding.xRecyclerView.addHeaderView(bannerPager);
        binding.xRecyclerView.setAdapter(adapter);
        binding.xRecyclerView.setLoadingListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        getData(0);
        getBanner();
    }

    @Override
    public void onRefresh() {
        // Marks the next first-page answer as belonging to a pull, so Result ends the refresh
        // animation.
        hasRefresh = true;
        getData(0);
        getBanner();
    }

    @Override
    public void onLoadMore() {
        // Before any non-empty page has arrived, lastId is 0, which sends getData down the
        // first-page path instead of continuing.
        getData(lastId);
    }

    private void getData(int fromId) {
        String host = sps.getString("host", "");
        String countryCode = sps.getString("countryCode", "0");
        if (fromId == 0) {
            // A pull with items already shown asks for the first page with lastId set to the id of
            // the top item. For example, a top id of 57 makes the URL end in ?lastId=57. The
            // initial load, or a pull on an empty list, sends no parameter.
            boolean refreshFromTop = hasRefresh && !list.isEmpty();
            String url = host + "api/v3/info/optimize/v7" + (refreshFromTop ? "?lastId=" + list.get(0).id : "");
            OkGo.<String>get(url)
                    .tag(refreshFromTop ? "info_optimize_v5_lastId" : "info_optimize_v5")
                    .headers("countryCode", countryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(new Result(FIRST_PAGE));
        } else {
            // Load more puts the cursor in the path. For example, lastId 42 gives
            // .../optimize/v7/from/42.
            OkGo.<String>get(host + "api/v3/info/optimize/v7/from/" + fromId)
                    .tag("info_optimize_v5_from_lastId")
                    .headers("countryCode", countryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(new Result(MORE));
        }
    }

    /**
     * Loads the banner carousel; an empty answer hides it.
     */
    public void getBanner() {
        // If this is called before initView or after the view is gone, there is nothing to size,
        // so it returns early.
        if (binding == null || sps == null) {
            return;
        }
        OkGo.<String>get(sps.getString("host", "") + "api/v2/info/carousel")
                .tag("info_carousel")
                .headers("countryCode", sps.getString("countryCode", "0"))
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The answer may arrive after the view is destroyed or the fragment is
                        // detached. In that case no view or resource is touched.
                        if (binding == null || !isAdded()) {
                            return;
                        }
                        List<HwZkBean> banners;
                        try {
                            banners = new Gson().fromJson(response.body(), new TypeToken<List<HwZkBean>>() {
                            }.getType());
                        } catch (RuntimeException e) {
                            banners = null;
                        }
                        ViewGroup.LayoutParams params = bannerPager.getLayoutParams();
                        if (banners == null || banners.isEmpty()) {
                            params.height = 0;
                        } else {
                            // The height is 12/25 of the screen width. On a 1080 px wide screen,
                            // integer arithmetic gives 1080*12/25 = 518 px.
                            params.height = getResources().getDisplayMetrics().widthPixels * 12 / 25;
                            bannerPager.setAdapter(new BannerAdapter(getChildFragmentManager(), banners,
                                    getString(R.string.nav_title_info), sps.getString("countryCode", "0")));
                            // With several banners the pager starts at count*1000. For example, 3
                            // banners start at page 3000, which maps to banner 0 and leaves many
                            // pages to swipe back through.
                            if (banners.size() > 1) {
                                bannerPager.setCurrentItem(banners.size() * 1000, false);
                            }
                        }
                        // Setting the params again makes the pager lay out with the new height.
                        bannerPager.setLayoutParams(params);
                    }
                });
    }

    /**
     * Endless banner: each page is a HomePageFragment of banner position % count, which opens the
     * banner's link when tapped.
     */
    private static class BannerAdapter extends FragmentStatePagerAdapter {
        private final List<HwZkBean> banners;
        private final String jumpType;
        private final String countryCode;

        BannerAdapter(FragmentManager fm, List<HwZkBean> banners, String jumpType, String countryCode) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.banners = banners;
            this.jumpType = jumpType;
            this.countryCode = countryCode;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Folds the endless position back into the list. For example, with 3 banners, position
            // 3001 gives index 1.
            int index = position % banners.size();
            HomePageFragment fragment = new HomePageFragment();
            fragment.setMolder1(banners.get(index));
            fragment.setJumpType(jumpType);
            fragment.setPosition(index);
            fragment.setCountryCode(countryCode);
            return fragment;
        }

        @Override
        public int getCount() {
            // More than one banner reports Integer.MAX_VALUE pages so swiping never runs out. One
            // banner or none gives the plain count, with no looping.
            return banners.size() > 1 ? Integer.MAX_VALUE : banners.size();
        }
    }

    /**
     * FIRST_PAGE replaces the feed, MORE appends to it; expired deals (endTime passed) are left
     * out for country code "0", as the category tabs do.
     */
    private class Result extends StringCallback {
        private final int where;

        Result(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {
            // The view may be gone when the answer arrives, and then nothing is updated.
            if (binding == null) {
                return;
            }
            // The pull animation ends only when this answer belongs to a pull. Initial loads leave
            // hasRefresh false and skip this branch.
            if (where == FIRST_PAGE && hasRefresh) {
                hasRefresh = false;
                binding.xRecyclerView.refreshComplete();
            } else if (where == MORE) {
                binding.xRecyclerView.loadMoreComplete();
            }
            try {
                JSONObject json = new JSONObject(response.body());
                // The feed is read from the infoList member of the body. The parsed page can come
                // back null, and it is then replaced by an empty list below.
                List<HwZkBean> page = new Gson().fromJson(json.optString("infoList"), new TypeToken<List<HwZkBean>>() {
                }.getType());
                if (page == null) {
                    page = new ArrayList<>();
                }
                if (!page.isEmpty()) {
                    // The cursor is taken before expired items are removed, so the next load
                    // continues after the last item the server sent, even if that item is filtered
                    // out.
                    lastId = page.get(page.size() - 1).id;
                }
                if ("0".equals(sps.getString("countryCode", "0"))) {
                    long now = System.currentTimeMillis();
                    // Items with endTime 0 are always kept. Any other endTime is compared with the
                    // current time in milliseconds, and the item is dropped once that time has
                    // passed.
                    page.removeIf(item -> item.endTime != 0 && now > item.endTime);
                }
                if (where == FIRST_PAGE) {
                    // FIRST_PAGE swaps in the new list object, and later MORE pages are appended
                    // to that object.
                    list = page;
                } else {
                    list.addAll(page);
                }
                adapter.setData(list);
                binding.itemEmpty.errorText.setText(R.string.fragment_me_new_text_296);
                // The empty text shows only when nothing remains after filtering. A load-more page
                // that filters to nothing keeps the earlier items visible.
                binding.itemEmpty.errorText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                // A bad body on load more leaves the current list as it is. Only a first page
                // shows the general error, and the refresh or load-more spinner was already
                // stopped above.
                if (where == FIRST_PAGE) {
                    binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                    binding.itemEmpty.errorText.setText(R.string.error_general);
                }
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            if (binding == null) {
                return;
            }
            // A failed first page shows the error text even if items are still listed. A failed
            // load more only stops the footer spinner.
            if (where == FIRST_PAGE) {
                if (hasRefresh) {
                    hasRefresh = false;
                    binding.xRecyclerView.refreshComplete();
                }
                binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                binding.itemEmpty.errorText.setText(R.string.error_general);
            } else {
                binding.xRecyclerView.loadMoreComplete();
            }
        }
    }
}
