/*
 * Shows a web page named by the starting intent inside an in-app browser, with back, reload,
 * forward and close buttons, and a drop-down panel of discount details built from the other intent
 * extras. onCreate reads every extra into fields, wires the buttons, then sets up the main
 * WebView, whose client refreshes the back and forward icons at each page start. Tapping the
 * discount button builds the panel from those fields and renders the description HTML in a second
 * WebView, first stripping table figures with removeOtherTag and then wrapping it with
 * getHtmlData. The hardware back key and the activity back both step back through page history
 * before closing.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.adapter.InfoDetialDisCountAdapter;
import fr.peldezo.peldezo.databinding.ActivityDiscountWebBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Keeps the extras as plain fields so the panel can be rebuilt from them on every tap.
 */
public class DiscountWebActivity extends BaseActivity {

    private static final String TAG = "DiscountWebActivity";
    /**
     * Start address; it is loaded only if it passes the checks in initWebView.
     */
    private String mLink;
    private ActivityDiscountWebBinding binding;
    private String mDeliveryInfo;
    /**
     * Expiry value as a decimal string; "0" hides the expiry rows, and any other value is parsed
     * as a long.
     */
    private String mEndTime;
    private String mInfoDescriptionHtml;
    private String mTitle;
    private boolean mShowBtn;
    /**
     * Usage tips; null hides the tips section, while an empty list still shows the section with no
     * rows.
     */
    private ArrayList<String> mTipList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiscountWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Any extra may be absent; the string fields then stay null and mShowBtn falls back to
        // false.
        mLink = getIntent().getStringExtra("link");
        mTitle = getIntent().getStringExtra("title");
        mDeliveryInfo = getIntent().getStringExtra("DeliveryInfo");
        mEndTime = getIntent().getStringExtra("EndTime");
        mInfoDescriptionHtml = getIntent().getStringExtra("infoDescriptionHtml");
        mTipList = getIntent().getStringArrayListExtra("TipList");
        mShowBtn = getIntent().getBooleanExtra("isShowBtn", false);

