/*
 * Base activity that screens extend with their ViewBinding type, and it fixes the order of setup.
 * That order is the portrait lock, logicBeforeInitView, reflective binding inflation and
 * setContentView, logicAfterInitView, initData, optional EventBus registration, then bar styling.
 * It applies the stored app language when the context is attached and again on resume. It adds
 * slide animations to starts and finishes, and offers a reusable loading dialog, toasts and Gson
 * helpers. The @Inject fields are filled from outside by BaseActivity_MembersInjector.
 */
package fr.peldezo.peldezo.common.mvp.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.common.util.DensityTools;
import fr.peldezo.peldezo.common.util.StatusBarUtils;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Mvp基类Activity
 *
 * @param <VB> view绑定布局
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    @Inject
    protected EventLogger mEventLogger;
    @Inject
    public Navigator mNavigator;
    @Inject
    public ISharedPreferences mPreferences;
    protected VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//锁定竖屏
        // Runs before the binding exists, so subclass code here must not touch binding.
        logicBeforeInitView();

        // If inflation throws, the stack trace is printed and startup continues with binding null
        // and no content view, so logicAfterInitView then sees a null binding.
        try {
            binding = initViewBinding();
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }

        logicAfterInitView();
        initData();
        // Registration depends only on the BindEventBus annotation on the concrete class, and
        // onDestroy checks the same annotation to unregister, which keeps the two in step.
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        /** 状态栏适配 */
        StatusBarUtils.setStatusBarTransparenLight(this);
        BaseActivity.this.getWindow().setNavigationBarColor(getResources().getColor(android.R.color.white));
    }

    private VB initViewBinding() throws Exception {
        // Reads the first type argument of the direct superclass, so this works only when the
        // concrete class extends BaseActivity<SomeBinding> directly; a non-generic superclass in
        // between makes this cast fail. The binding class's static inflate(LayoutInflater) is then
        // called by reflection.
        ParameterizedType pt = (ParameterizedType) this.getClass().getGenericSuperclass();
        Class<?> cls = (Class<?>) pt.getActualTypeArguments()[0];
        return (VB) cls.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
    }

    //页面跳转
    protected void startActivity(Class<?> c) {
        // Goes through the overridden startActivity(Intent) below, so the slide animation applies.
        startActivity(new Intent(this, c));
    }

    /**
     * 跳转（参数目前未放入Intent）
     *
     * @param c   要跳转的类
     * @param map 传值的数据，目前未使用
     */
    protected void startActivityWithParams(Class<?> c, Map<String, Object> map) {
        Intent intent = new Intent(this, c);

        startActivity(intent);
    }


    /**
     * android短时间toast
     *
     * @param msg 提示信息
     */
    protected void toastShort(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * android长时间toast
     *
     * @param msg 提示信息
     */
    protected void toastLong(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }


    protected <T> T transToClass(String json, Class<T> dst) {
        return getGson().fromJson(json, dst);
    }

    protected Object transToClass(String json, Class<?> dst, Gson gson) {
        return gson.fromJson(json, dst);
    }


    protected Gson getGson() {
        // A new Gson is built on each call, so the one-Gson transToClass creates one per parse.
        return new Gson();
    }

    //初始化Window
    protected abstract void logicBeforeInitView();

    private AlertDialog loadDialog;

    /**
     * 请求服务器时的加载框
     */
    protected void loading() {
        // One dialog is created lazily and reused by later calls. It cannot be cancelled by the
        // back key or outside taps, and it does not dim the screen behind it.
        if (loadDialog == null) {
            loadDialog = new AlertDialog.Builder(this).create();
            loadDialog.setCancelable(false);
            loadDialog.getWindow().setDimAmount(0f);
        }
        loadDialog.show();
        // Content and size are applied after show() on each call. The window is 120dp square with
        // no background drawable, so only the inflated loading layout is visible.
        loadDialog.setContentView(getLayoutInflater().inflate(R.layout.dialog_loading, null));
        WindowManager.LayoutParams lp = loadDialog.getWindow().getAttributes();
        lp.width = DensityTools.dp2px(this, 120);
        lp.height = DensityTools.dp2px(this, 120);
        loadDialog.getWindow().setAttributes(lp);
        loadDialog.getWindow().setBackgroundDrawable(null);

    }

    /**
     * 关闭dialog
     */
    public void dismissLoad() {
        // Does nothing if loading was never called or the dialog is already hidden.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    //初始化View的代码写在这个方法中
    protected abstract void logicAfterInitView();

    //初始化数据的代码写在这个方法中
    protected void initData() {

    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The saved language under key ecentime_language is read from the incoming context. An
        // empty or null value falls back to a zh/CN locale, which is applied to the context passed
        // to super.
        String language = SpUtil.getInstance(newBase).getString("ecentime_language");
        if (!TextUtils.isEmpty(language)) {
            LanguageUtil.attachBaseContext(newBase, language);
        } else {
            newBase = PeldezoApplication.updateBaseContextLocale(newBase, "zh", "CN");
        }
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the language check against the application context on each resume, so a language
        // saved while this screen was paused reaches that context.
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (!TextUtils.isEmpty(language)) {
            LanguageUtil.attachBaseContext(PeldezoApplication.getContext(), language);
        } else {
            PeldezoApplication.updateBaseContextLocale(PeldezoApplication.getContext(), "zh", "CN");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
