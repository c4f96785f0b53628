/*
 * Base fragment that mirrors the base activity's plumbing: save, restore and destroy go to a
 * CompositePresenter fed by bindPresenter, EventBus registration follows the @BindEventBus
 * annotation, and permission results go to the shared EasyPermissionHelper. onCreate also injects
 * fragment arguments, restyles the shared permission settings dialog and pushes the current
 * language into CountryEndpoint. The @Inject fields are not assigned in this class, so they stay
 * null until the matching members injector runs.
 */
package fr.peldezo.peldezo.genuine.core;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.easy.EasyPermissionHelper;
import com.peldezo.easy.bean.EasyAppSettingDialogStyle;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.genuine.dagger.component.ApplicationComponent;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.LanguageUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class BaseFragment extends Fragment {

    private CompositePresenter mCompositePresenter = new CompositePresenter();

    @Inject
    protected Activity mActivity;
    @Inject
    protected Navigator mNavigator;
    @Inject
    protected EventLogger mEventLogger;

    // Request code that subclasses can use for permission requests; results still arrive through
    // onRequestPermissionsResult below.
    protected static final int RC_CODE_PERMISSION = 1024;


    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restore runs once views are rebuilt, so presenters get back the keys they saved.
        mCompositePresenter.onRestore(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mCompositePresenter.onSave(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Populates FragmentArgs-annotated fields from getArguments(); subclasses must call
        // super.onCreate before reading them.
        FragmentArgs.inject(this);
        // The helper is a shared singleton, so every fragment creation overwrites the dialog
        // style; colours are given as hex strings and sizes as plain numbers.
        EasyPermissionHelper.getInstance().setDialogStyle(new EasyAppSettingDialogStyle(EasyAppSettingDialogStyle.DialogStyle.STYLE_CUSTOM)
                .setTitleGravity(Gravity.CENTER)
                .setTitleSize(16)
                .setTitleColor("#282828")
                .setMessageSize(12)
                .setMessageColor("#282828")
                .setButtonTextSize(14)
                .setButtonThemeColor("#FFDB38")
                .setCancelText(getResources().getString(R.string.cancel))
                .setConfirmText(getResources().getString(R.string.fragment_me_new_text_611)));

        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        // Runs on each fragment creation, so CountryEndpoint picks up a language change made
        // before this fragment was created.
        CountryEndpoint.setLanguage(LanguageUtil.getLanguageType());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same teardown as the base activity: bound presenters are unsubscribed, or a warning is
        // logged when none were bound.
        if (mCompositePresenter.hasSubscriptions()) {
            mCompositePresenter.clear();
        } else {
            Log.w("Custom", "The CompositePresenter is unsubscribed and doesn't contains mPresenters. Please make sure your code is correct : " + getClass().getSimpleName());
        }
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected void bindPresenter(BaseContract.Presenter... presenters) {
        for (BaseContract.Presenter presenter : presenters) {
            mCompositePresenter.add(presenter);
        }
    }

    /**
     * 注入
     */
    protected ApplicationComponent getApplicationComponent() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only between attach and detach.
        return ((PeldezoApplication) requireActivity().getApplication()).getApplicationComponent();
    }

    /**
     * 注入
     *
     * @see BaseActivity
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(requireActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result, together with the host activity, to the shared helper after the
        // framework handles it.
        EasyPermissionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, requireActivity());
    }
}
