/*
 * Shows one user's treasures in a two-column staggered grid, fetched page by page from the server
 * whose base URL is stored under "host" in the "save" preferences. initView sets up the list, the
 * empty-state views and a scroll listener. initData, pull-to-refresh, the list's load-more hook
 * and the scroll listener all go through getData, which chooses a first-page or a following-page
 * request by whether the given id is 0. Each request's Result callback, tagged 100 or 101, updates
 * list, lastId and the views. lastId acts as the cursor for the next page, and loadingMore keeps
 * the scroll listener from stacking requests.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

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
import com.peldezo.domain.bean.TreasureBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ItemFragmentResaleProfileBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureListNewAdapter2;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Create it through newInstance: initView reads "uuid" and "from" from the arguments, and without
 * a bundle getArguments() returns null and those reads throw.
 */
public class TreasureProfileFragment extends NetWorkLazyFragment<ItemFragmentResaleProfileBinding> implements XRecyclerView.LoadingListener {
    /**
     * User id placed in the request path; read once from the arguments.
     */
    private String mUuid;
    private TreasureListNewAdapter2 adapter;
    /**
     * Items currently shown: a first page replaces it and each following page is appended to it.
     */
    private List<TreasureBean> list = new ArrayList<>();
    private int mPage = 0;
    /**
     * Id of the last treasure in the latest non-empty page. It is 0 until one arrives, and while
     * it is 0 a scroll or load-more call fetches the first page again.
     */
    private int lastId;
    /** Set while a page asked for by scrolling is unanswered. */
    private boolean loadingMore;
    /**
     * host is re-read from preferences on every request, so a changed "host" value takes effect on
     * the next call.
     */
    private String mFrom, host;
    private SharedPreferences sps;
    private static final String TAG = "TreasureProfileFragment";

    @Inject
    ISharedPreferences mPreferences;

    @Inject
    Navigator mNavigator;

    public TreasureProfileFragment() {
        super(ItemFragmentResaleProfileBinding.class);
    }