        // The discount button becomes visible when any tip holds an ASCII colon or a full-width
        // colon. For example, with tips "Code: ABC" and "Min spend" the loop matches the first one
        // and stops. If neither this check nor isShowBtn applies, the button keeps whatever
        // visibility the layout gives it.
        if (mTipList != null) {
            for (int i = 0; i < mTipList.size(); i++) {
                if (mTipList.get(i).contains(":") || mTipList.get(i).contains("：")) {
                    // 如果含有
                    binding.vDiscountTv.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        if (mShowBtn) {
            // 如果含有
            binding.vDiscountTv.setVisibility(View.VISIBLE);
        }

        binding.vWebUrlTv.setText(mTitle);
        setToolbarTitle("");

        // Each tap inflates a fresh panel from the current field values.
        binding.vDiscountTv.setOnClickListener(v -> showPhotoSelectorPopwindow());
        binding.ivBack.setOnClickListener(v -> {
            DiscountWebActivity.this.finish();
        });
        binding.vImgBack.setOnClickListener(v -> {
            // These three buttons act on the main WebView's history; setWebView enables back and
            // forward only when such a step is possible.
            binding.vWebViewUrl.goBack();
        });
        binding.vImgReload.setOnClickListener(v -> {
            binding.vWebViewUrl.reload();
        });
        binding.vImgForward.setOnClickListener(v -> {
            binding.vWebViewUrl.goForward();
        });

        initWebView();
        initWebViewClient();
        initWebSettings();
    }

    private void initWebView() {
        // A null, empty or malformed link leaves the WebView blank, since no other code loads a
        // page at start.
        if (!TextUtils.isEmpty(mLink) && URLUtil.isValidUrl(mLink)) {
            Timber.i("initWebView: ==%s", mLink);
            binding.vWebViewUrl.loadUrl(mLink);
        }
    }

    private void initWebViewClient() {
        // Keeps navigation inside this WebView and keeps the back and forward button states
        // current.
        binding.vWebViewUrl.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs at every page start, so the history buttons match the page being loaded.
                setWebView(view);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // WebView versions that call the String overload get the target loaded in this same
            // view, with true reported as handled.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //  在当前WebView中加载跳转的链接，返回true 表示已处理
                Timber.d("url: %s", url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // Versions that call the request overload get false, which lets the WebView load the
            // target itself, so links also stay in this view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
    }

    private void initWebSettings() {
        WebSettings webSettings = binding.vWebViewUrl.getSettings();

        webSettings.setJavaScriptEnabled(true);//支持JS
        webSettings.setDefaultTextEncodingName("UTF-8");//设置字符编码
        webSettings.setPluginState(WebSettings.PluginState.ON);//支持插件
        webSettings.setBuiltInZoomControls(true);//设置可以对Webview进行缩放
        webSettings.setDisplayZoomControls(false);

        webSettings.setUseWideViewPort(true);//支持viewport
        webSettings.setLoadWithOverviewMode(true);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        //滚动条样式
        binding.vWebViewUrl.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // 使用软件渲染
        binding.vWebViewUrl.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // 设置webview 渲染的权重，高权重会被优先加载
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 触摸获取焦点
        binding.vWebViewUrl.requestFocusFromTouch();

        //设置UA
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 5.1.1; Nexus 5 Build/LMY48B; wv)"
                + " AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/43.0.2357.65 Mobile Safari/537.36");
        //是否支持缩放
        webSettings.setSupportZoom(true);
        //设置排版引擎，使用单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 支持多窗口
        webSettings.supportMultipleWindows();
        // supportMultipleWindows() above only reads the flag; this call turns it on, and further
        // down scripts are also allowed to open windows.
        webSettings.setSupportMultipleWindows(true);
        //开启数据库形式的存储api功能
        webSettings.setDatabaseEnabled(true);
        //开启缓存机制
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // This replaces the LOAD_DEFAULT mode set earlier, so the final mode skips the cache; the
        // repeated DOM storage and focus calls set the same values again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //处理返回键，网页可后退时后退
        binding.vWebViewUrl.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down event is handled, so one press steps back once; with no history
            // the key falls through to onBackPressed.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.vWebViewUrl.canGoBack()) {
                    binding.vWebViewUrl.goBack();   //后退
                    return true;    //已处理
                }
            }
            return false;
        });
    }

    @Override
    public void onBackPressed() {
        // Same rule as the key listener: step back in page history while possible, otherwise close
        // the activity.
        if (binding.vWebViewUrl.canGoBack()) {
            binding.vWebViewUrl.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void setWebView(WebView webView) {
        // The icon and the enabled state come from the same canGoBack and canGoForward checks, so
        // a disabled button always shows its normal icon.
        if (webView.canGoBack()) {
            binding.vImgBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_back)); // 添加图片
        } else {
            binding.vImgBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_normal)); // 添加图片
        }
        binding.vImgBack.setEnabled(webView.canGoBack());

        if (webView.canGoForward()) {
            binding.vImgForward.setImageDrawable(getResources().getDrawable(R.drawable.ic_forward)); // 添加图片
        } else {
            binding.vImgForward.setImageDrawable(getResources().getDrawable(R.drawable.ic_forward_normal)); // 添加图片
        }
        binding.vImgForward.setEnabled(webView.canGoForward());
    }

    public void showPhotoSelectorPopwindow() {
        // Inflated without a parent, so the panel's size comes from the PopupWindow created below.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_discount_code, null);
        RelativeLayout vLayoutDetailsLocation = inflate.findViewById(R.id.layout_details_location);
        RelativeLayout vLayoutDetailsTips = inflate.findViewById(R.id.layout_details_tips);
        TextView vPostageContentTv = inflate.findViewById(R.id.vPostageContentTv);
        // Empty or null delivery info hides the location section.
        if (!TextUtils.isEmpty(mDeliveryInfo)) {
            vLayoutDetailsLocation.setVisibility(View.VISIBLE);
            // Each "|" becomes a line break, e.g. "Free over 30|Express 5" shows on two lines.
            if (mDeliveryInfo.contains("|")) {
                vPostageContentTv.setText(mDeliveryInfo.replace("|", "\n"));
            } else {
                vPostageContentTv.setText(mDeliveryInfo);
            }
        } else {
            vLayoutDetailsLocation.setVisibility(View.GONE);
        }

        // 优惠券到期时间
        TextView vExpirationTimeTv = inflate.findViewById(R.id.vExpirationTimeTv);
        TextView vExpirationTimeContentTv = inflate.findViewById(R.id.vExpirationTimeContentTv);
        // Any value other than "0" goes through Long.parseLong into DateUtil.getDateTime with its
        // two flags; a non-numeric value makes parseLong throw.
        if (!mEndTime.equals("0")) {
            vExpirationTimeContentTv.setText(DateUtil.getDateTime(this, Long.parseLong(mEndTime), true, false));
            vExpirationTimeContentTv.setVisibility(View.VISIBLE);
            vExpirationTimeTv.setVisibility(View.VISIBLE);
        } else {
            vExpirationTimeContentTv.setVisibility(View.GONE);
            vExpirationTimeTv.setVisibility(View.GONE);
        }

        RecyclerView ll_disCount = inflate.findViewById(R.id.ll_disCount);

        // 优惠券使用提示
        if (mTipList != null) {
            // The adapter draws one row per list entry, using the item_discount layout.
            vLayoutDetailsTips.setVisibility(View.VISIBLE);
            InfoDetialDisCountAdapter discountAdapter = new InfoDetialDisCountAdapter(R.layout.item_discount, mTipList, this);
            ll_disCount.setLayoutManager(new LinearLayoutManager(this));
            ll_disCount.setAdapter(discountAdapter);
        } else {
            vLayoutDetailsTips.setVisibility(View.GONE);
        }

        // The description is rendered in its own WebView inside the panel, separate from the main
        // page.
        WebView vWebViewInfo = inflate.findViewById(R.id.vWebViewInfo);
        webDetailsDescription(vWebViewInfo, mInfoDescriptionHtml);

        // Full screen width, with the height fitted to the panel's content.
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置窗口背景透明度
        backgroundAlpha(1.0f);
        // Alpha 1.0 leaves the window fully opaque; with a background drawable and focus set,
        // touches outside and the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // 显示在标题栏下方
        popupWindow.showAsDropDown(binding.appBarLayout);
        // On dismiss, view1 is hidden and the arrow returns to the bottom icon;
        // setCompoundDrawables draws nothing without bounds, hence setBounds to the drawable's
        // minimum size.
        popupWindow.setOnDismissListener(() -> {
            binding.view1.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_discount_btn_bottom);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.vDiscountTv.setCompoundDrawables(null, null, drawable, null);
        });
        // While the panel is open, the button shows the top arrow icon.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_discount_btn_top);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.vDiscountTv.setCompoundDrawables(null, null, drawable, null);
    }

    /***
     * 设置添加屏幕的背景透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window, from 0 for fully transparent to 1 for
        // opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //详情webView
    private void webDetailsDescription(WebView webView, String content) {

        // Text zoom is fixed at 100 percent, so the pixel sizes from getHtmlData are not scaled by
        // the system font setting.
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");

        settings.setDatabaseEnabled(false);
        settings.setDomStorageEnabled(true);

        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setTextZoom(100);


        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadsImagesAutomatically(true);   //支持自动加载图片

        // Uses a hardware layer from API 28 (above O_MR1) up, and no layer below that.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_NONE, null);
        }

        // With empty or null content nothing is loaded and the default client stays in place.
        if (!TextUtils.isEmpty(content)) {

            // Only "figure" is passed, so just table figure wrappers are stripped before the page
            // is built.
            content = removeOtherTag(content, "figure");

            // With a null base URL, relative links and images in the description have nothing to
            // resolve against.
            webView.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "UTF-8", null);
            //拦截描述中的链接跳转
            webView.setWebViewClient(new WebViewClient() {
                // Returning true swallows every link tap in the description, so no page opens from
                // it.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return true;
                }

            });
        }

    }

    //返回包含bodyHTML的完整HTML页面
    //必须的字体大小为14
    private String getHtmlData(String bodyHTML) {

        //获取当前语言
        String lange = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");

        // The head fixes pixel font sizes and adds an onload script that shrinks any image wider
        // than the body to 100% width with auto height. For example, an 800px image in a 360px
        // body is drawn 360px wide with its ratio kept. The string ends by opening the body.
        String head = "<html>\n" +
                "<head>\n" +
                "<meta charset=\"utf-8\" />\n" +
                "<meta id=\"viewport\" name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=false\" />\n" +
                "<meta content=\"IE=edge\" http-equiv=\"X-UA-Compatible\" />\n" +
                "<meta name=\"apple-mobile-web-app-capable\" content=\"yes\" />\n" +
                "<meta name=\"apple-mobile-web-app-status-bar-style\" content=\"black\" />\n" +
                "<meta name=\"black\" name=\"apple-mobile-web-app-status-bar-style\" />\n" +
                "<style> html, body{font-family: PingFangSC-Regular, sans-serif}\n" +
                "html, body{color: #666666; font-size:14px !important;}\n" +
                "html, body{line-height: 1.4; letter-spacing: 2px !important;}\n" +
                "p{font-size:14px !important;word-break:break-word;}\n" +
                "h2{font-size:16px !important;}\n" +
                "a{color: #3475EB; font-size:14px; text-decoration: none; white-space: pre-wrap;}\n" +
                "td{font-size:14px;font-family: PingFangSC-Regular; text-align: center;}\n" +
                "span{color:#666;font-size:14px !important;}\n" +
                "img{height: auto;display: block; margin: auto;}\n" +
                "table{border-collapse: collapse;}\n" +
                "table,td{border:1px solid black;}\n" +
                "</style>\n" +
                "<title>webview</title>\n" +
                "<script type='text/javascript'>\n" +
                "window.onload = function(){\n" +
                // 如果图片太大就按比例缩放
                "var maxwidth=document.body.clientWidth;\n" +
                "for(i=0;i <document.images.length;i++){\n" +
                "var myimg = document.images[i];\n" +
                "if(myimg.width > maxwidth){\n" +
                "myimg.style.width = '100%';\n" +
                "myimg.style.height = 'auto';\n" +
                "}\n" +
                "}\n" +
                "}\n" +
                "</script>\n" +
                "</head>\n" +
                "<body>\n";
        String head2 = "";
        // An empty or "zh" language gets the first style block and any other value gets the
        // second; they differ in line height, word breaking and the badge image drawn over linked
        // images.
        if (TextUtils.isEmpty(lange) || lange.equals("zh")) {
            head2 = "<style>\n" +
                    "a{color: #3475EB;text-decoration: none;}\n" +
                    "a>img:nth-of-type(2){display: none;}\n" +
                    "img{height: auto;position: relative;}\n" +
                    "p,a{font-size: 14px;line-height: 1.2;}\n" +
                    "h2,h2 a{font-size: 16px;line-height: 1.2;font-weight: bold;}\n" +
                    "table tr>td{text-align: center;height: 44px;}\n" +
                    "table tr>td:first-child{background-color: #F2F2F2;}\n" +
                    "table tr:first-child td{font-size: 14px;line-height: 1.2;font-weight: bold;}\n" +
                    "table tr:first-child td:not(:first-child):nth-of-type(odd){background-color: #FAE736;}\n" +
                    "table tr:first-child td:not(:first-child):nth-of-type(even){background-color: #FFDB38;}" +
                    "p:has(.image_resized){text-align: center;}\n" +
                    "figure.image{margin: 0.9em auto;text-align: center;}\n" +
                    "figure.image>a{ position: relative;display: inline-block;}\n" +
                    "a:has(img){display: inline-block;position: relative;}\n" +
                    "a:has(img):after{background-image: url(https://static.shop-assets.example/static/shop-add-icon.svg);\n" +
                    "background-repeat: no-repeat;\n" +
                    "background-size: 60px;\n" +
                    "content: \"\";\n" +
                    "position: absolute;\n" +
                    "bottom: 0px;\n" +
                    "right: 10px;\n" +
                    "height: 30px;\n" +
                    "width: 60px;\n" +
                    "}\n" +
                    "</style>\n";
        } else {
            head2 = "<style>\n" +
                    "a{color: #3475EB;text-decoration: none;word-wrap: break-word;word-break: break-all;}\n" +
                    "a>img:nth-of-type(2){display: none}\n" +
                    "img{height: auto;display: block; margin: auto;}\n" +
                    "p,a{font-size: 14px;line-height: 1.5;}\n" +
                    "h2,h2 a{font-size: 16px;line-height: 1.2;font-weight: bold}\n" +
                    "table tr>td{text-align: center;height: 44px}\n" +
                    "table tr>td:first-child{background-color: #F2F2F2}\n" +
                    "table tr:first-child td{font-size: 14px;line-height: 1.2;font-weight: bold}\n" +
                    "table tr:first-child td:not(:first-child):nth-of-type(odd){background-color: #FAE736}\n" +
                    "table tr:first-child td:not(:first-child):nth-of-type(even){background-color: #FFDB38}" +
                    "p:has(.image_resized){text-align: center}\n" +
                    "figure.image{margin: 0.9em auto;text-align: center}\n" +
                    "figure.image>a{ position: relative;display: inline-block;}\n" +
                    "a:has(img){display: inline-block;position: relative}\n" +
                    "a:has(img):after{background-image: url(https://static.shop-assets.example/static/shop-add-en-icon.svg);\n" +
                    "background-repeat: no-repeat;\n" +
                    "background-size: 60px;\n" +
                    "content: \"\";\n" +
                    "position: absolute;\n" +
                    "bottom: 0px;\n" +
                    "right: 10px;\n" +
                    "height: 30px;\n" +
                    "width: 60px;\n" +
                    "}\n" +
                    "</style>";
        }

        // The page is assembled as head, language styles, body and end, so the second style block
        // sits inside the body after the head styles. Where selectors match equally, its rules
        // win, except over the head's !important ones.
        String end = "\n</body>\n"
                + "</html>";
        return head + head2 + bodyHTML + end;
    }

    /**
     * 去除不需要的tag
     *
     * @param tags   要删除的tag
     * @param inHtml web页面文件
     */
    private static String removeOtherTag(String inHtml, String... tags) {
        // Nothing changes unless the HTML holds a figure with class "table".
        boolean canReturn = inHtml.contains("<figure class=\"table\"");
        if (canReturn) {
            for (String tag : tags) {
                // Each pass finds the first opening tag that starts with this tag name and class
                // "table", takes it through its closing bracket, and removes every copy of that
                // exact text.
                while (inHtml.contains("<" + tag + " class=\"table\"")) {
                    int i = inHtml.indexOf("<" + tag + " class=\"table\"");
                    // For "<figure class=\"table\" style=\"x\"><table>" the cut text is "<figure
                    // class=\"table\" style=\"x\">", attributes included.
                    String substring = inHtml.substring(i, inHtml.indexOf(">", i) + 1);

                    // Text is removed only when the cut opening tag is a table figure, which for
                    // the "figure" tag is every match found above.
                    if (substring.contains("<figure class=\"table\"")) {
                        inHtml = inHtml.replace(substring, "");
                    }
                }
                // Then every closing tag of this name is removed, so "<figure
                // class=\"table\"><table>…</table></figure>" ends as "<table>…</table>".
                inHtml = inHtml.replace("</" + tag + ">", "");

            }
        }
        // The HTML is returned unchanged when it holds no table figure.
        return inHtml;
    }

}
