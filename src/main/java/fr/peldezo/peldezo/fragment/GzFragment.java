/*
 * Shows the followed-content screen, and its layout depends on whether the user is logged in. With
 * no token stored, four horizontal rows are filled from one list request. With a token, a vertical
 * feed loads page by page, and placeholder rows for brands and users are spliced into it. Every
 * request goes through getPostCode and is answered by a Callback whose integer code (1, 100, 101
 * or 102) picks how the response is parsed and which views change. A login broadcast and flags in
 * Constants, checked in onStart, trigger reloads, and a row click recorded before login is sent as
 * a follow request when the login broadcast arrives.
 */
package fr.peldezo.peldezo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.guanzhu.GzSettingActivity;
import fr.peldezo.peldezo.adapter.guanzhu.GzFragmentAdapter;
import fr.peldezo.peldezo.adapter.guanzhu.RvHorienAdapter;
import fr.peldezo.peldezo.bean.CommentGzBean;
import fr.peldezo.peldezo.bean.GzFragmentBean;
import fr.peldezo.peldezo.util.CacheUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as the pull-to-refresh and load-more listener of the main list, and as the click target of
 * the four horizontal row adapters.
 */
public class GzFragment extends NetWorkFragment implements XRecyclerView.LoadingListener, RvHorienAdapter.DoClick {
    private View view;
    private SharedPreferences user;
    private SharedPreferences sps;
    /**
     * Read and cleared in onStart and isLogin; when true at login, isLogin reloads the feed and
     * opens GzSettingActivity.
     */
    private boolean goSetting;
    private RvHorienAdapter ppAdapter;
    private RvHorienAdapter yhAdapter;
    private RvHorienAdapter cpAdapter;
    private RvHorienAdapter zkAdapter;
    private LinearLayout ll;
    private XRecyclerView rv;
    private String host;
    private GzFragmentAdapter adapter;
    /**
     * Backing list of the logged-in feed: replaced by each page-0 load (code 100) and appended to
     * by each further page (code 101).
     */
    private List<GzFragmentBean> zkHwBeanList;
    private List<CommentGzBean> list1;
    private List<CommentGzBean> list2;
    private List<CommentGzBean> list3;
    private List<CommentGzBean> list4;
    private List<CommentGzBean> brandList;
    private List<CommentGzBean> userList;
    private LoginBraoCast braoCast;
    /**
     * Page index sent as "pn"; it is reset to 0 before every page-0 load and only grows in
     * onLoadMore.
     */
    private int pn = 0;
    /**
     * Set by onRefresh so that only a user-started refresh stops the refresh spinner when its
     * code-100 response or error arrives.
     */
    private boolean isRefresh;
    private TextView tvLoad;
    /**
     * Mirrors onHiddenChanged, so a follow confirmation toast is shown only while the fragment is
     * visible.
     */
    private boolean isHidden;
    /**
     * Row type and item id of the last horizontal-row click, kept until isLogin turns them into a
     * follow request.
     */
    private int cType;
    private String cId;

    @Override
    protected View createView(LayoutInflater inflater) {
        setHasOptionsMenu(true);
        view = inflater.inflate(R.layout.fragment_gz, null);
        // The "save" preferences hold the server base address and the country code that
        // getPostCode sends on every request.
        sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        host = sps.getString("host", "");
        // The default preferences are only written here, as "net_gz" in the code-100 handler.
        user = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        rv = view.findViewById(R.id.rv);
        tvLoad = view.findViewById(R.id.load);
        Constants.initXrecycleView(requireActivity(), true, true, rv);
        rv.setLoadingListener(this);
        adapter = new GzFragmentAdapter(requireActivity(), mEventLogger);
        rv.setAdapter(adapter);
        init();
        // The receiver is registered once, on the first view, and unregistered in onDestroy; the
        // two calls must stay paired.
        if (braoCast == null) initBrodCast();
        return view;
    }

