/*
 * Shows the treasure items of one label in a two-column staggered grid, loaded page by page over
 * HTTP with OkGo. initView reads the label id and name from the arguments, builds the grid and
 * adapter, and registers on the event bus; initData asks for the first page. getData picks one of
 * four URLs, depending on whether a token is stored and whether the cursor is zero. The Result
 * callback's where code then either replaces list or appends to it. lastId, taken from the last
 * item of each non-empty reply, is the cursor for load-more. Bus events either patch a like count
 * in place or reload from the start, and onDestroyView nulls binding so late replies are dropped.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import fr.peldezo.peldezo.databinding.FragmentTreasureNewMainBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureNewLikeCountEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 首页 --Fragment
 * 宝藏界面
 */
public class TreasureNewListFragment extends NetWorkLazyFragment<FragmentTreasureNewMainBinding> implements XRecyclerView.LoadingListener {

    private static final String TAG = "TreasureNewListFragment";

    /**
     * Set by TreasureNewListFragment_MembersInjector when onActivityCreated calls inject; both are
     * handed to the adapter in initView.
     */
    @Inject
    Navigator mNavigator;
    @Inject
    ISharedPreferences mPreferences;

    /**
     * Counts load-more replies that brought at least one item since this fragment was created; it
     * is sent as "page" with the analytics event.
     */
    private int mPage = 0;

    private TreasureListNewAdapter2 adapter;
    /**
     * Every item currently in the grid: a first-page reply replaces it with a fresh list, and a
     * load-more reply appends to it.
     */
    private List<TreasureBean> list = new ArrayList<>();
    /**
     * Both are re-read from the "save" preferences on each getData call; host prefixes every
     * request path, and countryCode, defaulting to "0", is sent only on requests made without a
     * token.
     */
    private String host;
    private String countryCode;
    private long lableid;
    private String mLabelName;
    private SharedPreferences sps;
    /**
     * Set by pull-to-refresh or a refresh event; the next first-page reply or error clears it and
     * calls refreshComplete, so only loads started as refreshes stop the refresh indicator.
     */
    private boolean hasRefresh;

    /**
     * Id of the last item of the latest non-empty reply, used as the load-more cursor: a page
     * ending at id 4120 makes onLoadMore request .../from/4120. Until such a reply arrives it
     * stays 0, so getData(0) takes the first-page path.
     */
    private int lastId;
    /**
     * Looked up lazily on the first non-empty load-more reply, only to reach its event logger.
     */
    private HomeActivity homeActivity;

    /**
     * A fragment built this way has no arguments unless the system restores them, and initView's
     * requireArguments throws without them.
     */
    public TreasureNewListFragment() {
        super(FragmentTreasureNewMainBinding.class);
    }

    /**
     * The label id and name go into the request paths and the adapter. Both are kept in the
     * arguments, so a fragment the system recreates through the no-arg constructor gets them back.
     */
    public TreasureNewListFragment(long lableid, String mLabelName) {
        super(FragmentTreasureNewMainBinding.class);
        Bundle args = new Bundle();
        args.putLong("labelId", lableid);
        args.putString("labelName", mLabelName);
        setArguments(args);
    }


