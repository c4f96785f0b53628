/*
 * Shows one category's products in a two-column staggered list with pull-to-refresh and paging.
 * onCreate reads the category id and name from the intent, and initRv sets up the list and
 * requests the first page. onRefresh and onLoadMore call getHotList with request type 100 or 101;
 * getHotList sets pageNum and sends a GET. The reply reaches onSuccess, which replaces markList
 * for type 100 and appends to it for type 101, or onFail, which closes whichever spinner is
 * pending. These calls share hasRefresh and pageNum.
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

public class ZqMarkActivity extends BaseBarNetActivity implements XRecyclerView.LoadingListener {
    private XRecyclerView rv;
    private String id;
    /**
     * True only between a pull-to-refresh and its reply, so refreshComplete is called only while a
     * refresh header is showing.
     */
    private boolean hasRefresh;
    private List<MarkBean> moreList;
    //数据总list
    private List<MarkBean> markList;
    private ShopListAdapter listAdapter;
    private ProgressBar pb;
    /**
     * Number of the page last requested. It is set to 1 on a refresh and stepped back after a
     * failed load more, so the same page is requested again.
     */
    private int pageNum;
    private String name;
    private TextView tvTitle;
    private TextView tvTips;

    @Override
    public void onSuccess(JSONObject response, int reqType) {
        pb.setVisibility(View.GONE);
        // A response that ShopUtils.isFail rejects goes to onFail, which closes the spinners and
        // restores pageNum.
        if (ShopUtils.isFail(this, response)) {
            onFail(reqType);
            return;
        }

        Gson gson = new Gson();
        if (reqType == 100) {
            if (hasRefresh) {
                hasRefresh = false;
                rv.refreshComplete();
            }

            // A type 100 reply replaces the whole list. A null parse becomes an empty list, which
            // shows tvTips. If the reply has no data key, the adapter keeps its old items.
            markList = new ArrayList<>();
            if (response.has("data")) {
                markList = gson.fromJson(response.optString("data").toString(), new TypeToken<List<MarkBean>>() {
                }.getType());
                if (markList == null) markList = new ArrayList<>();

                if(markList.size()==0){
                    tvTips.setVisibility(View.VISIBLE);
                }else tvTips.setVisibility(View.GONE);
                listAdapter.setData(markList);
            }

            if (response.has("name")) {
                // A non-empty name from the server replaces the title taken from the intent.
                // Whenever the key is present, the name is also logged as a category click event.
                name = "" + response.optString("name");
                if (!TextUtils.isEmpty(name)) {
                    tvTitle.setText(name);
                }
                Bundle bundle = new Bundle();
                bundle.putString("category_name", "" + name);
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("click_dg_mall_category", bundle);
                }
            }
        } else if (reqType == 101) {
            rv.loadMoreComplete();

            moreList = new ArrayList<>();
            if (response.has("data")) {
                moreList = gson.fromJson(response.optString("data").toString(), new TypeToken<List<MarkBean>>() {
                }.getType());
                if (moreList == null) moreList = new ArrayList<>();

                // A type 101 reply appends to the list built by the last type 100 reply and hands
                // that same list back to the adapter.
                markList.addAll(moreList);
                listAdapter.setData(markList);
            }
        }
    }

    @Override
    public void onFail(int reqType) {
        // A failed request hides the progress bar, closes the refresh header or the load-more
        // footer, and steps pageNum back after a failed load more.
        pb.setVisibility(View.GONE);
        if (reqType == 100 && hasRefresh) {
            hasRefresh = false;
            rv.refreshComplete();
        } else if (reqType == 101) {
            pageNum--;
            rv.loadMoreComplete();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zq_mark);
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");

        ButterKnife.bind(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        pb = (ProgressBar) findViewById(R.id.pb);
        tvTips = (TextView) findViewById(R.id.tvTips);

        if (!TextUtils.isEmpty(name)) {
            tvTitle.setText(name);
        }
        // The toolbar title is left empty, and the category name shows in tvTitle instead.
        setToolbarTitle("");

        rv = (XRecyclerView) findViewById(R.id.rv);
        initRv();
    }

    /**
     * 瀑布流
     */
    private void initRv() {
        // Two vertical columns whose cards may have different heights.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(staggeredGridLayoutManager);
        rv.setLoadingListener(this);
        rv.setRefreshProgressStyle(22);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        rv.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // The refresh header height is set directly to 68dp converted to pixels.
        rv.getDefaultRefreshHeaderView().mMeasuredHeight = Utils.dip2px(this, 68.0F);
        rv.setLoadingMoreEnabled(true);
        rv.setLoadingMoreProgressStyle(7);
        rv.getDefaultFootView().setLoadingHint("加载中");
        rv.getDefaultFootView().setNoMoreHint("加载完成");

        listAdapter = new ShopListAdapter(this);
        rv.setAdapter(listAdapter);

        // The first page is fetched as request type 100 while hasRefresh is still false, so no
        // refresh header is completed afterwards.
        getHotList(100);
    }

    @Override
    public void onRefresh() {
        //加载最新
        hasRefresh = true;
        getHotList(100);
    }

    @Override
    public void onLoadMore() {
        //加载更多
        getHotList(101);
    }

    private void getHotList(int reqType) {
        if (reqType == 100) {
            //刷新时页码重置
            pageNum = 1;
        } else {
            // Load more moves to the next page before sending; onFail undoes this step if the
            // request fails.
            pageNum++;
        }

        // The URL is ShopUtils.TypeList followed by the category id, and the page number is the
        // only query parameter.
        sendGet(ShopUtils.TypeList + id, new String[]{"pageNum"}, new String[]{pageNum + ""}, reqType);
    }
}