    private void init() {
        ll = view.findViewById(R.id.ll);
        RecyclerView rv1 = view.findViewById(R.id.rv1);
        RecyclerView rv2 = view.findViewById(R.id.rv2);
        RecyclerView rv3 = view.findViewById(R.id.rv3);
        RecyclerView rv4 = view.findViewById(R.id.rv4);
        setHori(rv1);
        setHori(rv2);
        setHori(rv3);
        setHori(rv4);
        // The second argument gives each row adapter its own index, 0 to 3, matching the four rows
        // rv1 to rv4.
        ppAdapter = new RvHorienAdapter(requireActivity(), 0);
        yhAdapter = new RvHorienAdapter(requireActivity(), 1);
        cpAdapter = new RvHorienAdapter(requireActivity(), 2);
        zkAdapter = new RvHorienAdapter(requireActivity(), 3);
        rv1.setAdapter(ppAdapter);
        rv2.setAdapter(yhAdapter);
        rv3.setAdapter(cpAdapter);
        rv4.setAdapter(zkAdapter);
        ppAdapter.setDoClick(this);
        yhAdapter.setDoClick(this);
        cpAdapter.setDoClick(this);
        zkAdapter.setDoClick(this);

        // The layout chosen here (ll for logged-out rows, rv for the feed) must match the request
        // code, because the code-1 and code-100 handlers each fill only their own views.
        if (TextUtils.isEmpty(getToken())) {//没登录
            getPostCode("api/attention/getAttentionList", new String[]{"uuid"}, new String[]{"1"}, 1);
            ll.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {//已登录
            // The logged-in first load uses code 100, which replaces the feed; getMySave uses 101
            // for the same endpoint, which appends.
            getPostCode("/api/attention/getAttentionInfoListV4", new String[]{"uuid", "pn"}, new String[]{getUuid(), pn + ""}, 100);
            ll.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests page pn of the feed under code 101, so the result is appended to zkHwBeanList
     * instead of replacing it.
     */
    private void getMySave() {
        getPostCode("/api/attention/getAttentionInfoListV4", new String[]{"uuid", "pn"}, new String[]{getUuid(), pn + ""}, 101);
    }

    private void setHori(RecyclerView rv) {
        //设置rv 水平布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onRefresh() {
        pn = 0;
        isRefresh = true;
        getPostCode("/api/attention/getAttentionInfoListV4", new String[]{"uuid", "pn"}, new String[]{getUuid(), pn + ""}, 100);
    }

    @Override
    public void onLoadMore() {
        // pn is advanced before the request and is rolled back in onError if the request fails.
        pn++;
        getMySave();
    }

    /**
     * An empty result is the logged-out state that init, isLogin and getCache branch on.
     */
    public String getToken() {
        SharedPreferencesImpl sp = new SharedPreferencesImpl(requireActivity());
        return sp.getString("token", "");
    }

    public String getUuid() {
        SharedPreferencesImpl sp = new SharedPreferencesImpl(requireActivity());
        return sp.getString("user_id", "");
    }

    /**
     * Sends a POST to host + url, where parms and parmsData are parallel arrays of form keys and
     * values, and i is the code that tells Callback how to handle the reply. For example, keys
     * {"uuid","pn"} with values {id,"0"} become two form fields. Each request also carries the
     * stored country code (or "0" if none is stored) and the current language as headers, and is
     * tagged "post_code".
     */
    public void getPostCode(String url, String[] parms, String[] parmsData, int i) {
        Timber.tag("zying").e(("url:" + host + url));
        String country = sps.getString("countryCode", "0");
        Timber.tag("zying").e("countryCode:%s", country);
        HttpParams params = new HttpParams();
        // parmsData must be at least as long as parms, or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < parms.length; i2++) {
            params.put(parms[i2], parmsData[i2]);
        }
        Callback callback = new Callback(i);
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(host + url).tag("post_code")).headers("countryCode", country)).headers("Accept-Language", LanguageUtil.getLanguageType())).params(params)).execute(callback);
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void clickItem(int cType, String bizId, boolean isKeep) {
        this.cType = cType;
        this.cId = bizId;
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.tag("zying").e("onStart");
        // Another screen sets this flag when follows change; it is cleared first so the reload
        // runs only once, and the logged-in layout is forced.
        if (Constants.hasGzChange) {
            Constants.hasGzChange = false;
            goSetting = false;
            this.pn = 0;
            getPostCode("/api/attention/getAttentionInfoListV4", new String[]{"uuid", "pn"}, new String[]{getUuid(), pn + ""}, 100);
            ll.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }
        if (goSetting) {
            goSetting = false;
        }
        // hasChange marks that the favorite state of the user at Constants.headPosition changed
        // elsewhere, so the local copy is flipped: 0 becomes 1 and any other value becomes 0. The
        // size check skips this when userList is null or too short.
        if (Constants.hasChange) {
            Constants.hasChange = false;
            if (userList != null && userList.size() > Constants.headPosition) {
                if (userList.get(Constants.headPosition).isfavorit == 0) {
                    userList.get(Constants.headPosition).isfavorit = 1;
                } else {
                    userList.get(Constants.headPosition).isfavorit = 0;
                }
                // Notifies the nested user-row adapter when it exists, otherwise the whole feed
                // adapter.
                Objects.requireNonNullElseGet(adapter.userAdapter, () -> adapter).notifyDataSetChanged();
            }
        }
    }

    /**
     * Called from the login broadcast receiver; returns early if the view was never created,
     * because it touches ll, rv and tvLoad.
     */
    public void isLogin() {
        if (view == null) return;
        if (TextUtils.isEmpty(getToken())) {
            getPostCode("api/attention/getAttentionList", new String[]{"uuid"}, new String[]{getUuid()}, 1);
            ll.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {
            // The goSetting case reloads page 0 and returns, so a pending follow stored in cId is
            // not sent on this pass.
            if (goSetting) {
                this.pn = 0;
                getPostCode("/api/attention/getAttentionInfoListV4", new String[]{"uuid", "pn"}, new String[]{getUuid(), pn + ""}, 100);
                ll.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                startActivity(new Intent(requireActivity(), GzSettingActivity.class));
                return;
            }
            if (!TextUtils.isEmpty(cId)) {
                // The type sent is the stored row type plus one, so cType 2 goes out as "3". The
                // reply (code 102) reloads the feed, so no page-0 request is sent here.
                getPostCode("api/attention/addAttention", new String[]{"uuid", "bizId", "type"}, new String[]{getUuid(), cId, (cType + 1) + ""}, 102);
                // Cleared so that a later broadcast reloads the feed instead of sending the same
                // follow again.
                cId = "";
                return;
            }
            this.pn = 0;
            getPostCode("/api/attention/getAttentionInfoListV4", new String[]{"uuid", "pn"}, new String[]{getUuid(), pn + ""}, 100);
            ll.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Handles every request made through getPostCode. Any parsing exception is caught and printed,
     * and only the loading spinners are stopped.
     */
    private class Callback extends StringCallback {
        /**
         * Request code passed to getPostCode, fixed for the life of this callback.
         */
        private final int where;

        public Callback(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {
            String result = response.body();
            Timber.tag("zying").e("onSuccess: where=" + where + "    result: " + result);
            try {
                JSONObject jb = new JSONObject(result);
                // Code 101 (next page) first stops the load-more spinner, then appends the parsed
                // "infos" array. A missing "data" or a null parse adds nothing. zkHwBeanList must
                // already be set by an earlier code-100 response or error.
                if (where == 101) {
                    rv.loadMoreComplete();
                    List<GzFragmentBean> beanList = new ArrayList<>();
                    if (jb.has("data")) {
                        JSONObject data = jb.optJSONObject("data");
                        if (data != null) {
                            beanList = new Gson().fromJson(data.optString("infos"), new TypeToken<List<GzFragmentBean>>() {
                            }.getType());
                            if (beanList == null) beanList = new ArrayList<>();
                        }
                    }
                    zkHwBeanList.addAll(beanList);
                    adapter.setUuid(getUuid());
                    if (zkHwBeanList.size() == 0) {
                        tvLoad.setText("\u6682\u65e0\u6570\u636e");
                        tvLoad.setVisibility(View.VISIBLE);
                    } else {
                        tvLoad.setVisibility(View.GONE);
                    }
                    adapter.setData(zkHwBeanList);
                } else if (where == 100) {
                    if (isRefresh) {
                        isRefresh = false;
                        rv.refreshComplete();
                    }
                    zkHwBeanList = new ArrayList<>();
                    if (jb.has("data")) {
                        JSONObject data = jb.optJSONObject("data");
                        if (data != null) {
                            CacheUtils.saveCache(requireActivity(), "/api/attention/getAttentionInfoListV4", data.toString());
                        }
                        if (data != null) {
                            zkHwBeanList = new Gson().fromJson(data.optString("infos"), new TypeToken<List<GzFragmentBean>>() {
                            }.getType());
                            if (zkHwBeanList == null)
                                zkHwBeanList = new ArrayList<>();
                            int sz = zkHwBeanList.size();
                            if (sz > 0) {
                                // Stores the id of the first feed item, or 0 when the page is
                                // empty.
                                user.edit().putInt("net_gz", zkHwBeanList.get(0).id).apply();
                            } else {
                                user.edit().putInt("net_gz", 0).apply();
                            }
                            brandList = new Gson().fromJson(data.optString("brandList"), new TypeToken<List<CommentGzBean>>() {
                            }.getType());
                            userList = new Gson().fromJson(data.optString("userList"), new TypeToken<List<CommentGzBean>>() {
                            }.getType());
                            // A brand placeholder is added even when brandList is empty; it is
                            // only flagged isRv and isPp when brands exist, otherwise it keeps its
                            // default flags. It goes fourth in the list, or last when the page is
                            // short. For example, with 2 items it is appended at index 2, and with
                            // 10 items it is inserted at index 3, shifting the old fourth item to
                            // index 4.
                            GzFragmentBean gfb1 = new GzFragmentBean();
                            if (brandList != null && brandList.size() > 0) {
                                gfb1.isRv = true;
                                gfb1.isPp = true;
                            }
                            if (sz <= 3) {
                                zkHwBeanList.add(gfb1);
                            } else {
                                zkHwBeanList.add(3, gfb1);
                            }
                            // sz2 counts the brand placeholder, so the user placeholder lands at
                            // index 14 of the grown list. For example, 20 items become 21, and the
                            // user row goes in at 14. With 3 items the list grows to 4, and the
                            // user row is appended at index 4.
                            int sz2 = zkHwBeanList.size();
                            GzFragmentBean gfb2 = new GzFragmentBean();
                            if (userList != null && userList.size() > 0) {
                                gfb2.isRv = true;
                                gfb2.isPp = false;
                            }
                            if (sz2 <= 14) {
                                zkHwBeanList.add(gfb2);
                            } else {
                                zkHwBeanList.add(14, gfb2);
                            }
                            adapter.setBrandList(brandList);
                            adapter.setUserList(userList);
                        }
                    }
                    adapter.setUuid(getUuid());
                    if (zkHwBeanList.size() == 0) {
                        tvLoad.setText("\u6682\u65e0\u6570\u636e");
                        tvLoad.setVisibility(View.VISIBLE);
                    } else {
                        tvLoad.setVisibility(View.GONE);
                    }
                    adapter.setData(zkHwBeanList);
                } else if (where == 1) {
                    list1 = new ArrayList<>();
                    list2 = new ArrayList<>();
                    list3 = new ArrayList<>();
                    list4 = new ArrayList<>();
                    if (jb.has("data")) {
                        JSONObject data = jb.optJSONObject("data");
                        if (data != null) {
                            CacheUtils.saveCache(requireActivity(), "api/attention/getAttentionList", data.toString());
                        }
                        if (data != null) {
                            list1 = new Gson().fromJson(data.optString("brandDTOList"), new TypeToken<List<CommentGzBean>>() {
                            }.getType());
                            list2 = new Gson().fromJson(data.optString("userDTOList"), new TypeToken<List<CommentGzBean>>() {
                            }.getType());
                            list3 = new Gson().fromJson(data.optString("productDTOList"), new TypeToken<List<CommentGzBean>>() {
                            }.getType());
                            list4 = new Gson().fromJson(data.optString("discountDTOList"), new TypeToken<List<CommentGzBean>>() {
                            }.getType());
                        }
                        // A field that is absent or the literal null makes Gson return null, so
                        // each list is reset to empty before setData and the size checks.
                        if (list1 == null) list1 = new ArrayList<>();
                        if (list2 == null) list2 = new ArrayList<>();
                        if (list3 == null) list3 = new ArrayList<>();
                        if (list4 == null) list4 = new ArrayList<>();
                    }
                    if (list1.size() == 0 && list2.size() == 0 && list3.size() == 0 && list4.size() == 0) {
                        tvLoad.setVisibility(View.VISIBLE);
                        tvLoad.setText("\u6682\u65e0\u6570\u636e");
                    } else {
                        tvLoad.setVisibility(View.GONE);
                    }
                    ppAdapter.setData(list1);
                    yhAdapter.setData(list2);
                    cpAdapter.setData(list3);
                    zkAdapter.setData(list4);
                } else if (where == 102) {
                    // Code 102 answers a follow request. Whenever the reply has a "code" field,
                    // whatever its value, the logged-in layout is shown and page 0 is reloaded.
                    if (!isHidden) Utils.showGzToast(requireActivity());
                    if (jb.has("code")) {
                        ll.setVisibility(View.GONE);
                        rv.setVisibility(View.VISIBLE);
                        pn = 0;
                        getPostCode("/api/attention/getAttentionInfoListV4", new String[]{"uuid", "pn"}, new String[]{getUuid(), pn + ""}, 100);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A parse failure on a next page takes back the pn step from onLoadMore, so the
                // same page is requested again on the next scroll.
                if (where == 101) {
                    if (pn > 0) pn--;
                    rv.loadMoreComplete();
                } else if (where == 100 && isRefresh) {
                    isRefresh = false;
                    rv.refreshComplete();
                }
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            if (where == 101) {
                // The check on pn keeps the index from going below 0 when a page-0 request is sent
                // under code 101.
                if (pn > 0) pn--;
                rv.loadMoreComplete();
            } else if (where == 100) {
                if (isRefresh) {
                    isRefresh = false;
                    rv.refreshComplete();
                }
                // A failed page-0 load empties the feed and shows the error text in tvLoad. Codes
                // 1 and 102 change no views on error.
                zkHwBeanList = new ArrayList<>();
                tvLoad.setText("\u4e00\u70b9\u5c0f\u95ee\u9898...");
                tvLoad.setVisibility(View.VISIBLE);

                adapter.setData(zkHwBeanList);
            }
            // response.message() is the failure message from the HTTP library, logged with the
            // request code.
            Timber.tag("zying").e("onError: where=" + where + "    Exception: " + response.message().toString());
        }
    }


    private void getCache() {
        String url1 = "api/attention/getAttentionList";
        String url2 = "/api/attention/getAttentionInfoListV4";
        String url = TextUtils.isEmpty(getToken()) ? url1 : url2;
        try {
            String content = CacheUtils.readCache(requireActivity(), url);
            if (!TextUtils.isEmpty(content)) {
                tvLoad.setVisibility(View.GONE);
                JSONObject jb = new JSONObject(content);
                if (TextUtils.isEmpty(getToken())) {
                    //没登录
                    list1 = new Gson().fromJson(jb.optString("brandDTOList"), new TypeToken<List<CommentGzBean>>() {
                    }.getType());
                    list2 = new Gson().fromJson(jb.optString("userDTOList"), new TypeToken<List<CommentGzBean>>() {
                    }.getType());
                    list3 = new Gson().fromJson(jb.optString("productDTOList"), new TypeToken<List<CommentGzBean>>() {
                    }.getType());
                    list4 = new Gson().fromJson(jb.optString("discountDTOList"), new TypeToken<List<CommentGzBean>>() {
                    }.getType());
                    if (list1 == null) list1 = new ArrayList<>();
                    if (list2 == null) list2 = new ArrayList<>();
                    if (list3 == null) list3 = new ArrayList<>();
                    if (list4 == null) list4 = new ArrayList<>();
                    ppAdapter.setData(list1);
                    yhAdapter.setData(list2);
                    cpAdapter.setData(list3);
                    zkAdapter.setData(list4);
                } else {
                    //已登录
                    zkHwBeanList = new Gson().fromJson(jb.optString("infos"), new TypeToken<List<GzFragmentBean>>() {
                    }.getType());
                    if (zkHwBeanList == null) zkHwBeanList = new ArrayList<>();
                    int sz = zkHwBeanList.size();
                    brandList = new Gson().fromJson(jb.optString("brandList"), new TypeToken<List<CommentGzBean>>() {
                    }.getType());
                    userList = new Gson().fromJson(jb.optString("userList"), new TypeToken<List<CommentGzBean>>() {
                    }.getType());
                    //品牌
                    if (brandList != null && brandList.size() > 0) {
                        GzFragmentBean gfb1 = new GzFragmentBean();
                        gfb1.isRv = true;
                        gfb1.isPp = true;
                        if (sz <= 3) {
                            zkHwBeanList.add(gfb1);
                        } else {
                            zkHwBeanList.add(3, gfb1);
                        }
                    }
                    //用户
                    if (userList != null && userList.size() > 0) {
                        GzFragmentBean gfb2 = new GzFragmentBean();
                        gfb2.isRv = true;
                        gfb2.isPp = false;
                        if (sz <= 14) {
                            zkHwBeanList.add(gfb2);
                        } else {
                            zkHwBeanList.add(14, gfb2);
                        }
                    }
                    adapter.setBrandList(brandList);
                    adapter.setUserList(userList);
                    adapter.setData(zkHwBeanList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the app's "login" action. Both the "login" and "lout" extras lead to isLogin, which
     * checks the stored token itself to decide the layout.
     */
    private class LoginBraoCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // An intent whose "code" extra is true is ignored, even if it also carries "login"
                // or "lout".
                if (intent.getBooleanExtra("code", false)) {
                    return;
                }
                if (intent.getBooleanExtra("login", false)) {
                    isLogin();
                } else {
                    if (intent.getBooleanExtra("lout", false)) {
                        isLogin();
                    }
                }
            }
        }
    }

    /**
     * Registered on the host activity rather than the fragment, so unregistering in onDestroy must
     * use the same activity.
     */
    private void initBrodCast() {
        braoCast = new LoginBraoCast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("login");
        // From Android 13, dynamically registered receivers must declare whether other apps may
        // reach them. RECEIVER_NOT_EXPORTED limits this one to broadcasts from the app itself, and
        // older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requireActivity().registerReceiver(braoCast, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            requireActivity().registerReceiver(braoCast, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requireActivity().unregisterReceiver(braoCast);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Called when the fragment is shown or hidden in a transaction; the flag is only read by
        // the code-102 toast.
        isHidden = hidden;
    }
}
