/*
 * Shows a paged, single-column list of public test entries fetched over HTTP, along with the ids
 * of the entries the signed-in user has joined. initData, pull-to-refresh and a
 * TreasureRefreshEvent all go through getSpData. getSpData asks for the first page and, when a
 * token is stored, for the joined ids. Reaching the end of the list asks for the next page, using
 * lastId as a cursor. Each request gets its own Result callback with a code (100 first page, 101
 * next page, 102 joined ids), and that code decides how the response updates list, joinIds, lastId
 * and the empty-state views. Each successful branch that has a data key ends by passing the
 * current list and joinIds to the adapter, so the two first-load responses can arrive in either
 * order.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.squareup.otto.Subscribe;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.SpTestListBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.databinding.FragmentPublictextListBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.dagger.module.TestListModule;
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

import timber.log.Timber;

public class PublicTestTestedListFragment extends NetWorkLazyFragment<FragmentPublictextListBinding> implements XRecyclerView.LoadingListener {

    /**
     * Created in initView; it is given the whole list and joinIds on every update, never a single
     * changed item.
     */
    private PublicTestedListAdapter adapter;
    /**
     * Backing data for the adapter: a first-page response replaces it and a next-page response
     * appends to it.
     */
    private List<TestListModule> list = new ArrayList<>();
    /**
     * Id of the last item in the most recent non-empty page, used as the cursor for the next page;
     * 0 means no page has set one yet. Example: a first page whose last item has id 57 makes the
     * next request end in /from/57.
     */
    private int lastId;
    /**
     * Set when a pull-to-refresh or refresh event starts a reload. It is cleared when the
     * first-page response succeeds, fails or fails to parse, so refreshComplete runs once for that
     * reload.
     */
    private boolean hasRefresh;
    /**
     * The "save" preferences file, opened in initView; it supplies host and countryCode, so
     * initView must run before any request is sent.
     */
    private SharedPreferences sps;
    private String host;

    /**
     * Joined ids from the 102 response; the field stays null until that response arrives, so the
     * adapter may first receive null here.
     */
    private List<Long> joinIds;
    @Inject
    ISharedPreferences mPreferences;
    @Inject
    Navigator mNavigator;

    public PublicTestTestedListFragment() {
        super(FragmentPublictextListBinding.class);
    }

    @Override
    protected void initView() {
        sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        binding.tvEmpty.setText(getString(R.string.fragment_me_new_text_299));
        // Picks the loading text from the stored language: "zh" or no stored value gives the
        // Chinese text, and any other value gives the English one.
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
        adapter = new PublicTestedListAdapter(((AppCompatActivity) requireActivity()), UIUtils.getScreenWidth(requireActivity()));
        // A staggered grid with one span lays the items out as a single vertical column.
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rv.setAdapter(adapter);
        int maxPadding = getResources().getDimensionPixelSize(R.dimen.dp_8);
        binding.rv.addItemDecoration(new GridSpacingItemDecoration(maxPadding));
        // Sends pull-to-refresh and end-of-list events to onRefresh and onLoadMore.
        binding.rv.setLoadingListener(this);

    }

    @Override
    protected void initData() {
        super.initData();
        getSpData();
    }

    @Override
    public void onRefresh() {
        // Marks the reload so that the first-page callback stops the refresh header.
        hasRefresh = true;
        getSpData();
    }


    @Override
    public void onLoadMore() {
        Timber.tag("loadmore").e("onLoadMore");
        // With no cursor the footer is closed at once, and getData(0) then takes the first-page
        // branch, so that response replaces the list instead of appending to it.
        if (lastId == 0) {
            binding.rv.loadMoreComplete();
        }
        getData(lastId);
    }

    private void getSpData() {
        // host is read again here and in getData from the same key, so a changed value takes
        // effect on the next call.
        host = sps.getString("host", "");
        getData(0);
        String token = new SharedPreferencesImpl(requireActivity()).getString("token", "");
        // The joined-ids request is sent only when a token is stored; without one, joinIds keeps
        // its previous value, which is null on the first load.
        if (!TextUtils.isEmpty(token)) {
            Result joinIdsResult = new Result(102);
            OkGo.<String>get(host + "api/testin/userlist")
                    .tag("public_test_testin_userlist")
                    .headers("Authorization", token)
                    .execute(joinIdsResult);
        }

    }


    /**
     * type is a cursor, not a kind of request: 0 asks for the first page with code 100, and any
     * other value asks for the items after that id with code 101. Both requests send countryCode
     * (default "0") and the current language type.
     */
    private void getData(int type) {
        host = sps.getString("host", "");
        String countryCode = sps.getString("countryCode", "0");
        if (type == 0) {
            Result result = new Result(100);
            OkGo.<String>get(host + "api/testin/list/type/2")
                    .tag("public_test_testin_list_type_2")
                    .headers("countryCode", countryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(result);
        } else {
            Result result1 = new Result(101);
            OkGo.<String>get(host + "api/testin/list/type/2/from/" + type)
                    .tag("public_test_testin_list_type_2_from_lastId")
                    .headers("countryCode", countryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(result1);
        }
    }

    /**
     * 从本地取出token
     */
    public String getToken() {
        return PreferenceManager.getDefaultSharedPreferences(requireActivity())
                .getString("token", "");
    }

    @Subscribe
    public void onArticleLikeCountEvent(TreasureNewLikeCountEvent event) {
        // Looks for the entry with the event's id and, on the first match, rebinds the whole list;
        // no field of the entry is changed here, and ids not in the list are ignored.
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).getId() == event.getId()) {
                adapter.setData(list, joinIds);
                break;
            }
        }

    }

    @Subscribe
    public void onTreasureRefreshEvent(TreasureRefreshEvent event) {
        // Same path as pull-to-refresh, so both the first page and the joined ids are fetched
        // again.
        hasRefresh = true;
        getSpData();
    }


    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    /**
     * 网络请求回调
     */
    private class Result extends StringCallback {
        /**
         * Request code chosen by the caller: 100 first page, 101 next page, 102 joined ids.
         * onSuccess switches on it, while onError reacts only to 100 and 101.
         */
        private final int where;

        public Result(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {
            String body = response.body();
            Timber.tag("hdimg").e("onSuccess:%s", body);
            Gson gson = new Gson();
            try {
                switch (where) {
                    case 100:
                        // The header is closed before parsing and the flag is cleared, so the
                        // catch block below will not close it a second time.
                        if (hasRefresh) {
                            hasRefresh = false;
                            binding.rv.refreshComplete();
                        }
                        // Reset first so that a body without a data key leaves an empty list
                        // instead of the old page; in that case the empty-state views keep their
                        // current state.
                        list = new ArrayList<>();
                        JSONObject jo = new JSONObject(body);
                        if (jo.has("data")) {
                            list = gson.fromJson(jo.optString("data"),
                                    new TypeToken<List<TestListModule>>() {
                                    }.getType());
                            // Gson yields null for a JSON null; replacing it keeps list non-null
                            // for the later size and addAll calls.
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            if (list.size() > 0) {
                                Timber.tag("myInfo").e("list.size() = %s", list.size());
                                binding.itemEmpty.errorText.setVisibility(View.GONE);
                                binding.tvEmpty.setVisibility(View.GONE);
                                binding.itemEmpty.errorText.setText(getString(R.string.fragment_me_new_text_296));
                                // Saves the last id as the cursor that onLoadMore will send.
                                lastId = list.get(list.size() - 1).getId();
                            } else {
                                binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                                binding.tvEmpty.setVisibility(View.VISIBLE);
                                binding.itemEmpty.errorText.setText("");
                            }
                        }

                        adapter.setData(list, joinIds);
                        break;
                    case 101:
                        // The footer is closed before parsing, so it is closed even when the body
                        // fails to parse.
                        binding.rv.loadMoreComplete();
                        JSONObject jo1 = new JSONObject(body);
                        List<TestListModule> nextPage;
                        if (jo1.has("data")) {
                            nextPage = gson.fromJson(jo1.optString("data"),
                                    new TypeToken<List<TestListModule>>() {
                                    }.getType());
                            if (nextPage == null) {
                                nextPage = new ArrayList<>();
                            }
                            // lastId moves only on a non-empty page; an empty page keeps the old
                            // cursor and leaves the list unchanged.
                            if (nextPage.size() > 0) {
                                binding.itemEmpty.errorText.setVisibility(View.GONE);
                                binding.tvEmpty.setVisibility(View.GONE);
                                binding.itemEmpty.errorText.setText(getString(R.string.fragment_me_new_text_296));
                                lastId = nextPage.get(nextPage.size() - 1).getId();
                            }
                            list.addAll(nextPage);
                        }
                        adapter.setData(list, joinIds);
                        break;
                    case 102:
                        JSONObject jo2 = new JSONObject(body);
                        if (jo2.has("data")) {
                            SpTestListBean spTestListBean = gson.fromJson(jo2.optString("data"),
                                    SpTestListBean.class);
                            // A non-empty id list is kept as given; an empty one is swapped for a
                            // new list.
                            if (spTestListBean.getJoinIds().size() > 0) {
                                joinIds = spTestListBean.getJoinIds();
                            } else {
                                joinIds = new ArrayList<>();
                            }
                            // Rebinds with whatever list is current, which may still be empty if
                            // the first page has not arrived yet.
                            adapter.setData(list, joinIds);
                        }
                        break;

                }
            } catch (Exception e) {
                // A parse failure changes the screen only for the first page; for 101 the footer
                // was already closed, and for 102 nothing changes.
                if (where == 100) {
                    if (hasRefresh) {
                        hasRefresh = false;
                        //结束下拉刷新
                        binding.rv.refreshComplete();
                    }
                    requireActivity().runOnUiThread(() -> {
                        binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                        binding.itemEmpty.errorText.setText(getString(R.string.error_general));
                    });
                }
            }

        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            if (response == null) {
                Timber.tag("treasureList").e("onError:%s", response.message());
            } else {
                Timber.tag("treasureList").e("onError:" + response.message()
                        + "response=" + response.code());
            }
            // A failed first page stops any refresh and shows the general error; a failed next
            // page only closes the footer; a failed joined-ids request changes nothing on screen.
            if (where == 100) {
                if (hasRefresh) {
                    hasRefresh = false;
                    //结束下拉刷新
                    binding.rv.refreshComplete();
                }
                binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                binding.itemEmpty.errorText.setText(getString(R.string.error_general));
            }
            if (where == 101) {
                binding.rv.loadMoreComplete();
            }
        }
    }

}
