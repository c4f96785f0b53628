/*
 * Runs a shop search screen. On create it loads saved history from SharedPreferences into one flow
 * of chips and requests hot keywords, which fill a second flow and the search hint. A search,
 * started by the keyboard search action or by tapping a chip, saves the keyword to history and
 * requests a result page. Pull-to-refresh and load-more reuse that path through the hasRefresh and
 * hasLoadMore flags and the page counter pn. onSuccess appends each page to list and hands it to
 * ShopListAdapter, while onFail stops the indicators and rolls back pn.
 */
package fr.peldezo.peldezo.shop;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peldezo.xrecyclerview.XRecyclerView;
import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Request codes used with sendGet and checked in onSuccess/onFail: 1 is the hot-keyword list, 100
 * is a search page.
 */
public class SearchShopActivity extends BaseBarNetActivity implements View.OnClickListener, XRecyclerView.LoadingListener {
    private EditText etSearch;
    private TextView tvCancle;
    private ScrollView llTips;
    private LinearLayout llhis;
    private TextView tvDelete;
    private FlowLayout flHis;
    private FlowLayout flHot;
    private XRecyclerView rv;
    private TextView tvEmpty;
    private SharedPreferences spHis;
    /**
     * Set by search() and cleared by any search response or failure; while it is true, the
     * keyboard search action is swallowed.
     */
    private boolean searching;
    @Override
    public void onSuccess(JSONObject jbo, int whichRequest) {

        // A failed search goes through onFail so the refresh/load-more indicators stop and pn is
        // restored; a failed hot-keyword request is simply dropped.
        if(ShopUtils.isFail(this, jbo)){
            if (whichRequest == 100) {
                onFail(whichRequest);
            }
            return;
        }
        if (whichRequest == 1) {
            if (jbo.has("data")) {
                JSONArray ja = jbo.optJSONArray("data");
                if(ja!=null&&ja.length()>0){
                    // The first hot keyword becomes hotKey, which getSearchData searches when the
                    // box is left empty, and it is also shown in the hint.
                    hotKey = ja.optJSONObject(0).optString("name");
                    etSearch.setHint("大家都在搜 “" + ja.optJSONObject(0).optString("name") +"”");
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.optJSONObject(i);
                        if (jo != null && jo.has("name")) {
                            String s = jo.optString("name");
                            // Each hot keyword gets a chip; tapping it fills the box and runs
                            // search() with that text.
                            flHot.addView(createKeyword(s, R.drawable.bkg_hot_keyword));
                        }
                    }
                }
            }
        }else if (whichRequest == 100) {
            searching = false;
            llTips.setVisibility(View.GONE);
            if (hasRefresh) {
                hasRefresh = false;
                rv.refreshComplete();
                // A refresh replaces the results, so the old list is discarded before this page is
                // appended.
                list = new ArrayList<>();
            }
            if (hasLoadMore) {
                hasLoadMore = false;
                rv.loadMoreComplete();
            }
            if (jbo.has("data")) {
                // The data array is parsed into beans; a null parse counts as an empty page so
                // addAll below never sees null.
                List<MarkBean> pageList = new Gson().fromJson(jbo.optString("data"), new TypeToken<List<MarkBean>>() {
                }.getType());
                if (pageList == null) {
                    pageList = new ArrayList<>();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.addAll(pageList);
            }
            if (list == null) {
                list = new ArrayList<>();
            }
            // The empty message depends on the whole accumulated list, so an empty later page does
            // not show it while earlier results remain.
            if (list.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            }else{
                tvEmpty.setVisibility(View.GONE);
            }
            // The adapter always receives the full accumulated list, not only the new page.
            listAdapter.setData(list);
        }
    }

    @Override
    public void onFail(int whichRequest) {
        searching = false;
        if (hasRefresh) {
            hasRefresh = false;
            rv.refreshComplete();
        }
        if (hasLoadMore) {
            hasLoadMore = false;
            // onLoadMore already advanced pn, so a failed page is undone here: pn 3 becomes 4 on
            // load-more, the request fails, and pn returns to 3 so the next attempt asks for page
            // 4 again.
            pn = pn - 1;
            rv.loadMoreComplete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop);
        ButterKnife.bind(this);
        // History is stored in the private "shop_his" preferences under the key "hisText".
        spHis = getSharedPreferences("shop_his",Context.MODE_PRIVATE);
        initView();
    }

