/*
 * Base activity that wires shared plumbing into each screen. In onCreate it fills its @Inject
 * fields from the application's Dagger component, and it registers with the default EventBus when
 * the concrete class carries @BindEventBus, unregistering in onDestroy. State save, restore and
 * teardown go to a CompositePresenter fed by bindPresenter. Each onResume reattaches the toolbar
 * as the action bar and reapplies the stored language to the application context, while
 * attachBaseContext applies the same preference to the activity's own context before creation.
 * Starting and finishing activities are overridden to play slide transitions.
 */
package fr.peldezo.peldezo.genuine.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.common.util.StatusBarUtils;
import fr.peldezo.peldezo.genuine.dagger.component.ApplicationComponent;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivitySignNew extends AppCompatActivity {
    private static final String TAG = BaseActivitySignNew.class.getSimpleName();

    @Inject
    public Navigator mNavigator;  //子类可以直接调用.ojbk
    @Inject
    protected EventLogger mEventLogger;
    @Inject
    public ISharedPreferences mPreferences;

    protected Toolbar mToolbar;

    private CompositePresenter mCompositePresenter = new CompositePresenter();


    /**
     * Copies every extra of the intent into a new Bundle so they can be passed as fragment
     * arguments; a null intent or one with no extras yields an empty Bundle, never null.
     */
    public static Bundle intentToFragmentArguments(Intent intent) {
        Bundle arguments = new Bundle();
        if (intent == null) {
            return arguments;
        }

        final Bundle extras = intent.getExtras();
        if (extras != null) {
            arguments.putAll(intent.getExtras());
        }
        return arguments;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Presenters receive the Bundle the framework just restored, so keys they wrote during
        // onSave come back here.
        mCompositePresenter.onRestore(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mCompositePresenter.onSave(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() unsubscribes every bound presenter and drops the set; if none were bound, only a
        // warning is logged.
        if (mCompositePresenter.hasSubscriptions()) {
            mCompositePresenter.clear();
        } else {
            Log.w("Custom", "The CompositePresenter is unsubscribed and doesn't contains mPresenters. Please make sure your code is correct : " + getClass().getSimpleName());
        }
        // Uses the same annotation check as onCreate, so unregistration always pairs with the
        // earlier registration.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each presenter is handed to the composite, which forwards save and restore to it until clear
     * in onDestroy; binding the same instance twice keeps one entry because the composite stores a
     * HashSet.
     */
    protected void bindPresenter(BaseContract.Presenter... presenters) {
        for (BaseContract.Presenter presenter : presenters) {
            mCompositePresenter.add(presenter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById only finds the toolbar if a layout holding R.id.toolbar is already set;
        // otherwise mToolbar stays null and every toolbar method below does nothing.
        mToolbar = findViewById(R.id.toolbar);
        // Fills mNavigator, mEventLogger and mPreferences; all three are null until this call
        // returns.
        getApplicationComponent().inject(this);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }

        StatusBarUtils.setStatusBarTransparenLight(this);
        getWindow().setNavigationBarColor(getResources().getColor(android.R.color.white));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 设置Toolbar
        if (mToolbar != null) {
            // Runs on every resume, so the toolbar is reinstalled as the action bar each time;
            // requireNonNull throws if no action bar results.
            setSupportActionBar(mToolbar);
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The "ecentime_language" preference is read again on every resume; an empty or missing
        // value falls back to zh/CN on the application context.
        final String locale = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (!TextUtils.isEmpty(locale)) {
            LanguageUtil.attachBaseContext(PeldezoApplication.getContext(), locale);
        } else {
            PeldezoApplication.updateBaseContextLocale(PeldezoApplication.getContext(), "zh", "CN");
        }
    }

    /**
     * Adds into R.id.content without removing anything already there; commitAllowingStateLoss does
     * not throw if state was already saved, but the change may then not be restored.
     */
    protected void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content, fragment).commitAllowingStateLoss();
    }

    protected void replaceFragment(Fragment fromFragment, Fragment toFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // fade_in plays on the entering fragment; 0 means no animation for the one being hidden.
        transaction.setCustomAnimations(android.R.anim.fade_in, 0);


        // Three cases: if toFragment is already added, the two are swapped by hide and show; if
        // only fromFragment is added, it is hidden and toFragment added; otherwise toFragment is
        // simply added. fromFragment is never removed, so hidden fragments keep their state.
        if (toFragment.isAdded()) {
            transaction.hide(fromFragment).show(toFragment).commitAllowingStateLoss();
        } else {
            if (fromFragment.isAdded()) {
                transaction.hide(fromFragment)
                        .add(R.id.content, toFragment).commitAllowingStateLoss();
            } else {
                transaction.add(R.id.content, toFragment).commitAllowingStateLoss();
            }
        }
    }

    public ApplicationComponent getApplicationComponent() {
        // The cast throws ClassCastException unless the application object is a
        // PeldezoApplication.
        return ((PeldezoApplication) getApplication()).getApplicationComponent();
    }

    /**
     * 注入
     *
     * @see BaseActivity
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE; like the title setters,
     * it also resets the title colour to color_282828.
     */
    public void setToolbarVisibility(int visible) {
        if (mToolbar != null) {
            mToolbar.setVisibility(visible);
            mToolbar.setTitleTextColor(getResources().getColor(R.color.color_282828));
        }
    }

    public void setToolbarTitle(@StringRes int resTitleId) {
        if (mToolbar != null) {
            mToolbar.setTitle(resTitleId);
            mToolbar.setTitleTextColor(getResources().getColor(R.color.color_282828));
        }
    }

    public void setToolbarTitle(String title) {
        if (mToolbar != null) {
            mToolbar.setTitle(title);
            mToolbar.setTitleTextColor(getResources().getColor(R.color.color_282828));
        }
    }

    //处理点击home键返回事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home; it is routed to onBackPressed and
        // consumed by returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();//默认处理返回事件
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        // overridePendingTransition must follow finish or startActivity to replace the default
        // animation for that transition.
        super.finish();
        //put custom exit animation
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        //put custom transition animation
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * 状态栏颜色
     */
    @ColorRes
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * 是否使用全屏模式
     */
    protected boolean isUseFullScreenMode() {
        return false;
    }

    /**
     * 判断是否使用黑色字体
     */
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        final SpUtil spUtil = SpUtil.getInstance(newBase);
        // Reads through SpUtil on newBase because the activity's own context is not attached yet;
        // in the zh/CN fallback the returned context replaces newBase before it reaches
        // super.attachBaseContext.
        final String locale = spUtil.getString("ecentime_language");
        if (!TextUtils.isEmpty(locale)) {
            LanguageUtil.attachBaseContext(newBase, locale);
        } else {
            newBase = PeldezoApplication.updateBaseContextLocale(newBase, "zh", "CN");
        }

        super.attachBaseContext(newBase);
    }

}
