/*
 * Shows one theme deal. It loads the deal by slug when the intent has one and by id otherwise,
 * through InfoBaicaiDetailPresenter, whose view callbacks fill the cover, title, HTML text,
 * product list and the like, favourite and comment controls. A preloaded InfoModel from the intent
 * is drawn at once, and load still runs afterwards. Like and favourite need a stored token,
 * otherwise the login screen opens. Sharing goes through ShareDialogFragment; when the dialog sets
 * showMsg, the next onResume posts a forward report with OkGo and toasts the server's message, and
 * onDestroy cancels that request by its tag.
 */
package fr.peldezo.peldezo.genuine.feature.info.baicai;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.JingYanInfoBean;
import com.peldezo.domain.content.ISharedPreferences;

import javax.inject.Inject;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityInfoBaicaiDetailBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.InfoComponent;
import fr.peldezo.peldezo.genuine.feature.comment.baicai.InfoBaicaiCommentListActivity;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogFragment;
import fr.peldezo.peldezo.genuine.model.InfoModel;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.UrlsHelper;
import fr.peldezo.peldezo.util.VolleyManager;

/**
 * Theme deal ("baicai") detail: the cover and text of the theme, its deals and products listed
 * below (InfoBaicaiAdapter), and the like, favourite, comment and share actions.
 */
public class InfoBaicaiDetailActivity extends BaseActivity implements InfoBaicaiDetailContract.View {

    /**
     * Key of the optional preloaded InfoModel, read back in onCreate.
     */
    private static final String EXTRA_INFO = "extra_info";
    /**
     * Load modes passed to the presenter: by numeric id or by slug string.
     */
    private static final int LOAD_BY_ID = 0;
    private static final int LOAD_BY_SLUG = 2;
    /**
     * Translation flag sent with every load; the translate button flips it between these two
     * values.
     */
    private static final int TRANSLATE_OFF = 1;
    private static final int TRANSLATE_ON = 2;

    @Inject
    ApiEndpoint mApiEndpoint;
    @Inject
    InfoBaicaiDetailPresenter mPresenter;
    @Inject
    ISharedPreferences mPreferences;

    /** Set by the share dialog; on return the share is reported to the server once. */
    public boolean showMsg = false;

    private ActivityInfoBaicaiDetailBinding binding;
    private InfoBaicaiAdapter mAdapter;
    /**
     * Starts off; only the translate button changes it, and load sends its current value.
     */
    private int mTranslateType = TRANSLATE_OFF;

    /**
     * Opens the theme deal by id; info, when given, is shown before the load completes.
     */
    public static Intent getCallingIntent(Context context, @Nullable InfoModel info, int id,
                                          @Nullable String from, int index, String host) {
        Intent intent = new Intent(context, InfoBaicaiDetailActivity.class);
        if (info != null) {
            intent.putExtra(EXTRA_INFO, info);
        }
        // Also read in onCreate to build the injection component; intents from the slug builder
        // have no id, which then reads as -1.
        intent.putExtra("id", id);
        intent.putExtra("extra_from", from);
        intent.putExtra("index", index);
        intent.putExtra("host", host);
        return intent;
    }

