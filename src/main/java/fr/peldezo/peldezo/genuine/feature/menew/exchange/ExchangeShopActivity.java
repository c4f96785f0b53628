/*
 * Shows the exchange shop: a coin balance header, an auto-scrolling banner carousel, and a
 * two-column grid of items loaded page by page through ExchangeShopPresenter. Tapping an item
 * opens the detail screen, and tapping the title opens the history screen. Refresh, first load and
 * onResume request page 0 and replace the list, while load-more raises mPageNum and appends to it.
 * mPageNum, isLoadMore and mLoadMorePending are shared by the refresh listener, the list callback
 * and fail, so a failed load-more rolls the page back. The injected MeNewPresenter supplies the
 * stored user, whose coin updates the balance.
 */
package fr.peldezo.peldezo.genuine.feature.menew.exchange;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.peldezo.domain.bean.InfoCarouselBean;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.MeExchangeShopAdapter;
import fr.peldezo.peldezo.databinding.ActivityConvertibleLayoutBinding;
import fr.peldezo.peldezo.entity.res.ConvertibleShopListEntity;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.fragment.ExchangeHeaderImageFragmentBuilder;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewContract;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewPresenter;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.utils.viewpager.ZoomOutPageTransformer;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExchangeShopActivity extends BaseActivity implements ExchangeShopUi , MeNewContract.View {


    /**
     * Set in onCreate before initView runs. All view access goes through it.
     */
    private ActivityConvertibleLayoutBinding binding;

    /**
     * Created in initView, not injected. onDestroy calls its cancelTag.
     */
    private ExchangeShopPresenter mExchangeShopPresenter;
    private MeExchangeShopAdapter mMeExchangeShopAdapter;
    /**
     * This is the same list instance handed to MeExchangeShopAdapter in initView. The code clears
     * it and appends to it in place, then notifies the adapter, so assigning a new list to this
     * field would detach it from the adapter.
     */
    private List<ConvertibleShopListEntity> mShopList = new ArrayList<>();
    private String mEggsActivity;

    /**
     * Both are read once from the "save" preferences in initView, with host defaulting to "" and
     * countryCode to "0". Both go into every shop and banner request.
     */
    private String host, countryCode;
    private SharedPreferences sps;

    private static final String TAG = "ExchangeShopActivity";

    @Inject
    public EventLogger mEventLogger;

    /**
     * Page index sent with the list request, with 0 as the first page. onLoadMore raises it,
     * refresh and onResume reset it, and fail lowers it again when a pending load-more fails.
     */
    private int mPageNum = 0;
    /**
     * In getConvertibleShopList this picks append (true) or replace (false). In fail it picks
     * rolling the page back (true) or showing the error screen (false).
     */
    private boolean isLoadMore = false;
    /**
     * True from onLoadMore until the list arrives or fail rolls back. This lowers the page at most
     * once per load-more, even if both the list and banner requests fail.
     */
    private boolean mLoadMorePending = false;
    /**
     * Balance shown in the header and passed to the detail screen. It starts from the "coin" extra
     * and is replaced when showUser delivers the stored user.
     */
    private int mCoin = 0;

    @Inject
    ISharedPreferences mPreferences;

    @Inject
    MeNewPresenter mMeNewPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() does not return from onCreate, so the setup below still runs for an activity
        // started with FLAG_ACTIVITY_CLEAR_TOP.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            finish();
        }
        binding = ActivityConvertibleLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Fills mEventLogger, mPreferences and mMeNewPresenter. It must run before subscribe below
        // and before initView reads mPreferences.
        UserComponent.Initializer.init(
                getApplicationComponent(),
                getActivityModule())
                .inject(this);

        mMeNewPresenter.subscribe(this);
        //默认就需要绑定一个mvp的presenter
        bindPresenter(mMeNewPresenter);

        initView();
        initClick();
    }

    private void initView() {

        mCoin = getIntent().getIntExtra("coin", 0);
        // Read only here, and captured by the item click listener below.
        int level = getIntent().getIntExtra("level", 0);

        binding.vConvertibleIntegralTv.setText(mCoin + " " + getString(R.string.fragment_me_new_text_135));

        sps = getSharedPreferences("save", Context.MODE_PRIVATE);
        host = sps.getString("host", "");
        countryCode = sps.getString("countryCode", "0");

        mEggsActivity = mPreferences.getString("ModelShow", "1");

        mExchangeShopPresenter = new ExchangeShopPresenter(this);

        mMeExchangeShopAdapter = new MeExchangeShopAdapter(R.layout.item_convertible_shop_list, mShopList, mEggsActivity);

        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_9);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));

        binding.recyclerView.setAdapter(mMeExchangeShopAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);


        binding.swipeContainer.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(ContextCompat.getColor(ExchangeShopActivity.this, R.color.text_black)));
        binding.swipeContainer.setRefreshFooter(new ClassicsFooter(this));
        binding.swipeContainer.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                mLoadMorePending = true;
                mPageNum++;
                getConvertibleShopList();
                getConvertibleShopListPicture();
                // The footer is closed at once, before the response arrives, so its state does not
                // reflect whether the page loaded.
                binding.swipeContainer.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = false;
                // A refresh loads page 0 with isLoadMore false, so the list callback replaces the
                // shown items instead of appending.
                mPageNum = 0;
                getConvertibleShopList();
                getConvertibleShopListPicture();
                binding.swipeContainer.finishRefresh(true);
            }
        });

        mMeExchangeShopAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mEventLogger != null) {
                mEventLogger.logFirebase("show_goods_exchange_detail", new Bundle());//用户查看商品详情
            }
            // The adapter's data is mShopList. The detail screen gets the item id, the current
            // mCoin, the captured level and tag 1.
            ConvertibleShopListEntity shopListEntity = (ConvertibleShopListEntity) adapter.getData().get(position);
            Intent intent = new Intent(this, ExchangeShopDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("id", shopListEntity.getId());
            bundle.putInt("coin", mCoin);
            bundle.putInt("level", level);
            bundle.putInt("tag", 1);
            intent.putExtras(bundle);
            startActivity(intent);

        });

        setUpAppBarLayout();

        // Banners advance every 6000 ms, and the pager keeps two pages on each side of the current
        // one alive.
        binding.viewPager.startAutoScroll();
        binding.viewPager.setInterval(6000);
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setLayerType(View.LAYER_TYPE_NONE, null);
        binding.viewPager.setPageTransformer(true, new ZoomOutPageTransformer());

        mPageNum = 0;
        getConvertibleShopList();
        getConvertibleShopListPicture();

        // A toolbar holds one navigation listener, so this one replaces the NoDoubleClickListener
        // set in onCreate.
        binding.toolbar.setNavigationOnClickListener(view -> finish());

    }

    private void initClick() {
        //跳转到兑换的历史记录界面
        binding.tvTitle.setOnClickListener(view -> {
            Intent intent = new Intent(this, ExchangeShopHisListActivity.class);
            startActivity(intent);
        });
    }

    //获取商品
    private void getConvertibleShopList() {
        //调用mvp的presenter获取商品
        mExchangeShopPresenter.getConvertibleShopList(host, mPageNum, countryCode);
    }

    private void getConvertibleShopListPicture() {
        mExchangeShopPresenter.getConvertibleShopListPicture(host, 16, countryCode);
    }


    @Override
    public void getExchangeRule(ExchangeRule exchangeRule) {

    }

    @Override
    public void getAbleExchange(boolean status, String data) {

    }

    @Override
    public void getConvertibleShopList(List<ConvertibleShopListEntity> convertibleShopListEntity) {
        //状态改变
        requestSuccess();
        // The flag is cleared first, so a later banner failure in the same load-more leaves
        // mPageNum unchanged.
        mLoadMorePending = false;
        // mPageNum is not reset here; onResume resets it and the load-more flag before reloading.
        if (!isLoadMore) {
            mShopList.clear();
        }
        // A null list would throw here; an empty result logs and still notifies the adapter.
        mShopList.addAll(convertibleShopListEntity);
        mMeExchangeShopAdapter.notifyDataSetChanged();
        if (mShopList.isEmpty()) {
            Log.i(TAG, "暂无数据");
        }
    }

    @Override
    public void getConvertibleShopListPicture(ArrayList<InfoCarouselBean> shopPicListEntity) {
        requestSuccess();
        // A null or empty banner list keeps the carousel as it was and only logs.
        if (shopPicListEntity != null && !shopPicListEntity.isEmpty()) {
            // Images and links are filled in the same loop, so index i of each list belongs to the
            // same banner.
            ArrayList<String> InfoImages = new ArrayList<>();
            ArrayList<String> InfoWebs = new ArrayList<>();
            for (InfoCarouselBean infoCarouselBean : shopPicListEntity) {
                InfoImages.add(infoCarouselBean.getImageUrl());
                InfoWebs.add(infoCarouselBean.getClickLink());
            }
            // A new adapter is built on every response, replacing all the pages shown.
            ExchangeImagePagerAdapter exchangeImagePagerAdapter = new ExchangeImagePagerAdapter(getSupportFragmentManager(), InfoImages, InfoWebs);
            binding.viewPager.setAdapter(exchangeImagePagerAdapter);
            // With two or more banners, the pager opens on the second one; for example, three
            // banners show index 1 first.
            if (shopPicListEntity.size() > 1) {
                binding.viewPager.setCurrentItem(1);
            }
        } else {
            Log.i(TAG, "暂无数据");
        }
    }

    @Override
    public void getConvertibleShopDetail(ConvertibleShopListEntity convertibleShopListEntity) {

    }

    //请求成功显示
    private void requestSuccess() {
        // Both the list and banner callbacks call this, so whichever arrives first swaps the
        // loading view for the content.
        binding.loading.setVisibility(View.GONE);
        binding.vCoordinatorLayout.setVisibility(View.VISIBLE);
    }

    private void requestError() {
        // Used only when fail sees isLoadMore false. The loading view then shows the failure text
        // in place of the content, and the adapter's load-more is ended.
        binding.loading.setVisibility(View.VISIBLE);
        binding.loading.setText(getString(R.string.fragment_me_new_text_137));
        binding.vCoordinatorLayout.setVisibility(View.GONE);
        mMeExchangeShopAdapter.loadMoreEnd();
    }

    private void setUpAppBarLayout() {
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

            // Example: with a scroll range of 300, an offset of -300 collapses the bar, which
            // disables pull-to-refresh and hides the balance card. An offset of -120 keeps both
            // the refresh and the card.
            boolean isCollapsed = Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange();
            boolean isCollapsingTop = verticalOffset != 0;

            String toolbarTitle = isCollapsingTop
                    ? ""
                    : "";

            setToolbarTitle(toolbarTitle);
            binding.tvTitle.setText(getString(R.string.me_exchange));
            binding.tvTitle.setTextColor(getColor(R.color.color_282828));
            binding.swipeContainer.setEnabled(!isCollapsed);
            binding.vConvertibleIntegralCardView.setVisibility( isCollapsingTop && isCollapsed ? View.GONE : View.VISIBLE);

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMeExchangeShopAdapter.notifyDataSetChanged();
        isLoadMore = false;
        mPageNum = 0;
        getConvertibleShopList();
        getConvertibleShopListPicture();
        mMeNewPresenter.getLocalMe();
    }

    @Override
    public void LoginActivity(String info) {

    }

    @Override
    public void updateLoginButton(boolean isLogin) {

    }

    @Override
    public void startLoginActivity() {

    }

    @Override
    public void showUser(MeUserBean meUserBean) {
        //返回本地usr 信息
        mCoin = meUserBean.coin;
        binding.vConvertibleIntegralTv.setText(mCoin + " " + getString(R.string.fragment_me_new_text_135));
    }

    @Override
    public void clearUser() {

    }

    //网络连接失败 界面变化
    @Override
    public void fail(String data) {
        // Example: after page 2 has loaded, a load-more raises mPageNum to 3; if that request
        // fails, the page goes back to 2, so the next load-more asks for 3 again. A failure while
        // isLoadMore is false shows the error screen instead.
        if (isLoadMore) {
            if (mLoadMorePending) {
                mLoadMorePending = false;
                mPageNum--;
            }
        } else {
            requestError();
        }
        Log.i(TAG, data);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void updateNotif() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Each page gets its own image URL and click link, along with both full lists.
     */
    class ExchangeImagePagerAdapter extends FragmentStatePagerAdapter {

        ArrayList<String> mInfoImages, mInfoWebs;

        public ExchangeImagePagerAdapter(FragmentManager fm, ArrayList<String> infoImages, ArrayList<String> infoWebs) {
            super(fm);
            mInfoImages = infoImages;
            mInfoWebs = infoWebs;
        }

        @Override
        public Fragment getItem(int position) {
            return ExchangeHeaderImageFragmentBuilder.
                    newExchangeHeaderImageFragment(mInfoImages.get(position), mInfoImages,
                            mInfoWebs.get(position), mInfoWebs);
        }

        @Override
        public int getCount() {
            // The page count follows the image list. The link list has the same size, because both
            // are filled in one loop.
            return mInfoImages.size();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter was created in initView, which onCreate always runs.
        mExchangeShopPresenter.cancelTag();

    }
}
