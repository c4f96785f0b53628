/*
 * Shows one deal in full and lets the user like, favourite and comment on it. onCreate inflates
 * the layout, attaches itself to InfoDetailPresenter, wires the buttons and then asks the
 * presenter for the detail. The presenter answers through the View methods below, which only set
 * widgets. Liking and favouriting need a stored token; without one the WXEntry screen opens
 * instead. The presenter's mModel is shared state read by goToComment, and saveFavo is called on
 * every onStop.
 */
package fr.peldezo.peldezo.genuine.feature.info.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import javax.inject.Inject;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityInfoDetailsNewBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.model.InfoModel;
import fr.peldezo.peldezo.util.VolleyManager;

/**
 * Earlier deal detail screen (cover, title, text, like, favourite, comments), driven by
 * InfoDetailPresenter. Its fields are set by InfoDetailActivity_MembersInjector.
 */
public class InfoDetailActivity extends BaseActivity implements InfoDetailContract.View {

    /**
     * mPresenter and mPreferences are used in onCreate and its click listeners, so these fields
     * must be injected before onCreate runs.
     */
    @Inject
    FirebaseAnalytics mFirebaseAnalytics;
    @Inject
    ApiEndpoint mApiEndpoint;
    @Inject
    InfoDetailPresenter mPresenter;
    @Inject
    ISharedPreferences mPreferences;

    private ActivityInfoDetailsNewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoDetailsNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Subscribing before getInfoDetail is called at the end of onCreate gives the presenter a
        // view to call back with the result.
        mPresenter.subscribe(this);
        bindPresenter(mPresenter);
        binding.vImgBackLeftRl.setOnClickListener(v -> finish());
        binding.viewActionLayout.actionLikeLayout.setOnClickListener(v -> {
            // A missing token key reads as the default empty string, so a missing or empty token
            // skips the like and opens the WXEntry screen.
            if (!mPreferences.getString("token", "").isEmpty()) {
                mPresenter.like();
            } else {
                mNavigator.WXEntry(this);
            }
        });
        binding.viewActionLayout.actionSaveLayout.setOnClickListener(v -> {
            if (!mPreferences.getString("token", "").isEmpty()) {
                mPresenter.toggleFavo();
            } else {
                mNavigator.WXEntry(this);
            }
        });
        // Unlike like and save, the comment button does not check the token here.
        binding.viewActionLayout.actionCommentLayout.setOnClickListener(v -> mPresenter.comment());
        mPresenter.getInfoDetail();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, including when the app goes to the background, not only when the
        // screen finishes.
        mPresenter.saveFavo();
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
    public void hideError() {
        binding.error.flErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorGeneral() {
        binding.error.flErrorView.setVisibility(View.VISIBLE);
        binding.error.errorText.setText(getString(R.string.error_general));
    }

    @Override
    public void showErrorNoInternet() {
        binding.error.flErrorView.setVisibility(View.VISIBLE);
        binding.error.errorText.setText(getString(R.string.error_no_internet));
    }

    @Override
    public void showInfo(InfoModel model) {
        // Without a cover URL the image view is left as the layout set it.
        if (!TextUtils.isEmpty(model.getCoverImage())) {
            binding.imageInfoCover.setImageUrl(model.getCoverImage(), VolleyManager.get().getImageLoader());
        }
        binding.textDetailsTitle.setText(model.getTitle());
        if (!TextUtils.isEmpty(model.getInfoDescriptionHtml())) {
            // A null base URL makes the page's base about:blank, so relative links and images in
            // the HTML do not resolve to any site.
            binding.textDetailsDescription.loadDataWithBaseURL(null, model.getInfoDescriptionHtml(),
                    "text/html", "UTF-8", null);
        }
        binding.viewActionLayout.actionSaveAccount.setText(String.valueOf(model.getFavoCount()));
    }

    @Override
    public void showLikeCount(int likeNum) {
        binding.viewActionLayout.actionLike.setText(String.valueOf(likeNum));
    }

    @Override
    public void showLike(boolean notify) {
        binding.viewActionLayout.actionLikeImg.setImageResource(R.mipmap.liked);
        // With notify true the animation plays for a fresh tap; with false it jumps straight to
        // its last frame, as when showing an already liked state.
        if (notify) {
            binding.viewActionLayout.animationView.playAnimation();
        } else {
            binding.viewActionLayout.animationView.setProgress(1.0f);
        }
    }

    @Override
    public void showUnLike() {
        // Cancelling first keeps a running like animation from moving the progress on after it is
        // reset to 0.
        binding.viewActionLayout.animationView.cancelAnimation();
        binding.viewActionLayout.animationView.setProgress(0.0f);
        binding.viewActionLayout.actionLikeImg.setImageResource(R.mipmap.like_icon);
    }

    @Override
    public void showFavo() {
        binding.viewActionLayout.animationViewSave.setProgress(1.0f);
        binding.viewActionLayout.actionSave.setImageResource(R.mipmap.collected);
    }

    @Override
    public void showUnFavo() {
        binding.viewActionLayout.animationViewSave.setProgress(0.0f);
        binding.viewActionLayout.actionSave.setImageResource(R.mipmap.resale_collect_icon);
    }

    /**
     * The view count is not shown on this screen, so this call does nothing.
     */
    @Override
    public void showViewCount(int viewCount) {
    }

    @Override
    public void showCommentCount(int commentCount) {
        binding.viewActionLayout.actionComment.setText(String.valueOf(commentCount));
    }

    @Override
    public void showAds() {
        invalidateOptionsMenu();
    }

    @Override
    public void goToComment() {
        // mModel is null until the detail is loaded; a tap before that does nothing.
        if (mPresenter.mModel != null) {
            mNavigator.infoComment(this, mPresenter.mModel.getId(), mPresenter.mModel.getTitle());
        }
    }

    @Override
    public void showNavTitle(boolean isAds) {
        setToolbarTitle(isAds ? R.string.nav_title_ads_detail : R.string.nav_title_info_detail);
    }
}