    /**
     * Opens the theme deal by slug (web links).
     */
    public static Intent getCallingIntent(Context context, @Nullable InfoModel info, String slug,
                                          @Nullable String from, int index, String host) {
        Intent intent = new Intent(context, InfoBaicaiDetailActivity.class);
        if (info != null) {
            intent.putExtra(EXTRA_INFO, info);
        }
        // Any non-null slug makes load take the slug path instead of the id.
        intent.putExtra("slug", slug);
        intent.putExtra("extra_from", from);
        intent.putExtra("index", index);
        intent.putExtra("host", host);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoBaicaiDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The component is built with the id, -1 for slug intents; injection has to happen before
        // the presenter is subscribed and used below.
        InfoComponent.Initializer.init(getApplicationComponent(), getActivityModule(),
                getIntent().getIntExtra("id", -1)).inject(this);
        mPresenter.subscribe(this);
        bindPresenter(mPresenter);

        // Country code from the "save" preferences, "0" when it was never stored.
        String countryCode = getSharedPreferences("save", Context.MODE_PRIVATE).getString("countryCode", "0");
        mAdapter = new InfoBaicaiAdapter(mNavigator, this, this, mEventLogger, countryCode);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(mAdapter);

        binding.vImgBackLeftRl.setOnClickListener(v -> finish());
        binding.vImgShareRightRl.setOnClickListener(v -> share());
        // Example: from TRANSLATE_OFF (1) one tap sends 2 and reloads; a second tap sends 1 and
        // reloads again.
        binding.vTranslateViewRl.setOnClickListener(v -> {
            mTranslateType = mTranslateType == TRANSLATE_OFF ? TRANSLATE_ON : TRANSLATE_OFF;
            load();
        });
        binding.viewActionLayout.actionLikeLayout.setOnClickListener(v -> {
            // Logged in means a non-empty stored token; otherwise WXEntry opens and the presenter
            // is not called.
            if (isLoggedIn()) {
                mPresenter.like();
            } else {
                mNavigator.WXEntry(this);
            }
        });
        binding.viewActionLayout.actionSaveLayout.setOnClickListener(v -> {
            if (isLoggedIn()) {
                mPresenter.toggleFavo();
            } else {
                mNavigator.WXEntry(this);
            }
        });
        binding.viewActionLayout.actionCommentLayout.setOnClickListener(v -> mPresenter.comment());
        // Tapping the error view retries the same load with the current translate flag.
        binding.error.flErrorView.setOnClickListener(v -> load());

        InfoModel preloaded = getIntent().getParcelableExtra(EXTRA_INFO);
        // The preloaded model fills the screen at once, before any result from load below.
        if (preloaded != null) {
            showInfo(preloaded);
        }
        load();
    }

    private boolean isLoggedIn() {
        // A missing token defaults to "", which counts as logged out.
        return !mPreferences.getString("token", "").isEmpty();
    }

    private void load() {
        String slug = getIntent().getStringExtra("slug");
        // When both extras are present, the slug wins over the id.
        if (slug != null) {
            mPresenter.getInfoBaicaiDetail(LOAD_BY_SLUG, slug, null, mTranslateType);
        } else {
            mPresenter.getInfoBaicaiDetail(LOAD_BY_ID, getIntent().getIntExtra("id", -1), null, mTranslateType);
        }
    }

    private void share() {
        InfoModel info = mPresenter.mModel;
        // Taps are ignored until the presenter holds a model with a slug.
        if (info == null || TextUtils.isEmpty(info.getSlug())) {
            return;
        }
        String host = getIntent().getStringExtra("host") != null
                ? "https://" + getIntent().getStringExtra("host") + "/" : mApiEndpoint.host;
        ShareDialogFragment dialog = ShareDialogFragment.newInstance(
                UrlsHelper.infoWebUrl(host, info.getSlug(), info.getId()),
                info.getTitle(), info.getTitle(), info.getCoverImage(), true);
        // The dialog receives the deal id next to the share link.
        dialog.clickId = info.getId();
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.updateUserAction();
        // The flag is cleared before reporting, so each share set by the dialog triggers one
        // report.
        if (showMsg) {
            showMsg = false;
            reportShare();
        }
    }

    /**
     * Tells the server the user shared the deal (it may grant points) and shows its message.
     */
    private void reportShare() {
        SharedPreferences preferences = getSharedPreferences("save", Context.MODE_PRIVATE);
        String token = new SharedPreferencesImpl(this).getString("token", "");
        // The URL is the host stored in the "save" preferences followed by the forward path; the
        // tag lets onDestroy cancel the call.
        OkGo.<String>post(preferences.getString("host", "") + "api/user/forward")
                .tag("info_baicai_user_forward")
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty body is ignored; only a non-empty msg is shown.
                        if (TextUtils.isEmpty(response.body())) {
                            return;
                        }
                        // Gson maps the body onto JingYanInfoBean; only its msg is used.
                        JingYanInfoBean result = new Gson().fromJson(response.body(), JingYanInfoBean.class);
                        if (!TextUtils.isEmpty(result.getMsg())) {
                            ToastUtils.showShort(InfoBaicaiDetailActivity.this, result.getMsg());
                            showMsg = false;
                        }
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter is asked to save the favourite state each time the screen stops.
        mPresenter.saveFavo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending forward report so its callback does not run after the activity is
        // gone.
        OkGo.getInstance().cancelTag("info_baicai_user_forward");
    }

