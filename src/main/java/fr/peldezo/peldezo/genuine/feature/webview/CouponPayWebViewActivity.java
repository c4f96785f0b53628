/*
 * Shows an HTML document passed in the starting intent inside a WebView and reports a payment
 * outcome over the default EventBus. getCallingIntent packs the HTML and an optional title.
 * onCreate sets the title, starts loading the HTML, then installs the page client and the
 * settings. The client shows a progress bar while each page loads and inspects every resource URL
 * the page loads; once one contains either marker URL, it posts a CouponPayStatusEvent, tears the
 * WebView down and finishes the activity. Back presses walk the WebView history before the screen
 * is left.
 */
package fr.peldezo.peldezo.genuine.feature.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fr.peldezo.peldezo.databinding.ActivityCouponPayWebviewBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.event.CouponPayStatusEvent;

import org.greenrobot.eventbus.EventBus;

public class CouponPayWebViewActivity extends BaseActivity {
    private static final String TAG = CouponPayWebViewActivity.class.getSimpleName();

    public static final String EXTRA_CONTENT = "extra_content";
    public static final String EXTRA_TITLE = "extra_title";

    private ActivityCouponPayWebviewBinding binding;

    /**
     * The content argument is raw HTML, not a URL, because initWebView hands it straight to
     * loadDataWithBaseURL.
     */
    public static Intent getCallingIntent(Context context, String content, String title) {
        Intent intent = new Intent(context, CouponPayWebViewActivity.class);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCouponPayWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The title is optional; without this extra the toolbar title is not touched here.
        if (getIntent().hasExtra(EXTRA_TITLE)) {
            setToolbarTitle(getIntent().getStringExtra(EXTRA_TITLE));
        }

        initWebView();
        initWebViewClient();
        initWebSettings();
    }

    private void initWebView() {
        if (getIntent().hasExtra(EXTRA_CONTENT)) {
            String content = getIntent().getStringExtra(EXTRA_CONTENT);
            // A null base URL gives the document the about:blank origin, and the charset travels
            // in the MIME string, so the separate encoding argument can stay null.
            binding.webview.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", null,null);
        }
    }

    private void initWebViewClient() {
        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.pbLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.pbLoading.setVisibility(View.GONE);
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // Returning false keeps every navigation inside this WebView instead of handing it to
            // another app; the String overload below serves platforms older than API 24, where
            // this request overload is not called.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            // This fires for every subresource as well as for pages, and contains matches the
            // marker anywhere in the URL, so a script or image URL that carries it also ends the
            // flow. For example, a URL containing the first marker posts status 0, one containing
            // the second posts 1, and any other URL is ignored.
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                if (url.contains("https://www.ecentime.com/?plebicom=true")) {
                    EventBus.getDefault().post(new CouponPayStatusEvent(0));
                    destroyWebView(); // 关闭页面并清空缓存
                    finish(); // 销毁该 WebView Activity
                } else if (url.contains("https://www.ecentime.com/?plebicom=false")) {
                    EventBus.getDefault().post(new CouponPayStatusEvent(1));
                    destroyWebView(); // 关闭页面并清空缓存
                    finish(); // 销毁该 WebView Activity
                }
            }
        });
    }

    /**
     * Clears history and cache, swaps in a blank page, then pauses and destroys the view. After
     * destroy the WebView must not be used again, which is why both callers finish the activity
     * right away.
     */
    public void destroyWebView() {
        if (binding.webview != null) {
            binding.webview.removeAllViews();
            binding.webview.clearHistory();
            binding.webview.clearCache(true);
            binding.webview.loadUrl("about:blank");
            binding.webview.freeMemory();
            binding.webview.onPause();
            binding.webview.destroy();
        }
    }

    private void initWebSettings() {
        WebSettings settings = binding.webview.getSettings();

        settings.setJavaScriptEnabled(true); // 启用JavaScript
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setPluginState(WebSettings.PluginState.ON); // 设置开启Plugin支持
        settings.setBuiltInZoomControls(true); // 是否支持缩放控制
        settings.setDisplayZoomControls(false); // 隐藏屏幕上的缩放控件
        settings.setUseWideViewPort(true); // 设置开启超大视窗支持
        settings.setLoadWithOverviewMode(true); // 设置开启加载概览模式
        settings.setDomStorageEnabled(true); // 启用Dom存储API
        binding.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY); // 滚动条覆盖在内容之上

        // A hardware layer is used only above Android 8.1 (API 27); on API 27 and below the
        // WebView gets no extra layer.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null); // 硬件加速
        } else {
            binding.webview.setLayerType(View.LAYER_TYPE_NONE, null);
        }

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 升高渲染优先级
        binding.webview.requestFocusFromTouch();

        // Pages receive this fixed user agent instead of the device's own WebView one, so
        // server-side browser detection sees the same value on every device.
        String userAgent = "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 5 Build/LMY48B; wv) AppleWebKit/537.36 "
                +"(KHTML, like Gecko) Version/4.0 Chrome/43.0.2357.65 Mobile Safari/537.36";
        settings.setUserAgentString(userAgent);
        settings.setSupportZoom(true); // 设置支持缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.supportMultipleWindows();
        settings.setSupportMultipleWindows(true); // 支持多窗口
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存模式
        settings.setAllowFileAccess(true); // 设置可以访问文件

        settings.setNeedInitialFocus(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setNeedInitialFocus(true);
        settings.setDomStorageEnabled(true);
        // This later call replaces the LOAD_DEFAULT set above, so resources come from the network
        // rather than the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Only a back key-down with history is consumed; returning false lets the event reach the
        // activity, where onBackPressed applies the same history check.
        binding.webview.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                    && binding.webview.canGoBack()) {
                binding.webview.goBack(); // goBack()表示返回webView的上一页面
                return true;
            }
            return false;
        });
    }

    @Override
    public void onBackPressed() {
        // With no history left the activity closes normally, and no CouponPayStatusEvent is posted
        // on this path.
        if (binding.webview.canGoBack()) { // 如果WebView的history记录不为空
            binding.webview.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            super.onBackPressed();
        }
    }
}
