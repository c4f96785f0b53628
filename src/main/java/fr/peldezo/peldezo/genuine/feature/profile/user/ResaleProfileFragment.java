/*
 * Shows one user's resale listings in a two-column staggered grid, fetched with OkGo from the host
 * saved in the "save" shared preferences. getData chooses between a first-page request and a
 * load-more request keyed by the id of the last item shown. The inner Result callback parses the
 * "secondhandList" JSON array with Gson and either replaces or extends the list given to the
 * adapter. Pull-to-refresh, initData and a SecondhandRefreshEvent on the bus reload the first
 * page, while the recycler's load-more hook and reaching the bottom of the scroll view fetch the
 * next one.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.squareup.otto.Subscribe;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ItemFragmentResaleProfileBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleListAdapter;
import fr.peldezo.peldezo.genuine.feature.resale.ResalePartnerListBean;
import fr.peldezo.peldezo.genuine.feature.treasure.event.SecondhandRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Constants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class ResaleProfileFragment extends NetWorkLazyFragment<ItemFragmentResaleProfileBinding> implements XRecyclerView.LoadingListener{

    @Inject
    ISharedPreferences mPreferences;
    @Inject
    Navigator mNavigator;

    /**
     * User id read from the "uuid" argument and placed in every request path.
     */
    private String mUuid;

    /**
     * Counts load-more responses that brought at least one item.
     */
    private int mPage = 0;

    private SharedPreferences sps;

    private String mHost;
    private String mCountryCode;

    private ResaleListAdapter adapter;
    private List<ResalePartnerListBean> list = new ArrayList<>();
    /**
     * Cursor for the next page: the id of the last item loaded. It stays 0 until a non-empty first
     * page arrives, and getData treats 0 as a request for the first page.
     */
    private int lastId;

    private static final String TAG = "ResaleProfileFragment";
    /**
     * Blocks a second load-more request while one is pending; first-page requests ignore it.
     * Result clears it on success and on error before checking binding, so a response that arrives
     * after the view is gone still frees it.
     */
    private boolean mLoadingMore = false;
    /**
     * Exposed through isHaveData and setHaveData; nothing else in this class sets it.
     */
    private boolean isHaveTieZiResaleData=false;

    public boolean isHaveData() {
        return isHaveTieZiResaleData;
    }

    public void setHaveData(boolean haveTieZiResaleData) {
        isHaveTieZiResaleData = haveTieZiResaleData;
    }

    /**
     * The uuid goes into the arguments bundle so initView can read it back; initView calls
     * getArguments() without a null check, so the fragment expects to be created here.
     */
    public static ResaleProfileFragment newInstance(String uuid) {
        ResaleProfileFragment fragment = new ResaleProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public ResaleProfileFragment() {
        super(ItemFragmentResaleProfileBinding.class);
    }

    @Override
    protected void initView() {
        Fresco.initialize(requireActivity());
        // Registered here so onSecondhandRefreshEvent receives events; onDestroyView unregisters
        // it.
        BusProvider.register(this);

        mUuid = getArguments().getString("uuid");
        sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        mHost = sps.getString("host", "");
        // Missing keys fall back to an empty host and a country code of "0"; both are read once
        // per view and passed to the adapter.
        mCountryCode = sps.getString("countryCode", "0");

        binding.errorText.setText(getString(R.string.resale_profile_treasure));

        // The empty panel shows and the grid stays hidden until a first page with items arrives.
        binding.llResaleEmpty.setVisibility(View.VISIBLE);
        binding.vXRecycleView.setVisibility(View.GONE);
        //初始化配置
        Constants.initXrecycleView(requireActivity(), true, true, binding.vXRecycleView);

        adapter = new ResaleListAdapter((AppCompatActivity) requireActivity(), mNavigator, mEventLogger, mCountryCode
                , UIUtils.getScreenWidth(requireActivity()), mHost, "resale_profile_list");
        binding.vXRecycleView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.vXRecycleView.setAdapter(adapter);

        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_5);
        binding.vXRecycleView.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));

        //额外设置
        binding.vXRecycleView.setLoadingListener(this);
        // Here i1 is the new scroll Y and i3 the old one, so the fetch fires only while scrolling
        // down at or past the bottom. With a last child 2000 px tall in an 800 px view, any
        // downward scroll reaching 1200 calls getData with lastId, and while lastId is still 0
        // that asks for the first page again.
        binding.nestedScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            if (view.getChildAt(view.getChildCount() - 1) != null) {
                if (i1 >= (view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight()) && i1 > i3) {
                    getData(mUuid, lastId);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getData(mUuid, 0);
    }

    @Override
    public void onRefresh() {
        getData(mUuid, 0);
    }

    @Override
    public void onLoadMore() {
        getData(mUuid, lastId);
    }

    /**
     * A from of 0 fetches the first page with callback code 100. Any other value asks for the
     * items after that id with code 101; for example, from 57 gives mHost + "api/user/" + uuid +
     * "/secondhandOther/from/57".
     */
    private void getData(String uuid, int from) {
        if (from == 0) {
            OkGo.<String>get(mHost + "api/user/" + uuid + "/secondhandOther")
                    .tag("secondhand_no_type")
                    .execute(new Result(100));
        } else {
            if (mLoadingMore) {
                return;
            }
            mLoadingMore = true;
            OkGo.<String>get(mHost + "api/user/" + uuid + "/secondhandOther/from/" + from)
                    .tag("secondhand_no_type_from_id")
                    .execute(new Result(101));
        }
    }

    @Subscribe
    public void onSecondhandRefreshEvent(SecondhandRefreshEvent event) {
        getData(mUuid, 0);
    }


    /**
     * Handles both request kinds, told apart by where: 100 for the first page, 101 for load-more.
     */
    private class Result extends StringCallback {

        private int where;

        public Result(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {
            if (where == 101) {
                mLoadingMore = false;
            }
            // onDestroyView sets binding to null, so responses that arrive after that are dropped
            // here.
            if (binding == null) {
                return;
            }
            String result = response.body();
            Log.e("hdimg", "onSuccess:" + result);

            Gson gson = new Gson();
            try {
                if (where == 100) {
                    binding.vXRecycleView.refreshComplete();
                    // The first page always starts a fresh list, so earlier pages are dropped. If
                    // the key is absent, the adapter gets this empty list, but the grid and the
                    // empty panel keep their current visibility.
                    list = new ArrayList<>();
                    JSONObject responseObject = new JSONObject(result);
                    if (responseObject.has("secondhandList")) {
                        list =
                                gson.fromJson(responseObject.optString("secondhandList")
                                        , new TypeToken<List<ResalePartnerListBean>>() {
                                        }.getType());
                        if (null == list) {
                            list = new ArrayList<>();
                        }

                        if (!list.isEmpty()) {//如果列表有数据，则让第一个模块隐藏
                            binding.llResaleEmpty.setVisibility(View.GONE);
                            binding.vXRecycleView.setVisibility(View.VISIBLE);
                            lastId = list.get(list.size() - 1).id;
                        } else { //转卖为空
                            binding.llResaleEmpty.setVisibility(View.VISIBLE);
                            binding.vXRecycleView.setVisibility(View.GONE);
                            binding.errorText.setVisibility(View.VISIBLE);
                            binding.errorText.setText(getString(R.string.resale_profile_treasure));
                        }
                    }
                    adapter.setData(list);
                } else if (where == 101) {
                    // The spinner stops before parsing, so a parse failure on a later page needs
                    // no extra cleanup in the catch block.
                    binding.vXRecycleView.loadMoreComplete();
                    JSONObject responseObject = new JSONObject(result);
                    if (responseObject.has("secondhandList")) {
                        List<ResalePartnerListBean> items =
                                gson.fromJson(responseObject.optString("secondhandList"),
                                        new TypeToken<List<ResalePartnerListBean>>() {
                                        }.getType());
                        if (null == items) {
                            items = new ArrayList<>();
                        }
                        // An empty page leaves lastId unchanged, so the next load-more asks for
                        // the same cursor.
                        if (!items.isEmpty()) {
                            mPage++;
                            lastId = items.get(items.size() - 1).id;
                        }
                        list.addAll(items);
                    }
                    adapter.setData(list);
                }
            } catch (Exception e) {
                // Only a failed first page switches to the empty panel; a failed later page keeps
                // the items already shown.
                if (where == 100) {
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // binding is checked again inside the posted task because the view can be
                    // destroyed before the task runs.
                    activity.runOnUiThread(() -> {
                        if (binding == null) {
                            return;
                        }
                        binding.vXRecycleView.refreshComplete();
                        binding.llResaleEmpty.setVisibility(View.VISIBLE);
                        binding.vXRecycleView.setVisibility(View.GONE);
                        binding.errorText.setVisibility(View.VISIBLE);
                        binding.errorText.setText(getString(R.string.resale_profile_treasure));
                    });
                }
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            if (null != response) {
                Log.e("secondhandList", "onError:" + response.message() + " response=" + response.code());
            }

            if (where == 101) {
                mLoadingMore = false;
            }
            if (binding == null) {
                return;
            }
            // A request error on the first page hides the grid even if it already shows items from
            // an earlier load.
            if (where == 100) {
                binding.vXRecycleView.refreshComplete();
                binding.llResaleEmpty.setVisibility(View.VISIBLE);
                binding.vXRecycleView.setVisibility(View.GONE);
                binding.errorText.setVisibility(View.VISIBLE);
                binding.errorText.setText(getString(R.string.resale_profile_treasure));
            } else if (where == 101) {
                binding.vXRecycleView.loadMoreComplete();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view goes away; binding is cleared afterwards so pending
        // callbacks stop at their null checks.
        BusProvider.unregister(this);
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

}
