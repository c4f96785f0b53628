/*
 * Shows one shop product. onCreate reads the "id" and "from" extras, initView wires the views and
 * the login receiver, and setAppBar requests the product detail and contact info. Every response
 * arrives in onSuccess, which branches on its request type code: 1 detail, 4 cart count, 100 added
 * to cart, 500 contact, 1000 spec price. Buttons store intoType before the token check, so a later
 * "login" broadcast can resume the action. goBuy turns the chosen specs into an attValue string
 * and either posts to the cart or opens OrderDetailActivity.
 */
package fr.peldezo.peldezo.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.RollPagerView;
import fr.peldezo.peldezo.view.SggPop;
import fr.peldezo.peldezo.view.WebPop;
import fr.peldezo.peldezo.view.hintview.ColorPointHintView;
import fr.peldezo.peldezo.view.hintview.LoopPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Product detail screen that is also the click listener for the supplier name and five image
 * views.
 */
public class MarkDetailActivity extends BaseBarNetActivity implements View.OnClickListener {
    private Intent intent;
    private String id, assemblyName;
    private RollPagerView banner;
    private TextView tvPrice, tvRmb, tvOldPrice, tvName, tvMarkName, tvNum;
    private View vv, lh;
    private WebView web, web1;
    private Navigator navigator;
    private MyPageAdapter pageAdaper;
    private List<String> bannerList;
    private List<String> textList;
    private ImageView ivDgzf, ivKf, ivCar, ivAdd, ivBuy;
    public String contact;
    /**
     * Which action to resume after login: 1 opens the cart, 2 adds to the cart, 3 buys now.
     * onClick sets it, and the login receiver and goBuy read it.
     */
    private int intoType;
    /**
     * Data object of the latest detail (type 1) or spec-price (type 1000) response; the price
     * branch overwrites what the detail branch stored.
     */
    private JSONObject obj;
    private SggPop sggPop;
    private WebPop webPop;
    private LoginBraoCast braoCast;
    private List<GgBean> ggList;
    /**
     * ggString holds the attValue built by the last goBuy call, as spec_id:spec_value_id pairs
     * joined by ';'. goodsSpecFormat keeps the raw spec JSON that is passed on to the order.
     */
    private String ggString, s_gg, supplierId, goodsName, goodsDesc, brandName, supplierName, supplierDesc;
    /**
     * Prices are integer hundredths: a promotePrice of 123456 is displayed as 1234.56. The promote
     * prices are public; the market prices are private.
     */
    private int buyNum, marketPrice, marketPriceRMB;
    public int promotePrice, promotePriceRMB;
    private Bundle eventBundle;
    private boolean shippingFee;
    private int weight;
    private String goodsSpecFormat, from;
    @BindView(R.id.loading)
    TextView mLoadingView;

