/*
 * Shows an HTML fragment passed in the launching intent inside a WebView and turns each link the
 * user taps into native navigation instead of loading it in place. getCallingIntent packs the
 * fragment and a toolbar title into extras, and onCreate reads them back and wraps the fragment in
 * a minimal html document. The WebViewClient installed in onCreate tests the tapped URL against a
 * fixed series of substrings in order. The first match picks a Navigator call, a direct activity
 * start or an ARouter route, and a URL matching none opens in the external web view screen.
 */
package fr.peldezo.peldezo.genuine.feature.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.databinding.ActivityWebViewBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserYqListActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestMyTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.CouponActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;

public class InternalWebviewActivity extends BaseActivity {
  public static final String EXTRA_CONTENT = "extra_content";

  /**
   * Both extras are optional on the receiving side: without a title the toolbar is left as is, and
   * without content the WebView stays blank.
   */
  public static Intent getCallingIntent(Context context, String content, String title) {
    Intent intent = new Intent(context, InternalWebviewActivity.class);
    intent.putExtra(EXTRA_CONTENT, content);
    intent.putExtra(EXTRA_TITLE, title);
    return intent;
  }

  private static final String TAG = "InternalWebviewActivity";
  public static final String EXTRA_TITLE = "extra_title";
  private ActivityWebViewBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityWebViewBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    if (getIntent().hasExtra(EXTRA_TITLE)) {
      setToolbarTitle(getIntent().getStringExtra(EXTRA_TITLE));
    }
    if (getIntent().hasExtra(EXTRA_CONTENT)) {
      // The extra is treated as body markup placed after an empty head, so <p>Hi</p> becomes
      // <!DOCTYPE doctype html><html><head></head><p>Hi</p></html>.
      String content = "<!DOCTYPE doctype html><html><head></head>"+getIntent().getStringExtra(EXTRA_CONTENT)+"</html>";
      binding.webview.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", null, null);
    }
    binding.webview.setWebViewClient(new WebViewClient() {

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // mNavigator is inherited and may still be null here, so it is created on first use before
        // any branch needs it.
        if (mNavigator == null) {
          mNavigator = new Navigator();
        }
        // The checks are plain substring tests, so their order decides the route: a URL holding
        // both articleid and dealid opens an article, and one holding treasure_article never
        // reaches the resale or treasures/ branches.
        if (url.contains("articleid")) {
          String articleid = UrlUtils.getQueryParameter(url, "articleid");
          if (!TextUtils.isEmpty(articleid)) {
            mNavigator.article(InternalWebviewActivity.this,
                Integer.parseInt(articleid), null, "Info Link", null);
          }
        } else if (url.contains("treasure_article")) {
          String treasureArticle = UrlUtils.getQueryParameter(url, "treasure_article");
          if (!TextUtils.isEmpty(treasureArticle)) {
            mNavigator.treasure(InternalWebviewActivity.this,
                Integer.parseInt(treasureArticle), "Info Link", null);
          }
        } else if (url.contains("resale")) {
          if(url.split("resale").length<2){
            Intent intent = new Intent(InternalWebviewActivity.this, HomeActivity.class);
            intent.putExtra("link", url);
            intent.putExtra("source", "system_message");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
          }
          else {
            String treasureArticle = UrlUtils.getQueryParameter(url, "treasure_article");
            if (!TextUtils.isEmpty(treasureArticle)) {
              mNavigator.secondhand(InternalWebviewActivity.this,
                  Integer.parseInt(treasureArticle), "Info Link", null);
            }
          }
        } else if (url.contains("aiDealChannel")) {
          // Only when the application reports that the real position should be used is the link
          // handed to a fresh HomeActivity task; otherwise the tap opens nothing.
          if(PeldezoApplication.getInstance().shouldUseRealPosition()) {
            Intent intent = new Intent(InternalWebviewActivity.this, HomeActivity.class);
            intent.putExtra("link", url);
            intent.putExtra("source", "system_message");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
          }
        } else if (url.contains("deal")) {
          // A dealid parameter carries a numeric id, and a deal/topic path sends it to infoBaicai
          // instead of info.
          if (url.contains("dealid")) {
            String dealid = UrlUtils.getQueryParameter(url, "dealid");
            if (!TextUtils.isEmpty(dealid)) {
              if (url.contains("deal/topic")) {
                mNavigator.infoBaicai(InternalWebviewActivity.this,
                    Integer.parseInt(dealid), "Info Link", 0, null);
              } else {
                mNavigator.info(InternalWebviewActivity.this,
                    Integer.parseInt(dealid), "Info Link", 0, null);
              }
            }
          } else {
            if (url.contains("deal/")) {
              String dealid = url.substring(url.indexOf("deal/")+5);
              mNavigator.info(InternalWebviewActivity.this,
                  dealid, "Info Link", 0, null);
            } else {
              mNavigator.externalWebView(InternalWebviewActivity.this, url);
            }
          }
        } else if (url.contains("topicid")) {
          String topicid = UrlUtils.getQueryParameter(url, "topicid");
          if (!TextUtils.isEmpty(topicid)) {
            mNavigator.topic(InternalWebviewActivity.this,
                Integer.parseInt(topicid), "Info Link");
          }
        } else if (url.contains("treasures/")) {
          String result = url.contains("treasure_article=") ? url.split("treasure_article=")[1]
              :  url.contains("treasuresid") ? url.split("treasuresid=")[1] : url.contains("treasure_article") ? url.split("treasure_article")[1] : url.split("treasures/")[1];
          mNavigator.treasure(InternalWebviewActivity.this,
              Integer.parseInt(result.split("[?&#/]")[0]), "Info Link", null);
        } else if (url.contains("epidemic")) {
          mNavigator.externalWebView(InternalWebviewActivity.this, url);
        } else if(url.contains("publictestin")) {
          if(!url.contains("myTestin")){
            Intent intent=new Intent(InternalWebviewActivity.this, PublicTestActivity.class);
            startActivity(intent);
          }else {
            // A myTestin link opens the user's own tests only when a token is stored; otherwise it
            // starts the WXEntry flow.
            if (!(new SharedPreferencesImpl(InternalWebviewActivity.this).getString("token", "").isEmpty())) {
              Intent intent = new Intent();
              intent.setClass(InternalWebviewActivity.this, PublicTestMyTestActivity.class);
              startActivity(intent);
            } else {
              Navigator navigator = new Navigator();
              navigator.WXEntry(InternalWebviewActivity.this);
            }
          }
        } else if(url.contains("testin/")) {
          String result = url.split("testin/", -1)[1];
          ARouter.getInstance().build("/app/public/test/PublicTestDetailsActivity")
                  .withString("id", String.valueOf(result))
                  .withString("type", "1")
                  .navigation();
        } else if(url.contains("/invitation")) {
          Log.i(TAG, "shouldOverrideUrlLoading: ==========="+url);
          // /award opens the coupon screen in invite mode and /list the invitee list; any other
          // invitation URL logs an event, with the stored user_id only if there is one, then opens
          // the new-user screen.
          if (url.contains("/award")) {
            Intent intent=new Intent(InternalWebviewActivity.this,CouponActivity.class);
            intent.putExtra("type","invite");
            startActivity(intent);
          } else if (url.contains("/list")) {
            Intent intent=new Intent(InternalWebviewActivity.this, NewUserYqListActivity.class);
            startActivity(intent);
          } else {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(InternalWebviewActivity.this).getString("user_id", ""))) {
              bundle.putString("userId", PreferenceManager.getDefaultSharedPreferences(InternalWebviewActivity.this).getString("user_id", ""));
            }
            if (mEventLogger != null) {
              mEventLogger.logFirebase("invitation_activity_info", bundle);
            }
            mNavigator.newUser(InternalWebviewActivity.this);
          }
        } else {
          mNavigator.externalWebView(InternalWebviewActivity.this, url);
        }
        // Returning true for every URL keeps the WebView on the injected content; each tap is
        // handled only by the branches above.
        return true;
      }
    });
  }
}
