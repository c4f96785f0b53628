/*
 * Shows one exchangeable shop item and lets the user trade coins for it. initView reads the item
 * id, coin balance, level and tag from the intent, plus the host and token from preferences, then
 * asks ExchangeShopPresenter for the item detail and the exchange rule. The presenter answers
 * through the ExchangeShopUi callbacks, which fill the text views, the two WebViews and the image
 * banner. The shared flags counter hides the loading view once both answers are in. A tap on ivBuy
 * checks coin and level against the loaded item, then either requests the exchange or shows the
 * bottom popup; the exchange result opens ExchangeInfoExitActivity or shows the popup again.
 */
package fr.peldezo.peldezo.genuine.feature.menew.exchange;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.InfoCarouselBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityExchangeshopDetialBinding;
import fr.peldezo.peldezo.entity.res.ConvertibleShopListEntity;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;
import fr.peldezo.peldezo.view.RollPagerView;
import fr.peldezo.peldezo.view.hintview.ColorPointHintView;
import fr.peldezo.peldezo.view.hintview.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ExchangeShopDetailActivity extends BaseActivity implements ExchangeShopUi, View.OnClickListener {
    private ActivityExchangeshopDetialBinding binding;
    private String host;
    private String token;
    private int shopId;
    private int level ;
    /**
     * Counts successful responses: one from getExchangeRule and one from getConvertibleShopDetail.
     * requestSuccess hides the loading view only when it equals 2, and it is never reset.
     */
    private int flags = 0;
    private int coin ;
    /**
     * Null until getConvertibleShopDetail runs. onClick reads it for the price and level check,
     * and getAbleExchange forwards it to the next screen.
     */
    private ConvertibleShopListEntity ShopEntity;
    /**
     * Read from the "tag" extra and passed on unchanged to ExchangeInfoExitActivity after a
     * successful exchange.
     */
    private int mTag=0;
    private ExchangeShopPresenter mExchangeShopPresenter;

    @Inject
    Navigator mNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExchangeshopDetialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // initView runs first so the banner, WebViews and requests are set up. setToolbar then
        // applies the expanded toolbar state, which hides vv and lh.
        initView();
        setToolbar();
    }

    /**
     * 展开状态的工具栏（图片背景）
     */
    private void setToolbar(){
        // Expanded look: 91dp high, full screen width, image background and 30dp top padding. The
        // scroll listener calls this again whenever the content scrolls back above its threshold.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.toolbar.getLayoutParams();
        params.height = Utils.dip2px(ExchangeShopDetailActivity.this, 91);//设置当前控件布局的高度
        params.width = UIUtils.getScreenWidth(ExchangeShopDetailActivity.this);//设置当前控件布局的宽度
        binding.toolbar.setLayoutParams(params);//设置当前控件布局的高度
        binding.toolbar.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_bar_img));
        setToolbarTitle("");
        binding.toolbar.setPadding(0,Utils.dip2px(ExchangeShopDetailActivity.this, 30),0,0);
        binding.vv.setVisibility(View.GONE);
        binding.lh.setVisibility(View.GONE);

    }

    private void initView(){
        // Missing extras leave shopId, coin, level and mTag at 0, so the detail request then goes
        // out for id 0.
        Bundle extras = getIntent().getExtras();
        if(extras!=null) {
            shopId=extras.getInt("id",0);
            coin=extras.getInt("coin",0);
            level=extras.getInt("level",0);
            mTag=extras.getInt("tag",0);
        }
        // Replaces whatever Navigator was injected into this field. The WebView clients and the
        // popup use this instance.
        mNavigator = new Navigator();
        // host defaults to "" and token defaults to "" when nothing is stored; both are passed
        // as-is to every presenter call.
        SharedPreferences sp2 = getSharedPreferences("save", Context.MODE_PRIVATE);
        host = sp2.getString("host", "");
        SharedPreferencesImpl preferences = new SharedPreferencesImpl(ExchangeShopDetailActivity.this);
        token = preferences.getString("token","");
        mExchangeShopPresenter = new ExchangeShopPresenter(this);
        WebSettings webSettings = binding.tvDes.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        // Fixes text scaling at 100% so the intro page does not follow the system font scale.
        webSettings.setTextZoom(100);
        binding.tvDes.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 链接交给外部网页打开
                if(mNavigator==null){
                    mNavigator = new Navigator();
                }
                mNavigator.externalWebView(ExchangeShopDetailActivity.this, url);
                // Returning true stops the WebView from loading the link itself after it has been
                // handed off.
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        WebSettings webSettings2 = binding.tvRuleinfor.getSettings();
        webSettings2.setJavaScriptEnabled(true);
        webSettings2.setDefaultTextEncodingName("UTF-8");
        webSettings2.setAllowFileAccess(true);
        webSettings2.setUseWideViewPort(true);
        webSettings2.setLoadWithOverviewMode(true);
        webSettings2.setJavaScriptCanOpenWindowsAutomatically(true);
        // Unlike tvDes, the rule page is laid out as a single column and has no text zoom set.
        webSettings2.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.tvRuleinfor.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 链接交给外部网页打开
                if(mNavigator==null){
                    mNavigator = new Navigator();
                }
                mNavigator.externalWebView(ExchangeShopDetailActivity.this, url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // pageAdaper is declared further down; it must exist before getConvertibleShopDetail calls
        // setData on it.
        pageAdaper = new MyPageAdapter(binding.banner);
        binding.banner.setAdapter(pageAdaper);
        ViewGroup.LayoutParams params = binding.banner.getLayoutParams();//获取当前控件的布局对象
        params.width = UIUtils.getScreenWidth(ExchangeShopDetailActivity.this);//设置当前控件布局的宽度
        // Width and height are both set to the screen width, so the banner is square.
        params.height = UIUtils.getScreenWidth(ExchangeShopDetailActivity.this);//设置当前控件布局的高度
        setScroll();
        // getStatusBarHeight falls back to 25dp when the system value is 0, so it returns 0 only
        // if its lookup throws. Only then are the vendor notch checks below reached.
        if(getStatusBarHeight()>0){
            ViewGroup.LayoutParams parms = binding.vv.getLayoutParams();//获取当前控件的布局对象
            parms.width = UIUtils.getScreenWidth();//设置当前控件布局的宽度
            parms.height = getStatusBarHeight();// 设置当前控件布局的高度
        }else{
            if(Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")){
                if(Utils.hasNotchInXiaoMi(this)){
                    binding.lh.setVisibility(View.VISIBLE);
                }
            }else  if(Build.MANUFACTURER.toLowerCase().contains("huawei")){

                if(Utils.hasNotchInHuawei(this)){
                    binding.lh.setVisibility(View.VISIBLE);
                }
            }else {
                // The Oppo check sits in its own try, so an exception from it still lets the Vivo
                // check run.
                try {
                    if(Utils.hasNotchInOppo(this)){
                        binding.lh.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(Utils.hasNotchInVivo(this)){
                    binding.lh.setVisibility(View.VISIBLE);
                }
            }
        }
        binding.ivBuy.setOnClickListener(this);
        // Two requests go out together; their callbacks arrive in any order, which is why
        // completion is counted in flags rather than chained.
        getConvertibleShopList();
        getExchangeRule();
        initData();
    }

    public void initData(){

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBuy:
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("click_go_exchange",new Bundle());
                }
                // ShopEntity is set only by getConvertibleShopDetail. A tap on ivBuy before the
                // detail has loaded is ignored.
                if(ShopEntity == null){
                    break;
                }
                // Both the coin price and the level limit must be met. For example, with coin 500,
                // a price of 300, level 2 and a limit of 3, the exchange is not requested.
                if(coin>=ShopEntity.getCoin()&&level >= ShopEntity.getLimitLevel()){
                    getAbleExchange();
                }else{
                   String tv="";
                    // Level is tested first, so a user short on both level and coins sees only the
                    // level message.
                    if(level<ShopEntity.getLimitLevel()){
                        tv = getString(R.string.fragment_me_new_text_139);
                    }else  if(coin<ShopEntity.getCoin()){
                        tv = getString(R.string.fragment_me_new_text_140);
                    }

                    // Type 1 keeps the ll_fenxiang row visible; type 2 hides it.
                    showPhotoSelectorPopwindow(tv,1);
                }
                break;
        }
    }

    /**
     * 获取兑换商品详情
     */
    private void getConvertibleShopList(){
        mExchangeShopPresenter.getConvertibleShopList(host,shopId);
    }

    /**
     * 获取兑换规则
     */
    private void getExchangeRule(){
        // Requests the rule with the literal 1 and no token.
        mExchangeShopPresenter.getExchangeRule(host,1);
    }

    /**
     * 兑换
     */
    private void getAbleExchange(){
        // The only presenter call that sends the user token; the answer arrives in
        // getAbleExchange(boolean, String).
        mExchangeShopPresenter.getAbleExchange(host,shopId,token);
    }

    @Override
    public void getConvertibleShopList(List<ConvertibleShopListEntity> dataList) {

    }

    @Override
    public void getExchangeRule(ExchangeRule exchangeRule) {
        // Counts this response before the content check, so an empty rule still lets the loading
        // view clear.
        flags++;
        requestSuccess();
        if(!TextUtils.isEmpty(exchangeRule.getInfo())) {
            // Wraps the server HTML fragment in a minimal page with a device-width viewport. With
            // a null base URL, relative links in the fragment have nothing to resolve against.
            String data ="<!DOCTYPE doctype html><html><head><meta charset=\"utf-8\"><meta content=\"width=device-width\"name=\"viewport\"></meta></meta></head>"
                    + exchangeRule.getInfo()+"</html>";
            Timber.tag("html").i(data);
            binding.tvRuleinfor.loadDataWithBaseURL(null, data, "text/html; charset=UTF-8", null, null);
        }
    }

    @Override
    public void getConvertibleShopListPicture(ArrayList<InfoCarouselBean> dataList) {

    }

    @Override
    public void getConvertibleShopDetail(ConvertibleShopListEntity shopEntity) {
        // Counted before the views are filled, so the loading view may hide slightly before the
        // text appears.
        flags++;
        requestSuccess();
        this.ShopEntity = shopEntity;
        binding.tvPrice.setText(""+ShopEntity.getCoin());
        binding.tvName.setText(ShopEntity.getTitle());
        binding.tvSYcout.setText(getString(R.string.fragment_me_new_text_141)+ShopEntity.getCount()+getString(R.string.fragment_me_new_text_142));
        // A limit bound of -1 means no level range is shown, only the per-user count. Equal bounds
        // show one level, e.g. min 3 and max 3 give "…3…". Different bounds show a range, e.g. min
        // 2 and max 5 give "…2 ~ lv5…".
        if(ShopEntity.getLimitLevelMin()==-1||ShopEntity.getLimitLevelMax()==-1){
            binding.tvMarkName.setText(getString(R.string.fragment_me_new_text_143)+ShopEntity.getLimitCount()+getString(R.string.fragment_me_new_text_142));
        }else{
            if(ShopEntity.getLimitLevelMin()==ShopEntity.getLimitLevelMax()){

                binding.tvMarkName.setText(getString(R.string.fragment_me_new_text_144)+ShopEntity.getLimitLevelMin()+
                        getString(R.string.fragment_me_new_text_145)+ShopEntity.getLimitCount()
                        +getString(R.string.fragment_me_new_text_142));
            }else{
                binding.tvMarkName.setText(getString(R.string.fragment_me_new_text_146)+ShopEntity.getLimitLevelMin()
                        +" ~ lv"+ShopEntity.getLimitLevelMax()+
                        getString(R.string.fragment_me_new_text_145)+ShopEntity.getLimitCount()
                        +getString(R.string.fragment_me_new_text_142));
            }

        }
        if(!TextUtils.isEmpty(shopEntity.getIntro())) {
            // The inline style caps images at the page width and centres table cells, so wide
            // intro content does not force horizontal scrolling.
            String data ="<!DOCTYPE doctype html><html><head><meta charset=\"utf-8\"><meta content=\"IE=edge\" http-equiv=\"X-UA-Compatible\"><meta content=\"width=device-width, initial-scale=1\" name=\"viewport\"><style>img {max-width: 100%;height:auto} table tr>td{text-align: center;height: 44px;word-break: break-all;}</style></meta></meta></meta></head>"
                    + shopEntity.getIntro()+"</html>";
            Timber.tag("html").i(data);
            binding.tvDes.loadDataWithBaseURL(null, data, "text/html; charset=UTF-8", null, null);
        }
        if(shopEntity.getImgList().size()>0){
            List<String> dataList = new ArrayList<>();
            for (ConvertibleShopListEntity.ImgListBean s :shopEntity.getImgList() ) {
                dataList.add(s.getImg());
            }
            if(dataList.size()>0){
                // A single image gets a one-hour play delay (3600000 ms) and transparent hint
                // dots, so it effectively stays still. Several images rotate every 4000 ms with
                // white dots.
                if(dataList.size()==1){
                    initBanner(3600000,true);
                }else{
                    initBanner(4000,false);
                }
                // setData already calls notifyDataSetChanged; the second call repeats it.
                pageAdaper.setData(dataList);
                pageAdaper.notifyDataSetChanged();
            }
        }
    }

    /**
     * 兑换结果
     * @param able
     */
    @Override
    public void getAbleExchange(boolean able,String message) {
        if(able){
            if (mEventLogger != null) {
                mEventLogger.logFirebase("exchange_success",new Bundle());
            }
            // The activity is not finished here, so returning from the result screen comes back to
            // this detail page.
            Intent intent = new Intent(getApplicationContext(), ExchangeInfoExitActivity.class);
            Bundle bundle = new Bundle();
            // ShopEntity is passed as Serializable under "itemList"; ConvertibleShopListEntity
            // must stay Serializable for this to work.
            bundle.putSerializable("itemList", ShopEntity);
            bundle.putInt("tag",mTag);
            intent.putExtras(bundle);
            startActivity(intent);
        }else {
            showPhotoSelectorPopwindow(message,2);
        }
    }

    @Override
    public void fail(String message) {
        // Any failed request hides the loading view immediately, whatever flags holds.
        requestError();
        Utils.showToast(ExchangeShopDetailActivity.this, message);
    }

    private void requestSuccess(){
        // Uses an exact comparison, so the loading view is hidden only on the second success. For
        // example, rule then detail gives 1 then 2, and it hides on the detail callback.
        if(flags==2){
            binding.loading.setVisibility(View.GONE);
            binding.ivcoin.setVisibility(View.VISIBLE);
        }
        initData();
    }

    private void requestError(){
        binding.loading.setVisibility(View.GONE);
        binding.ivcoin.setVisibility(View.VISIBLE);
    }


    /**
     * Supplies banner pages from a list of image URLs. LoopPagerAdapter receives the real item
     * count from getRealCount.
     */
    private class MyPageAdapter extends LoopPagerAdapter {
        private List<String> list = new ArrayList<>();

        public MyPageAdapter(RollPagerView rollPagerView) {
            super(rollPagerView);
        }

        public void setData(List<String> array) {
            // Replaces the list reference rather than copying it, so later changes to the caller's
            // list show up here.
            this.list = array;
            notifyDataSetChanged();
        }

        @Override
        public View getView(ViewGroup container, int position) {
            // Builds a fresh ImageView for each page. Glide loads the URL into it and shows
            // morenicon until the image arrives; a null entry becomes the string "null".
            ImageView view = new ImageView(container.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(ExchangeShopDetailActivity.this).load("" + list.get(position)).placeholder(R.drawable.morenicon).into(view);

            return view;
        }

        @Override
        public int getRealCount() {
            return list.size();
        }
    }

    private void initBanner(int mPlayDelay, boolean isScroll) {
        binding.banner.setPlayDelay(mPlayDelay);
        // The page change animation always lasts 500 ms, whichever mode is chosen.
        binding.banner.setAnimationDurtion(500);
        if (isScroll) {
            binding.banner.setHintView(new ColorPointHintView(this, Color.parseColor("#00ffffff"), Color.parseColor("#00ffffff")));
            // mViewPager is checked before use because the banner may not have created it yet.
            if(binding.banner.mViewPager != null){
                binding.banner.mViewPager.setScrollble(true);
            }
        } else {
            binding.banner.setHintView(new ColorPointHintView(this, Color.parseColor("#ffffff"), Color.parseColor("#ffffff")));
            if(binding.banner.mViewPager != null){
                binding.banner.mViewPager.setScrollble(false);
                binding.banner.mViewPager.setCanLeft(true);
            }
        }
    }

    private MyPageAdapter pageAdaper;

    @Override
    protected void onStart() {
        super.onStart();
    }


    private void setScroll() {
        binding.sc.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The threshold is screen width × 13 / 15 minus 60dp. On a 1080px-wide screen at
            // density 3, that is 936 − 180 = 756px. Past it, the toolbar collapses to 56dp with a
            // white background and no padding.
            if (scrollY > ((UIUtils.getScreenWidth() * 13) / 15 - Utils.dip2px(ExchangeShopDetailActivity.this, 60))) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.toolbar.getLayoutParams();//获取当前控件的布局对象
                params.height = Utils.dip2px(ExchangeShopDetailActivity.this, 56);//设置当前控件布局的高度
                params.width = UIUtils.getScreenWidth(ExchangeShopDetailActivity.this);//设置当前控件布局的宽度
                binding.toolbar.setLayoutParams(params);//设置当前控件布局的高度
                binding.toolbar.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.toolbar.setPadding(0,Utils.dip2px(ExchangeShopDetailActivity.this,0),0,0);
                // Whichever spacer matches the status bar case (vv when a height is known, lh
                // otherwise) is shown in white, so the bar area matches the collapsed toolbar.
                if (getStatusBarHeight() > 0) {
                    binding.vv.setVisibility(View.VISIBLE);
                    binding.vv.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    binding.lh.setVisibility(View.VISIBLE);
                    binding.lh.setBackgroundColor(Color.parseColor("#ffffff"));
                }

            } else {
                // Runs on every scroll event below the threshold, resetting the layout params and
                // background each time.
                setToolbar();
            }


        });
    }

    //获取通知栏高度
    public int getStatusBarHeight() {
        int result = 0;
        try {
            // Reads the platform dimen "status_bar_height" by name. If it is absent or zero, 25dp
            // is used instead.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
            if (result == 0) {
                result = Utils.dip2px(ExchangeShopDetailActivity.this, 25);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The token parameter hides the field of the same name and only selects the popup type. Type 2
     * hides ll_fenxiang; any other value keeps it.
     */
    public void showPhotoSelectorPopwindow( String info,int token) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.activity_exchange_bottom_dialog, null);
        PopupWindow pop = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The alpha is 1f both here and on dismiss, so the window behind the popup is never
        // dimmed.
        backgroundAlpha(1f);
        pop.setBackgroundDrawable(new BitmapDrawable());
        // Focusable lets the popup take input, such as the Back key, while it is shown.
        pop.setFocusable(true);
        pop.showAtLocation(binding.actionLayout, Gravity.BOTTOM, 0, 0);
        pop.setOnDismissListener(() -> backgroundAlpha(1f));

        TextView tvinfo = v.findViewById(R.id.tv_reason);
        tvinfo.setText(info);
        LinearLayout ll_fenxiang = v.findViewById(R.id.ll_fenxiang);
        if(token==2){  //兑换失败时隐藏
            ll_fenxiang.setVisibility(View.GONE);
        }
        LinearLayout ll_baoliao = v.findViewById(R.id.ll_baoliao);
        LinearLayout ll_haowu = v.findViewById(R.id.ll_haowu);
        LinearLayout ll_haowen = v.findViewById(R.id.ll_haowen);
        TextView tv_cancel = v.findViewById(R.id.tv_clear);

        // Each action row opens its target screen through mNavigator and then dismisses the popup.
        // vView and tv_clear only dismiss it.
        ll_baoliao.setOnClickListener(view -> {
            mNavigator.baoliao(ExchangeShopDetailActivity.this);
            pop.dismiss();
        });

        ll_haowu.setOnClickListener(view -> {
            mNavigator.postTreasure(ExchangeShopDetailActivity.this, null,"failed to exchange");
            pop.dismiss();
        });

        ll_haowen.setOnClickListener(view -> {
            mNavigator.haowen(ExchangeShopDetailActivity.this,"failed to exchange" );
            pop.dismiss();
        });

        v.findViewById(R.id.vView).setOnClickListener(view -> {
            pop.dismiss();
        });

        tv_cancel.setOnClickListener(view -> {
            pop.dismiss();
        });
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    public void onDestroy() {
        super.onDestroy();
        // mExchangeShopPresenter is created in initView, which onCreate always calls, so it is
        // non-null here.
        mExchangeShopPresenter.cancelTag();
    }
}