    @Override
    protected void initView() {
        // getLong gives 0 if the key is missing, so a bundle without "labelId" requests label 0.
        lableid = requireArguments().getLong("labelId");
        mLabelName = requireArguments().getString("labelName");
        Fresco.initialize(requireActivity());
        // Paired with unregister in onDestroyView; the @Subscribe methods get events only between
        // those two calls.
        BusProvider.register(this);
        sps = requireActivity().getSharedPreferences("save", Activity.MODE_PRIVATE);
        // "zh" gives Chinese loading text, any other non-empty value gives English, and a missing
        // or empty value falls back to Chinese.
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
        adapter = new TreasureListNewAdapter2((AppCompatActivity) requireActivity(), mNavigator, UIUtils.getScreenWidth(requireActivity()), getAnalyticsContext(), lableid, mLabelName, mEventLogger, mPreferences);
        // Two columns stacked vertically, each item keeping its own height.
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rv.setAdapter(adapter);
        int spacingInPixels = this.getResources().getDimensionPixelSize(R.dimen.dp_5);
        binding.rv.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));
        // Routes the list's pull-to-refresh and end-of-list callbacks to onRefresh and onLoadMore
        // below.
        binding.rv.setLoadingListener(this);

    }


    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        getData(0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        ((HomeActivity) requireActivity()).getTreasureComponent().inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // Makes the first-page reply call refreshComplete on the list.
        hasRefresh = true;
        getData(0);
    }

    @Override
    public void onLoadMore() {
        Log.e("loadmore", "onLoadMore");
        getData(lastId);
    }

    // headerTime == 0 loads the first page, otherwise loads items after that id
    private void getData(int headerTime) {
        // A stored token selects the allLogin paths with an Authorization header; without one the
        // all paths send countryCode instead. In both cases headerTime 0 asks for the first page
        // and any other value is appended after /from/.
        host = sps.getString("host", "");
        countryCode = sps.getString("countryCode", "0");
        // The token comes from SharedPreferencesImpl, an empty string meaning no login; it is not
        // read from the "save" file.
        SharedPreferencesImpl s = new SharedPreferencesImpl(requireActivity());
        String token = s.getString("token", "");

        if (!token.isEmpty()) {
            if (headerTime == 0) {
                // Code 100 makes the reply replace list.
                Result result = new Result(100);
                OkGo.<String>get(host + "api/treasure/v5/allLogin/label/" + lableid)
                        .tag("treasure_new_v5_allLogin_labelId")
                        .headers("Authorization", token)
                        .headers("version", "1.0")
                        .headers("Accept-Language", LanguageUtil.getLanguageType())
                        .execute(result);
            } else {
                // Code 101 makes the reply append to list.
                Result result = new Result(101);
                OkGo.<String>get(host + "api/treasure/v5/allLogin/label/" + lableid + "/from/" + headerTime)
                        .tag("treasure_new_v5_allLogin_labelId_from_id")
                        .headers("Authorization", token)
                        .headers("version", "1.0")
                        .headers("Accept-Language", LanguageUtil.getLanguageType())
                        .execute(result);
            }
        } else {
            if (headerTime == 0) {
                Result result = new Result(100);
                OkGo.<String>get(host + "api/treasure/v5/all/label/" + lableid)
                        .tag("treasure_new_v5_all_labelId")
                        .headers("countryCode", countryCode)
                        .headers("Accept-Language", LanguageUtil.getLanguageType())
                        .headers("version", "1.0")
                        .execute(result);
            } else {
                Result result = new Result(101);
                OkGo.<String>get(host + "api/treasure/v5/all/label/" + lableid + "/from/" + headerTime)
                        .tag("treasure_new_v5_all_labelId_from_id")
                        .headers("countryCode", countryCode)
                        .headers("Accept-Language", LanguageUtil.getLanguageType())
                        .headers("version", "1.0")
                        .execute(result);
            }
        }
    }


    /**
     * Reads "token" from the app's default preferences and returns an empty string when it is
     * absent.
     */
    public String getToken() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        return sp.getString("token", "");
    }

    /**
     * Changes the alpha of the whole host activity window, not only this fragment's view.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = requireActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        requireActivity().getWindow().setAttributes(lp);
    }


    @Subscribe
    public void onArticleLikeCountEvent(TreasureNewLikeCountEvent event) {
        // Finds the first item with the event's id, sets its like count and hands the whole list
        // to the adapter once; with no match nothing changes.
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
        // Handled like a pull-to-refresh: the list restarts from the first page and the refresh
        // indicator is stopped when the reply or error arrives.
        hasRefresh = true;
        getData(0);
    }

    /**
     * OkGo callback for one request; where decides whether the reply replaces or extends the grid,
     * and all results are written into the fragment's shared fields.
     */
    private class Result extends StringCallback {

        // 100 = first page, 101 = load more
        private int where;

        public Result(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {
            if (binding == null) return; // the page's view was destroyed before the reply
            String s = response.body();
            Log.e("hdimg", "onSuccess:" + s);
            Gson gson = new Gson();
            try {

                // First page, or a refresh: the refresh indicator is stopped before parsing.
                if (where == 100) {
                    if (hasRefresh) {
                        hasRefresh = false;
                        binding.rv.refreshComplete();
                    }
                    // Reset before parsing, so a reply without "treasureList" empties the grid.
                    list = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.has("treasureList")) {


                        // Gson gives null for a JSON null, hence the fallback to an empty list
                        // below.
                        list = gson.fromJson(jsonObject.optString("treasureList"), new TypeToken<List<TreasureBean>>() {
                        }.getType());
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (list.size() > 0) {
                            Log.e("myInfo", "list.size() = " + list.size());
                            binding.itemEmpty.errorText.setVisibility(View.GONE);
                            // The first page sets the load-more cursor.
                            lastId = list.get(list.size() - 1).getId();
                        } else {
                            binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                            binding.itemEmpty.errorText.setText("暂无数据");
                        }


                    }


                    adapter.setData(list);
                } else if (where == 101) {
                    // The load-more footer is stopped before parsing, so it also stops when the
                    // body is not valid JSON.
                    binding.rv.loadMoreComplete();
                    JSONObject jsonObject = new JSONObject(s);
                    // Stays 0 when the key is missing or the page is empty, telling addData that
                    // nothing new arrived.
                    int size = 0;
                    if (jsonObject.has("treasureList")) {
                        List<TreasureBean> child = gson.fromJson(jsonObject.optString("treasureList"), new TypeToken<List<TreasureBean>>() {
                        }.getType());
                        if (child == null) {
                            child = new ArrayList<>();
                        }

                        if (child.size() > 0) {

                            size = child.size();
                            // Only non-empty pages advance mPage and lastId, so an empty page
                            // leaves the cursor where it was.
                            mPage++;
                            if (homeActivity == null) {
                                homeActivity = (HomeActivity) requireActivity();
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("page", mPage);
                            homeActivity.mEventLogger.logFirebase("ll_page_treasure", bundle);
                            binding.itemEmpty.errorText.setVisibility(View.GONE);
                            lastId = child.get(child.size() - 1).getId();
                        }
                        list.addAll(child);
                    }

                    // The adapter gets the whole list plus the count of items just added, 0 when
                    // the page brought nothing.
                    adapter.addData(list, size);

                }
            } catch (Exception e) {
                e.printStackTrace();
                if (where == 100) {
                    if (hasRefresh) {
                        hasRefresh = false;
                        binding.rv.refreshComplete();
                    }
                    // The error text update is posted to the main thread.
                    requireActivity().runOnUiThread(() -> {
                        binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                        binding.itemEmpty.errorText.setText("一点小问题");
                    });
                }
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            // OkGo may pass a null response, so it is checked before reading message and code.
            if (response == null) {
                Log.e("treasureList", "onError: response == null");
            } else {
                Log.e("treasureList", "onError:" + response.message() + " response code=" + response.code());
            }
            if (binding == null) return; // the page's view was destroyed before the reply
            // The first-page branch mirrors the parse-failure path in onSuccess: stop the refresh
            // indicator and show the error text.
            if (where == 100) {
                if (hasRefresh) {
                    hasRefresh = false;
                    binding.rv.refreshComplete();
                }
                binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                binding.itemEmpty.errorText.setText("一点小问题");
            }
            // A failed load-more only stops the footer and keeps the items already shown.
            if (where == 101) {
                binding.rv.loadMoreComplete();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A response that arrives after this point finds binding null and is dropped.
        binding = null;
        BusProvider.unregister(this);
    }

    /**
     * Passed to the adapter in initView; subclasses can override it to report a different context.
     */
    protected String getAnalyticsContext() {
        return "社区好物列表";
    }


}
