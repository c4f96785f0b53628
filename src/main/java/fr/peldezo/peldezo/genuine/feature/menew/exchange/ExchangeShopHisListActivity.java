/*
 * Shows the user's exchange-history list with pull-to-refresh and load-more paging, and hands the
 * network call to ExchangeShopHisListPresenter, which answers through getConvertibleShopList or
 * fail. mPageNum and isLoadMore are shared between the refresh listener and those callbacks. A
 * refresh resets to page 0 and replaces the rows, while a load more advances one page and appends.
 * Tapping a row opens ExchangeShopHisListDetailsActivity with that row's entity. A separate
 * request with code 500 fills contact, which the customer-service button needs before it can open
 * its WebPop.
 */
package fr.peldezo.peldezo.genuine.feature.menew.exchange;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.MeExchangeShopHisAdapter;
import fr.peldezo.peldezo.databinding.ActivityExchangeShopListBinding;
import fr.peldezo.peldezo.entity.res.ConvertibleShopHisListEntity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.SigninActivity;
import fr.peldezo.peldezo.shop.BaseBarNetActivity;
import fr.peldezo.peldezo.shop.ShopUtils;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;
import fr.peldezo.peldezo.view.WebPop;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Name: ExchangeShopHisListActivity.java
 * @Desc: 兑换历史MVP--列表页
 */
public class ExchangeShopHisListActivity extends BaseBarNetActivity implements ExchangeShopHisListUi {

    private static final String TAG = "ExchangeShopHisListActivity";
    private ActivityExchangeShopListBinding binding;

