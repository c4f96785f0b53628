package fr.peldezo.peldezo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.lottiebottomnav.ILottieBottomNavCallback;

import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.common.util.OSUtils;
import fr.peldezo.peldezo.databinding.ActivityHomeBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.channel.InfoChannelDetailActivity;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.info.baicai.InfoBaicaiDetailActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoProductDetail;
import fr.peldezo.peldezo.genuine.feature.menew.NewUserTaskUI;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfileContract;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.GoogleApiUtils;
import fr.peldezo.peldezo.util.EnvironmentUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.UserExitHandler;
import fr.peldezo.peldezo.util.Utils;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

@BindEventBus
public class HomeActivity extends BaseActivity implements ILottieBottomNavCallback, NewUserTaskUI,
        MyProfileContract.View, UserExitHandler {

    private ActivityHomeBinding binding;

    @Inject
    public EventLogger mEventLogger;

    @Inject
    ISharedPreferences mPreferences;

    private int tabNum = 1;

    private String mSourceTab = "";

    /**
     * Picks the bottom-nav slot that gets the badge. Slot depends on country code and language:
     * with no stored language or "zh", countries 0 to 3 use slot 4; with any other language they
     * use slot 3. In every case country 4 uses slot 2 and country 5 uses slot 3, and other codes
     * change nothing.
     */
    public void updateMyNotif(boolean notif) {
        String mLanguage = SpUtil.getInstance(this).getString("ecentime_language");
        if (TextUtils.isEmpty(mLanguage)) {
            if(CountryEndpoint.get(mPreferences).getCountryCode()==0) {
                binding.bottomNav.setIsNotif(4, notif);
            }else if(CountryEndpoint.get(mPreferences).getCountryCode()==1){
                binding.bottomNav.setIsNotif(4, notif);
            }else if(CountryEndpoint.get(mPreferences).getCountryCode()==2){
                binding.bottomNav.setIsNotif(4, notif);
            }else if(CountryEndpoint.get(mPreferences).getCountryCode()==3){
                binding.bottomNav.setIsNotif(4, notif);
            }else if(CountryEndpoint.get(mPreferences).getCountryCode()==4){
                binding.bottomNav.setIsNotif(2, notif);
            }else if(CountryEndpoint.get(mPreferences).getCountryCode()==5){
                binding.bottomNav.setIsNotif(3, notif);
            }
        } else {
            if (mLanguage.equals("zh")) {
                if(CountryEndpoint.get(mPreferences).getCountryCode()==0)
                {
                    binding.bottomNav.setIsNotif(4, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==1)
                {
                    binding.bottomNav.setIsNotif(4, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==2)
                {
                    binding.bottomNav.setIsNotif(4, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==3)
                {
                    binding.bottomNav.setIsNotif(4, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==4)
                {
                    binding.bottomNav.setIsNotif(2, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==5)
                {
                    binding.bottomNav.setIsNotif(3, notif);
                }
            } else {
                if(CountryEndpoint.get(mPreferences).getCountryCode()==0)
                {
                    binding.bottomNav.setIsNotif(3, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==1)
                {
                    binding.bottomNav.setIsNotif(3, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==2)
                {
                    binding.bottomNav.setIsNotif(3, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==3)
                {
                    binding.bottomNav.setIsNotif(3, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==4)
                {
                    binding.bottomNav.setIsNotif(2, notif);
                }else if(CountryEndpoint.get(mPreferences).getCountryCode()==5)
                {
                    binding.bottomNav.setIsNotif(3, notif);
                }
            }
        }
    }

    private void updateGzNotif(boolean notif){
        // Only country code 1 has this badge, at slot 3.
        if(CountryEndpoint.get(mPreferences).getCountryCode()==1) {
            binding.bottomNav.setIsNotif(3, notif);
        }
    }
    private void updateCouponNotif(){
        // Clears the slot 1 badge only for country code 0.
        if(CountryEndpoint.get(mPreferences).getCountryCode()==0)
        {
            binding.bottomNav.setIsNotif(1, false);
        }
    }

    private void trackFragmentView() {
        Bundle bundle = new Bundle();
        bundle.putString("module_name", "GuanZhu");
        mEventLogger.logFirebase("show_module", bundle);
    }

    private void trackDailyActiveUser() {
        String contry_name = CountryEndpoint.get(mPreferences).getCountryName();
        Bundle bDailyActiveUser = new Bundle();
        // The "getui_id" push identifier comes from a different source depending on the ROM and on
        // Play Services: the local message ID when Play Services is present or on EMUI/Harmony,
        // the Mi Push reg ID on MIUI without Play Services, and the client ID otherwise.
        if(OSUtils.isMiui()) {
            if(GoogleApiUtils.isGooglePlayServicesAvailable(this)){
                bDailyActiveUser.putString("getui_id",OSUtils.getMessageId()); // 本地获取 Messageid
            }else {
                // MI push ID (getRegId)
                bDailyActiveUser.putString("getui_id", MiPushClient.getRegId(this));
            }
        } else if(OSUtils.isEmui() || OSUtils.isHarmonyOS()){
            bDailyActiveUser.putString("getui_id",OSUtils.getMessageId()); // 本地获取 Messageid
        } else{
            if(GoogleApiUtils.isGooglePlayServicesAvailable(this)){
                bDailyActiveUser.putString("getui_id",OSUtils.getMessageId()); // 本地获取 Messageid
            }else {
                bDailyActiveUser.putString("getui_id", OSUtils.getCid());
            }
        }
        bDailyActiveUser.putString("country_name", contry_name); // 国家名称
        mEventLogger.logFirebase("daily_active_user", bDailyActiveUser);
    }

    @Override
    public void fail(String message) {
        Utils.showToast(this, message);
    }

    /**
     * 跳转指定的Fragment
     * @param number
     */
    public void intoFragment(int number, String sourceTab) {
        // Returns quietly when the view is not bound, so the requested tab is dropped instead of
        // being kept for later.
        if (binding.bottomNav == null) return;
        mSourceTab = sourceTab;
        // Selection is deferred until the view has been laid out; mSourceTab is set before that,
        // so it is already in place when the tab change runs.
        binding.bottomNav.post(() -> {
            runOnUiThread(() -> {
                binding.bottomNav.setSelectedIndex(number);
            });
        });
    }

    private void splash() {
        String strLink = getIntent().getStringExtra("link");
        jumpUrl(strLink);
    }

    private void appScheme() {
        Uri data = getIntent().getData();
        // Only the custom scheme is handled here; getScheme() can return null for a scheme-less
        // URI, which would throw on equals.
        if(data!=null&& data.getScheme().equals("ecentimeapp2110")) {
            String url = data.toString();
            jumpUrl(url);
        }
    }
    private void handleIntent(Intent intent){
        String action = intent.getAction();
        Uri appLinkData = intent.getData();
        // Only VIEW intents that carry data are routed; the authority is passed along as the link
        // domain for tracking.
        if (Intent.ACTION_VIEW.equals(action) && appLinkData != null) {

            Log.i("HomeActivity", "handleIntent: ====appLinkData.getQuery()===="+appLinkData.getQuery());
            Log.i("HomeActivity", "handleIntent: ====appLinkData.getPath()===="+appLinkData.getPath());
            Log.i("HomeActivity", "handleIntent: ====appLinkData.getAuthority()===="+appLinkData.getAuthority());
            //deeplink
            Log.i("HomeActivity", "handleIntent: ====appLinkData===="+appLinkData);
            jumpWebUrl(appLinkData.toString(),appLinkData.getAuthority(),"link");
        }
    }


    private void jumpWebUrl(String url,String linkdomain,String sourceTab) {
        // Null or empty links are ignored.
        if (TextUtils.isEmpty(url)) return;
        try {
            Intent intent;
            // The navigator is created lazily because the resale path below needs it.
            if (mNavigator == null) mNavigator = new Navigator();
            // Substring checks run in branch order, so a URL holding both "/deal" and "/article"
            // is handled as a deal; reordering these branches changes where such links land.
            if (url.contains("/deal")) {
                // "/deal" without a trailing slash (a bare list link) only switches to tab 0, and
                // only when isAppRunning reports true; otherwise nothing is opened.
                if (url.contains("/deal/")) {
                    if (url.contains("/category")) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(0);
                                });
                            });
                        }
                    } else {
                        // 主题列表页面也是走这家
                        if (url.contains("?")) {
                            // The ID is the last path segment before the query, e.g.
                            // ".../deal/123?x=1" gives "123"; no numeric check is made, so the ID
                            // is passed on as text.
                            int index = url.indexOf("?");
                            String substring = url.substring(0, index);
                            String newurl = substring.substring(substring.lastIndexOf("/") + 1);
                            // Topic links use the same ID extraction but open the topic screen
                            // instead of the deal detail.
                            if (url.contains("deal/topic")) {
                                intent = InfoBaicaiDetailActivity.getCallingIntent(this, null, newurl,"浏览器唤醒APP", 0,linkdomain);
                            } else {
                                intent = InfoDetailNewActivity.getCallingIntent(this, newurl,"浏览器唤醒APP", 0,linkdomain);
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            // Without a query, the ID is everything after the last slash, so a
                            // trailing slash yields an empty ID string.
                            String dealId = url.substring(url.lastIndexOf("/") + 1);
                            if (url.contains("deal/topic")) {
                                intent = InfoBaicaiDetailActivity.getCallingIntent(this, null, dealId,"浏览器唤醒APP", 0,linkdomain);
                            } else {
                                intent = InfoDetailNewActivity.getCallingIntent(this, dealId,"浏览器唤醒APP", 0,linkdomain);
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                } else {
                    if (new EnvironmentUtil().isAppRunning(this)) {
                        binding.bottomNav.post(() -> {
                            runOnUiThread(() -> {
                                binding.bottomNav.setSelectedIndex(0);
                            });
                        });
                    }
                }
            } else if (url.contains("aiDealChannel")) {
                if(PeldezoApplication.getInstance().shouldUseRealPosition())
                {
                    intent = InfoChannelDetailActivity.getCallingIntent(this,-1,-1,"浏览器唤醒APP",null,0);
                    startActivity(intent);
                }
            } else if (url.contains("/article")) {
                // 搜索结果中打开的时机网页文章地址有两种格式，所以，需要兼容
                if (url.contains("/article/")) {
                    if (url.contains("articleid")) {
                        Log.i("HomeActivity", "jumpWebUrl: ========= "+url.contains("articleid") );
                        // Takes the text after the first "articleid=", e.g. "...articleid=42&a=b"
                        // gives "42&a=b", which is then cut at the ampersand; a non-numeric value
                        // throws NumberFormatException and is swallowed by the catch below.
                        String[] parts = url.split("articleid=");
                        String ids = parts[1];
                        if(ids.contains("&")){
                            String result = extractBeforeAmpersand(ids);
                            Log.i("HomeActivity", "jumpWebUrl: ====result===== "+result );
                            // An ID of 0 opens nothing.
                            if(Integer.parseInt(result) == 0) return;
                            Intent intentss = ArticleDetailActivity.getCallingIntent(this,Integer.parseInt(result),"浏览器唤醒APP",linkdomain);
                            intentss.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intentss);
                        }else {
                            Log.i("HomeActivity", "jumpWebUrl: =====mIds==== "+ids );
                            if(Integer.parseInt(ids) == 0) return;
                            Intent intentss = ArticleDetailActivity.getCallingIntent(this,Integer.parseInt(ids),"浏览器唤醒APP",linkdomain);
                            intentss.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intentss);
                        }
                    } else {
                        Log.i("HomeActivity", "jumpWebUrl: ========= "+url.contains("articleid") );

                        // Path-style article links pass the last segment as a string (slug or ID)
                        // rather than an int, with any query stripped.
                        String partUrl = url.substring(url.lastIndexOf("/") + 1);
                        Log.i("HomeActivity", "jumpWebUrl: ========= "+partUrl);
                        if (partUrl.contains("?"))
                        {
                            String result = extractBeforeQuestionMark(partUrl);
                            Log.i("HomeActivity", "jumpWebUrl: ==false==result===== "+result);

                            Intent  intent1 = ArticleDetailActivity.getCallingIntent(this, result,"浏览器唤醒APP",linkdomain);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent1);
                        }else {
                            Intent  intent1 = ArticleDetailActivity.getCallingIntent(this, partUrl,"浏览器唤醒APP",linkdomain);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent1);
                        }
                    }
                } else {
                    // A bare "/article" link selects a tab whose index depends on the country
                    // code: 2 for country 0 and 1 for 1, 2, 3 and 5; country 4 has no branch, so
                    // nothing happens.
                    if (CountryEndpoint.get(mPreferences).getCountryCode() == 0) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(2);
                                });
                            });
                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 1) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(1);
                                });
                            });

                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 2) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(1);
                                });
                            });

                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 3) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(1);
                                });
                            });
                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 5) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(1);
                                });
                            });
                        }
                    }
                }
            } else if (url.contains("/productdeal")) {
                // Takes everything after the last slash, so a query string, if present, stays
                // attached to the product ID.
                int index = url.lastIndexOf("/");
                String newurl = url.substring(index + 1);
                Intent intentss = InfoProductDetail.getCallingIntent(this, newurl,"浏览器唤醒APP",1,linkdomain);
                intentss.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentss);
            } else if (url.contains("/treasures")) {
                if (url.contains("/treasures/")) {
                    // The query is removed before reading the last segment, e.g.
                    // ".../treasures/77?ref=x" gives 77.
                    if (url.contains("?")) {
                        int index = url.indexOf("?");
                        String substring = url.substring(0, index);
                        int i = substring.lastIndexOf("/");
                        String newurl = substring.substring(i + 1);
                        if(Integer.parseInt(newurl) == 0) return;
                        Intent intenttreasureDetail = TreasureDetailActivity.getCallingIntent(this, Integer.parseInt(newurl),"浏览器唤醒APP",linkdomain);
                        intenttreasureDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intenttreasureDetail);
                    } else if (url.contains("/treasures/s/")) {
                        int index = url.lastIndexOf("/");
                        String newurl = url.substring(index + 1);
                        if(Integer.parseInt(newurl) == 0) return;
                        Intent intenttreasureDetail = TreasureDetailActivity.getCallingIntent(this, Integer.parseInt(newurl),"浏览器唤醒APP",linkdomain);
                        intenttreasureDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intenttreasureDetail);
                    } else if (url.contains("/treasures/")) {
                        int index = url.lastIndexOf("/");
                        String newurl = url.substring(index + 1);
                        if(Integer.parseInt(newurl) == 0) return;
                        Intent intenttreasureDetail = TreasureDetailActivity.getCallingIntent(this, Integer.parseInt(newurl),"浏览器唤醒APP",linkdomain);
                        intenttreasureDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intenttreasureDetail);
                    }
                } else {
                    // tabNum is reset before the tab switch; the target tab index again depends on
                    // the country code (3 for 0, 1 for 4, 2 otherwise), and the switch happens
                    // only when isAppRunning is true.
                    tabNum = 0;
                    if (CountryEndpoint.get(mPreferences).getCountryCode() == 0) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(3);
                                });
                            });
                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 1) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(2);
                                });
                            });
                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 2) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(2);
                                });
                            });
                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 3) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(2);
                                });
                            });
                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 4) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(1);
                                });
                            });
                        }
                    } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 5) {
                        if (new EnvironmentUtil().isAppRunning(this)) {
                            binding.bottomNav.post(() -> {
                                runOnUiThread(() -> {
                                    binding.bottomNav.setSelectedIndex(2);
                                });
                            });
                        }
                    }
                }
            } else if (url.contains("/resale")) {
                if (url.contains("/resale/")) {
                    if (url.contains("?")) {
                        // The regex takes the digits right after "/resale/", so ".../resale/55?x"
                        // gives 55; if no digits follow, the resale tab (1) is opened instead.
                        Pattern pattern = Pattern.compile("/resale/(\\d+)");
                        Matcher matcher = pattern.matcher(url);
                        String capturedNumber;
                        if (matcher.find()) {
                            capturedNumber = matcher.group(1);
                            if(Integer.parseInt(capturedNumber) == 0) return;
                            Intent intentsec = ResaleDetailActivity.getCallingIntent(this, Integer.parseInt(capturedNumber), "link",linkdomain);
                            intentsec.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intentsec);
                        } else {
                            mSourceTab = sourceTab;
                            // Unlike the other tab switches, these run directly rather than
                            // through post, so they are not gated on isAppRunning.
                            binding.bottomNav.setSelectedIndex(1);
                        }
                    } else {
                        // Everything after the first "resale/" must be a bare integer; any
                        // trailing slash or text throws and is swallowed by the catch.
                        String[] parts = url.split("resale/");
                        String ids = parts[1];
                        // An ID of 0 falls back to the resale tab with "splash_screen" as source
                        // instead of opening a detail.
                        if (Integer.parseInt(ids) == 0) {
                            mSourceTab = "splash_screen";
                            binding.bottomNav.setSelectedIndex(1);
                            return;
                        }
                        mNavigator.secondhand(this, Integer.parseInt(ids), "splash_screen", null);
                    }
                } else {
                    mSourceTab = sourceTab;
                    binding.bottomNav.setSelectedIndex(1);
                }
            } else if (url.contains("/group/amazon")) {
                // All three Amazon link forms currently open the same screen with the same
                // arguments.
                if (url.contains("/bestprice")) {
                    Intent intentStore = AmazonShoppingCenterActivity.getCallingIntent(this, "link",linkdomain);
                    intentStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentStore);
                } else if (url.contains("/bestseller")) {
                    Intent intentStore = AmazonShoppingCenterActivity.getCallingIntent(this, "link",linkdomain);
                    intentStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentStore);
                }else {
                    Intent intentStore = AmazonShoppingCenterActivity.getCallingIntent(this, "link",linkdomain);
                    intentStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentStore);
                }
            }else if (url.contains("/year-of-snake"))
                    {
                        String token = new SharedPreferencesImpl(this).getString("token", "");
                        // The return value is discarded, so this call has no effect on the flow.
                        SpUtil.getInstance(this).getString("ecentime_language");
                        // The flow runs only while the "RabbitStatus" stored preference is 0; with
                        // a token, the model is saved for that user, and without one, the WXEntry1
                        // navigation is started.
                        int RabbitStatus = this.getSharedPreferences("Rabbit", 0).getInt("RabbitStatus", 0);
                        if(RabbitStatus== 0) {
                            if(!TextUtils.isEmpty(token)){
                                saveModelShow(token);
                            }else {
                                new Navigator().WXEntry1(this);
                            }
                        }
                    }
        } catch (Exception e) {
            // Every parse or index failure in the routing above ends here, so a malformed link
            // opens nothing instead of crashing the activity.
            e.printStackTrace();
        }

    }

}
