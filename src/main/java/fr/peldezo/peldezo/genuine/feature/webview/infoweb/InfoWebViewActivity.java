/*
 * Loads a web page from a URL in the starting intent into a WebView and titles the toolbar from
 * the page. Menu items show a popup of codes passed with the intent, reload the page, or pass the
 * current URL to the navigator's externalWebView. onCreate wires the toolbar close action, starts
 * the load, then installs the page client, the title client and the settings. The page client
 * hides the error overlay when a page starts and shows it when the main frame gets an HTTP error.
 * Long-pressing a code in the popup copies it to the clipboard, flagged as sensitive.
 */
package fr.peldezo.peldezo.genuine.feature.webview.infoweb;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.databinding.ActivityInfoWebviewBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class InfoWebViewActivity extends BaseActivity implements InfoWebViewContract.View {

    private ActivityInfoWebviewBinding binding;
    // The fields the generated InfoWebViewActivity$$ViewBinder binds (the screen itself reads binding).
    WebView mWebView;
    View mErrorView;

    public static final String EXTRA_URL    = "extra_url";
    public static final String EXTRA_CODES  = "extra_codes";
    /**
     * initPopupView assigns this and measureContentWidth reads it; showPopUpWindow relies on that
     * order, since the adapter is null until the first popup is built.
     */
    private ArrayAdapter<String> mAdapter;

    /**
     * codes may be null or empty; onPrepareOptionsMenu then hides the code menu item.
     */
    public static Intent getCallingIntent(Context context, String webUrl, ArrayList<String> codes) {
        Intent intent = new Intent(context, InfoWebViewActivity.class);
        intent.putExtra(EXTRA_URL, webUrl);
        intent.putStringArrayListExtra(EXTRA_CODES, codes);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityInfoWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar's navigation button closes the screen at once, unlike the back key, which
        // first walks the WebView history.
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        initWebView();
        initWebViewClient();
        initWebChromeClient();
        initWebSettings();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info_web, menu);
        return true;
    }

    /**
     * The check runs only when a URL extra is present. The code item is hidden for a missing or
     * empty list, or for a list whose single entry equals the menu_no_need_toshow string. For
     * example, that string plus one real code still shows the item.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (getIntent().hasExtra(EXTRA_URL)) {
            ArrayList<String> mCodes = getIntent().getStringArrayListExtra(EXTRA_CODES);
            if (mCodes == null || mCodes.size() == 0) {
                menu.findItem(R.id.menu_item_code).setVisible(false);
            } else if (mCodes.size() == 1 && mCodes.get(0).equals(getString(R.string.menu_no_need_toshow))) {
                menu.findItem(R.id.menu_item_code).setVisible(false);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_code) {
            showPopUpWindow();
        } else if (item.getItemId() == R.id.menu_item_refresh) {
            binding.webview.reload();
        } else if (item.getItemId() == R.id.menu_item_browser) {
            // Passes the URL currently shown, which may differ from EXTRA_URL after navigation
            // inside the page.
            mNavigator.externalWebView(this, binding.webview.getUrl());
        }
        return super.onOptionsItemSelected(item);
    }

    private void showPopUpWindow() {
        if (getIntent().hasExtra(EXTRA_CODES)) {
            ArrayList<String> codes = getIntent().getStringArrayListExtra(EXTRA_CODES);
            // A new popup is built on each selection; initPopupView must run first because it
            // assigns the mAdapter measured on the next line.
            PopupWindow mPopWindow = new PopupWindow(initPopupView(codes));
            mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // The width is the widest item's natural width, so long codes widen the popup instead
            // of wrapping.
            mPopWindow.setWidth(measureContentWidth(mAdapter));
            mPopWindow.setTouchable(true);
            mPopWindow.setFocusable(true);
            mPopWindow.setOutsideTouchable(false);
            // Color 0 is fully transparent, so only the inflated layout's own background is
            // visible.
            mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
            // The popup drops down under the toolbar, aligned to its end edge, with no offset.
            mPopWindow.showAsDropDown(binding.toolbar,0,0, Gravity.END);
        }
    }

    private View initPopupView(final List<String> codes) {
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_codes_layout, null);
        ListView tipList = (ListView) popView.findViewById(R.id.tipList);
        // The adapter shows the codes list itself, so the position in the long-press handler
        // indexes the same entries.
        mAdapter = new ArrayAdapter<>(this, R.layout.item_tip, R.id.text_tip, codes);

        tipList.setAdapter(mAdapter);

        final ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 长按复制优惠码，并标记为敏感内容
        tipList.setOnItemLongClickListener((parent, view, position, id) -> {
            ClipData clip = ClipData.newPlainText("sales code", codes.get(position));
            ClipDescription description = clip.getDescription();

            PersistableBundle persistableBundle = new PersistableBundle();
            // The named constant exists only from API 33, so older builds write the same key as a
            // literal; either way the copied code carries the sensitive flag.
            if (Build.VERSION.SDK_INT >= 33) {
                persistableBundle.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
            } else {
                persistableBundle.putBoolean("android.content.extra.IS_SENSITIVE", true);
            }
            description.setExtras(persistableBundle);

            // Without a clipboard service nothing is copied, but the long press is still consumed.
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(clip);
            }
            return true;
        });

        return popView;
    }

    private void initWebView() {
        if (getIntent().hasExtra(EXTRA_URL)) {
            String webUrl = getIntent().getStringExtra(EXTRA_URL);
            // Empty or invalid URLs are skipped, which leaves a blank page with no error overlay.
            // For example, a host name without a scheme fails URLUtil.isValidUrl.
            if (!TextUtils.isEmpty(webUrl) && URLUtil.isValidUrl(webUrl)) {
                binding.webview.loadUrl(webUrl);
            }
        }
    }

    private void initWebViewClient() {
        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Clearing the overlay at each page start removes an earlier error once a reload
                // or navigation begins.
                hideError();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Only main-frame HTTP errors show the overlay; a failing image or script inside
                // an otherwise working page does not.
                if (request.isForMainFrame()) {
                    showError();
                }
            }

            // Returning false keeps every link inside this WebView; the String overload serves
            // platforms older than API 24.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
    }

    private void initWebChromeClient() {
        binding.webview.setWebChromeClient(new WebChromeClient() {

            // Every page title received is forwarded, and setToolbarTitle replaces an empty one
            // with a loading placeholder.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setToolbarTitle(title);
            }
        });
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
        // Unlike the coupon screen, which picks a hardware layer on newer API levels, this WebView
        // always renders in software.
        binding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null); // 禁用硬件加速

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 升高渲染优先级
        binding.webview.requestFocusFromTouch();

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
        // This overrides the LOAD_DEFAULT above, so pages are fetched from the network, not the
        // cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // A back key-down with history is consumed by going back; otherwise returning false lets
        // the activity handle the key normally.
        binding.webview.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                    && binding.webview.canGoBack()) {
                binding.webview.goBack(); // goBack()表示返回webView的上一页面
                return true;
            }
            return false;
        });

    }

    /**
     * The title is written again in a runnable posted to the toolbar, so it lands after this call
     * returns. The placeholder for an empty title follows the stored language preference: zh gives
     * the Chinese text, any other non-empty value gives the English text, and a missing or empty
     * value falls back to Chinese. For example, language en with an empty title shows Loading….
     */
    @Override
    public void setToolbarTitle(String title) {
        super.setToolbarTitle(title);
        if(binding.toolbar != null) {
            binding.toolbar.post(() -> {
                String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
                if(!TextUtils.isEmpty(language)) {
                    if (language.equals("zh")) {
                        binding.toolbar.setTitle(TextUtils.isEmpty(title) ? "载入中…" : title);
                    } else {
                        binding.toolbar.setTitle(TextUtils.isEmpty(title) ? "Loading…" : title);
                    }
                } else {
                    binding.toolbar.setTitle(TextUtils.isEmpty(title) ? "载入中…" : title);
                }
            });
        }
    }

    @Override
    public void showError() {
        binding.errorPage.flErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        binding.errorPage.flErrorView.setVisibility(View.GONE);
    }

    /**
     * Measures each adapter item with no width limit and returns the largest measured width; an
     * empty adapter yields 0. For example, item widths 120, 200 and 90 return 200. A convert view
     * is reused only while consecutive items share a view type.
     */
    private int measureContentWidth(ListAdapter listAdapter) {
        View mView = null;
        FrameLayout mContainer = null;
        int mMaxWidth = 0;
        int itemType = 0;
        View itemView;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = listAdapter.getCount();

        for (int i = 0; i < count; i++) {
            int positionType = listAdapter.getItemViewType(i);
            if (positionType != itemType) {
                itemType = positionType;
                mView = null;
            }
            // A throwaway parent, created once, so that getView can inflate items with layout
            // params.
            if (mContainer == null) {
                mContainer = new FrameLayout(this);
            }
            itemView = listAdapter.getView(i, mView, mContainer);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth > mMaxWidth) {
                mMaxWidth = itemWidth;
            }
        }
        return mMaxWidth;
    }
}
