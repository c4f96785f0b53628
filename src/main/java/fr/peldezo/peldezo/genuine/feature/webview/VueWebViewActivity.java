/*
 * Opens a URL from the launching intent in a configured WebView and, for a logged-in user, pushes
 * the user's name into the loaded page through a javascript: URL. onCreate injects the presenter,
 * asks it for the locally stored user when a token exists, then calls initWebSettings, which
 * configures the WebView and loads the URL. When showUser is called, it builds the script and runs
 * initWebSettings again, which reloads the page. Each finished load then runs the script after a
 * delay, and the page title replaces the toolbar title, with a placeholder while it is empty.
 */
package fr.peldezo.peldezo.genuine.feature.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.peldezo.domain.bean.MeUserBean;

import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.databinding.ActivityVueWebviewBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewContract;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewPresenter;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import javax.inject.Inject;

import timber.log.Timber;

public class VueWebViewActivity extends BaseActivity implements MeNewContract.View {

  public static final String EXTRA_URL = "extra_url";
  @Inject
  MeNewPresenter mMeNewPresenter;
  private String insertJavaScript;
  private ActivityVueWebviewBinding binding;

  public static Intent getCallingIntent(Context context, String url) {
    Intent intent = new Intent(context, VueWebViewActivity.class);
    intent.putExtra(EXTRA_URL, url);
    return intent;
  }

