/*
 * Settings screen that shows the selected country, the display language, the app version and the
 * cache size, and turns each row's click into a screen change or an action. initView reads the
 * stored token and country from preferences, fills the labels and then calls setupListeners to
 * wire the rows. onResume reads the token again, so rows that need a login see a sign-in made on
 * another screen. The black list, security and feedback rows check for a token and open the
 * WXEntry navigation when it is empty. Clearing the cache also resets the stored resale city and
 * tells listeners through EventBus.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.databinding.ActivitySettingBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.country.CountryDialogFragment;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindSecurityActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.event.ResaleListCityRefreshEvent;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.CacheUtil;
import fr.peldezo.peldezo.util.EnvironmentUtil;
import fr.peldezo.peldezo.util.ResaleSpUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity{
    /**
     * Login token cached from the "token" preference; an empty string means not logged in.
     * onResume refreshes it, and onResume runs after onCreate and on every return to this screen.
     */
    private String mToken;
    private ActivitySettingBinding binding;
    public
    Navigator mNavigator;
    public
    ISharedPreferences mPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        setToolbarTitle(getResources().getString(R.string.fragment_me_new_text_31));
        initView();
    }

    protected void initView() {
        mToken = new SharedPreferencesImpl(this).getString("token", "");
        mPreferences = new SharedPreferencesImpl(this);
        int countryCode = CountryEndpoint.get(mPreferences).getCountryCode();
        // Label of the currently selected country
        switch (countryCode) {
            case 0: {
                binding.newFeature.setText(getString(R.string.flag_france_selection));
            }
            break;
            case 1: {
                binding.newFeature.setText(getString(R.string.flag_germany_selection));
            }
            break;
            case 2: {
                binding.newFeature.setText(getString(R.string.fragment_me_new_text_32));
            }
            break;
            case 3: {
                binding.newFeature.setText(getString(R.string.fragment_me_new_text_33));
            }
            break;
            case 4: {
                binding.newFeature.setText(getString(R.string.fragment_me_new_text_34));
            }
            break;
            case 5: {
                binding.newFeature.setText(getString(R.string.fragment_me_new_text_35));
            }
            break;

        }
        // A language saved by the app takes priority, and the device locale is used only when none
        // is saved. In both cases only "zh" shows the Chinese label; any other value, such as
        // "fr", shows English.
        SpUtil spUtil = SpUtil.getInstance(PeldezoApplication.getContext());
        String language = spUtil.getString("ecentime_language");
        if (!TextUtils.isEmpty(language)) {
            binding.newMultilingual.setText(language.equals("zh") ? "简体中文" : "English");
        } else {
            Locale locale = getResources().getConfiguration().locale;
            String languageBo = locale.getLanguage();
            binding.newMultilingual.setText(languageBo.equals("zh") ? "简体中文" : "English");
        }
        binding.vVersionTv.setText("V " + EnvironmentUtil.getAppVersionName(this));
        // The cache size lookup can throw; the error is printed and the label keeps its layout
        // text.
        try {
            binding.vClearContentTv.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupListeners();
    }

    private void setupListeners() {
        binding.rate.setOnClickListener(v -> {
            new EventLogger(this).logFirebase("click_rate_menu", null);
            new Navigator().rateTheApp(this);
        });

        // The dialog is shown under the tag "SelectionCountry"; the security row reads the country
        // from preferences again at click time, so it picks up a choice made here.
        binding.newFeature.setOnClickListener(v -> CountryDialogFragment.newInstance().show(getSupportFragmentManager(), "SelectionCountry"));

        binding.blackList.setOnClickListener(v -> {
            // Reads the token from preferences instead of using mToken, so this row does not
            // depend on onResume having run.
            String token = new SharedPreferencesImpl(this).getString("token", "");
            if (!token.isEmpty()) {
                startActivity(new Intent(this, BlackListActivity.class));
            } else {
                new Navigator().WXEntry(this);
            }
        });

        // Both agreement rows open the same screen; the "id" extra (5 or 6) decides which
        // agreement it fetches, and "title" sets its toolbar.
        binding.ystk.setOnClickListener(v -> startActivity(new Intent(this, UserProtocolActivity.class).putExtra("title", getString(R.string.user_ystk)).putExtra("id", 5L)));

        binding.yhxy.setOnClickListener(v -> startActivity(new Intent(this, UserProtocolActivity.class).putExtra("title", getString(R.string.user_yhxy)).putExtra("id", 6L)));

        binding.UserSecurity.setOnClickListener(v -> {
            // Reads the country again at click time, so a choice just made in the country dialog
            // is passed on rather than the value seen in initView.
            mPreferences = new SharedPreferencesImpl(this);
            int countryCode = CountryEndpoint.get(mPreferences).getCountryCode();
            if (!mToken.isEmpty()) {
                startActivity(new Intent(this, BindSecurityActivity.class).putExtra("token", mToken).putExtra("countryCode", countryCode));
            } else {
                new Navigator().WXEntry(this);
            }
        });

        binding.feedback.setOnClickListener(v -> {
            if (!mToken.isEmpty()) {
                new EventLogger(this).logFirebase("click_feedback", null);
                Intent intent = new Intent(this, FeedbackActivity.class);
                intent.putExtra("token", mToken);
                intent.putExtra("tag", 1);
                startActivity(intent);
            } else {
                new Navigator().WXEntry(this);
            }
        });

        binding.clearLl.setOnClickListener(v -> {
            try {
                // The size is compared as text: when it reads exactly "0KB" the click does
                // nothing, so no preference is reset and no event is posted.
                if ("0KB".equals(CacheUtil.getTotalCacheSize(this))) {
                    return;
                }
                ResaleSpUtil spUtil = ResaleSpUtil.getInstance(SettingActivity.this);
                String mCity = spUtil.getString("ecentime_resale_city");
                // A stored resale city is cleared together with its country (0) and time (0) keys,
                // and ResaleListCityRefreshEvent tells subscribers to reload. With no city stored,
                // these keys are left untouched.
                if (!TextUtils.isEmpty(mCity)) {
                    spUtil.putInt("ecentime_resale_country", 0);
                    spUtil.putString("ecentime_resale_city", "");
                    spUtil.putLong("ecentime_resale_time", 0L);
                    EventBus.getDefault().post(new ResaleListCityRefreshEvent());
                }
                CacheUtil.clearAllCache(this);
                // Computes the size again after clearing, so the label shows what remains.
                binding.vClearContentTv.setText(CacheUtil.getTotalCacheSize(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.vICPTv.setOnClickListener(v -> new Navigator().vueWebView(SettingActivity.this, "https://beian.miit.gov.cn/"));

        binding.newMultilingual.setOnClickListener(v -> startActivity(new Intent(this, MultilingualActivity.class)));
    }

    /**
     * Sends result code 10010 to whatever started this activity for a result, then closes it.
     */
    public void onFeature() {
        setResult(10010);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mToken = new SharedPreferencesImpl(this).getString("token", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests tagged "country_account_me_country" when the screen is
        // destroyed.
        OkGo.getInstance().cancelTag("country_account_me_country");
    }
}
