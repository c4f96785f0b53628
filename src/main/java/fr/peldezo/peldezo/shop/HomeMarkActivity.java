/*
 * Builds the shop home screen: a pull-to-refresh, two-column staggered product list whose header
 * holds a banner carousel, an advantage strip of up to three icons, a category grid and a
 * hot-search hint. Each section is filled by its own GET request tagged with a request code, and
 * every response comes back through onSuccess, which branches on that code. onFail only stops the
 * list's refresh or load-more spinner. onCreate builds the views and sends the header requests,
 * onStart reloads the cart count and the first list page, and onRefresh sends them all again. A
 * receiver registered in initBrodCast and removed in onDestroy resumes an order or cart tap,
 * stored in clickType, once a "login" broadcast arrives.
 */
package fr.peldezo.peldezo.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.MyGv;
import fr.peldezo.peldezo.view.RollPagerView;
import fr.peldezo.peldezo.view.hintview.ColorPointHintView;
import fr.peldezo.peldezo.view.hintview.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeMarkActivity extends BaseBarNetActivity implements XRecyclerView.LoadingListener, View.OnClickListener {

    private XRecyclerView rv;

    private Intent intent;
    private LoginBraoCast braoCast;
    private View headView;
    private RollPagerView banner;
    private MyPageAdapter pageAdaper;
    private List<MarkBean> bannerList;

    private ShopListAdapter listAdapter;
    private List<MarkBean> markList;
    private List<MarkBean> moreList;

    private LinearLayout llNum;
    private TextView tvNum;
    private ImageView ivCar;
    private Navigator navigator;
    private LinearLayout llYsd;
    private View vv;
    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private List<MarkBean> advanList;
    private MyGv gw;
    private ShopGwAdapter shopGwAdapter;
    private List<MarkBean> cateList;
    /**
     * 0 means nothing pending, 1 means open orders after login, 2 means open the cart after login.
     * It is set before the login redirect and read by LoginBraoCast.
     */
    public int clickType;
    /**
     * Last list page loaded. getHotList(100) resets it to 1, and it only increases when a 101
     * response succeeds.
     */
    private int pageNum;
    private ImageView ivPic;
    private TextView tvTitle;
    private TextView tvSearch;
    private TextView tvMyDd;
    /**
     * True only between a pull-to-refresh and the next 100 response or failure, so refreshComplete
     * runs once per pull and the onStart reload never touches the refresh header.
     */
    private boolean hasRefresh;

    // requestCode: 1 banner, 2 advantages, 3 categories, 4 cart count, 5 base info, 100/101 list pages, 1000 hot search
    @Override
    public void onSuccess(JSONObject json, int requestCode) {

        // Category responses skip the shared failure check. The code 3 branch reads "code" itself
        // and hides the grid on any nonzero value instead of going through onFail.
        if (requestCode!=3){
            if(ShopUtils.isFail(this,json)) {
                onFail(requestCode);
                return;
            }
        }

        Gson gson = new Gson();
        if (requestCode == 1) {
            bannerList = new ArrayList<>();
            if (json.has("data")) {
                // "data" is read back as a string and parsed by Gson. The result can be null,
                // which the next check covers.
                bannerList = gson.fromJson(json.optString("data").toString(), new TypeToken<List<MarkBean>>() {
                }.getType());
                if (bannerList != null && bannerList.size() > 0) {
                    // With one banner the play delay is 3600000 ms, one hour, so the carousel
                    // effectively stays still.
                    if (bannerList.size()==1){
                        initBanner(3600000,true);
                    }else {
                        initBanner(4000,false);
                    }
                    // Data is set after initBanner, so the delay and hint view are already
                    // configured when the pages rebuild.
                    pageAdaper.setData(bannerList);
                }
            }
        } else if (requestCode == 2) {
            // The divider view is shown as soon as either the advantage response or the category
            // response arrives.
            vv.setVisibility(View.VISIBLE);
            advanList = new ArrayList<>();
            if (json.has("data")) {
                advanList = gson.fromJson(json.optString("data").toString(), new TypeToken<List<MarkBean>>() {
                }.getType());
                if (advanList != null && advanList.size() > 0) {
                    llYsd.setVisibility(View.VISIBLE);
                    tv2.setVisibility(View.VISIBLE);
                    iv2.setVisibility(View.VISIBLE);
                    tv3.setVisibility(View.VISIBLE);
                    iv3.setVisibility(View.VISIBLE);
                    // Only sizes 1 to 3 are handled. Four or more items leave the views as they
                    // were with no text or images set. Views hidden here are made visible again
                    // above on a later refresh.
                    if (advanList.size() == 3) {
                        tv1.setText(ShopUtils.checkNull(advanList.get(0).name));
                        Glide.with(this).load(advanList.get(0).url + "").centerCrop().into(iv1);
                        tv2.setText(ShopUtils.checkNull(advanList.get(1).name));
                        Glide.with(this).load(advanList.get(1).url + "").centerCrop().into(iv2);
                        tv3.setText(ShopUtils.checkNull(advanList.get(2).name));
                        Glide.with(this).load(advanList.get(2).url + "").centerCrop().into(iv3);
                    } else if (advanList.size() == 2) {
                        tv1.setText(ShopUtils.checkNull(advanList.get(0).name));
                        Glide.with(this).load(advanList.get(0).url + "").centerCrop().into(iv1);
                        tv2.setText(ShopUtils.checkNull(advanList.get(1).name));
                        Glide.with(this).load(advanList.get(1).url + "").centerCrop().into(iv2);
                        tv3.setVisibility(View.GONE);
                        iv3.setVisibility(View.GONE);
                    } else if (advanList.size() == 1) {
                        tv1.setText(ShopUtils.checkNull(advanList.get(0).name));
                        Glide.with(this).load(advanList.get(0).url + "").centerCrop().into(iv1);
                        tv3.setVisibility(View.GONE);
                        iv3.setVisibility(View.GONE);
                        tv2.setVisibility(View.GONE);
                        iv2.setVisibility(View.GONE);
                    }
                } else {
                    llYsd.setVisibility(View.GONE);
                }
            } else {
                llYsd.setVisibility(View.GONE);
            }
        } else if (requestCode == 3) {
            vv.setVisibility(View.VISIBLE);

            cateList = new ArrayList<>();
            if (json.has("data")) {
                if(json.optInt("code")==0){//是成功
                    cateList = gson.fromJson(json.optString("data").toString(), new TypeToken<List<MarkBean>>() {
                    }.getType());
                    if (cateList != null && cateList.size() > 0) {
                        gw.setVisibility(View.VISIBLE);
                        // Column count equals item count, so all categories share one row. For
                        // example, 4 categories give 4 columns.
                        gw.setNumColumns(cateList.size());
                        shopGwAdapter.setData(cateList);
                    } else {
                        gw.setVisibility(View.GONE);
                    }
                }else {

                    gw.setVisibility(View.GONE);
                }

            } else {
                gw.setVisibility(View.GONE);
            }


        } else if (requestCode == 4) {
            if (json.has("data")) {
                String data = json.optString("data");
                // A count of "0" hides the badge just as an empty value does. A value of "3" shows
                // the badge reading 3.
                if (!TextUtils.isEmpty(data) && !data.equals("0")) {
                    llNum.setVisibility(View.VISIBLE);
                    tvNum.setText(data);
                } else {
                    llNum.setVisibility(View.GONE);

                }
            }

        } else if (requestCode == 5) {
            if (json.has("data")) {
                JSONObject data = json.optJSONObject("data");
                // optJSONObject returns null when "data" is not an object.
                if (data != null && data.has("hotSale")) {
                    String hotSale = data.optString("hotSale");
                    Glide.with(this).load(hotSale + "").into(ivPic);
                }
                if (data != null && data.has("title")){
                    String title = data.optString("title");
                    if (!TextUtils.isEmpty(title)){
                        tvTitle.setText(title);
                    }
                }

            }

        } else if (requestCode == 100) {

            if (hasRefresh) {
                hasRefresh = false;
                rv.refreshComplete();
            }

            // A first-page response replaces the whole list instead of appending to it.
            markList = new ArrayList<>();
            if (json.has("data")) {
                markList = gson.fromJson(json.optString("data").toString(), new TypeToken<List<MarkBean>>() {
                }.getType());

                if (markList == null) markList = new ArrayList<>();

                listAdapter.setData(markList);
            }

        } else if (requestCode == 101) {
            // The footer spinner stops before parsing, so it also stops when "data" is missing.
            rv.loadMoreComplete();
            // For example, after page 1 pageNum is 1 and load-more asks for page 2. On success
            // pageNum becomes 2, so the next request asks for page 3.
            pageNum++;
            moreList = new ArrayList<>();
            if (json.has("data")) {
                moreList = gson.fromJson(json.optString("data").toString(), new TypeToken<List<MarkBean>>() {
                }.getType());

                if (moreList == null) moreList = new ArrayList<>();

                // Appends to the list built by the last 100 response, then hands the same list to
                // the adapter again.
                markList.addAll(moreList);
                listAdapter.setData(markList);
            }

        } else if (requestCode == 1000) {

            if (json.has("data")) {
                JSONArray self = json.optJSONArray("data");
                if (self != null && self.length() > 0) {
                    JSONObject object = self.optJSONObject(0);
                    if (object != null && object.has("name")) {
                        String name = object.optString("name");
                        if (!TextUtils.isEmpty(name)) {
                            // Only the first hot-search entry is used, with its name wrapped in
                            // curly quotes after a fixed prefix.
                            tvSearch.setText("大家都在搜 \u201C" + name + "\u201D");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFail(int requestCode) {
        // A failed 100 request that was not started by a pull has no spinner to stop, so nothing
        // happens.
        if (requestCode == 100 && hasRefresh) {
            hasRefresh = false;
            rv.refreshComplete();
        } else if (requestCode == 101) {
            rv.loadMoreComplete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_mark);
        ButterKnife.bind(this);

        setToolbarTitle("");


        rv = findViewById(R.id.rv);
        tvMyDd = findViewById(R.id.tvMyDd);
        tvMyDd.setOnClickListener(this);
        ivCar = findViewById(R.id.ivCar);
        llNum = findViewById(R.id.llNum);
        tvNum = findViewById(R.id.tvNum);
        tvTitle = findViewById(R.id.tvTitle);
        tvSearch = findViewById(R.id.fake_search_view);
        ivCar.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

        initRv();
        initHeadView();
    }

    private void initRv() {
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv.setLoadingListener(this);
        rv.setRefreshProgressStyle(22);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        rv.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // The refresh header's measured height is forced to 68dp converted to pixels.
        rv.getDefaultRefreshHeaderView().mMeasuredHeight = Utils.dip2px(this, 68);

        rv.setLoadingMoreEnabled(true);
        rv.setLoadingMoreProgressStyle(7);
        rv.getDefaultFootView().setLoadingHint("加载中");
        rv.getDefaultFootView().setNoMoreHint("加载完成");
    }


    private void initHeadView() {
        // Inflated with no parent and later added to the list as its header, so it scrolls with
        // the products.
        headView = getLayoutInflater().inflate(R.layout.shop_head, null);
        banner = headView.findViewById(R.id.vp);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = UIUtils.getScreenWidth(this);
        // Banner height is 26/75 of the screen width. For example, 1080 px gives 1080*26/75 = 374
        // after integer division.
        layoutParams.height = UIUtils.getScreenWidth(this) * 26 / 75;

        llYsd = (LinearLayout) headView.findViewById(R.id.llYsd);
        ivPic = (ImageView) headView.findViewById(R.id.ivPic);
        vv = headView.findViewById(R.id.vv);
        iv1 = (ImageView) headView.findViewById(R.id.iv1);
        iv2 = (ImageView) headView.findViewById(R.id.iv2);
        iv3 = (ImageView) headView.findViewById(R.id.iv3);
        tv1 = (TextView) headView.findViewById(R.id.tv1);
        tv2 = (TextView) headView.findViewById(R.id.tv2);
        tv3 = (TextView) headView.findViewById(R.id.tv3);
        gw = (MyGv) headView.findViewById(R.id.gw);
        gw.setRv(rv);
        shopGwAdapter = new ShopGwAdapter(this);
        gw.setAdapter(shopGwAdapter);

        rv.addHeaderView(headView);
        listAdapter = new ShopListAdapter(this);
        rv.setAdapter(listAdapter);

        pageAdaper = new MyPageAdapter(banner);
        banner.setAdapter(pageAdaper);


        gw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clickType = 0;
                intent = new Intent(HomeMarkActivity.this, ZqMarkActivity.class);
                // Extras come from cateList at the tapped position, so cateList must be the same
                // list last passed to shopGwAdapter.
                intent.putExtra("name", cateList.get(position).name + "");
                intent.putExtra("id", cateList.get(position).id + "");
                startActivity(intent);
            }
        });

        // The cart count and the first list page are not requested here because onStart, which
        // runs right after onCreate, sends them.
        getBanner();
        getAdvantage();
        getCategory();
        getInfo();
        getHotList();
        initBrodCast();

    }


    // A single banner gets a very long delay and invisible hint points
    private void initBanner(int time,boolean canScroll) {
        banner.setPlayDelay(time);
        banner.setAnimationDurtion(500);
        // The true path is the single-banner case: hint points are fully transparent and the inner
        // pager's scrolling is turned on. With several banners, coloured hints are used and the
        // pager gets setScrollble(false) and setCanLeft(true).
        if (canScroll==true){
            banner.setHintView(new ColorPointHintView(this,Color.parseColor("#00ffffff"),Color.parseColor("#00ffffff")));
            // The inner pager can be null; the scroll settings are then skipped and only the delay
            // and hint view apply.
            if (banner.mViewPager != null){
                banner.mViewPager.setScrollble(true);
            }
        }else {
            banner.setHintView(new ColorPointHintView(this, Color.parseColor("#FFDB38"), Color.parseColor("#9B9B9B")));
            if (banner.mViewPager != null){
                banner.mViewPager.setScrollble(false);
                banner.mViewPager.setCanLeft(true);
            }
        }




    }


    @Override
    public void onRefresh() {
        // Set before the requests so the first 100 response closes the refresh header.
        hasRefresh = true;
        getBanner();
        getCarNum();
        getCategory();
        getAdvantage();
        getInfo();
        // Reloads page 1, which resets pageNum to 1.
        getHotList(100);
        getHotList();
    }

    private void getHotList() {
        sendGet(ShopUtils.GetHotShopList, new String[]{}, new String[]{}, 1000);
    }

    @Override
    public void onLoadMore() {
        // Requests page pageNum + 1 under code 101.
        getHotList(101);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvMyDd:
                this.clickType = 1;
                if (navigator == null) navigator = new Navigator();
                // Without a token the login entry opens and clickType stays 1, so the login
                // broadcast later opens the orders screen.
                if (TextUtils.isEmpty(getToken())) {
                    navigator.WXEntry(HomeMarkActivity.this);

                } else {
                    // Already logged in, so nothing is left pending and the orders screen opens
                    // directly.
                    this.clickType = 0;
                    intent = new Intent(HomeMarkActivity.this, MyOrderActivity.class);
                    intent.putExtra("from", "homepage");
                    startActivity(intent);

                }
                break;
            case R.id.ivCar:
                this.clickType = 2;

                if (navigator == null) navigator = new Navigator();
                if (TextUtils.isEmpty(getToken())) {
                    navigator.WXEntry(HomeMarkActivity.this);


                } else {
                    this.clickType = 0;
                    intent = new Intent(HomeMarkActivity.this, MyCarActivity.class);
                    intent.putExtra("from", "homepage");
                    startActivity(intent);

                }
                break;
            case R.id.fake_search_view:

                // Search needs no login and leaves clickType unchanged.
                intent = new Intent(HomeMarkActivity.this, SearchShopActivity.class);
                startActivity(intent);
                break;
        }
    }

    private int getId(String strUrl, String key) {
        String good = UrlUtils.getQueryParameter(strUrl, key);
        Log.e("shopdev", "goods: " + good);
        // Integer.valueOf throws NumberFormatException if the parameter is null or not numeric.
        return Integer.valueOf(good);
    }

    private void getBanner() {
        sendGet(ShopUtils.HomeBanner, new String[]{}, new String[]{}, 1);
    }

    private void getAdvantage() {
        sendGet(ShopUtils.HomeAdvantage, new String[]{}, new String[]{}, 2);
    }

    private void getCategory() {
        sendGet(ShopUtils.HomeCategory, new String[]{}, new String[]{}, 3);
    }

    private void getCarNum() {
        sendGetToken(ShopUtils.CarNum, new String[]{}, new String[]{}, 4);
    }

    private void getInfo() {
        sendGet(ShopUtils.HomeBaseInfo, new String[]{}, new String[]{}, 5);
    }

    private void getHotList(int requestCode) {
        // Page 1 resets the counter. Any other code requests the next page, and the counter only
        // advances once that page has loaded.
        if (requestCode == 100) pageNum = 1;
        // For example, with pageNum 3, code 101 sends page 4 while code 100 sends page 1.
        int page = requestCode == 100 ? pageNum : pageNum + 1;
        sendGet(ShopUtils.HomeList, new String[]{"pageNum"}, new String[]{page + ""}, requestCode);

    }

    private class MyPageAdapter extends LoopPagerAdapter {

        /**
         * Starts empty, so getRealCount is 0 until the first banner response arrives.
         */
        private List<MarkBean> list = new ArrayList<>();

        public MyPageAdapter(RollPagerView viewPager) {
            super(viewPager);
        }

        public void setData(List<MarkBean> list) {
            // Keeps the caller's list itself, so later pages read that same list.
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(HomeMarkActivity.this).load(list.get(position).url + "").centerCrop().into(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickType = 0;
                    if (mNavigator == null) mNavigator = new Navigator();

                    // Markers are tested in order. "goods/type/" must come before "goods/" because
                    // any URL containing the first also contains the second. For example,
                    // ".../goods/type/12" opens ZqMarkActivity with id "12".
                    String strUrl = list.get(position).linkUrl;

                    Bundle bundle = new Bundle();
                    bundle.putString("banner_name", strUrl + "");
                    if (mEventLogger != null) mEventLogger.logFirebase("click_dg_mall_banner", bundle);

                    try {
                        if (!TextUtils.isEmpty(strUrl)) {

                            if (strUrl.contains("articleid")) {
                                // The id is the text after the marker. A missing segment or a
                                // non-numeric id throws, the catch below swallows it, and the tap
                                // then does nothing.
                                String articleId = strUrl.split("articleid/")[1];
                                mNavigator.article(HomeMarkActivity.this, Integer.parseInt(articleId), null, null);

                            } else if (strUrl.contains("topicid")) {
                                String topicId = strUrl.split("topicid/")[1];
                                mNavigator.topic(HomeMarkActivity.this, Integer.parseInt(topicId), null, null);

                            } else if (strUrl.contains("goods/type/")) {
                                String typeId = strUrl.split("goods/type/")[1];
                                intent = new Intent(HomeMarkActivity.this, ZqMarkActivity.class);
                                intent.putExtra("id", typeId + "");
                                startActivity(intent);

                            } else if (strUrl.contains("goods/")) {
                                // The goods id is passed on as a string and not parsed, so it is
                                // not checked as a number here.
                                String shopId = strUrl.split("goods/")[1];
                                intent = new Intent(HomeMarkActivity.this, MarkDetailActivity.class);
                                intent.putExtra("id", shopId + "");
                                intent.putExtra("from", "商城banner");
                                startActivity(intent);

                            } else if (strUrl.contains("treasure/")) {
                                String treasureId = strUrl.split("treasure/")[1];
                                mNavigator.treasure(HomeMarkActivity.this, Integer.parseInt(treasureId), "shop_mark");
                            }
                        }

                    } catch (Exception e) {
                    }

                }
            });
            return view;
        }

        @Override
        public int getRealCount() {
            return list.size();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the screen becomes visible, so the cart badge and first page
        // update after returning from other screens. hasRefresh stays false here.
        getCarNum();
        getHotList(100);
    }

    private void initBrodCast() {
        braoCast = new LoginBraoCast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("login");
        registerReceiver(braoCast, filter);
    }

    private class LoginBraoCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any "login" broadcast reloads the cart count and then opens whichever screen was
            // pending.
            if (intent != null) {
                getCarNum();
                if (clickType == 1) {
                    Intent intent1 = new Intent(HomeMarkActivity.this, MyOrderActivity.class);
                    intent1.putExtra("from", "homepage");
                    startActivity(intent1);

                } else if (clickType == 2) {

                    Intent intent1 = new Intent(HomeMarkActivity.this, MyCarActivity.class);
                    intent1.putExtra("from", "homepage");
                    startActivity(intent1);
                }
                // Cleared so a later login does not open the same screen again.
                clickType = 0;

            }


        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initBrodCast.
        unregisterReceiver(braoCast);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}