  /**
   * Unlike getCallingIntent, which returns the intent for the caller to start, this launches the
   * screen directly from the given context.
   */
  public static void start(Context context, String url) {
    Intent intent = new Intent(context, VueWebViewActivity.class);
    intent.putExtra(EXTRA_URL, url);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityVueWebviewBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        finish();
      }
    });

    // Injection has to come before the presenter calls below, since mMeNewPresenter is only
    // assigned by inject.
    UserComponent.Initializer.init(getApplicationComponent(), getActivityModule())
        .inject(this);
    mMeNewPresenter.subscribe(this);
    bindPresenter(mMeNewPresenter);

    // Without a stored token no user is requested here, and the page is loaded just once by the
    // call below.
    if (!TextUtils.isEmpty(getToken())) {
      mMeNewPresenter.getLocalMe();
    }
    initWebSettings();

  }

  /**
   * Runs from onCreate and again from showUser; each run reapplies the settings, replaces both
   * clients and reloads the intent URL.
   */
  private void initWebSettings() {
    WebSettings webSettings = binding.vueWebview.getSettings();
    webSettings.setSupportZoom(true);
    // 设置内置的缩放控件。
    webSettings.setBuiltInZoomControls(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    //和setUseWideViewPort(true)一起解决网页自适应问题
    //设置默认编码
    webSettings.setDefaultTextEncodingName("utf-8");
    webSettings.setPluginState(WebSettings.PluginState.ON);
    webSettings.setDisplayZoomControls(false);
    webSettings.setSavePassword(true);
    webSettings.setSaveFormData(true);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setBlockNetworkImage(false);
    webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    webSettings.setUserAgentString(
        "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 5 Build/LMY48B; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/43.0.2357.65 Mobile Safari/537.36");
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSettings.supportMultipleWindows();
    webSettings.setSupportMultipleWindows(true);
    webSettings.setDatabaseEnabled(true);
    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    webSettings.setAllowFileAccess(true);
    webSettings.setNeedInitialFocus(true);
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setNeedInitialFocus(true);
    webSettings.setDomStorageEnabled(true);
    // This second cache-mode call replaces the LOAD_DEFAULT set above, so the cache is not used.
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

    // These plain clients are replaced by the custom ones set further down in this method.
    binding.vueWebview.setWebChromeClient(new WebChromeClient());
    binding.vueWebview.setWebViewClient(new WebViewClient());
    binding.vueWebview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    // The hardware layer applies only above API 27 and only while loading, since onPageFinished
    // switches back to no layer.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) { // API 27
      binding.vueWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    } else {
      binding.vueWebview.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    binding.vueWebview.requestFocusFromTouch();
    binding.vueWebview.requestFocus();
    // Overrides the OUTSIDE_OVERLAY style set above.
    binding.vueWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    binding.vueWebview.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        setToolbarTitle(title);
      }

      // Called when a page opens a new window, which the settings above allow; the popup gets a
      // throwaway WebView whose first navigation goes to the external web view screen and is
      // cancelled, and the transport hands that view back to the page.
      @Override
      public boolean onCreateWindow(final WebView view, boolean isDialog,
          boolean isUserGesture, final Message resultMsg) {
        WebView newWebView = new WebView(view.getContext());
        newWebView.setWebViewClient(new WebViewClient() {
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
            mNavigator.externalWebView(VueWebViewActivity.this, url);
            return true;
          }
        });
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        resultMsg.sendToTarget();
        return true;
      }
    });
    binding.vueWebview.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
      }

      @Override
      public void onPageFinished(final WebView view, String url) {
        view.setLayerType(View.LAYER_TYPE_NONE, null); //加载完成关闭硬件加速
        if (!TextUtils.isEmpty(getToken())) {
          // The script runs 1200 ms after each finished load, including the reload started by
          // showUser, and only while a token is stored.
          view.postDelayed(() -> view.loadUrl(insertJavaScript), 1200);
        }
        super.onPageFinished(view, url);
      }



      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Timber.d("url: %s", url);
        view.loadUrl(url);//加载url
        return true;
      }

      @Override
      public void onReceivedHttpError(WebView view,
          WebResourceRequest request,
          WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
      }

      // From API 24 this overload is used instead; returning false lets the WebView load the link
      // itself, so the String version above is skipped.
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
      }
    });
    if (getIntent().hasExtra(EXTRA_URL)) {
      String url = getIntent().getStringExtra(EXTRA_URL);
      // Only a non-empty URL that URLUtil accepts is loaded; otherwise the view stays blank.
      if (!TextUtils.isEmpty(url) && URLUtil.isValidUrl(url)) {
        Timber.d("The Url loaded:%s", url);
        binding.vueWebview.loadUrl(url);
      }
    }
  }

  @Override
  public void setToolbarTitle(String title) {
    super.setToolbarTitle(title);
    if (mToolbar != null) {
      // The posted block runs after the synchronous superclass call, so its choice is final: an
      // empty title shows the Chinese placeholder unless the stored language is set to something
      // other than zh, which shows Loading….
      mToolbar.post(() -> {
        String currentLang = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (!TextUtils.isEmpty(currentLang)) {
          if (currentLang.equals("zh")) {
            mToolbar.setTitle(TextUtils.isEmpty(title) ? "载入中…" : title);
          } else {
            mToolbar.setTitle(TextUtils.isEmpty(title) ? "Loading…" : title);
          }
        } else {
          mToolbar.setTitle(TextUtils.isEmpty(title) ? "载入中…" : title);
        }
      });

    }
  }

  /**
   * Of the contract callbacks overridden here, only showUser does any work; the rest are empty.
   */
  @Override
  public void LoginActivity(String enter) {

  }

  @Override
  public void showUser(MeUserBean bean) {
    // escape the name so it stays inside the single-quoted JS string literal
    String userName = String.valueOf(bean.getName())
        .replace("\\", "\\\\").replace("'", "\\'")
        .replace("\n", "\\n").replace("\r", "\\r");
    // Calls setUnverifiedUser on the livery-player element with the escaped name; rerunning
    // initWebSettings reloads the page so that onPageFinished can run it.
    insertJavaScript = "javascript:(function(){"
        + "document.querySelector('livery-player').setUnverifiedUser({sub:'1111',preferred_username:'"
        + userName + "'});"
        + "document.body.appendChild(script);"
        + "})();";
    initWebSettings();
  }

  @Override
  public void clearUser() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void updateNotif() {

  }

  /**
   * Returns an empty string when no token is stored; that value gates both the user request in
   * onCreate and the script injection.
   */
  public String getToken() {
    return PreferenceManager.getDefaultSharedPreferences(this).getString(
        "token", "");
  }

  @Override
  public void updateLoginButton(boolean enabled) {

  }

  @Override
  public void startLoginActivity() {

  }
}