    @Override
    public void onSuccess(JSONObject obj, int type) {
        // Type 1000 responses are judged by their own code field below, so only the other types go
        // through ShopUtils.isFail, which stops processing and shows the failure text.
        if (type != 1000) {
            if (ShopUtils.isFail(MarkDetailActivity.this, obj)) {
                mLoadingView.setText("加载失败");
                return;
            }
        }
        if (type == 1) {
            mLoadingView.setVisibility(View.GONE);
            if (obj.has("data")) {
                this.obj = obj.optJSONObject("data");
                if (this.obj != null) {
                    shippingFee = this.obj.optBoolean("shippingFee");
                    weight = this.obj.optInt("weight");
                    supplierId = this.obj.optString("supplierId");
                    goodsName = this.obj.optString("goodsName");
                    goodsDesc = this.obj.optString("goodsDesc");
                    brandName = this.obj.optString("brandName");
                    assemblyName = this.obj.optString("assemblyName");
                    marketPrice = this.obj.optInt("marketPrice");
                    promotePrice = this.obj.optInt("promotePrice");
                    marketPriceRMB = this.obj.optInt("marketPriceRMB");
                    promotePriceRMB = this.obj.optInt("promotePriceRMB");
                    supplierName = this.obj.optString("supplierName");
                    supplierDesc = this.obj.optString("supplierDesc");

                    // Dividing by 100.0 gives the decimal amount: a promotePriceRMB of 9900 is
                    // formatted from 99.0 after the ¥ prefix.
                    tvPrice.setText("€" + ShopUtils.formatDecimal(promotePrice / 100.0));
                    tvRmb.setText("约¥" + ShopUtils.formatDecimal(promotePriceRMB / 100.0));
                    // With no market price, the struck-through old price is hidden and the
                    // layout's font sizes stay unchanged.
                    if (marketPrice == 0) {
                        tvOldPrice.setVisibility(View.GONE);
                    } else {
                        // Fonts shrink as the promote price gains digits. 250000 (2500.00) falls
                        // in the >= 100000 band and gets 20/12/12; below 10000 the layout sizes
                        // remain.
                        if (promotePrice >= 10000000) {
                            tvPrice.setTextSize(16);
                            tvRmb.setTextSize(10);
                            tvOldPrice.setTextSize(10);
                        } else if (promotePrice >= 1000000) {
                            tvPrice.setTextSize(18);
                            tvRmb.setTextSize(11);
                            tvOldPrice.setTextSize(11);
                        } else if (promotePrice >= 100000) {
                            tvPrice.setTextSize(20);
                            tvRmb.setTextSize(12);
                            tvOldPrice.setTextSize(12);
                        } else if (promotePrice >= 10000) {
                            tvPrice.setTextSize(22);
                            tvRmb.setTextSize(13);
                            tvOldPrice.setTextSize(13);
                        }
                        tvOldPrice.setText("€" + ShopUtils.formatDecimal(marketPrice / 100.0) + "   约¥" + ShopUtils.formatDecimal(marketPriceRMB / 100.0));
                    }
                    // The description is wrapped in a page whose viewport meta and img max-width
                    // keep images within the screen width. An empty description leaves the WebView
                    // unloaded.
                    if (!TextUtils.isEmpty(goodsDesc))
                        web.loadDataWithBaseURL(null, "<!DOCTYPE doctype html><html><head><meta charset=\"utf-8\"><meta content=\"IE=edge\" http-equiv=\"X-UA-Compatible\"><meta content=\"width=device-width, initial-scale=1\" name=\"viewport\"><style>img {max-width: 100%;}</style></meta></meta></meta></head>"
                                + goodsDesc + "</html>", "text/html", "UTF-8", null);
                    //分享传参
                    textList = new ArrayList<>();
                    // The share text list holds only the display name; ivDgzf passes it on to
                    // DgSendshopActivity.
                    textList.add("" + assemblyName);
                    tvName.setText(ShopUtils.checkNull(assemblyName));
                    // Analytics event for viewing the product, logged only when the base class
                    // provides mEventLogger.
                    Bundle bundle = new Bundle();
                    bundle.putString("category", "" + from);
                    bundle.putString("product_name", "" + assemblyName);
                    if (mEventLogger != null)
                        mEventLogger.logFirebase("show_dg_mall_product_page", bundle);
                    tvMarkName.setText(ShopUtils.checkNull(supplierName));
                    // The supplier WebView is shown only for a non-empty description, styled with
                    // large gray text and width-fitted images.
                    if (TextUtils.isEmpty(supplierDesc)) {
                        web1.setVisibility(View.GONE);
                    } else {
                        web1.setVisibility(View.VISIBLE);
                        String webData = "<html><head><style>* {font-size:28px;color:#b4b4b4;}p{color:#b4b4b4;}img{max-width: 100%; width:auto; height: auto;}</style></head><body>"
                                + supplierDesc + "</body></html>";
                        web1.loadDataWithBaseURL(null, webData, "text/html", "utf-8", null);
                    }
                    // goodsImg is parsed with Gson as a JSON array of image URLs. An empty result
                    // gets one empty entry, so the adapter still has one page that shows the
                    // placeholder.
                    if (this.obj.has("goodsImg") && this.obj.opt("goodsImg") != null) {
                        bannerList = new Gson().fromJson(this.obj.optString("goodsImg").toString(), new TypeToken<List<String>>() {
                        }.getType());
                        if (bannerList == null)
                            bannerList = new ArrayList<>();
                        if (bannerList.size() == 0)
                            bannerList.add("");
                        if (bannerList != null && bannerList.size() > 0) {
                            // A single image gets a one-hour play delay (60*60*1000 = 3600000 ms)
                            // and transparent hint dots; several images rotate every 4000 ms.
                            if (bannerList.size() == 1) {
                                initBanner(60 * 60 * 1000, true);
                            } else {
                                initBanner(4000, false);
                            }
                            pageAdaper.setData(bannerList);
                        }
                    }
                    // Spec groups are parsed from goodsSpecFormat, and the first value of each
                    // non-empty group is preselected, so the popup opens with a default choice per
                    // group.
                    if (this.obj.has("goodsSpecFormat") && this.obj.opt("goodsSpecFormat") != null) {
                        goodsSpecFormat = this.obj.optString("goodsSpecFormat").toString();
                        ggList = new Gson().fromJson(this.obj.optString("goodsSpecFormat").toString(), new TypeToken<List<GgBean>>() {
                        }.getType());
                        if (ggList != null && ggList.size() > 0) {
                            for (int i = 0; i < ggList.size(); i++) {
                                if (ggList.get(i).value != null && ggList.get(i).value.size() > 0) {
                                    ggList.get(i).value.get(0).select = true;
                                }
                            }
                        }
                    }
                }
            }
        } else if (type == 4) {
            // The cart count shows as a badge unless it is empty or "0".
            if (obj.has("data")) {
                String num = obj.optString("data");
                if (!TextUtils.isEmpty(num) && !num.equals("0")) {
                    tvNum.setVisibility(View.VISIBLE);
                    tvNum.setText(num);
                } else {
                    tvNum.setVisibility(View.GONE);
                }
            }
        } else if (type == 100) {
            // After a successful add, the cart count is fetched again so the badge updates, then a
            // toast confirms.
            getCarNum();
            Utils.showToast(MarkDetailActivity.this, "添加成功，在购物车等亲～");
        } else if (type == 500) {
            // Stores the contact string used by ivKf; while it is null, ivKf requests it again.
            if (obj.has("data")) {
                JSONObject data = obj.optJSONObject("data");
                if (data != null && data.has("contact")) {
                    contact = data.optString("contact");
                }
            }
        } else if (type == 1000) {
            // For the spec price, code 0 updates the stored prices and pushes them to an existing
            // popup; any other code sends -1, -1 to it. Prices from this branch also go into
            // goBuy's order bean.
            if (obj.has("code")) {
                if (obj.optInt("code") == 0) {
                    if (obj.has("data")) {
                        this.obj = obj.optJSONObject("data");
                        if (this.obj != null) {
                            shippingFee = this.obj.optBoolean("shippingFee");
                            marketPrice = this.obj.optInt("marketPrice");
                            promotePrice = this.obj.optInt("promotePrice");
                            marketPriceRMB = this.obj.optInt("marketPriceRMB");
                            promotePriceRMB = this.obj.optInt("promotePriceRMB");
                            if (sggPop != null)
                                sggPop.setPrice(promotePrice, promotePriceRMB);
                        }
                    }
                } else {
                    if (sggPop != null)
                        sggPop.setPrice(-1, -1);
                }
            }

        }
    }

