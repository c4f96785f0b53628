/*
 * Shows one deal's detail screen. It reads an id or slug from the launching intent, lets the
 * injected presenter load the deal, and renders what the presenter returns through the view
 * callbacks, chiefly showInfo, which fills prices, a price-history chart, labels, links, an HTML
 * description and a two-column recommendation grid. The presenter's mModel is the state that
 * almost every click handler reads, so those handlers expect showInfo or an "extra_info" extra to
 * have filled it first. Scroll position drives a category strip and three tabs, whose offsets are
 * computed in getHotTypeList. Side requests go through OkGo under fixed tags, and onDestroy
 * cancels them by those tags.
 */
package fr.peldezo.peldezo.genuine.feature.info.detailsnew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.peldezo.chart.AAChartCreator.AAChartModel;
import com.peldezo.chart.AAChartCreator.AASeriesElement;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.FeedbackBean;
import com.peldezo.domain.bean.JingYanInfoBean;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.adapter.DialogInfoAdapter;
import fr.peldezo.peldezo.adapter.InfoRecoRVAdapter;
import fr.peldezo.peldezo.adapter.ZkHaoWuAdapter;
import fr.peldezo.peldezo.bean.ZkHwBean;
import fr.peldezo.peldezo.databinding.ActivityInfoProductDetailBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.InfoComponent;
import fr.peldezo.peldezo.genuine.feature.menew.DiscountWebActivity;
import fr.peldezo.peldezo.genuine.feature.menew.DraftsActivity;
import fr.peldezo.peldezo.genuine.feature.menew.FeedbackActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestMyTestActivity;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogFragment;
import fr.peldezo.peldezo.genuine.feature.weight.GlideCircleTransform;
import fr.peldezo.peldezo.genuine.model.InfoLabelModel;
import fr.peldezo.peldezo.genuine.model.InfoModel;
import fr.peldezo.peldezo.genuine.model.LinkModel;
import fr.peldezo.peldezo.genuine.model.PriceCurveModel;
import fr.peldezo.peldezo.genuine.model.SimpleProductModel;
import fr.peldezo.peldezo.genuine.model.TopicModel;
import fr.peldezo.peldezo.genuine.model.TypeBean;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.UrlsHelper;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.util.VolleyManager;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class InfoProductDetail extends BaseActivity implements InfoDetailNewContract.View {

    private static final String TAG = "InfoProductDetail";

    /**
     * Injected store that supplies the login token for the like, save and feedback gates.
     * CountryEndpoint.get also reads it to choose country-specific analytics event names.
     */
    @Inject
    ISharedPreferences mPreferences;
    /**
     * Owns mModel, the deal currently on screen. Nearly every handler in this class reads it
     * without fetching it again.
     */
    @Inject
    InfoDetailNewPresenter mPresenter;
    /**
     * Its host is the base URL of the related-items request, and the share link falls back to it
     * when the intent has no "host" extra.
     */
    @Inject
    ApiEndpoint mApiEndpoint;
    /**
     * Inflated in onCreate. Every view in the class is reached through this binding, so it must
     * exist before any callback touches the UI.
     */
    ActivityInfoProductDetailBinding binding;

    /**
     * Chart bounds, recomputed from scratch by each getChart call. The starting values matter only
     * until the first chart is drawn.
     */
    private float min = Float.MAX_VALUE;
    private float max = 0;
    /**
     * Created only in initXghw, which runs only for a non-zero brand id. The scroll listener
     * checks it for null before asking for its item count.
     */
    private ZkHaoWuAdapter zkHaoWuAdapter;
    /**
     * Re-read from the "save" and token preferences in onCreate and again on every onResume. The
     * host is the base of the feedback, like and forward URLs, and the token is sent as their
     * Authorization header. An empty host skips the feedback requests.
     */
    private String mHost, mToken;
    /**
     * Category-strip adapter built in setLabelView. One instance backs both slDp and slTrueDp, so
     * a selection change shows in both strips.
     */
    public InfoDetialHotSlab adapter;
    /**
     * Static, so one value is shared by every instance of this screen. When it is true,
     * onBackPressed also opens the home page after the normal back handling.
     */
    static boolean wechatFrom;
    /**
     * When something sets this flag, the next onResume sends one forward request and shows the
     * server's message.
     */
    public boolean showMsg = false;
    /**
     * True when the deal has recommended products. It decides which tabs the scroll listener shows
     * and highlights.
     */
    public boolean havehot = false;
    /**
     * Set by the related-items callback, and also by the scroll listener once zkHaoWuAdapter holds
     * items. Together with havehot it selects the tab layout.
     */
    public boolean havehaowu = false;
    /**
     * Largest positive scroll offset seen so far. It only grows.
     */
    public int maxhd = 0;
    /**
     * One entry per product category, in first-seen order, filled by getHotTypeList. Each entry's
     * num and top are item counts that the strip and the scroll listener turn into pixel offsets.
     */
    public List<TypeBean> typeList = new ArrayList<>();
    /**
     * Brand id taken from the model in showInfo. A value of 0 skips the related-items request in
     * setLabelView.
     */
    private long ppId;
    /**
     * Deal id copied in showInfo. It goes into the feedback POST URL and the FeedbackActivity
     * extras.
     */
    private int detailId;
    /**
     * Feedback options parsed from the feedback request. entrancePop runs only after this is
     * assigned, and feedbackDialog copies it, so the popup is the only path to that dialog.
     */
    private ArrayList<FeedbackBean> mFeedbackBeans;
    /**
     * Read once, in onCreate, when the feedback click listener is registered. It is cleared when
     * the icon is tapped and set back to true when the popup or a feedback dialog closes.
     */
    private boolean isPopShow = true;
    /**
     * Holder reused by the description-link handler for every intent it starts.
     */
    private Intent intent;
    public static void setListViewHeightBasedOnChildren() {
    }
    /**
     * Launch intent keyed by numeric id. onCreate hands "id" to the injection graph, and onResume
     * loads by it. "index" is logged only when non-zero, and "host" overrides the host used for
     * the share link.
     */
    public static Intent getCallingIntent(Context context, int infoId, @Nullable String from, int index, String host) {
        Intent intent = new Intent(context, InfoProductDetail.class);
        intent.putExtra("id", infoId);
        intent.putExtra("extra_from", from);
        intent.putExtra("index", index);
        intent.putExtra("host", host);
        return intent;
    }
    /**
     * Slug variant. The slug is read only on the onResume path where "extra_from" equals the fixed
     * marker string checked there. Every other path loads by the "id" extra, which this intent
     * leaves unset, so it falls back to -1.
     */
    public static Intent getCallingIntent(Context context, String slug, @Nullable String from, int index, String host) {
        Intent intent = new Intent(context, InfoProductDetail.class);
        intent.putExtra("slug", slug);
        intent.putExtra("extra_from", from);
        intent.putExtra("index", index);
        intent.putExtra("host", host);
        return intent;
    }

    /**
     * Chooses between the ads title and the regular deal title resource.
     */
    @Override
    public void showNavTitle(boolean isAds) {
        setToolbarTitle(isAds ? R.string.nav_title_ads_detail : R.string.nav_title_info_detail);
    }

    /**
     * Forces the options menu to be rebuilt so that it reflects the ads state.
     */
    @Override
    public void showAds() {
        invalidateOptionsMenu();
    }

    public void goToMall() {
        if (TextUtils.isEmpty(mPresenter.mModel.getLocationInfo())) {
            if (mPresenter.mModel.getMallModel() != null) {
                String title = mPresenter.mModel.getMallModel().getTitle();
                if (!TextUtils.isEmpty(title)) {
                    String url = mPresenter.mModel.getMallModel().getUrl();
                    if (!TextUtils.isEmpty(url)) {

                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            url = "http://" + url;
                        }
                        mNavigator.externalWebView(this, url);

                        Bundle bundle = new Bundle();
                        // The mall title and the deal title are joined with no separator.
                        bundle.putString("Mall Title | Deal Title", mPresenter.mModel.getMallModel().getTitle() + mPresenter.mModel.getTitle());
                        // Each flag calls CountryEndpoint.get again. The first true one, in the
                        // order France, Germany, Spain, Italy, Netherlands, United Kingdom, picks
                        // the event suffix. If none is true, no mall event is logged, but
                        // click_in_deal_detail below is still logged.
                        boolean xlangmeng = CountryEndpoint.get(mPreferences).isFrance();
                        boolean deguo = CountryEndpoint.get(mPreferences).isGermany();
                        boolean xibanya =  CountryEndpoint.get(mPreferences).isSpain();
                        boolean yidali =  CountryEndpoint.get(mPreferences).isItaly();
                        boolean haolan =  CountryEndpoint.get(mPreferences).isNetherlands();
                        boolean faguo =  CountryEndpoint.get(mPreferences).isUnitedKingdom();
                        if (null != mEventLogger) {
                            if (xlangmeng) {
                                mEventLogger.logFirebase("click_link_mall", bundle);
                            } else if (deguo) {
                                mEventLogger.logFirebase("click_link_mall_DE", bundle);
                            } else if (xibanya) {
                                mEventLogger.logFirebase("click_link_mall_ES", bundle);
                            } else if (yidali) {
                                mEventLogger.logFirebase("click_link_mall_IT", bundle);
                            } else if (haolan) {
                                mEventLogger.logFirebase("click_link_mall_HL", bundle);
                            } else if (faguo) {
                                mEventLogger.logFirebase("click_link_mall_UK", bundle);
                            }
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("id", "" + mPresenter.mModel.getId());
                            bundle2.putString("category", "商城");
                            mEventLogger.logFirebase("click_in_deal_detail", bundle2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns quietly once the activity is destroyed. With a model present, an author whose
     * withdraw flag is 1 gets a toast instead of a profile, and any other author's profile opens
     * with the avatar view and the "Info Creator" source. Without a model, a generic error toast
     * is shown. getAuthor must not be null here.
     */
    public void showProviderDetail() {
        if (isDestory) {
            return;
        }
        if (mPresenter.mModel != null) {

            if (mPresenter.mModel.getAuthor().getWithdraw() == 1) {

                ToastUtils.showShort(this, getString(R.string.fragment_me_new_text_326));

            } else {

                mNavigator.profile(this, mPresenter.mModel.getAuthor(), binding.imageProviderAvatar, "Info Creator");

                Bundle bundle = new Bundle();
                bundle.putString("Provider name", mPresenter.mModel.getAuthor().getName());
                bundle.putString("Deal Title", mPresenter.mModel.getTitle());
                bundle.putString("Provider ID", String.valueOf(mPresenter.mModel.getAuthor().getId()));
                if (null != mEventLogger) {
                    mEventLogger.logFirebase("click_and_show_provider", bundle);
                }
            }

        } else {
            Toast.makeText(this, getString(R.string.error_general), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logs the tap with a fixed category label, then opens the posting popup built in
     * showPhotoSelectorPopwindow.
     */
    private void onTreasureClick() {
        Bundle bundle2 = new Bundle();
        bundle2.putString("id", "" + mPresenter.mModel.getId());
        bundle2.putString("category", "晒货好物");
        if (null != mEventLogger) {
            mEventLogger.logFirebase("click_in_deal_detail", bundle2);
        }

        showPhotoSelectorPopwindow();
    }

    /**
     * Behaviour depends on the link count. One link opens straight in the external web view,
     * several open the bottom chooser from getShopJump, and none hide the buy button. The click is
     * logged first in every case.
     */
    private void onBuyClick() {
        Bundle bundle2 = new Bundle();
        bundle2.putString("id", "" + mPresenter.mModel.getId());
        bundle2.putString("category", "立即购买");
        if (null != mEventLogger) {
            mEventLogger.logFirebase("click_in_deal_detail", bundle2);
        }

        if (mPresenter.mModel.getLinkList().size() == 1) {
            String link = mPresenter.mModel.getLinkList().get(0).getUrl();
            mNavigator.externalWebView(this, link);
        } else if (mPresenter.mModel.getLinkList().size() > 1) {
            getShopJump(mPresenter.mModel.getLinkList());
        } else {
            binding.viewActionLayout.actionBuyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty stored token counts as logged in, and then the presenter toggles the like.
     * Otherwise the login entry screen opens and nothing is logged.
     */
    private void onLikeClick() {

        if (!mPreferences.getString("token", "").isEmpty()) {


            mPresenter.like();
        } else {
            mNavigator.WXEntry(this);
        }
    }

    /**
     * Logs the tap, then hands the action to the presenter.
     */
    private void onCommentClick() {

        Bundle bundle2 = new Bundle();
        bundle2.putString("id", "" + mPresenter.mModel.getId());
        bundle2.putString("category", "评论");
        if (null != mEventLogger) {
            mEventLogger.logFirebase("click_in_deal_detail", bundle2);
        }

        mPresenter.comment();
    }

    private void onShareClick() {
        InfoModel model = mPresenter.mModel;
        if (model != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("id", "" + model.getId());
            bundle2.putString("category", "分享");
            if (null != mEventLogger) {
                mEventLogger.logFirebase("click_in_deal_detail", bundle2);
            }

            if (!TextUtils.isEmpty(model.getSlug()) && model.getId() != -1) {

                String host = getIntent().getStringExtra("host");
                String infoWebUrlAmz = UrlsHelper.infoWebUrlAmz(host != null ? "https://" + host + "/" : mApiEndpoint.host, model.getSlug());
                ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance
                        (infoWebUrlAmz, model.getTitle(), model.getTitle(), model.getCoverImage(), false);
                shareDialogFragment.show(getSupportFragmentManager(), "dialog");
            }
        }
    }

    /**
     * Only a logged-in user, meaning a non-empty token, can toggle the favourite. The toggle and
     * the click_favorite_button event come after the detail click event. A logged-out user is sent
     * to the login entry screen.
     */
    private void onSaveClick() {
        if (!mPreferences.getString("token", "").isEmpty()) {

            Bundle bundle2 = new Bundle();
            bundle2.putString("id", "" + mPresenter.mModel.getId());
            bundle2.putString("category", "收藏");
            if (null != mEventLogger) {
                mEventLogger.logFirebase("click_in_deal_detail", bundle2);
            }

            mPresenter.toggleFavo();
            trackInfoFavoEvent();
        } else {
            mNavigator.WXEntry(this);
        }
    }

    private void onBackClick() {
        finish();
    }


    /**
     * Every tab handler applies the same pattern. The chosen tab shows its indicator and dark text
     * (#282828), and the other two hide their indicators and use grey (#666666). This one also
     * scrolls to the top and expands the app bar.
     */
    private void onDetailTabClick() {
        binding.ivDetail.setVisibility(View.VISIBLE);
        binding.ivHaowu.setVisibility(View.GONE);
        binding.ivHot.setVisibility(View.GONE);
        binding.tvDetail.setTextColor(Color.parseColor("#282828"));
        binding.tvHaowu.setTextColor(Color.parseColor("#666666"));
        binding.tvHot.setTextColor(Color.parseColor("#666666"));
        binding.layoutScrollView.scrollTo(0, 0);
        binding.appbar.setExpanded(true);
    }

    /**
     * Scrolls to the top of actionLayout, where the recommendation grid begins, and selects the
     * first category in the strip.
     */
    private void onHotTabClick() {
        binding.ivDetail.setVisibility(View.GONE);
        binding.ivHaowu.setVisibility(View.GONE);
        binding.ivHot.setVisibility(View.VISIBLE);
        binding.tvDetail.setTextColor(Color.parseColor("#666666"));
        binding.tvHaowu.setTextColor(Color.parseColor("#666666"));
        binding.tvHot.setTextColor(Color.parseColor("#282828"));
        binding.layoutScrollView.scrollTo(0, binding.actionLayout.getTop());

        if (typeList.size() > 0) {
            adapter.select(typeList.get(0).getType());
        }
    }


    /**
     * Scrolls to the related-items block and selects the last category in the strip.
     */
    private void onHaowuTabClick() {
        binding.ivDetail.setVisibility(View.GONE);
        binding.ivHaowu.setVisibility(View.VISIBLE);
        binding.ivHot.setVisibility(View.GONE);
        binding.tvDetail.setTextColor(Color.parseColor("#666666"));
        binding.tvHaowu.setTextColor(Color.parseColor("#282828"));
        binding.tvHot.setTextColor(Color.parseColor("#666666"));
        binding.layoutScrollView.scrollTo(0, binding.llXghw.getTop());

        if (typeList.size() > 0) {
            adapter.select(typeList.get(typeList.size() - 1).getType());
        }

    }

    /**
     * Read from the "save" preferences, defaulting to "0". Everywhere in this class, the value "5"
     * switches the currency sign to £, and any other value uses €.
     */
    private String mCountryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco is initialised before the layout is inflated.
        Fresco.initialize(this);

        binding = ActivityInfoProductDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mCountryCode = getSharedPreferences("save", Context.MODE_PRIVATE).getString("countryCode", "0");

        // Builds the injection graph with the "id" extra, -1 when absent, and injects this
        // activity. It must run before the mPresenter calls below.
        InfoComponent.Initializer.init(getApplicationComponent(), getActivityModule(), getIntent().getIntExtra("id", -1))
                .inject(this);

        // Attaches this view to the presenter and registers the presenter with the base activity.
        mPresenter.subscribe(this);
        bindPresenter(mPresenter);

        mHost = getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");

        SharedPreferencesImpl mPreferences = new SharedPreferencesImpl(this);
        mToken = mPreferences.getString("token", "");


        // A parcelled model in "extra_info" is placed straight into the presenter, so handlers
        // have data before the network load finishes.
        if (getIntent().hasExtra("extra_info")) {
            mPresenter.mModel = getIntent().getParcelableExtra("extra_info");
        }
        if (getIntent() != null) {
            index = getIntent().getIntExtra("index", 0);
        }

        // Toolbar alpha follows the collapse fraction. For example, a range of 300 and an offset
        // of -150 give 150/300 = 0.5, so alpha is 127. A zero range gives 0/0f, which is NaN, and
        // casting NaN to int yields 0, so the toolbar stays transparent.
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // fade in the toolbar background as the app bar collapses
            int totalScrollRange = appBarLayout.getTotalScrollRange();

            int abs = Math.abs(verticalOffset);
            if (abs <= totalScrollRange) {
                float fraction = abs / (float) totalScrollRange;
                int alpha = (int) (fraction * 255);
                binding.vToolbarLl.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            }
        });

        // isPopShow is always true at this point, so the feedback listener is always registered.
        if (isPopShow) {
            binding.vImgFeedbackRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Cleared before the request, so a second popup is not opened while one is
                    // pending. entrancePop and the dialogs set it back.
                    isPopShow = false;

                    // Runs only when a host is known. The "info_feedback" tag lets onDestroy
                    // cancel the request.
                    if (!TextUtils.isEmpty(mHost)) {
                        ((GetRequest) OkGo.get(mHost + "api/v2/info/feedback")
                                .headers("Accept-Language", LanguageUtil.getLanguageType())
                        ).tag("info_feedback")
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        JSONObject jsonObject = null;
                                        try {
                                            jsonObject = new JSONObject(body);
                                            // A body without a "data" key shows a fixed error
                                            // toast. A body that is not JSON is only printed to
                                            // the log, and no popup appears.
                                            if (jsonObject.has("data")) {
                                                String data = jsonObject.optString("data");
                                                // The list must be assigned before entrancePop,
                                                // because the dialogs the popup opens copy
                                                // mFeedbackBeans.
                                                mFeedbackBeans = new Gson().fromJson(data, new TypeToken<List<FeedbackBean>>() {
                                                }.getType());
                                                entrancePop();
                                            } else {
                                                ToastUtils.showShort(InfoProductDetail.this, "网络访问错误");
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        // Transport errors show the response's message as a toast.
                                        ToastUtils.showShort(InfoProductDetail.this, response.message());

                                    }
                                });
                    }


                }
            });
        }

        // Wires every header, tab and bottom-bar control to its handler. The handlers read
        // mPresenter.mModel at click time, not at registration time.
        binding.textDetailsLocation.setOnClickListener(view -> goToMall());
        binding.layoutDetailsProvider.setOnClickListener(view -> showProviderDetail());
        binding.vImageTreasure.setOnClickListener(view -> onTreasureClick());
        binding.vImgBackLeftRl.setOnClickListener(view -> onBackClick());
        binding.viewActionLayout.actionBuy.setOnClickListener(view -> onBuyClick());
        binding.viewActionLayout.actionLikeLayout.setOnClickListener(view -> onLikeClick());
        binding.viewActionLayout.actionCommentLayout.setOnClickListener(view -> onCommentClick());
        binding.vImgShareRightRl.setOnClickListener(view -> onShareClick());
        binding.viewActionLayout.actionSaveLayout.setOnClickListener(view -> onSaveClick());
        binding.tvDetail.setOnClickListener(view -> onDetailTabClick());
        binding.tvHot.setOnClickListener(view -> onHotTabClick());
        binding.tvHaowu.setOnClickListener(view -> onHaowuTabClick());


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Host and token are re-read on every resume, so a login made in another screen is picked
        // up here.
        mHost = getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");

        SharedPreferencesImpl mPreferences = new SharedPreferencesImpl(this);
        mToken = mPreferences.getString("token", "");

        // hasIn makes the detail load run only on the first resume of this instance.
        if (!hasIn) {
            if (mPresenter != null) {

                // When "extra_from" equals the fixed marker string, the deal is loaded by slug
                // with first argument 3. Otherwise it is loaded by the "id" extra, defaulting to
                // -1, with first argument 1.
                if ("浏览器唤醒APP".equals(getIntent().getStringExtra("extra_from"))) {
                    // Waits for the analytics app-instance id and passes it to the detail request.
                    // The id is replaced by null when it comes back empty or the task fails, so
                    // the load still happens.
                    mEventLogger.getInstance().getAppInstanceId()
                            .addOnCompleteListener(new OnCompleteListener<String>() {
                                @Override
                                public void onComplete(Task<String> task) {
                                    if (task.isSuccessful()) {
                                        String appInstanceId = task.getResult();
                                        if (!TextUtils.isEmpty(appInstanceId)) {
                                            Log.d("AppInstanceId", appInstanceId);
                                            mPresenter.getInfoDetail(3, getIntent().getStringExtra("slug"), appInstanceId, 1);
                                        } else {
                                            Log.d("AppInstanceId", "null");
                                            mPresenter.getInfoDetail(3, getIntent().getStringExtra("slug"), null, 1);
                                        }
                                    } else {
                                        Log.d("AppInstanceId", "onError");
                                        mPresenter.getInfoDetail(3, getIntent().getStringExtra("slug"), null, 1);
                                    }
                                }
                            });

                } else {

                    mEventLogger.getInstance().getAppInstanceId()
                            .addOnCompleteListener(new OnCompleteListener<String>() {
                                @Override
                                public void onComplete(Task<String> task) {
                                    if (task.isSuccessful()) {
                                        String appInstanceId = task.getResult();
                                        if (!TextUtils.isEmpty(appInstanceId)) {
                                            Log.d("AppInstanceId", appInstanceId);
                                            mPresenter.getInfoDetail(1, getIntent().getIntExtra("id", -1), appInstanceId, 1);
                                        } else {
                                            Log.d("AppInstanceId", "null");
                                            mPresenter.getInfoDetail(1, getIntent().getIntExtra("id", -1), null, 1);
                                        }

                                    } else {
                                        Log.d("AppInstanceId", "onError");
                                        mPresenter.getInfoDetail(1, getIntent().getIntExtra("id", -1), null, 1);
                                    }

                                    // Only the id path calls this. It runs after the detail
                                    // request, whichever way the app-instance id lookup ended.
                                    mPresenter.updateUserAction();
                                }
                            });


                }
            }
        }
        // Set even when mPresenter is null, so the load is never retried on a later resume.
        hasIn = true;
        // showMsg is cleared before the post, so one share is posted once.
        if (showMsg) {
            showMsg = false;
            ((PostRequest) ((PostRequest) OkGo.post(mHost + "api/user/forward")
                    .headers("Authorization", mToken))
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
            ).tag("user_forward")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // An empty body is ignored. Otherwise the server's msg is logged and
                            // shown as a toast when it is non-empty.
                            String body = response.body();
                            if (!TextUtils.isEmpty(body)) {
                                Gson gson = new Gson();
                                JingYanInfoBean jingYanInfoBean = gson.fromJson(body, JingYanInfoBean.class);
                                if (!TextUtils.isEmpty(jingYanInfoBean.getMsg())) {
                                    Timber.tag("share_wx").i("onSuccess: %s", jingYanInfoBean.getMsg());
                                    if (!TextUtils.isEmpty(jingYanInfoBean.getMsg())) {
                                        ToastUtils.showShort(InfoProductDetail.this, jingYanInfoBean.getMsg());
                                    } else {
                                        ToastUtils.showShort(InfoProductDetail.this, getString(R.string.fragment_me_new_text_349));
                                    }

                                    showMsg = false;
                                }

                            }
                        }

                    });
        }

    }

    private boolean hasIn;

    @Override
    protected void onStop() {
        super.onStop();

        // Runs on every stop. The presenter persists the favourite state, and the like event is
        // logged only if the presenter reports a change.
        if (mPresenter != null) {
            mPresenter.saveFavo();
            trackInfoLikeEvent();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 9 with RESULT_OK is handled. The new comment count is read from
        // "extra_comment_count", and requireNonNull throws if the result intent carries no extras.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 9:
                    if (mPresenter.mModel != null) {
                        mPresenter.mModel.setCommentCount(Objects.requireNonNull(data.getExtras()).getInt("extra_comment_count"));
                        showCommentCount(mPresenter.mModel.getCommentCount());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Logs one view event per detail load. Ads read the presenter's model and log show_pub_detail.
     * Other deals read the model argument, return early when its type is null, and log both
     * show_deal_detail and click_amazon_deal. Type codes "4", "1", "100" and "7" map to fixed
     * category labels, and any other code adds no category.
     */
    private void trackInfoDetailView(InfoModel model) {
        Bundle bundle = new Bundle();
        if (mPresenter.mModel.isAds()) {
            switch (mPresenter.mModel.getType()) {
                case "4":
                    bundle.putString("category", "广告");
                    break;
                case "1":
                    bundle.putString("category", "普通折扣");
                    break;
                case "100":
                    bundle.putString("category", "亚马逊折扣");
                    break;
                case "7":
                    bundle.putString("category", "主题折扣");
                    break;
                default:
            }

            bundle.putString("id", String.valueOf(mPresenter.mModel.getId()));
            bundle.putString("source", getIntent().getStringExtra("extra_from"));
            if (null != mEventLogger) {
                mEventLogger.logFirebase("show_pub_detail", bundle);
            }
        } else {
            if (model.getType() == null) {
                return;
            }
            switch (model.getType()) {
                case "4":
                    bundle.putString("category", "广告");
                    break;
                case "1":
                    bundle.putString("category", "普通折扣");
                    break;
                case "100":
                    bundle.putString("category", "亚马逊折扣");
                    break;
                case "7":
                    bundle.putString("category", "主题折扣");
                    break;
                default:
            }
            // index is 0 unless the caller passed one, so it is added to the bundle only when
            // meaningful.
            if (index != 0) {
                bundle.putInt("index", index);
            }
            bundle.putString("id", String.valueOf(model.getId()));
            bundle.putString("source", getIntent().getStringExtra("extra_from"));
            if (null != mEventLogger) {
                mEventLogger.logFirebase("show_deal_detail", bundle);
            }

            Bundle bundle2 = new Bundle();
            bundle2.putString("id", String.valueOf(model.getId()));
            bundle2.putString("source", getIntent().getStringExtra("extra_from"));
            if (index != 0) {
                bundle2.putInt("index", index);
            }
            if (null != mEventLogger) {
                mEventLogger.logFirebase("click_amazon_deal", bundle2);
            }
        }
    }


    /**
     * Logs one link tap with the deal id, a caller-supplied category label and the link URL. "" +
     * getUrl() turns a null URL into the text "null".
     */
    public void trackClickLink(LinkModel model, String category) {
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + mPresenter.mModel.getId());
        bundle.putString("category", category);
        bundle.putString("link", "" + model.getUrl());
        if (null != mEventLogger) {
            mEventLogger.logFirebase("click_link_in_deal", bundle);
        }
    }

    /**
     * Does nothing unless the presenter reports that the like state changed during this visit. It
     * logs the status string and "id|title", for example "42|Title", under the country-suffixed
     * event name chosen by the same first-match order as in goToMall.
     */
    private void trackInfoLikeEvent() {

        if (mPresenter.getLikeChanged()) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "info");
            bundle.putString("status", mPresenter.getLikeStatus());
            bundle.putString("info_Detail", mPresenter.mModel.getId() + "|" + mPresenter.mModel.getTitle());

            boolean xlangmeng = CountryEndpoint.get(mPreferences).isFrance();
            boolean deguo = CountryEndpoint.get(mPreferences).isGermany();
            boolean xibanya =  CountryEndpoint.get(mPreferences).isSpain();
            boolean yidali =  CountryEndpoint.get(mPreferences).isItaly();
            boolean haolan =  CountryEndpoint.get(mPreferences).isNetherlands();
            boolean faguo =  CountryEndpoint.get(mPreferences).isUnitedKingdom();
            if (null != mEventLogger) {
                if (xlangmeng) {
                    mEventLogger.logFirebase("click_like_button", bundle);
                } else if (deguo) {
                    mEventLogger.logFirebase("click_like_button_DE", bundle);
                } else if (xibanya) {
                    mEventLogger.logFirebase("click_like_button_ES", bundle);
                } else if (yidali) {
                    mEventLogger.logFirebase("click_like_button_IT", bundle);
                } else if (haolan) {
                    mEventLogger.logFirebase("click_like_button_HL", bundle);
                } else if (faguo) {
                    mEventLogger.logFirebase("click_like_button_UK", bundle);
                }
            }
        }
    }



    /**
     * Returns without logging when the presenter or its model is missing. This can be reached from
     * onSaveClick before the deal has loaded.
     */
    private void trackInfoFavoEvent() {


        if (null == mPresenter) {
            return;
        }
        if (null == mPresenter.mModel) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("info_Detail", mPresenter.mModel.getId() + "|" + mPresenter.mModel.getTitle());
        if (null != mEventLogger) {
            mEventLogger.logFirebase("click_favorite_button", bundle);
        }
    }

    /**
     * Only the first brand label and the first category label are shown. The brand drives the
     * round icon and textLabel1, and the category drives textLabel2. Each tap opens a deal search
     * for that label's title.
     */
    private void setInfoLabelView(View view, InfoModel model) {
        List<InfoLabelModel> brandLabels = new ArrayList<>();
        List<InfoLabelModel> categoryLabels = new ArrayList<>();
        ImageView vHotZkImg = view.findViewById(R.id.vHotZkImg);
        LinearLayout ll = view.findViewById(R.id.ll);
        TextView textLabel1 = view.findViewById(R.id.text_label_1);
        TextView textLabel2 = view.findViewById(R.id.text_label_2);

        // label types 1 and 2 are brands, the others are categories
        for (int i = 0; i < model.getLabels().size(); i++) {
            InfoLabelModel labelModel = model.getLabels().get(i);
            if (labelModel.getType() != 1 && labelModel.getType() != 2) {
                categoryLabels.add(labelModel);
            } else {
                brandLabels.add(labelModel);
            }
        }

        // The brand icon loads through Glide with a circle transform. The same white placeholder
        // is used while loading and on error.
        if (brandLabels.size() > 0) {
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .error(R.drawable.bg_write_5_line_white)
                    .placeholder(R.drawable.bg_write_5_line_white)
                    .priority(Priority.HIGH)
                    .transform(new GlideCircleTransform());
            Glide.with(this)
                    .load("" + brandLabels.get(0).getImageUrl())
                    .thumbnail(0.0625f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .sizeMultiplier(0.5f)
                    .apply(options)
                    .into(vHotZkImg);

            // The brand row appears only for a non-empty title. textLabel2 is made visible here
            // whenever a category label exists, and the block below then hides it again if that
            // category's title is empty.
            if (!TextUtils.isEmpty(brandLabels.get(0).getTitle())) {
                ll.setVisibility(View.VISIBLE);
                if (categoryLabels.size() > 0) {
                    textLabel2.setVisibility(View.VISIBLE);
                } else {
                    textLabel2.setVisibility(View.GONE);
                }
                textLabel1.setText("" + brandLabels.get(0).getTitle());
                ll.setOnClickListener(v -> {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", "" + mPresenter.mModel.getId());
                    bundle2.putString("category", "品牌");
                    if (null != mEventLogger) {
                        mEventLogger.logFirebase("click_in_deal_detail", bundle2);
                    }
                    mNavigator.search(this, getString(R.string.nav_title_info), brandLabels.get(0).getTitle());
                });
            } else {
                ll.setVisibility(View.GONE);
            }
        }

        // The row container ll stays visible only when a brand label exists too, so a deal with
        // only a category shows textLabel2 and hides the brand row.
        if (categoryLabels.size() > 0) {
            if (!TextUtils.isEmpty(categoryLabels.get(0).getTitle())) {
                if (brandLabels.size() > 0) {
                    ll.setVisibility(View.VISIBLE);
                } else {
                    ll.setVisibility(View.GONE);
                }
                textLabel2.setVisibility(View.VISIBLE);
                // The category title is placed into the info_detail_label_des string resource, and
                // the result is parsed as HTML.
                textLabel2.setText(Html.fromHtml(getString(R.string.info_detail_label_des, categoryLabels.get(0).getTitle())));
                textLabel2.setOnClickListener(v -> {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", "" + mPresenter.mModel.getId());
                    bundle2.putString("category", "分类的相关折扣");
                    if (null != mEventLogger) {
                        mEventLogger.logFirebase("click_in_deal_detail", bundle2);
                    }
                    mNavigator.search(this, getString(R.string.nav_title_info), categoryLabels.get(0).getTitle());
                });
            } else {
                textLabel2.setVisibility(View.GONE);
            }
        }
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
    public void showFavoCount(int count) {
        binding.viewActionLayout.actionSaveAccount.setText(String.valueOf(count));
    }

    /**
     * Renders a loaded deal. It returns early once the activity is destroyed or for an id of 0. It
     * builds the category list before setLabelView uses it, then fills the chart, prices, labels,
     * cover, location, brand, links, delivery, end date, description, provider and
     * recommendations. Most fields are read from mPresenter.mModel rather than from the argument.
     */
    @Override
    public void showInfo(InfoModel model) {
        if (isDestory) {
            return;
        }
        //若返回空的对象
        if (model.getId() == 0) {
            return;
        }
        // getHotTypeList must run before setLabelView, further down, because that method builds
        // the strip adapter over typeList.
        if (model.getSimpleProductModels() != null && model.getSimpleProductModels().size() > 0) {
            getHotTypeList(model.getSimpleProductModels());
        }
        // The buy button is shown only when at least one link exists. onBuyClick hides it again if
        // the list later turns out to be empty.
        if (model.getLinkList() != null) {
            if (model.getLinkList().size() > 0) {
                binding.viewActionLayout.actionBuyLayout.setVisibility(View.VISIBLE);
            } else {
                binding.viewActionLayout.actionBuyLayout.setVisibility(View.GONE);
            }
        } else {
            binding.viewActionLayout.actionBuyLayout.setVisibility(View.GONE);
        }

        trackInfoDetailView(model);

        // Cached for the feedback requests.
        detailId = mPresenter.mModel.getId();

        ppId = model.getBrandId();

        // The 30-day button starts selected, and the chart starts with up to 31 points.
        binding.btThirty.setSelected(true);
        binding.btThirty.setTextColor(Color.parseColor("#F7811A"));
        getChart(model.getPriceCurveList(), 31);

        // Each range button disables itself and re-enables the other one, so the active range
        // cannot be re-requested. The 60-day range draws up to 61 points.
        binding.btSixty.setOnClickListener(new NoDoubleClickListener() {

            @Override
            public void onNoDoubleClick(View v) {
                binding.btSixty.setSelected(true);
                binding.btSixty.setClickable(false);
                binding.btThirty.setClickable(true);
                binding.btThirty.setSelected(false);
                binding.btSixty.setTextColor(Color.parseColor("#F7811A"));
                binding.btThirty.setTextColor(Color.parseColor("#BFBFBF"));
                getChart(mPresenter.mModel.getPriceCurveList(), 61);

            }
        });
        binding.btThirty.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                binding.btThirty.setSelected(true);
                binding.btThirty.setClickable(false);
                binding.btSixty.setClickable(true);
                binding.btSixty.setSelected(false);
                binding.btThirty.setTextColor(Color.parseColor("#F7811A"));
                binding.btSixty.setTextColor(Color.parseColor("#BFBFBF"));
                getChart(mPresenter.mModel.getPriceCurveList(), 31);
            }
        });


        Timber.tag(TAG).e("showInfo count = %s", mPresenter.mModel.getViewCount());
        binding.viewActionLayout.actionComment.setText(String.valueOf(mPresenter.mModel.getCommentCount()));
        binding.viewActionLayout.actionSaveAccount.setText(String.valueOf(mPresenter.mModel.getFavoCount()));
        binding.vTitleTipsContentTv.setText(mPresenter.mModel.getTitle());

        // Uses the same "5" rule as everywhere else: £ for "5", € otherwise.
        if (mCountryCode.equals("5")) {
            binding.tvAverage.setText("£" + mPresenter.mModel.getAverage());
        } else {
            binding.tvAverage.setText("€" + mPresenter.mModel.getAverage());
        }

        getPriceShowStatus();

        if (mPresenter.mModel.getNewLabels() != null && !mPresenter.mModel.getNewLabels().equals("")) {
            // Only the first two parts of a "|"-separated label are shown. A trailing "|" leaves
            // the second part empty.
            if (mPresenter.mModel.getNewLabels().contains("|")) {
                String[] split = mPresenter.mModel.getNewLabels().split("\\|", -1);
                binding.textDetailsTipPrime.setText(split[0]);
                binding.textDetailsTipPrime.setVisibility(View.VISIBLE);
                binding.textDetailsTipPrime1.setText(split[1]);
                binding.textDetailsTipPrime1.setVisibility(View.VISIBLE);
            } else {
                binding.textDetailsTipPrime.setText(mPresenter.mModel.getNewLabels());
                binding.textDetailsTipPrime.setVisibility(View.VISIBLE);
                binding.textDetailsTipPrime1.setVisibility(View.GONE);
            }
        } else {
            binding.textDetailsTipPrime.setVisibility(View.GONE);
            binding.textDetailsTipPrime1.setVisibility(View.GONE);
        }

        // Details cover image
        binding.imageInfoCover.setImageUrl(mPresenter.mModel.getCoverImage(), VolleyManager.get().getImageLoader());
        VolleyManager.get().getImageLoader().get(mPresenter.mModel.getCoverImage(),
                new VolleyManager.EmptyImageListener(), 500, 500);

        // Details location
        if (TextUtils.isEmpty(mPresenter.mModel.getLocationInfo()) &&
                (mPresenter.mModel.getMallModel() == null || TextUtils.isEmpty(mPresenter.mModel.getMallModel().getTitle()))) {
            binding.layoutDetailsLocation.setVisibility(View.GONE);
        } else {
            binding.layoutDetailsLocation.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mPresenter.mModel.getLocationInfo())) {
                binding.textDetailsLocation.setText(mPresenter.mModel.getLocationInfo());
            } else {
                binding.textDetailsLocation.setText(mPresenter.mModel.getMallModel().getTitle());
                binding.textDetailsLocation.setTextColor(Color.parseColor("#357cdc"));
            }
        }

        // Details brand
        if (!TextUtils.isEmpty(mPresenter.mModel.getBrandNameFR())) {
            binding.layoutDetailsBrandFr.setVisibility(View.VISIBLE);
            binding.textDetailsBrandFr.setText(mPresenter.mModel.getBrandNameFR());
        } else {
            binding.layoutDetailsBrandFr.setVisibility(View.GONE);
        }

        // Details link
        if (CollectionUtils.isNotEmpty(mPresenter.mModel.getLinkList())) {
            final List<LinkModel> linkModels = mPresenter.mModel.getLinkList();

            binding.layoutDetailsLink.setVisibility(View.VISIBLE);
            ArrayAdapter<LinkModel> adapter = new ArrayAdapter<>(this, R.layout.item_link_list, R.id.text_link_description, linkModels);
            binding.listLink.setAdapter(adapter);
            setListViewHeightBasedOnChildren();
            // Tap handling: one fixed download URL sets Constants.toGz and closes the screen
            // before any tracking. A link with "searchKey" and category article, deal or treasure
            // opens the matching search. Every other link, including a search link with an unknown
            // or missing category, goes to urlJumpPage. All taps except the fixed URL are tracked.
            binding.listLink.setOnItemClickListener((parent, view, position, id) -> {
                LinkModel linkModel = linkModels.get(position);
                if (linkModel != null) {
                    String link = linkModel.getUrl() + "";
                    boolean searched = false;
                    Timber.tag(TAG).e("link = %s", linkModel.getUrl());
                    if (link.equals("https://www.ecentime.com/download?module=guanzhu")) {
                        Constants.toGz = true;
                        finish();
                        return;
                    } else if (link.contains("searchKey")) {
                        String searchKeyWord = UrlUtils.getQueryString(link, "searchKey");
                        String category = UrlUtils.getQueryParameter(link, "category");
                        if (!TextUtils.isEmpty(searchKeyWord)) {
                            switch (category == null ? "" : category) {
                                case "article":
                                    mNavigator.search(this, getString(R.string.nav_title_article), searchKeyWord);
                                    searched = true;
                                    break;
                                case "deal":
                                    mNavigator.search(this, getString(R.string.nav_title_info), searchKeyWord);
                                    searched = true;
                                    break;
                                case "treasure":
                                    mNavigator.search(this, getString(R.string.nav_title_treasure), searchKeyWord);
                                    searched = true;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    if (!searched) {
                        urlJumpPage(link);
                    }
                    trackClickLink(linkModel, "相关链接");

                }
            });

        } else {
            binding.layoutDetailsLink.setVisibility(View.GONE);
        }

        // Details delivery
        if (!TextUtils.isEmpty(mPresenter.mModel.getDeliveryInfo())) {
            binding.layoutDetailsDelivery.setVisibility(View.VISIBLE);
            if (mPresenter.mModel.getDeliveryInfo().contains("|")) {
                String delivery = mPresenter.mModel.getDeliveryInfo().replace("|", "\n");
                binding.textDetailsDelivery.setText(delivery);
            } else {
                binding.textDetailsDelivery.setText(mPresenter.mModel.getDeliveryInfo());
            }
        } else {
            binding.layoutDetailsDelivery.setVisibility(View.GONE);
        }

        // Details end date
        if (mPresenter.mModel.isAds() ||
                mPresenter.mModel.getEndTime() == 0) {
            binding.layoutDetailsEndDate.setVisibility(View.GONE);
        } else {
            binding.layoutDetailsEndDate.setVisibility(View.VISIBLE);
            binding.textDetailsEndDate.setText(DateUtil.getDateTime(this, mPresenter.mModel.getEndTime(), true, false));
        }


        // Details description
        webDetailsDescription(model);

        // Details provider
        UserModel userModel = mPresenter.mModel.getAuthor();
        if (userModel != null) {
            if (!TextUtils.isEmpty(userModel.getId())) {
                binding.layoutDetailsProvider.setVisibility(View.VISIBLE);
                binding.textDetailsProviderName.setText(userModel.getName());
            } else {
                binding.layoutDetailsProvider.setVisibility(View.GONE);
            }
        } else {
            binding.layoutDetailsProvider.setVisibility(View.GONE);
        }

        // Details reco
        if (CollectionUtils.isNotEmpty(mPresenter.mModel.getSimpleProductModels())) {
            binding.actionLayout.setVisibility(View.VISIBLE);
            binding.rvInfoReco.setVisibility(View.VISIBLE);
            binding.rvInfoReco.setNestedScrollingEnabled(false);
            binding.rvInfoReco.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            int space = getResources().getDimensionPixelSize(R.dimen.dp_4);
            binding.rvInfoReco.addItemDecoration(new GridSpacingItemDecoration(space));
            // The grid adapter receives the deal's id, title, delivery, end time, HTML
            // description, tips and mall opening value, which it forwards when an item is opened.
            InfoRecoRVAdapter adapter = new InfoRecoRVAdapter(this, null, mPresenter.mModel.getSimpleProductModels(),
                    mNavigator, mEventLogger, mCountryCode, "" + mPresenter.mModel.getId(), mPreferences, model.getTitle(),
                    model.getDeliveryInfo(), "" + mPresenter.mModel.getEndTime(), "" + mPresenter.mModel.getInfoDescriptionHtml(),
                    model.getTipList(), model.getMallModel() == null ? 0 : model.getMallModel().getOpenAt(), 0);

            adapter.setId("" + mPresenter.mModel.getId());

            binding.rvInfoReco.setAdapter(adapter);
            havehot = true;
        } else {
            havehot = false;
            binding.actionLayout.setVisibility(View.GONE);
            binding.rvInfoReco.setVisibility(View.GONE);
        }

        setLabelView();

        // The bottom action bar stays hidden until the first full render reaches this point.
        binding.viewActionLayout.actionLike.setText(String.valueOf(model.getLikeNumber()));
        binding.viewActionLayout.actionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Finishes showInfo. It shows the label container only when the deal's country equals the
     * current country code, starts the related-items load for a known brand, builds the shared
     * category strip, and installs the scroll listener that keeps the strip, tabs and bottom bar
     * in step with the scroll position.
     */
    private void setLabelView() {
        if (CollectionUtils.isNotEmpty(mPresenter.mModel.getLabels())) {
            if (mPresenter.mModel.getCountry() == CountryEndpoint.get(mPreferences).getCountryCode()) {
                binding.viewInfoLabelContainer.llParent.setVisibility(View.VISIBLE);
                setInfoLabelView(binding.viewInfoLabelContainer.llParent, mPresenter.mModel);
            } else {
                binding.viewInfoLabelContainer.llParent.setVisibility(View.GONE);
            }
        } else {
            binding.viewInfoLabelContainer.llParent.setVisibility(View.GONE);
        }

        if (ppId != 0) {
            initXghw();
        }

        // Built over the live typeList, so the entries getHotTypeList added, and its later status
        // changes, show up here without copying.
        adapter = new InfoDetialHotSlab(R.layout.item_info_hot, typeList, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.slDp.setLayoutManager(layoutManager);
        binding.slDp.setAdapter(adapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.slTrueDp.setLayoutManager(layoutManager2);
        binding.slTrueDp.setAdapter(adapter);

        // Runs on every scroll step. In order, it updates the top tab bar, the sticky category
        // strip, the highlighted tab, and finally the bottom action bar, which hides at the very
        // end of the content.
        binding.layoutScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 0) {
                if (scrollY > maxhd) {
                    maxhd = scrollY;
                }
                // havehaowu can become true here once the related-items adapter has items, even if
                // the load callback has not run yet.
                if (zkHaoWuAdapter != null && zkHaoWuAdapter.getItemCount() > 0) {
                    havehaowu = true;
                }

                // The tab bar appears after any downward scroll and hides back at the top. When
                // both sections are missing it stays hidden. When only one is missing, that tab's
                // container is removed.
                if (havehaowu) {
                    if (havehot) {
                        binding.rvTop.setVisibility(View.VISIBLE);
                    } else {
                        binding.rvTop.setVisibility(View.VISIBLE);
                        binding.rlHot.setVisibility(View.GONE);
                    }
                } else {
                    if (havehot) {
                        binding.rvTop.setVisibility(View.VISIBLE);
                        binding.rlHaowu.setVisibility(View.GONE);
                    } else {
                        binding.rvTop.setVisibility(View.GONE);
                    }
                }

            } else {
                binding.rvTop.setVisibility(View.GONE);
            }

            // The strip is sticky only with two or more categories, and only while scrollY lies
            // between actionLayout and the label container. Offsets turn item counts into pixels
            // as count / 2 rows × 700 px, using integer division. For example, with actionLayout
            // at 1000 and A{num 4, top 0}, B{num 2, top 4}, A is selected below 1000 + 2 × 700 =
            // 2400, and B is selected above 2400.
            if (typeList.size() > 1) {
                if (scrollY > binding.actionLayout.getTop() && scrollY < binding.viewInfoLabelContainer.llParent.getTop()) {
                    binding.llTrueType.setVisibility(View.VISIBLE);
                    for (int i = 0; i < typeList.size(); i++) {
                        if (typeList.get(i).getTop() == 0) {
                            // The first group, whose top is 0, is selected anywhere above the end
                            // of its own rows.
                            if (scrollY < binding.actionLayout.getTop() + typeList.get(i).getNum() / 2 * 700) {
                                adapter.select(typeList.get(i).getType());
                            }
                        } else if (i == typeList.size() - 1) {
                            // The last group has no lower bound: it is selected anywhere past its
                            // start.
                            if (binding.actionLayout.getTop() + typeList.get(i).getTop() / 2 * 700 < scrollY) {
                                adapter.select(typeList.get(i).getType());
                            }
                        } else {
                            // A middle group is selected between its start row and the start row
                            // of the group after it.
                            if (binding.actionLayout.getTop() + typeList.get(i).getTop() / 2 * 700 < scrollY && scrollY < binding.actionLayout.getTop() + (typeList.get(i).getNum() + typeList.get(i).getTop()) / 2 * 700) {
                                adapter.select(typeList.get(i).getType());
                            }
                        }
                    }
                } else {
                    binding.llTrueType.setVisibility(View.GONE);
                }
            } else {
                binding.llTrueType.setVisibility(View.GONE);
            }

            // With both sections present, there are three bands: above actionLayout is detail,
            // from actionLayout up to llXghw is hot, and below llXghw is haowu. A scrollY exactly
            // equal to llXghw's top matches no band, so the highlight stays as it was.
            if (havehot && havehaowu) {
                if (scrollY > 0 && scrollY < binding.actionLayout.getTop()) {
                    binding.ivDetail.setVisibility(View.VISIBLE);
                    binding.ivHaowu.setVisibility(View.GONE);
                    binding.ivHot.setVisibility(View.GONE);
                    binding.tvDetail.setTextColor(Color.parseColor("#282828"));
                    binding.tvHaowu.setTextColor(Color.parseColor("#666666"));
                    binding.tvHot.setTextColor(Color.parseColor("#666666"));
                } else if (scrollY >= binding.actionLayout.getTop() && scrollY < binding.llXghw.getTop()) {
                    binding.ivDetail.setVisibility(View.GONE);
                    binding.ivHaowu.setVisibility(View.GONE);
                    binding.ivHot.setVisibility(View.VISIBLE);
                    binding.tvDetail.setTextColor(Color.parseColor("#666666"));
                    binding.tvHaowu.setTextColor(Color.parseColor("#666666"));
                    binding.tvHot.setTextColor(Color.parseColor("#282828"));
                } else if (scrollY > binding.llXghw.getTop()) {
                    binding.ivDetail.setVisibility(View.GONE);
                    binding.ivHaowu.setVisibility(View.VISIBLE);
                    binding.ivHot.setVisibility(View.GONE);
                    binding.tvDetail.setTextColor(Color.parseColor("#666666"));
                    binding.tvHaowu.setTextColor(Color.parseColor("#282828"));
                    binding.tvHot.setTextColor(Color.parseColor("#666666"));
                }
            } else {
                if (havehaowu) {
                    if (scrollY > 0 && scrollY < binding.llXghw.getTop()) {
                        binding.ivDetail.setVisibility(View.VISIBLE);
                        binding.ivHaowu.setVisibility(View.GONE);
                        binding.ivHot.setVisibility(View.GONE);
                        binding.tvDetail.setTextColor(Color.parseColor("#282828"));
                        binding.tvHaowu.setTextColor(Color.parseColor("#666666"));
                        binding.tvHot.setTextColor(Color.parseColor("#666666"));
                    } else if (scrollY > binding.llXghw.getTop()) {
                        binding.ivDetail.setVisibility(View.GONE);
                        binding.ivHaowu.setVisibility(View.VISIBLE);
                        binding.ivHot.setVisibility(View.GONE);
                        binding.tvDetail.setTextColor(Color.parseColor("#666666"));
                        binding.tvHaowu.setTextColor(Color.parseColor("#282828"));
                        binding.tvHot.setTextColor(Color.parseColor("#666666"));
                    }
                } else {
                    if (havehot) {
                        if (scrollY > 0 && scrollY < binding.actionLayout.getTop()) {
                            binding.ivDetail.setVisibility(View.VISIBLE);
                            binding.ivHaowu.setVisibility(View.GONE);
                            binding.ivHot.setVisibility(View.GONE);
                            binding.tvDetail.setTextColor(Color.parseColor("#282828"));
                            binding.tvHaowu.setTextColor(Color.parseColor("#666666"));
                            binding.tvHot.setTextColor(Color.parseColor("#666666"));
                        } else if (scrollY >= binding.actionLayout.getTop()) {
                            binding.ivDetail.setVisibility(View.GONE);
                            binding.ivHaowu.setVisibility(View.GONE);
                            binding.ivHot.setVisibility(View.VISIBLE);
                            binding.tvDetail.setTextColor(Color.parseColor("#666666"));
                            binding.tvHaowu.setTextColor(Color.parseColor("#666666"));
                            binding.tvHot.setTextColor(Color.parseColor("#282828"));
                        }
                    }
                }
            }

            // Equal only at the exact bottom, where the scroll offset is the child height minus
            // the viewport height. The action bar then hides and reappears as soon as the user
            // scrolls up.
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                binding.viewActionLayout.actionLayout.setVisibility(View.GONE);
            } else {
                binding.viewActionLayout.actionLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The priceShow mode sets the header. 0 adds a struck-through original price, 1 adds a label
     * followed by a struck-through average price, and 2 hides the second line. Any other value
     * leaves both views as they were. Price strings must parse as doubles. Values above 10000 are
     * cut to an int and formatted by Utils.intChange2Str; for example, 12345.67 becomes 12345
     * before formatting.
     */
    private void getPriceShowStatus() {
        if (mPresenter.mModel.getPriceShow() == 0) {
            if (mCountryCode.equals("5")) {
                if (Double.parseDouble(mPresenter.mModel.getPrice()) > 10000) {
                    int price = (int) Double.parseDouble(mPresenter.mModel.getPrice());
                    binding.textDetailsTitle.setText("£ " + Utils.intChange2Str(price));
                } else {
                    binding.textDetailsTitle.setText("£ " + mPresenter.mModel.getPrice());
                }

                if (Double.parseDouble(mPresenter.mModel.getOriginalPrice()) > 10000) {
                    int originalPrice = (int) Double.parseDouble(mPresenter.mModel.getOriginalPrice());
                    SpannableString sb = new SpannableString("£ " + Utils.intChange2Str(originalPrice));
                    StrikethroughSpan strikeSpan = new StrikethroughSpan();
                    // The strike covers the whole text, including the currency sign.
                    sb.setSpan(strikeSpan, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.textDetailsTitle2.setText(sb);
                } else {
                    SpannableString sb = new SpannableString("£ " + mPresenter.mModel.getOriginalPrice());
                    StrikethroughSpan strikeSpan = new StrikethroughSpan();
                    sb.setSpan(strikeSpan, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.textDetailsTitle2.setText(sb);
                }
            } else {
                if (Double.parseDouble(mPresenter.mModel.getPrice()) > 10000) {
                    int price = (int) Double.parseDouble(mPresenter.mModel.getPrice());
                    binding.textDetailsTitle.setText("€ " + Utils.intChange2Str(price));
                } else {
                    binding.textDetailsTitle.setText("€ " + mPresenter.mModel.getPrice());
                }

                if (Double.parseDouble(mPresenter.mModel.getOriginalPrice()) > 10000) {
                    int originalPrice = (int) Double.parseDouble(mPresenter.mModel.getOriginalPrice());
                    SpannableString sb = new SpannableString("€ " + Utils.intChange2Str(originalPrice));
                    StrikethroughSpan strikeSpan = new StrikethroughSpan();
                    sb.setSpan(strikeSpan, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.textDetailsTitle2.setText(sb);
                } else {
                    SpannableString sb = new SpannableString("€ " + mPresenter.mModel.getOriginalPrice());
                    StrikethroughSpan strikeSpan = new StrikethroughSpan();
                    sb.setSpan(strikeSpan, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.textDetailsTitle2.setText(sb);
                }
            }
            binding.textDetailsTitle2.setVisibility(View.VISIBLE);
        } else if (mPresenter.mModel.getPriceShow() == 1) {
            if (mCountryCode.equals("5")) {
                if (Double.parseDouble(mPresenter.mModel.getPrice()) > 10000) {
                    int price = (int) Double.parseDouble(mPresenter.mModel.getPrice());
                    binding.textDetailsTitle.setText("£ " + Utils.intChange2Str(price));
                } else {
                    binding.textDetailsTitle.setText("£ " + mPresenter.mModel.getPrice());
                }

                if (Double.parseDouble(mPresenter.mModel.getAverage()) > 10000) {
                    int averagePrice = (int) Double.parseDouble(mPresenter.mModel.getAverage());
                    SpannableString sb = new SpannableString(getString(R.string.fragment_me_new_text_428) + "£ " + Utils.intChange2Str(averagePrice));
                    StrikethroughSpan strikeSpan = new StrikethroughSpan();
                    // The strike starts at character index 2, so the first two characters of the
                    // label resource stay unstruck.
                    sb.setSpan(strikeSpan, 2, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.textDetailsTitle2.setText(sb);
                } else {
                    SpannableString sb = new SpannableString(getString(R.string.fragment_me_new_text_428) + "£ " + mPresenter.mModel.getAverage());
                    StrikethroughSpan strikeSpan = new StrikethroughSpan();
                    sb.setSpan(strikeSpan, 2, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.textDetailsTitle2.setText(sb);
                }
            } else {
                if (Double.parseDouble(mPresenter.mModel.getPrice()) > 10000) {
                    int price = (int) Double.parseDouble(mPresenter.mModel.getPrice());
                    binding.textDetailsTitle.setText("€ " + Utils.intChange2Str(price));
                } else {
                    binding.textDetailsTitle.setText("€ " + mPresenter.mModel.getPrice());
                }

                if (Double.parseDouble(mPresenter.mModel.getAverage()) > 10000) {
                    int averagePrice = (int) Double.parseDouble(mPresenter.mModel.getAverage());
                    SpannableString sb = new SpannableString(getString(R.string.fragment_me_new_text_428) + "€ " + Utils.intChange2Str(averagePrice));
                    StrikethroughSpan strikeSpan = new StrikethroughSpan();
                    sb.setSpan(strikeSpan, 2, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.textDetailsTitle2.setText(sb);
                } else {
                    SpannableString sb = new SpannableString(getString(R.string.fragment_me_new_text_428) + "€ " + mPresenter.mModel.getAverage());
                    StrikethroughSpan strikeSpan = new StrikethroughSpan();
                    sb.setSpan(strikeSpan, 2, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.textDetailsTitle2.setText(sb);
                }
            }
            binding.textDetailsTitle2.setVisibility(View.VISIBLE);
        } else if (mPresenter.mModel.getPriceShow() == 2) {
            if (mCountryCode.equals("5")) {
                if (Double.parseDouble(mPresenter.mModel.getPrice()) > 10000) {
                    int price = (int) Double.parseDouble(mPresenter.mModel.getPrice());
                    binding.textDetailsTitle.setText("£ " + Utils.intChange2Str(price));
                } else {
                    binding.textDetailsTitle.setText("£ " + mPresenter.mModel.getPrice());
                }
            } else {
                if (Double.parseDouble(mPresenter.mModel.getPrice()) > 10000) {
                    int price = (int) Double.parseDouble(mPresenter.mModel.getPrice());
                    binding.textDetailsTitle.setText("€ " + Utils.intChange2Str(price));
                } else {
                    binding.textDetailsTitle.setText("€ " + mPresenter.mModel.getPrice());
                }
            }
            // Mode 2 shows only the current price.
            binding.textDetailsTitle2.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the HTML description in the WebView and sends every link tap in it to native
     * screens, through WebViewClient below, instead of letting the WebView navigate.
     */
    private void webDetailsDescription(InfoModel model) {
        WebSettings settings = binding.textDetailsDescription.getSettings();
        // JavaScript and DOM storage are on. Caching is off, so each load renders fresh. Overview
        // mode with a wide viewport fits the content to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDatabaseEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        settings.setUseWideViewPort(true);
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadsImagesAutomatically(true);

        // Hardware layers are used above API 27 (O_MR1), and no layer below that.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O_MR1) {
            binding.textDetailsDescription.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            binding.textDetailsDescription.setLayerType(View.LAYER_TYPE_NONE, null);
        }

        // Nothing is loaded when the description is empty. Otherwise the HTML is wrapped in a page
        // with UTF-8, a device-width viewport, images capped at 100% width, centred table cells
        // and grey 14px body text. The base URL is null.
        if (!TextUtils.isEmpty(mPresenter.mModel.getInfoDescriptionHtml())) {
            StringBuilder htmlContent = new StringBuilder();
            htmlContent.append("<!DOCTYPE doctype html>" + "<html>" +
                    "<head>" +
                    "<meta charset=\"utf-8\">" +
                    "<meta content=\"IE=edge\" http-equiv=\"X-UA-Compatible\">" +
                    "<meta content=\"width=device-width, initial-scale=1\" name=\"viewport\">" +
                    // 设置图片自适应
                    "<style>img {max-width: 100%;height:auto} table tr>td{text-align: center;height: 44px;word-break: break-all;}</style>" +
                    "<style>body {color: #666666;font-size: 14px;line-height: 1.5;letter-spacing: 2px}</style>"
                    + "</meta>" + "</meta>" + "</meta>" + "</head>");
            htmlContent.append(model.getInfoDescriptionHtml() + "</html>");
            binding.textDetailsDescription.loadDataWithBaseURL(null, htmlContent.toString(), "text/html; charset=UTF-8", null, null);
        }
        // The client is installed even when no HTML was loaded.
        binding.textDetailsDescription.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                // After the load, the WebView's layout parameters are set to full width and
                // content height. This assumes the parent is a RelativeLayout.
                view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT));

            }

            // Parses one query parameter as an int. Integer.parseInt throws when the parameter is
            // missing or not numeric, so callers use it only after a contains check for the key.
            private int getId(String id, String url) {
                String param = UrlUtils.getQueryParameter(url, id);
                return Integer.parseInt(param);
            }


            // Branch order decides where a link goes: searchKey, articleid, deal, topicid,
            // offline, treasure, resale, epidemic, publicTestin, testin/, and finally the in-app
            // web page. For example, a URL containing both "deal" and "topicid" takes the deal
            // branch.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Guards against the base-class navigator not being set when a link is tapped.
                if (mNavigator == null)
                    mNavigator = new Navigator();
                if (url.contains("searchKey")) {
                    String decodeUrl;
                    try {
                        // A malformed percent escape makes decode throw. The link is then
                        // consumed, and nothing opens.
                        decodeUrl = URLDecoder.decode(url, StandardCharsets.UTF_8);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        return true;
                    }

                    String searchKeyword = getSearchKeyWord(decodeUrl, "searchKey");

                    String category = getSearchKeyWord(decodeUrl, "category");
                    if (category == null) {
                        category = "";
                    }
                    // The category is matched by substring. An unmatched category opens nothing,
                    // but the tap is still consumed.
                    if (category.contains("article")) {
                        mNavigator.search(InfoProductDetail.this, getString(R.string.nav_title_article), searchKeyword);
                    } else if (category.contains("deal")) {
                        mNavigator.search(InfoProductDetail.this, getString(R.string.nav_title_info), searchKeyword);
                    } else if (category.contains("treasure")) {
                        mNavigator.search(InfoProductDetail.this, getString(R.string.nav_title_treasure), searchKeyword);
                    }
                } else if (url.contains("articleid")) {
                    int articleId = getId("articleid", url);
                    mNavigator.article(InfoProductDetail.this, articleId, null, null, null);
                } else if (url.contains("deal")) {
                    if (url.contains("dealid")) {
                        int dealId = getId("dealid", url);
                        if (url.contains("deal/topic")) {
                            mNavigator.infoBaicai(InfoProductDetail.this, dealId, "首页banner", 0, null);
                        } else {
                            mNavigator.info(InfoProductDetail.this, dealId, "首页banner", 0, null);
                        }
                    } else {
                        if (url.contains("deal/")) {
                            int dealIndex = url.indexOf("deal/") + "deal/".length();
                            String slug = url.substring(dealIndex);
                            mNavigator.info(InfoProductDetail.this, slug, "首页banner", 0, null);
                        } else {
                            mNavigator.externalWebView(InfoProductDetail.this, url);
                        }
                    }
                } else if (url.contains("topicid")) {
                    int topicId = getId("topicid", url);
                    Bundle bundle = new Bundle();
                    bundle.putString("Type", "deal link");
                    if (null != mEventLogger) {
                        mEventLogger.logFirebase("click_topic_tag", bundle);
                    }
                    mNavigator.topic(InfoProductDetail.this, topicId, null);
                } else if (url.contains("offline")) {
                    finish();
                } else if (url.contains("treasure")) {
                    String result = null;
                    if (url.contains("treasure_article=")) {
                        result = url.split("treasure_article=")[1];
                    } else if (url.contains("treasuresid")) {
                        result = url.split("treasuresid=")[1];
                    } else if (url.contains("treasure_article")) {
                        result = url.split("treasure_article")[1];
                    } else if (url.contains("treasures/")) {
                        result = url.split("treasures/")[1];
                    }
                    if (result != null) {
                        mNavigator.treasure(InfoProductDetail.this, Integer.parseInt(result.split("[?&#/]")[0]), "社区好物列表", null);
                    } else {
                        mNavigator.externalWebView(InfoProductDetail.this, url);
                    }
                } else if (url.contains("resale")) {
                    String content = url;
                    String[] split = content.split("resale/");
                    // "resale/" with a numeric id after it opens that listing. Otherwise home is
                    // restarted as a new task with the link, and this screen closes.
                    if (url.contains("resaleid=")) {
                        // The resaleid query parameter wins over a path id.
                        mNavigator.secondhand(InfoProductDetail.this, getId("resaleid", url), "deal", null);
                    } else if (split.length >= 2 && TextUtils.isDigitsOnly(split[1])) {
                        String resaleIndex = split[1];
                        mNavigator.secondhand(InfoProductDetail.this, Integer.parseInt(resaleIndex), "deal", null);
                    } else {
                        intent = new Intent(InfoProductDetail.this, HomeActivity.class);
                        intent.putExtra("link", url);
                        intent.putExtra("source", "deal");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                } else if (url.contains("epidemic")) {
                    mNavigator.externalWebView(InfoProductDetail.this, url);
                } else if (url.contains("publicTestin")) {
                    if (!url.contains("myTestin")) {
                        intent = new Intent(InfoProductDetail.this, PublicTestActivity.class);
                        startActivity(intent);
                    } else {
                        if (!new SharedPreferencesImpl(InfoProductDetail.this).getString("token", "").isEmpty()) {
                            intent = new Intent();
                            intent.setClass(InfoProductDetail.this, PublicTestMyTestActivity.class);
                            startActivity(intent);
                        } else {
                            Navigator navigator = new Navigator();
                            navigator.WXEntry(InfoProductDetail.this);
                        }

                    }
                } else if (url.contains("testin/")) {
                    // The id is the text between the first "testin/" and the next "testin/", if
                    // any. It opens through an ARouter path with type "1".
                    String[] split = url.split("testin/", -1);
                    String testId = split[1];
                    ARouter.getInstance()
                            .build("/app/public/test/PublicTestDetailsActivity")
                            .withString("id", String.valueOf(testId))
                            .withString("type", "1")
                            .navigation();
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("category", "热门单品");
                    boolean xlangmeng = CountryEndpoint.get(mPreferences).isFrance();
                    boolean deguo = CountryEndpoint.get(mPreferences).isGermany();
                    boolean xibanya =  CountryEndpoint.get(mPreferences).isSpain();
                    boolean yidali =  CountryEndpoint.get(mPreferences).isItaly();
                    boolean haolan =  CountryEndpoint.get(mPreferences).isNetherlands();
                    boolean faguo =  CountryEndpoint.get(mPreferences).isUnitedKingdom();
                    if (null != mEventLogger) {
                        if (xlangmeng) {
                            mEventLogger.logFirebase("click_hot_product", bundle1);
                        } else if (deguo) {
                            mEventLogger.logFirebase("click_hot_product_DE", bundle1);
                        } else if (xibanya) {
                            mEventLogger.logFirebase("click_hot_product_ES", bundle1);
                        } else if (yidali) {
                            mEventLogger.logFirebase("click_hot_product_IT", bundle1);
                        } else if (haolan) {
                            mEventLogger.logFirebase("click_hot_product_HL", bundle1);
                        } else if (faguo) {
                            mEventLogger.logFirebase("click_hot_product_UK", bundle1);
                        }
                    }
                    intent = new Intent(InfoProductDetail.this, DiscountWebActivity.class);
                    intent.putExtra("link", url);
                    intent.putExtra("title", model.getTitle());
                    intent.putExtra("DeliveryInfo", model.getDeliveryInfo());
                    intent.putExtra("EndTime", "" + mPresenter.mModel.getEndTime());
                    intent.putExtra("infoDescriptionHtml", "" + mPresenter.mModel.getInfoDescriptionHtml());
                    intent.putStringArrayListExtra("TipList", model.getTipList());
                    intent.putExtra("isShowBtn", false);
                    startActivity(intent);
                }
                // Always true, so the WebView itself never navigates away from the description.
                return true;
            }
        });
    }

    private void urlJumpPage(String url) {
        if (url.contains("articleid")) {
            String param = UrlUtils.getQueryParameter(url, "articleid");
            if (!TextUtils.isEmpty(param))
                mNavigator.article(InfoProductDetail.this, Integer.parseInt(param), null, "Info Link", null);
        } else if (url.contains("deal")) {
            if (url.contains("dealid")) {
                Timber.tag(TAG).e("url.contains(UrlUtils.DEAL_ID");
                String param = UrlUtils.getQueryParameter(url, "dealid");
                Timber.tag(TAG).e("param = %s", param);
                if (!TextUtils.isEmpty(param)) {
                    if (url.contains("deal/topic")) {
                        mNavigator.infoBaicai(InfoProductDetail.this, Integer.parseInt(param), "Info Link", 0, null);
                    } else {
                        mNavigator.info(InfoProductDetail.this, Integer.parseInt(param), "Info Link", 0, null);
                    }
                }
            } else {
                if (url.contains("deal/")) {
                    int dealIndex = url.indexOf("deal/") + "deal/".length();
                    String slug = url.substring(dealIndex);
                    mNavigator.info(InfoProductDetail.this, slug, "Info Link", 0, null);
                } else {
                    mNavigator.externalWebView(InfoProductDetail.this, url);
                }
            }
        } else if (url.contains("topicid")) {
            String param = UrlUtils.getQueryParameter(url, "topicid");
            if (!TextUtils.isEmpty(param)) {
                Bundle bundle = new Bundle();
                bundle.putString("Type", "deal link");
                if (null != mEventLogger) {
                    mEventLogger.logFirebase("click_topic_tag", bundle);
                }
                mNavigator.topic(InfoProductDetail.this, Integer.parseInt(param), "Info Link");
            }
        } else {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }

            mNavigator.externalWebView(InfoProductDetail.this, url);
        }
    }

    @Override
    public void showLikeCount(int count) {
        binding.viewActionLayout.actionLike.setText(String.valueOf(count));
    }

    @Override
    public void showCommentCount(int count) {
        binding.viewActionLayout.actionComment.setText(String.valueOf(count));
    }

    @Override
    public void showViewCount(int count) {
        Timber.tag(TAG).e("showViewCount count = %s", mPresenter.mModel.getViewCount());
    }

    /**
     * Both states show the saved icon. true plays the save animation, and false jumps straight to
     * the final frame, for example when restoring an already-saved state.
     */
    @Override
    public void showFavo(boolean favoStatus) {

        if (favoStatus) {
            binding.viewActionLayout.animationViewSave.playAnimation();
        } else {
            binding.viewActionLayout.animationViewSave.setProgress(1f);
        }
        binding.viewActionLayout.actionSave.setImageDrawable(getResources().getDrawable(R.mipmap.collected));
    }

    /**
     * Cancels any running animation and rewinds it to frame 0 before swapping back to the unsaved
     * icon.
     */
    @Override
    public void showUnFavo() {

        binding.viewActionLayout.animationViewSave.cancelAnimation();
        binding.viewActionLayout.animationViewSave.setProgress(0f);
        binding.viewActionLayout.actionSave.setImageDrawable(getResources().getDrawable(R.mipmap.resale_collect_icon));
    }

    /**
     * true plays the animation and posts to api/user/like, showing the server's message when there
     * is one. false jumps to the final frame without a request. The liked icon is set in both
     * cases.
     */
    @Override
    public void showLike(boolean likeStatus) {
        binding.viewActionLayout.actionLikeImg.setImageResource(R.mipmap.liked);

        if (!likeStatus) {
            binding.viewActionLayout.animationView.setProgress(1f);
        } else {
            binding.viewActionLayout.animationView.playAnimation();
        }

        //点击赞接口
        if (likeStatus) {
            ((PostRequest) ((PostRequest) OkGo.post(mHost + "api/user/like")
                    .tag("info_productfeed_id_type")
                    .headers("Accept-Language", LanguageUtil.getLanguageType()))
                    .headers("Authorization", mToken))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            if (!TextUtils.isEmpty(body)) {
                                Gson gson = new Gson();
                                JingYanInfoBean jingYanInfoBean = gson.fromJson(body, JingYanInfoBean.class);
                                if (!TextUtils.isEmpty(jingYanInfoBean.getMsg())) {
                                    ToastUtils.showShort(InfoProductDetail.this, jingYanInfoBean.getMsg());
                                }
                            }

                        }
                    });
        }


    }

    @Override
    public void showUnLike() {

        binding.viewActionLayout.animationView.cancelAnimation();
        binding.viewActionLayout.animationView.setProgress(0f);
        binding.viewActionLayout.actionLikeImg.setImageResource(R.mipmap.like_icon);

    }

    /**
     * Opens comments only when a model is loaded.
     */
    @Override
    public void goToComment() {
        if (null != mPresenter.mModel) {
            mNavigator.infoComment(this, mPresenter.mModel.getId(), mPresenter.mModel.getTitle());
        }
    }

    /**
     * The normal back handling runs first, and then the home page is opened when wechatFrom is
     * set.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (wechatFrom) {
            mNavigator.homePage(this);
        }
    }


    /**
     * Inner, non-static adapter for the category strip. It reaches the activity's binding to
     * scroll the page when a category is tapped, and its TypeBean status flags mark the selected
     * category.
     */
    public class InfoDetialHotSlab extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

        private final Activity mContext;

        public InfoDetialHotSlab(int layoutResId, @Nullable List<TypeBean> data, Activity context) {
            super(layoutResId, data);
            this.mContext = context;
        }

        /**
         * Sets the status of every item: true for each item whose type equals the argument, false
         * for the rest. Then it redraws everything. Duplicate types would all be selected
         * together.
         */
        public void select(String type) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getType().equals(type)) {
                    TypeBean typeBean = getData().get(i);
                    typeBean.setStatues(true);
                    setData(i, typeBean);
                } else {
                    TypeBean typeBean = getData().get(i);
                    typeBean.setStatues(false);
                    setData(i, typeBean);
                }
            }

            notifyDataSetChanged();
        }


        /**
         * Selected and unselected styling applies only with two or more categories. A single
         * category is drawn in plain black text and does not react to taps.
         */
        @Override
        protected void convert(BaseViewHolder helper, TypeBean item) {

            TextView tvType = helper.getView(R.id.tv_type);
            tvType.setText(item.getType());
            if (mData.size() > 1) {
                if (item.getStatues()) {
                    tvType.setTextColor(mContext.getResources().getColor(R.color.text_black));
                    tvType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_info_hot));
                } else {
                    tvType.setTextColor(mContext.getResources().getColor(R.color.sliver));
                    tvType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_info_unselect_hot));
                }
            } else {
                tvType.setTextColor(mContext.getResources().getColor(R.color.text_black));
            }

            // Selecting a category also scrolls the page to it: actionLayout's top plus top / 2 ×
            // 700 px. For example, top 4 scrolls to actionLayout.getTop() + 1400. A top of 0
            // scrolls straight to actionLayout.
            tvType.setOnClickListener(view -> {
                if (mData.size() > 1) {
                    if (!item.getStatues()) {
                        select(item.getType());
                    }
                    if (item.getTop() != 0) {
                        Timber.tag(TAG).e(item.getType() + " s==" + item.getTop() / 2 * 700 + binding.actionLayout.getTop());
                        binding.layoutScrollView.scrollTo(0, binding.actionLayout.getTop() + item.getTop() / 2 * 700);
                    } else {
                        binding.layoutScrollView.scrollTo(0, binding.actionLayout.getTop());
                    }
                }
            });
        }
    }

    /**
     * Sets up the two-column related-items grid, then loads the items for the current brand id.
     * The minimum height is the screen height minus 410 px.
     */
    private void initXghw() {
        binding.rvXghw.setMinimumHeight(UIUtils.getScreenHeight(this) - 410);
        binding.rvXghw.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        zkHaoWuAdapter = new ZkHaoWuAdapter(InfoProductDetail.this, mNavigator, 0);
        binding.rvXghw.setAdapter(zkHaoWuAdapter);
        int space = getResources().getDimensionPixelSize(R.dimen.dp_5);
        binding.rvXghw.addItemDecoration(new GridSpacingItemDecoration(space));
        binding.rvXghw.setNestedScrollingEnabled(false);

        ((GetRequest) ((GetRequest) OkGo.get(mApiEndpoint.host + "api/zk/connect/getTreasureListV4/" + ppId)
                .headers("version", "1.0")
                .headers("Accept-Language", LanguageUtil.getLanguageType()))
                .tag("zk_connect_getTreasureListV4_ppid"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // Views are not touched once the activity is destroyed.
                        if(isDestory){
                            return;
                        }
                        Timber.tag("ying").e("onSuccess相关好物:  %s", body);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(body);
                            // A response without "treasureList" leaves the views as they were. A
                            // non-JSON body is only printed to the log.
                            if (jsonObject.has("treasureList")) {
                                List<ZkHwBean> datas = new Gson().fromJson(jsonObject.optString("treasureList"), new TypeToken<List<ZkHwBean>>() {
                                }.getType());
                                if (datas != null && datas.size() > 0) {
                                    havehaowu = true;
                                    binding.rlHaowu.setVisibility(View.VISIBLE);
                                    binding.llXghw.setVisibility(View.VISIBLE);
                                    binding.rvXghw.setVisibility(View.VISIBLE);
                                    zkHaoWuAdapter.setData(datas);
                                } else {
                                    // An empty list hides the tab and the grid but leaves llXghw
                                    // visible, so the haowu tab still has a scroll target.
                                    havehaowu = false;
                                    binding.rlHaowu.setVisibility(View.GONE);
                                    binding.llXghw.setVisibility(View.VISIBLE);
                                    binding.rvXghw.setVisibility(View.GONE);
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Transparency of the whole activity window, from 0.0 (invisible) to 1.0 (opaque).
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);

    }

    /**
     * Bottom popup for posting. It opens drafts, a new submission, or an article or treasure post
     * pre-tagged with the deal's brand. Every option closes the popup, as do the backdrop and the
     * cancel control. Both backgroundAlpha calls pass 1.0f.
     */
    public void showPhotoSelectorPopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.photo_pop, null, false);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backgroundAlpha(1.0f);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(binding.vImageTreasure, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1.0f));

        view.findViewById(R.id.tv_caogaoxiang).setOnClickListener(v -> {
            startActivity(new Intent(InfoProductDetail.this, DraftsActivity.class));
            popupWindow.dismiss();
        });

        view.findViewById(R.id.ll_baoliao).setOnClickListener(v -> {
            mNavigator.baoliao(InfoProductDetail.this);
            popupWindow.dismiss();
        });

        view.findViewById(R.id.ll_haowen).setOnClickListener(v -> {
            TopicModel topicModel = new TopicModel();
            // The topic id is the negated brand id cast to int; brand 42 becomes -42.
            topicModel.setId(-(int) mPresenter.mModel.getBrandId());
            topicModel.setTitle(mPresenter.mModel.getBrandNameFR());
            topicModel.setCoverImageUrl(mPresenter.mModel.getBrandImageUrl());

            mNavigator.posthaowen(InfoProductDetail.this, topicModel, "deal details");

            popupWindow.dismiss();
        });

        view.findViewById(R.id.ll_haowu).setOnClickListener(v -> {
            TopicModel topicModel = new TopicModel();
            topicModel.setId(-(int) mPresenter.mModel.getBrandId());
            topicModel.setTitle(mPresenter.mModel.getBrandNameFR());
            topicModel.setCoverImageUrl(mPresenter.mModel.getBrandImageUrl());

            mNavigator.postTreasure(InfoProductDetail.this, topicModel, "deal details");

            popupWindow.dismiss();
        });

        view.findViewById(R.id.vView).setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        view.findViewById(R.id.tv_clear).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Gives every cell half the gap on each side and pads the RecyclerView by the same amount.
     * Cells next to each other then sit a full gap apart, and the outer edges also get a full gap.
     * For example, space 8 gives 4 + 4 between cells and 4 padding + 4 offset at the edges. An odd
     * space rounds down: 5 gives 2.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private final int halfSpace;

        public GridSpacingItemDecoration(int space) {
            this.halfSpace = space / 2;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Padding is applied only while it differs, so repeated calls do not keep resetting
            // it. Clipping is turned off so cells can draw into the padding.
            if (parent.getPaddingLeft() != halfSpace) {
                parent.setPadding(halfSpace, halfSpace, halfSpace, halfSpace);
                parent.setClipToPadding(false);
            }

            outRect.top = halfSpace;
            outRect.bottom = halfSpace;
            outRect.left = halfSpace;
            outRect.right = halfSpace;
        }
    }

    /**
     * Turns the recommended products into strip categories. It collects distinct non-empty
     * categories in first-seen order, selects the first new one, counts products per category, and
     * then makes running tops. For example, categories A,A,A,B,B,C count as A3 B2 C1 and shift to
     * A2 B2 C2, giving tops 0, 2 and 4. Entries from earlier calls stay in the list and are
     * recounted.
     */
    public void getHotTypeList(ArrayList<SimpleProductModel> leftModels) {
        boolean isFirst = true;
        for (int i = 0; i < leftModels.size(); i++) {
            if (!TextUtils.isEmpty(leftModels.get(i).getCategory())) {
                boolean isContains = false;
                for (int j = 0; j < typeList.size(); j++) {
                    // The scan does not stop at the first match; it only records that one exists.
                    if (typeList.get(j).getType().equals(leftModels.get(i).getCategory())) {
                        isContains = true;
                    }
                }
                if (!isContains) {
                    TypeBean typeBean = new TypeBean();
                    if (isFirst) {
                        typeBean.setStatues(true);
                        isFirst = false;
                    } else {
                        typeBean.setStatues(false);
                    }
                    typeBean.setType(leftModels.get(i).getCategory());
                    typeList.add(typeBean);
                }
            }
        }

        for (int i = 0; i < typeList.size(); i++) {
            int num = 0;
            for (int j = 0; j < leftModels.size(); j++) {
                if (typeList.get(i).getType().equals(leftModels.get(j).getCategory())) {
                    num++;
                }
            }
            typeList.get(i).setNum(num);
            Timber.tag(TAG).e(typeList.get(i).getType() + "==" + typeList.get(i).getNum());
        }

        // tops is the running item count before each group. The scroll listener and the strip turn
        // it into pixels with / 2 × 700. The last group keeps an odd count, because there is no
        // next group to hand an item to.
        int tops = 0;
        for (int i = 0; i < typeList.size(); i++) {
            // move one item of an odd-sized group to the next group so each group fills full rows
            if (typeList.get(i).getNum() % 2 != 0) {
                if (typeList.size() > i + 1) {
                    typeList.get(i).setNum(typeList.get(i).getNum() - 1);
                    typeList.get(i + 1).setNum(typeList.get(i + 1).getNum() + 1);
                }
            }

            typeList.get(i).setTop(tops);
            tops += typeList.get(i).getNum();
            Timber.tag(TAG).e(typeList.get(i).getType() + " num==" + typeList.get(i).getNum());
            Timber.tag(TAG).e(typeList.get(i).getType() + " top==" + typeList.get(i).getTop());
        }
    }

    /**
     * Bottom-sheet dialog that lists every link for the user to choose from. It spans the screen
     * width, sits at the bottom with its own animation, and closes on a tap outside, on back, or
     * on the vRlView area.
     */
    private void getShopJump(List<LinkModel> infoLinkList) {
        DialogInfoAdapter shopModelAdapter = new DialogInfoAdapter(mNavigator, R.layout.dialog_shop_layout_item, infoLinkList, this, 0);
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_shop_layout, null);
        RecyclerView vShopUrlRecycleView = contentView.findViewById(R.id.vShopUrlRecycleView);
        vShopUrlRecycleView.setLayoutManager(new LinearLayoutManager(this));
        vShopUrlRecycleView.setAdapter(shopModelAdapter);
        bottomDialog.setContentView(contentView);
        Window window = bottomDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setAttributes(params);
        }

        RelativeLayout vRlView = contentView.findViewById(R.id.vRlView);
        vRlView.setOnClickListener(v -> {
            bottomDialog.dismiss();
        });
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setCancelable(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    private String getSearchKeyWord(String url, String searchKey) {
        return UrlUtils.getQueryString(url, searchKey);
    }

    /**
     * Small 140×50 dp popup under the feedback icon. Its item opens the feedback dialog for a
     * logged-in user and the login entry otherwise. Every way of closing it sets isPopShow back to
     * true.
     */
    private void entrancePop() {
        View view = View.inflate(this, R.layout.popuplayout, null);//管理弹窗
        PopupWindow popupWindow = new PopupWindow(InfoProductDetail.this);
        popupWindow.setContentView(view);
        popupWindow.setWidth(Utils.dip2px(InfoProductDetail.this, 140));
        popupWindow.setHeight(Utils.dip2px(InfoProductDetail.this, 50));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        LinearLayout vItemLl = view.findViewById(R.id.vItemLl);

        // Posted so that the anchor has been laid out before the popup is positioned under it.
        binding.vImgFeedbackRl.post(() -> {
            PopupWindowCompat.showAsDropDown(popupWindow, binding.vImgFeedbackRl, 0, 0, 0);
        });

        popupWindow.setOnDismissListener(() -> {
            new ColorDrawable(0x00000000);
            isPopShow = true;
        });

        vItemLl.setOnClickListener(v -> {
            if (!mPreferences.getString("token", "").isEmpty()) {

                Bundle bundle1 = new Bundle();
                bundle1.putString("id", "" + mPresenter.mModel.getId());
                if (null != mEventLogger) {
                    mEventLogger.logFirebase("click_deal_feedback", bundle1);
                }
                feedbackDialog();
            } else {
                mNavigator.WXEntry(InfoProductDetail.this);
            }

            popupWindow.dismiss();
            isPopShow = true;
        });
    }

    /**
     * Top-level feedback choices, from a copy of mFeedbackBeans with names trimmed. Choices marked
     * editable (1) open FeedbackActivity with the option id, token and deal id. Others log the
     * choice and open their child list. Any choice closes the dialog and sets isPopShow back to
     * true.
     */
    private void feedbackDialog() {
        ArrayList<FeedbackBean> feedbackBeans = new ArrayList<>(mFeedbackBeans);
        List<String> names = new ArrayList<>();

        for (int i = 0; i < feedbackBeans.size(); i++) {
            names.add(feedbackBeans.get(i).getName().trim());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(names.toArray(new String[]{}), (dialog, which) -> {
            if (feedbackBeans.get(which).getEditable() == 1) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("\u6298\u6263id", "" + mPresenter.mModel.getId());
                if (null != mEventLogger) {
                    mEventLogger.logFirebase("deal_other_feedback", bundle2);
                }

                Intent intent = new Intent();
                intent.setClass(InfoProductDetail.this, FeedbackActivity.class);
                intent.putExtra("feedbackId", feedbackBeans.get(which).getId());
                intent.putExtra("token", mToken);
                intent.putExtra("detailId", detailId);
                startActivity(intent);
            } else {
                Bundle bundle2 = new Bundle();
                bundle2.putString("\u6298\u6263id", "" + mPresenter.mModel.getId());
                bundle2.putString("\u53cd\u9988id", "" + feedbackBeans.get(which).getId());
                bundle2.putString("\u53cd\u9988\u540d\u79f0", "" + feedbackBeans.get(which).getName());
                if (null != mEventLogger) {
                    mEventLogger.logFirebase("deal_feedback", bundle2);
                }
                feedbackChildDialog(feedbackBeans.get(which).getChildren());
            }
            dialog.dismiss();
            isPopShow = true;
        });

        builder.create().show();
    }

    /**
     * Second-level choices. Editable ones open FeedbackActivity in the same way. Others are sent
     * straight to the server, but only when both token and host are non-empty; otherwise only the
     * analytics event is logged.
     */
    private void feedbackChildDialog(List<FeedbackBean.ChildrenBean> listBeans) {
        List<String> names = new ArrayList<>();
        for (FeedbackBean.ChildrenBean bean : listBeans) {
            names.add(bean.getName().trim());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(names.toArray(new String[]{}), (dialog, which) -> {
            Bundle bundle2 = new Bundle();
            if (listBeans.get(which).getEditable() == 1) {
                bundle2.putString("id", "" + mPresenter.mModel.getId());
                if (null != mEventLogger) {
                    mEventLogger.logFirebase("deal_other_feedback", bundle2);
                }

                Intent intent = new Intent();
                intent.setClass(InfoProductDetail.this, FeedbackActivity.class);
                intent.putExtra("feedbackId", listBeans.get(which).getId());
                intent.putExtra("token", mToken);
                intent.putExtra("detailId", detailId);
                startActivity(intent);
            } else {
                bundle2.putString("\u6298\u6263id", "" + mPresenter.mModel.getId());
                bundle2.putString("\u53cd\u9988id", "" + listBeans.get(which).getId());
                bundle2.putString("\u53cd\u9988\u540d\u79f0", "" + listBeans.get(which).getName());
                if (null != mEventLogger) {
                    mEventLogger.logFirebase("deal_feedback", bundle2);
                }

                if (!TextUtils.isEmpty(mToken) && !TextUtils.isEmpty(mHost)) {
                    ((PostRequest) ((PostRequest) OkGo.post(mHost + "api/v2/info/user/feedback/" + detailId + "/" + listBeans.get(which).getId() + "")
                            .headers("Authorization", mToken)
                            .headers("Accept-Language", LanguageUtil.getLanguageType()))
                            .tag("info_user_feedback_detailId_whichId"))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    if (TextUtils.isEmpty(body)) {
                                        ToastUtils.showShort(InfoProductDetail.this, getString(R.string.fragment_me_new_text_47));
                                    } else {
                                        JSONObject jsonObject = null;
                                        try {
                                            jsonObject = new JSONObject(body);
                                            // When the body has a "code" key, the toast shows its
                                            // "data" field. An empty body, or one with no "code",
                                            // shows a generic message.
                                            if (jsonObject.has("code")) {
                                                String code = jsonObject.optString("data");
                                                ToastUtils.showShort(InfoProductDetail.this, code);
                                            } else {
                                                ToastUtils.showShort(InfoProductDetail.this, getString(R.string.fragment_me_new_text_47));
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    if (null != response) {
                                        ToastUtils.showShort(InfoProductDetail.this, response.message());
                                    } else {
                                        ToastUtils.showShort(InfoProductDetail.this, getString(R.string.fragment_me_new_text_47));
                                    }

                                }
                            });
                }
            }

            dialog.dismiss();
            isPopShow = true;
        });

        builder.create().show();
    }

    //折扣趋势图表UI
    public void getChart(List<PriceCurveModel> PriceCurveModels, int day) {

        // The chart is hidden when there are no points. Otherwise it uses the newest day points:
        // 40 points with day 31 keep points 10 to 39, and their dates become the x labels.
        if (PriceCurveModels.size() > 0) {
            binding.vChartViewLl.setVisibility(View.VISIBLE);

            List<Float> datas = new ArrayList<>();
            List<Float> priceValues = new ArrayList<>();
            List<String> Lables = new ArrayList<>();

            for (int i = 0; i < PriceCurveModels.size(); i++) {
                datas.add((float) PriceCurveModels.get(i).getPrice());
                Lables.add(PriceCurveModels.get(i).getDate());
            }

            if (datas.size() > day) {
                datas = datas.subList(datas.size() - day, datas.size());
                Lables = Lables.subList(Lables.size() - day, Lables.size());
            }

            // The first point seeds both bounds, so values left from an earlier call are
            // discarded.
            for (int i = 0; i < datas.size(); i++) {
                float cData = datas.get(i);
                if (i == 0) {
                    max = cData;
                    min = cData;
                }
                if (cData > max) {
                    max = cData;
                }
                if (cData < min) {
                    min = cData;
                }
            }

            // Padding grows with the minimum. For example, min 250 and max 300 fall in the "> 100"
            // tier and become 240 and 310. Anything at or below 10 gets 0.5 on each side.
            if (min > 10000) {
                min -= 1000;
                max += 1000;
            } else if (min > 1000) {
                min -= 100;
                max += 100;
            } else if (min > 100) {
                min -= 10;
                max += 10;
            } else if (min > 10) {
                min -= 1;
                max += 1;
            } else {
                min -= 0.5;
                max += 0.5;
            }

            // With up to five points, the y ticks are the data values themselves. Otherwise there
            // are six ticks, from min in quarter steps, where min + 4 × space and max come out
            // equal. For example, 240 and 310 give 240, 257.5, 275, 292.5, 310 and 310, each
            // passed through Utils.intChange2Str2 before being parsed back to Float.
            if (datas.size() <= 5) {
                priceValues = datas;
            } else {
                float space = (max - min) / 4;
                priceValues.add(Float.valueOf(Utils.intChange2Str2(min)));
                priceValues.add(Float.valueOf(Utils.intChange2Str2(min + space)));
                priceValues.add(Float.valueOf(Utils.intChange2Str2(min + space * 2)));
                priceValues.add(Float.valueOf(Utils.intChange2Str2(min + space * 3)));
                priceValues.add(Float.valueOf(Utils.intChange2Str2(min + space * 4)));
                priceValues.add(Float.valueOf(Utils.intChange2Str2(max)));
            }

            int xStep;
            String symbol;
            // The 61-point range labels every 12th date, and the 31-point range every 6th.
            if (day == 61) {
                xStep = 12;
            } else {
                xStep = 6;
            }
            if (mCountryCode.equals("5")) {
                symbol = "£";
            } else {
                symbol = "€";
            }
            // A single orange line with no legend or titles, horizontal grid lines only, and a
            // tooltip suffixed with the currency sign.
            AAChartModel aaChartModel = new AAChartModel().chartType("line").
                    title("").subtitle("").colorsTheme(
                    new String[]{"#F7811A"}).markerRadius(0.5f).markerSymbolStyle("normal")
                    .legendEnabled(false).
                            tooltipValueSuffix(symbol)
                    .categories(Lables.toArray(new String[]{}))
                    .yAxisLineWidth(0f)
                    .xAxisGridLineWidth(0f)
                    .yAxisGridLineWidth(1f)
                    .xAxisTickInterval(xStep)
                    .yAxisTickPosition(priceValues.toArray())
                    .series(new AASeriesElement[]{
                            new AASeriesElement().
                                    lineWidth(2f).name("").
                                    data(datas.toArray())
                    });
            binding.vAAChartView.setIsClearBackgroundColor(true);
            binding.vAAChartView.aa_drawChartWithChartModel(aaChartModel);


        } else {
            binding.vChartViewLl.setVisibility(View.GONE);
        }
    }

    /**
     * The "index" extra, 0 when absent. The view events include it only when it is non-zero.
     */
    private int index = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels each OkGo tag this screen uses, so pending callbacks do not update a destroyed
        // activity.
        OkGo.getInstance().cancelTag("info_productfeed_id_type");
        OkGo.getInstance().cancelTag("info_feedback");
        OkGo.getInstance().cancelTag("user_forward");
        OkGo.getInstance().cancelTag("zk_connect_getTreasureListV4_ppid");
        OkGo.getInstance().cancelTag("info_user_feedback_detailId_whichId");
    }
}
