package fr.peldezo.peldezo.activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.lottiebottomnav.ILottieBottomNavCallback;

import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.databinding.ActivityHomeBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.channel.InfoChannelDetailActivity;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponDetailActivity;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.favo.event.RefreshZheKouListEvent;
import fr.peldezo.peldezo.genuine.feature.menew.DraftsActivity;
import fr.peldezo.peldezo.genuine.feature.menew.NewUserTaskUI;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserYqListActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestMyTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.CouponActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfileContract;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.UserExitHandler;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@BindEventBus
public class HomeActivity extends BaseActivity implements ILottieBottomNavCallback, NewUserTaskUI,MyProfileContract.View, UserExitHandler {
    private long exitTime;

    @Inject
    public EventLogger mEventLogger;

    @Inject
    ISharedPreferences mPreferences;

    private String type = "";
    private ActivityHomeBinding binding;

    private int tabNum = 1;
    private String mSourceTab = "";

    // 根据链接内容跳转到对应页面
    private void jumpUrl(String openPage) {
        // A null or empty link does nothing. Any exception in a branch, such as a failed integer
        // parse or a missing split part, is caught below and only printed, so a bad link leaves
        // the user on the home screen.
        if (!TextUtils.isEmpty(openPage)) {
            try {
                // Created here if not yet set, so the links can be followed before anything else
                // has set the navigator.
                if (mNavigator == null) {
                    mNavigator = new Navigator();
                }
                // Branches are tried in order and the first substring match wins, so a link
                // holding several keys goes to the earliest one. Moving a branch changes where
                // such links land.
                if (openPage.contains("articleid")) {
                    int id = getId(openPage, "articleid");
                    mNavigator.article(this, id,null,null,null);
                } else if (openPage.contains("deal")) {
                    if (openPage.contains("dealid")) {
                        int id = getId(openPage, "dealid");
                        if (openPage.contains("deal/topic")) {
                            mNavigator.infoBaicai(this, id, " 闪屏", 0, null);
                        } else {
                            mNavigator.info(this, id, " 闪屏", 0, null);
                        }
                    } else{
                        if(openPage.contains("deal/")) {
                            // Takes everything after "deal/" as the id string, e.g.
                            // "…/deal/abc?x=1" gives "abc?x=1", query included.
                            String s = openPage.substring(openPage.indexOf("deal/") + 5);
                            mNavigator.info(this, s, "闪屏", 0, null);
                            return;
                        }else {
                            mNavigator.externalWebView(this,openPage);
                        }
                    }
                } else if (openPage.contains("aiDealChannel")) {
                    if (PeldezoApplication.getInstance().shouldUseRealPosition()) {
                        startActivity(InfoChannelDetailActivity.getCallingIntent(this, -1, -1, "闪屏", null, 0));
                    }
                } else if (openPage.contains("topicid")) {
                    final int id = getId(openPage, "topicid");
                    Bundle bundle = new Bundle();
                    bundle.putString("Type", "launch");
                    mEventLogger.logFirebase("click_topic_tag", bundle);
                    mNavigator.topic(this, id, null);
                } else if (openPage.contains("offline")) {
                    intoFragment(1,"");
                } else if (openPage.contains("treasure")) {
                    String[] id;
                    String trim = "";
                    // The key with "=" is tested before the bare key. For "treasure_article=55",
                    // splitting on the bare key would leave "=55", which cannot be parsed.
                    if (openPage.contains("treasure_article=")) {
                        id = openPage.split("treasure_article=");
                        trim = id[1];
                    }else if (openPage.contains("treasuresid")) {
                        id = openPage.split("treasuresid=");
                        trim = id[1];
                    }else if(openPage.contains("treasure_article")) {
                        id = openPage.split("treasure_article");
                        trim = id[1];
                    }else{
                        id = openPage.split("treasures/");
                        trim = id[1];
                    }
                    // This id takes the delayed path instead of opening a treasure page.
                    if(trim.contains("101636")){
                        // The check runs one second later on the main looper. It reads the token
                        // and "RabbitStatus" at that moment, not when the link arrived. A non-zero
                        // status does nothing. A missing token goes to the WX entry page.
                        Handler handler =new Handler();
                        handler.postDelayed(()->{
                            ISharedPreferences sharedPreferences = new SharedPreferencesImpl(this);
                            String token = sharedPreferences.getString("token", "");
                            SpUtil spUtil = SpUtil.getInstance(this);
                            // Read but not used below.
                            String local = spUtil.getString("ecentime_language");
                            SharedPreferences preferences = getSharedPreferences("Rabbit", Context.MODE_PRIVATE);

                            int rabbitState = preferences.getInt("RabbitStatus", 0);
                            if (rabbitState == 0  ) {
                                if(!TextUtils.isEmpty(token)){
                                    saveModelShow(token);
                                }else{
                                    Navigator navigator =new Navigator();
                                    navigator.WXEntry1(this);
                                }
                            }
                        },1000);
                    }else{
                        mNavigator.treasure(this, Integer.parseInt(trim), "社区好物列表", null);
                    }

                } else if (openPage.contains("/resale")) {
                    if (openPage.contains("/resale/")) {
                        if (openPage.contains("?")) {
                            // Only a run of digits right after "/resale/" is taken as the id, so a
                            // query after it does not break the parse. With no digits, the
                            // second-hand tab is selected instead. An id of 0 stops here and opens
                            // nothing.
                            Pattern pattern = Pattern.compile("/resale/(\\d+)");
                            Matcher matcher = pattern.matcher(openPage);
                            if (matcher.find()) {
                                String secondHandId = matcher.group(1);
                                if (Integer.parseInt(secondHandId) == 0) {
                                    return;
                                }
                                mNavigator.secondhand(this, Integer.parseInt(secondHandId), "splash_screen", null);
                            } else {
                                // Set before selecting tab 1, so the tab being opened can see
                                // where the visit came from.
                                mSourceTab = "splash_screen";
                                binding.bottomNav.setSelectedIndex(1);
                            }
                        } else {
                            // With no "?", everything after "resale/" must be a plain integer, or
                            // the parse throws and the catch below hides it. An id of 0 opens the
                            // tab instead.
                            String[] split = openPage.split("resale/");
                            String secondHandId = split[1];
                            if (Integer.parseInt(secondHandId) == 0) {
                                mSourceTab = "splash_screen";
                                binding.bottomNav.setSelectedIndex(1);
                                return;
                            }
                            mNavigator.secondhand(this, Integer.parseInt(secondHandId), "splash_screen", null);
                        }
                    } else {
                        mSourceTab = "splash_screen";
                        binding.bottomNav.setSelectedIndex(1);
                    }
                }else if(openPage.contains("epidemic")){
                    mNavigator.externalWebView(this, openPage);
                } else if (openPage.contains("publicTestin")) {
                    if (!openPage.contains("myTestin")) {
                        startActivity(new Intent(this, PublicTestActivity.class));
                    } else if (!TextUtils.isEmpty(new SharedPreferencesImpl(this).getString("token", ""))) {
                        Intent intent = new Intent();
                        intent.setClass(this, PublicTestMyTestActivity.class);
                        startActivity(intent);
                    } else {
                        new Navigator().WXEntry(this);
                    }
                } else if (openPage.contains("testin/")) {
                    String[] split = openPage.split("testin/");
                    String testId = split[1];
                    ARouter.getInstance().build("/app/public/test/PublicTestDetailsActivity")
                            .withString("id", String.valueOf(testId)).withString("type", "1").navigation();
                } else if (openPage.contains("couponDetail/")) {
                    startActivity(CouponDetailActivity.getCallingIntent(this, "闪屏",
                            Integer.parseInt(openPage.split("couponDetail/")[1]), 0));
                } else if (openPage.contains("year-of-snake")) {
                    // Same delayed token and status check as the treasure path above.
                    Handler handler =new Handler();
                    handler.postDelayed(()->{
                        ISharedPreferences sharedPreferences = new SharedPreferencesImpl(this);
                        String token = sharedPreferences.getString("token", "");
                        SpUtil spUtil = SpUtil.getInstance(this);
                        String local = spUtil.getString("ecentime_language");
                        SharedPreferences preferences = getSharedPreferences("Rabbit", Context.MODE_PRIVATE);

                        int rabbitState = preferences.getInt("RabbitStatus", 0);
                        if (rabbitState == 0  ) {
                            if(!TextUtils.isEmpty(token)){
                                saveModelShow(token);
                            }else{
                                Navigator navigator =new Navigator();
                                navigator.WXEntry1(this);
                            }
                        }
                    },1000);
                } else if (URLUtil.isValidUrl(openPage)) {
                    if (openPage.contains("group/amazon")) {
                        buildIsBeta(openPage);
                    } else {
                        mNavigator.customTabWebView(this, openPage);
                    }
                } else if (openPage.contains("indexlist")) {
                    if (openPage.contains("deal")) {
                        binding.bottomNav.setSelectedIndex(0);
                        jumpZheKou();
                    }
                } else if (openPage.contains("/invitation")) {
                    if (openPage.contains("/award")) {
                        Intent intent = new Intent(this, CouponActivity.class);
                        intent.putExtra("type", "invite");
                        startActivity(intent);
                    } else if (openPage.contains("/list")) {
                        startActivity(new Intent(this, NewUserYqListActivity.class));
                    } else {
                        Bundle bundle = new Bundle();
                        if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(this)
                                .getString("user_id", ""))) {
                            bundle.putString("userId",
                                    PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""));
                        }
                        if (mEventLogger != null) {
                            mEventLogger.logFirebase("invitation_activity_info", bundle);
                        }
                        mNavigator.newUser(this);
                    }
                } else if (openPage.contains("group/amazon")) {
                    if (openPage.contains("www.shop.example/group/amazon")) {
                        startActivity(AmazonShoppingCenterActivity.getCallingIntent(this, "闪屏"));
                    } else {
                        mNavigator.externalWebView(this, openPage);
                    }
                } else if (openPage.contains("secondhandId") && openPage.contains("secondhandId") && openPage.contains(":")) {
                    Intent callingIntent = ResaleDetailActivity.getCallingIntent(this,
                            Integer.parseInt(openPage.split(":")[1]), "push", null);
                    callingIntent.addFlags(268435456);
                    startActivity(callingIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 亚马逊链接：匹配站点时打开购物中心页面，否则用外部网页打开
    private void buildIsBeta(String openPage) {
        Intent callingIntent = AmazonShoppingCenterActivity.getCallingIntent(this, "闪屏");
        if (BuildUtils.isBeta()) {
            if (!openPage.contains("https://preprod.shop.example/group/amazon")
                    && !openPage.contains("https://de.shop.example/group/amazon")) {
                mNavigator.externalWebView(this, openPage);
            } else {
                startActivity(callingIntent);
            }
        } else if (!openPage.contains("https://www.shop.example/group/amazon")
                && !openPage.contains("https://de.shop.example/group/amazon")) {
            mNavigator.externalWebView(this, openPage);
        } else {
            startActivity(callingIntent);
        }
    }

    /**
     * Throws if the key is absent or its value is not an integer. Callers rely on the catch in
     * jumpUrl.
     */
    private int getId(String url, String key) {
        return Integer.parseInt(UrlUtils.getQueryParameter(url, key));
    }

    /**
     * Shows the posting menu docked to the bottom of the screen (gravity 80 is BOTTOM), full width
     * and wrapped height (-1 and -2). Each choice dismisses the window after starting its page.
     */
    public void showPhotoSelectorPopwindow() {
        View view = LayoutInflater.from(this).inflate(fr.peldezo.peldezo.R.layout.photo_pop, null);
        PopupWindow window = new PopupWindow(view, -1, -2);
        // Alpha is set to 1.0 both here and on dismiss, so the window behind is never dimmed.
        backgroundAlpha(1.0F);
        // A background drawable is set together with focusable and outside touchable, so touches
        // outside the window close it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.showAtLocation(binding.itemFakeSearch.tvAjouter, 80, 0, 0);
        // Restores window alpha however the popup is closed.
        window.setOnDismissListener(() -> backgroundAlpha(1.0F));
        view.findViewById(fr.peldezo.peldezo.R.id.tv_caogaoxiang).setOnClickListener(v -> {
            startActivity(new Intent(this, DraftsActivity.class));
            window.dismiss();
        });
        view.findViewById(fr.peldezo.peldezo.R.id.ll_baoliao).setOnClickListener(v -> {
            mNavigator.baoliao(this);
            window.dismiss();
        });
        view.findViewById(fr.peldezo.peldezo.R.id.ll_haowen).setOnClickListener(v -> {
            mNavigator.haowen(this);
            window.dismiss();
        });
        view.findViewById(fr.peldezo.peldezo.R.id.ll_haowu).setOnClickListener(v -> {
            mNavigator.postTreasure(this, null);
            window.dismiss();
        });
        view.findViewById(fr.peldezo.peldezo.R.id.vView).setOnClickListener(v -> window.dismiss());
        view.findViewById(fr.peldezo.peldezo.R.id.tv_clear).setOnClickListener(v -> window.dismiss());
    }

    /**
     * Changes the alpha of the whole activity window. It stays in effect until set again.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;
        getWindow().setAttributes(attributes);
    }

    // 两秒内连续按返回键退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key (4) on key down (0) is handled. Other keys and the key-up event go to
        // the default handling.
        if (keyCode == 4 && event.getAction() == 0) {
            // The first press, or a press more than 2000 ms after the last prompt, only shows the
            // hint and restarts the window. A second press within 2000 ms finishes the activity.
            if (System.currentTimeMillis() - exitTime > 2000L) {
                Toast.makeText(this, getResources().getString(fr.peldezo.peldezo.R.string.fragment_me_new_text_30),
                        0).show();
                exitTime = System.currentTimeMillis();
            } else {
                // "lastCall" is reset to 0 before leaving.
                mPreferences.putLong("lastCall", 0L);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setTabNum(int tabNum) {
        this.tabNum = tabNum;
    }

    @Override
    public void onMenuSelectedRefresh() {
        if (!TextUtils.isEmpty(type)) {
            EventBus.getDefault().postSticky(new RefreshZheKouListEvent(type));
        }
    }
}
