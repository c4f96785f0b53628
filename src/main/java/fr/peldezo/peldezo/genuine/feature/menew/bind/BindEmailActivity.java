/*
 * Opens the email-binding flow by hosting BindEmailOnefragment with the host and token from the
 * intent. The back arrow is hidden, so only the close button leaves, and it logs a cancel event
 * first. An instance started with FLAG_ACTIVITY_CLEAR_TOP closes itself, which is how
 * BindEamilTwoActivity's close button ends the flow. One OkGo tag is cancelled on destroy.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityBindBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.menew.bind.fragment.BindEmailOnefragment;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Inject;

public class BindEmailActivity extends BaseActivity {

    private ActivityBindBinding binding;
    private String host;
    private String token;

    private Fragment currentFragment;
    private BindEmailOnefragment bindEmailOneFragment;

    /**
     * Declared here as well as in the base class; the injector sets both, the base one first, and
     * code in this class reads this one.
     */
    @Inject
    public EventLogger mEventLogger;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            finish();
        }

        binding = ActivityBindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UserComponent.Initializer.init(getApplicationComponent(), getActivityModule())
                .inject(this);

        initView();
    }

    private void initView() {
        host = getIntent().getStringExtra("host");
        token = getIntent().getStringExtra("token");

        // INVISIBLE hides the arrow but keeps its layout space.
        binding.ivBack.setVisibility(View.INVISIBLE);
        binding.tvTitle.setText(getString(R.string.fragment_me_new_text_85));

        binding.ivClose.setOnClickListener(v -> {
            mEventLogger.logFirebase("cancel_bd_email",null);
            finish();
        });
        mNavigator = new Navigator();

        bindEmailOneFragment = new BindEmailOnefragment(host, token);
        currentFragment = bindEmailOneFragment;
        addFragment(bindEmailOneFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag("binding_sendAuth_email_address");
    }
}