    @Override
    public void showLoading() {
        binding.loading.flLoad.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.loading.flLoad.setVisibility(View.GONE);
    }

    @Override
    public void showErrorNoInternet() {
        binding.error.flErrorView.setVisibility(View.VISIBLE);
        binding.error.errorText.setText(getString(R.string.error_no_internet));
    }

    @Override
    public void showErrorGeneral() {
        binding.error.flErrorView.setVisibility(View.VISIBLE);
        binding.error.errorText.setText(getString(R.string.error_general));
    }

    @Override
    public void hideError() {
        binding.error.flErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showInfo(InfoModel info) {
        // A result that arrives after destruction is dropped without touching the views.
        if (isDestory) {
            return;
        }
        if (!TextUtils.isEmpty(info.getCoverImage())) {
            // The cover is set only when a URL exists; an empty one leaves the current image as it
            // is.
            binding.imageInfoCover.setImageUrl(info.getCoverImage(), VolleyManager.get().getImageLoader());
        }
        binding.tvDetail.setText(info.getTitle());
        if (!TextUtils.isEmpty(info.getInfoDescriptionHtml())) {
            // The HTML is loaded with no base URL; an empty description leaves the current content
            // in place.
            binding.webview.loadDataWithBaseURL(null, info.getInfoDescriptionHtml(), "text/html", "UTF-8", null);
        }
        // The adapter gets the model to list the theme's deals and products.
        mAdapter.setInfoModel(info);
    }

    @Override
    public void showViewCount(int count) {
    }

    @Override
    public void showFavo(boolean isAnim) {
        // isAnim plays the save animation for a fresh tap; otherwise it jumps to the last frame to
        // show a state that is already stored.
        if (isAnim) {
            binding.viewActionLayout.animationViewSave.playAnimation();
        } else {
            binding.viewActionLayout.animationViewSave.setProgress(1.0f);
        }
        binding.viewActionLayout.actionSave.setImageResource(R.mipmap.collected);
    }

    @Override
    public void showUnFavo() {
        // Cancelling first stops a running animation from ending on its filled frame after the
        // reset.
        binding.viewActionLayout.animationViewSave.cancelAnimation();
        binding.viewActionLayout.animationViewSave.setProgress(0.0f);
        binding.viewActionLayout.actionSave.setImageResource(R.mipmap.resale_collect_icon);
    }

    @Override
    public void showFavoCount(int count) {
        binding.viewActionLayout.actionSaveAccount.setText(String.valueOf(count));
    }

    @Override
    public void showAds() {
        // Rebuilds the options menu so it reflects the ads state.
        invalidateOptionsMenu();
    }

    @Override
    public void showNavTitle(boolean isAds) {
        setToolbarTitle(isAds ? R.string.nav_title_ads_detail : R.string.nav_title_info_detail);
    }

    /**
     * The theme's comments, with the theme's subject and colour as header.
     */
    @Override
    public void goToComment() {
        InfoModel info = mPresenter.mModel;
        if (info != null) {
            startActivity(InfoBaicaiCommentListActivity.getCallingIntent(this, info.getId(), true,
                    info.getCoverImage(), info.getTitle(), info.getSubjectName(), info.getColor()));
        }
    }

    @Override
    public void showLike(boolean isAnim) {
        // Same pattern as showFavo: the icon is set, then the animation plays or jumps to its last
        // frame.
        binding.viewActionLayout.actionLikeImg.setImageResource(R.mipmap.liked);
        if (isAnim) {
            binding.viewActionLayout.animationView.playAnimation();
        } else {
            binding.viewActionLayout.animationView.setProgress(1.0f);
        }
    }

    @Override
    public void showUnLike() {
        // Same reset as showUnFavo: cancel, go back to frame 0, restore the plain icon.
        binding.viewActionLayout.animationView.cancelAnimation();
        binding.viewActionLayout.animationView.setProgress(0.0f);
        binding.viewActionLayout.actionLikeImg.setImageResource(R.mipmap.like_icon);
    }

    @Override
    public void showLikeCount(int count) {
        binding.viewActionLayout.actionLike.setText(String.valueOf(count));
    }

    @Override
    public void showCommentCount(int count) {
        binding.viewActionLayout.actionComment.setText(String.valueOf(count));
    }
}
