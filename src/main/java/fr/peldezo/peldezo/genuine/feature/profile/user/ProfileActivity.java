/*
 * Hosts a user profile screen that reads either a UserModel or a TopicUserModel from the launching
 * intent. When a model is present it logs a "show_user_profile" analytics event with the user name
 * and origin. When none is present it builds a placeholder model whose id comes from the stored
 * "user_id" preference. On a first start it then adds one fragment: ProfileEmptyFragment when the
 * resolved id is empty, otherwise ProfileNewFragment or ProfileFragment depending on the saved
 * language. The UserComponent built in onCreate performs this activity's injection and is handed
 * out through getUserComponent.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.databinding.ActivityEmptyUserBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.model.TopicUserModel;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.util.SpUtil;

import javax.inject.Inject;

public class ProfileActivity extends BaseActivity {

    private ActivityEmptyUserBinding binding;
    /**
     * Extra key for a boolean that tells onCreate which model type is stored under "user". The
     * UserModel overload of getCallingIntent sets it to true and the TopicUserModel overload sets
     * it to false.
     */
    private static final String KEY_USER_MODEL = "key_user_model";
    private UserModel mModel;
    private TopicUserModel mTopicUserModel;
    /**
     * Selects between mModel and mTopicUserModel; after onCreate only the selected one is set.
     */
    private boolean isUserModel = false;
    private UserComponent mUserComponent;
    private String mFrom;

    @Inject
    ISharedPreferences mPreferences;

    /**
     * Launch intent for a UserModel profile. The flag must match the parcel type, because onCreate
     * reads the "user" extra as whichever type the flag names.
     */
    public static Intent getCallingIntent(Context context, UserModel userModel, String from) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("user", userModel);
        intent.putExtra("extra_from", from);
        intent.putExtra(KEY_USER_MODEL, true);
        return intent;
    }

    /**
     * Launch intent for a TopicUserModel profile; the flag set to false makes onCreate read the
     * "user" extra as a TopicUserModel.
     */
    public static Intent getCallingIntent(Context context, TopicUserModel userModel, String from) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("user", userModel);
        intent.putExtra("extra_from", from);
        intent.putExtra(KEY_USER_MODEL, false);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the layout extend under a transparent status bar and requests dark status-bar
        // icons.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        binding = ActivityEmptyUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BusProvider.register(this);
        // Injection fills mPreferences and the inherited mEventLogger used below, so it must run
        // before the intent extras are processed.
        mUserComponent = UserComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        mUserComponent.inject(this);
        // Defaults to true when the extra is absent, so an intent not built by getCallingIntent is
        // read as a UserModel launch.
        isUserModel = getIntent().getBooleanExtra(KEY_USER_MODEL, true);
        mFrom = getIntent().getStringExtra("extra_from");
        if (isUserModel) {
            mModel = getIntent().getParcelableExtra("user");
            if (mModel != null) {
                Bundle bundle = new Bundle();
                bundle.putString("User Name", mModel.getName());
                bundle.putString("From", getIntent().getStringExtra("extra_from"));
                mEventLogger.logFirebase("show_user_profile", bundle);
            } else {
                // No model was passed: the placeholder id is the stored "user_id", or "" when
                // unset, and an empty id later selects ProfileEmptyFragment.
                mModel = new UserModel();
                mModel.setId(mPreferences.getString("user_id", ""));
            }
        } else {
            mTopicUserModel = getIntent().getParcelableExtra("user");
            if (mTopicUserModel != null) {
                Bundle bundle = new Bundle();
                bundle.putString("User Name", mTopicUserModel.getName());
                bundle.putString("From", getIntent().getStringExtra("extra_from"));
                mEventLogger.logFirebase("show_user_profile", bundle);
            } else {
                mTopicUserModel = new TopicUserModel();
                mTopicUserModel.setId(mPreferences.getString("user_id", ""));
            }
        }

        // Runs only on a first start; after recreation the fragment manager restores the fragment
        // already added, so adding here again would create a duplicate.
        if (savedInstanceState == null) {
            if (!TextUtils.isEmpty(isUserModel ? mModel.getId() : mTopicUserModel.getId())) {
                // Language choice: "zh" or an empty or unset value gets ProfileNewFragment, while
                // any other value, for example "en", gets ProfileFragment.
                String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
                if (!TextUtils.isEmpty(language)) {
                    if (language.equals("zh")) {
                        addFragment(new ProfileNewFragmentBuilder(mFrom, isUserModel ? mModel.getId() : mTopicUserModel.getId()).build());

                    } else {
                        addFragment(new ProfileFragmentBuilder(mFrom, isUserModel ? mModel.getId() : mTopicUserModel.getId()).build());
                    }
                } else {
                    addFragment(new ProfileNewFragmentBuilder(mFrom, isUserModel ? mModel.getId() : mTopicUserModel.getId()).build());
                }
            } else {
                // No id could be resolved (no model passed and no stored "user_id"), so the
                // placeholder profile is shown instead.
                addFragment(new ProfileEmptyFragment());
            }
        }
    }

    public UserComponent getUserComponent() {
        return mUserComponent;
    }

}
