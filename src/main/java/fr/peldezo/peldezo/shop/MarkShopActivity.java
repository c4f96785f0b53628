/*
 * Shows one brand shop's goods in a two-column staggered grid and pages through them from the
 * server. Opening the screen and pull-to-refresh both send request type 100 for page 1, while
 * scrolling to the end sends type 101 for the next page, and the shared pageNum field holds the
 * page last asked for. Replies come back to onSuccess or onFail with the same type code, so each
 * path knows whether to replace markList or append to it, and whether to close the refresh header
 * or the load-more footer. The intent's shop name is the title until a reply supplies a non-empty
 * one.
 */
package fr.peldezo.peldezo.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 品牌店铺详情
 */

public class MarkShopActivity extends BaseBarNetActivity implements XRecyclerView.LoadingListener {
    private XRecyclerView rv;
    private ShopListAdapter listAdapter;
    private String name;
    private ProgressBar pb;
    private List<MarkBean> markList;
    private List<MarkBean> moreList;
    /**
     * 1-based page of the most recent request.
     */
    private int pageNum;
    private String id;
    private TextView tvTitle;
    private TextView tvTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zq_mark);
        // The shop id from the launching intent is appended to the list URL; an empty name keeps
        // the layout's own title.
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        ButterKnife.bind(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        pb = (ProgressBar) findViewById(R.id.pb);
        tvTips = (TextView) findViewById(R.id.tvTips);
        if (!TextUtils.isEmpty(name)) {
            tvTitle.setText(name);
        }
        setToolbarTitle("");
        rv = (XRecyclerView) findViewById(R.id.rv);
        initRv();
    }

    private void initRv() {
        // Two columns laid out vertically, so items of different heights pack into staggered
        // columns.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setLoadingListener(this);
        rv.setRefreshProgressStyle(22);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        rv.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // The header height is given as 68 dp and converted to pixels for this screen's density.
        rv.getDefaultRefreshHeaderView().mMeasuredHeight = Utils.dip2px(this, 68.0F);
        rv.setLoadingMoreEnabled(true);
        rv.setLoadingMoreProgressStyle(7);
        rv.getDefaultFootView().setLoadingHint("加载中");
        rv.getDefaultFootView().setNoMoreHint("加载完成");
        listAdapter = new ShopListAdapter(this);
        rv.setAdapter(listAdapter);
        // The first load uses type 100 while hasRefresh is still false, so its reply does not
        // close a header that was never pulled open.
        getHotList(100);
    }

    @Override
    public void onRefresh() {
        // Tells onSuccess and finishLoading that a pull-to-refresh header is open and must be
        // closed when the reply arrives.
        hasRefresh = true;
        getHotList(100);
    }

    @Override
    public void onLoadMore() {
        getHotList(101);
    }

    private void getHotList(int type) {
        if (type == 100) {//首次获取
            pageNum = 1;
        } else {//加载
            // pageNum is raised before the request and lowered again if the load-more fails.
            pageNum++;
        }
        // The shop id is part of the path and the page goes as the pageNum value; for example, the
        // second load-more after a refresh sends pageNum=3.
        sendGet(ShopUtils.MarkShopList + id, new String[]{"pageNum"}, new String[]{pageNum + ""}, type);
    }

    /**
     * 判断是否是刷新操作
     */
    private boolean hasRefresh;

    @Override
    public void onSuccess(JSONObject obj, int type) {
        pb.setVisibility(View.GONE);
        // A failed response still hides the spinner and closes the header or footer, but leaves
        // the list as it was.
        if (ShopUtils.isFail(this, obj)) {
            finishLoading(type);
            return;
        }
        Gson gson = new Gson();


        if (type == 100) {//首次请求
            //刷新头部
            if (hasRefresh) {
                hasRefresh = false;
                rv.refreshComplete();
            }

            // The list is replaced, not appended to, so a refresh drops every earlier page;
            // starting from an empty list also gives load-more something to append to when the
            // reply has no data key.
            markList = new ArrayList<>();
            if (obj.has("data")) {
                // optString returns the data array as JSON text, which Gson parses into MarkBean
                // objects; a null result, as for a JSON null, becomes an empty list.
                markList = gson.fromJson(obj.optString("data").toString(),
                        new TypeToken<List<MarkBean>>() {
                        }.getType());
                if (markList == null) {
                    markList = new ArrayList<>();
                }
                // The empty-shop tip is only toggled when the reply carries data; otherwise it
                // keeps its last state.
                if(markList.size()==0){
                    tvTips.setVisibility(View.VISIBLE);
                }else{
                    tvTips.setVisibility(View.GONE);
                }
                listAdapter.setData(markList);
            }
            if (obj.has("name")) {
                // A non-empty shop name from the server replaces the title that came with the
                // intent.
                name = obj.optString("name") + "";
                if (!TextUtils.isEmpty(name)) {
                    tvTitle.setText(name);
                }
            }
        } else if (type == 101) {//加载
            // The footer is closed before parsing, so it clears even when the reply has no data.
            rv.loadMoreComplete();
            moreList = new ArrayList<>();
            if (obj.has("data")) {
                moreList = gson.fromJson(obj.optString("data").toString(),
                        new TypeToken<List<MarkBean>>() {
                        }.getType());
                if (moreList == null) {
                    moreList = new ArrayList<>();
                }
                // The new page is appended and the whole list is handed to the adapter again.
                markList.addAll(moreList);
                listAdapter.setData(markList);
            }
        }
    }

    @Override
    public void onFail(int type) {
        pb.setVisibility(View.GONE);
        finishLoading(type);
    }

    private void finishLoading(int type) {
        if (type == 100) {
            if (hasRefresh) {
                hasRefresh = false;
                rv.refreshComplete();
            }
        } else if (type == 101) {
            // Undoes the increment made in getHotList, so the next load-more asks for the same
            // page; for example, a failed request for page 3 leaves pageNum at 2.
            pageNum--;
            rv.loadMoreComplete();
        }
    }
}
