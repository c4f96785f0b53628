/*
 * Drives the profile tab of the home screen. It shows either the logged-in user's coins, level,
 * counts and check-in card, or a logged-out layout, and it routes taps to login, messages,
 * settings, coupons, exchange, check-in and posting screens. onResume applies the stored language,
 * may fetch the server event status stored under "RabbitStatus", and then calls
 * MeNewPresenter.getLocalMeInfo. The view callbacks showUser and clearUser fill the two layouts.
 * EventBus events toggle the floating post button, open the photo chooser and drive the batch
 * withdraw bar. Camera and picker results return under codes 909 and 188 and are passed to
 * ResaleTextActivity with the city and country from the sticky location event.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import static android.content.Context.MODE_PRIVATE;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.easy.EasyPermission;
import com.peldezo.easy.EasyPermissionResult;
import com.peldezo.easy.bean.PermissionAlertInfo;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.activity.guanzhu.GzActivity;
import fr.peldezo.peldezo.activity.guanzhu.NeedGzActivity;
import fr.peldezo.peldezo.bean.DynamicMenuItemBean;
import fr.peldezo.peldezo.bean.MeBaoliaoBean;
import fr.peldezo.peldezo.bean.MyGongLueBean;
import fr.peldezo.peldezo.bean.MyHaoWuBean;
import fr.peldezo.peldezo.bean.MyHaowushoucangBean;
import fr.peldezo.peldezo.bean.MyResaleshoucangBean;
import fr.peldezo.peldezo.bean.MyZhekouBean;
import fr.peldezo.peldezo.bean.SignBean;
import fr.peldezo.peldezo.common.util.OSUtils;
import fr.peldezo.peldezo.databinding.FragmentMeNewBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.coupon.MyCouponListActivity;
import fr.peldezo.peldezo.genuine.feature.debug.DebugPresenter;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeShopActivity;
import fr.peldezo.peldezo.genuine.feature.menew.gold.MyGoldActivity;
import fr.peldezo.peldezo.genuine.feature.menew.level.MyLevelActivity;
import fr.peldezo.peldezo.genuine.feature.menew.mefragment.CollectFragment;
import fr.peldezo.peldezo.genuine.feature.menew.mefragment.MeNewMainAdapter;
import fr.peldezo.peldezo.genuine.feature.menew.mefragment.TieZiFragment;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.SigninActivity;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleTextActivity;
import fr.peldezo.peldezo.genuine.utils.PictureStyleUtils;
import fr.peldezo.peldezo.genuine.utils.SystemPhotoPickerUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.genuine.utils.picture.GlideEngine;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Passes the binding class to the base fragment, which provides the binding field used throughout.
 * The fragment implements the presenter's view callbacks and the shared click handler for header
 * views, and it is handed as the UI callback to MeNewNewPresenter.
 */
@BindEventBus
public class MeNewFragment extends NetWorkLazyFragment<FragmentMeNewBinding> implements MeNewContract.View, View.OnClickListener, MeNewNewUi {
    /**
     * Tag for the picker, path lookup and event status log lines.
     */
    private static final String TAG = "MeNewFragment";
    /**
     * Injected in onActivityCreated. Nearly every branch reads the token from it, so code that
     * runs before injection cannot use it.
     */
    @Inject
    ISharedPreferences mPreferences;
    @Inject
    MeNewPresenter mMeNewPresenter;
    /**
     * Only the event status request takes its host from here. The other requests build their URLs
     * from the host string in the "save" preferences.
     */
    @Inject
    ApiEndpoint mApiEndpoint;
    /**
     * Handed to loginEnvironmentButton.start in onActivityCreated.
     */
    @Inject
    DebugPresenter mDebugPresenter;
    /**
     * Both entries are requested together below API 33 when the write permission is missing; the
     * permission check itself only looks at the write permission.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE" };
    private static String[] PERMISSIONS_STORAGE_TIRAMISU = {
            "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * The single permission requested by openCamera before PictureSelector's camera opens.
     */
    private static String[] PERMISSIONS_CAMERA = {
            "android.permission.CAMERA"
    };
    /**
     * Cast lazily from requireActivity in onClick and showUser; other branches cast the host
     * activity afresh instead.
     */
    private HomeActivity activity;
    /**
     * Starts at 1 so that onActivityCreated runs updateNotif once per instance and then sets it to
     * 2. Local variables named type in other methods shadow it.
     */
    private int type = 1;
    /**
     * The "save" preferences, set in initView. onHiddenChanged returns early while this is still
     * null.
     */
    private SharedPreferences sps;
    /**
     * Read as a string with default "0" and sent as the countryCode header. It is re-read each
     * time the tab becomes visible again.
     */
    private String countryCode;
    private MeUserBean mModel;
    /**
     * Guards for the floating button animations. isshowHide is set when the hide animation starts
     * and cleared by the show animation; isshow is set when the show animation starts and cleared
     * when the hide animation ends.
     */
    boolean isshowHide = false;
    boolean isshow = false;
    /**
     * True until the first showUser, which fetches the dynamic menu once; later calls only re-show
     * the menu.
     */
    private boolean isFirst;
    /**
     * Request code shared by the camera and storage permission requests.
     */
    private static final int RC_CODE_PERMISSION = 1001;
    private EasyPermission mEasyPermission;
    /**
     * Static, so the 3000 ms window is shared by the message and check-in buttons and by every
     * instance: a tap on one within 3 s of an accepted tap on the other is ignored too.
     */
    private static long lastClickTime;
    /**
     * Read once in initView; request paths such as "api/token/myDynamicMenuURL" are appended to it
     * with no separator.
     */
    private String host;
    /**
     * Cached token from SharedPreferencesImpl, refreshed in initView, showUser and upDateUserInfo.
     * The message and check-in taps and the batch withdraw calls use it rather than reading
     * mPreferences.
     */
    private String mToken;
    /**
     * The "msg" text of the last event status response. The check-in card shows it while
     * RabbitStatus is non-zero and the language is "zh" or unset, so it is null until a response
     * arrives.
     */
    private String mMsg;
    /**
     * secondCountry and mCityName come from the sticky location event and are passed to
     * ResaleTextActivity with picked images. Without an event they keep 0 and null.
     */
    private int secondCountry;
    private String mCityName;
    /**
     * The adapter receives the mFragments list object in initData. showUser and clearUser refill
     * that same list in place and notify the adapter.
     */
    private MeNewMainAdapter mMeNewMainAdapter;
    private List<Fragment> mFragments;
    /**
     * Null until a dynamic menu response succeeds; a tap on the menu title opens it as-is.
     */
    private String dynamicMenuURL;
    /**
     * Milliseconds that must pass between accepted taps on the message and check-in buttons.
     */
    private static final int MIN_CLICK_DELAY_TIME = 3000;
    /**
     * Created in initView with this fragment as its callback; only the batch withdraw button uses
     * it.
     */
    private MeNewNewPresenter meNewNewPresenter;

