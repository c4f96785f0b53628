/*
 * Sets up a common screen frame for subclasses. Before creation, attachBaseContext applies the
 * stored language, or a zh/CN locale when none is stored. onCreate then styles the status bar,
 * inflates the shared layout (header, content frame, empty view) and routes header and empty-view
 * clicks back to this activity. It also registers with EventBus when the class carries
 * BindEventBus and passes the current language type to CountryEndpoint. A subclass supplies its
 * title through getName and its layout through setContent, which places the layout in the frame,
 * registers the activity with the application and then calls the init hook.
 */
package fr.peldezo.peldezo.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.peldezo.data.content.CountryEndpoint;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.weight.EmptyView;
import fr.peldezo.peldezo.genuine.feature.weight.HeaderView;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends SupportActivity implements HeaderView.ClickListener {
    private HeaderView headerView;
    private FrameLayout contentView;
    private EmptyView emptyView;

    public abstract String getName();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).statusBarColor(R.color.white).init();
        setContentView(R.layout.layout_base);
        // These lookups rely on setContentView having run, because the header, frame and empty
        // view come only from layout_base.
        headerView = (HeaderView) findViewById(R.id.header_view);
        contentView = (FrameLayout) findViewById(R.id.content_view);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        // getName is called here, inside super.onCreate, so it runs before any code a subclass
        // places after its own super.onCreate call.
        headerView.setTitle(getName());
        headerView.setClickListener(this);
        emptyView.setOnClickListener(v -> onEmptyClick());
        // Registration depends only on the annotation, and onDestroy checks the same annotation,
        // so every register is paired with an unregister.
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        getWindow().setNavigationBarColor(getResources().getColor(android.R.color.white));
        CountryEndpoint.setLanguage(LanguageUtil.getLanguageType());

    }
    /**
     * Runs before onCreate, so the locale chosen here is already in effect when resources and
     * strings load.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        //拿到首页的语言
        String language = SpUtil.getInstance(newBase).getString("ecentime_language");
        Context context = newBase;
        // With a stored language, LanguageUtil.attachBaseContext receives newBase, and newBase
        // itself is handed to super; otherwise the context returned for zh/CN is handed to super.
        if (!TextUtils.isEmpty(language)) {
            LanguageUtil.attachBaseContext(newBase, language);
        } else {
            context = PeldezoApplication.updateBaseContextLocale(newBase,"zh", "CN");
        }
        super.attachBaseContext(context);
    }

    /**
     * Inflating with attachToRoot false lets the frame supply layout params while the view is
     * added explicitly; init runs last so subclasses can find their views in it.
     */
    protected void setContent(int content, Activity activity) {
        View view = getLayoutInflater().inflate(content, contentView, false);
        contentView.addView(view);
        PeldezoApplication.getInstance().addActivity(activity);
        init();
    }

    protected void init() {

    }

    /**
     * 去掉头部
     */
    protected void hideHeader() {
        // GONE removes the header from layout, so it no longer takes any space.
        if (headerView.getVisibility() == View.VISIBLE) {
            headerView.setVisibility(View.GONE);
        }
    }

    protected HeaderView getHeaderView() {
        return headerView;
    }

    protected void hideBack() {
        headerView.hideBack();
    }

    protected void setTitle(String title) {
        headerView.setTitle(title);
    }

    protected void setRightText(String right) {
        headerView.setRightText(right);
    }

    protected void setRightText(String right, int visibility) {
        headerView.setRightText(right);
    }

    protected void setRightText(String right, String notInstall) {
        headerView.setRightText(right);
    }

    /**
     * Only changes visibility; the text and image keep whatever was last set.
     */
    protected void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * The text is set before the view is shown, so the old text is never displayed.
     */
    protected void showEmpty(String emptyTip) {
        emptyView.setEmptyText(emptyTip);
        showEmpty();
    }

    protected void showEmpty(String emptyTip, int emptyImg) {
        emptyView.setEmptyText(emptyTip);
        emptyView.setEmptyImg(emptyImg);
        showEmpty();
    }

    protected void hideEmpty() {
        emptyView.setVisibility(View.GONE);
    }

    protected void setRightBtn(int icon) {
        headerView.setRightBtn(icon);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackClickListener() {
        finish();
    }

    @Override
    public void onRightBtnClickListener() {

    }

    @Override
    public void onRightTextClickListener() {

    }

    /**
     * Called by the empty view's click listener set in onCreate; does nothing unless overridden.
     */
    public void onEmptyClick() {

    }
}
