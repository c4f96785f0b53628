/*
 * Hosts BindEmailTwofragment as the second email-binding screen and passes it the host, token and
 * email extras from the launching intent. The activity owns only the header: back closes it, while
 * close logs a cancel event and goes to BindEmailActivity with CLEAR_TOP. On destroy it cancels
 * the two OkGo request tags listed there.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;

import fr.peldezo.peldezo.databinding.ActivityBindBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.feature.menew.bind.fragment.BindEmailTwofragment;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

public class BindEamilTwoActivity extends BaseActivity {

    private ActivityBindBinding binding;
    private String host;
    private String token;
    private String email;

    private Fragment currentFragment;
    private BindEmailTwofragment bindEmailTwofragment;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        binding = ActivityBindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection runs before initView, so the base-class mEventLogger used by the close
        // listener is set before any click can reach it.
        UserComponent.Initializer.init(getApplicationComponent(), getActivityModule())
                .inject(this);

        initView();
    }

    private void initView() {
        host = getIntent().getStringExtra("host");
        token = getIntent().getStringExtra("token");
        email = getIntent().getStringExtra("email");

        binding.ivBack.setVisibility(View.VISIBLE);
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });


        binding.tvTitle.setText("绑定邮箱");

        binding.ivClose.setOnClickListener(v -> {
            mEventLogger.logFirebase("cancel_bd_email",null);
            // This clears this screen and anything else above an existing BindEmailActivity;
            // BindEmailActivity.onCreate then finishes the instance started with this flag.
            Intent intent = new Intent(this, BindEmailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });

        // A new Navigator replaces whatever was injected into mNavigator.
        mNavigator = new Navigator();
        bindEmailTwofragment = new BindEmailTwofragment(host, token, email);
        currentFragment = bindEmailTwofragment;
        addFragment(bindEmailTwofragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // OkGo cancels by tag, so these strings must match the tags set on the requests when they
        // were sent.
        OkGo.getInstance().cancelTag("bind_email_binding_sendAuth_email");
        OkGo.getInstance().cancelTag("bind_email_binding_verifyCode_email_code");
    }
}