    /**
     * The binding class passed here decides the type of the binding field the base fragment
     * exposes.
     */
    public MeNewFragment() {
        super(FragmentMeNewBinding.class);
    }
    /**
     * Reads host, country code and token from preferences, then wires the collapsing header and
     * every click listener. mPreferences is read only inside the second offset listener, not
     * during this method.
     */
    @Override
    protected void initView() {
        meNewNewPresenter = new MeNewNewPresenter(this);
        // The "save" file holds both the country code and the host; a missing country code becomes
        // "0" and a missing host becomes an empty prefix.
        sps = requireActivity().getSharedPreferences("save", MODE_PRIVATE);
        countryCode = sps.getString("countryCode", "0") + "";
        host = sps.getString("host", "");
        SharedPreferencesImpl preferences = new SharedPreferencesImpl(requireActivity());
        mToken = preferences.getString("token", "");
        // Set here so that the first showUser after the view is built fetches the dynamic menu.
        isFirst = true;
        // The batch withdraw bar starts hidden until a WithdrawSuccess event carries ids or a
        // type.
        binding.vBatchWithdrawRl.setVisibility(View.GONE);
        // Fades the top bar from transparent to white as the header collapses. For a 300 px scroll
        // range and an offset of -150, the fraction is 0.5 and alpha is 127. With a range of 0 and
        // an offset of 0, the division gives NaN, which the int cast turns into 0.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int offsetAbs = Math.abs(verticalOffset); // 获取偏移量的绝对值
            if (offsetAbs <= totalScrollRange) {
                // 计算透明度。偏移量越大，透明度越不透明
                float fraction = (float) offsetAbs / (float) totalScrollRange;
                int alpha = (int) (255 * fraction); // 透明度取值范围为0（完全透明）到255（完全不透明）
                // 设置顶部布局的白色背景
                binding.vParentLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            }
        });
        // When fully collapsed, this shows the toolbar with the tab title; otherwise it hides the
        // toolbar and clears the title. For a logged-in user, and only after a FabTakePhoto event
        // has enabled the button, the button slides out on collapse and back in on expand. The
        // flag pair keeps this listener, which fires on every scroll step, from restarting an
        // animation that is already running.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                binding.toolbar.setVisibility(View.VISIBLE);
                String no_gz_text = requireActivity().getResources().getString(R.string.bottom_bar_4);
                binding.tvTitle.setText(no_gz_text);
                if (!TextUtils.isEmpty(mPreferences.getString("token", ""))) {
                    if (isShowBtn && !isshowHide) {
                        isshowHide = true;
                        setAnimation(binding.fabTakePhoto, 0);
                    }
                }
            } else {
                binding.toolbar.setVisibility(View.INVISIBLE);
                binding.tvTitle.setText("");
                if (!TextUtils.isEmpty(mPreferences.getString("token", ""))) {
                    if (isShowBtn && !isshow) {
                        isshow = true;
                        setAnimation(binding.fabTakePhoto, 1);
                    }
                }
            }
        });

        // From API 30 a negative top margin pulls the collapsing toolbar up: 40 dp when
        // OSUtils.isMiui() is true and 35 dp otherwise. Older versions get no margin.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams)
                binding.collapsingToolbar.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            params.setMargins(0, OSUtils.isMiui() ? UIUtils.convertDpToPx(requireActivity(), -40) : UIUtils.convertDpToPx(requireActivity(), -35), 0, 0);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        binding.collapsingToolbar.setLayoutParams(params);
        // All of these views share onClick, which compares the tapped view against each binding
        // field in turn.
        binding.lll.setOnClickListener(this);
        binding.ll2.setOnClickListener(this);
        binding.msg.setOnClickListener(this);
        binding.picture.setOnClickListener(this);
        binding.vPageGuideRl1.setOnClickListener(this);
        binding.ivGuide.setOnClickListener(this);
        binding.flDynamicMenuTitle.setOnClickListener(this);
        binding.tvIntegral.setOnClickListener(this);
        binding.tvLevel.setOnClickListener(this);
        binding.ivSetting.setOnClickListener(this);
        binding.ivNewUserEnter.setOnClickListener(this);
        binding.vCardLayout.setOnClickListener(this);
        binding.loginWechat.setOnClickListener(this);
        binding.loginFb.setOnClickListener(this);
        binding.vCouponLayout.setOnClickListener(this);
        binding.vExchangeLayout.setOnClickListener(this);
        binding.rlUnLogin.setOnClickListener(this);
        // The floating button opens the posting popup directly, without the token check that the
        // bus event path performs.
        binding.fabTakePhoto.setOnClickListener(v -> {
            showPhotoSelectorPopwindow();
        });
    }

    /**
     * Reports to the base fragment that this tab loads lazily.
     */
    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    /**
     * Sets up the two-tab pager. A stored "ecentime_language" of "zh", or no value, gives Chinese
     * titles; any other value gives English. The fragment list starts empty, so showUser and
     * clearUser, which clear and refill it, need this method to have run first.
     */
    @Override
    protected void initData() {
        super.initData();
        mFragments = new ArrayList<>();
        SpUtil instance = SpUtil.getInstance(PeldezoApplication.getContext());
        String lang = instance.getString("ecentime_language");
        String[] titles;
        if (!TextUtils.isEmpty(lang)) {
            if (lang.equals("zh")) {
                titles = new String[]{"帖子", "收藏"};
            } else {
                titles = new String[]{"Posts", "Favorites"};
            }
        } else {
            titles = new String[]{"帖子", "收藏"};
        }
        // The child fragment manager is used because the pager pages are nested inside this
        // fragment.
        mMeNewMainAdapter = new MeNewMainAdapter(getChildFragmentManager(), mFragments, titles, requireActivity());

        binding.viewpager.setAdapter(mMeNewMainAdapter);

        // Links the tab strip to the pager so that selecting a tab and swiping stay in step.
        binding.tablayout.setupWithViewPager(binding.viewpager);
    }


    /**
     * Injects the Dagger user component, so mPreferences, both injected presenters and
     * mApiEndpoint exist only from here on. It then subscribes and binds the presenter, shows the
     * unread badge once and starts the environment button.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        UserComponent.Initializer.init(getApplicationComponent(), getActivityModule())
                .inject(this);
        mMeNewPresenter.subscribe(this);
        bindPresenter(mMeNewPresenter);
        updateLoginButton(!TextUtils.isEmpty(mPreferences.getString("token", "")));
        // Runs only on the first pass because type moves from 1 to 2 and nothing sets it back.
        if (type == 1) {
            updateNotif();
            type++;
        }
        binding.loginEnvironmentButton.start(mDebugPresenter);
    }

    /**
     * The bus subscription is paired with the unregister in onStop, so subscriber methods are
     * attached only while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        BusProvider.register(this);
    }

    /**
     * Applies the saved language to the application context, falling back to zh-CN when none is
     * stored, and then refreshes the user. For "zh" or no language the event status is fetched
     * first, and getRabbitStatus refreshes the user when the request ends. Other languages skip
     * the status request and refresh at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        SpUtil instance = SpUtil.getInstance(PeldezoApplication.getContext());
        String lang = instance.getString("ecentime_language");
        if (!TextUtils.isEmpty(lang)) {
            LanguageUtil.attachBaseContext(PeldezoApplication.getContext(), lang);
        } else {
            PeldezoApplication.updateBaseContextLocale(PeldezoApplication.getContext(), "zh", "CN");
        }
        if (!TextUtils.isEmpty(lang)) {
            if (lang.equals("zh")) {
                getRabbitStatus();
            } else {
                upDateUserInfo();
            }
        } else {
            getRabbitStatus();
        }
    }

    /**
     * Mirrors the badge rule of updateNotif onto HomeActivity's tab. When logged in, either unread
     * flag lights it; when logged out, only "extra_has_unread" does. It casts the host activity,
     * so the host must be HomeActivity.
     */
    private void updateNotifButton() {
        boolean unread_notif = mPreferences.getBoolean("extra_has_unread_notif", false);
        boolean unread_reload = mPreferences.getBoolean("extra_has_unread", false);
        String token = mPreferences.getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            ((HomeActivity) requireActivity()).updateMyNotif(unread_notif || unread_reload);
        } else {
            ((HomeActivity) requireActivity()).updateMyNotif(unread_reload);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.unregister(this);
    }

    /**
     * Recomputes the unread badge, the test entry label and the invite entry from preferences.
     * Example: logged out, with "extra_has_unread_notif" true and "extra_has_unread" false, the
     * badge is hidden because only the second flag counts without a token.
     */
    @Override
    public void updateNotif() {
        boolean unread_notif = mPreferences.getBoolean("extra_has_unread_notif", false);
        boolean unread_reload = mPreferences.getBoolean("extra_has_unread", false);
        String token = mPreferences.getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            if (unread_notif || unread_reload) {
                Timber.tag("boolean").i("%s", type);
                binding.notif.setVisibility(View.VISIBLE);

            } else {
                binding.notif.setVisibility(View.GONE);
            }
        } else {
            if (unread_reload) {
                binding.notif.setVisibility(View.VISIBLE);
            } else {
                binding.notif.setVisibility(View.GONE);
            }
        }
        // "NewTestin" defaults to true, so with nothing stored the label reads "上新" or "New". Once
        // it is false, the label reads "免费" or "Free", chosen by the same language rule as the tab
        // titles.
        boolean isNewTestin = mPreferences.getBoolean("NewTestin", true);
        SpUtil instance = SpUtil.getInstance(PeldezoApplication.getContext());
        String lang = instance.getString("ecentime_language");
        if (isNewTestin) {
            if (!TextUtils.isEmpty(lang)) {
                if (lang.equals("zh")) {
                    binding.tvTest.setText("上新");
                } else {
                    binding.tvTest.setText("New");
                }
            } else {
                binding.tvTest.setText("上新");
            }
        } else {
            if (!TextUtils.isEmpty(lang)) {
                if (lang.equals("zh")) {
                    binding.tvTest.setText("免费");
                } else {
                    binding.tvTest.setText("Free");
                }
            } else {
                binding.tvTest.setText("免费");
            }
        }
        // Pushes the same unread state to the host activity's tab so that both badges agree.
        updateNotifButton();
        // An invite value of 1 shows the new-user entry; no branch here hides it again.
        int invite = mPreferences.getInt("invite", 0);
        if (invite == 1) {
            binding.ivNewUserEnter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs only for a logged-in user. It asks for the personal menu entry with country, language
     * and token headers, and hands the response to Result with code 111, which shows the title and
     * stores the URL.
     */
    private void updateDynamicMenu() {
        if (!TextUtils.isEmpty(mPreferences.getString("token", ""))) {
            String accessToken = mPreferences.getString("token", "");
            OkGo.<String>get(host + "api/token/myDynamicMenuURL").tag("token_myDynamicMenuURL")
                    .headers("countryCode", countryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .headers("Authorization", accessToken).execute(new Result(111));
        }
    }

    /**
     * Response handler that dispatches on the request code it was built with; only 111 has a
     * branch. A body that is not JSON throws JSONException, which is printed and leaves the menu
     * unchanged. A non-zero code or a missing data key also leaves it unchanged.
     */
    private class Result extends StringCallback {

        private final int requestCode;

        public Result(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onSuccess(Response<String> response) {
            String json = response.body();
            try {
                JSONObject object = new JSONObject(json);
                switch (requestCode) {
                    case 111: {
                        if (object.has("code")) {
                            int code = object.optInt("code");
                            if (code == 0) {
                                if (object.has("data")) {
                                    // Gson maps the data object onto DynamicMenuItemBean; its
                                    // title is shown on the menu row and its url is kept for the
                                    // click handler.
                                    DynamicMenuItemBean item = new Gson().fromJson(object.optString("data"), DynamicMenuItemBean.class);
                                    binding.flDynamicMenuTitle.setVisibility(View.VISIBLE);
                                    binding.dynamicMenuTitle.setText(item.title);
                                    dynamicMenuURL = item.url;
                                }
                            }
                        }
                    }
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Errors go to the base callback only, and the menu row stays as it was.
         */
        @Override
        public void onError(Response<String> response) {
            super.onError(response);
        }
    }

    private void updateDynamicMenu1() {
        if (!TextUtils.isEmpty(mPreferences.getString("token", ""))) {
            String accessToken = mPreferences.getString("token", "");
            OkGo.<String>get(host + "api/token/myDynamicMenuURL").tag("token_myDynamicMenuURL")
                    .headers("countryCode", countryCode)
                    .headers("Authorization", accessToken)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(new Result(101));
        }
    }

    private void clearNotif() {
        boolean unread = mPreferences.getBoolean("extra_has_unread", false);
        if (unread) {
            binding.notif.setVisibility(View.VISIBLE);

        } else {
            binding.notif.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches by identity against the binding's views. Most branches check the token and call
     * the presenter's login when it is empty. The coin and level branches read mModel, so they
     * need showUser to have run first.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.lll) {
            if (activity == null) {
                activity = (HomeActivity) requireActivity();
            }
            Bundle bundle1 = new Bundle();
            // The category value "我" is sent with the event; the logger is null-checked here
            // before PublicTestActivity opens.
            bundle1.putString("category", "我");
            if (mEventLogger != null)
                mEventLogger.logFirebase("show_dg_mall", bundle1);
            Intent intent = new Intent(requireActivity(), PublicTestActivity.class);
            startActivity(intent);
        } else if (view == binding.ll2) {
            Intent intent = new Intent(requireActivity(), GzActivity.class);
            startActivity(intent);
        } else if (view == binding.msg) {
            // Debounce example with MIN_CLICK_DELAY_TIME at 3000: taps at 0 ms and 2500 ms open
            // the message list once, and a third tap at 3100 ms opens it again, because the
            // rejected tap does not move lastClickTime.
            long time = System.currentTimeMillis();
            // 如果两次点击的间隔小于设定值，则不执行点击事件
            if (time - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = time;

                mEventLogger.logFirebase("click_notification_menu", null);
                // With a cached token, the server chooses the message tab. Code 0 passes its data
                // string to messageTabList, any other code opens "notif", and an empty body also
                // opens "notif". Without a token, "notif" opens directly.
                if (!TextUtils.isEmpty(mToken)) {
                    SharedPreferences sp = requireActivity().getSharedPreferences("save", MODE_PRIVATE);
                    // This local host shadows the field and is re-read from the "save" preferences
                    // on each tap.
                    String host = sp.getString("host", "");
                    OkGo.<String>get(host + "api/account/originalMessage").tag("account_originalMessage")
                            .headers("Authorization", mToken)
                            .headers("Accept-Language", LanguageUtil.getLanguageType())
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String json = response.body();
                                    if (TextUtils.isEmpty(json)) {
                                        mNavigator.messageTabList(requireActivity(), "notif");
                                    } else {
                                        try {
                                            JSONObject object = new JSONObject(json);
                                            if (object.has("code")) {
                                                int code = object.optInt("code");
                                                if (code == 0) {
                                                    String data = object.optString("data");
                                                    mNavigator.messageTabList(requireActivity(), data);
                                                } else {
                                                    mNavigator.messageTabList(requireActivity(), "notif");
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                } else {
                    mNavigator.messageTabList(requireActivity(), "notif");
                }
            }
        } else if (view == binding.picture) {
            // When logged in, this opens the profile with the avatar as the shared view. The
            // analytics event is logged only once a user model exists, and it adds the stored user
            // id when one is present.
            if (!TextUtils.isEmpty(mPreferences.getString("token", ""))) {
                mNavigator.myProfile(requireActivity(), binding.picture, true);
                if (mModel != null) {
                    Bundle bundle1 = new Bundle();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
                    String userId = defaultSharedPreferences.getString("user_id", "");
                    if (!TextUtils.isEmpty(userId)) {
                        bundle1.putString("userId", userId);
                    }
                    mEventLogger.logFirebase("show_user_info", bundle1);
                }
            } else {
                mMeNewPresenter.login();
            }
        } else if (view == binding.vPageGuideRl1 || view == binding.ivGuide) {
            // The guide overlay closes only while its second part is visible; otherwise the tap
            // does nothing.
            if (binding.vPageGuideRl2.getVisibility() == View.VISIBLE) {
                binding.vPageGuideRl2.setVisibility(View.GONE);
                binding.vPageGuideRl1.setVisibility(View.GONE);
                binding.vPageGuideLl.setVisibility(View.GONE);
            }
        } else if (view == binding.flDynamicMenuTitle) {
            mNavigator.externalWebView(requireActivity(), dynamicMenuURL);
        } else if (view == binding.tvIntegral) {
            ((HomeActivity) requireActivity()).mEventLogger.logFirebase("click_user_coin", new Bundle());
            // The wallet screen receives coin, level, exp and the source "me" from the cached
            // model.
            startActivity(new Intent(requireActivity(), MyGoldActivity.class).putExtra("coin", mModel.getCoin()).putExtra("level", mModel.getLevel()).putExtra("exp", mModel.getExp()).putExtra("from", "me"));
        } else if (view == binding.tvLevel) {
            ((HomeActivity) requireActivity()).mEventLogger.logFirebase("click_user_level", new Bundle());
            startActivity(new Intent(requireActivity(), MyLevelActivity.class).putExtra("photoUrl", mModel.getAvatarImageUrl()).putExtra("coin", mModel.getCoin()).putExtra("level", mModel.getLevel()).putExtra("exp", mModel.getExp()));
        } else if (view == binding.ivSetting) {
            // Started for result 10010; the same result code in onActivityResult restarts the app.
            startActivityForResult(new Intent(requireActivity(), SettingActivity.class), 10010);
        } else if (view == binding.ivNewUserEnter) {
            if (!TextUtils.isEmpty(mPreferences.getString("token", ""))) {
                Bundle bundle1 = new Bundle();
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
                String userId = defaultSharedPreferences.getString("user_id", "");
                if (!TextUtils.isEmpty(userId)) {
                    bundle1.putString("userId", userId);
                }
                mEventLogger.logFirebase("invitation_activity_info", bundle1);
                mNavigator.newUser(requireActivity());
            } else {
                mMeNewPresenter.login();
            }
        } else if (view == binding.vCardLayout) {
            // When logged in, the tap is debounced with the shared timer and check-in goes through
            // isActivitySnakeSign. When logged out, RabbitStatus chooses the login type: 0 gives
            // the plain login, and any other value gives type "3".
            if (!TextUtils.isEmpty(mPreferences.getString("token", ""))) {
                long time = System.currentTimeMillis();
                // 如果两次点击的间隔小于设定值，则不执行点击事件
                if (time - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                    lastClickTime = time;
                    isActivitySnakeSign(mToken, "签到入口");
                }
            } else {
                int rabbitStatus = requireActivity().getSharedPreferences("Rabbit", MODE_PRIVATE).getInt("RabbitStatus", 0);
                if (rabbitStatus == 0) {
                    mMeNewPresenter.login();
                } else {
                    mMeNewPresenter.login("3");
                }
            }
        } else if (view == binding.loginWechat) {
            // The two direct login buttons pass types "1" and "2" to the presenter.
            mMeNewPresenter.login("1");
        } else if (view == binding.loginFb) {
            mMeNewPresenter.login("2");
        } else if (view == binding.vCouponLayout) {
            if (!TextUtils.isEmpty(mPreferences.getString("token", ""))) {
                startActivity(new Intent(requireActivity(), MyCouponListActivity.class));
            } else {
                // A logged-out coupon tap opens the login entry directly rather than going through
                // the presenter.
                mNavigator.WXEntry(requireActivity());
            }
        } else if (view == binding.vExchangeLayout) {
            if (!TextUtils.isEmpty(mPreferences.getString("token", ""))) {
                // Returns silently while no user model has arrived.
                if (mModel == null) return;
                startActivity(new Intent(requireActivity(), ExchangeShopActivity.class)
                        .putExtra("coin", mModel.getCoin()).putExtra("level", mModel.getLevel())
                        .putExtra("ModelShow", "1"));
            } else {
                mMeNewPresenter.login("3");
            }
        }
    }

    @Override
    public void startLoginActivity() {
        mNavigator.WXEntry(requireActivity());
    }

    /**
     * Type "3" records "签到入口" as the source in the "signNew" preferences, then opens the login
     * entry without a type. Every other type is passed through, and a null type throws on equals.
     */
    @Override
    public void LoginActivity(String type) {
        if (type.equals("3")) {
            SharedPreferences sp1 = this.requireActivity().getSharedPreferences("signNew", MODE_PRIVATE);
            SharedPreferences.Editor edit2 = sp1.edit();
            edit2.putString("source", "签到入口").apply();
            mNavigator.WXEntry(requireActivity());
        } else {
            mNavigator.WXEntry(requireActivity(), type);
        }

    }


    /**
     * Switches to the logged-out layout. It resets the avatar and name, hides the logged-in block
     * and the dynamic menu, recomputes the badge and rebuilds both tab pages. While RabbitStatus
     * is 0 the card shows the check-in prompt; otherwise it shows mMsg for "zh" or no language and
     * the English prompt for other languages.
     */
    @Override
    public void clearUser() {
        binding.rlUnLogin.setVisibility(View.VISIBLE);
        int rabbitStatus = requireActivity().getSharedPreferences("Rabbit", MODE_PRIVATE).getInt("RabbitStatus", 0);
        SpUtil instance = SpUtil.getInstance(PeldezoApplication.getContext());
        String lang = instance.getString("ecentime_language");
        if (rabbitStatus == 0) {
            if (!TextUtils.isEmpty(lang)) {
                if (lang.equals("zh")) {
                    binding.tvCard.setText("签到有惊喜!");
                } else {
                    binding.tvCard.setText("Check-in for surprise");
                }
            } else {
                binding.tvCard.setText("签到有惊喜!");
            }
        } else {
            if (!TextUtils.isEmpty(lang)) {
                if (lang.equals("zh")) {
                    binding.tvCard.setText(mMsg);
                } else {
                    binding.tvCard.setText("Check-in for surprise");
                }
            } else {
                binding.tvCard.setText(mMsg);
            }
        }
        binding.llLogining.setVisibility(View.GONE);
        binding.topBackground.setVisibility(View.GONE);
        binding.flDynamicMenuTitle.setVisibility(View.GONE);
        FrescoUtils.loadImageFromResource(binding.picture, R.drawable.ic_default_user);
        binding.name.setText("");
        // Removes any drawables previously attached to the name text.
        binding.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        updateNotif();
        // New page instances replace the old ones in the shared list before the adapter is told
        // the data changed.
        mFragments.clear();
        mFragments.add(TieZiFragment.newInstance());
        mFragments.add(CollectFragment.newInstance());
        mMeNewMainAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the logged-in layout from the model and caches it in mModel for the click handlers. It
     * also refreshes mToken, stores the user id, rebuilds the tabs and recomputes the badge.
     */
    @Override
    public void showUser(MeUserBean model) {
        mModel = model;
        if (activity == null) {
            activity = (HomeActivity) requireActivity();
        }
        binding.tvIntegral.setText(model.getCoin() + "");
        SharedPreferencesImpl preferences = new SharedPreferencesImpl(requireActivity());
        mToken = preferences.getString("token", "");
        binding.rlUnLogin.setVisibility(View.GONE);
        binding.llLogining.setVisibility(View.VISIBLE);
        binding.topBackground.setVisibility(View.VISIBLE);
        FrescoUtils.loadImageFromUrl(binding.picture, model.getAvatarImageUrl());
        FrescoUtils.loadImageFromUrl(binding.ivGuide, model.getAvatarImageUrl());
        // A name longer than 8 characters is cut to its first 9 and followed by "…"; a null name
        // leaves the previous text in place.
        if (model.getName() != null) {
            if (mModel.getName().length() > 8) {
                binding.name.setText(model.getName().substring(0, 9) + "…");
            } else {
                binding.name.setText(model.getName());
            }
        }
        // Level bands choose the badge style: up to 5, 6 to 10, 11 to 15, and above 15. A level of
        // 7 gets level2 with color_6d6d6d, and a level of 0 or below falls in the first band.
        if (model.getLevel() <= 5) {
            binding.tvLevel.setBackground(getResources().getDrawable(R.drawable.level1));
            binding.tvLevel.setTextColor(getResources().getColor(R.color.color_ba6e42));
            binding.tvLevel.setText(model.getLevel() + "");
        } else if (5 < model.getLevel() && model.getLevel() <= 10) {
            binding.tvLevel.setBackground(getResources().getDrawable(R.drawable.level2));
            binding.tvLevel.setTextColor(getResources().getColor(R.color.color_6d6d6d));
            binding.tvLevel.setText(model.getLevel() + "");
        } else if (10 < model.getLevel() && model.getLevel() <= 15) {
            binding.tvLevel.setBackground(getResources().getDrawable(R.drawable.level3));
            binding.tvLevel.setTextColor(getResources().getColor(R.color.color_fab001));
            binding.tvLevel.setText(model.getLevel() + "");
        } else {
            binding.tvLevel.setBackground(getResources().getDrawable(R.drawable.level4));
            binding.tvLevel.setTextColor(getResources().getColor(R.color.color_eb3e3c));
            binding.tvLevel.setText(model.getLevel() + "");
        }
        binding.tvDongtaiNum.setText(model.getDynamic() + "");
        binding.tvFansNum.setText(model.getFans() + "");
        binding.tvAttentionNum.setText(model.getCare() + "");

        // The card text depends on RabbitStatus and the language. With status 0, signToday true
        // selects the not-yet-checked-in text and false selects the streak from getSignContinue.
        // With a non-zero status, "zh" or no language shows mMsg, and other languages make the
        // same signToday choice in English.
        int rabbitStatus = requireActivity().getSharedPreferences("Rabbit", MODE_PRIVATE).getInt("RabbitStatus", 0);
        SpUtil instance = SpUtil.getInstance(PeldezoApplication.getContext());
        String lang = instance.getString("ecentime_language");
        if (rabbitStatus == 0) {
            if (model.signToday) {
                if (!TextUtils.isEmpty(lang)) {
                    if (lang.equals("zh")) {
                        binding.tvCard.setText("今天还没有签到哦");
                    } else {
                        binding.tvCard.setText("Not yet checked in");
                    }
                } else {
                    binding.tvCard.setText("今天还没有签到哦");
                }
            } else {
                if (!TextUtils.isEmpty(lang)) {
                    if (lang.equals("zh")) {
                        binding.tvCard.setText("连续打卡 " + model.getSignContinue() + " 天");
                    } else {
                        binding.tvCard.setText("Checked in for " + model.getSignContinue() + " days");
                    }
                } else {
                    binding.tvCard.setText("连续打卡 " + model.getSignContinue() + " 天");
                }
            }
        } else {
            if (!TextUtils.isEmpty(lang)) {
                if (lang.equals("zh")) {
                    binding.tvCard.setText(mMsg);
                } else {
                    if (model.signToday) {
                        if (!TextUtils.isEmpty(lang)) {
                            if (lang.equals("zh")) {
                                binding.tvCard.setText("今天还没有签到哦");
                            } else {
                                binding.tvCard.setText("Not yet checked in");
                            }
                        } else {
                            binding.tvCard.setText("今天还没有签到哦");
                        }
                    } else {
                        if (!TextUtils.isEmpty(lang)) {
                            if (lang.equals("zh")) {
                                binding.tvCard.setText("连续打卡 " + model.getSignContinue() + " 天");
                            } else {
                                binding.tvCard.setText("Checked in for " + model.getSignContinue() + " days");
                            }
                        } else {
                            binding.tvCard.setText("连续打卡 " + model.getSignContinue() + " 天");
                        }
                    }
                }
            } else {
                binding.tvCard.setText(mMsg);
            }
        }
        // The first call after the view is built fetches the dynamic menu and hides the badge.
        // Later calls re-show the menu row only if a URL has already been received, since
        // clearUser hides it on logout.
        if (isFirst) {
            updateDynamicMenu();
            binding.notif.setVisibility(View.GONE);
            isFirst = false;
        } else {
            if (dynamicMenuURL != null) {
                binding.flDynamicMenuTitle.setVisibility(View.VISIBLE);
            }
        }
        // Stores the id under "user_id" through SharedPreferencesImpl.
        SharedPreferencesImpl preferencesImpl = new SharedPreferencesImpl(requireActivity());
        preferencesImpl.putString("user_id", model.getId());
        mFragments.clear();
        mFragments.add(TieZiFragment.newInstance());
        mFragments.add(CollectFragment.newInstance());
        mMeNewMainAdapter.notifyDataSetChanged();
        updateNotif();

        // The tabs are recreated when the adapter changes, so long press and tooltip are switched
        // off on each one after the notify.
        for (int i = 0; i < binding.tablayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tablayout.getTabAt(i);
            if (tab != null) {
                tab.view.setLongClickable(false);
                tab.view.setTooltipText(null);
            }
        }
    }

    /**
     * Re-reads the country code and shows both entry rows whenever the tab becomes visible. The
     * null check covers calls made before initView has set sps.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (sps == null) return;
        if (!hidden) {
            countryCode = sps.getString("countryCode", "0") + "";
            binding.lll.setVisibility(View.VISIBLE);
            binding.ll2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fail(String error) {
        ToastUtils.showShort(getContext(), error);
    }

    /**
     * After a batch withdraw, hides the bar, shows the server message, recomputes the badge and
     * reloads the user from the presenter.
     */
    @Override
    public void onWithdrawSuccess(int code, String error, int from) {
        binding.vBatchWithdrawRl.setVisibility(View.GONE);
        ToastUtils.showShort(getContext(), error);
        updateNotif();
        mMeNewPresenter.getLocalMeInfo();
    }

    @Override
    public void showLoading() {
        binding.itemLoadingLogin.loading.setVisibility(View.VISIBLE);
    }

    /**
     * Also runs the post-login step. It reads the token and a follow flag that depends on the
     * login way: "WX" reads "hasGzWx", "FB" reads "hasGzFb", and anything else leaves -1. A token
     * with flag 0 opens NeedGzActivity unless Constants.noFirst is set; in that case noFirst is
     * cleared and the login broadcast is sent. Every other case sends the broadcast.
     */
    @Override
    public void hideLoading() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        String accessToken = sp.getString("token", "");
        // Logs only whether a token exists, masked as "***".
        Timber.tag("zying").e("登录成功TOKEN:%s", TextUtils.isEmpty(accessToken) ? "" : "***");
        int hasGzWx = -1;
        if (Objects.equals(sp.getString("loginWay", ""), "WX")) {
            hasGzWx = sp.getInt("hasGzWx", 0);
            Timber.tag("zying").e("hasGzWx:%s", sp.getInt("hasGzWx", 0));
        } else if (Objects.equals(sp.getString("loginWay", ""), "FB")) {
            hasGzWx = sp.getInt("hasGzFb", 0);
            Timber.tag("zying").e("hasGzFb:%s", sp.getInt("hasGzFb", 0));
        }
        if (!TextUtils.isEmpty(accessToken) && hasGzWx == 0) {
            if (!Constants.noFirst) {
                if (Constants.clickPeo) {
                    // When Constants.clickPeo is set, noShow is raised before the follow screen
                    // opens; clickPeo is always reset at the end of this method.
                    Constants.noShow = true;
                }
                startActivity(new Intent(requireActivity(), NeedGzActivity.class));
            } else {
                Constants.noFirst = false;
                Intent intent = new Intent();
                intent.setAction("login");
                intent.putExtra("login", true);
                // The broadcast carries the action "login" and login=true, plus iId 6 when
                // Constants.iId is 6; iId is reset to 0 so the value is forwarded only once.
                if (Constants.iId == 6) {
                    Constants.iId = 0;
                    intent.putExtra("iId", 6);
                }
                requireActivity().sendBroadcast(intent);
            }
        } else {
            Intent intent = new Intent();
            intent.setAction("login");
            intent.putExtra("login", true);
            if (Constants.iId == 6) {
                Constants.iId = 0;
                intent.putExtra("iId", 6);
            }
            requireActivity().sendBroadcast(intent);
        }
        Constants.clickPeo = false;
        binding.itemLoadingLogin.loading.setVisibility(View.GONE);
    }


    /**
     * Hides the withdraw bar whenever this event is posted; the main thread mode lets it touch
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goneWithdrawEvent(RefreshMsgEvent.GoneWithdrawEvent showCollect) {
        if (binding.vBatchWithdrawRl != null) {
            binding.vBatchWithdrawRl.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the user and the cached token so that the coin count redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshGoldEvent(RefreshMsgEvent.RefreshGoldEvent refreshGoldEvent) {
        upDateUserInfo();
    }

    /**
     * Types 1, 2 and 3 open the posting popup; any other type opens the camera-or-gallery dialog,
     * whose result becomes a resale post. Both paths need a token, and without one they call the
     * presenter's login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPhotoSelector(RefreshMsgEvent.ShowPhotoSelector selector) {
        int type = selector.getType();
        if (type == 1 || type == 2 || type == 3) {
            if (!TextUtils.isEmpty(mPreferences.getString("token", ""))) {
                showPhotoSelectorPopwindow();
            } else {
                mMeNewPresenter.login();
            }
        } else {
            if (!TextUtils.isEmpty(mPreferences.getString("token", ""))) {
                getAddResaleImg();
            } else {
                mMeNewPresenter.login();
            }
        }
    }

    /**
     * Set only by FabTakePhoto events and false until the first one. It gates the slide animations
     * in the offset listener.
     */
    private boolean isShowBtn = false;

    /**
     * Type 1 shows the floating button and any other type hides it; isShowBtn is stored separately
     * and controls only the animations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fabTakePhoto(RefreshMsgEvent.FabTakePhoto fabTakePhoto) {
        isShowBtn = fabTakePhoto.isShowBtn();
        if (fabTakePhoto.getType() == 1) {
            binding.fabTakePhoto.setVisibility(View.VISIBLE);
        } else {
            binding.fabTakePhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBoliao(MeBaoliaoBean baoliaoBean) {

    }

    @Override
    public void onBoliaoFenye(MeBaoliaoBean baoliaoBean) {

    }

    @Override
    public void onHowuShoucang(MyHaowushoucangBean dataBeans) {

    }

    @Override
    public void onHowuShoucangFnye(MyHaowushoucangBean dataBeans) {

    }

    @Override
    public void onHaowu(MyHaoWuBean haoWuBean) {

    }

    @Override
    public void onHaowuFenye(MyHaoWuBean haoWuBean) {

    }

    @Override
    public void onResale(MyHaoWuBean haoWuBean) {

    }

    @Override
    public void onResaleFenye(MyHaoWuBean haoWuBean) {

    }

    @Override
    public void onHaowen(MyHaoWuBean haoWuBean) {

    }

    @Override
    public void onHaowenFenye(MyHaoWuBean haoWuBean) {

    }

    @Override
    public void onGongLue(MyGongLueBean myGongLueBean) {

    }

    @Override
    public void onGongLueFanye(MyGongLueBean bean) {

    }

    @Override
    public void onZhekou(MyZhekouBean myZhekouBean) {

    }

    @Override
    public void onZhekouFenye(MyZhekouBean bean) {

    }

    @Override
    public void onResaleShoucang(MyResaleshoucangBean dataBeans) {

    }

    @Override
    public void onResaleShoucangFnye(MyResaleshoucangBean dataBeans) {

    }

    @Override
    public void onDeleteFinished(String ids) {

    }


    /**
     * When both ids and type are empty, the bar is hidden. Otherwise the bar is shown and its
     * button is bound to a batch withdraw of that kind: "gong_lue" maps to 0, "zhe_kou" to 1 and
     * "hao_wu" to 2, with the event index passed along. An unknown type shows the bar and keeps
     * whatever listener was set before.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawSuccess(RefreshMsgEvent.WithdrawSuccess withdrawSuccess) {
        int from = withdrawSuccess.getIndex();
        String ids = withdrawSuccess.getIds();
        String type = withdrawSuccess.getType();
        if (TextUtils.isEmpty(ids) && TextUtils.isEmpty(type)) {
            binding.vBatchWithdrawRl.setVisibility(View.GONE);
            return;
        }
        binding.vBatchWithdrawRl.setVisibility(View.VISIBLE);
        switch (type) {
            case "gong_lue": {
                binding.vBatchWithdrawTv.setOnClickListener(view -> {
                    meNewNewPresenter.batchWithdrawShouCang(host, mToken, 0, ids, from);
                });
            }
            break;
            case "zhe_kou": {
                binding.vBatchWithdrawTv.setOnClickListener(view -> {
                    meNewNewPresenter.batchWithdrawShouCang(host, mToken, 1, ids, from);
                });
            }
            break;
            case "hao_wu": {
                binding.vBatchWithdrawTv.setOnClickListener(view -> {
                    meNewNewPresenter.batchWithdrawShouCang(host, mToken, 2, ids, from);
                });
            }
            break;
        }
    }

    /**
     * Asks the presenter for the user and then re-reads the cached token from
     * SharedPreferencesImpl.
     */
    private void upDateUserInfo() {
        mMeNewPresenter.getLocalMeInfo();
        SharedPreferencesImpl preferences = new SharedPreferencesImpl(requireActivity());
        mToken = preferences.getString("token", "");
    }

    // 创建动画方法
    private void setAnimation(View v, int type) {
        // Type 0 slides the view right by its own width over 250 ms, hides it at the end and
        // clears isshow. Any other type slides it in from that offset, makes it visible at once
        // and clears isshowHide.
        if (type == 0) {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(250);
            v.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {

                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    v.setVisibility(View.GONE);
                    isshow = false;
                }
            });

        } else {
            TranslateAnimation animation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            animation1.setDuration(250);
            v.startAnimation(animation1);
            v.setVisibility(View.VISIBLE);
            isshowHide = false;
        }
    }

    /**
     * Fetches the check-in details and stores their ModelShow value as a string in mPreferences.
     * It then opens SigninActivity for result 10012 with the user's coin, exp, level and
     * signToday. An empty body, missing data or a null mModel stops before the screen opens.
     */
    private void saveModelShow(String accessToken) {
        SharedPreferences sp1 = requireActivity().getSharedPreferences("save", MODE_PRIVATE);
        String host = sp1.getString("host", "");
        OkGo.<String>get(host + "api/award/sign/details").tag("award_sign_details")
                .headers("Authorization", accessToken)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        if (!TextUtils.isEmpty(json)) {
                            try {
                                JSONObject object = new JSONObject(json);
                                if (object.has("data")) {
                                    SignBean signBean = new Gson().fromJson(object.optString("data"), SignBean.class);
                                    mPreferences.putString("ModelShow", signBean.getModelShow() + "");
                                    if (mModel != null) {
                                        startActivityForResult(SigninActivity.getCallingIntent(requireActivity(), mModel.getCoin(), mModel.getExp(), mModel.getLevel(), mModel.signToday), 10012);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void updateLoginButton(boolean isLogin) {
    }

    /**
     * Sets the host window's alpha, where 1f is fully opaque; the change applies through
     * setAttributes.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = requireActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        requireActivity().getWindow().setAttributes(lp);
    }

    /**
     * Handles four request codes. 10010 from settings with the same result code restarts the app
     * after 100 ms. 10012 with a matching result reloads the user after check-in. 909 camera
     * results and 188 picker results are logged and opened in ResaleTextActivity with the city and
     * country from the location event.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10010 && resultCode == 10010) {
            // The restart is posted to the main looper 100 ms later. The runnable calls
            // requireActivity, which throws if the fragment has been detached by then.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                ((HomeActivity) requireActivity()).restartApp();
            }, 100);
        } else if (requestCode == 10012 && resultCode == 10012) {
            mMeNewPresenter.getLocalMeInfo();
        } else if (requestCode == 909) {
            // A null result intent opens nothing; otherwise every selected item is logged and the
            // whole list goes to the resale editor.
            if (data != null) {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // Logs each item's name, paths, flags, sizes and duration under TAG.
                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia media = selectList.get(i);
                    Timber.tag(TAG).i("文件名: %s", media.getFileName());
                    Timber.tag(TAG).i("是否压缩:%s", media.isCompressed());
                    Timber.tag(TAG).i("压缩:%s", media.getCompressPath());
                    Timber.tag(TAG).i("初始路径:%s", media.getPath());
                    Timber.tag(TAG).i("绝对路径:%s", media.getRealPath());
                    Timber.tag(TAG).i("是否裁剪:%s", media.isCut());
                    Timber.tag(TAG).i("裁剪路径:%s", media.getCutPath());
                    Timber.tag(TAG).i("是否开启原图:%s", media.isOriginal());
                    Timber.tag(TAG).i("原图路径:%s", media.getOriginalPath());
                    Timber.tag(TAG).i("沙盒路径:%s", media.getSandboxPath());
                    Timber.tag(TAG).i("水印路径:%s", media.getWatermarkPath());
                    Timber.tag(TAG).i("视频缩略图:%s", media.getVideoThumbnailPath());
                    Timber.tag(TAG).i("原始宽高: " + media.getWidth() + "x" + media.getHeight());
                    Timber.tag(TAG).i("裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
                    Timber.tag(TAG).i("文件大小: %s", PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
                    Timber.tag(TAG).i("文件时长: %s", media.getDuration());
                }
                startActivity(ResaleTextActivity.getCallingIntent(requireActivity(), selectList, mCityName, secondCountry));
            }
        } else if (requestCode == 188 && data != null) {
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // From API 33, unless PictureSelector returned a list, the result comes from the system
            // photo picker: a single pick is in getData(), multiple picks are in ClipData. The real
            // path is looked up through MediaStore and can be null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && selectList.isEmpty()) {
                selectList = new ArrayList<>();
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(selectedImageUri.toString());
                    String imagePath = getImagePathFromUri(selectedImageUri);
                    localMedia.setRealPath(imagePath);
                    selectList.add(localMedia);
                } else if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount();
                    for (int i = 0; i < count; i++) {
                        Uri imageUri = data.getClipData().getItemAt(i).getUri();
                        if (imageUri != null) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imageUri.toString());
                            String imagePath = getImagePathFromUri(imageUri);
                            localMedia.setRealPath(imagePath);
                            selectList.add(localMedia);
                        }
                    }
                }
            } else {
                selectList = PictureSelector.obtainSelectorList(data);
            }
            // Both sources end in one list. Items built from the system picker carry only the URI
            // string and the MediaStore path, so their other logged fields are whatever a new
            // LocalMedia holds.
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia media = selectList.get(i);
                Timber.tag(TAG).i("文件名: %s", media.getFileName());
                Timber.tag(TAG).i("是否压缩:%s", media.isCompressed());
                Timber.tag(TAG).i("压缩:%s", media.getCompressPath());
                Timber.tag(TAG).i("初始路径:%s", media.getPath());
                Timber.tag(TAG).i("绝对路径:%s", media.getRealPath());
                Timber.tag(TAG).i("是否裁剪:%s", media.isCut());
                Timber.tag(TAG).i("裁剪路径:%s", media.getCutPath());
                Timber.tag(TAG).i("是否开启原图:%s", media.isOriginal());
                Timber.tag(TAG).i("原图路径:%s", media.getOriginalPath());
                Timber.tag(TAG).i("沙盒路径:%s", media.getSandboxPath());
                Timber.tag(TAG).i("水印路径:%s", media.getWatermarkPath());
                Timber.tag(TAG).i("视频缩略图:%s", media.getVideoThumbnailPath());
                Timber.tag(TAG).i("原始宽高: " + media.getWidth() + "x" + media.getHeight());
                Timber.tag(TAG).i("裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
                Timber.tag(TAG).i("文件大小: %s", PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
                Timber.tag(TAG).i("文件时长: %s", media.getDuration());
            }
            // This runs even when the list is empty, for example when a system picker result has
            // neither a URI nor ClipData.
            startActivity(ResaleTextActivity.getCallingIntent(requireActivity(), selectList, mCityName, secondCountry));
        }
    }

    /**
     * Returns the MediaStore DATA column for the URI, or null if the query returns no row or
     * throws. The cursor is always closed.
     */
    private String getImagePathFromUri(Uri uri) {
        String filePath = null;

        // A null uri skips the query and returns null at once.
        if (uri != null) {
            try {
                String[] projection = { MediaStore.Images.Media.DATA };
                ContentResolver contentResolver = requireContext().getContentResolver();
                Cursor cursor = contentResolver.query(uri, projection, null, null, null);

                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws if the provider does not expose DATA; the
                        // outer catch logs this and leaves filePath null.
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        filePath = cursor.getString(columnIndex);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                Timber.tag(TAG).e(e, "获取图片路径失败");
            }
        }

        return filePath;
    }

    /**
     * Shows the posting menu at the bottom of the window that holds the floating button, at full
     * width and wrap height. Each entry opens its screen and dismisses the popup. Window alpha is
     * set to 1f on show and on dismiss, so the background stays fully opaque.
     */
    public void showPhotoSelectorPopwindow() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(requireActivity());
        View view= mLayoutInflater.inflate(R.layout.photo_pop, null);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //往PopupWindow传入填充窗口内部布局（view）以及宽高。
        PopupWindow popupWindow = new PopupWindow(view, width, height);
        backgroundAlpha(1f);
        // The background drawable, together with focus and outside touch, lets a tap outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);//设置可获取焦点
        popupWindow.setOutsideTouchable(true);//设置popuwindow外部可点击
        popupWindow.showAtLocation(binding.fabTakePhoto, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        // Opens the drafts list and then closes the popup.
        View tv_caogaoxiang = view.findViewById(R.id.tv_caogaoxiang);
        tv_caogaoxiang.setOnClickListener(v->{
            startActivity(new Intent(requireActivity(), DraftsActivity.class));
            popupWindow.dismiss();
        });
        View ll_baoliao = view.findViewById(R.id.ll_baoliao);
        ll_baoliao.setOnClickListener(v->{
            mNavigator.baoliao(requireActivity());
            popupWindow.dismiss();
        });
        View ll_haowen = view.findViewById(R.id.ll_haowen);
        ll_haowen.setOnClickListener(v->{
            mNavigator.haowen(requireActivity());
            popupWindow.dismiss();
        });
        View ll_haowu = view.findViewById(R.id.ll_haowu);
        ll_haowu.setOnClickListener(v->{
            mNavigator.postTreasure(requireActivity(), null);
            popupWindow.dismiss();
        });
        // The backdrop view and the cancel text only dismiss the popup.
        View vView = view.findViewById(R.id.vView);
        vView.setOnClickListener(v->{
            popupWindow.dismiss();
        });
        View tv_clear = view.findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(v->{
            popupWindow.dismiss();
        });
    }

    /**
     * From API 33, the system picker intent for up to 9 images is used, with results under 188. If
     * SystemPhotoPickerUtils returns null, or on older versions, PictureSelector opens its
     * multi-select gallery with the same limit of 9, GIFs allowed. Both paths use request code
     * 188, so one branch of onActivityResult handles them.
     */
    private void openPicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = SystemPhotoPickerUtils.getImagePickerIntent(requireContext(), 9);
            if (intent != null) {
                startActivityForResult(intent, 188);
            } else {
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .isGif(true)
                        .setMaxSelectNum(9)
                        .isPageSyncAlbumCount(true)
                        .setSelectorUIStyle(new PictureStyleUtils().getNumStyle(requireContext()))
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .forResult(188);
            }
        } else {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .isGif(true)
                    .setMaxSelectNum(9)
                    .isPageSyncAlbumCount(true)
                    .setSelectorUIStyle(new PictureStyleUtils().getNumStyle(requireContext()))
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .forResult(188);
        }
    }

    /**
     * Entry point of the resale photo flow, reached from showPhotoSelector for types other than 1,
     * 2 and 3.
     */
    private void getAddResaleImg() {
        getPictureDialog();
    }

    /**
     * Shows a plain AlertDialog holding the take and pick buttons; each button closes the dialog
     * before starting its flow.
     */
    private void getPictureDialog() {
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.popup_select_picture, null);
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).create();
        dialog.setView(dialogLayout, 0, 0, 0, 0);
        dialog.show();
        View btnTake = dialogLayout.findViewById(R.id.button_take);
        btnTake.setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            openCamera();
        });
        View btnPick = dialogLayout.findViewById(R.id.button_pick);
        btnPick.setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            openPickerWithPermission();
        });
    }

    /**
     * If the camera permission is already granted, PictureSelector's camera opens for result 909.
     * Otherwise EasyPermission requests it with the explanatory alert, opens the camera from
     * onPermissionsAccess, and shows toasts from onPermissionsDismiss and onDismissAsk.
     */
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionAlertInfo mAlertInfo = new PermissionAlertInfo(getString(R.string.fragment_me_new_text_464), getString(R.string.fragment_me_new_text_465));
            mEasyPermission = EasyPermission.build()
                    .mRequestCode(RC_CODE_PERMISSION)
                    .mAlertInfo(mAlertInfo)
                    .setAutoOpenAppDetails(true)
                    .mPerms(PERMISSIONS_CAMERA)
                    .mResult(new EasyPermissionResult() {
                        @Override
                        public void onPermissionsAccess(int requestCode) {
                            super.onPermissionsAccess(requestCode);
                            PictureSelector.create(MeNewFragment.this)
                                    .openCamera(SelectMimeType.ofImage())
                                    .forResultActivity(909);
                        }

                        @Override
                        public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                            super.onPermissionsDismiss(requestCode, permissions);
                            ToastUtils.showShort(getContext(), getString(R.string.fragment_me_new_text_462));
                        }

                        @Override
                        public boolean onDismissAsk(int requestCode, List<String> perms) {
                            ToastUtils.showShort(getContext(), getString(R.string.fragment_me_new_text_463));
                            return super.onDismissAsk(requestCode, perms);
                        }

                        @Override
                        public void openAppDetails() {
                            super.openAppDetails();
                        }
                    }).requestPermission();
        } else {
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResultActivity(909);
        }
    }

    /**
     * From API 33 this goes straight to the picker and requests no storage permission. Below that,
     * a missing write permission triggers a request for both storage permissions, and the picker
     * opens only from onPermissionsAccess.
     */
    private void openPickerWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openPicker();
            return;
        }
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionAlertInfo mAlertInfo = new PermissionAlertInfo(getString(R.string.fragment_me_new_text_464), getString(R.string.fragment_me_new_text_465));
            mEasyPermission = EasyPermission.build()
                    .mRequestCode(RC_CODE_PERMISSION)
                    .mAlertInfo(mAlertInfo)
                    .setAutoOpenAppDetails(true)
                    .mPerms(PERMISSIONS_STORAGE)
                    .mResult(new EasyPermissionResult() {
                        @Override
                        public void onPermissionsAccess(int requestCode) {
                            super.onPermissionsAccess(requestCode);
                            openPicker();
                        }

                        @Override
                        public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                            super.onPermissionsDismiss(requestCode, permissions);
                            ToastUtils.showShort(getContext(), getString(R.string.fragment_me_new_text_462));
                        }

                        @Override
                        public boolean onDismissAsk(int requestCode, List<String> perms) {
                            ToastUtils.showShort(getContext(), getString(R.string.fragment_me_new_text_463));
                            return super.onDismissAsk(requestCode, perms);
                        }

                        @Override
                        public void openAppDetails() {
                            super.openAppDetails();
                        }
                    }).requestPermission();
        } else {
            openPicker();
        }
    }

    /**
     * Sticky subscription, so EventBus delivers the last posted location event when the fragment
     * registers. No thread mode is given, so it runs on the posting thread. The values are only
     * stored and used when a picked image list is sent on.
     */
    @Subscribe(sticky = true)
    public void onIsLocationTimeOutEvent(RefreshMsgEvent.IsLocationTimeOut event) {
        mCityName = event.getCityName();
        secondCountry = event.getCountry();
    }

    /**
     * Only RabbitStatus 0 leads anywhere. With a token it loads the sign details and opens
     * check-in; with an empty token it opens the login entry through WXEntry1. Any other status
     * does nothing here, and the logged-out click branch sends those users to login type "3"
     * instead.
     */
    private void isActivitySnakeSign(String accessToken, String source) {
        int rabbitStatus = requireActivity().getSharedPreferences("Rabbit", MODE_PRIVATE).getInt("RabbitStatus", 0);
        if (rabbitStatus == 0) {
            if (!TextUtils.isEmpty(accessToken)) {
                saveModelShow(accessToken);
            } else {
                mNavigator.WXEntry1(requireActivity());
            }
        }
    }

    /**
     * 获取彩蛋活动判断
     */
    private void getRabbitStatus() {
        // Asks the server for the event status with a fixed year parameter. On code 0, the data
        // integer is stored as RabbitStatus, which the login, card text and check-in branches
        // read; msg is kept in mMsg for any code. The user is refreshed after the response or
        // after an error so the card redraws with the new state. A body that fails to parse skips
        // that refresh.
        OkGo.<String>get(mApiEndpoint.host + "api/rabbit/activityStatusDragon").tag("rabbit_activityStatusDragon")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .params("year", "2025")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            if (!TextUtils.isEmpty(json)) {
                                JSONObject object = new JSONObject(json);
                                Timber.tag(TAG).i("onSuccess: ======== %s", json);
                                if (object.has("code")) {
                                    int code = object.optInt("code");
                                    int data = object.optInt("data");
                                    mMsg = object.optString("msg");
                                    if (code == 0) {
                                        requireActivity().getSharedPreferences("Rabbit", MODE_PRIVATE).edit().putInt("RabbitStatus", data).apply();
                                    }
                                }
                            }
                            upDateUserInfo();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        upDateUserInfo();
                    }
                });
    }

}
