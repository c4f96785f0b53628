/*
 * Shows a no-title, non-cancelable dialog with six country radio buttons. It preselects the button
 * for the stored country code and saves the chosen code to preferences. When the code differs from
 * the local copy, it also uploads the code, broadcasts it and refreshes the home screen. The
 * confirm button picks a path from the OS and Play Services checks. That path may run a
 * messaging-topic call first, and every route ends in nOGooglePlayServicesAvailable, which saves
 * the choice, navigates and dismisses. When hosted by SplashActivity, the whole flow runs at once
 * from mType, with no user input.
 */
package fr.peldezo.peldezo.genuine.feature.country;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.activity.SplashActivity;
import fr.peldezo.peldezo.common.util.OSUtils;
import fr.peldezo.peldezo.genuine.feature.menew.SettingActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.GoogleApiUtils;
import fr.peldezo.peldezo.util.FcmHelper;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.Objects;

import javax.inject.Inject;

/**
 * <p>
 * Dialog for selecting the country.
 *
 */
public class CountryDialogFragment extends DialogFragment {

    private static final String TAG = "CountryDialogFragment";

    private RadioGroup mRgContainer;
    private ImageView mCancelIv;
    private RadioButton mRBFrance;
    private RadioButton mRBGermany;
    private RadioButton mRBXby;
    private RadioButton mRBYdl;
    private RadioButton mRBhl;
    private RadioButton mRBUk;
    private TextView mConfirmBtn;

    /**
     * Code 0 to 5 last written by updateSharedPreferences; it keeps its previous value (initially
     * 0) if no radio button is checked.
     */
    private int isFg;

    @Inject
    ISharedPreferences mSharedPreferences;

    @Inject
    Navigator mNavigator;

    /**
     * Read in onViewCreated before updateSharedPreferences stores true, so it reflects whether a
     * country had been chosen before this dialog opened.
     */
    private boolean isCountrySelected = false;

    /**
     * Preselection index 0 to 5, used only on the SplashActivity path; values outside that range
     * leave the button chosen by setupTextColor checked.
     */
    private int mType = 0;

    public CountryDialogFragment() {
    }

    public static CountryDialogFragment newInstance() {
        return new CountryDialogFragment();
    }

    public static CountryDialogFragment newInstance(int intValue) {
        CountryDialogFragment countryDialogFragment = new CountryDialogFragment();

        // mType is also kept in the arguments, so it is restored when the fragment is recreated.
        Bundle args = new Bundle();
        args.putInt("type", intValue);
        countryDialogFragment.setArguments(args);
        // The field is set directly and also through the arguments, which onCreate reads back
        // after recreation.
        countryDialogFragment.mType = intValue;

        return countryDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Keeps the current mType when the key is absent.
            mType = getArguments().getInt("type", mType);
        }

        ((PeldezoApplication) requireActivity().getApplication()).getApplicationComponent().inject(this);

