/*
 * Screen that lets the user pick Chinese or English for the app. It preselects the stored choice,
 * or, when none is stored, a default derived from the device locale, and keeps the save button
 * disabled until the selection differs from that starting value. Saving writes the choice under
 * "ecentime_language" and restarts the process so the new language applies from launch.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.databinding.ActivityMultilingualBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.util.LanguageType;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import javax.inject.Inject;

/**
 * 语言选择
 */
public class MultilingualActivity extends BaseActivity {
    private static final String TAG = "MultilingualActivity";

    @Inject
    ISharedPreferences mSharedPreferences;
    /**
     * Holds the language picked through the radio group; stays null until the user changes the
     * selection, which is also when save can first become enabled.
     */
    private String mLanguage = null;
    /**
     * Fallback language derived from the device locale, used as the baseline only when nothing is
     * stored.
     */
    private String mLanguageNew;

    private ActivityMultilingualBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMultilingualBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle("");
        initView();
    }

    private void initView() {
        String language = SpUtil.getInstance(PeldezoApplication.getContext())
                            .getString("ecentime_language");
        String localeInfo = LanguageUtil.getLocaleInfo(this);

        // Example: a locale of "zh-CN" gives "zh"; any other value, including "zh-TW", gives "en".
        if (localeInfo.equals("zh-CN")){
            mLanguageNew="zh";
        }else{
            mLanguageNew="en";
        }

       // Runs before the radio listener is attached, so the initial check does not call
       // updateSaveButtonState and save starts disabled.
       setLanguage(language,mLanguageNew);


       binding.rg
               .setOnCheckedChangeListener((radioGroup, id) -> {
           if (id == R.id.rb_zh) {
               binding.rbZh.setChecked(true);
               mLanguage = LanguageType.CHINESE.getLanguage();
               // Compared against the value read when the screen opened, not re-read from storage.
               updateSaveButtonState(language, mLanguage);
           } else if (id == R.id.rb_en) {
               binding.rbEn.setChecked(true);
               mLanguage = LanguageType.ENGLISH.getLanguage();
               updateSaveButtonState(language, mLanguage);
           }
       });
       binding.vOkSaveTv.setOnClickListener(new NoDoubleClickListener() {
           @Override
           protected void onNoDoubleClick(View v) {
               changeLanguage(mLanguage);
           }
       });
       binding.toolbarCancel.setOnClickListener(new NoDoubleClickListener() {
           @Override
           protected void onNoDoubleClick(View view) {
               finish();
           }
       });
    }

    private void updateSaveButtonState(String language, String mLanguage) {
        // The stored language is the baseline when present, otherwise the locale fallback is, so
        // picking the already-active language keeps save disabled.
        if (!TextUtils.isEmpty(language)) {
            if (language.equals(mLanguage)) {
                disableSaveButton();
            } else {
                enableSaveButton();
            }
        } else {
            if (mLanguageNew.equals(mLanguage)) {
                disableSaveButton();
            } else {
                enableSaveButton();
            }
        }
    }
    private void disableSaveButton() {
        binding.vOkSaveTv.setEnabled(false);
        binding.vOkSaveTv.setTextColor(getResources().getColor(R.color.color_9E9E9E));
    }
    private void enableSaveButton() {
        binding.vOkSaveTv.setEnabled(true);
        binding.vOkSaveTv.setTextColor(getResources().getColor(R.color.color_212121));
    }


    private void changeLanguage(String language) {
        SpUtil.getInstance(MultilingualActivity.this)
                .putString("ecentime_language",language);

        // The preference is written before the restart so the new process reads the new value.
        restartApp();
    }

    private void setLanguage(String language, String mLanguageNew) {
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")){
                binding.rbZh.setChecked(true);
            }else if (language.equals("en")){
                binding.rbEn.setChecked(true);
            }
        } else {
            if (mLanguageNew.equals("zh")){
                binding.rbZh.setChecked(true);
            }else if (mLanguageNew.equals("en")){
                binding.rbEn.setChecked(true);
            }
        }
        // Runs whichever branch was taken; if the stored value is neither "zh" nor "en", no button
        // is checked and save still starts disabled.
        disableSaveButton();
    }

    /**
     * 重启app，使语言生效
     **/
    public void restartApp() {
        Intent intent = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        // NEW_TASK is needed because the intent is started from the base context rather than from
        // an activity, and CLEAR_TASK drops the existing activities so the app starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getBaseContext().startActivity(intent);
        // Ends the current process right after starting the launch intent, so no in-memory state
        // keeps the old language.
        System.exit(0);

    }
}
