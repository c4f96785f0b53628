/*
 * Base fragment that inflates a ViewBinding by reflection, runs initView once per new binding and
 * loads data through initData at most once per view. Subclasses annotated with BindEventBus are
 * registered with EventBus in onCreateView and unregistered in onDestroy. onViewCreated loads at
 * once unless isLazyLoad returns true, and in that case the call from onResume does the load. The
 * mIsInitData flag keeps the two paths from loading twice, and onDestroyView clears it together
 * with the binding. Each resume also reapplies the stored app language, and presenters added with
 * bindPresenter are all cleared in onDestroy.
 */
package fr.peldezo.peldezo.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.CompositePresenter;
import fr.peldezo.peldezo.genuine.dagger.component.ApplicationComponent;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.lang.reflect.Method;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 只有在该页面可见的时候才去加载网络数据
 * initData 既可以作为生命周期去适用init，也可以用于懒加载
 *
 * Fragment协助类
 */
public abstract class NetWorkLazyFragment<VB extends ViewBinding> extends Fragment {

    private static final String TAG = "NetWorkLazyFragment";
    /**
     * Its public static inflate(LayoutInflater, ViewGroup, boolean) is called reflectively in
     * createBinding.
     */
    private final Class<VB> bindingClass;
    protected static final int RC_CODE_PERMISSION = 0x400;
    /**
     * This field and the three injected fields below stay null until a members injector is applied
     * to the instance.
     */
    @Inject
    protected Activity mActivity;
    @Inject
    protected Navigator mNavigator;
    @Inject
    protected EventLogger mEventLogger;
    @Inject
    protected ISharedPreferences mPreferences;

    /**
     * Cleared with the view, so initData runs once per view (a recreated view loads again).
     */
    private boolean mIsInitData;
    /**
     * Non-null from onCreateView until onDestroyView; findViewById relies on it.
     */
    protected VB binding;


    private CompositePresenter mCompositePresenter = new CompositePresenter();

    /**
     * The class passed here must have the static inflate method that ViewBinding classes provide,
     * or createBinding throws on first view creation.
     */
    public NetWorkLazyFragment(Class<VB> bindingClass) {
        this.bindingClass = bindingClass;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // An existing binding is reused, so argument injection, the options menu setup and
        // initView run only for a new binding.
        if (binding == null) {
            binding = createBinding(inflater, container);
            // Arguments are injected before initView, so initView can read fields filled from
            // them.
            FragmentArgs.inject(this);
            setHasOptionsMenu(true);
            initView();
        }
        // Registered only when not already registered and unregistered in onDestroy, so a
        // recreated view does not register the subscriber a second time.
        if(this.getClass().isAnnotationPresent(BindEventBus.class) && !EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    /**
     * 子类可以再重写该方法做一个View的初始化工作
     */
    protected abstract void initView();

    @SuppressWarnings("unchecked")
    private VB createBinding(LayoutInflater inflater, ViewGroup container) {
        try {
            // Looked up as a static method and invoked with a null receiver; attachToParent is
            // false because the fragment manager attaches the returned root itself.
            Method bindMethod = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (VB) bindMethod.invoke(null, inflater, container, false);
        } catch (Exception e) {
            // Any lookup or invocation failure is rethrown unchecked with the class name, so view
            // creation fails.
            throw new RuntimeException("ViewBinding inflate failed for " + bindingClass.getSimpleName(), e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 非懒加载的页面在视图创建后立即加载数据
        if(!isLazyLoad()){
            fetchData();
        }
    }

    /**
     * 需要懒加载的页面就重写该方法
     */
    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * For lazy pages this is where the load happens; once a view has loaded, fetchData does
     * nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        //在Fragment切换的时候会主动进行一次切换语言的操作
        fetchData();
        Log.i(TAG, "onResume: "+getClass().getSimpleName());
        //切换语言
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        // An empty stored language falls back to zh-CN.
        if (TextUtils.isEmpty(language)) {
            PeldezoApplication.updateBaseContextLocale(PeldezoApplication.getContext(), "zh", "CN");
        } else {
            LanguageUtil.attachBaseContext(PeldezoApplication.getContext(), language);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: "+getClass().getSimpleName()+"");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i(TAG, getClass().getSimpleName()+" onHiddenChanged: "+hidden);
    }

    /**
     * The flag is set only after initData returns, so an exception from initData leaves it false
     * and the next resume tries again.
     */
    private void fetchData(){
        if(!mIsInitData){
            initData();
            mIsInitData = true;
        }
    }
    /**
     * 初始化数据,绑定presenter
     */
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        mIsInitData = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mCompositePresenter.hasSubscriptions()){
            mCompositePresenter.clear();
        }else{
            Log.w(TAG, "CompositePresenter already cleared: "+this.getClass().getSimpleName());
        }

        //取消事件总线的订阅
        if(this.getClass().isAnnotationPresent(BindEventBus.class)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Searches the binding's root, so calling it before onCreateView or after onDestroyView throws
     * because binding is null.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return binding.getRoot().findViewById(id);
    }


    //CompositePresenter每个对应的Presenter要实现对应的unsubscribe,否则会失效
    protected void bindPresenter(BaseContract.Presenter... presenters) {
        for (BaseContract.Presenter presenter : presenters) {
            mCompositePresenter.add(presenter);
        }
    }

    /**
     * The host activity's Application must be PeldezoApplication, or the cast throws.
     */
    protected ApplicationComponent getApplicationComponent() {
        return ((PeldezoApplication) requireActivity().getApplication()).getApplicationComponent() ;
    }

    /**
     * Builds a new ActivityModule around the current host activity on each call.
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(requireActivity());
    }
}
