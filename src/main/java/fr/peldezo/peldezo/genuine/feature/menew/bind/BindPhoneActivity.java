/*
 * Hosts BindPhonefragment to bind a phone number and passes it the host, token and country code
 * read from the launching intent. The country code defaults to 0 when the extra is missing. The
 * back arrow is hidden, the close button logs a cancel event and finishes, and two OkGo request
 * tags are cancelled when the activity is destroyed.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityBindBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.feature.menew.bind.fragment.BindPhonefragment;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

public class BindPhoneActivity extends BaseActivity {
    private ActivityBindBinding binding;
    private String host;
    private String token;
    private int countryCode;
    private Fragment currentFragment;
    private BindPhonefragment bindPhoneOneFragment;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);


        binding = ActivityBindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injects the base-class fields, including the mEventLogger used by the close listener,
        // before the views are wired.
        UserComponent.Initializer.init(getApplicationComponent(), getActivityModule())
                .inject(this);

        initView();
    }

    private void initView() {
        host = getIntent().getStringExtra("host");
        token = getIntent().getStringExtra("token");
        countryCode = getIntent().getIntExtra("countryCode", 0);

        binding.ivBack.setVisibility(View.INVISIBLE);
        binding.tvTitle.setText(getString(R.string.fragment_me_new_text_73));

        binding.ivClose.setOnClickListener(v -> {
            mEventLogger.logFirebase("cancel_bd_phone",null);
            finish();
        });


        // A new Navigator replaces the injected one, and the single fragment instance is kept in
        // both fragment fields.
        mNavigator = new Navigator();
        bindPhoneOneFragment = new BindPhonefragment(host, token,countryCode);
        currentFragment = bindPhoneOneFragment;
        addFragment(bindPhoneOneFragment);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // OkGo cancels by tag, so both strings must match the tags given to the requests when they
        // were sent.
        OkGo.getInstance().cancelTag("bind_phone_binding_sendAuth_mobile");
        OkGo.getInstance().cancelTag("bind_phone_binding_verifyCode_mobile_verify_country_phone");
    }

}
