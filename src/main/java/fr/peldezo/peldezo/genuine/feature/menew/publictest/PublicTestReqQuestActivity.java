/*
 * Shows a questionnaire page in a WebView below a header built from the values url, coin, level,
 * title and img. onCreate inflates the binding, injects route values, fills the header, loads url,
 * then installs the WebViewClient and the settings. The page reports its outcome through a
 * JavaScript alert or confirm: the chrome client compares the message with a fixed success text.
 * On a match it shows a success toast, posts PublicTestRefreshEvent on the bus and closes; any
 * other message shows an error toast and the page stays. Back navigation walks the WebView history
 * before leaving.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityPublicTestReqQuestBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.treasure.event.PublicTestRefreshEvent;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import timber.log.Timber;
import butterknife.BindView;

/**
 * @ClassName: PublicTestReqQuestActivity
 * @Description: 问卷H5界面
 */
public class PublicTestReqQuestActivity extends BaseActivity {
    // Views bound by PublicTestReqQuestActivity$$ViewBinder (ButterKnife).
    @BindView(R.id.vWebView)
    WebView vWebView;

    private static final String TAG = "PublicTestReqQuestActivity";

    private ActivityPublicTestReqQuestBinding binding;

    /**
     * Loaded only when non-empty, a valid URL and an http or https address; otherwise the WebView
     * stays blank.
     */
    public String url;
    // 硬币
    public String coin;
    // 等级
    public String level;
    // 标题
    public String title;
    // 图片
    public String img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPublicTestReqQuestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Runs before initView and initWebView, because both read the public fields this injection
        // is meant to fill.
        ARouter.getInstance().inject(this);
        setToolbarTitle("");
        initView();
        initWebView();
        initWebViewClient();
        initWebSettings();
    }

    /**
     * Mehthod to init view,
     * @return void
     */
    private void initView() {
        // A missing image shows the default icon; Glide also shows it while loading and when
        // loading fails.
        if(TextUtils.isEmpty(img)){
            binding.picture.setImageResource(R.drawable.morenicon);
        } else {
            Glide.with(this)
                    .load(img)
                    .placeholder(R.drawable.morenicon)
                    .error(R.drawable.morenicon)
                    .into(binding.picture);
        }
        if(TextUtils.isEmpty(title)){
            binding.title.setText("");
        }else {
            binding.title.setText(title);
        }
        // Coin is compared as a string: empty or exactly "0" hides the coin text together with its
        // tip and divider, so "0" hides it but "0.0" would show.
        if(TextUtils.isEmpty(coin) || coin.equals("0")){
            binding.tvCoin.setText("");
            binding.tvCoin.setVisibility(View.GONE);
            binding.vTvTips.setVisibility(View.GONE);
            binding.view1.setVisibility(View.GONE);
        }else {
            binding.tvCoin.setText(coin);
        }
        // Level follows the same rule; empty or "0" hides both the level text and its background.
        if(TextUtils.isEmpty(level) || level.equals("0")){
            binding.tvLevel.setText("");
            binding.levleBg.setVisibility(View.GONE);
            binding.tvLevel.setVisibility(View.GONE);
        }else {
            binding.tvLevel.setText(level);
        }
    }

    /**
     * Method to init webView,
     * @return void
     */
    private void initWebView() {
        if (!TextUtils.isEmpty(url) && URLUtil.isValidUrl(url) && URLUtil.isNetworkUrl(url)) {
            Log.i(TAG, "initWebView: ==" + url);
            binding.vWebView.loadUrl(url);
        }
    }

    /**
     * Method to init webView client, web没设置会跳浏览器打开，这里设置到app内打开，
     * @return void
     */
    private void initWebViewClient() {
        binding.vWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Returning false lets the WebView load the link itself instead of handing it to an
            // outside browser; the String overload covers older platform versions that only call
            // that form.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }
        });
    }

    /**
     * Method to init Web settings,
     * @return void
     */
    @SuppressLint({"SetJavaScriptEnabled", "WrongConstant", "SourceLockedOrientationActivity"})
    private void initWebSettings() {
        WebSettings webSettings = binding.vWebView.getSettings();
        // 支持JS
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        webSettings.setDomStorageEnabled(true); //开启 DOM storage API 功能
        binding.vWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // A software layer makes this view render without hardware acceleration.
        binding.vWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        binding.vWebView.requestFocusFromTouch();

        // A fixed user agent replaces the device default, so pages see the same agent string on
        // every device.
        String ua = "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 5 Build/LMY48B; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/43.0.2357.65 Mobile Safari/537.36";
        webSettings.setUserAgentString(ua);

        //	支持缩放
        webSettings.setSupportZoom(true);
        //排版适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //	支持多窗口
        webSettings.supportMultipleWindows();
        webSettings.setSupportMultipleWindows(true);

        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Pages in this WebView cannot read file URLs.
        webSettings.setAllowFileAccess(false);
        webSettings.setNeedInitialFocus(true);

        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // This overrides the LOAD_DEFAULT set earlier, so the effective mode fetches pages from
        // the network without using the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // A back key-down is consumed only when the page has history to go back to; otherwise
        // false is returned so the activity's own back handling runs.
        binding.vWebView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (binding.vWebView.canGoBack()) {
                        binding.vWebView.goBack();
                        return true;
                    }
                }
            }
            return false;
        });
        binding.vWebView.setWebChromeClient(new WebChromeClient() {
            // The alert text is the page's only result signal: an exact match with the success
            // text closes the screen and asks the list to refresh, and anything else counts as an
            // error.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Timber.i("onJsAlert: ==== %s", message);
                if ("申请成功！".equals(message)) {
                    ToastUtils.showShort(getApplication(), getString(R.string.req_quest_success));
                    //请求成功刷新列表页
                    BusProvider.get().post(new PublicTestRefreshEvent());
                    finish();
                } else {
                    ToastUtils.showShort(getApplication(), getString(R.string.req_quest_error));
                }
                // Confirming and returning true closes the script dialog without showing a native
                // one, so the page's script can continue.
                result.confirm();
                return true;
            }

            // Confirm dialogs get the same handling as alerts; result.confirm() makes the page's
            // confirm call return true.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                Timber.i("onJsConfirm: ==== %s", message);
                if ("申请成功！".equals(message)) {
                    ToastUtils.showShort(getApplication(), getString(R.string.req_quest_success));
                    //请求成功刷新列表页
                    BusProvider.get().post(new PublicTestRefreshEvent());
                    finish();
                } else {
                    ToastUtils.showShort(getApplication(), getString(R.string.req_quest_error));
                }
                result.confirm();
                return true;
            }
        });
    }

    /**
     * Mirrors the key listener, so the system back action also steps through page history before
     * closing the screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.vWebView.canGoBack()) {
            binding.vWebView.goBack();
        }
        else {
            super.onBackPressed();
        }
    }
}