    private void initView() {
        setToolbarTitle("");
        etSearch = findViewById(R.id.etSearch);
        tvCancle = findViewById(R.id.tvCancle);
        llTips = findViewById(R.id.llTips);
        llhis = findViewById(R.id.ll_his);
        tvDelete = findViewById(R.id.tvDelete);
        flHis = findViewById(R.id.fl_his);
        flHot = findViewById(R.id.fl_hot);
        tvEmpty = findViewById(R.id.error_text);
        rv = findViewById(R.id.rv);
        initRv();
        initHis();
        initEdit();

        tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvDelete:
                // An empty string is what initHis and search treat as no history, so the next
                // search starts a fresh list.
                spHis.edit().putString("hisText","").apply();
                llhis.setVisibility(View.GONE);
                break;
        }
    }

    private ShopListAdapter listAdapter;
    private void initRv() {
        // Results are laid out as a two-column vertical staggered grid.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv.setLoadingListener(this);
        rv.setRefreshProgressStyle(22);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        rv.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // The refresh header's height is forced to 68dp converted to pixels.
        rv.getDefaultRefreshHeaderView().mMeasuredHeight = Utils.dip2px(this, 68);
        rv.setLoadingMoreEnabled(true);
        rv.setLoadingMoreProgressStyle(7);
        rv.getDefaultFootView().setLoadingHint("加载中");
        rv.getDefaultFootView().setNoMoreHint("加载完成");
        listAdapter = new ShopListAdapter(this);
        rv.setAdapter(listAdapter);
        // Hot keywords are requested once, while the screen is being set up.
        getHotList();
    }

    private void getHotList() {
        sendGet(ShopUtils.GetHotShopList, new String[]{}, new String[]{}, 1);
    }

    /**
     * Saves a non-empty key to history, then fetches page 1 (or the next page during load-more).
     * An empty key skips history, and getSearchData falls back to hotKey.
     */
    private void search(String searchText) {
        this.searchText = searchText;
        searching = true;
        String key = searchText == null ? "" : searchText;
        if (!TextUtils.isEmpty(key)) {
            // search history is kept as one comma-separated string
            String hisText = spHis.getString("hisText", "");
            if (TextUtils.isEmpty(hisText)) {
                spHis.edit().putString("hisText",key).apply();
            } else if (hisText.contains(",")) {
                boolean save = true;
                String[] hisList = hisText.split(",");
                for (int i = 0; i < hisList.length; i++) {
                    if(!TextUtils.isEmpty(hisList[i])){
                        if(key.equals(hisList[i])){
                            save = false;
                            break;
                        }
                    }
                }
                if(save){
                    spHis.edit().putString("hisText",hisText+","+key).apply();
                }
            } else {
                // A single stored entry has no comma, so plain equality decides: "a" with key "a"
                // stays "a", key "b" gives "a,b".
                if(!hisText.equals(key)){
                    spHis.edit().putString("hisText",hisText+","+key).apply();
                }
            }
        }
        getSearchData();
    }

    private List<MarkBean> list;
    private int pn = 1;
    private String searchText;
    private String hotKey;
    /**
     * Picks the query: the typed searchText first, else hotKey (also written into the box), else a
     * toast and no request at all.
     */
    private void getSearchData() {
        if(TextUtils.isEmpty(searchText)){
            if(TextUtils.isEmpty(hotKey)){
                // No request will answer this case, so the flag is cleared here or the keyboard
                // search would stay blocked.
                searching = false;
                Utils.showToast(this,"请输入搜索关键词");
            }else{
                // Both branches reset the list and pageNum to 1, except for load-more, which asks
                // for the next page.
                if (!hasLoadMore) {
                    list = new ArrayList<>();
                    pn = 1;
                }
                // The cursor is moved to the end of the filled-in hot keyword.
                etSearch.setText(hotKey);
                etSearch.setSelection(hotKey.length());
                sendGet(ShopUtils.SearchShop, new String[]{"queryParam", "pageNum"}, new String[]{"" + hotKey, "" + pn},
                        100);
            }
        }else{
            if (!hasLoadMore) {
                list = new ArrayList<>();
                pn = 1;
            }
            sendGet(ShopUtils.SearchShop, new String[]{"queryParam", "pageNum"}, new String[]{"" + searchText, "" + pn},
                    100);
        }
    }

    private boolean hasRefresh, hasLoadMore;

    @Override
    public void onRefresh() {
        // hasRefresh tells onSuccess to replace the list and close the refresh header.
        hasRefresh = true;
        pn = 1;
        getSearchData();
    }

    @Override
    public void onLoadMore() {
        hasLoadMore = true;
        // pn is incremented here, and getSearchData keeps it for the request.
        pn = pn + 1;
        getSearchData();
    }

    private void initEdit() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled and consumed; other actions return false so
                // the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(searching){
                        return true;
                    }
                    hideSoftInput(etSearch);
                    // The cancel button becomes visible after a search and closes the screen when
                    // tapped.
                    tvCancle.setVisibility(View.VISIBLE);
                    search(etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Returns without doing anything if the input method service is unavailable.
     */
    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void initHis() {
        String hisText = spHis.getString("hisText", "");
        if(TextUtils.isEmpty(hisText)){
            llhis.setVisibility(View.GONE);
        }else{
            llhis.setVisibility(View.VISIBLE);
            if(hisText.contains(",")){
                String[] hisList = hisText.split(",");
                // newest entries first
                for (int i = hisList.length - 1; i > -1; i--) {
                    if(!TextUtils.isEmpty(hisList[i])){
                        flHis.addView(createKeyword(hisList[i], R.drawable.bkg_his_keyword));
                    }
                }
            }else{
                // A single saved keyword has no comma and becomes one chip.
                flHis.addView(createKeyword(hisText, R.drawable.bkg_his_keyword));
            }
        }
    }

    /**
     * Builds a chip with 18dp side padding (3 × 6dp), 4dp top, 5dp bottom and 8dp margins; resId
     * picks the hot or history background. Tapping it puts its text in the box and calls search(),
     * which also records it in history.
     */
    private TextView createKeyword(String text, int resId) {
        int paddingBottom = UIUtils.convertDpToPx(this, 5);
        int paddingTop = UIUtils.convertDpToPx(this, 4);
        int paddingSideUnit = UIUtils.convertDpToPx(this, 6);
        int margin = UIUtils.convertDpToPx(this, 8);
        TextView view = new TextView(this);
        FlowLayout.LayoutParams flp = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT,
                FlowLayout.LayoutParams.WRAP_CONTENT);
        view.setText(text);
        view.setPadding(paddingSideUnit * 3, paddingTop, paddingSideUnit * 3, paddingBottom);
        view.setBackgroundResource(resId);
        view.setLayoutParams(flp);
        view.setGravity(Gravity.CENTER);
        flp.setMargins(margin, margin, margin, margin);
        view.setOnClickListener((View v) -> {
            String key = view.getText().toString().trim();
            if(key==null){
                key = "";
            }
            etSearch.setText(key);
            search(key);
        });
        return view;
    }

}
