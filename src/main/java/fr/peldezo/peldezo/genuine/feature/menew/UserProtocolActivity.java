/*
 * Shows one agreement text fetched from the server by id. onCreate reads the "id" and "title"
 * extras, asks UserProtocolPresenter to fetch the agreement and sets up the WebView. The presenter
 * answers through getUserRule or fail, and both hide the progress layout and show the WebView.
 * Links followed inside the page go to the navigator instead of loading in place, and onDestroy
 * cancels the presenter's requests.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fr.peldezo.peldezo.databinding.ActivityUserRuleBinding;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;
import fr.peldezo.peldezo.view.YfqDataManagementDialog;

import javax.inject.Inject;

public class UserProtocolActivity extends BaseActivity implements UserProtocolUi {

    private ActivityUserRuleBinding binding;
    private UserProtocolPresenter mPresenter;
    /**
     * Set by UserProtocolActivity_MembersInjector when injection runs; the WebView client creates
     * one itself if the field is still null.
     */
    @Inject
    Navigator mNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserRuleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // The base URL depends on the build, and beta builds use a different host.
        String url = BuildUtils.isBeta() ? "http://preprod.api.example/" : "https://api.example/";
        mPresenter = new UserProtocolPresenter(this);
        // A missing id falls back to 0.
        long id = getIntent().getLongExtra("id", 0L);
        setToolbarTitle(getIntent().getStringExtra("title"));
        mPresenter.getExchangeRule(url, id);

        WebSettings mWebSettings = binding.tvRuleinfor.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        // A fixed text zoom of 100 stops the system font-size setting from scaling the agreement
        // text.
        mWebSettings.setTextZoom(100);
        mWebSettings.setTextSize(WebSettings.TextSize.NORMAL);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.tvRuleinfor.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Every URL load the WebView offers here goes to externalWebView, and returning
                // true keeps this WebView on the agreement.
                if (null == mNavigator) {
                    mNavigator = new Navigator();
                }
                mNavigator.externalWebView(UserProtocolActivity.this, url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // When the finished page URL contains this data-URL marker, a
                // YfqDataManagementDialog is shown over the page.
                if (url.contains("data:text/html; charset=UTF-8;charset=utf-8;base64")) {
                    YfqDataManagementDialog dialog = new YfqDataManagementDialog(UserProtocolActivity.this);
                    dialog.show();
                }
            }
        });
    }

    private void requestSuccess() {
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
        binding.tvRuleinfor.setVisibility(View.VISIBLE);
    }

    @Override
    public void fail(String e) {
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
        binding.tvRuleinfor.setVisibility(View.VISIBLE);
        Utils.showToast(this, e);
    }

    @Override
    public void getUserRule(ExchangeRule exchangeRule) {
        requestSuccess();
        // A null or empty info leaves the WebView blank, after requestSuccess has already hidden
        // the progress layout.
        if (!TextUtils.isEmpty(exchangeRule.getInfo())) {
            String html_header = "<!DOCTYPE doctype html><html><head><meta charset=\"utf-8\"><meta content=\"IE=edge\" http-equiv=\"X-UA-Compatible\"><meta content=\"width=device-width, initial-scale=1\" name=\"viewport\"><style>img {max-width: 100%;height:auto} table tr>td{text-align: center;height: 44px;word-break: break-all;}</style></meta></meta></meta></head>";

            // The server HTML is placed between a head that sets the viewport and limits image
            // width to the screen, and a closing html tag. For example, info "<p>Hi</p>" becomes
            // the header, then "<p>Hi</p>", then "</html>".
            String ALL_CONTENT = html_header + exchangeRule.getInfo() + "</html>";
            // The MIME string names the UTF-8 charset so that non-ASCII text renders correctly;
            // the base and history URLs are null.
            binding.tvRuleinfor.loadDataWithBaseURL(null, ALL_CONTENT, "text/html; charset=UTF-8", null, null);
        }
    }

    @Override
    public void getCodeResult(boolean flag, String data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's tagged requests when the screen goes away.
        mPresenter.cancelTag();
    }
}
