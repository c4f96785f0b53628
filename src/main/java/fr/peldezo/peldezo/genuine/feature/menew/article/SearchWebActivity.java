/*
 * Turns a shop web page into a product card for an article. onCreate builds a WebView in code,
 * puts it in the content area and wires the address field, the browser buttons and the get button.
 * open loads what was typed. readProduct runs READ_PRODUCT_JS on the current page and passes the
 * result, with the page URL, to ShopMessageAddActivity. The address field also shows the current
 * URL, because each finished load writes that URL into it.
 */
package fr.peldezo.peldezo.genuine.feature.menew.article;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivitySearchWebBinding;
import fr.peldezo.peldezo.entity.res.ImageList;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;

/**
 * Product card of an article, taken from a shop's web page: the user opens the product page by its
 * link, browses it, then "get" reads the page's title and picture and opens the card editor
 * (name and price) with the page link as the shop link.
 */
public class SearchWebActivity extends BaseActivity {

    /** Reads [title, picture] of the page: Open Graph tags first, else the page title and first image. */
    private static final String READ_PRODUCT_JS = "(function(){"
            + "function m(p){var e=document.querySelector('meta[property=\"'+p+'\"]');return e?e.content:'';}"
            + "var t=m('og:title')||document.title;"
            + "var i=m('og:image');if(!i){var im=document.querySelector('img');i=im?im.src:'';}"
            + "return [t,i];})()";

    private ActivitySearchWebBinding binding;
    private WebView mWebView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Built here and added to binding.content below; onDestroy removes and destroys this same
        // instance.
        mWebView = new WebView(this);
        // readProduct runs its script through evaluateJavascript, which needs JavaScript enabled.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Shows the URL the page actually ended on, for example after a redirect,
                // replacing what was typed.
                binding.fakeSearchView.setText(url);
            }
        });
        binding.content.addView(mWebView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        binding.fakeSearchView.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard's search or go action, or a hardware Enter key; event is null
            // for plain IME actions, hence the check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                open(binding.fakeSearchView.getText().toString().trim());
                // Returning true consumes the action so it is not handled again.
                return true;
            }
            return false;
        });
        binding.deleteButton.setOnClickListener(v -> binding.fakeSearchView.setText(""));
        binding.tvDismiss.setOnClickListener(v -> finish());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.vImgBack.setOnClickListener(v -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            }
        });
        binding.vImgForward.setOnClickListener(v -> {
            if (mWebView.canGoForward()) {
                mWebView.goForward();
            }
        });
        binding.vImgReload.setOnClickListener(v -> mWebView.reload());
        binding.tvGetPic.setOnClickListener(v -> readProduct());
    }

    /** Opens the product link typed by the user (https:// is added when missing). */
    private void open(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        UIUtils.hideKeyboard(this);
        String url = link.startsWith("http://") || link.startsWith("https://") ? link : "https://" + link;
        mWebView.loadUrl(url);
    }

    private void readProduct() {
        // The URL is read before the script runs, so the card keeps the page shown at the tap. It
        // is empty until a page has loaded, which gives the error toast.
        String url = mWebView.getUrl();
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort(this, getString(R.string.error_general));
            return;
        }
        mWebView.evaluateJavascript(READ_PRODUCT_JS, value -> {
            String title = "";
            String picture = "";
            try {
                // The callback gets the script result as JSON text, here a two-string array; if it
                // does not parse, title and picture stay empty and the editor still opens.
                JSONArray result = new JSONArray(value);
                title = result.optString(0);
                picture = result.optString(1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ImageList product = new ImageList();
            product.setName(title);
            product.setStatus(picture);
            product.setShopStatus(url);
            // getHost returns null for a URL without a host, and that null is stored as the
            // source.
            product.setSourceStatus(Uri.parse(url).getHost());
            Bundle extras = new Bundle();
            extras.putSerializable("Image", product);
            extras.putInt("type", 0);
            startActivity(new Intent(this, ShopMessageAddActivity.class).putExtras(extras));
        });
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and leaves the screen only when there is none.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is taken out of the layout before destroy is called on it.
        binding.content.removeView(mWebView);
        mWebView.destroy();
        super.onDestroy();
    }
}