    public static TreasureProfileFragment newInstance(String uuid, String from) {
        TreasureProfileFragment fragment = new TreasureProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initView() {
        Fresco.initialize(requireActivity());
        // Paired with the unregister in onDestroyView, so each view lifetime registers exactly
        // once.
        BusProvider.register(this);
        mUuid = getArguments().getString("uuid");
        mFrom = getArguments().getString("from");
        sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        binding.errorText.setText(getString(R.string.empty_profile_treasure));
        // Starts on the empty state; the grid appears only once a first page brings at least one
        // item.
        binding.llResaleEmpty.setVisibility(View.VISIBLE);
        binding.vXRecycleView.setVisibility(View.GONE);
        Constants.initXrecycleView(requireActivity(), true, true, binding.vXRecycleView);
        adapter = new TreasureListNewAdapter2((AppCompatActivity) requireActivity(), mNavigator, UIUtils.getScreenWidth(requireActivity()), mFrom, 0L, "", mEventLogger, mPreferences);
        // Two vertical columns whose items may differ in height.
        binding.vXRecycleView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.vXRecycleView.setAdapter(adapter);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_5);
        binding.vXRecycleView.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));
        binding.vXRecycleView.setLoadingListener(this);
        // Load the next page once the user scrolls down to the bottom of the content
        binding.nestedScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int scrollViewHeight = v.getMeasuredHeight();
            View childView = v.getChildAt(v.getChildCount() - 1);
            if (childView != null) {
                int totalHeight = childView.getMeasuredHeight();
                // Bottom reached when scrollY plus the viewport height covers the last child, e.g.
                // content 2000, viewport 800, so scrollY >= 1200; scrollY > oldScrollY limits it
                // to scrolling down. No page is asked for again until the last one is answered.
                if (scrollY >= totalHeight - scrollViewHeight && scrollY > oldScrollY && !loadingMore) {
                    // Set before the request so scroll events arriving while it is pending are
                    // ignored; onSuccess and onError both clear it.
                    loadingMore = true;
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
        // Unlike the scroll listener, this path neither checks nor sets loadingMore, so it can run
        // alongside a scroll-triggered request.
        getData(mUuid, lastId);
    }

    /**
     * Handles one response. where records which request made it: 100 for a first page, 101 for a
     * following one, matching the codes getData passes.
     */
    private class Result extends StringCallback {

        private final int where;

        public Result(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {
            // Cleared before parsing so that even a malformed body lets later scrolling ask again.
            loadingMore = false;
            String data = response.body();
            Log.e("hdimg", "onSuccess:" + data);
            Gson gson = new Gson();
            try {
                switch (where) {
                    case 100:
                        binding.vXRecycleView.refreshComplete();
                        list = new ArrayList<>();
                        JSONObject object_1 = new JSONObject(data);
                        if (object_1.has("treasureList")) {
                            // The array is taken out as text with optString and then parsed by
                            // Gson into TreasureBean objects.
                            List<TreasureBean> l = gson.fromJson(object_1.optString("treasureList"), new TypeToken<List<TreasureBean>>() {
                            }.getType());
                            // Gson yields null for a JSON null value; replacing it keeps list
                            // non-null for the size checks and adapter calls.
                            if (l == null) {
                                l = new ArrayList<>();
                            }

                            list = l;
                            if (!list.isEmpty()) {
                                binding.llResaleEmpty.setVisibility(View.GONE);
                                binding.vXRecycleView.setVisibility(View.VISIBLE);
                                // The last item's id becomes the cursor; for example, a page
                                // ending with id 57 makes the next request end in /from/57.
                                lastId = list.get(list.size() - 1).getId();
                            } else {
                                binding.llResaleEmpty.setVisibility(View.VISIBLE);
                                binding.vXRecycleView.setVisibility(View.GONE);
                                binding.errorText.setVisibility(View.VISIBLE);
                                binding.errorText.setText(getString(R.string.empty_profile_treasure));

                            }
                        }
                        // This also runs when the body has no "treasureList" key, clearing the
                        // adapter with the empty list while the views keep their earlier
                        // visibility.
                        adapter.setData(list);
                        break;
                    case 101:
                        binding.vXRecycleView.loadMoreComplete();
                        JSONObject object = new JSONObject(data);
                        // Stays 0 for a missing or empty page, so addData is told that no new rows
                        // arrived.
                        int rowCount = 0;
                        if (object.has("treasureList")) {
                            List<TreasureBean> l = gson.fromJson(object.optString("treasureList"), new TypeToken<List<TreasureBean>>() {
                            }.getType());
                            if (l == null) {
                                l = new ArrayList<>();
                            }
                            if (!l.isEmpty()) {
                                rowCount = l.size();
                                mPage++;
                                // An empty page leaves lastId unchanged, so the next scroll asks
                                // from the same id again.
                                lastId = l.get(l.size() - 1).getId();
                                binding.errorText.setVisibility(View.GONE);
                            }
                            list.addAll(l);

                        }
                        adapter.addData(list, rowCount);
                        break;
                }
            } catch (Exception e) {
                // Only a first-page failure switches to the empty state; a failed following page
                // keeps what is shown, and its loadMoreComplete already ran before parsing.
                if (where == 100) {
                    if (isAdded() && getView() != null && binding != null) {
                        requireActivity().runOnUiThread(() -> {
                            binding.vXRecycleView.refreshComplete();
                            binding.llResaleEmpty.setVisibility(View.VISIBLE);
                            binding.vXRecycleView.setVisibility(View.GONE);
                            binding.errorText.setVisibility(View.VISIBLE);
                            binding.errorText.setText(getString(R.string.empty_profile_treasure));
                        });
                    }
                }
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            loadingMore = false;
            String errorMessage = (response != null) ? response.message() : "null response";
            Log.e("treasureList", "onError: " + errorMessage);
            // onDestroyView sets binding to null, so a response that arrives after the view is
            // gone stops here.
            if (binding == null) {
                return;
            }
            // A failed first page ends the refresh animation and shows the empty message; a failed
            // following page only ends the load-more footer.
            if (where == 100) {
                binding.vXRecycleView.refreshComplete();
                binding.llResaleEmpty.setVisibility(View.VISIBLE);
                binding.vXRecycleView.setVisibility(View.GONE);
                binding.errorText.setVisibility(View.VISIBLE);
                binding.errorText.setText(getString(R.string.empty_profile_treasure));
            } else if (where == 101) {
                binding.vXRecycleView.loadMoreComplete();
            }
        }
    }

    /**
     * currentId 0 requests host + "api/user/{uuid}/treasureNoType"; any other value requests
     * ".../treasureNoType/from/{currentId}". Because host is joined to "api/" directly, the stored
     * value needs a trailing slash.
     */
    private void getData(String requester, int currentId) {
        host = sps.getString("host", "");
        if (currentId == 0) {
            OkGo.<String>get(host + "api/user/" + requester + "/treasureNoType")
                    .tag("treasure_no_type")
                    .headers("version", "1.0")
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(new Result(100));
        } else {
            OkGo.<String>get(host + "api/user/" + requester + "/treasureNoType/from/" + currentId)
                    .tag("treasure_no_type_from_id")
                    .headers("version", "1.0")
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(new Result(101));
        }
    }

    @Override
    public void onDestroyView() {
        BusProvider.unregister(this);
        super.onDestroyView();
        // Cleared after super so that late callbacks, which check binding, skip updating a
        // destroyed view.
        binding = null;
    }
}
