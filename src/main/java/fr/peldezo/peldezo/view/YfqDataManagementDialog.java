/*
 * Shows a dialog that cannot be cancelled, with three switches for advertising and analytics data
 * consent; it applies the user's choice to Firebase Analytics and keeps it in the "ad_data"
 * preferences. The constructor restores the switches from those preferences: all on until a choice
 * has been saved, otherwise the last saved values. Either confirmation button fills the shared
 * EnumMap, passes it to setConsent and marks the choice as saved with isSetValue "1"; the close
 * icon only dismisses. Switch 1 drives both ad user data and ad personalization, switch 2 ad
 * storage, and switch 3 analytics storage.
 */
package fr.peldezo.peldezo.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import fr.peldezo.peldezo.R;

import java.util.EnumMap;
import java.util.Map;

public class YfqDataManagementDialog extends Dialog implements View.OnClickListener {
    private final Activity context;
    /**
     * Reused across clicks; both confirmation paths put all four consent types, so no entry from
     * an earlier click reaches setConsent unchanged.
     */
    private Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> mConsentMap;
    private SharedPreferences mSharedPreferences;
    private FirebaseAnalytics mFirebaseAnalytics;
    private SwitchButton vSwitchButton1;
    private SwitchButton vSwitchButton2;
    private SwitchButton vSwitchButton3;

    public YfqDataManagementDialog(Activity context) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.fragment_ys_data_management);
        this.context = context;
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mConsentMap = new EnumMap<>(FirebaseAnalytics.ConsentType.class);

        TextView vPartialSetTv = findViewById(R.id.vPartialSetTv);
        TextView vAllSetTv = findViewById(R.id.vAllSetTv);
        ImageView vCancelImg = findViewById(R.id.vCancelImg);

        vSwitchButton1 = findViewById(R.id.switch_button_1);
        vSwitchButton2 = findViewById(R.id.switch_button_2);
        vSwitchButton3 = findViewById(R.id.switch_button_3);

        mSharedPreferences = context.getSharedPreferences("ad_data", Context.MODE_PRIVATE);

        // isSetValue is "0", which is also the default when the key is absent, until a
        // confirmation button has been pressed; any other value means saved switch states exist.
        String isSetValue = mSharedPreferences.getString("isSetValue", "0");
        if (isSetValue.equals("0")) {
            /*初始化数据*/
            vSwitchButton1.setChecked(true);
            vSwitchButton2.setChecked(true);
            vSwitchButton3.setChecked(true);
        } else {
            /*上次选择数据*/
            boolean data_one = mSharedPreferences.getBoolean("data_one",true);
            vSwitchButton1.setChecked(data_one);
            boolean data_two = mSharedPreferences.getBoolean("data_two",true);
            vSwitchButton2.setChecked(data_two);
            boolean data_three = mSharedPreferences.getBoolean("data_three",true);
            vSwitchButton3.setChecked(data_three);
        }

        vPartialSetTv.setOnClickListener(this);
        vAllSetTv.setOnClickListener(this);
        vCancelImg.setOnClickListener(this);


        // Outside touches and the back key are both ignored, so the dialog closes only through its
        // three buttons.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }


    @Override
    public void onClick(View view) {

        // Tapping a switch saves nothing; switch states are written only by the confirmation
        // buttons, which write all keys.
        int i = view.getId();
        // The dialog is dismissed first; the switch states are still read from its views
        // afterwards to build the consent map.
        if (i == R.id.vPartialSetTv) {
            /*按各开关状态设置同意，未开启的设置为拒绝*/
            YfqDataManagementDialog.this.dismiss();
            // Example: switches on, off, on give AD_USER_DATA and AD_PERSONALIZATION GRANTED,
            // AD_STORAGE DENIED and ANALYTICS_STORAGE GRANTED, and store data_one true, data_two
            // false, data_three true.
            if (vSwitchButton1.isChecked()) {
                mConsentMap.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, FirebaseAnalytics.ConsentStatus.GRANTED);
                mConsentMap.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, FirebaseAnalytics.ConsentStatus.GRANTED);
                mSharedPreferences.edit().putBoolean("data_one", true).apply();
            } else {
                mConsentMap.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, FirebaseAnalytics.ConsentStatus.DENIED);
                mConsentMap.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, FirebaseAnalytics.ConsentStatus.DENIED);
                mSharedPreferences.edit().putBoolean("data_one", false).apply();
            }
            if (vSwitchButton2.isChecked()) {
                mConsentMap.put(FirebaseAnalytics.ConsentType.AD_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
                mSharedPreferences.edit().putBoolean("data_two", true).apply();
            }else{
                mConsentMap.put(FirebaseAnalytics.ConsentType.AD_STORAGE, FirebaseAnalytics.ConsentStatus.DENIED);
                mSharedPreferences.edit().putBoolean("data_two", false).apply();
            }
            if (vSwitchButton3.isChecked()) {
                mConsentMap.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
                mSharedPreferences.edit().putBoolean("data_three", true).apply();
            }else{
                mConsentMap.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.DENIED);
                mSharedPreferences.edit().putBoolean("data_three", false).apply();
            }
            //设置配置
            mFirebaseAnalytics.setConsent(mConsentMap);
            // Written after the switch keys so the next construction reads the saved states rather
            // than the all-on defaults.
            mSharedPreferences.edit().putString("isSetValue", "1").apply();

        } else if (i == R.id.vAllSetTv) {
            YfqDataManagementDialog.this.dismiss();
            // Grants every consent type without reading the switches, then stores all three
            // switches as on so the next opening matches.
            mConsentMap.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
            mConsentMap.put(FirebaseAnalytics.ConsentType.AD_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
            mConsentMap.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, FirebaseAnalytics.ConsentStatus.GRANTED);
            mConsentMap.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, FirebaseAnalytics.ConsentStatus.GRANTED);

            //设置配置
            mFirebaseAnalytics.setConsent(mConsentMap);
            mSharedPreferences.edit().putBoolean("data_one", true).apply();
            mSharedPreferences.edit().putBoolean("data_two", true).apply();
            mSharedPreferences.edit().putBoolean("data_three", true).apply();
            mSharedPreferences.edit().putString("isSetValue", "1").apply();

        } else if (i == R.id.vCancelImg) {
            // Closing this way changes neither the consent nor the preferences; if nothing was
            // saved before, the next opening again shows all switches on.
            YfqDataManagementDialog.this.dismiss();
        }

    }
}
