package fr.peldezo.peldezo.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import com.facebook.login.LoginManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.lottiebottomnav.ILottieBottomNavCallback;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.common.util.OSUtils;
import fr.peldezo.peldezo.databinding.ActivityHomeBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.channel.InfoChannelDetailActivity;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.info.baicai.InfoBaicaiDetailActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoProductDetail;
import fr.peldezo.peldezo.genuine.feature.menew.NewUserTaskPresent;
import fr.peldezo.peldezo.genuine.feature.menew.NewUserTaskUI;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.SigninActivity;
import fr.peldezo.peldezo.genuine.feature.message.MessageTabActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfileContract;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleListFragment;
import fr.peldezo.peldezo.genuine.feature.topic.TopicDetailActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.event.FinishTaskRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.HomePageRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.PublicGoodTextAndTreasureEvent;
import fr.peldezo.peldezo.genuine.utils.GoogleApiUtils;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.UserExitHandler;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import javax.inject.Inject;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

@BindEventBus
public class HomeActivity extends BaseActivity implements ILottieBottomNavCallback, NewUserTaskUI, MyProfileContract.View, UserExitHandler {

    private final Handler mHandler = new Handler();
    private String token;
    private SharedPreferences mSharedPreferencesHomeGuide;
    private ActivityHomeBinding binding;
    private NewUserTaskPresent mNewUserTaskPresent;
    private String mSource = "";
    private String mSourceTab = "";
    private String mCityName;
    private int mCountryCode;
    private ResaleListFragment resaleListFragment;
    @Inject
    public ApiEndpoint mApiEndpoint;
    private MeUserBean mModel;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 1 is the foreground location request. On Android 11 and above (SDK > 29),
        // background location must be asked for separately, and only after foreground access has
        // been granted, so it is chained here as request 3. If request 1 is denied or has an empty
        // result, a location is not used, and the stored country code decides the fallback.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT > 29) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 3);
                }
            } else {
                unLocation(mCountryCode);
            }
        }
        // Push routing runs for every permission result, not only request 1. It runs only on
        // devices with a push channel: EMUI, HarmonyOS, or Google Play Services.
        if (OSUtils.isEmui() || OSUtils.isHarmonyOS() || GoogleApiUtils.isGooglePlayServicesAvailable(this)) {
            notifJump();
        }
    }

    private void notifJump() {
        String content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            // The whole payload is logged as one string, so the "%s" is printed literally rather
            // than being filled in.
            Log.i("HomeActivity", "Content ==== %s" + content);
            // Push payloads are matched by substring in this fixed order, and the first match
            // starts its screen and returns. Put more specific keys before any key whose text they
            // contain. For ids, the text after the first colon must parse as an int. For example,
            // "infoId:123" opens info 123, while "infoId:12:3" parses only "12". A non-numeric id
            // throws NumberFormatException.
            if (content.contains("infoId") && content.contains(":")) {
                Intent intent = InfoDetailNewActivity.getCallingIntent(this, Integer.parseInt(content.split(":")[1]), "普通折扣详情", 0, null);
                // NEW_TASK is added to every detail intent started from a push, so each one
                // follows the same launch path whether or not a task already exists.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return;
            }
            if (content.contains("articleId") && content.contains(":")) {
                Intent intent = ArticleDetailActivity.getCallingIntent(this, Integer.parseInt(content.split(":")[1]), "攻略", null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return;
            }
            // The channel screen opens only when the application reports a real position. Either
            // way the payload is treated as handled and no later key is tried.
            if (content.contains("aiDealChannel")) {
                if (PeldezoApplication.getInstance().shouldUseRealPosition()) {
                    Intent intent = InfoChannelDetailActivity.getCallingIntent(this, -1, -1, "push", null, 0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent);
                }
                return;
            }
            if (content.contains("treasureId") && content.contains(":")) {
                Intent intent = TreasureDetailActivity.getCallingIntent(this, Integer.parseInt(content.split(":")[1]), "社区好物列表", null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return;
            }
            if (content.contains("treasureArticleId") && content.contains(":")) {
                Intent intent = TreasureDetailActivity.getCallingIntent(this, Integer.parseInt(content.split(":")[1]), "社区好物列表", null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return;
            }
            if (content.contains("infoType7") && content.contains(":")) {
                Intent intent = InfoBaicaiDetailActivity.getCallingIntent(this, null, Integer.parseInt(content.split(":")[1]), "主题折扣详情", 0, null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return;
            }
            if (content.contains("treasureTopic") && content.contains(":")) {
                Intent intent = TopicDetailActivity.getCallingIntent(this, Integer.parseInt(content.split(":")[1]), "话题");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return;
            }
            if (content.contains("replyTo")) {
                Intent intent = MessageTabActivity.getCallingIntent(this);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return;
            }
            // An "amzInfos" payload is always consumed here. With an id it opens the product
            // detail, and without one it opens the list. "amzInfosId" with no colon still returns
            // without opening anything.
            if(content.contains("amzInfos")){  //推送（亚马逊列表页、详情页）
                if(content.contains("amzInfosId")){
                    if (content.contains("amzInfosId") && content.contains(":")) {
                        Intent intent = InfoProductDetail.getCallingIntent(this, Integer.parseInt(content.split(":")[1]), "亚马逊折扣详情", 1, null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.startActivity(intent);
                        return;
                    }
                }else {
                    Intent intent = AmazonShoppingCenterActivity.getCallingIntent(this, "推送-亚马逊专区列表");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent);
                    return;
                }
                return;
            }
            if (content.contains("generalDiscovery")) {  //推送（发现列表页）
                // The discovery tab sits at a different index depending on the saved language. It
                // is index 3 for "zh" or when no language is saved, and index 1 for any other
                // language.
                String selectLanguage = SpUtil.getInstance(this).getString("ecentime_language");
                if (!TextUtils.isEmpty(selectLanguage)) {
                    if (selectLanguage.equals("zh")) {
                        // Tab selection is posted to the bottom nav so it runs after that view is
                        // attached and laid out. The inner runOnUiThread keeps the call on the
                        // main thread.
                        binding.bottomNav.post(() -> {
                            runOnUiThread(() -> binding.bottomNav.setSelectedIndex(3));
                        });
                    } else {
                        binding.bottomNav.post(() -> {
                            runOnUiThread(() -> binding.bottomNav.setSelectedIndex(1));
                        });
                    }
                } else {
                    binding.bottomNav.post(() -> {
                        runOnUiThread(() -> binding.bottomNav.setSelectedIndex(3));
                    });
                }
                return;
            }
            if (content.contains("generalInfo")) {  //推送（折扣列表页）
                binding.bottomNav.post(() -> {
                    runOnUiThread(() -> binding.bottomNav.setSelectedIndex(0));
                });
                return;
            }
            if (content.contains("generalSecondhand")) {  //推送（二手列表页）
                binding.bottomNav.post(() -> {
                    runOnUiThread(() -> binding.bottomNav.setSelectedIndex(1));
                });
                // Marks that the resale tab was opened from a push rather than by the user.
                mSourceTab = "push";
                return;
            }
            if (content.contains("secondhandId")&&content.contains("secondhandId") && content.contains(":")) {  //推送（闲置详情页）
                Intent intent = ResaleDetailActivity.getCallingIntent(this, Integer.parseInt(content.split(":")[1]), "push", null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return;
            }

        } else {
            Timber.tag("HomeActivity").e("Content = ");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFragmentJumpPage(RefreshMsgEvent.RefreshFragmentJumpPage refreshFragmentJumpPage) {
        String info = refreshFragmentJumpPage.getInfo();
        switch (info) {
            case "generalSecondhand": {
                mSource = "推送-二手列表";
                mSourceTab = "push";
                binding.bottomNav.post(() -> {
                    runOnUiThread(() -> binding.bottomNav.setSelectedIndex(1));
                });
            }
            break;
            case "generalInfo":
                binding.bottomNav.post(() -> {
                    runOnUiThread(() -> binding.bottomNav.setSelectedIndex(0));
                });
                break;
            case "generalArticle":
                binding.bottomNav.post(() -> {
                    runOnUiThread(() -> binding.bottomNav.setSelectedIndex(2));
                });
                break;
            case "generalCoupon": {
                mSource = "推送-好券列表";
                binding.bottomNav.post(() -> {
                    runOnUiThread(() -> binding.bottomNav.setSelectedIndex(1));
                });
            }
            break;
            // Uses the same language-to-index rule as the push routing for discovery.
            case "generalDiscovery": {
                String selectLanguage = SpUtil.getInstance(this).getString("ecentime_language");
                if (!TextUtils.isEmpty(selectLanguage)) {
                    if (selectLanguage.equals("zh")) {
                        binding.bottomNav.post(() -> {
                            runOnUiThread(() -> binding.bottomNav.setSelectedIndex(3));
                        });
                        return;
                    } else {
                        binding.bottomNav.post(() -> {
                            runOnUiThread(() -> binding.bottomNav.setSelectedIndex(1));
                        });
                    }
                } else {
                    binding.bottomNav.post(() -> {
                        runOnUiThread(() -> binding.bottomNav.setSelectedIndex(3));
                    });
                }
            }
            break;
            default:
                break;
        }

    }


    /**
     * 获取token
     */
    private void getLoginToken() {
        SharedPreferencesImpl shared = new SharedPreferencesImpl(this);
        this.token = shared.getString("token", "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PublicGoodTextAndTreasureEvent(PublicGoodTextAndTreasureEvent publicGoodTextAndTreasureEvent) {
        preFetchSystemNotif();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomePageRefreshEvent(HomePageRefreshEvent homePageRefreshEvent) {
        binding.bottomNav.post(() -> {
            runOnUiThread(() -> binding.bottomNav.setSelectedIndex(0));
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishTaskRefreshEvent(FinishTaskRefreshEvent finishTaskRefreshEvent) {
        // Uses the token cached by getLoginToken, which may be an empty string if that method has
        // not run yet.
        mNewUserTaskPresent.getNewUserTaskType(this, mApiEndpoint.host, token, finishTaskRefreshEvent.getType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(RefreshMsgEvent.LoginSuccessEvent loginSuccessEven) {
        SharedPreferences shared = getSharedPreferences("signNew", Context.MODE_PRIVATE);
        if (shared != null && !TextUtils.isEmpty(shared.getString("source", ""))) {
            String selectLanguage = SpUtil.getInstance(this).getString("ecentime_language");
            if (!TextUtils.isEmpty(selectLanguage)) {
                SharedPreferencesImpl sp = new SharedPreferencesImpl(this);
                String mToken = sp.getString("token", "");
                saveModelShow(mToken);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LanguageSwitchEvent(RefreshMsgEvent.LanguageSwitchEvent languageSwitchEvent) {
        // The "isZh" flag decides whether the user is first offered the switch to English. Every
        // other path goes straight to location.
        boolean isZh = this.getSharedPreferences("isZhMode",
                Context.MODE_PRIVATE).getBoolean("isZh", false);
        if (isZh) {
            switchLanguage();
        } else {
            getLocation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LanguageSwitchEvent(RefreshMsgEvent.NoLanguageSwitchEvent languageSwitchEvent) {
        // The language prompt is offered at most once. The flag is written before the prompt is
        // shown, so a crash or restart will not show it again.
        SharedPreferences sp = this.getSharedPreferences("languageUseSwitch", Context.MODE_PRIVATE);
        boolean mIsSwitch = sp.getBoolean("language", false);
        if (!mIsSwitch) {
            this.getSharedPreferences("languageUseSwitch", Context.MODE_PRIVATE).edit().putBoolean("language", true).apply();
            boolean isZh = this.getSharedPreferences("isZhMode",
                    Context.MODE_PRIVATE).getBoolean("isZh", false);
            if (isZh) {
                switchLanguage();
            } else {
                getLocation();
            }
        } else {
            getLocation();
        }

    }

    /**
     * Fetches system notifications one second after the call, then every five minutes (5*60*1000 =
     * 300000 ms). The runnable reposts itself on mHandler, so it keeps repeating until its
     * callbacks are removed. Calling this twice starts two loops.
     */
    private void requestNotif() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                preFetchSystemNotif();
                mHandler.postDelayed(this, 5*60*1000);
            }
        }, 1000);
    }

    @Override
    public void showUser(MeUserBean meUserBean) {
        mModel = meUserBean;
        if (mModel != null) {
            // Opens the sign-in screen only once a user has loaded. A null user is stored but
            // opens nothing.
            startActivity(SigninActivity.getCallingIntent(this, mModel.getCoin(), mModel.getExp(), mModel.getLevel(), mModel.signToday));
        }
    }

    @Override
    public void clearUser() {
        Intent mIntent = new Intent();
        mIntent.setAction("login");
        mIntent.putExtra("login", false);
        mIntent.putExtra("lout", true);
        sendBroadcast(mIntent);
        deleteTokenClear();
        LoginManager.getInstance().logOut();
        this.getSharedPreferences("update", Context.MODE_PRIVATE).edit().putBoolean("userInfo", true).apply();
    }

    private void deleteTokenClear() {
        // deleteToken is a blocking network call, so it runs on a worker thread instead of the
        // main thread. A failure is only logged, and logout continues anyway.
        new Thread(() -> {
            try {
                String appId = AGConnectServicesConfig.fromContext(getApplicationContext()).getString("client/app_id");
                String scope = "HCM";
                HmsInstanceId.getInstance(getApplicationContext()).deleteToken(appId, scope);
                Timber.tag("HomeActivity").i("token deleted successfully");
            } catch (ApiException e) {
                Timber.tag("HomeActivity").e("deleteToken failed.%s", e.toString());
            }
        }).start();

    }

    //切换中英文
    private void switchLanguage() {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_language_layout, null);
        ImageView vDeleteLanguageImg = contentView.findViewById(R.id.vDeleteLanguageImg);
        TextView vOkLanguageTv = contentView.findViewById(R.id.vOkLanguageTv);
        TextView vCancelLanguageTv = contentView.findViewById(R.id.vCancelLanguageTv);
        dialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the sheet to the full screen width. This must come after setContentView,
        // because that call gives the view its layout params.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // The dialog can close only through its buttons. Close and cancel both continue to
        // location, while confirm saves "en" and restarts the app.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
        vDeleteLanguageImg.setOnClickListener(v -> {
            dialog.dismiss();
            getLocation();
        });
        vCancelLanguageTv.setOnClickListener(v -> {
            dialog.dismiss();
            getLocation();
        });
        vOkLanguageTv.setOnClickListener(v -> {
            SpUtil.getInstance(this).putString("ecentime_language", "en");
            changeLanguage();
        });
    }

    //对二手展示第一次引导
    private void isShowGuideOPager() {
        String selectLanguage = SpUtil.getInstance(this).getString("ecentime_language");
        if (!TextUtils.isEmpty(selectLanguage)) {
            if (selectLanguage.equals("zh")) {
                mSharedPreferencesHomeGuide = getSharedPreferences("home_guide_resale", Context.MODE_PRIVATE);
                int guideStatus = mSharedPreferencesHomeGuide.getInt("home_guide_status", 0);
                if (guideStatus == 0) {
                    binding.vHomeResaleGuideImg.setVisibility(View.VISIBLE);
                    binding.vHomeResaleGuideImg.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            binding.vHomeResaleGuideImg.setVisibility(View.GONE);
                        }
                    });
                    mSharedPreferencesHomeGuide.edit().putInt("home_guide_status", 1).apply();
                } else {
                    binding.vHomeResaleGuideImg.setVisibility(View.GONE);
                }
            } else {
                binding.vHomeResaleGuideImg.setVisibility(View.GONE);
            }
        } else {
            mSharedPreferencesHomeGuide = getSharedPreferences("home_guide_resale", Context.MODE_PRIVATE);
            int guideStatus = mSharedPreferencesHomeGuide.getInt("home_guide_status", 0);
            if (guideStatus == 0) {
                binding.vHomeResaleGuideImg.setVisibility(View.VISIBLE);
                binding.vHomeResaleGuideImg.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        binding.vHomeResaleGuideImg.setVisibility(View.GONE);
                    }
                });
                mSharedPreferencesHomeGuide.edit().putInt("home_guide_status", 1).apply();
            } else {
                binding.vHomeResaleGuideImg.setVisibility(View.GONE);
            }
        }
    }

    //切换语言的方法
    private void changeLanguage() {
        restartApp();
    }

    /**
     * 语言切换重启界面
     */
    public void restartApp() {
        //获取全局的上下文环境
        Intent intent = getBaseContext().getPackageManager().
                getLaunchIntentForPackage(getBaseContext().getPackageName());
        // CLEAR_TASK with NEW_TASK starts the launcher activity in a fresh task. System.exit then
        // kills the process so the saved language is applied from a cold start.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        getBaseContext().startActivity(intent);
        //杀死当前的App
        System.exit(0);
    }

    /**
     * Codes 0 to 3 map to a country name and keep their code. Any other code clears the city name
     * but is still passed on unchanged. The resale fragment, if it exists, is then told to drop
     * its city filter.
     */
    private void unLocation(int code) {
        switch (code) {
            case 0:
                mCityName = "法国";
                mCountryCode = 0;
                break;
            case 1:
                mCityName = "德国";
                mCountryCode = 1;
                break;
            case 2:
                mCityName = "西班牙";
                mCountryCode = 2;
                break;
            case 3:
                mCityName = "意大利";
                mCountryCode = 3;
                break;
            default:
                mCityName = "";
                mCountryCode = code;
                break;
        }
        sendMessageResale(mCityName, String.valueOf(mCountryCode));
        if (resaleListFragment != null) {
            resaleListFragment.isClearCityData();
        }
    }

}
