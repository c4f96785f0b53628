/*
 * Shows exchange-shop rules in a WebView. onCreate reads the stored "host" string, starts the
 * presenter's rule request and sets up the WebView while a progress layout is showing. The
 * presenter answers through getExchangeRule or fail, and both hide the progress layout and reveal
 * the WebView. Links tapped inside the page never load in place but go to the Navigator's external
 * web view. The other ExchangeShopUi callbacks are empty because this screen only asks for the
 * rule.
 */
package fr.peldezo.peldezo.genuine.feature.menew.exchange;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.peldezo.domain.bean.InfoCarouselBean;

import fr.peldezo.peldezo.databinding.ActivityExchangeShopRulesBinding;
import fr.peldezo.peldezo.entity.res.ConvertibleShopListEntity;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExchangeShopRulesActivity extends BaseActivity implements ExchangeShopUi {
    private static final String TAG = ExchangeShopRulesActivity.class.getSimpleName();
    private ActivityExchangeShopRulesBinding binding;
    private ExchangeShopPresenter mExchangeShopPresenter;
    @Inject
    Navigator mNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExchangeShopRulesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle("");
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // The host comes from the "save" preferences file; if it was never stored, an empty string
        // goes on to the presenter.
        SharedPreferences sp = getSharedPreferences("save", MODE_PRIVATE);
        String host = sp.getString("host", "");
        mExchangeShopPresenter = new ExchangeShopPresenter(this);
        mExchangeShopPresenter.getExchangeRule(host, 3);

        WebSettings webSettings = binding.tvRuleinfor.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true); // 按照手机需要显示
        webSettings.setLoadWithOverviewMode(true);
        // 开启js弹框
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setTextZoom(100);
        // Returning true below keeps the WebView from following any link itself, so the rules page
        // stays on screen while each clicked URL is handed to externalWebView.
        binding.tvRuleinfor.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 所有链接都交给外部网页打开
                if (mNavigator == null) {
                    // Falls back to a fresh Navigator when the injected field is null, so the call
                    // below never runs on a null reference.
                    mNavigator = new Navigator();
                }

                mNavigator.externalWebView(ExchangeShopRulesActivity.this, url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    public void getExchangeRule(ExchangeRule bean) {
        requestSuccess();
        // A null or empty info leaves the WebView blank but visible, since requestSuccess has
        // already swapped out the progress layout.
        if (!TextUtils.isEmpty(bean.getInfo())) {
            ///适配WebView 中图片较大问题
            String html = "<!DOCTYPE doctype html><html><head><meta charset=\"utf-8\"><meta content=\"IE=edge\" " +
                    "http-equiv=\"X-UA-Compatible\"><meta content=\"width=device-width, initial-scale=1\" " +
                    "name=\"viewport\"><style>img {max-width: 100%;}</style></head>" + bean.getInfo() + "</html>";
            // The fragment is wrapped in a full page whose viewport meta fits the device width and
            // whose img rule caps images at 100% of it, so wide pictures shrink instead of
            // overflowing sideways.
            binding.tvRuleinfor.loadDataWithBaseURL(null, html, "text/html; charset=UTF-8", null, null);
        }
    }

    private void requestSuccess() {
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
        binding.tvRuleinfor.setVisibility(View.VISIBLE);
    }

    @Override
    public void getAbleExchange(boolean status, String msg) {

    }

    @Override
    public void getConvertibleShopList(List<ConvertibleShopListEntity> list) {

    }

    @Override
    public void getConvertibleShopDetail(ConvertibleShopListEntity list) {

    }

    @Override
    public void getConvertibleShopListPicture(ArrayList<InfoCarouselBean> list) {

    }

    @Override
    public void fail(String err) {
        // Failure reveals the WebView as well, so the progress layout does not stay up; the error
        // text is only shown as a toast.
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
        binding.tvRuleinfor.setVisibility(View.VISIBLE);
        Utils.showToast(this, err);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and asks the presenter created in onCreate to cancel by tag.
        mExchangeShopPresenter.cancelTag();
    }
}
