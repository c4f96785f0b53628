/*
 * Displays the public-test rules as HTML in a WebView. onCreate reads the API host from the "save"
 * preferences and creates a PublicTestPresent with this activity as its UI. It then requests
 * agreement type 4; the presenter later calls getPublicTestRule or fail. The rule's info fragment
 * is wrapped in a minimal HTML page and loaded, and any link the user follows opens on a separate
 * web screen through Navigator instead of in this view.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.peldezo.domain.bean.InfoCarouselBean;

import fr.peldezo.peldezo.databinding.ActivityExchangeShopRulesBinding;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.entity.res.PublicTestLoginDetailsEntity;
import fr.peldezo.peldezo.entity.res.PublicTestNoLoginDetailsEntity;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.ArrayList;

import javax.inject.Inject;
import android.widget.ProgressBar;
import butterknife.BindView;
import fr.peldezo.peldezo.R;

public class PublicTestRulesActivity extends BaseActivity implements PublicTestUi {
    // Views bound by PublicTestRulesActivity$$ViewBinder (ButterKnife).
    @BindView(R.id.pb)
    ProgressBar vProgressBar;
    @BindView(R.id.tvRuleinfor)
    WebView vWbRuleInfo;

    private static final String TAG = "PublicTestRulesActivity";

    private ActivityExchangeShopRulesBinding binding;
    private String host;
    private PublicTestPresent mPresenter;

    private SharedPreferences sps;
    /**
     * Filled by PublicTestRulesActivity_MembersInjector; the link handler still creates one if it
     * is null.
     */
    @Inject
    Navigator mNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityExchangeShopRulesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        setToolbarTitle("");
        sps = this.getSharedPreferences("save", Context.MODE_PRIVATE);
        // The stored host is the prefix for the presenter's request URL.
        host = sps.getString("host", "");
        mPresenter = new PublicTestPresent(this);
        // The response is handled asynchronously, after the WebView settings below have been
        // applied.
        mPresenter.getExchangeRule(host,4);
        WebSettings settings = binding.tvRuleinfor.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8"); // 设置编码，防止乱码
        settings.setAllowFileAccess(true); // 打开 file域
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // websetting.setLoadWithOverviewMode(true)), 该函数设置 WebView 是否支持多尺寸切换(可实现当前界面缩小，全部显示).
        settings.setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        settings.setUseWideViewPort(true);
        settings.setTextZoom(100);
        binding.tvRuleinfor.setWebViewClient(new WebViewClient() {
            // Every link goes to Navigator.externalWebView, and returning true keeps this WebView
            // on the rules content.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 链接交给外部网页界面打开
                if (mNavigator == null) {
                    mNavigator = new Navigator();
                }
                mNavigator.externalWebView(PublicTestRulesActivity.this,url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }
        });
    }

    /**
     * Hides the progress overlay and shows the WebView; fail does the same before its toast, so
     * neither outcome leaves the spinner visible.
     */
    private void requestSuccess() {
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
        binding.tvRuleinfor.setVisibility(View.VISIBLE);
    }

    @Override
    public void fail(String mage) {
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
        binding.tvRuleinfor.setVisibility(View.VISIBLE);
        Utils.showToast(this, mage);
    }

    @Override
    public void getPublicTestRule(ExchangeRule mData) {
        requestSuccess();
        // An empty info leaves the WebView visible but blank.
        if (!TextUtils.isEmpty(mData.getInfo())) {
            // Adds a viewport meta and a style that caps images at the view width and centres
            // table cells with a fixed row height; the server fragment goes right after head, so
            // it supplies its own body markup.
            String bodyHTML = "<!DOCTYPE doctype html>" +
                    "<html>" +
                    "<head>" +
                    "<meta charset=\"utf-8\">" +
                    "<meta content=\"IE=edge\" http-equiv=\"X-UA-Compatible\">" +
                    "<meta content=\"width=device-width, initial-scale=1\" name=\"viewport\">" +
                    "<style>img {max-width: 100%;} table tr>td{text-align: center;height: 44px;word-break: break-all;}</style>" +
                    "</meta>" +
                    "</meta>" +
                    "</meta>" +
                    "</head>" +
                    mData.getInfo() +
                    "</html>";
            // With a null base URL, relative resource paths in the fragment have no server address
            // to resolve against.
            binding.tvRuleinfor.loadDataWithBaseURL(null, bodyHTML, "text/html; charset=UTF-8", null, null);
        }
    }

    @Override
    public void getLoginPublicTestDetails(PublicTestLoginDetailsEntity mData) {
    }

    @Override
    public void getNoLoginPublicTestDetails(PublicTestNoLoginDetailsEntity mData) {
    }

    @Override
    public void getPublicTestMain(ArrayList<InfoCarouselBean> mData) {
    }

    @Override
    public void getPublicTestVerify(int code, String mage) {
    }
}
