/*
 * Shows the free-try public tests in a two-column staggered grid with pull-to-refresh and
 * load-more. getSpData asks for the first page and, when a token is stored, also asks for the
 * user's applied, submitted and joined test ids. Every response goes to Result, which is keyed by
 * code: 100 for the first page, 101 for a further page, 102 for the user's ids. Each branch ends
 * by handing the shared item list and the three id lists to the adapter. Paging uses lastId as its
 * cursor, and Otto events can trigger a full refresh or a redraw.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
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
import fr.peldezo.peldezo.genuine.feature.treasure.event.PublicTestRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureNewLikeCountEvent;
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

public class PublicTestFreeTryListFragment extends NetWorkLazyFragment<FragmentPublictextListBinding>
        implements XRecyclerView.LoadingListener {

    @Inject
    Navigator mNavigator;

    @Inject
    ISharedPreferences mPreferences;

    /**
     * Null until a code-102 response succeeds, and passed to the adapter as they are, so with no
     * token the adapter receives null id lists.
     */
    private List<Long> applyIds ;
    private List<Long> submitIds ;
    private List<Long> joinIds ;

    /**
     * Paging cursor: the id of the last item in the most recent non-empty page; 0 makes getData
     * ask for the first page.
     */
    private int lastId;
    private PublicTestFreeTryListAdapter adapter;
    /**
     * Items currently shown: replaced by a code-100 response and appended to by a code-101
     * response.
     */
    private List<TestListModule> list = new ArrayList<>();

    private String countryCode;
    private String host;
    /**
     * Set only by pull-to-refresh and the refresh event, so the initial load never calls
     * refreshComplete or shows the error text.
     */
    private boolean hasRefresh;
    private SharedPreferences sps;
    private String mToken;

    public PublicTestFreeTryListFragment() {
        super(FragmentPublictextListBinding.class);
    }

    @Override
    protected void initView() {
        // The "save" preferences hold the host prefix and the country code, which are re-read
        // before every request.
        sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        // An empty stored language or "zh" picks the Chinese loading text; any other value picks
        // the English one.
        String ecentime_language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (!TextUtils.isEmpty(ecentime_language)) {
            if (ecentime_language.equals("zh")){
                binding.itemEmpty.errorText.setText("载入中…");
            }else{
                binding.itemEmpty.errorText.setText("Loading…");
            }
        }else{
            binding.itemEmpty.errorText.setText("载入中…");
        }
        binding.tvEmpty.setText(getString(R.string.fragment_me_new_text_301));

        Constants.initXrecycleView(requireActivity(), true, true, binding.rv);
        // The adapter gets the screen width in addition to the activity and navigator.
        adapter = new PublicTestFreeTryListAdapter((AppCompatActivity)requireActivity(), mNavigator,UIUtils.getScreenWidth(requireActivity()));
        //瀑布流布局
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rv.setAdapter(adapter);
        //配置item间隔
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_7);
        binding.rv.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));

        // This fragment receives the list's onRefresh and onLoadMore callbacks.
        binding.rv.setLoadingListener(this);

    }

    @Override
    protected void initData() {
        super.initData();
        // The first load takes the same path as a refresh, but without setting hasRefresh.
        getSpData();
    }

    @Override
    public void onRefresh() {
        // Set before the request so that the code-100 handler knows to end the pull-to-refresh
        // indicator.
        hasRefresh = true;
        getSpData();
    }

    @Override
    public void onLoadMore() {
        Log.e("loadmore", "onLoadMore");
        // If lastId is still 0 (no page loaded yet, or the first page was empty), this re-requests
        // the first page, and the result replaces the list rather than appending to it.
        getData(lastId);
    }

    private void getSpData(){
        // getTestInUserList builds its URL from this field, so the host must be read here before
        // that call.
        host = sps.getString("host","");

        // Both requests are asynchronous and may answer in either order; each answer redraws with
        // whatever the other has stored so far.
        getData(0);
        // The token comes from SharedPreferencesImpl, not from the default preferences that
        // getToken reads.
        mToken = new SharedPreferencesImpl(requireActivity()).getString("token", "");
        if(!TextUtils.isEmpty(mToken))
            getTestInUserList();

    }

    private void getData(int lastId) {
        host = sps.getString("host","");
        countryCode = sps.getString("countryCode","0");
        String url;
        int where;
        // Example: lastId 0 gives host+"api/testin/list/type/1" with code 100; lastId 57 gives
        // ".../type/1/from/57" with code 101.
        if (lastId == 0) {//刷新
            url = host+"api/testin/list/type/1";
            where = 100;
        } else {//加载更多
            url = host+"api/testin/list/type/1/from/" + lastId;
            where = 101;
        }
        // The tag includes the code, so first-page and load-more requests can be cancelled
        // separately through OkGo.getInstance().cancelTag.
        GetRequest request = OkGo.get(url)
                .tag("public_test_testin_list_" + where)
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType());
        request.execute(new Result(where));

    }

    /**
     * 获取当前用户已申请、已提交、已参与的试用 id
     */
    private void getTestInUserList(){
        // Code 102 fills the id lists and redraws the adapter with them.
        Result result = new Result(102);
        GetRequest request = OkGo.get(host+"api/testin/userlist")
                .tag("public_test_testin_userlist")
                .headers("Authorization", mToken);
        request.execute(result);
    }

    /**
     * One callback class serves all three requests and branches on the code passed in its
     * constructor.
     */
    private class Result extends StringCallback {
        private int where;

        public Result(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {
            Gson gson = new Gson();
            try {
                // A body that is not a JSON object throws here and falls through to the catch
                // block's per-code handling.
                JSONObject json = new JSONObject(response.body());
                if (where == 100) {
                    if (hasRefresh) {
                        hasRefresh = false;
                        binding.rv.refreshComplete();
                    }
                    // The list is cleared before parsing, so a response without "data" empties the
                    // grid and leaves the empty views as they were.
                    list = new ArrayList<>();
                    if (json.has("data")) {
                        list = gson.fromJson(json.optString("data"), new TypeToken<List<TestListModule>>() {
                        }.getType());
                        if (list == null) {
                            list = new ArrayList<>();
                        }

                        if (list.isEmpty()) {
                            binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                            binding.tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.itemEmpty.errorText.setVisibility(View.GONE);
                            binding.tvEmpty.setVisibility(View.GONE);
                            // Example: ids 90, 88, 85 set lastId to 85, so the next load-more asks
                            // for ".../from/85".
                            lastId = list.get(list.size() - 1).getId();
                        }
                    }
                    adapter.setData(list,applyIds,submitIds,joinIds);
                } else if (where == 101) {
                    // The load-more indicator is stopped before parsing; a parse failure reaches
                    // the catch block, which stops it as well.
                    binding.rv.loadMoreComplete();
                    List<TestListModule> temp = new ArrayList<>();
                    if (json.has("data")) {
                        temp = gson.fromJson(json.optString("data"), new TypeToken<List<TestListModule>>() {
                        }.getType());
                        if (temp == null) {
                            temp = new ArrayList<>();
                        }
                        // An empty page leaves lastId unchanged, so the next load-more asks for
                        // the same cursor again.
                        if (!temp.isEmpty()) {
                            binding.itemEmpty.errorText.setVisibility(View.GONE);
                            binding.tvEmpty.setVisibility(View.GONE);
                            lastId = temp.get(temp.size() - 1).getId();
                        }
                        list.addAll(temp);
                    }

                    adapter.setData(list,applyIds,submitIds,joinIds);
                } else if (where == 102) {
                    if(json.has("data")){
                        SpTestListBean bean = gson.fromJson(json.optString("data"), SpTestListBean.class);
                        applyIds = bean.getApplyIds()!=null ? bean.getApplyIds() : new ArrayList<>();
                        submitIds = bean.getSubmitIds()!=null ? bean.getSubmitIds() : new ArrayList<>();
                        joinIds = bean.getJoinIds()!=null ? bean.getJoinIds() : new ArrayList<>();
                        // The adapter is redrawn with the current list, so the marks appear on
                        // items that are already loaded.
                        adapter.setData(list,applyIds,submitIds,joinIds);
                    }
                }
            } catch (Exception e) {
                // For code 100 the error text appears only during a user-started refresh; code 102
                // failures change nothing.
                if(where==100){
                    if(hasRefresh){
                        hasRefresh = false;
                        binding.rv.refreshComplete();
                        binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                        binding.itemEmpty.errorText.setText(getString(R.string.error_general));
                    }
                } else if (where == 101) {
                    binding.rv.loadMoreComplete();
                }
            }
        }

        @Override
        public void onError(Response<String> response) {
            // Transport errors get the same per-code handling as parse failures in onSuccess.
            if (where == 100) {
                if(hasRefresh){
                    hasRefresh = false;
                    binding.rv.refreshComplete();
                    binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                    binding.itemEmpty.errorText.setText(getString(R.string.error_general));
                }
            } else if (where == 101) {
                binding.rv.loadMoreComplete();
            }

        }
    }





    @Subscribe
    public void onArticleLikeCountEvent(TreasureNewLikeCountEvent event) {
        // The list itself is not changed; the adapter is re-set only when the event's id matches a
        // shown item.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == event.getId()) {
                adapter.setData(list,applyIds,submitIds,joinIds);
                break;
            }
        }
    }

    @Subscribe
    public void onPublicTestRefreshEvent(PublicTestRefreshEvent event) {
        // Handled exactly like pull-to-refresh.
        hasRefresh = true;
        getSpData();
    }

    public String getToken() {
        // Reads "token" from the default shared preferences, a different store from the one
        // getSpData uses.
        return PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("token", "");
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }
}
