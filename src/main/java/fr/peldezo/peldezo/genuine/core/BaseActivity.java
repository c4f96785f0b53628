/*
 * Abstract base for screens that sets up shared state, in this order: dependency injection, the
 * country code, the style of the permission-settings dialog, and an EventBus registration when the
 * class carries BindEventBus. onDestroy undoes that work. The class also handles the toolbar,
 * fragment switching, slide transitions and the locale. Its longest path checks a copied shop
 * link: getCopy finds a URL on the clipboard, isUrl decides by host and country code whether to
 * ask, and showAmzDialogCheck asks the user. On confirm, a one-second Timer races an OkGo request;
 * whichever ends first while isRun is true opens initAmzDetailDialog with a result code, and code
 * 0 draws a price chart through getChart.
 */
package fr.peldezo.peldezo.genuine.core;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.peldezo.chart.AAChartCreator.AAChartModel;
import com.peldezo.chart.AAChartCreator.AAChartView;
import com.peldezo.chart.AAChartCreator.AASeriesElement;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.easy.EasyPermissionHelper;
import com.peldezo.easy.bean.EasyAppSettingDialogStyle;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.beta.wxapi.WXEntryActivity;
import fr.peldezo.peldezo.common.util.StatusBarUtils;
import fr.peldezo.peldezo.genuine.dagger.component.ApplicationComponent;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonListEntity;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.HtmlUtil;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;
import fr.peldezo.peldezo.view.YfqLoadingDialog;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Abstract base activity. It handles Dagger injection and makes sure that instances of
 * ActivityModule are available to subclasses.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Request codes offered to subclasses; results for any permission request come back through
     * onRequestPermissionsResult below, which forwards them to EasyPermissionHelper.
     */
    protected static final int LOCATION_CODE_PERMISSION = 1;
    protected static final int NOTIFICATIONS_CODE_PERMISSION = 2;
    protected static final int ACCESS_BACKGROUND_LOCATION = 3;
    protected static final int RC_CODE_PERMISSION = 1024;
    protected Toolbar mToolbar;
    /**
     * Event parameters for the current link check, built in isUrl; the error branches of the
     * detail dialog and Result add a "result" entry to it before logging, so isUrl must have run
     * first.
     */
    private Bundle mParams;
    /**
     * The timer and its task exist only between startTimer and stopTimer; startTimer builds them
     * only when mTimerTask is null, so a second start while one runs does nothing.
     */
    private TimerTask mTimerTask;
    private Timer mTimer;
    /**
     * Y-axis bounds written by getChart; each call resets both from the first kept price before
     * widening them.
     */
    private float min = Float.MAX_VALUE;
    private float max = 0;
    /**
     * Product from the last reply with code 0, set to null by a reply with any other code; the
     * failure paths pass whatever it holds at that moment.
     */
    private AmazonListEntity mAmazonListEntity;
    /**
     * The link cut to at most 100 characters; it goes into mParams and into the buy-click event.
     */
    private String mUrl;
    private final CompositePresenter mCompositePresenter = new CompositePresenter();
    /**
     * String form of the stored country code; "5" selects the pound sign everywhere in this class,
     * and every other value selects the euro sign.
     */
    private String mCountryCode;
    /**
     * Loading dialog shown while a lookup runs; every show and dismiss checks it for null first.
     */
    private YfqLoadingDialog mYfqLoadingDialog;
    /**
     * Views of the detail dialog, reassigned each time initAmzDetailDialog inflates its layout, so
     * getChart and the range buttons always draw into the latest sheet.
     */
    private LinearLayout vChartViewLl;
    private TextView vBtThirty;
    private TextView vBtSixty;
    private AAChartView vAAChartView;
    /**
     * Tick counter, incremented on the timer thread under the activity's lock and reset to 0 by
     * stopTimer.
     */
    private int time = 0;
    /**
     * Set true by the first timer tick, not by startTimer, and cleared by stopTimer; volatile
     * because the timer thread writes it and the main thread reads it. Result ignores a reply
     * unless it is true, so a reply after a timeout or a cancel is dropped.
     */
    private volatile boolean isRun = false;
    private Dialog mAmzDetailDialog;
    /**
     * -1 until a lookup ends; after that it holds the reply's code, or 1 on timeout or failure,
     * and it selects the branch in initAmzDetailDialog.
     */
    private int mCode = -1;
    private AlertDialog mAlertDialog;
    /**
     * Set to true in onDestroy and never reset.
     */
    public boolean isDestory;
    /**
     * Preferences file that keeps the last link the user answered under "hisUrl", so isUrl does
     * not ask twice in a row about the same clipboard text.
     */
    private SharedPreferences mHisUrlSp;
    private TextView vToBuyErrorTv;

    /**
     * Copies all intent extras into a fresh Bundle; a null intent, or one without extras, yields
     * an empty bundle rather than null.
     */
    public static Bundle intentToFragmentArguments(Intent intent) {
        Bundle arguments = new Bundle();
        if (intent == null) {
            return arguments;
        }

        final Bundle extras = intent.getExtras();
        if (extras != null) {
            arguments.putAll(intent.getExtras());
        }

        return arguments;
    }

    @CallSuper
    @Override protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Presenters restore after the framework has restored the activity's own state.
        mCompositePresenter.onRestore(savedInstanceState);
    }

    @CallSuper
    @SuppressLint("MissingSuperCall") @Override public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Presenter state is written into the same bundle after the framework's entries.
        mCompositePresenter.onSave(outState);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestory = true;
        // Stopping the timer and then removing queued messages keeps a pending tick, including the
        // timeout tick, from opening a dialog on a destroyed window.
        stopTimer();
        mHandler.removeCallbacksAndMessages(null);
        // Cancels the lookup request, which getAsin tags with this activity.
        OkGo.getInstance().cancelTag(this);

        // Presenters are cleared only when some were bound; otherwise a warning with the concrete
        // class name is logged.
        if (mCompositePresenter.hasSubscriptions()) {
            mCompositePresenter.clear();
        } else {
            Timber.tag("Custom")
                    .w("The CompositePresenter is unsubscribed and doesn't contains " +
                            "mPresenters. Please make sure your code is correct : %s", getClass().getSimpleName());
        }
        // Uses the same annotation check as the register call in onCreate, so a class registers
        // and unregisters as a pair.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each presenter joins the composite, so the save, restore and clear calls in the lifecycle
     * methods reach it; binding none leads onDestroy to log its warning.
     */
    protected void bindPresenter(final BaseContract.Presenter... presenters) {
        for (final BaseContract.Presenter presenter : presenters) {
            mCompositePresenter.add(presenter);
        }
    }

    /**
     * Filled by inject(this) in onCreate; the click handlers below still null-check mNavigator and
     * mEventLogger, and create a Navigator when one is missing.
     */
    @Inject public Navigator mNavigator;
    @Inject public ISharedPreferences mPreferences;
    @Inject protected EventLogger mEventLogger;
    /**
     * Injection must come before mPreferences is read for the country code. mToolbar stays null
     * for a layout without R.id.toolbar, which is why every toolbar user checks for null.
     */
    @CallSuper
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styles the settings dialog of the helper instance returned by getInstance(); every
        // activity that is created applies this style again.
        EasyPermissionHelper easyPermissionHelper = EasyPermissionHelper.getInstance();
        EasyAppSettingDialogStyle dialogStyle = new EasyAppSettingDialogStyle(EasyAppSettingDialogStyle.DialogStyle.STYLE_CUSTOM);
        dialogStyle.setTitleGravity(Gravity.CENTER)
                .setTitleSize(16)
                .setTitleColor("#333333")
                .setMessageSize(14)
                .setMessageColor("#666666")
                .setButtonTextSize(14)
                .setButtonThemeColor("#FFDB38")
                .setCancelText(getResources().getString(R.string.cancel))
                .setConfirmText(getResources().getString(R.string.fragment_me_new_text_611));
        easyPermissionHelper.setDialogStyle(dialogStyle);

        getApplicationComponent().inject(this);
        // Init & inject views
        mToolbar = findViewById(R.id.toolbar);
        // String.valueOf turns whatever getCountryCode returns into the string that isUrl and the
        // price code compare with "0", "1" and "5".
        mCountryCode = String.valueOf(CountryEndpoint.get(mPreferences).getCountryCode());
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtils.setStatusBarTransparenLight(this);
        getWindow().setNavigationBarColor(getResources().getColor(android.R.color.white));
        // Opened here because isUrl and the prompt buttons read and write "hisUrl" in it.
        mHisUrlSp = getSharedPreferences("historyUrl", MODE_PRIVATE);
        CountryEndpoint.setLanguage(LanguageUtil.getLanguageType());
    }

    /** Screens set their layout after onCreate: the toolbar is looked up again once it is set. */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        mToolbar = findViewById(R.id.toolbar);
    }

    @CallSuper
    @Override protected void onResume() {
        super.onResume();
        // HomeActivity skips both the toolbar setup and the locale refresh.
        if (this instanceof HomeActivity) {
            return;
        }
        if (this.mToolbar != null) {
            // The toolbar becomes the action bar with an up arrow; its clicks arrive as
            // android.R.id.home in onOptionsItemSelected, which calls onBackPressed.
            setSupportActionBar(mToolbar);
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Applies the saved language again on each resume and falls back to zh_CN when none is
        // saved, the same rule attachBaseContext uses.
        String language = SpUtil.getInstance(PeldezoApplication.getContext())
                .getString("ecentime_language");
        if (!TextUtils.isEmpty(language)) {
            LanguageUtil.attachBaseContext(PeldezoApplication.getContext(), language);
        } else {
            PeldezoApplication.updateBaseContextLocale(PeldezoApplication.getContext(), "zh", "CN");
        }
    }

    @CallSuper
    @Override protected void onRestart() {
        super.onRestart();
    }


    /**
     * commitAllowingStateLoss lets the add run even after onSaveInstanceState, at the cost of the
     * transaction possibly being lost on restore.
     */
    protected void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.content, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Switches from current to next. Each fragment is added only once, and later switches
     * only hide and show. There is a fade on entry and no exit animation.
     */
    protected void replaceFragment(Fragment current, Fragment next) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, 0);
        // Three cases: next is already added, so only visibility changes; next is new and current
        // is added, so current is hidden and next is added; neither is added, so next is added
        // alone.
        if (next.isAdded()) {
            transaction.hide(current).show(next).commitAllowingStateLoss();

        } else if (current.isAdded()) {
            transaction.hide(current).add(R.id.content, next).commitAllowingStateLoss();
        } else {
            transaction.add(R.id.content, next).commitAllowingStateLoss();
        }
    }

    /**
     * Dagger
     */
    public ApplicationComponent getApplicationComponent() {
        // Casts the Application object, so this throws ClassCastException unless the app runs with
        // PeldezoApplication.
        return ((PeldezoApplication) getApplication()).getApplicationComponent();
    }

    protected ActivityModule getActivityModule() {
        // Builds a new module on each call.
        return new ActivityModule(this);
    }

    /**
     * Each toolbar setter also applies the title color again, and all three do nothing when the
     * layout has no toolbar.
     */
    public void setToolbarVisibility(int visibility) {
        if (mToolbar != null) {
            mToolbar.setVisibility(visibility);
            mToolbar.setTitleTextColor(getResources().getColor(R.color.color_282828));
        }
    }

    public void setToolbarTitle(int title) {
        if (mToolbar != null) {
            mToolbar.setTitle(title);
            mToolbar.setTitleTextColor(getResources().getColor(R.color.color_282828));
        }
    }

    public void setToolbarTitle(String title) {
        if (mToolbar != null) {
            mToolbar.setTitle(title);
            mToolbar.setTitleTextColor(getResources().getColor(R.color.color_282828));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override public void finish() {
        super.finish();
        // The exit slide plays for every screen except HomeActivity and both WXEntryActivity
        // classes.
        if (!((this instanceof HomeActivity) || (this instanceof WXEntryActivity) || (
                this instanceof fr.peldezo.peldezo.wxapi.WXEntryActivity))) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
    }


    @Override public void startActivity(Intent intent) {
        super.startActivity(intent);
        // overridePendingTransition right after the start call sets the slide for that transition;
        // startActivityForResult below does the same.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * 获取剪切板信息
     *
     * @param context
     */
    public void getCopy(Context context) {
        // Nothing happens unless a clipboard service exists and holds a clip.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData clipData = null;
            ClipDescription clipDescription = clipboardManager.getPrimaryClipDescription();
            clipData = clipboardManager.getPrimaryClip();
            ClipData finalClipData = clipData;

            ClipDescription description = clipData.getDescription();
            // Marks the clip as sensitive and writes it back to the clipboard; API 33 and above
            // have the constant, while older levels use the same key written as a literal.
            PersistableBundle persistableBundle = new PersistableBundle();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                persistableBundle.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
            } else {
                persistableBundle.putBoolean("android.content.extra.IS_SENSITIVE", true);
            }
            description.setExtras(persistableBundle);

            clipboardManager.setPrimaryClip(finalClipData);

            if (clipboardManager.hasPrimaryClip() &&
                    clipDescription != null &&
                    (clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) ||
                    (clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML))) {

                if (clipData != null) {
                    // Only the first item of the clip is read as link text.
                    ClipData.Item item = clipData.getItemAt(0);
                    if (item.getText() != null &&
                            !TextUtils.isEmpty(item.getText().toString())) {
                        String url = item.getText().toString();

                        if (HtmlUtil.isHttpUrl(url)) {
                            isUrl(url);
                        } else if (url.contains("http://")) {
                            if (!TextUtils.isEmpty(url.split("http://", -1)[1])) {
                                isUrl("http://" + url.split("http://")[1]);
                            }

                        } else if (url.contains("https://")) {
                            if (!TextUtils.isEmpty(url.split("https://", -1)[1])) {
                                isUrl("https://" + url.split("https://")[1]);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds mParams and then asks only about a link different from the last one answered,
     * comparing the full text rather than the 100-character copy. The first host fragment prompts
     * only for country code "0", the second only for "1", the third for any code but "5"; other
     * links are ignored.
     */
    private void isUrl(String url) {
        if (url.length() > 100) {
            mUrl = url.substring(0, 100);
        } else {
            mUrl = url;
        }
        mParams = new Bundle();
        mParams.putString("url", mUrl);
        mParams.putString("source", "自动识别");
        mParams.putString("country", mCountryCode);

        if (!mHisUrlSp.getString("hisUrl", "").equals(url)) {
            if (url.contains("amazon.fr")) {
                if ("0".equals(mCountryCode)) {
                    showAmzDialogCheck(url, "检测到法国亚马逊链接");
                }
            } else if (url.contains("amazon.de")) {
                if ("1".equals(mCountryCode)) {
                    showAmzDialogCheck(url, "检测到德国亚马逊链接");
                }
            } else if (url.contains("amzn.eu")) {
                if (!mCountryCode.equals("5")) {
                    showAmzDialogCheck(url, "检测到亚马逊链接");
                }
            }
        }


    }

    /**
     * 检测到亚马逊链接
     *
     * @param url
     * @param message
     */
    private void showAmzDialogCheck(final String url, String message) {

        // Dismisses an earlier prompt so that only one shows, and the field always refers to the
        // newest.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.amz_detail_check_layout, null);
        // Zero view spacing and a null decor background let the layout draw its own frame, and the
        // 300dp width is applied after show().
        builder.setView(view, 0, 0, 0, 0);
        mAlertDialog = builder.create();
        mAlertDialog.setCancelable(false);
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.show();
        WindowManager.LayoutParams attributes = Objects.requireNonNull(mAlertDialog.getWindow()).getAttributes();
        attributes.width = UIUtils.convertDpToPx(this, 300);
        mAlertDialog.getWindow().setAttributes(attributes);
        mAlertDialog.getWindow().getDecorView().setBackground(null);
        TextView vUserCountryCodeTv = view.findViewById(R.id.vUserCountryCodeTv);
        vUserCountryCodeTv.setText(message);
        view.findViewById(R.id.vCancelTv)
                .setOnClickListener(v -> {
                    // Both buttons record the link as answered, so the same clipboard text is not
                    // offered again.
                    mHisUrlSp.edit().putString("hisUrl", url).apply();
                    mAlertDialog.dismiss();
                });
        view.findViewById(R.id.vOkTv)
                .setOnClickListener(v -> {
                    mHisUrlSp.edit().putString("hisUrl", url).apply();
                    HtmlUtil.clearClipboard(this);
                    // A tap while a lookup is running only stops the timer, which clears isRun, so
                    // the pending reply is dropped and the prompt stays open.
                    if (isRun) {
                        stopTimer();
                    } else {
                        mAlertDialog.dismiss();
                        if (mYfqLoadingDialog != null) {
                            mYfqLoadingDialog.show();
                        }
                        // The timer starts before the request so the timeout covers it; the
                        // request's reply counts only once the first tick has set isRun.
                        startTimer();
                        getAsin(url);
                    }
                });
    }

    /**
     * Fills a bottom sheet for a lookup result. Code 0 needs a non-null bean and shows the image,
     * prices, title, average and chart. Codes 1 to 4 show an error text with one action button
     * whose label decides what a tap does. Other codes leave the layout's default visibility.
     */
    private void initAmzDetailDialog(int code, AmazonListEntity bean) {
        if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()) {
            mAmzDetailDialog.dismiss();
        }
        mAmzDetailDialog = new Dialog(this, R.style.dialog_bottom_full);
        mAmzDetailDialog.setCanceledOnTouchOutside(false);
        mAmzDetailDialog.setCancelable(false);
        mAmzDetailDialog.show();
        Window window = mAmzDetailDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //底部  可根据需要修改
        window.setWindowAnimations(R.style.share_animation);  //添加动画
        View view = View.inflate(this, R.layout.item_discount_dialog_amz, null);
        LinearLayout vSuccessLl = view.findViewById(R.id.vSuccessLl);
        ImageView vContentImg = view.findViewById(R.id.vContentImg);
        ImageView vCancelImg = view.findViewById(R.id.vCancelImg);
        TextView textDiscount = view.findViewById(R.id.text_price_discount);
        TextView textOriginal = view.findViewById(R.id.text_price_original);
        TextView vTitle = view.findViewById(R.id.title);
        vChartViewLl = view.findViewById(R.id.vChartViewLl);
        TextView vAverage = view.findViewById(R.id.tv_average);
        vBtThirty = view.findViewById(R.id.bt_thirty);
        vBtSixty = view.findViewById(R.id.bt_sixty);
        vAAChartView = view.findViewById(R.id.vAAChartView);
        TextView vToDetailsTv = view.findViewById(R.id.vToDetailsTv);
        View vLine = view.findViewById(R.id.vLine);
        TextView vToBuyTv = view.findViewById(R.id.vToBuyTv);
        LinearLayout vErrorLl = view.findViewById(R.id.vErrorLl);
        ImageView vCancelErrorImg = view.findViewById(R.id.vCancelErrorImg);
        TextView vTipsTv = view.findViewById(R.id.vTipsTv);
        vToBuyErrorTv = view.findViewById(R.id.vToBuyErrorTv);

        switch (code) {
            case 0:
                vSuccessLl.setVisibility(View.VISIBLE);
                vErrorLl.setVisibility(View.GONE);
                // A product id of 0 hides the details link and its divider, while the buy button
                // stays visible in both cases.
                if (bean.getId() != 0) {
                    vToDetailsTv.setVisibility(View.VISIBLE);
                    vLine.setVisibility(View.VISIBLE);
                    vToBuyTv.setVisibility(View.VISIBLE);
                } else {
                    vToDetailsTv.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                    vToBuyTv.setVisibility(View.VISIBLE);
                }
                // A 1/16-size thumbnail shows while the full image loads at half size; the
                // placeholder and the error image share the gray drawable, and corners are rounded
                // by 8.
                RequestOptions requestOptions = new RequestOptions().fitCenter()
                        .error(fr.peldezo.peldezo.R.drawable.bg_gray_8)
                        .placeholder(fr.peldezo.peldezo.R.drawable.bg_gray_8)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundTransform(8));
                Glide.with(this)
                        .load(bean.getProductImageUrl())
                        .thumbnail(0.0625f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .sizeMultiplier(0.5f)
                        .apply(requestOptions)
                        .into(vContentImg);

                // Code "5" prices in pounds and any other code in euros; an empty discount shows
                // 0.00 with that symbol.
                if (mCountryCode.equals("5")) {
                    if (!TextUtils.isEmpty(bean.getDiscountPrice())) {
                        textDiscount.setText(Utils.intChange2Str(bean.getDiscountPrice()) + "£");

                    } else {
                        textDiscount.setText("0.00£");
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getDiscountPrice())) {
                        textDiscount.setText(Utils.intChange2Str(bean.getDiscountPrice()) + "€");

                    } else {
                        textDiscount.setText("0.00€");
                    }
                }

                // The original price is hidden when it is empty or exactly "0.00"; otherwise the
                // strike flag is OR-ed into the paint flags so the existing flags stay set.
                if (!TextUtils.isEmpty(bean.getOriginalPrice())) {
                    if (bean.getOriginalPrice().equals("0.00")) {
                        textOriginal.setVisibility(View.GONE);
                    } else {
                        textOriginal.getPaint().setFlags(textOriginal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        if (mCountryCode.equals("5")) {
                            textOriginal.setText(
                                    Utils.intChange2Str(bean.getOriginalPrice()) + "£");
                        } else {
                            textOriginal.setText(
                                    Utils.intChange2Str(bean.getOriginalPrice()) + "€");
                        }
                        textOriginal.setVisibility(View.VISIBLE);
                    }
                } else {
                    textOriginal.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean.getTitle())) {
                    vTitle.setText(bean.getTitle());
                    vTitle.setEllipsize(TextUtils.TruncateAt.END);
                    vTitle.setLines(2);
                }
                // Unlike the prices, the average puts the currency symbol in front.
                if (mCountryCode.equals("5")) {
                    vAverage.setText("£" + bean.getAverage());
                } else {
                    vAverage.setText("€" + bean.getAverage());
                }
                // Opens on the 31-point view; the sixty button redraws with 61 points.
                vBtThirty.setSelected(true);
                vBtThirty.setTextColor(Color.parseColor("#F7811A"));
                getChart(bean.getPriceCurveList(), 31);
                // Each range button selects itself, turns off its own clicks so a repeat tap does
                // nothing, turns the other button back on and redraws the chart from the same
                // bean.
                vBtSixty.setOnClickListener(new NoDoubleClickListener() {
                    @Override public void onNoDoubleClick(View v) {
                        vBtSixty.setSelected(true);
                        vBtSixty.setClickable(false);
                        vBtThirty.setClickable(true);
                        vBtThirty.setSelected(false);
                        vBtSixty.setTextColor(Color.parseColor("#F7811A"));
                        vBtThirty.setTextColor(Color.parseColor("#BFBFBF"));
                        getChart(bean.getPriceCurveList(), 61);
                    }
                });
                vBtThirty.setOnClickListener(new NoDoubleClickListener() {
                    @Override public void onNoDoubleClick(View v) {
                        vBtThirty.setSelected(true);
                        vBtThirty.setClickable(false);
                        vBtSixty.setClickable(true);
                        vBtSixty.setSelected(false);
                        vBtThirty.setTextColor(Color.parseColor("#F7811A"));
                        vBtSixty.setTextColor(Color.parseColor("#BFBFBF"));
                        getChart(bean.getPriceCurveList(), 31);
                    }
                });
                // Closes the sheet, logs the click with the product id and opens the product
                // screen.
                vToDetailsTv.setOnClickListener(v -> {
                    if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()) {
                        mAmzDetailDialog.dismiss();
                    }
                    if (mNavigator == null) {
                        mNavigator = new Navigator();
                    }
                    Bundle eventLoggerBundle = new Bundle();
                    eventLoggerBundle.putInt("url", bean.getId());
                    eventLoggerBundle.putString("source", "自动识别");
                    eventLoggerBundle.putString("category", "查看详情");
                    eventLoggerBundle.putString("country", mCountryCode);
                    if (mEventLogger != null) {
                        mEventLogger.logFirebase("amazon_search_click", eventLoggerBundle);
                    }
                    mNavigator.infoProduct(this, bean.getId(), "自动识别", 1, null);
                });
                vToBuyTv.setOnClickListener(v -> {
                    if (mNavigator == null) {
                        mNavigator = new Navigator();
                    }
                    // Opens the first entry of the link list, so a bean that reaches this button
                    // must carry at least one link.
                    String url1 = bean.getLinkList().get(0).getUrl();
                    Bundle eventLoggerBundle = new Bundle();
                    eventLoggerBundle.putString("url", mUrl);
                    eventLoggerBundle.putString("source", "自动识别");
                    eventLoggerBundle.putString("category", "立即购买");
                    eventLoggerBundle.putString("country", mCountryCode);
                    if (mEventLogger != null) {
                        mEventLogger.logFirebase("amazon_search_click", eventLoggerBundle);
                    }
                    mNavigator.externalWebView(this, url1);
                });
                vCancelImg.setOnClickListener(v -> {
                    if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()) {
                        mAmzDetailDialog.dismiss();
                    }
                });
                break;

            // Codes 1 to 4 each set their tip, put it into mParams as "result" and log it. Codes 1
            // and 2 label the action with fragment_me_new_text_413, which opens the shopping
            // center; codes 3 and 4 use edit_save, which only closes the sheet.
            case 1:
                vSuccessLl.setVisibility(View.GONE);
                vErrorLl.setVisibility(View.VISIBLE);
                vTipsTv.setText(getResources().getString(R.string.fragment_me_new_text_593));
                mParams.putString("result", vTipsTv.getText().toString());
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("amazon_search", mParams);
                }
                vToBuyErrorTv.setText(getResources().getString(R.string.fragment_me_new_text_413));
                break;
            case 2:
                vSuccessLl.setVisibility(View.GONE);
                vErrorLl.setVisibility(View.VISIBLE);
                vTipsTv.setText(getResources().getString(R.string.fragment_me_new_text_410));
                mParams.putString("result", vTipsTv.getText().toString());
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("amazon_search", mParams);
                }
                vToBuyErrorTv.setText(getResources().getString(R.string.fragment_me_new_text_413));
                break;
            case 3:
                vSuccessLl.setVisibility(View.GONE);
                vErrorLl.setVisibility(View.VISIBLE);
                vTipsTv.setText(getResources().getString(R.string.fragment_me_new_text_411));
                mParams.putString("result", vTipsTv.getText().toString());
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("amazon_search", mParams);
                }
                vToBuyErrorTv.setText(getResources().getString(fr.peldezo.peldezo.R.string.edit_save));
                break;
            case 4:
                vSuccessLl.setVisibility(View.GONE);
                vErrorLl.setVisibility(View.VISIBLE);
                String text = getResources().getString(R.string.fragment_me_new_text_412);
                vTipsTv.setText(text);
                mParams.putString("result", vTipsTv.getText().toString());
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("amazon_search", mParams);
                }
                vToBuyErrorTv.setText(getResources().getString(fr.peldezo.peldezo.R.string.edit_save));
                break;
            default:
                break;
        }

        // The tap compares the button's label with the two resource strings, so the label set in
        // the switch chooses the action; a label matching neither does nothing.
        vToBuyErrorTv.setOnClickListener(v -> {
            if (mNavigator == null) {
                mNavigator = new Navigator();
            }
            if (vToBuyErrorTv.getText()
                    .equals(getResources().getString(fr.peldezo.peldezo.R.string.edit_save))) {
                if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()) {
                    mAmzDetailDialog.dismiss();
                }
            } else if (vToBuyErrorTv.getText()
                    .equals(getResources().getString(R.string.fragment_me_new_text_413))) {
                startActivity(
                        AmazonShoppingCenterActivity.getCallingIntent(this, "复制Amazon外链跳转"));
            }
        });
        vCancelErrorImg.setOnClickListener(v -> {
            if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()) {
                mAmzDetailDialog.dismiss();
            }
        });

        // The content view goes into the window after show() has been called.
        window.setContentView(view);
        // 宽度充满屏幕，高度自适应
        window.setLayout(-1, -2);
    }

    /**
     * The host comes from the "save" preferences and the link is URL-encoded into the query.
     * Country and language go as headers, the tag lets onDestroy's cancelTag stop the call, and
     * Result handles the reply.
     */
    private void getAsin(String url) {
        SharedPreferences sp = getSharedPreferences("save", MODE_PRIVATE);
        String host = sp.getString("host", "");

        Result result = new Result();
        GetRequest<String> stringGet = OkGo
                .<String>get(host + "api/v3/info/info/asin?url=" + URLEncoder.encode(url))
                .tag(this)
                .headers("countryCode", mCountryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType());
        stringGet.execute(result);
    }

    /**
     * Draws at most maxDay of the most recent prices, 31 or 61; an empty list hides the chart
     * area.
     */
    private void getChart(List<AmazonListEntity.PriceCurveListBean> priceCurveList, int maxDay) {
        if (priceCurveList.size() > 0) {
            vChartViewLl.setVisibility(View.VISIBLE);
            List<Float> list = new ArrayList<>();
            List<Float> label = new ArrayList<>();
            List<String> categories = new ArrayList<>();

            for (int i = 0; i < priceCurveList.size(); i++) {
                float price = (float) priceCurveList.get(i).getPrice();
                list.add(price);
                categories.add(priceCurveList.get(i).getDate());
            }

            // Keeps the tail: 70 points with maxDay 61 keep indexes 9 to 69 for both lists.
            if (list.size() > maxDay) {
                list = list.subList(list.size() - maxDay, list.size());
                categories =
                        categories.subList(categories.size() - maxDay, categories.size());
            }
            for (int i = 0; i < list.size(); i++) {
                Float data = list.get(i);
                if (i == 0) {
                    min = data;
                    max = data;
                }

                if (data > max) {
                    max = data;
                }
                if (data < min) {
                    min = data;
                }
            }
            // Pads the range by a step that grows with the low price: min 12.5 and max 19.9 become
            // 11.5 and 20.9, while min 5 becomes 4.5.
            if (min > 10000) {
                min -= 1000;
                max += 1000;
            } else if (min > 1000) {
                min -= 100;
                max += 100;
            } else if (min > 100) {
                min -= 10;
                max += 10;
            } else if (min > 10) {
                min -= 1;
                max += 1;
            } else {
                min -= 0.5;
                max += 0.5;
            }
            // With five points or fewer the prices themselves are the y ticks; with more there are
            // six ticks. For 11.5 to 20.9 the step is 2.35, giving 11.5, 13.85, 16.2, 18.55, 20.9
            // and then max 20.9, before formatting.
            if (list.size() <= 5) {
                label.addAll(list);
            } else {
                float effectivePrice = max - min;
                float segmentation = effectivePrice / 4;
                label.add(Float.valueOf(Utils.intChange2Str2(min)));
                label.add(Float.valueOf(Utils.intChange2Str2(min + segmentation)));
                label.add(Float.valueOf(Utils.intChange2Str2(min + segmentation * 2)));
                label.add(Float.valueOf(Utils.intChange2Str2(min + segmentation * 3)));
                label.add(Float.valueOf(Utils.intChange2Str2(min + segmentation * 4)));
                label.add(Float.valueOf(Utils.intChange2Str2(max)));
            }
            // Category labels step by 12 on the 61-point view and by 6 on the 31-point view.
            int xAxisTickInterval = maxDay == 61 ? 12 : 6;
            String symbol = mCountryCode.equals("5") ? "£" : "€";
            AAChartModel aaChartModel = new AAChartModel().chartType("line")
                    .title("")
                    .subtitle("")
                    .colorsTheme(new String[] { "#F7811A" }) // 设置主题颜色
                    .markerRadius(0.5f)
                    .markerSymbolStyle("normal")
                    .legendEnabled(false)
                    .tooltipValueSuffix(symbol)
                    .categories(categories.toArray(new String[0]))
                    .yAxisLineWidth(0f)
                    .xAxisGridLineWidth(0f)
                    .yAxisGridLineWidth(1f)
                    .xAxisTickInterval(xAxisTickInterval)
                    .yAxisTickPosition(label.toArray())
                    .series(new AASeriesElement[] { new AASeriesElement().lineWidth(2f)
                            .name("")
                            .data(list.toArray()) });
            vAAChartView.setIsClearBackgroundColor(true);
            vAAChartView.aa_drawChartWithChartModel(aaChartModel);

        } else {
            vChartViewLl.setVisibility(View.GONE);
        }
    }

    /**
     * Created with the no-argument Handler, so it uses the looper of the thread that builds the
     * activity. Ticks carry 0, 1, 2… in arg1 once a second, so the tick with 5 arrives about five
     * seconds after start and ends the lookup as code 1 with no product.
     */
    private final Handler mHandler = new Handler() {
        @Override public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                Timber.tag(TAG).i("handleMessage: =======%s", msg.arg1);
                if (msg.arg1 == 5) {
                    if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                        mYfqLoadingDialog.dismiss();
                    }
                    stopTimer();
                    mCode = 1;
                    initAmzDetailDialog(mCode, null);
                }
            }
        }
    };

    /**
     * Schedules the task at once and then every 1000 ms on the Timer's own thread; does nothing
     * while a task exists.
     */
    private void startTimer() {
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override public void run() {
                    // The task takes the same lock as stopTimer and exits when it is no longer the
                    // current task, so a tick racing with stopTimer posts nothing.
                    synchronized (BaseActivity.this) {
                        if (mTimerTask != this) {
                            return;
                        }
                        Message message = new Message();
                        // time++ posts 0 first, and isRun turns true after that first post.
                        message.arg1 = time++;
                        message.what = 1;
                        //发送计时消息到主线程
                        mHandler.sendMessage(message);
                        isRun = true;
                    }
                }
            };
            mTimer = new Timer();
            //开始执行并每秒执行
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    /**
     * Cancels under the activity's lock; time resets only when a task existed. A cancelled Timer
     * cannot schedule again, which is why startTimer creates a new one each time.
     */
    private void stopTimer() {
        synchronized (this) {
            if (mTimer != null) {
                mTimer.cancel();
            }
            if (mTimerTask != null) {
                //将原任务从队列中移除
                mTimerTask.cancel();
                mTimerTask = null;
                time = 0;
            }
            isRun = false;
        }
    }

    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    protected boolean isUseFullScreenMode() {
        return false;
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results reach EasyPermissionHelper after the framework has handled them.
        EasyPermissionHelper.getInstance()
                .onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are also passed to EasyPermissionHelper after the framework call.
        EasyPermissionHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override protected void attachBaseContext(Context newBase) {
        // Reads the saved language before the context is attached; without one, newBase is
        // replaced by the context that updateBaseContextLocale returns for zh_CN.
        String language = SpUtil.getInstance(newBase).getString("ecentime_language");
        if (!TextUtils.isEmpty(language)) {
            LanguageUtil.attachBaseContext(newBase, language);
        } else {
            newBase = PeldezoApplication.updateBaseContextLocale(newBase, "zh", "CN");
        }
        super.attachBaseContext(newBase);
    }

    /**
     * Callback for the getAsin request that ends a running lookup by opening the detail sheet.
     */
    protected class Result extends StringCallback {

        public Result() {
        }

        /**
         * Acts only while isRun is true. A body with "code" sets mCode; code 0 logs success and
         * parses "data" into mAmazonListEntity, other codes clear it. A body without "code" leaves
         * both as they were.
         */
        @Override public void onSuccess(Response<String> response) {
            String body = response.body();
            Timber.tag(TAG).e("onSuccess:%s", body);
            try {
                if (isRun) {
                    JSONObject jsonObject = new JSONObject(body);
                    Gson gson = new Gson();
                    if (jsonObject.has("code")) {
                        int code = jsonObject.optInt("code");
                        mCode = code;
                        if (code == 0) {
                            mParams.putString("result", "成功");
                            if (mEventLogger != null) {
                                mEventLogger.logFirebase("amazon_search", mParams);
                            }
                            mAmazonListEntity = gson.fromJson(jsonObject.optString("data"),
                                    AmazonListEntity.class);
                        } else {
                            mAmazonListEntity = null;
                        }
                    }
                    if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                        mYfqLoadingDialog.dismiss();
                    }
                    // stopTimer clears isRun, so a later reply for the same lookup is dropped.
                    stopTimer();
                    initAmzDetailDialog(mCode, mAmazonListEntity);
                }
            } catch (Exception e) {
                Timber.tag("search").e("Exception:%s", e.toString());
                if (isRun) {
                    mCode = 1;
                    if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                        mYfqLoadingDialog.dismiss();
                    }
                    stopTimer();
                    initAmzDetailDialog(mCode, mAmazonListEntity);
                }
            }
        }

        @Override public void onError(Response<String> response) {
            super.onError(response);
            Timber.tag("error").e("Exception:%s", response.message());
            // A network or HTTP failure during a running lookup also ends it as code 1.
            if (isRun) {
                mCode = 1;
                if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                    mYfqLoadingDialog.dismiss();
                }
                stopTimer();
                initAmzDetailDialog(mCode, mAmazonListEntity);
            }
        }
    }
}