    @Override
    public void onFail(int type) {
        // Any failed request, whatever its type, replaces the loading label text.
        mLoadingView.setText("加载失败");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mark_detail);
        // Binding must follow setContentView so that R.id.loading exists. The extras are read
        // before setAppBar builds the detail URL from id.
        ButterKnife.bind(this);
        from = getIntent().getStringExtra("from");
        id = getIntent().getStringExtra("id");
        // initView must run before setAppBar, because the responses write into the views it looks
        // up.
        initView();
        setAppBar();
    }

    private void initView() {
        setToolbarTitle("");
        vv = findViewById(R.id.vv);
        lh = findViewById(R.id.lh);
        banner = findViewById(R.id.banner);
        tvPrice = findViewById(R.id.tvPrice);
        tvRmb = findViewById(R.id.tvRmb);
        tvOldPrice = findViewById(R.id.tvOldPrice);
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the existing paint flags and crosses out the old
        // price.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvName = findViewById(R.id.tvName);
        tvMarkName = findViewById(R.id.tvMarkName);
        web1 = findViewById(R.id.web1);
        ivDgzf = findViewById(R.id.ivDgzf);
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // ivDgzf is sized to 35% of the screen width with a 116:27 aspect. On a 1080 px screen, w
        // = 378 and height = 378*27/116 = 87 after integer division.
        int w = width * 35 / 100;
        ViewGroup.LayoutParams shareParams = ivDgzf.getLayoutParams();
        shareParams.width = w;
        shareParams.height = w * 27 / 116;
        tvNum = findViewById(R.id.tvNum);
        ivKf = findViewById(R.id.ivKf);
        ivCar = findViewById(R.id.ivCar);
        ivAdd = findViewById(R.id.ivAdd);
        ivBuy = findViewById(R.id.ivBuy);
        web = findViewById(R.id.web);
        pageAdaper = new MyPageAdapter(banner);
        banner.setAdapter(pageAdaper);
        //javascript
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowFileAccess(false);//是否允许数据文件流 file
        webSettings.setUseWideViewPort(true);//适应宽度
        webSettings.setLoadWithOverviewMode(true);//自动缩小页面以适应屏幕
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持新窗口
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//网页排列换行
        // Every link tapped in the description goes to mNavigator.externalWebView, which is
        // created on first use. Returning true keeps this WebView on the loaded description.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (mNavigator == null)
                    mNavigator = new Navigator();
                mNavigator.externalWebView(MarkDetailActivity.this, url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        WebSettings webSettings1 = web1.getSettings();
        webSettings1.setJavaScriptEnabled(false);
        webSettings1.setDefaultTextEncodingName("UTF-8");
        webSettings1.setAllowFileAccess(false);//是否允许数据文件流 file
        webSettings1.setUseWideViewPort(true);//适应宽度
        webSettings1.setLoadWithOverviewMode(true);//自动缩小页面以适应屏幕
        webSettings1.setJavaScriptCanOpenWindowsAutomatically(true);//支持新窗口
        webSettings1.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//网页排列换行
        //banner
        ViewGroup.LayoutParams para = banner.getLayoutParams();
        // The banner is made square: screen width by screen width.
        para.width = UIUtils.getScreenWidth(this);
        para.height = UIUtils.getScreenWidth(this);
        setScroll();
        // 获取状态栏高度
        if (getStatusBarHeight() > 0) {
            // The vv spacer takes the status bar's height so content sits below it.
            ViewGroup.LayoutParams param = vv.getLayoutParams();
            param.width = UIUtils.getScreenWidth();
            param.height = getStatusBarHeight();
        } else {
            // Only when the status bar height is 0 do manufacturer-specific notch checks decide
            // whether the lh view is shown.
            if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                if (Utils.hasNotchInXiaoMi(this)) {
                    //小米刘海屏
                    lh.setVisibility(View.VISIBLE);
                }
            } else if (Build.MANUFACTURER.toLowerCase().contains("huawei")) {
                if (Utils.hasNotchInHuawei(this)) {
                    //华为刘海屏
                    lh.setVisibility(View.VISIBLE);
                }
            } else {
                // This notch check is wrapped so that an exception from it still lets the next
                // check run.
                try {
                    if (Utils.hasNotchInOppo(this)) {
                        //Oppo刘海屏
                        lh.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
                if (Utils.hasNotchInVivo(this)) {
                    //Vivo刘海屏
                    lh.setVisibility(View.VISIBLE);
                }
            }
        }
        tvMarkName.setOnClickListener(this);
        ivDgzf.setOnClickListener(this);
        ivKf.setOnClickListener(this);
        ivCar.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivBuy.setOnClickListener(this);
        // The login receiver is registered here and unregistered in onDestroy; the two calls must
        // stay paired.
        initBrodCast();
    }

    private void setAppBar() {
        // Type 1 fetches the product by id; getInfo then fetches the contact info as type 500.
        sendGet(ShopUtils.ShopDetail + id, new String[]{}, new String[]{}, 1);
        getInfo();
    }

    /**
     * Tints the toolbar navigation icon; mToolbar must already have a navigation icon.
     */
    private void setArrowColor(int tintColor) {
        mToolbar.getNavigationIcon().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvMarkName:
                // Opens the supplier's shop with the supplierId and name from the detail response.
                intent = new Intent(MarkDetailActivity.this, MarkShopActivity.class);
                intent.putExtra("id", supplierId);
                intent.putExtra("name", "" + supplierName);
                startActivity(intent);
                break;
            case R.id.ivDgzf:
                // Sharing needs images. bannerList is set only after a detail response with
                // goodsImg, and an empty array there still yields one entry.
                if (bannerList != null && bannerList.size() != 0) {
                    eventBundle = new Bundle();
                    eventBundle.putString("product_name", "" + assemblyName);
                    if (mEventLogger != null)
                        mEventLogger.logFirebase("dg_mall_product_repost", eventBundle);
                    intent = new Intent(MarkDetailActivity.this, DgSendshopActivity.class);
                    intent.putStringArrayListExtra("text", (ArrayList<String>) textList);
                    intent.putStringArrayListExtra("img", (ArrayList<String>) bannerList);
                    startActivity(intent);
                } else {
                    Utils.showToast(MarkDetailActivity.this, "图片为空");
                }
                break;
            case R.id.ivKf:
                // Without contact info, because type 500 has not been answered yet, a toast is
                // shown and the request is sent again.
                if (contact == null) {
                    Utils.showToast(MarkDetailActivity.this, "获取客服信息失败,请稍后重试");
                    getInfo();
                    return;
                }
                eventBundle = new Bundle();
                eventBundle.putString("category", "product_page");
                if (mEventLogger != null)
                    mEventLogger.logFirebase("click_dg_mall_contact", eventBundle);
                // The popup is built once, with the contact value at the first tap, and reused
                // afterwards.
                if (webPop == null) {
                    webPop = new WebPop();
                    webPop.showSelectPop(this, contact);
                }
                webPop.show();
                break;
            case R.id.ivCar:
                // intoType is recorded before the token check so that the login broadcast can
                // finish this action.
                intoType = 1;
                if (navigator == null)
                    navigator = new Navigator();
                // An empty token opens the navigator's entry screen, and the action waits for the
                // login broadcast.
                if (TextUtils.isEmpty(getToken())) {
                    navigator.WXEntry(this);
                    return;
                }
                intent = new Intent(MarkDetailActivity.this, MyCarActivity.class);
                intent.putExtra("from", "product_page");
                startActivity(intent);
                break;
            case R.id.ivAdd:
                Bundle bundle = new Bundle();
                bundle.putString("batton_name", "add_to_cart");
                if (mEventLogger != null)
                    mEventLogger.logFirebase("dg_mall_shopping_batton", bundle);
                intoType = 2;
                if (navigator == null)
                    navigator = new Navigator();
                if (TextUtils.isEmpty(getToken())) {
                    navigator.WXEntry(this);
                    return;
                }
                // The spec popup is built once from this activity and ggList, then reused by both
                // add and buy; intoType tells goBuy which of the two to perform.
                if (sggPop == null) {
                    sggPop = new SggPop();
                    sggPop.showSelectPop(this, ggList);
                }
                sggPop.show();
                break;
            case R.id.ivBuy:
                bundle = new Bundle();
                bundle.putString("batton_name", "buy_now");
                if (mEventLogger != null)
                    mEventLogger.logFirebase("dg_mall_shopping_batton", bundle);
                intoType = 3;
                if (navigator == null)
                    navigator = new Navigator();
                if (TextUtils.isEmpty(getToken())) {
                    navigator.WXEntry(this);
                    return;
                }
                if (sggPop == null) {
                    sggPop = new SggPop();
                    sggPop.showSelectPop(this, ggList);
                }
                sggPop.show();
                break;
        }
    }

    /**
     * time is the auto-play delay in ms, and pages animate over 500 ms. single makes both hint-dot
     * colors fully transparent, so the dots are hidden.
     */
    private void initBanner(int time, boolean single) {
        banner.setPlayDelay(time);
        banner.setAnimationDurtion(500);
        if (single) {
            banner.setHintView(new ColorPointHintView(this, Color.parseColor("#00ffffff"), Color.parseColor("#00ffffff")));
            if (banner.mViewPager != null)
                banner.mViewPager.setScrollble(true);
        } else {
            banner.setHintView(new ColorPointHintView(this, Color.parseColor("#FFDB38"), Color.parseColor("#9B9B9B")));
            if (banner.mViewPager != null) {
                banner.mViewPager.setScrollble(false);
                banner.mViewPager.setCanLeft(true);
            }
        }
    }

    /**
     * Looping adapter for the banner. getRealCount reports the actual number of images, and
     * getView builds one ImageView per position, loaded by Glide with a placeholder.
     */
    private class MyPageAdapter extends LoopPagerAdapter {
        private List<String> rotateYiMG = new ArrayList<>();

        public MyPageAdapter(RollPagerView viewPager) {
            super(viewPager);
        }

        public void setData(List<String> list) {
            // The list is kept by reference, not copied; notifyDataSetChanged rebuilds the pages.
            this.rotateYiMG = list;
            notifyDataSetChanged();

        }

        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Prefixing "" turns a null entry into the string "null" rather than passing null to
            // Glide.
            Glide.with(MarkDetailActivity.this).load("" + rotateYiMG.get(position))
                    .placeholder(R.drawable.morenicon)
                    .into(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            return view;
        }

        @Override
        public int getRealCount() {
            return rotateYiMG.size();
        }

    }

    private void getCarNum() {
        // The cart count needs the token, so it is sent through sendGetToken as type 4.
        sendGetToken(ShopUtils.CarNum, new String[]{}, new String[]{}, 4);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Refreshing on every start keeps the badge current after returning from the cart or order
        // screens.
        getCarNum();
    }

    private void initBrodCast() {
        braoCast = new LoginBraoCast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("login");
        // Listens only for the "login" action.
        registerReceiver(braoCast, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(braoCast);
    }

    private class LoginBraoCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // On login, the cart count is refreshed and then the action stored in intoType
            // resumes; 0, before any button press, only refreshes.
            if (intent != null) {
                getCarNum();
                Log.e("ying", "intoType" + intoType);
                if (intoType == 1) {
                    startActivity(new Intent(MarkDetailActivity.this, MyCarActivity.class).putExtra("from", "product_page"));
                } else if (intoType == 2) {
                    if (sggPop == null) {
                        sggPop = new SggPop();
                        sggPop.showSelectPop(MarkDetailActivity.this, ggList);
                    }
                    sggPop.show();
                } else if (intoType == 3) {
                    if (sggPop == null) {
                        sggPop = new SggPop();
                        sggPop.showSelectPop(MarkDetailActivity.this, ggList);
                    }
                    sggPop.show();
                }
            }
        }
    }

    //添加至购物车
    private void addToCar() {
        // Posts goodsId and num as type 100, and adds attValue only when goBuy produced a spec
        // string.
        if (TextUtils.isEmpty(ggString))
            sendPostToken(ShopUtils.AddToCar, new String[]{"goodsId", "num"}, new String[]{id, "" + buyNum}, 100);
        else
            sendPostToken(ShopUtils.AddToCar, new String[]{"goodsId", "num", "attValue"}, new String[]{id, "" + buyNum, ggString}, 100);
    }

    public void goBuy(List<GgBean> ggList, int number) {
        buyNum = number;
        // ggString is reset and rebuilt from the selection on each call. With spec 3 value 7 and
        // spec 5 value 2 selected, it becomes "3:7;5:2".
        ggString = "";
        if (ggList != null && ggList.size() > 0) {
            for (int i = 0; i < ggList.size(); i++) {
                if (ggList.get(i).value != null && ggList.get(i).value.size() > 0) {
                    for (int j = 0; j < ggList.get(i).value.size(); j++) {
                        if (ggList.get(i).value.get(j).select) {
                            Log.e("zying", "选中第" + (i + 1) + "级的第" + (j + 1) + "列" + "  ");
                            if (TextUtils.isEmpty(ggString))
                                ggString = ggList.get(i).spec_id + ":" + ggList.get(i).value.get(j).spec_value_id;
                            else
                                ggString = ggString + ";" + ggList.get(i).spec_id + ":" + ggList.get(i).value.get(j).spec_value_id;
                        }
                    }
                }
            }
        }
        // intoType 2 adds to the cart. intoType 3 packs one SecondCarBean with this product's id,
        // count, weight, price, images, name, spec format and selection, then opens
        // OrderDetailActivity with the supplier id and name.
        if (intoType == 2) {
            addToCar();
        } else if (intoType == 3) {
            List<SecondCarBean> list = new ArrayList<>();
            SecondCarBean bean = new SecondCarBean();
            bean.id = id;
            bean.num = buyNum;
            bean.weight = weight;
            bean.promotePrice = promotePrice;
            bean.goodsImg = bannerList;
            bean.assemblyName = assemblyName;
            bean.goodsSpecFormat = goodsSpecFormat;
            bean.attValueItems = ggString;
            bean.shippingFee = shippingFee;
            list.add(bean);
            intent = new Intent(MarkDetailActivity.this, OrderDetailActivity.class);
            intent.putExtra("id", supplierId);
            // The list travels as a Serializable extra, so SecondCarBean and its contents must be
            // serializable.
            intent.putExtra("listobj", (Serializable) list);
            intent.putExtra("name", "" + supplierName);
            intent.putExtra("fromDetail", true);
            startActivity(intent);
        }

    }

    /**
     * Builds the same spec string as goBuy, but in a local that leaves the field untouched, and
     * requests its price as type 1000. With nothing selected, no request is sent.
     */
    public void updataPrice(List<GgBean> ggList) {
        String ggString = "";
        if (ggList != null && ggList.size() > 0) {
            for (int i = 0; i < ggList.size(); i++) {
                if (ggList.get(i).value != null && ggList.get(i).value.size() > 0) {
                    for (int j = 0; j < ggList.get(i).value.size(); j++) {
                        if (ggList.get(i).value.get(j).select) {
                            if (TextUtils.isEmpty(ggString))
                                ggString = ggList.get(i).spec_id + ":" + ggList.get(i).value.get(j).spec_value_id;
                            else
                                ggString = ggString + ";" + ggList.get(i).spec_id + ":" + ggList.get(i).value.get(j).spec_value_id;
                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(ggString))
            sendGet(ShopUtils.GetGGprice + id, new String[]{"attValue"}, new String[]{ggString}, 1000);
    }

    private void getInfo() {
        sendGet(ShopUtils.HomeBaseInfo, new String[]{}, new String[]{}, 500);
    }

    /**
     * The scroll listener needs API 23, so on older versions the toolbar keeps its initial look.
     */
    private void setScroll() {
        ScrollView sc = findViewById(R.id.sc);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sc.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The threshold is 13/15 of the screen width minus 60 dp: on a 1080 px screen,
                    // 936 px less 60 dp in pixels. Past it the toolbar turns yellow with a title
                    // and the spacers darken; above it they all turn transparent again.
                    int scrollsize = UIUtils.getScreenWidth() * 13 / 15;
                    if (scrollY > scrollsize - Utils.dip2px(MarkDetailActivity.this, 60)) {
                        mToolbar.setBackgroundColor(Color.parseColor("#FFDB38"));
                        setToolbarTitle("返回");
                        vv.setBackgroundColor(Color.parseColor("#998322"));
                        lh.setBackgroundColor(Color.parseColor("#998322"));
                    } else {
                        mToolbar.setBackgroundColor(Color.parseColor("#00ffffff"));
                        setToolbarTitle("");
                        vv.setBackgroundColor(0);
                        lh.setBackgroundColor(0);
                    }
                }
            });
        }
    }

    /**
     * Reads the platform status_bar_height dimension and uses 25 dp if it is missing or 0.
     * Exceptions are swallowed, which returns whatever value had been reached.
     */
    public int getStatusBarHeight() {
        int result = 0;
        try {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
            if (result == 0) {
                result = Utils.dip2px(MarkDetailActivity.this, 25);
            }
        } catch (Exception e) {

        }
        return result;
    }
}