    /**
     * Handed to the adapter by reference, so it is changed in place and the adapter notified;
     * being final, it is never replaced.
     */
    private final List<ConvertibleShopHisListEntity> mShopHisList = new ArrayList<>();
    private MeExchangeShopHisAdapter mMeExchangeShopHisAdapter;
    private ExchangeShopHisListPresenter mExchangeShopHisListPresenter;
    /**
     * Zero-based page index sent to the server: refresh sets it to 0, load more adds 1, and a
     * failed load more takes it back by 1.
     */
    private int mPageNum = 0;
    private String host, mToken;
    /**
     * Tells the callbacks which mode the last request came from, deciding whether rows append or
     * replace and whether a failure rolls back mPageNum.
     */
    private boolean isLoadMore = false;
    /**
     * Read from the "tag" extra with default 0; it decides where the home action navigates.
     */
    private int mTag = 0;
    private boolean repeatClick = false;
    /**
     * Stays null until a code-500 response carries a contact field.
     */
    private String contact;
    /**
     * Built on the first click that has a contact, then reused.
     */
    private WebPop webPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExchangeShopListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setToolbarTitle("");
        // 返回键
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                ExchangeShopHisListActivity.this.finish();
            }
        });

        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        mTag = this.getIntent().getIntExtra("tag", 0);
        mExchangeShopHisListPresenter = new ExchangeShopHisListPresenter(this);
        SharedPreferences sp = getSharedPreferences("save", MODE_PRIVATE);
        // The presenter prefixes request URLs with host directly, so it must end with its own
        // separator.
        host = sp.getString("host", "");
        SharedPreferencesImpl sharedPreferences = new SharedPreferencesImpl(this);
        mToken = sharedPreferences.getString("token", "");

        // 上拉下拉刷新
        binding.swipeContainer.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Flag and page are set before the request so the callbacks know what they answer;
                // from page 1 this asks for page 2.
                isLoadMore = true;
                mPageNum += 1;
                getConvertibleShopHisList();
                binding.swipeContainer.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 0, and getConvertibleShopList will clear the old rows
                // before adding the new ones.
                isLoadMore = false;
                mPageNum = 0;
                getConvertibleShopHisList();
                binding.swipeContainer.finishRefresh(true);
            }
        });

        // 设置下拉刷新样式
        binding.swipeContainer.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(ContextCompat.getColor(this, R.color.text_black)));
        binding.swipeContainer.setRefreshFooter(new ClassicsFooter(this));

        // 设置recyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads mShopHisList itself, so later changes need only a notify call.
        mMeExchangeShopHisAdapter = new MeExchangeShopHisAdapter(R.layout.item_me_exchange_list, mShopHisList);
        binding.recyclerView.setAdapter(mMeExchangeShopHisAdapter);
        // 设置item点击事件
        mMeExchangeShopHisAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row comes from the adapter's data, which is mShopHisList, and travels whole as a
            // serializable extra; contact may still be null here.
            ConvertibleShopHisListEntity itemBean = (ConvertibleShopHisListEntity) adapter.getData().get(position);
            Intent intent = new Intent(ExchangeShopHisListActivity.this, ExchangeShopHisListDetailsActivity.class);
            intent.putExtra("itemBean", itemBean);
            intent.putExtra("contact", contact);
            startActivity(intent);
        });

        //点击客服按钮，执行的事件
        findViewById(R.id.ivKf).setOnClickListener(view -> {
            // Without a contact the user is told and the lookup is sent again; the click does not
            // wait, so a second tap is needed once it arrives.
            if (contact == null) {
                Utils.showToast(ExchangeShopHisListActivity.this, getString(R.string.fragment_me_new_text_170));
                getInfo();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("category", "product_page");
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("click_dg_mall_contact", bundle);
                }
                // The popup takes the contact known at first use; later clicks only show it again.
                if (webPop == null) {
                    webPop = new WebPop();
                    webPop.showSelectPop(ExchangeShopHisListActivity.this, contact);
                }
                webPop.show();
            }
        });

        // Initial load: page 0 with isLoadMore still false, plus the contact lookup, both sent
        // without waiting on each other.
        mPageNum = 0;
        getConvertibleShopHisList();
        getInfo();
    }

    /**
     * 发送获取历史兑换记录的请求
     */
    private void getConvertibleShopHisList() {
        if (host != null) {
            mExchangeShopHisListPresenter.getExchangeShopHisList(host, mPageNum, mToken);
        }
    }

    /**
     * 返回获取兑换历史列表数据
     */
    @Override
    public void getConvertibleShopList(List<ConvertibleShopHisListEntity> mShopHisList) {
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);

        // Refresh replaces the rows and load more appends, so 10 shown rows plus a 10-row page
        // give 20.
        if (!isLoadMore) {
            this.mShopHisList.clear();
        }
        this.mShopHisList.addAll(mShopHisList);

        // Emptiness is judged on the merged list, so an empty extra page keeps the old rows, while
        // an empty first page shows tvEmpty.
        if (this.mShopHisList.isEmpty()) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            mMeExchangeShopHisAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 数据获取失败
     */
    @Override
    public void fail(String status) {
        // Undoes the advance from onLoadMore so the next load more asks for the same page; a
        // failed page 3 leaves mPageNum at 2.
        if (isLoadMore) {
            mPageNum--;
        }
        requestError();
        Utils.showToast(this, status);
    }

    /**
     * 数据获取报错
     */
    private void requestError() {
        binding.tvEmpty.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
    }

    //获取客服信息
    @Override
    public void onSuccess(JSONObject result, int cmd) {
        // When ShopUtils.isFail reports failure, contact is left as it was.
        if (ShopUtils.isFail(this, result)) {
            return;
        }
        switch (cmd) {
            // 500 is the request code that getInfo sends.
            case 500:
                if (result.has("data")) {
                    JSONObject data = result.optJSONObject("data");
                    if (data != null && data.has("contact")) {
                        // Set only when data holds a contact key; otherwise the earlier value,
                        // possibly null, remains.
                        contact = data.optString("contact");
                    }
                }
                break;
        }
    }

    /**
     * A failed contact lookup changes nothing; the service button retries while contact is null.
     */
    @Override
    public void onFail(int cmd) {

    }

    /**
     * 获取客服信息--接口
     */
    private void getInfo() {
        this.sendGet("api/dg/view/search", new String[]{}, new String[]{}, 500);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent intent = new Intent();
            // With the default tag 0, home returns to ExchangeShopActivity with ModelShow "1";
            // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing instance of the target.
            if (mTag == 0) {
                intent.setClass(ExchangeShopHisListActivity.this, ExchangeShopActivity.class);
                intent.putExtra("ModelShow", "1");
            } else {
                if (repeatClick == false) {
                    repeatClick = true;
                    intent.setClass(ExchangeShopHisListActivity.this, SigninActivity.class);
                }
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is the tag the presenter puts on the history request, so a pending page load is
        // cancelled along with the screen.
        OkGo.getInstance().cancelTag("exchange_shop_his_list_exchange_order_pageNum");
    }
}
