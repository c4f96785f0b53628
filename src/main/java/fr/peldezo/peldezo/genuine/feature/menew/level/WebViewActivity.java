/*
 * Shows the rules HTML sent by the server: onCreate starts WebViewPresenter, which answers through
 * onExplain or fail.
 */
package fr.peldezo.peldezo.genuine.feature.menew.level;

import android.os.Bundle;

import fr.peldezo.peldezo.databinding.ActivityWebviewNewBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;

/**
 * Rules page of the level and coins screens: the HTML the server gives for the rules.
 */
public class WebViewActivity extends BaseActivity implements WebViewUi {

    private ActivityWebviewNewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The presenter is not kept; it is created here only to start the request, and its answers
        // arrive through the WebViewUi callbacks.
        new WebViewPresenter(this).getExplain(this);
    }

    @Override
    public void onExplain(String html) {
        // With a null base URL, relative links in the HTML have no site to resolve against.
        binding.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    public void fail(String msg) {
        ToastUtils.showShort(this, msg);
    }
}