        // 初始化时就设置对话框样式
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_country_selection, container, false);

        mRgContainer = view.findViewById(R.id.rg);
        mConfirmBtn = view.findViewById(R.id.confirm);
        mCancelIv = view.findViewById(R.id.cancel);
        mRBFrance = view.findViewById(R.id.flag_france);
        mRBGermany = view.findViewById(R.id.flag_germany);
        mRBXby = view.findViewById(R.id.flag_xby);
        mRBYdl = view.findViewById(R.id.flag_ydl);
        mRBhl = view.findViewById(R.id.flag_hl);
        mRBUk = view.findViewById(R.id.flag_uk);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去除对话框默认的标题栏

        // Back press and outside touches no longer close the dialog, so it only closes through the
        // cancel icon or the confirm flow.
        setCancelable(false);//设置对话框不能被关闭

        // A transparent window background lets only the inflated layout's own background show.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the change listener is installed, so the initial check from the stored code
        // triggers no listener logic.
        setupTextColor();

        changeTextColor();

        isCountrySelected = mSharedPreferences.getBoolean("country_selected", false);

        // EMUI and HarmonyOS always skip the Play Services check; other systems call
        // googlePlayServicesAvailable only when the services are reported available. Both routes
        // end in nOGooglePlayServicesAvailable.
        mConfirmBtn.setOnClickListener(v -> {

            if (OSUtils.isMiui()) {
                if (GoogleApiUtils.isGooglePlayServicesAvailable(PeldezoApplication.getContext())) {
                    googlePlayServicesAvailable();
                } else {
                    nOGooglePlayServicesAvailable();
                }
            } else if (OSUtils.isEmui() || OSUtils.isHarmonyOS()) { //华为、鸿蒙系统直接走无谷歌服务流程
                nOGooglePlayServicesAvailable();
            } else {
                if (GoogleApiUtils.isGooglePlayServicesAvailable(PeldezoApplication.getContext())) {
                    googlePlayServicesAvailable();
                } else {
                    nOGooglePlayServicesAvailable();
                }
            }
        });

        mCancelIv.setOnClickListener(v -> dismissAllowingStateLoss());

        // The splash path checks the button for mType, persists the choice and navigates without
        // waiting for the user. It then dismisses even when neither navigation branch runs.
        if (requireActivity() instanceof SplashActivity) {

            switch (mType) {
                case 0:
                    mRBFrance.setChecked(true);
                    break;

                case 1:
                    mRBGermany.setChecked(true);
                    break;

                case 2:
                    mRBXby.setChecked(true);
                    break;

                case 3:
                    mRBYdl.setChecked(true);
                    break;

                case 4:
                    mRBhl.setChecked(true);

                    break;
                case 5:
                    mRBUk.setChecked(true);

                    break;
            }
            updateSharedPreferences();
            // The default true means a missing flag counts as first launch; the flag is cleared
            // before navigating, so this branch runs once.
            if (mSharedPreferences.getBoolean("key_first_launch", true)) {
                // First launch, store a flag and navigate to start page.

                mSharedPreferences.putBoolean("key_first_launch", false);

                ((SplashActivity) requireActivity()).jumpHome();

            } else if (!isCountrySelected) {
                ((SplashActivity) requireActivity()).jumpHome();
            }
            dismissAllowingStateLoss();
        }
    }

    private void changeTextColor() {

        // Re-checks whichever button just became checked; any other id, including -1 after a
        // cleared group, falls back to checking France.
        mRgContainer.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.flag_france) {
                mRBFrance.setChecked(true);
            } else if (checkedId == R.id.flag_germany) {
                mRBGermany.setChecked(true);
            } else if (checkedId == R.id.flag_xby) {
                mRBXby.setChecked(true);
            } else if (checkedId == R.id.flag_ydl) {
                mRBYdl.setChecked(true);
            } else if (checkedId == R.id.flag_hl) {
                mRBhl.setChecked(true);
            } else if (checkedId == R.id.flag_uk) {
                mRBUk.setChecked(true);
            } else {
                mRBFrance.setChecked(true);
            }
        });
    }

    private void setupTextColor() {

        // Maps the stored code to its button; a code outside 0 to 5 checks nothing and leaves the
        // layout's default state.
        int countryCode = CountryEndpoint.get(mSharedPreferences).getCountryCode();
        switch (countryCode) {
            case 0:
                mRBFrance.setChecked(true);
                break;

            case 1:
                mRBGermany.setChecked(true);
                break;
            case 2:
                mRBXby.setChecked(true);
                break;

            case 3:
                mRBYdl.setChecked(true);
                break;

            case 4:
                mRBhl.setChecked(true);
                break;
            case 5:
                mRBUk.setChecked(true);
                break;

        }
    }


    /**
     * Marks a country as selected and writes the code of the checked button through
     * CountryEndpoint. It reads the code back to set country_code_changed, storing the tag string
     * only when the read-back matches. Branches are tested in button order, so the first checked
     * button wins.
     */
    private void updateSharedPreferences() {

        mSharedPreferences.putBoolean("country_selected", true);

        if (mRBFrance.isChecked()) {

            isFg = 0;

            CountryEndpoint.set(isFg, mSharedPreferences);

            int countryCode = CountryEndpoint.get(mSharedPreferences).getCountryCode();

            if (countryCode == 0) {

                mSharedPreferences.putBoolean("country_code_changed", true);

                mSharedPreferences.putString("key_tag_gt", "FRANCE");

            } else {
                mSharedPreferences.putBoolean("country_code_changed", false);

            }

        } else if (mRBGermany.isChecked()) {

            isFg = 1;

            CountryEndpoint.set(isFg, mSharedPreferences);

            int countryCode = CountryEndpoint.get(mSharedPreferences).getCountryCode();

            if (countryCode == 1) {

                mSharedPreferences.putBoolean("country_code_changed", true);

                mSharedPreferences.putString("key_tag_gt", "GERMANY");

            } else {
                mSharedPreferences.putBoolean("country_code_changed", false);

            }
        } else if (mRBXby.isChecked()) {

            isFg = 2;

            CountryEndpoint.set(isFg, mSharedPreferences);

            int countryCode = CountryEndpoint.get(mSharedPreferences).getCountryCode();

            if (countryCode == 2) {

                mSharedPreferences.putBoolean("country_code_changed", true);

                mSharedPreferences.putString("key_tag_gt", "SPAIN");

            } else {
                mSharedPreferences.putBoolean("country_code_changed", false);

            }
        } else if (mRBYdl.isChecked()) {

            isFg = 3;

            CountryEndpoint.set(isFg, mSharedPreferences);

            int countryCode = CountryEndpoint.get(mSharedPreferences).getCountryCode();

            if (countryCode == 3) {

                mSharedPreferences.putBoolean("country_code_changed", true);

                mSharedPreferences.putString("key_tag_gt", "ITALY");

            } else {
                mSharedPreferences.putBoolean("country_code_changed", false);

            }
        } else if (mRBhl.isChecked()) {

            isFg = 4;

            CountryEndpoint.set(isFg, mSharedPreferences);

            int countryCode = CountryEndpoint.get(mSharedPreferences).getCountryCode();

            if (countryCode == 4) {

                mSharedPreferences.putBoolean("country_code_changed", true);

                mSharedPreferences.putString("key_tag_gt", "NETHERLANDS");

            } else {
                mSharedPreferences.putBoolean("country_code_changed", false);

            }
        } else if (mRBUk.isChecked()) {

            isFg = 5;

            CountryEndpoint.set(isFg, mSharedPreferences);

            int countryCode = CountryEndpoint.get(mSharedPreferences).getCountryCode();

            if (countryCode == 5) {

                mSharedPreferences.putBoolean("country_code_changed", true);

                mSharedPreferences.putString("key_tag_gt", "UNITEDKINGDOM");

            } else {
                mSharedPreferences.putBoolean("country_code_changed", false);

            }
        }

        // The local copy defaults to 0, so a first run with France checked sees no difference and
        // skips the upload and broadcast. Example: stored 0 and Germany checked gives isFg 1, so 1
        // is stored, PUT to the country/1 endpoint, and broadcast as isFg=1.
        int save = PeldezoApplication.getContext().getSharedPreferences("save_country", Context.MODE_PRIVATE).getInt("country_code", 0);

        if (isFg != save) {

            //把国家code存在本地
            requireActivity().getSharedPreferences("save_country", Context.MODE_PRIVATE).edit().putInt("country_code", isFg).apply();

            //将国家code上传到服务器
            postCountry(isFg);

            // 发送广播通知国家变更
            Intent intent = new Intent();
            intent.setAction("info_list");
            intent.putExtra("isFg", isFg);
            // Receivers registered for action "info_list" get the new code in the "isFg" extra.
            requireActivity().sendBroadcast(intent);

            // 更新HomeActivity界面状态
            if (requireActivity() instanceof HomeActivity) {
                ((HomeActivity) requireActivity()).updateInfoWithSelection();
            }
        }

    }

    public static String intIP2StringIP(int ip) {
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }

    /**
     * 调用后台接口
     *
     * @param country_code 国家code
     */
    private void postCountry(int country_code) {

        // A host saved under "host" in the "save" preferences overrides the built-in hosts; an
        // empty value falls back to the beta or release host from BuildUtils.
        String apiHost = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");

        if (TextUtils.isEmpty(apiHost)) {
            if (BuildUtils.isBeta()) {//如果是测试包，请求host就设置为测试host
                apiHost = "http://apipreprod.service.example/";
            } else {
                apiHost = "https://api.service.example/";
            }
        }

        String token = new SharedPreferencesImpl(requireActivity()).getString("token", "");

        // Without a token no request is sent, and the code stays stored only locally.
        if (!TextUtils.isEmpty(token)) {

            Log.i(TAG, "postCountry: ========" + country_code);

            // The request is a PUT with the code in the URL path, the token as the Authorization
            // header and the app language as Accept-Language. Only the success callback is
            // overridden, and it just logs.
            OkGo.<String>put(apiHost + "api/account/me/country/" + country_code)
                    .tag("country_account_me_country")
                    .headers("Authorization", token)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.i(TAG, response.body() + response.code());
                        }
                    });
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {

        // Committing with state loss allows the dialog to be shown even after the host activity
        // has saved its state, where a plain commit would throw IllegalStateException.
        FragmentTransaction transaction = manager.beginTransaction();

        transaction.add(this, tag);

        transaction.commitAllowingStateLoss();
    }

    /**
     * Returns true when the package manager knows the package; NameNotFoundException is the only
     * signal of absence.
     */
    boolean isAppInstalled(String packageName) {

        PackageManager packageManager = PeldezoApplication.getInstance().getApplicationContext().getPackageManager();

        try {

            // 尝试获取指定包的 PackageInfo
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true; // 找到了包，返回 true
        } catch (PackageManager.NameNotFoundException e) {
            return false; // 没有找到包，返回 false
        }
    }

    /**
     * Launches the package if it is installed and has a launch intent; an installed package
     * without one leads to no action. Otherwise it tries store intents in a fixed order, and
     * startActivity throws ActivityNotFoundException when a store is missing. The first start that
     * succeeds sets isRedirected and stops the chain, and a web page opens only if every store
     * fails.
     */
    public void checkAndRedirectToAppStore(String packageName) {

        if (isAppInstalled(packageName)) {

            Intent launchIntent = requireActivity().getPackageManager().getLaunchIntentForPackage(packageName);

            if (launchIntent != null) {
                startActivity(launchIntent);
            }
        } else {

            boolean isRedirected = false;
            // 华为应用市场
            try {
                Intent huaweiIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + packageName));
                huaweiIntent.setPackage("com.huawei.appmarket");
                startActivity(huaweiIntent);
                isRedirected = true;
                Log.d("AppStoreRedirect", "跳转到华为应用市场");
            } catch (ActivityNotFoundException e) {
                Log.d("AppStoreRedirect", "华为应用市场未找到，尝试其他市场");
            }

            // Google Play商店
            if (!isRedirected) {
                try {
                    Intent googlePlayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                    googlePlayIntent.setPackage("com.android.vending");
                    startActivity(googlePlayIntent);
                    isRedirected = true;
                    Log.d("AppStoreRedirect", "跳转到Google Play");
                } catch (ActivityNotFoundException e) {
                    Log.d("AppStoreRedirect", "Google Play商店未找到，尝试其他市场");
                }
            }

            // 小米应用市场
            if (!isRedirected) {
                try {
                    Intent miuiIntent = new Intent(Intent.ACTION_VIEW);
                    // Unlike the other stores, this intent is a search query, not a details page
                    // for packageName.
                    miuiIntent.setData(Uri.parse("mimarket://search?q=红领巾"));
                    miuiIntent.setPackage("com.xiaomi.market");
                    startActivity(miuiIntent);
                    isRedirected = true;
                    Log.d("AppStoreRedirect", "跳转到小米应用市场");
                } catch (ActivityNotFoundException e) {
                    Log.d("AppStoreRedirect", "小米应用市场未找到，尝试其他市场");
                }
            }

            // Vivo应用市场
            if (!isRedirected) {
                try {
                    Intent vivoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vivomarket://details?id=" + packageName));
                    vivoIntent.setPackage("com.bbk.appstore");
                    startActivity(vivoIntent);
                    isRedirected = true;
                    Log.d("AppStoreRedirect", "跳转到Vivo应用市场");
                } catch (ActivityNotFoundException e) {
                    Log.d("AppStoreRedirect", "Vivo应用市场未找到，尝试网页");
                }
            }

            // 所有应用市场都未找到，打开网页
            if (!isRedirected) {
                Log.d("AppStoreRedirect", "跳转到网页");
                mNavigator.externalWebView(requireActivity(), "https://www.market.example/apps");
            }
        }

    }

    /**
     * Async callbacks may arrive after the fragment is detached, so the guard stops
     * requireActivity() and preference writes on a dead fragment. With UK checked, it only opens
     * the other app or its store and leaves the dialog open, writing nothing.
     */
    private void nOGooglePlayServicesAvailable() {

        FragmentActivity activity = getActivity();

        if (activity == null || !isAdded()) {
            return;
        }

        if (mRBUk.isChecked()) {

            checkAndRedirectToAppStore("com.redscarf.weidou");

        } else {

            // Saving must precede navigation so the next screen sees the new code.
            updateSharedPreferences();

            if (mSharedPreferences.getBoolean("key_first_launch", true)) {
                // First launch, store a flag and navigate to start page.

                mSharedPreferences.putBoolean("key_first_launch", false);

                mNavigator.homePage(activity);

            } else if (!isCountrySelected) {
                mNavigator.homePage(activity);
            }

            // Lets SettingActivity refresh itself after the country has been saved.
            if (activity instanceof SettingActivity) {
                ((SettingActivity) activity).onFeature();
            }
            dismissAllowingStateLoss();
        }

    }

    /**
     * Builds a topic name from the stored code, which is read before updateSharedPreferences runs
     * and so is the previous country. A language of "zh" or an empty value gives the _cn suffix
     * and any other value gives _en. Example: "zh" with code 2 gives "all_user_es_cn". A code
     * outside 0 to 5 matches no branch, so nothing further happens on this click.
     */
    private void googlePlayServicesAvailable() {

        String language = SpUtil.getInstance(requireActivity()).getString("ecentime_language");

        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 0) {
                    unsubscribeFromTopic("all_user_fr_cn");
                } else if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 1) {
                    unsubscribeFromTopic("all_user_de_cn");
                } else if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 2) {
                    unsubscribeFromTopic("all_user_es_cn");
                } else if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 3) {
                    unsubscribeFromTopic("all_user_it_cn");
                } else if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 4) {
                    unsubscribeFromTopic("all_user_nl_cn");
                } else if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 5) {
                    unsubscribeFromTopic("all_user_uk_cn");
                }
            } else {
                if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 0) {
                    unsubscribeFromTopic("all_user_fr_en");
                } else if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 1) {
                    unsubscribeFromTopic("all_user_de_en");
                } else if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 2) {
                    unsubscribeFromTopic("all_user_es_en");
                } else if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 3) {
                    unsubscribeFromTopic("all_user_it_en");
                } else if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 4) {
                    unsubscribeFromTopic("all_user_nl_en");
                } else if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 5) {
                    unsubscribeFromTopic("all_user_uk_en");
                }
            }
        } else {
            if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 0) {
                unsubscribeFromTopic("all_user_fr_cn");
            } else if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 1) {
                unsubscribeFromTopic("all_user_de_cn");
            } else if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 2) {
                unsubscribeFromTopic("all_user_es_cn");
            } else if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 3) {
                unsubscribeFromTopic("all_user_it_cn");
            } else if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 4) {
                unsubscribeFromTopic("all_user_nl_cn");
            } else if (CountryEndpoint.get(mSharedPreferences).getCountryCode() == 5) {
                unsubscribeFromTopic("all_user_uk_cn");
            }
        }
    }

    /**
     * Success, failure and timeout all continue to nOGooglePlayServicesAvailable, so the outcome
     * of the topic call never blocks saving the choice or dismissing the dialog.
     */
    private void unsubscribeFromTopic(String topic) {

        Log.i(TAG, "unsubscribeFromTopic: =======" + topic);

        FcmHelper.safeSubscribeToTopic(requireActivity(), topic, new FcmHelper.FcmCallback() {
            @Override
            public void onSuccess() {

                Log.d(TAG, "订阅成功");

                nOGooglePlayServicesAvailable();
            }

            @Override
            public void onFailure(Exception e) {

                Log.e(TAG, "订阅失败", e);

                nOGooglePlayServicesAvailable();
            }

            @Override
            public void onTimeout() {

                Log.e(TAG, "订阅超时");

                nOGooglePlayServicesAvailable();
            }
        });
    }
}
