/*
 * Shows one deal's detail screen and routes every link tapped in it. The injected presenter loads
 * the deal into mPresenter.mModel and calls back showInfo and the count, like and favorite
 * setters, which fill the layout, an HTML description WebView, hot products grouped into category
 * tabs and a related-items grid. jumpUrl, shouldUrlLoading, goToMall and the buy button match URL
 * substrings in a fixed order to open a native screen, an external web view or
 * DiscountWebActivity. onResume requests the detail only once, guarded by hasIn, and the translate
 * button repeats that request in mode 2. OkGo requests are tagged and cancelled in onDestroy.
 */
package fr.peldezo.peldezo.genuine.feature.info.detailsnew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.FeedbackBean;
import com.peldezo.domain.bean.JingYanInfoBean;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.adapter.DialogInfoAdapter;
import fr.peldezo.peldezo.adapter.InfoDetialDisCountAdapter;
import fr.peldezo.peldezo.adapter.InfoRecoRVAdapter;
import fr.peldezo.peldezo.adapter.ZkHaoWuAdapter;
import fr.peldezo.peldezo.bean.SignNewSpecialBean;
import fr.peldezo.peldezo.bean.ZkHwBean;
import fr.peldezo.peldezo.databinding.ActivityInfoDetailsNewBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.InfoComponent;
import fr.peldezo.peldezo.genuine.feature.channel.InfoChannelDetailActivity;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponDetailActivity;
import fr.peldezo.peldezo.genuine.feature.menew.DiscountWebActivity;
import fr.peldezo.peldezo.genuine.feature.menew.DraftsActivity;
import fr.peldezo.peldezo.genuine.feature.menew.FeedbackActivity;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserYqListActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestMyTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.CouponActivity;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogFragment;
import fr.peldezo.peldezo.genuine.feature.weight.GlideCircleTransform;
import fr.peldezo.peldezo.genuine.model.InfoLabelModel;
import fr.peldezo.peldezo.genuine.model.InfoModel;
import fr.peldezo.peldezo.genuine.model.LinkModel;
import fr.peldezo.peldezo.genuine.model.SimpleProductModel;
import fr.peldezo.peldezo.genuine.model.TopicModel;
import fr.peldezo.peldezo.genuine.model.TypeBean;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.UrlsHelper;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.util.VolleyManager;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements the presenter's view contract. After onCreate injects and subscribes mPresenter, the
 * presenter drives this screen through showInfo, showLoading, the error methods and the count,
 * like and favorite callbacks. The screen reads the loaded deal straight from mPresenter.mModel.
 */
public class InfoDetailNewActivity extends BaseActivity implements InfoDetailNewContract.View {

    private static final String TAG = "InfoDetailNewActivity";
    /**
     * False until the first onResume finishes. That resume is the only one that asks the presenter
     * for the deal, so returning from a linked screen does not reload it.
     */
    private boolean hasIn;

    /**
     * Injected in onCreate. Its public mModel is the loaded deal that almost every handler here
     * reads, so a handler reached before showInfo sees whatever model the presenter holds at that
     * moment, or the one passed in the extra_info extra.
     */
    @Inject
    InfoDetailNewPresenter mPresenter;

    /**
     * Supplies the host for the related-items request, and for the share URL when no host extra
     * was given.
     */
    @Inject
    ApiEndpoint mApiEndpoint;
    /**
     * Read for the login token, and by CountryEndpoint to choose the country suffix of logged
     * event names.
     */
    @Inject
    ISharedPreferences mPreferences;
    /**
     * Base URL for the like, feedback, forward and rabbit requests, re-read from the "save"
     * preferences on every onResume. While it is empty, the feedback button requests nothing.
     */
    private String mHost;
    /**
     * Authorization header for the like, forward and feedback posts. It is re-read on every
     * onResume, so a login made on another screen is picked up.
     */
    private String mToken;
    /**
     * Stays null unless initXghw ran. The scroll listener treats null as no related items and
     * hides that tab.
     */
    private ZkHaoWuAdapter zkHaoWuAdapter;
    /**
     * Starts true, so onCreate installs the feedback click listener. The click sets it false, and
     * dismissing the popup or picking an entry sets it true again.
     */
    private boolean isPopShow = true;
    private String mFrom;
    private SharedPreferences mIsOpenDetailSp;
    private SharedPreferences mIsSameDaySp;
    /**
     * Translate state. Each detail request sends 2 as the last getInfoDetail argument when it is
     * true and 1 otherwise.
     */
    private boolean isClickTranslateType = false;
    /**
     * Reused for the PublicTestActivity launch; the other branches use local intents.
     */
    private Intent intent;
    /**
     * The RabbitType extra. A non-empty value other than "0" triggers the special rabbit request
     * in onCreate, which puts one less than its integer value in the path.
     */
    private String mRrbbitType;
    private String mCountryCode;
    /**
     * Keyword sent URL-encoded with the rabbit request.
     */
    private String key;
    /**
     * Position handed in by the caller. It is added to the show_deal_detail event only when it is
     * not 0.
     */
    private int index;
    /**
     * Brand id copied from the deal in showInfo. initXghw loads related items only when it is not
     * 0.
     */
    private long ppId;
    /**
     * Largest scrollY the scroll listener has seen.
     */
    public int maxhd = 0;
    private ActivityInfoDetailsNewBinding binding;
    /**
     * When true at onResume, one forward post is sent and the flag is cleared.
     */
    public boolean showMsg = false;

    /**
     * Builds the launch intent for a deal known by numeric id. onResume then requests it with type
     * 0 and that id.
     */
    public static Intent getCallingIntent(Context context, int id, @Nullable String from, int index, String host) {
        Intent intent = new Intent(context, InfoDetailNewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("extra_from", from);
        intent.putExtra("index", index);
        intent.putExtra("host", host);
        return intent;
    }

    /**
     * Builds the launch intent for a deal known by slug. Because onResume checks the slug extra
     * first, this launch requests with type 2 and the slug, and the component is injected with id
     * -1.
     */
    public static Intent getCallingIntent(Context context, String slug, @Nullable String from, int index, String host) {
        Intent intent = new Intent(context, InfoDetailNewActivity.class);
        intent.putExtra("slug", slug);
        intent.putExtra("extra_from", from);
        intent.putExtra("index", index);
        intent.putExtra("host", host);
        return intent;
    }

    /**
     * @param RabbitType 外面传过来的兔卡类型，用于请求兔卡接口
     */
    public static Intent getCallingIntent(Context context,
                                          int id,
                                          @Nullable String from,
                                          int index,
                                          String RabbitType,
                                          String key,
                                          String host) {
        // Same as the id variant, plus the RabbitType and key extras that onCreate uses for the
        // special rabbit request.
        Intent intent = new Intent(context, InfoDetailNewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("extra_from", from);
        intent.putExtra("index", index);
        intent.putExtra("RabbitType", RabbitType);
        intent.putExtra("key", key);
        intent.putExtra("host", host);
        return intent;
    }

    @Override
    public void showNavTitle(boolean isAds) {
        // Picks the toolbar title resource by whether the deal is an ad.
        setToolbarTitle(isAds ? R.string.nav_title_ads_detail : R.string.nav_title_info_detail);
    }

    @Override
    public void showAds() {
        // Rebuilds the options menu when the presenter reports that the deal is an ad.
        invalidateOptionsMenu();
    }

    @Override
    public void showLoading() {
        // Shows the full-screen loading overlay from the included loading layout.
        binding.loading.flLoad.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.loading.flLoad.setVisibility(View.GONE);
    }

    @Override
    public void showErrorNoInternet() {
        // A missing connection only shows a toast and keeps the error panel hidden, so any content
        // already shown stays visible.
        binding.error.flErrorView.setVisibility(View.GONE);
        Utils.showToast(this, getResources().getString(R.string.error_no_internet));
    }

    @Override
    public void showErrorGeneral() {
        // Shows the error panel with the general error text.
        binding.error.flErrorView.setVisibility(View.VISIBLE);
        binding.error.errorText.setText(getString(R.string.error_general));
    }

    @Override
    public void hideError() {
        binding.error.flErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showFavoCount(int count) {
        // Writes the presenter's favorite count into the save button label.
        binding.viewActionLayout.actionSaveAccount.setText(String.valueOf(count));
    }

    /**
     * Installs the scroll listener that keeps the sticky headers in step with the content.
     * showInfo calls this each time it runs, and each call replaces the earlier listener. On every
     * scroll it shows or hides the top tab bar, picks the highlighted hot-product category,
     * highlights the detail, hot or related-items tab, and hides the bottom action bar once the
     * content is scrolled to its end.
     */
    private void setOnScrollChangeTvTextColor() {
        binding.layoutScrollView.setOnScrollChangeListener((NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
            // Any scroll away from the top shows the top tab bar when there are hot products or
            // related items; at scrollY 0 the bar is hidden.
            if (scrollY > 0) {
                if (scrollY > maxhd) {
                    maxhd = scrollY;
                }
                // A non-null adapter with zero items leaves havehaowu unchanged.
                if (zkHaoWuAdapter == null) {
                    havehaowu = false;
                    binding.rlHaowu.setVisibility(View.GONE);
                } else if (zkHaoWuAdapter.getItemCount() > 0) {
                    havehaowu = true;
                    binding.rlHaowu.setVisibility(View.VISIBLE);
                }
                // With both sections the bar just shows. With one section missing, that section's
                // tab is hidden, and with neither section the whole bar is hidden.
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
            // The scroll view's first child is its content, whose measured height is used for the
            // end-of-scroll test below.
            int childIndex = 0;
            // The floating category bar appears only with two or more categories, and only while
            // the scroll position lies between the top of the action bar and the top of the label
            // container.
            if (typeList.size() > 1) {
                if (scrollY > binding.viewActionLayout.actionLayout.getTop() && scrollY < binding.viewInfoLabelContainer.llParent.getTop()) {
                    binding.llTrueType.setVisibility(View.VISIBLE);
                    for (int i = 0; i < typeList.size(); i++) {
                        // Positions are estimated, not measured: each pair of products counts as
                        // 700 px, and getTop holds how many products come before the category.
                        // Integer division rounds down, so a category with 3 products spans
                        // 3/2*700 = 700 px past the action bar top. A category with top 0 is
                        // selected while scrollY is above the end of its span.
                        if (typeList.get(i).getTop() == 0) {//第一个
                            if (scrollY < ((0) + (typeList.get(i).getNum()) / 2 * 700 + binding.viewActionLayout.actionLayout.getTop())) {
                                adapter.select(typeList.get(i).getType());
                            }
                        } else if (i == typeList.size() - 1) {//最后一个
                            // The last category is selected once scrollY passes its estimated
                            // start. With top 6 that start is 6/2*700 = 2100 px below the action
                            // bar top.
                            if (((0) + (typeList.get(i).getTop()) / 2 * 700) + binding.viewActionLayout.actionLayout.getTop() < scrollY) {
                                adapter.select(typeList.get(i).getType());
                            }
                        } else {
                            // A middle category is selected between its estimated start and end:
                            // with top 2 and num 4 that is 700 to 2100 px below the action bar
                            // top. When several ranges match, the later select call wins, because
                            // each call clears the others.
                            if (((0) + (typeList.get(i).getTop()) / 2 * 700) + binding.viewActionLayout.actionLayout.getTop() < scrollY && scrollY < ((0) + (typeList.get(i).getTop() + typeList.get(i).getNum()) / 2 * 700) + binding.viewActionLayout.actionLayout.getTop()) {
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
            // With both sections present the content splits into three bands. Above the action bar
            // top is the detail tab, from there to the top of llXghw is the hot tab, and past
            // llXghw is the related-items tab. At scrollY 0, or exactly at the llXghw top, no
            // branch runs and the previous highlight stays.
            if (havehot && havehaowu) {  //是否有好物和热卖信息
                if (scrollY > 0 && scrollY < binding.viewActionLayout.actionLayout.getTop()) {
                    binding.ivDetail.setVisibility(View.VISIBLE);
                    binding.ivHaowu.setVisibility(View.GONE);
                    binding.ivHot.setVisibility(View.GONE);
                    binding.tvDetail.setTextColor(Color.parseColor("#282828"));
                    binding.tvHaowu.setTextColor(Color.parseColor("#666666"));
                    binding.tvHot.setTextColor(Color.parseColor("#666666"));
                } else if (scrollY >= binding.viewActionLayout.actionLayout.getTop() && scrollY < binding.llXghw.getTop()) {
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
            } else if (havehaowu) {
                // Without hot products there is no hot band, so the detail tab covers everything
                // above llXghw.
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
            } else if (havehot) {
                // Without related items, the hot tab stays highlighted for every position at or
                // below the action bar top.
                if (scrollY > 0 && scrollY < binding.viewActionLayout.actionLayout.getTop()) {
                    binding.ivDetail.setVisibility(View.VISIBLE);
                    binding.ivHaowu.setVisibility(View.GONE);
                    binding.ivHot.setVisibility(View.GONE);
                    binding.tvDetail.setTextColor(Color.parseColor("#282828"));
                    binding.tvHaowu.setTextColor(Color.parseColor("#666666"));
                    binding.tvHot.setTextColor(Color.parseColor("#666666"));
                } else if (scrollY >= binding.viewActionLayout.actionLayout.getTop()) {
                    binding.ivDetail.setVisibility(View.GONE);
                    binding.ivHaowu.setVisibility(View.GONE);
                    binding.ivHot.setVisibility(View.VISIBLE);
                    binding.tvDetail.setTextColor(Color.parseColor("#666666"));
                    binding.tvHaowu.setTextColor(Color.parseColor("#666666"));
                    binding.tvHot.setTextColor(Color.parseColor("#282828"));
                }
            }
            // scrollY equals the content height minus the viewport height only at the maximum
            // scroll; for content 3000 px tall in an 1800 px viewport that is 1200. At that point
            // the bottom action bar is hidden, and at any other position it is shown.
            if (scrollY == v.getChildAt(childIndex).getMeasuredHeight() - v.getMeasuredHeight()) {//滑到底部
                binding.viewActionLayout.actionLayout.setVisibility(View.GONE);
            } else {
                binding.viewActionLayout.actionLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showInfo(final InfoModel info) {
        // Drops a presenter callback that arrives after the activity is being destroyed.
        if (isDestory) {
            return;
        }

        // The category list must be built before the tab adapter is created near the end of this
        // method, because that adapter is handed typeList itself.
        if (info.getSimpleProductModels() != null && info.getSimpleProductModels().size() > 0) {
            getHotTypeList(info.getSimpleProductModels());
        }

        // The buy bar appears only when the deal has at least one link; a null list and an empty
        // list both hide it.
        if (info.getLinkList() != null) {
            if (info.getLinkList().size() > 0) {
                binding.viewActionLayout.actionBuyLayout.setVisibility(View.VISIBLE);
            } else {
                binding.viewActionLayout.actionBuyLayout.setVisibility(View.GONE);
            }
        } else {
            binding.viewActionLayout.actionBuyLayout.setVisibility(View.GONE);
        }
        trackInfoDetailView(info);
        // Kept for the feedback screen and the feedback post URL, which use it after this method
        // returns.
        detailId = mPresenter.mModel.getId();
        if (info != null) {
            ppId = info.getBrandId();
        }
        Timber.tag("InfoDetailNewActivity").e("showInfo count = %s", mPresenter.mModel.getViewCount());

        binding.viewActionLayout.actionComment.setText(String.valueOf(mPresenter.mModel.getCommentCount()));
        binding.viewActionLayout.actionSaveAccount.setText(String.valueOf(mPresenter.mModel.getFavoCount()));

        binding.vTitleTipsContentTv.setText(mPresenter.mModel.getTitle());

        // Hide the details area when there is no available details.
        if (TextUtils.isEmpty(mPresenter.mModel.getInfo())) {
            binding.textDetailsTitle.setVisibility(View.GONE);
        } else {
            binding.textDetailsTitle.setText(mPresenter.mModel.getInfo());
            binding.textDetailsTitle.setVisibility(View.VISIBLE);
        }

        // The expiry tip appears only for an end time that is set and still in the future. It is
        // hidden again when the formatted text contains the fixed marker string that DateUtil
        // returns for that case.
        if (mPresenter.mModel.getEndTime() != 0 && mPresenter.mModel.getEndTime() > System.currentTimeMillis()) {
            binding.textTitleTips1.setVisibility(View.VISIBLE);
            if (DateUtil.getInfoExpiredTimeStringText(this, mPresenter.mModel.getEndTime()).contains("无显示")) {
                binding.textTitleTips1.setVisibility(View.GONE);
            } else {
                binding.textTitleTips1.setText(DateUtil.getInfoExpiredTimeStringText(this, mPresenter.mModel.getEndTime()));
            }
        } else {
            binding.textTitleTips1.setVisibility(View.GONE);
        }

        // An empty language setting is treated like "zh" in every branch below.
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        // Status 0 hides both badges, 1 shows the tips2 badge and 2 shows the tips3 badge, each
        // with its _en image for any language other than "zh". Other values leave both badges as
        // the layout set them.
        if (mPresenter.mModel.getYqfDealStatus() == 0) {
            binding.textTitleTips2.setVisibility(View.GONE);
            binding.textTitleTips3.setVisibility(View.GONE);
        } else if (mPresenter.mModel.getYqfDealStatus() == 1) {
            binding.textTitleTips2.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(language)) {
                if (language.equals("zh")) {
                    binding.textTitleTips2.setBackgroundResource(R.mipmap.dujia_xiangqing);
                } else {
                    binding.textTitleTips2.setBackgroundResource(R.mipmap.dujia_xiangqing_en);
                }
            } else {
                binding.textTitleTips2.setBackgroundResource(R.mipmap.dujia_xiangqing);
            }
        } else if (mPresenter.mModel.getYqfDealStatus() == 2) {
            binding.textTitleTips3.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(language)) {
                if (language.equals("zh")) {
                    binding.textTitleTips3.setBackgroundResource(R.mipmap.remen_xiangqing);
                } else {
                    binding.textTitleTips3.setBackgroundResource(R.mipmap.remen_xiangqing_en);
                }
            } else {
                binding.textTitleTips3.setBackgroundResource(R.mipmap.remen_xiangqing);
            }
        }

        // The cover's size is only known after layout, so a one-shot global layout listener
        // removes itself and then sizes the image. A substitute image gets half the container's
        // width; otherwise the image gets the full width with center crop. For a 1080×600
        // container, a substitute image gets 540×600.
        if (mPresenter.mModel.getUseSubstituteImg() == 1) {
            binding.vArticleCoverRLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.vArticleCoverRLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams lp = binding.imageInfoCover.getLayoutParams();
                    lp.width = binding.vArticleCoverRLayout.getWidth() / 2;
                    lp.height = binding.vArticleCoverRLayout.getHeight();
                    binding.imageInfoCover.setLayoutParams(lp);
                }
            });
        } else {
            binding.vArticleCoverRLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.vArticleCoverRLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams lp = binding.imageInfoCover.getLayoutParams();
                    lp.width = binding.vArticleCoverRLayout.getWidth();
                    lp.height = binding.vArticleCoverRLayout.getHeight();
                    binding.imageInfoCover.setLayoutParams(lp);
                }
            });
            binding.imageInfoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        binding.imageInfoCover.setImageUrl(mPresenter.mModel.getCoverImage(), VolleyManager.get().getImageLoader());
        // Requests the same cover URL again through the shared loader at 500×500, with an
        // EmptyImageListener.
        VolleyManager.get().getImageLoader().get(mPresenter.mModel.getCoverImage(),
                new VolleyManager.EmptyImageListener(), 500, 500);

        // The location row is hidden only when both the location text and the mall title are
        // empty. Otherwise the location text wins, and the mall title, used only when the location
        // is absent, is shown in blue and handled by goToMall on tap.
        if (TextUtils.isEmpty(mPresenter.mModel.getLocationInfo())
                && (mPresenter.mModel.getMallModel() == null
                || TextUtils.isEmpty(mPresenter.mModel.getMallModel().getTitle()))) {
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

        if (CollectionUtils.isNotEmpty(mPresenter.mModel.getLinkList())) {
            final List<LinkModel> linkList = mPresenter.mModel.getLinkList();
            binding.layoutDetailsLink.setVisibility(View.VISIBLE);
            // ArrayAdapter fills text_link_description with each LinkModel's toString.
            final ArrayAdapter<LinkModel> adapter = new ArrayAdapter<>(
                    this,
                    R.layout.item_link_list,
                    R.id.text_link_description,
                    linkList);
            binding.listLink.setAdapter(adapter);
            setListViewHeightBasedOnChildren();

            binding.listLink.setOnItemClickListener((parent, view, position, id) -> {
                final LinkModel item = linkList.get(position);
                // Appending "" turns a null URL into the text "null", so the contains checks below
                // never see null.
                String url = item.getUrl() + "";
                Timber.tag("InfoDetail").e("link = %s", item.getUrl());
                if (item != null) {
                    // A mall whose openAt is 0 sends every link to the in-app DiscountWebActivity
                    // after logging the country's hot-product event. Only a year-of-snake link
                    // goes to the login check instead.
                    if (mPresenter.mModel.getMallModel() != null && mPresenter.mModel.getMallModel().getOpenAt() == 0) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("category", "相关链接");
                        // The first true country flag picks the suffix of the event name; when
                        // none is true, no event is logged.
                        boolean france = CountryEndpoint.get(mPreferences).isFrance();
                        boolean germany = CountryEndpoint.get(mPreferences).isGermany();
                        boolean spain = CountryEndpoint.get(mPreferences).isSpain();
                        boolean italy = CountryEndpoint.get(mPreferences).isItaly();
                        boolean netherlands = CountryEndpoint.get(mPreferences).isNetherlands();
                        boolean unitedKingdom = CountryEndpoint.get(mPreferences).isUnitedKingdom();
                        if (mEventLogger != null) {
                            if (france) {
                                mEventLogger.logFirebase("click_hot_product", bundle1);
                            } else if (germany) {
                                mEventLogger.logFirebase("click_hot_product_DE", bundle1);
                            } else if (spain) {
                                mEventLogger.logFirebase("click_hot_product_ES", bundle1);
                            } else if (italy) {
                                mEventLogger.logFirebase("click_hot_product_IT", bundle1);
                            } else if (netherlands) {
                                mEventLogger.logFirebase("click_hot_product_HL", bundle1);
                            } else if (unitedKingdom) {
                                mEventLogger.logFirebase("click_hot_product_UK", bundle1);
                            }
                        }

                        if (url.contains("year-of-snake")) {
                            isActivitySnakeSign("折扣详情页链接");
                        } else {
                            aiJumpDetail(url);
                        }
                    } else {
                        // The fixed download link sets Constants.toGz and closes this screen
                        // without tracking the click.
                        if (url.equals("https://www.shop.example/download?module=guanzhu")) {
                            Constants.toGz = true;
                            finish();
                            return;
                        }
                        boolean searched = false;
                        // A search link with a non-empty keyword and a category of article, deal
                        // or treasure opens a search screen with that keyword under the matching
                        // title.
                        if (url.contains("searchKey")) {
                            String searchKeyWord = UrlUtils.getQueryString(url, "searchKey");
                            String category = UrlUtils.getQueryParameter(url, "category");
                            if (!TextUtils.isEmpty(searchKeyWord)) {

                                // A missing or unknown category falls through to jumpUrl with no
                                // search.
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
                                }
                            }
                        }
                        // A started search is the only screen opened; the click is still tracked.
                        if (searched) {
                            trackClickLink(item, "相关链接");
                        } else {
                            try {
                                // jumpUrl parses ids with Integer.parseInt. A non-numeric id
                                // throws NumberFormatException, and the link then opens in the
                                // external web view instead, without the click being tracked.
                                jumpUrl(url, position, item);
                            } catch (NumberFormatException e) {
                                mNavigator.externalWebView(this, url);
                            }
                        }
                    }
                }
            });
        } else {
            binding.layoutDetailsLink.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mPresenter.mModel.getDeliveryInfo())) {
            binding.layoutDetailsDelivery.setVisibility(View.VISIBLE);
            // Vertical bars become line breaks, so "Ships in 2 days|Free returns" shows as two
            // lines.
            if (mPresenter.mModel.getDeliveryInfo().contains("|")) {
                String deliveryInfo = mPresenter.mModel.getDeliveryInfo().replace("|", "\n");
                binding.textDetailsDelivery.setText(deliveryInfo);
            } else {
                binding.textDetailsDelivery.setText(mPresenter.mModel.getDeliveryInfo());
            }
        } else {
            binding.layoutDetailsDelivery.setVisibility(View.GONE);
        }

        // The end date row is for non-ad deals with an end time set, whether that time is past or
        // future.
        if (!mPresenter.mModel.isAds() && mPresenter.mModel.getEndTime() != 0L) {
            binding.layoutDetailsEndDate.setVisibility(View.VISIBLE);
            binding.textDetailsEndDate.setText(DateUtil.getDateTime(this, mPresenter.mModel.getEndTime(), true, false));
        } else {
            binding.layoutDetailsEndDate.setVisibility(View.GONE);
        }

        if (CollectionUtils.isNotEmpty(mPresenter.mModel.getTipList())) {
            binding.layoutDetailsTips.setVisibility(View.VISIBLE);
            // The tips are shown as a vertical list.
            InfoDetialDisCountAdapter adapter = new InfoDetialDisCountAdapter(R.layout.item_discount, mPresenter.mModel.getTipList(), this);
            binding.listTips.setLayoutManager(new LinearLayoutManager(this));
            binding.listTips.setAdapter(adapter);
        } else {
            binding.layoutDetailsTips.setVisibility(View.GONE);
        }

        // Loads the description HTML and installs its link handler.
        webDetailsDescription(info);

        final UserModel userModel = mPresenter.mModel.getAuthor();
        if (userModel != null) {
            // An author without an id hides the provider row, so showProviderDetail cannot be
            // reached from it.
            if (!TextUtils.isEmpty(userModel.getId())) {
                binding.layoutDetailsProvider.setVisibility(View.VISIBLE);
                binding.textDetailsProviderName.setText(userModel.getName());
            } else {
                binding.layoutDetailsProvider.setVisibility(View.GONE);
            }
        } else {
            binding.layoutDetailsProvider.setVisibility(View.GONE);
        }

        // The hot-product grid has two staggered columns, spaced by GridSpacingItemDecoration. The
        // adapter is passed the location text, or the mall title when the location is empty. When
        // there is no mall model no adapter is set, yet havehot still becomes true.
        if (CollectionUtils.isNotEmpty(mPresenter.mModel.getSimpleProductModels())) {
            binding.actionLayoutReco.setVisibility(View.VISIBLE);
            binding.rvInfoReco.setVisibility(View.VISIBLE);
            binding.rvInfoReco.setNestedScrollingEnabled(false);
            binding.rvInfoReco.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_9);//间隔
            binding.rvInfoReco.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));
            if (!TextUtils.isEmpty(mPresenter.mModel.getLocationInfo())) {
                if (mPresenter.mModel.getMallModel() != null) {
                    InfoRecoRVAdapter adapter = new InfoRecoRVAdapter(this, null,
                            mPresenter.mModel.getSimpleProductModels(), mNavigator,
                            mEventLogger, mCountryCode, mPresenter.mModel.getId() + "", mPreferences, mPresenter.mModel.getLocationInfo(),
                            info.getDeliveryInfo(), mPresenter.mModel.getEndTime() + "",
                            mPresenter.mModel.getInfoDescriptionHtml() + "", info.getTipList(), mPresenter.mModel.getMallModel().getOpenAt(),mPresenter.mModel.getIsAi());
                    adapter.setId(getIntent().hasExtra("id") + "");
                    binding.rvInfoReco.setAdapter(adapter);
                }
            } else {
                if (mPresenter.mModel.getMallModel() != null) {
                    InfoRecoRVAdapter adapter = new InfoRecoRVAdapter(this, null,
                            mPresenter.mModel.getSimpleProductModels(), mNavigator,
                            mEventLogger, mCountryCode, mPresenter.mModel.getId() + "", mPreferences, mPresenter.mModel.getMallModel().getTitle(),
                            info.getDeliveryInfo(), mPresenter.mModel.getEndTime() + "",
                            mPresenter.mModel.getInfoDescriptionHtml() + "", info.getTipList(), mPresenter.mModel.getMallModel().getOpenAt(),mPresenter.mModel.getIsAi());
                    adapter.setId(getIntent().hasExtra("id") + "");
                    binding.rvInfoReco.setAdapter(adapter);
                }
            }
            havehot = true;
        } else {
            havehot = false;
            binding.actionLayoutReco.setVisibility(View.GONE);
            binding.rvInfoReco.setVisibility(View.GONE);
        }

        if (CollectionUtils.isNotEmpty(mPresenter.mModel.getLabels())) {
            // Labels show only when the deal's country matches the country the app is set to.
            if (mPresenter.mModel.getCountry() == CountryEndpoint.get(mPreferences).getCountryCode()) {
                binding.viewInfoLabelContainer.llParent.setVisibility(View.VISIBLE);
                setInfoLabelView(binding.viewInfoLabelContainer.llParent, mPresenter.mModel);
            } else {
                binding.viewInfoLabelContainer.llParent.setVisibility(View.GONE);
            }
        } else {
            binding.viewInfoLabelContainer.llParent.setVisibility(View.GONE);
        }

        // For "zh" or an unset language, the treasure button shows, related items load when the
        // brand id is set, and AI deals get a channel banner. Any other language hides the
        // related-items section and the banner.
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                binding.vImageTreasure.setVisibility(View.VISIBLE);
                if (ppId != 0) {
                    initXghw();
                }
                if (info.getIsAi() == 1) {
                    binding.vChannelImg.setVisibility(View.VISIBLE);
                    int[] drawables = {
                            R.drawable.channel_bg_1,
                            R.drawable.channel_bg_2,
                    };
                    // nextInt(2) returns 0 or 1, one index per background in the array.
                    int randomNumber = new Random().nextInt(2);
                    int drawable = drawables[randomNumber];
                    Glide.with(binding.vChannelImg.getContext())
                            .load(drawable)
                            .into(binding.vChannelImg);

                    binding.vChannelImg.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // The entrance label passed to the channel screen differs from the one
                            // used when no language is set.
                            startActivity(InfoChannelDetailActivity.getCallingIntent(InfoDetailNewActivity.this
                                    , -1, -1, "entrance_D", null, 0));
                        }
                    });
                } else {
                    binding.vChannelImg.setVisibility(View.GONE);
                }
            } else {
                binding.llXghw.setVisibility(View.GONE);
                binding.vChannelImg.setVisibility(View.GONE);
            }
        } else {
            binding.vImageTreasure.setVisibility(View.VISIBLE);
            if (ppId != 0) {
                initXghw();
            }
            if (info.getIsAi() == 1) {
                binding.vChannelImg.setVisibility(View.VISIBLE);
                int[] drawables = {
                        R.drawable.channel_bg_1,
                        R.drawable.channel_bg_2,
                };
                int randomNumber = new Random().nextInt(2);
                int drawable = drawables[randomNumber];
                Glide.with(binding.vChannelImg.getContext())
                        .load(drawable)
                        .into(binding.vChannelImg);

                binding.vChannelImg.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        startActivity(InfoChannelDetailActivity.getCallingIntent(InfoDetailNewActivity.this
                                , -1, -1, "ai频道入口", null, 0));
                    }
                });
            } else {
                binding.vChannelImg.setVisibility(View.GONE);
            }
        }

        // A single adapter instance backs both category bars, slDp in the content and slTrueDp in
        // the floating header, so one select call updates both. It is rebuilt on every showInfo
        // over the shared typeList, and the scroll listener installed next reads it.
        adapter = new InfoDetialHotSlab(R.layout.item_info_hot, typeList, this);
        LinearLayoutManager slDpLayoutManager = new LinearLayoutManager(this);
        slDpLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.slDp.setLayoutManager(slDpLayoutManager);
        binding.slDp.setAdapter(adapter);
        LinearLayoutManager slTrueDpLayoutManager = new LinearLayoutManager(this);
        slTrueDpLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.slTrueDp.setLayoutManager(slTrueDpLayoutManager);
        binding.slTrueDp.setAdapter(adapter);
        setOnScrollChangeTvTextColor();

        // The like count comes from the info passed in, while the comment and save counts above
        // come from mPresenter.mModel.
        binding.viewActionLayout.actionLike.setText(String.valueOf(info.getLikeNumber()));
        binding.viewActionLayout.actionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Configures the description WebView and loads the deal's HTML into it. JavaScript is on so
     * the onload script added by getHtmlData can shrink oversized images. Text zoom is pinned at
     * 100 so the inline font sizes hold, and nothing is cached. Link taps never load inside the
     * view; they go to shouldUrlLoading.
     */
    private void webDetailsDescription(InfoModel model) {
        WebSettings webSettings = binding.textDetailsDescription.getSettings();
        //允许使用js
        webSettings.setJavaScriptEnabled(true);
        // 设置编码UTF-8
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 关闭 database storage API 功能
        webSettings.setDatabaseEnabled(false);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        // Overview mode with a wide viewport fits the page to the view's width.
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小

        // 文字缩放固定为100%
        webSettings.setTextZoom(100);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setLoadsImagesAutomatically(true);

        // Hardware layers are used only above API level 27; older levels draw without a layer.
        if (Build.VERSION.SDK_INT > 27) {
            binding.textDetailsDescription.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            binding.textDetailsDescription.setLayerType(View.LAYER_TYPE_NONE, null);
        }

        // Empty HTML loads nothing, leaving the view blank. Otherwise table figures are unwrapped,
        // the fragment is wrapped in the full page from getHtmlData, and the result is loaded with
        // no base URL.
        if (!TextUtils.isEmpty(mPresenter.mModel.getInfoDescriptionHtml())) {
            String body = getHtmlData(removeOtherTag(model.getInfoDescriptionHtml(), "figure"));
            binding.textDetailsDescription.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);
        }
        binding.textDetailsDescription.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // 加载完成后高度随内容自适应
                view.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link tapped in the description is handled by app navigation, and returning
                // true stops the WebView from loading it itself. A link id that is not a plain
                // integer, or a search link that cannot be decoded, opens the link in the external
                // web view.
                try {
                    shouldUrlLoading(model,url);
                } catch (IllegalArgumentException e) {
                    mNavigator.externalWebView(InfoDetailNewActivity.this, url);
                }
                return true;
            }
        });
    }

    /**
     * Routes a URL tapped in the description. When the deal's mall has openAt 0, the country event
     * is logged and every URL except year-of-snake opens in DiscountWebActivity. With another
     * openAt, URLs on the site's own domain are matched by substring in a fixed order and the
     * first match wins; any other domain goes to DiscountWebActivity. With no mall, the same chain
     * runs without the domain check. Order matters: a URL containing both "deal" and "topicid"
     * takes the deal branch.
     */
    private void shouldUrlLoading( InfoModel model,String url) {
        // Creates a Navigator when the field is unset, so routing works even if it was never
        // assigned.
        if (mNavigator == null) {
            mNavigator = new Navigator();
        }

        if (model.getMallModel() != null) {
            if (model.getMallModel().getOpenAt() == 0) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("category", "热门单品");
                boolean france = CountryEndpoint.get(mPreferences).isFrance();
                boolean germany = CountryEndpoint.get(mPreferences).isGermany();
                boolean spain = CountryEndpoint.get(mPreferences).isSpain();
                boolean italy = CountryEndpoint.get(mPreferences).isItaly();
                boolean netherlands = CountryEndpoint.get(mPreferences).isNetherlands();
                boolean unitedKingdom = CountryEndpoint.get(mPreferences).isUnitedKingdom();

                if (mEventLogger != null) {
                    if (france) {
                        mEventLogger.logFirebase("click_hot_product", bundle1);
                    } else if (germany) {
                        mEventLogger.logFirebase("click_hot_product_DE", bundle1);
                    } else if (spain) {
                        mEventLogger.logFirebase("click_hot_product_ES", bundle1);
                    } else if (italy) {
                        mEventLogger.logFirebase("click_hot_product_IT", bundle1);
                    } else if (netherlands) {
                        mEventLogger.logFirebase("click_hot_product_HL", bundle1);
                    } else if (unitedKingdom) {
                        mEventLogger.logFirebase("click_hot_product_UK", bundle1);
                    }
                }
                if (url.contains("year-of-snake")) {
                    isActivitySnakeSign("普通折扣详情");
                } else {
                    aiJumpDetail(url);
                }
            } else {
                if (url.contains("shop.example")) {

                    if (url.contains("searchKey")) {
                        // The whole URL is percent-decoded before the query is read, so an encoded
                        // keyword reaches the search screen readable. A malformed escape makes
                        // decode throw IllegalArgumentException, which the WebView client catches
                        // by opening the external web view.
                        url = URLDecoder.decode(url, StandardCharsets.UTF_8);
                        String searchKeyWord = getSearchKeyWord(url, "searchKey");
                        // A missing category becomes "", which matches no branch, so a search link
                        // without a known category opens nothing.
                        String category = Objects.toString(getSearchKeyWord(url, "category"), "");
                        if (category.contains("article")) {
                            mNavigator.search(InfoDetailNewActivity.this, getString(R.string.nav_title_article), searchKeyWord);
                        } else if (category.contains("deal")) {
                            mNavigator.search(InfoDetailNewActivity.this, getString(R.string.nav_title_info), searchKeyWord);
                        } else if (category.contains("treasure")) {
                            mNavigator.search(InfoDetailNewActivity.this, getString(R.string.nav_title_treasure), searchKeyWord);
                        }
                    } else if (url.contains("articleid")) {
                        // getId throws NumberFormatException for a missing or non-numeric value.
                        // That is an IllegalArgumentException, so the WebView client opens the
                        // link externally instead.
                        int articleid = getId("articleid", url);
                        mNavigator.article(this, articleid, null, null, null);
                    } else if (url.contains("deal")) {
                        if (url.contains("dealid")) {
                            int dealid = getId("dealid", url);
                            if (url.contains("deal/topic")) {
                                mNavigator.infoBaicai(InfoDetailNewActivity.this, dealid, "普通折扣详情", 0, null);
                            } else {
                                mNavigator.info(InfoDetailNewActivity.this, dealid, "普通折扣详情", 0, null);
                            }

                        } else if (url.contains("deal/")) {
                            // The slug is everything after "deal/", query string included, so
                            // ".../deal/abc?x=1" yields "abc?x=1".
                            String dealid = url.substring(url.indexOf("deal/") + 5);
                            mNavigator.info(InfoDetailNewActivity.this, dealid, "普通折扣详情", 0, null);
                        }else{
                            // Deals not marked as AI open the link in the external web view; AI
                            // deals open it in DiscountWebActivity. The same split is used below
                            // for every link that has no native screen.
                            if (mPresenter.mModel.getIsAi() == 0) {
                                mNavigator.externalWebView(InfoDetailNewActivity.this, url);
                            } else {
                                aiJumpDetail(url);
                            }
                        }
                    } else if (url.contains("topicid")) {
                        int topicid = getId("topicid", url);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("Type", "deal link");
                        if (mEventLogger != null) {
                            mEventLogger.logFirebase("click_topic_tag", bundle1);
                        }
                        mNavigator.topic(InfoDetailNewActivity.this, topicid, null);
                    } else if (url.contains("offline")) {
                        // An "offline" link just closes this screen.
                        InfoDetailNewActivity.this.finish();
                    } else if (url.contains("treasure")) {
                        String treasureId = null;
                        if (url.contains("treasure_article=")) {
                            // The id is taken as everything after the marker and parsed with
                            // parseInt. Trailing text opens the link in the external web view; a
                            // missing part throws.
                            treasureId = url.split("treasure_article=")[1];
                        } else if (url.contains("treasuresid")) {
                            // Checked before the bare treasure_article marker, so a treasuresid
                            // query parameter is preferred over it.
                            treasureId = url.split("treasuresid=")[1];
                        } else if (url.contains("treasure_article")) {
                            treasureId = url.split("treasure_article")[1];
                        } else if (url.contains("treasures/")) {
                            treasureId = url.split("treasures/")[1];
                        }
                        // A treasure link without any of these markers opens as a web page.
                        if (treasureId == null) {
                            mNavigator.externalWebView(InfoDetailNewActivity.this, url);
                        } else {
                            // The id must parse as an integer: ".../treasures/42" yields 42.
                            mNavigator.treasure(InfoDetailNewActivity.this, Integer.parseInt(treasureId), "社区好物列表", null);
                        }
                    } else if (url.contains("resale")) {
                        // A URL with no numeric id after "resale/" restarts the home screen as a
                        // new cleared task carrying the link, and this screen finishes.
                        String[] splits = url.split("resale/");
                        // A resaleid query parameter opens the resale item by id; otherwise the
                        // text after "resale/" is the id.
                        if (url.contains("resaleid=")) {
                            mNavigator.secondhand(InfoDetailNewActivity.this, getId("resaleid", url), "deal", null);
                        } else if (splits.length < 2 || !TextUtils.isDigitsOnly(splits[1])) {
                            Intent intent = new Intent(InfoDetailNewActivity.this, HomeActivity.class);
                            intent.putExtra("link", url);
                            intent.putExtra("source", "deal");
                            // NEW_TASK with CLEAR_TASK empties the back stack, so HomeActivity
                            // becomes the only screen and receives the link and a "deal" source.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            InfoDetailNewActivity.this.finish();
                        } else {
                            String secondhandId = splits[1];
                            mNavigator.secondhand(InfoDetailNewActivity.this, Integer.parseInt(secondhandId), "deal", null);
                        }
                    } else if (url.contains("epidemic")) {
                        if (mPresenter.mModel.getIsAi() == 0) {
                            mNavigator.externalWebView(InfoDetailNewActivity.this, url);
                        } else {
                            aiJumpDetail(url);
                        }
                    } else if (url.contains("publicTestin")) {
                        // The public test list opens for anyone. A "myTestin" link needs a stored
                        // token and otherwise opens the WXEntry login screen.
                        if (!url.contains("myTestin")) {
                            intent = new Intent(InfoDetailNewActivity.this, PublicTestActivity.class);
                            startActivity(intent);
                        } else {
                            if (!TextUtils.isEmpty(new SharedPreferencesImpl(this).getString("token", ""))) {
                                Intent intent = new Intent();
                                intent.setClass(InfoDetailNewActivity.this, PublicTestMyTestActivity.class);
                                startActivity(intent);
                            } else {
                                new Navigator().WXEntry(InfoDetailNewActivity.this);
                            }
                        }
                    } else if (url.contains("testin/")) {
                        // The -1 limit keeps trailing empty strings, so splits always has a second
                        // element: ".../testin/17" gives "17", and a URL ending in "testin/" gives
                        // "". The id is passed as text to the public test detail route with type
                        // "1".
                        String[] splits = url.split("testin/", -1);

                        String id = splits[1];
                        ARouter.getInstance()
                                .build("/app/public/test/PublicTestDetailsActivity")
                                .withString("id", String.valueOf(id))
                                .withString("type", "1")
                                .navigation();

                    } else if (url.contains("/invitation")) {//邀请入口页面
                        // An "/award" invitation link opens CouponActivity in invite mode and
                        // "/list" opens the invited-user list. Any other invitation link opens the
                        // new-user screen.
                        if (url.contains("/award")) {
                            Intent intent = new Intent(this, CouponActivity.class);
                            intent.putExtra("type", "invite");
                            startActivity(intent);
                        } else if (url.contains("/list")) {
                            Intent intent = new Intent(this, NewUserYqListActivity.class);
                            startActivity(intent);
                        } else {
                            Bundle b = new Bundle();
                            if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""))) {
                                b.putString("userId", PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""));
                            }
                            mNavigator.newUser(this);
                        }
                    } else if (url.contains("couponDetail/")) {//返利详情页面
                        // Everything after "couponDetail/" must be an integer. The last argument
                        // is fixed at 1 here, while jumpUrl passes the link's position plus one.
                        String[] splits = url.split("couponDetail/");
                        startActivity(CouponDetailActivity.getCallingIntent(this, "折扣详情页链接",
                                Integer.parseInt(splits[1]), 1));
                    } else if (url.contains("year-of-snake")) {
                        isActivitySnakeSign("折扣详情页链接");
                    } else if (URLUtil.isValidUrl(url)) {
                        Intent amazon = AmazonShoppingCenterActivity.getCallingIntent(InfoDetailNewActivity.this, "折扣详情页链接");
                        if (BuildUtils.isBeta()) {
                            if (url.contains("https://wwwwebpreprod.shop.example/group/amazon") ||
                                    url.contains("https://de.shop.example/group/amazon") ||
                                    url.contains("https://uk.shop.example/group/amazon")) {
                                startActivity(amazon);
                            } else {
                                if (mPresenter.mModel.getIsAi() == 0) {
                                    mNavigator.externalWebView(InfoDetailNewActivity.this, url);
                                } else {
                                    aiJumpDetail(url);
                                }
                            }
                        } else {
                            if (url.contains("https://www.shop.example/group/amazon") ||
                                    url.contains("https://de.shop.example/group/amazon") ||
                                    url.contains("https://uk.shop.example/group/amazon")) {
                                startActivity(amazon);
                            } else {
                                if (mPresenter.mModel.getIsAi() == 0) {
                                    mNavigator.externalWebView(InfoDetailNewActivity.this, url);
                                } else {
                                    aiJumpDetail(url);
                                }
                            }
                        }
                    } else if (url.contains("group/amazon")) {//亚马逊汇购物车页面
                        // Only URLs that URLUtil rejects get here. A URL matching none of these
                        // branches opens nothing, and because the WebView client returns true, the
                        // tap has no effect.
                        if (url.contains("www.shop.example/group/amazon")) {
                            Intent amazon = AmazonShoppingCenterActivity.getCallingIntent(this, "折扣详情页链接");
                            startActivity(amazon);
                        } else {
                            if (mPresenter.mModel.getIsAi() == 0) {
                                mNavigator.externalWebView(InfoDetailNewActivity.this, url);
                            } else {
                                aiJumpDetail(url);
                            }
                        }
                    }
                } else {
                    // Links to any other domain open in DiscountWebActivity, whether or not the
                    // deal is AI.
                    aiJumpDetail(url);
                }
            }
        } else {
            // With no mall, the same chain runs on every URL regardless of domain. Resale links
            // have no resaleid branch here, so they are always split on "resale/".
            if (url.contains("searchKey")) {
                url = URLDecoder.decode(url, StandardCharsets.UTF_8);
                String searchKeyWord = getSearchKeyWord(url, "searchKey");
                String category = Objects.toString(getSearchKeyWord(url, "category"), "");
                if (category.contains("article")) {
                    mNavigator.search(InfoDetailNewActivity.this, getString(R.string.nav_title_article), searchKeyWord);
                } else if (category.contains("deal")) {
                    mNavigator.search(InfoDetailNewActivity.this, getString(R.string.nav_title_info), searchKeyWord);
                } else if (category.contains("treasure")) {
                    mNavigator.search(InfoDetailNewActivity.this, getString(R.string.nav_title_treasure), searchKeyWord);
                }
            } else if (url.contains("articleid")) {
                int articleid = getId("articleid", url);
                mNavigator.article(this, articleid, null, null, null);
            } else if (url.contains("deal")) {
                if (url.contains("dealid")) {
                    int dealid = getId("dealid", url);
                    if (url.contains("deal/topic")) {
                        mNavigator.infoBaicai(InfoDetailNewActivity.this, dealid, "普通折扣详情", 0, null);
                    } else {
                        mNavigator.info(InfoDetailNewActivity.this, dealid, "普通折扣详情", 0, null);
                    }

                } else if (url.contains("deal/")) {
                    String dealid = url.substring(url.indexOf("deal/") + 5);
                    mNavigator.info(InfoDetailNewActivity.this, dealid, "普通折扣详情", 0, null);
                }else{
                    if (mPresenter.mModel.getIsAi() == 0) {
                        mNavigator.externalWebView(InfoDetailNewActivity.this, url);
                    } else {
                        aiJumpDetail(url);
                    }
                }

            } else if (url.contains("topicid")) {
                int topicid = getId("topicid", url);
                Bundle bundle1 = new Bundle();
                bundle1.putString("Type", "deal link");
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("click_topic_tag", bundle1);
                }
                mNavigator.topic(InfoDetailNewActivity.this, topicid, null);
            } else if (url.contains("offline")) {
                InfoDetailNewActivity.this.finish();
            } else if (url.contains("treasure")) {
                String treasureId = null;
                if (url.contains("treasure_article=")) {
                    treasureId = url.split("treasure_article=")[1];
                } else if (url.contains("treasuresid")) {
                    treasureId = url.split("treasuresid=")[1];
                } else if (url.contains("treasure_article")) {
                    treasureId = url.split("treasure_article")[1];
                } else if (url.contains("treasures/")) {
                    treasureId = url.split("treasures/")[1];
                }
                // A treasure link without any of these markers opens as a web page.
                if (treasureId == null) {
                    mNavigator.externalWebView(InfoDetailNewActivity.this, url);
                } else {
                    mNavigator.treasure(InfoDetailNewActivity.this, Integer.parseInt(treasureId), "社区好物列表", null);
                }
            } else if (url.contains("resale")) {
                String[] splits = url.split("resale/");
                if (splits.length < 2 || !TextUtils.isDigitsOnly(splits[1])) {
                    Intent intent = new Intent(InfoDetailNewActivity.this, HomeActivity.class);
                    intent.putExtra("link", url);
                    intent.putExtra("source", "deal");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    InfoDetailNewActivity.this.finish();
                } else {
                    String secondhandId = splits[1];
                    mNavigator.secondhand(InfoDetailNewActivity.this, Integer.parseInt(secondhandId), "deal", null);
                }
            } else if (url.contains("epidemic")) {
                if (mPresenter.mModel.getIsAi() == 0) {
                    mNavigator.externalWebView(InfoDetailNewActivity.this, url);
                } else {
                    aiJumpDetail(url);
                }
            } else if (url.contains("publicTestin")) {
                if (!url.contains("myTestin")) {
                    intent = new Intent(InfoDetailNewActivity.this, PublicTestActivity.class);
                    startActivity(intent);
                } else {
                    if (!TextUtils.isEmpty(new SharedPreferencesImpl(this).getString("token", ""))) {
                        Intent intent = new Intent();
                        intent.setClass(InfoDetailNewActivity.this, PublicTestMyTestActivity.class);
                        startActivity(intent);
                    } else {
                        new Navigator().WXEntry(InfoDetailNewActivity.this);
                    }
                }
            } else if (url.contains("testin/")) {
                String[] splits = url.split("testin/", -1);

                String id = splits[1];
                ARouter.getInstance()
                        .build("/app/public/test/PublicTestDetailsActivity")
                        .withString("id", String.valueOf(id))
                        .withString("type", "1")
                        .navigation();

            } else if (url.contains("/invitation")) {//邀请入口页面
                if (url.contains("/award")) {
                    Intent intent = new Intent(this, CouponActivity.class);
                    intent.putExtra("type", "invite");
                    startActivity(intent);
                } else if (url.contains("/list")) {
                    Intent intent = new Intent(this, NewUserYqListActivity.class);
                    startActivity(intent);
                } else {
                    Bundle b = new Bundle();
                    if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""))) {
                        b.putString("userId", PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""));
                    }
                    mNavigator.newUser(this);
                }
            } else if (url.contains("couponDetail/")) {//返利详情页面
                String[] splits = url.split("couponDetail/");
                startActivity(CouponDetailActivity.getCallingIntent(this, "折扣详情页链接",
                        Integer.parseInt(splits[1]), 1));
            } else if (url.contains("year-of-snake")) {
                isActivitySnakeSign("折扣详情页链接");
            } else if (URLUtil.isValidUrl(url)) {
                Intent amazon = AmazonShoppingCenterActivity.getCallingIntent(InfoDetailNewActivity.this, "折扣详情页链接");
                if (BuildUtils.isBeta()) {
                    if (url.contains("https://wwwwebpreprod.shop.example/group/amazon") ||
                            url.contains("https://de.shop.example/group/amazon") ||
                            url.contains("https://uk.shop.example/group/amazon")) {
                        startActivity(amazon);
                    } else {
                        if (mPresenter.mModel.getIsAi() == 0) {
                            mNavigator.externalWebView(InfoDetailNewActivity.this, url);
                        } else {
                            aiJumpDetail(url);
                        }
                    }
                } else {
                    if (url.contains("https://www.shop.example/group/amazon") ||
                            url.contains("https://de.shop.example/group/amazon") ||
                            url.contains("https://uk.shop.example/group/amazon")) {
                        startActivity(amazon);
                    } else {
                        if (mPresenter.mModel.getIsAi() == 0) {
                            mNavigator.externalWebView(InfoDetailNewActivity.this, url);
                        } else {
                            aiJumpDetail(url);
                        }
                    }
                }
            } else if (url.contains("group/amazon")) {//亚马逊汇购物车页面
                if (url.contains("www.shop.example/group/amazon")) {
                    Intent amazon = AmazonShoppingCenterActivity.getCallingIntent(this, "折扣详情页链接");
                    startActivity(amazon);
                } else {
                    if (mPresenter.mModel.getIsAi() == 0) {
                        mNavigator.externalWebView(InfoDetailNewActivity.this, url);
                    } else {
                        aiJumpDetail(url);
                    }
                }
            }
        }
    }

    /**
     * Reads the named query parameter and parses it. A missing parameter reaches parseInt(null),
     * and a non-numeric one fails as well; both throw NumberFormatException.
     */
    private int getId(String content, String url) {
        return Integer.parseInt(UrlUtils.getQueryParameter(url, content));
    }

    /**
     * 相关链接点击后的跳转
     */
    private void jumpUrl(String url, int position, LinkModel link) {
        // Unlike shouldUrlLoading, this router skips an empty article, deal or topic id instead of
        // throwing. It labels those three screens "Info Link" and ends with a catch-all that opens
        // any unmatched URL. The order of checks is the same, so "deal" still wins over "topicid".
        // The click is tracked after whichever branch runs, including branches that finish this
        // screen or open nothing, but not when a parse throws, because the exception leaves before
        // trackClickLink.
        if (url.contains("articleid")) {
            String articleId = UrlUtils.getQueryParameter(url, "articleid");
            if (!TextUtils.isEmpty(articleId)) {
                mNavigator.article(this, Integer.parseInt(articleId), null, "Info Link", null);
            }
        } else if (url.contains("deal")) {
            if (url.contains("dealid")) {
                Timber.tag("InfoDetail").e("url.contains(UrlUtils.DEAL_ID");
                String dealId = UrlUtils.getQueryParameter(url, "dealid");
                Timber.tag("InfoDetail").e("param = %s", dealId);
                if (!TextUtils.isEmpty(dealId)) {
                    if (url.contains("deal/topic")) {
                        mNavigator.infoBaicai(this, Integer.parseInt(dealId), "Info Link", 0, null);
                    } else {
                        mNavigator.info(this, Integer.parseInt(dealId), "Info Link", 0, null);
                    }
                }
            } else if (url.contains("deal/")) {
                // With ".../deal/my-slug" the slug is "my-slug"; any query string after it is
                // kept.
                String dealSlug = url.substring(url.indexOf("deal/") + 5);
                mNavigator.info(this, dealSlug, "Info Link", 0, null);
            } else {
                if (mPresenter.mModel.getIsAi() == 0) {
                    mNavigator.externalWebView(this, url);
                } else {
                    aiJumpDetail(url);
                }
            }
        } else if (url.contains("topicid")) {
            String topicId = UrlUtils.getQueryParameter(url, "topicid");
            if (!TextUtils.isEmpty(topicId)) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("Type", "deal link");
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("click_topic_tag", bundle1);
                }
                mNavigator.topic(this, Integer.parseInt(topicId), "Info Link");
            }
        } else if (url.contains("treasure")) {
            String treasureId = null;
            if (url.contains("treasure_article=")) {
                treasureId = url.split("treasure_article=")[1];
            } else if (url.contains("treasuresid")) {
                treasureId = url.split("treasuresid=")[1];
            } else if (url.contains("treasure_article")) {
                treasureId = url.split("treasure_article")[1];
            } else if (url.contains("treasures/")) {
                treasureId = url.split("treasures/")[1];
            }
            // A treasure link without any of these markers opens as a web page.
            if (treasureId == null) {
                mNavigator.externalWebView(this, url);
            } else {
                // Treasure screens opened from the links list get an empty source label.
                mNavigator.treasure(this, Integer.parseInt(treasureId), "", null);
            }
        } else if (url.contains("resale")) {
            // Only a "/resale" path is parsed; a URL with "resale" anywhere else opens in the
            // external web view.
            if (url.contains("/resale")) {
                String[] splits = url.split("resale/");
                if (splits.length < 2 || !TextUtils.isDigitsOnly(splits[1])) {
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.putExtra("link", url);
                    intent.putExtra("source", "deal");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    String secondhandId = splits[1];
                    mNavigator.secondhand(this, Integer.parseInt(secondhandId), "deal", null);
                }
            } else {
                mNavigator.externalWebView(this, url);
            }
        } else if (url.contains("epidemic")) {
            if (mPresenter.mModel.getIsAi() == 0) {
                mNavigator.externalWebView(this, url);
            } else {
                aiJumpDetail(url);
            }
        } else if (url.contains("publicTestin")) {
            if (!url.contains("myTestin")) {
                intent = new Intent(this, PublicTestActivity.class);
                startActivity(intent);
            } else {
                if (!TextUtils.isEmpty(new SharedPreferencesImpl(this).getString("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, PublicTestMyTestActivity.class);
                    startActivity(intent);
                } else {
                    new Navigator().WXEntry(this);
                }
            }
        } else if (url.contains("testin/")) {
            String[] splits = url.split("testin/", -1);

            String id = splits[1];
            ARouter.getInstance()
                    .build("/app/public/test/PublicTestDetailsActivity")
                    .withString("id", String.valueOf(id))
                    .withString("type", "1")
                    .navigation();
        } else if (url.contains("/invitation")) {//邀请入口页面
            if (url.contains("/award")) {
                Intent intent = new Intent(this, CouponActivity.class);
                intent.putExtra("type", "invite");
                startActivity(intent);
            } else if (url.contains("/list")) {
                Intent intent = new Intent(this, NewUserYqListActivity.class);
                startActivity(intent);
            } else {
                Bundle b = new Bundle();
                if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""))) {
                    b.putString("userId", PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", ""));
                }
                mNavigator.newUser(this);
            }
        } else if (url.contains("couponDetail/")) {//返利详情页面
            String[] splits = url.split("couponDetail/");
            // position is zero-based in the list, so the first link reports 1.
            startActivity(CouponDetailActivity.getCallingIntent(this, "折扣详情页链接",
                    Integer.parseInt(splits[1]), position + 1));
        } else if (url.contains("year-of-snake")) {
            isActivitySnakeSign("折扣详情页链接");
        } else if (URLUtil.isValidUrl(url)) {
            Intent amazon = AmazonShoppingCenterActivity.getCallingIntent(this, "折扣详情页链接");
            if (BuildUtils.isBeta()) {
                if (url.contains("https://wwwwebpreprod.shop.example/group/amazon") ||
                        url.contains("https://de.shop.example/group/amazon") ||
                        url.contains("https://uk.shop.example/group/amazon")) {
                    startActivity(amazon);
                } else {
                    if (mPresenter.mModel.getIsAi() == 0) {
                        mNavigator.externalWebView(this, url);
                    } else {
                        aiJumpDetail(url);
                    }
                }
            } else {
                if (url.contains("https://www.shop.example/group/amazon") ||
                        url.contains("https://de.shop.example/group/amazon") ||
                        url.contains("https://uk.shop.example/group/amazon")) {
                    startActivity(amazon);
                } else {
                    if (mPresenter.mModel.getIsAi() == 0) {
                        mNavigator.externalWebView(this, url);
                    } else {
                        aiJumpDetail(url);
                    }
                }
            }
        } else if (url.contains("group/amazon")) {//亚马逊汇购物车页面
            if (url.contains("www.shop.example/group/amazon")) {
                Intent amazon = AmazonShoppingCenterActivity.getCallingIntent(this, "折扣详情页链接");
                startActivity(amazon);
            } else {
                if (mPresenter.mModel.getIsAi() == 0) {
                    mNavigator.externalWebView(this, url);
                } else {
                    aiJumpDetail(url);
                }
            }
        } else {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            if (mPresenter.mModel.getIsAi() == 0) {
                mNavigator.externalWebView(this, url);
            } else {
                aiJumpDetail(url);
            }
        }
        trackClickLink(link, "相关链接");
    }

    /**
     * Uses getQueryString, while getId and jumpUrl's id parsing use getQueryParameter.
     */
    private String getSearchKeyWord(String url, String content) {
        return UrlUtils.getQueryString(url, content);
    }

    /**
     * Holds one TypeBean per distinct hot-product category, in first-seen order, with its adjusted
     * product count (num), the number of products before it (top) and whether its tab is selected.
     * getHotTypeList fills it; the tab adapter, the scroll listener and the section tab clicks
     * share it.
     */
    public List<TypeBean> typeList = new ArrayList<>();

    /**
     * Rebuilds typeList from the hot products in three passes. First it collects the distinct
     * non-empty categories, then counts the products in each. Finally it rounds every count but
     * the last down to even by moving the odd product to the next category, and sets each top to
     * the running total. For categories A,A,A,B,C,C the counts 3,1,2 become 2,2,2 and the tops
     * 0,2,4.
     */
    public void getHotTypeList(ArrayList<SimpleProductModel> simpleProductModels) {
        typeList.clear();
        if (simpleProductModels.size() > 0) {
            // Only the first category created starts selected.
            boolean firstFlag = true;

            for (int i = 0; i < simpleProductModels.size(); i++) {
                // Products with no category are left out of typeList and are not counted anywhere.
                if (!TextUtils.isEmpty(simpleProductModels.get(i).getCategory())) {
                    boolean hasFlag = false;
                    for (int j = 0; j < typeList.size(); j++) {
                        if (typeList.get(j).getType().equals(simpleProductModels.get(i).getCategory())) {
                            hasFlag = true;
                        }
                    }
                    if (!hasFlag) {
                        TypeBean typeBean = new TypeBean();
                        if (firstFlag) {
                            typeBean.setStatues(true);
                            firstFlag = false;
                        } else {
                            typeBean.setStatues(false);
                        }
                        typeBean.setType(simpleProductModels.get(i).getCategory());
                        typeList.add(typeBean);
                    }
                }
            }
            for (int g = 0; g < typeList.size(); g++) {
                int num = 0;
                for (int k = 0; k < simpleProductModels.size(); k++) {
                    if (typeList.get(g).getType().equals(simpleProductModels.get(k).getCategory())) {
                        num += 1;
                    }
                }
                typeList.get(g).setNum(num);
                Timber.tag("typeList").e(typeList.get(g).getType() + "==" + typeList.get(g).getNum());
            }
            int top = 0;
            for (int i = 0; i < typeList.size(); i++) {
                // 数量为奇数时，把多出的一个挪到下一个分类
                if (typeList.get(i).getNum() % 2 != 0) {
                    // The last category keeps an odd count, since no later category exists to take
                    // the extra product.
                    if (typeList.size() > i + 1) {
                        typeList.get(i).setNum(typeList.get(i).getNum() - 1);
                        typeList.get(i + 1).setNum(typeList.get(i + 1).getNum() + 1);
                    }
                }
                // top is set after this category's count is adjusted but before the next one's is,
                // so it equals the sum of the adjusted counts of the earlier categories.
                typeList.get(i).setTop(top);
                top = top + typeList.get(i).getNum();
                Timber.tag("typeList").e(typeList.get(i).getType() + " num==" + typeList.get(i).getNum());
                Timber.tag("typeList").e(typeList.get(i).getType() + " top==" + typeList.get(i).getTop());
            }
        }
    }

    public InfoDetialHotSlab adapter;

    /**
     * Renders each category as a tab in the two category bars and scrolls the content to that
     * category on tap. It is an inner class so it can reach binding. The selected state lives on
     * the TypeBean objects of typeList, which the scroll listener also reads.
     */
    public class InfoDetialHotSlab extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
        private final Activity mContext;

        public InfoDetialHotSlab(int layoutResId, @Nullable List<TypeBean> data, Activity context) {
            super(layoutResId, data);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder v, TypeBean model) {
            TextView tv_type = v.getView(R.id.tv_type);
            tv_type.setText(model.getType());
            // With a single category the tab is drawn in black and taps do nothing.
            if(mData.size()>1){
                if (model.getStatues()) {
                    tv_type.setTextColor(mContext.getResources().getColor(R.color.text_black));
                    tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_info_hot));
                } else {
                    tv_type.setTextColor(mContext.getResources().getColor(R.color.sliver));
                    tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_info_unselect_hot));
                }
            }else{
                tv_type.setTextColor(mContext.getResources().getColor(R.color.text_black));
            }
            // A tap selects the tab if needed, then scrolls to the category's estimated start,
            // top/2*700 px below the action bar top. With top 4 that is 1400 px below it; a
            // category with top 0 scrolls to the action bar itself.
            tv_type.setOnClickListener(v1 -> {
                if(mData.size()>1){
                    if (!model.getStatues()) {
                        select(model.getType());
                    }
                    if (model.getTop() != 0) {
                        Timber.tag("typeList").e(model.getType() + " s==" + ((0) + (model.getTop()) / 2 * 700 + binding.viewActionLayout.actionLayout.getTop()));
                        binding.layoutScrollView.scrollTo(0, (0) + (model.getTop()) / 2 * 700 + binding.viewActionLayout.actionLayout.getTop());
                    } else {
                        binding.layoutScrollView.scrollTo(0, binding.viewActionLayout.actionLayout.getTop());
                    }
                }
            });
        }

        /**
         * Marks every item whose type equals the given one as selected and all others as not, then
         * refreshes the whole list. An unknown type leaves no tab selected.
         */
        public void select(String type) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getType().equals(type)) {
                    TypeBean bean = getData().get(i);
                    bean.setStatues(true);
                    setData(i, bean);
                } else {
                    TypeBean bean = getData().get(i);
                    bean.setStatues(false);
                    setData(i, bean);
                }
            }
            notifyDataSetChanged();
        }
    }

    public static void setListViewHeightBasedOnChildren() {
    }

    /**
     * Wraps the description fragment in a full HTML page. The head sets a non-scalable
     * device-width viewport and base fonts and colors, plus an onload script that gives any image
     * wider than the body 100% width and auto height. A second style block, chosen by language,
     * follows: it styles tables and links and puts an icon over the corner of every link that
     * wraps an image.
     */
    private String getHtmlData(String bodyHTML) {

        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        String head = "<html>\n" +
                "<head>\n" +
                "<meta charset=\"utf-8\" />\n" +
                "<meta id=\"viewport\" name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=false\" />\n" +
                "<meta content=\"IE=edge\" http-equiv=\"X-UA-Compatible\" />\n" +
                "<meta name=\"apple-mobile-web-app-capable\" content=\"yes\" />\n" +
                "<meta name=\"apple-mobile-web-app-status-bar-style\" content=\"black\" />\n" +
                "<meta name=\"black\" name=\"apple-mobile-web-app-status-bar-style\" />\n" +
                "<style> " +
                "html, body{font-family: PingFangSC-Regular, sans-serif}\n" +
                "html, body{color: #666666; font-size:14px !important;}\n" +
                "html, body{line-height: 1.4; letter-spacing: 2px !important;}\n" +
                "p{font-size:14px !important;word-break:break-word;}\n" +
                "h2{font-size:16px !important;}\n" +
                "a{color: #3475EB; font-size:14px; text-decoration: none; white-space: pre-wrap;}\n" +
                "td{font-size:14px;font-family: PingFangSC-Regular; text-align: center;}\n" +
                "span{color:#666;font-size:14px !important;}\n" +
                "img{height: auto;display: block; margin: auto;}\n" +
                "table{border-collapse: collapse;}\n" +
                "table,td{border:1px solid black;}\n" +
                "</style>\n" +
                "<title>webview</title>\n" +
                "<script type='text/javascript'>\n" +
                "window.onload = function(){\n" +
                "var maxwidth=document.body.clientWidth;\n" +
                "for(i=0;i <document.images.length;i++){\n" +
                "var myimg = document.images[i];\n" +
                "if(myimg.width > maxwidth){\n" +
                "myimg.style.width = '100%';\n" +
                "myimg.style.height = 'auto';\n" +
                "}\n" +
                "}\n" +
                "}\n" +
                "</script>\n" +
                "</head>\n" +
                "<body>\n";
        String body;
        // A non-empty language other than "zh" gets the English icon and links that break
        // anywhere. "zh" or an unset language gets the other icon and a tighter line height.
        if (!TextUtils.isEmpty(language) && !language.equals("zh")) {
            body = "<style>\n" +
                    "a{color: #3475EB;text-decoration: none;word-wrap: break-word;word-break: break-all;}\n" +
                    "a>img:nth-of-type(2){display: none}\n" +
                    "img{height: auto;display: block; margin: auto;}\n" +
                    "p,a{font-size: 14px;line-height: 1.5;}\n" +
                    "h2,h2 a{font-size: 16px;line-height: 1.2;font-weight: bold}\n" +
                    "table tr>td{text-align: center;height: 44px;word-break: break-all;}\n" +
                    "table tr>td:first-child{background-color: #F2F2F2}\n" +
                    "table tr:first-child td{font-size: 14px;line-height: 1.2;font-weight: bold}\n" +
                    "table tr:first-child td:not(:first-child):nth-of-type(odd){background-color: #FAE736}\n" +
                    "table tr:first-child td:not(:first-child):nth-of-type(even){background-color: #FFDB38}" +
                    "p:has(.image_resized){text-align: center}\n" +
                    "figure.image{margin: 0.9em auto;text-align: center}\n" +
                    "figure.image>a{ position: relative;display: inline-block;}\n" +
                    "a:has(img){display: inline-block;position: relative}\n" +
                    "a:has(img):after{background-image: url(https://static.shop.example/static/shop-add-en-icon.svg);\n" +
                    "background-repeat: no-repeat;\n" +
                    "background-size: 60px;\n" +
                    "content: \"\";\n" +
                    "position: absolute;\n" + //绝对定位
                    "bottom: 0px;\n" + //距离底部距离
                    "right: 10px;\n" + //距离右边距离
                    "height: 30px;\n" +
                    "width: 60px;\n" +
                    "}\n" +
                    "</style>";
        } else {
            body = "<style>\n" +
                    "a{color: #3475EB;text-decoration: none;}\n" +
                    "a>img:nth-of-type(2){display: none;}\n" +
                    "img{height: auto;position: relative;}\n" +
                    "p,a{font-size: 14px;line-height: 1.2;}\n" +
                    "h2,h2 a{font-size: 16px;line-height: 1.2;font-weight: bold;}\n" +
                    "table tr>td{text-align: center;height: 44px;word-break: break-all;}\n" +
                    "table tr>td:first-child{background-color: #F2F2F2;}\n" +
                    "table tr:first-child td{font-size: 14px;line-height: 1.2;font-weight: bold;}\n" +
                    "table tr:first-child td:not(:first-child):nth-of-type(odd){background-color: #FAE736;}\n" +
                    "table tr:first-child td:not(:first-child):nth-of-type(even){background-color: #FFDB38;}" +
                    "p:has(.image_resized){text-align: center;}\n" +
                    "figure.image{margin: 0.9em auto;text-align: center;}\n" +
                    "figure.image>a{ position: relative;display: inline-block;}\n" +
                    "a:has(img){display: inline-block;position: relative;}\n" +
                    "a:has(img):after{background-image: url(https://static.shop.example/static/shop-add-icon.svg);\n" +
                    "background-repeat: no-repeat;\n" +
                    "background-size: 60px;\n" +
                    "content: \"\";\n" +
                    "position: absolute;\n" + //绝对定位
                    "bottom: 0px;\n" + //距离底部距离
                    "right: 10px;\n" + //距离右边距离
                    "height: 30px;\n" +
                    "width: 60px;\n" +
                    "}\n" +
                    "</style>\n";
        }
        // The page body is the style block followed by the fragment, unchanged.
        return head + body + bodyHTML + "\n" +
                "</body>\n" +
                "</html>";
    }

    /**
     * Unwraps tables, and runs only when the HTML contains a table figure. For each tag name,
     * every opening tag of the form <name class="table" ...> is cut up to its first '>', and then
     * every closing tag of that name is dropped, including those of other figures. So <figure
     * class="table"><table>...</table></figure> becomes <table>...</table>. HTML without a table
     * figure is returned untouched.
     */
    private static String removeOtherTag(String html, String... tagNames) {
        if (html.contains("<figure class=\"table\"")) {
            for (String tagName : tagNames) {
                while (html.contains("<" + tagName + " class=\"table\"")) {
                    int nextSpanStartIndex = html.indexOf("<" + tagName + " class=\"table\"");
                    int nextSpanEndIndex = html.indexOf(">", nextSpanStartIndex);
                    String nextSpan = html.substring(nextSpanStartIndex, nextSpanEndIndex + 1);
                    if (nextSpan.contains("<figure class=\"table\"")) {
                        html = html.replace(nextSpan, "");
                    }
                }
                html = html.replace("</" + tagName + ">", "");
            }
        }
        return html;
    }


    @Override
    public void showViewCount(int viewCount) {
        // Only logs the count; nothing on screen shows it.
        Timber.tag("getViewCount").e("showViewCount count = %s", mPresenter.mModel.getViewCount());
    }

    @Override
    public void showLikeCount(int likeCount) {
        binding.viewActionLayout.actionLike.setText(String.valueOf(likeCount));
    }

    @Override
    public void showCommentCount(int commentCount) {
        binding.viewActionLayout.actionComment.setText(String.valueOf(commentCount));
    }

    @Override
    public void showFavo(boolean state) {
        // When state is true the save animation plays; when it is false the animation jumps
        // straight to its last frame. The saved icon is set either way.
        if (state) {
            binding.viewActionLayout.animationViewSave.playAnimation();
        } else {
            binding.viewActionLayout.animationViewSave.setProgress(1.0f);
        }
        binding.viewActionLayout.actionSave.setImageDrawable(getResources().getDrawable(R.mipmap.collected));
    }

    @Override
    public void showUnFavo() {
        // Stops the animation and rewinds it to its first frame so the unsaved icon shows.
        binding.viewActionLayout.animationViewSave.cancelAnimation();
        binding.viewActionLayout.animationViewSave.setProgress(0.0f);
        binding.viewActionLayout.actionSave.setImageDrawable(getResources().getDrawable(R.mipmap.resale_collect_icon));
    }

    @Override
    public void showLike(boolean state) {
        // Shows the liked icon in both cases. When state is true it also plays the animation and
        // posts to api/user/like with the token, then shows any message the server returns as a
        // toast. When state is false it only jumps to the last frame and posts nothing.
        binding.viewActionLayout.actionLikeImg.setImageResource(R.mipmap.liked);
        if (!state) {
            binding.viewActionLayout.animationView.setProgress(1.0f);
        } else {
            binding.viewActionLayout.animationView.playAnimation();
        }
        if (state) {
            PostRequest<String> request = OkGo.<String>post(mHost + "api/user/like")
                    .tag("info_productfeed_id_type")
                    .headers("Authorization", mToken)
                    .headers("Accept-Language", LanguageUtil.getLanguageType());
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String content = response.body();
                    if (!TextUtils.isEmpty(content)) {
                        JingYanInfoBean info = new Gson().fromJson(content, JingYanInfoBean.class);
                        if (!TextUtils.isEmpty(info.getMsg())) {
                            ToastUtils.showShort(InfoDetailNewActivity.this, info.getMsg());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void showUnLike() {
        binding.viewActionLayout.animationView.cancelAnimation();
        binding.viewActionLayout.animationView.setProgress(0.0f);
        binding.viewActionLayout.actionLikeImg.setImageResource(R.mipmap.like_icon);
    }


    @Override
    public void goToComment() {
        // Opens the comment list only once a deal model exists.
        if (mPresenter.mModel != null) {
            mNavigator.infoComment(this, mPresenter.mModel.getId(), mPresenter.mModel.getTitle());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco is initialized before the layout, which is inflated right after.
        Fresco.initialize(this);
        binding = ActivityInfoDetailsNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() != null) {
            // Extras are read before injection; key ends up as the key extra, which is null when
            // that extra is absent.
            index = getIntent().getIntExtra("index", 0);
            mRrbbitType = getIntent().getStringExtra("RabbitType");
            key = "";

            key = getIntent().getStringExtra("key");
        }

        // The component is built with the id extra, which is -1 for slug launches, and injects
        // mPresenter. subscribe and bindPresenter must come after injection, because mPresenter is
        // null until then.
        InfoComponent.Initializer.init(getApplicationComponent(), getActivityModule(),
                getIntent().getIntExtra("id", -1))
                .inject(this);
        mPresenter.subscribe(this);
        bindPresenter(mPresenter);

        // The "save" preferences hold the API host and the country code. The country code defaults
        // to "0"; it is sent as a header and passed to the hot-product adapter.
        SharedPreferences preferences = getSharedPreferences("save", Context.MODE_PRIVATE);
        mHost = preferences.getString("host", "");

        mToken = new SharedPreferencesImpl(this).getString("token", "");
        mCountryCode = preferences.getString("countryCode", "0");
        Intent intent = getIntent();
        mFrom = intent.getStringExtra("extra_from");
        // A deal passed as a parcelable becomes the presenter's model immediately, before any
        // request.
        if (intent.hasExtra("extra_info")) {
            mPresenter.mModel = intent.getParcelableExtra("extra_info");
        }

        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
            // The toolbar's white background fades in as the app bar collapses. Alpha is the
            // collapsed fraction times 255, so an offset of -150 in a range of 300 gives 127. A
            // range of 0 yields NaN, which casts to alpha 0.
            int totalRange = appBarLayout.getTotalScrollRange();
            int currentOffset = Math.abs(offset);
            if (currentOffset <= totalRange) {//设置透明度
                int alpha = (int) ((currentOffset / (float) totalRange) * 255);//透明度的变化比例
                binding.vToolbarLl.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            }
        });

        //折扣详情页反馈
        if (isPopShow) {
            // A tap on feedback loads the feedback categories from the server. When the JSON has a
            // data key, they are stored in mFeedbackBeans and the feedback popup is shown. Nothing
            // is requested while the host is empty. The popup's entry needs these beans, and it is
            // shown only from this success path.
            binding.vImgFeedbackRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isPopShow = false;
                    String url = "api/v2/info/feedback";

                    if (!TextUtils.isEmpty(mHost)) {
                        GetRequest<String> request = OkGo.<String>get(mHost + url)
                                .tag("info_feedback")
                                .headers("Accept-Language", LanguageUtil.getLanguageType());
                        request.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String result = response.body();
                                try {
                                    // A response without a data key shows an error toast instead
                                    // of the popup.
                                    JSONObject json = new JSONObject(result);
                                    if (json.has("data")) {
                                        //将反馈的数据放进集合中，供反馈选择框使用
                                        mFeedbackBeans = new Gson().fromJson(json.optString("data"), new TypeToken<List<FeedbackBean>>() {
                                        }.getType());
                                        //反馈按钮展示
                                        entrancePop();
                                    } else {
                                        ToastUtils.showShort(InfoDetailNewActivity.this, "网络访问错误");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                ToastUtils.showShort(InfoDetailNewActivity.this, response.message());
                            }
                        });
                    }
                }
            });
        }
        //兔卡
        if (!TextUtils.isEmpty(mRrbbitType) && !mRrbbitType.equals("0")) {
            // RabbitType must be an integer string, since it is parsed here; type 3 requests path
            // segment 2. A response is used only when its code is 0 and it has data.
            GetRequest<String> request = OkGo.<String>get(mHost + "api/rabbit/getSpecialRabbit/" + (Integer.parseInt(mRrbbitType) - 1) + "?keyword=" + URLEncoder.encode(key))
                    .tag("rabbit_getSpecialRabbit_type_keyword")
                    .headers("countryCode", mCountryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType());
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String content = response.body();
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    try {
                        JSONObject json = new JSONObject(content);
                        if (!json.has("code") || json.optInt("code") != 0) {
                            return;
                        }

                        if (json.has("data")) {
                            SignNewSpecialBean signNewSpecialBean = new Gson().fromJson(json.optString("data"),
                                    SignNewSpecialBean.class);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // The translate button shows for any non-empty language other than "zh". On the first open
        // a hint shows for 6 seconds, and then the isFirstOpenInfo flag is saved so later opens
        // skip the hint.
        String language = SpUtil.getInstance(this).getString("ecentime_language");
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                binding.vTranslateViewRl.setVisibility(View.GONE);
            } else {
                binding.vTranslateViewRl.setVisibility(View.VISIBLE);
                binding.vImgTranslate.setImageResource(R.mipmap.translate_btn_zh);
                SharedPreferences mSP = getSharedPreferences("isFirstOpen", Context.MODE_PRIVATE);
                Boolean isFirstOpenInfo = mSP.getBoolean("isFirstOpenInfo", false);
                if (!isFirstOpenInfo) {
                    binding.vTranslateTv.setVisibility(View.VISIBLE);
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.postDelayed(() -> {
                        binding.vTranslateTv.setVisibility(View.GONE);
                        getSharedPreferences("isFirstOpen", Context.MODE_PRIVATE).edit().putBoolean("isFirstOpenInfo", true).apply();
                    }, 6000);
                } else {
                    binding.vTranslateTv.setVisibility(View.GONE);
                }
            }
        } else {
            binding.vTranslateViewRl.setVisibility(View.GONE);
        }

        LinearLayout.LayoutParams rlStart = (LinearLayout.LayoutParams) binding.rlDetail.getLayoutParams();
        LinearLayout.LayoutParams rlStartHot = (LinearLayout.LayoutParams) binding.rlHot.getLayoutParams();
        LinearLayout.LayoutParams rlStartHaowu = (LinearLayout.LayoutParams) binding.rlHaowu.getLayoutParams();
        // Section tab widths are 60 dp for "zh" or an unset language and 80 dp for any other
        // language.
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                rlStart.width = (int) getResources().getDimension(R.dimen.dp_60);
                binding.rlDetail.setLayoutParams(rlStart);
                rlStartHot.width = (int) getResources().getDimension(R.dimen.dp_60);
                binding.rlHot.setLayoutParams(rlStartHot);
                rlStartHaowu.width = (int) getResources().getDimension(R.dimen.dp_60);
                binding.rlHaowu.setLayoutParams(rlStartHaowu);
            } else {
                rlStart.width = (int) getResources().getDimension(R.dimen.dp_80);
                binding.rlDetail.setLayoutParams(rlStart);
                rlStartHot.width = (int) getResources().getDimension(R.dimen.dp_80);
                binding.rlHot.setLayoutParams(rlStartHot);
                rlStartHaowu.width = (int) getResources().getDimension(R.dimen.dp_80);
                binding.rlHaowu.setLayoutParams(rlStartHaowu);
            }
        } else {
            rlStart.width = (int) getResources().getDimension(R.dimen.dp_60);
            binding.rlDetail.setLayoutParams(rlStart);
            rlStartHot.width = (int) getResources().getDimension(R.dimen.dp_60);
            binding.rlHot.setLayoutParams(rlStartHot);
            rlStartHaowu.width = (int) getResources().getDimension(R.dimen.dp_60);
            binding.rlHaowu.setLayoutParams(rlStartHaowu);
        }

        //点击翻译按钮
        binding.vImgTranslate.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each tap needs a network connection. It flips the translate state, its icon and
                // the loading text, then re-requests the deal with mode 2 when translating and 1
                // when not. Before the request it fetches the analytics app instance id, sending
                // null when the fetch fails or the id is empty. Slug launches request with type 2
                // and the slug; id launches use type 0 and the id, and also call updateUserAction
                // after every completion.
                if (!VolleyManager.isNetworkAvailable(InfoDetailNewActivity.this)) {
                    Utils.showToast(InfoDetailNewActivity.this, getResources().getString(R.string.error_no_internet));
                    return;
                }
                if (isClickTranslateType) {
                    isClickTranslateType = false;
                    binding.vImgTranslate.setImageResource(R.mipmap.translate_btn_zh);
                    binding.loading.vLoadingTv.setText(R.string.general_loading);
                } else {
                    isClickTranslateType = true;
                    binding.vImgTranslate.setImageResource(R.mipmap.translate_btn_en);
                    binding.loading.vLoadingTv.setText("Generating translation…");
                }
                if (getIntent().getStringExtra("slug") != null) {
                    mEventLogger.getInstance().getAppInstanceId().addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            String appInstanceId = task.getResult();
                            if (!TextUtils.isEmpty(appInstanceId)) {
                                Log.d("AppInstanceId", appInstanceId);
                                mPresenter.getInfoDetail(2, getIntent().getStringExtra("slug"), appInstanceId, isClickTranslateType ? 2 : 1);
                            } else {
                                Log.d("AppInstanceId", "null");
                                mPresenter.getInfoDetail(2, getIntent().getStringExtra("slug"), null, isClickTranslateType ? 2 : 1);
                            }
                        } else {
                            Log.d("AppInstanceId", "onError");

                            mPresenter.getInfoDetail(2, getIntent().getStringExtra("slug"), null, isClickTranslateType ? 2 : 1);
                        }
                    });
                } else {
                    mEventLogger.getInstance().getAppInstanceId().addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            String appInstanceId = task.getResult();
                            if (!TextUtils.isEmpty(appInstanceId)) {
                                Log.d("AppInstanceId", appInstanceId);
                                mPresenter.getInfoDetail(0, getIntent().getIntExtra("id", -1), appInstanceId, isClickTranslateType ? 2 : 1);
                            } else {
                                Log.d("AppInstanceId", "null");
                                mPresenter.getInfoDetail(0, getIntent().getIntExtra("id", -1), null, isClickTranslateType ? 2 : 1);
                            }
                        } else {
                            Log.d("AppInstanceId", "onError");

                            mPresenter.getInfoDetail(0, getIntent().getIntExtra("id", -1), null, isClickTranslateType ? 2 : 1);
                        }
                        mPresenter.updateUserAction();
                    });
                }
            }
        });
        mIsSameDaySp = getSharedPreferences("isSameDayApp", Context.MODE_PRIVATE);
        // Records the time of this open, and that a detail screen was opened, each in its own
        // preference file.
        mIsSameDaySp.edit().putLong("isSameDay", System.currentTimeMillis()).apply();
        mIsOpenDetailSp = getSharedPreferences("isOpenDetailSp", Context.MODE_PRIVATE);
        mIsOpenDetailSp.edit().putBoolean("isOpenDetail", true).apply();


        binding.textDetailsLocation.setOnClickListener(v -> {
            goToMall();
        });

        binding.layoutDetailsProvider.setOnClickListener(v -> {
            showProviderDetail();
        });

        // Logs the treasure button click, with the deal id when a model exists, then opens the
        // posting popup.
        binding.vImageTreasure.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if (mPresenter.mModel != null) {
                bundle.putString("id", "" + mPresenter.mModel.getId());
            }
            bundle.putString("category", "晒货好物");
            if (mEventLogger != null) {
                mEventLogger.logFirebase("click_in_deal_detail", bundle);
            }
            showPhotoSelectorPopwindow();
        });

        // With one link, the buy button opens it directly, in the external web view or, for AI
        // deals, in DiscountWebActivity. With several links it opens the link picker, and with an
        // empty list it hides the buy bar.
        binding.viewActionLayout.actionBuy.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + mPresenter.mModel.getId());
            bundle.putString("category", "立即购买");
            if (mEventLogger != null) {
                mEventLogger.logFirebase("click_in_deal_detail", bundle);
            }
            if (mPresenter.mModel.getLinkList().size() == 1) {
                //单个链接处理
                String url = mPresenter.mModel.getLinkList().get(0).getUrl();
                if (mPresenter.mModel.getIsAi() == 0) {
                    mNavigator.externalWebView(InfoDetailNewActivity.this, url);
                } else {
                    aiJumpDetail(url);
                }
            } else if (mPresenter.mModel.getLinkList().size() > 1) {
                //多个链接处理
                getShopJump(mPresenter.mModel.getLinkList());
            } else {
                binding.viewActionLayout.actionBuyLayout.setVisibility(View.GONE);
            }
        });

        binding.viewActionLayout.actionLikeLayout.setOnClickListener(v -> {
            // Liking needs a stored token; without one, the WXEntry login screen opens.
            if (!mPreferences.getString("token", "").isEmpty()) {
                mPresenter.like();
            } else {
                mNavigator.WXEntry(this);
            }
        });
        binding.viewActionLayout.actionCommentLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + mPresenter.mModel.getId());
            bundle.putString("category", "评论");
            if (mEventLogger != null) {
                mEventLogger.logFirebase("click_in_deal_detail", bundle);
            }
            // Logs the comment click, then hands the click to the presenter; goToComment is the
            // contract callback that opens the comment list.
            mPresenter.comment();
        });
        binding.vImgShareRightRl.setOnClickListener(view -> {
            InfoModel info = mPresenter.mModel;
            if (info != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + info.getId());
                bundle.putString("category", "分享");
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("click_in_deal_detail", bundle);
                }
                //分享
                if (!TextUtils.isEmpty(info.getSlug()) && info.getId() != -1) {
                    if (getIntent().getStringExtra("host") != null) {
                        ShareDialogFragment.newInstance(
                                        UrlsHelper.infoWebUrl("https://" + getIntent().getStringExtra("host") + "/", info.getSlug(), info.getId()),
                                        info.getTitle(),
                                        info.getTitle(),
                                        info.getCoverImage(),
                                        false)
                                .show(getSupportFragmentManager(), "dialog");
                    } else {
                        ShareDialogFragment.newInstance(
                                        UrlsHelper.infoWebUrl(mApiEndpoint.host, info.getSlug(), info.getId()),
                                        info.getTitle(),
                                        info.getTitle(),
                                        info.getCoverImage(),
                                        false)
                                .show(getSupportFragmentManager(), "dialog");
                    }

                }

            }
        });

        binding.viewActionLayout.actionSaveLayout.setOnClickListener(view -> {
            // Saving needs a stored token. With one, the presenter toggles the favorite and a
            // favorite event is logged.
            if (!mPreferences.getString("token", "").isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + mPresenter.mModel.getId());
                bundle.putString("category", "收藏");
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("click_in_deal_detail", bundle);
                }
                mPresenter.toggleFavo();
                trackInfoFavoEvent();//有收藏行为记录
            } else {
                mNavigator.WXEntry(this);
            }
        });
        binding.vImgBackLeftRl.setOnClickListener(view -> {
            finish();
        });

        // Each section tab highlights itself and scrolls. Detail goes to the top with the app bar
        // expanded, hot goes to the action bar top with the first category selected, and related
        // items go to the top of llXghw with the last category selected.
        binding.tvDetail.setOnClickListener(v -> {
            binding.ivDetail.setVisibility(View.VISIBLE);
            binding.ivHaowu.setVisibility(View.GONE);
            binding.ivHot.setVisibility(View.GONE);
            binding.tvDetail.setTextColor(Color.parseColor("#282828"));
            binding.tvHaowu.setTextColor(Color.parseColor("#666666"));
            binding.tvHot.setTextColor(Color.parseColor("#666666"));
            binding.layoutScrollView.scrollTo(0, 0);
            binding.appbar.setExpanded(true);
        });
        binding.tvHot.setOnClickListener(v -> {
            binding.ivDetail.setVisibility(View.GONE);
            binding.ivHaowu.setVisibility(View.GONE);
            binding.ivHot.setVisibility(View.VISIBLE);
            binding.tvDetail.setTextColor(Color.parseColor("#666666"));
            binding.tvHaowu.setTextColor(Color.parseColor("#666666"));
            binding.tvHot.setTextColor(Color.parseColor("#282828"));
            binding.layoutScrollView.scrollTo(0, binding.viewActionLayout.actionLayout.getTop());
            if (typeList.size() > 0) {
                adapter.select(typeList.get(0).getType());
            }
        });
        binding.tvHaowu.setOnClickListener(v -> {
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
        });
    }

    public void goToMall() {
        if (TextUtils.isEmpty(mPresenter.mModel.getLocationInfo())
                && mPresenter.mModel.getMallModel() != null
                && !TextUtils.isEmpty(mPresenter.mModel.getMallModel().getTitle())
                && !TextUtils.isEmpty(mPresenter.mModel.getMallModel().getUrl())) {
            String url = mPresenter.mModel.getMallModel().getUrl();
            if (mPresenter.mModel.getMallModel().getOpenAt() == 0) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("category", "商城");
                boolean france = CountryEndpoint.get(mPreferences).isFrance();
                boolean germany = CountryEndpoint.get(mPreferences).isGermany();
                boolean spain = CountryEndpoint.get(mPreferences).isSpain();
                boolean italy = CountryEndpoint.get(mPreferences).isItaly();
                boolean netherlands = CountryEndpoint.get(mPreferences).isNetherlands();
                boolean unitedKingdom = CountryEndpoint.get(mPreferences).isUnitedKingdom();

                if (mEventLogger != null) {
                    if (france) {
                        mEventLogger.logFirebase("click_hot_product", bundle1);
                    } else if (germany) {
                        mEventLogger.logFirebase("click_hot_product_DE", bundle1);
                    } else if (spain) {
                        mEventLogger.logFirebase("click_hot_product_ES", bundle1);
                    } else if (italy) {
                        mEventLogger.logFirebase("click_hot_product_IT", bundle1);
                    } else if (netherlands) {
                        mEventLogger.logFirebase("click_hot_product_HL", bundle1);
                    } else if (unitedKingdom) {
                        mEventLogger.logFirebase("click_hot_product_UK", bundle1);
                    }
                }
                if (url.contains("year-of-snake")) {
                    isActivitySnakeSign("商城");
                } else {
                    aiJumpDetail(url);
                }
            } else {
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://" + url;
                }
                if (mPresenter.mModel.getIsAi() == 0) {
                    mNavigator.externalWebView(InfoDetailNewActivity.this, url);
                } else {
                    aiJumpDetail(url);
                }
                Bundle bundle = new Bundle();
                // The mall and deal titles are joined with no separator, so "ShopX" and "Deal"
                // give "ShopXDeal".
                bundle.putString("Mall Title | Deal Title", mPresenter.mModel.getMallModel().getTitle() + mPresenter.mModel.getTitle());

                boolean france = CountryEndpoint.get(mPreferences).isFrance();
                boolean germany = CountryEndpoint.get(mPreferences).isGermany();
                boolean spain = CountryEndpoint.get(mPreferences).isSpain();
                boolean italy = CountryEndpoint.get(mPreferences).isItaly();
                boolean netherlands = CountryEndpoint.get(mPreferences).isNetherlands();
                boolean unitedKingdom = CountryEndpoint.get(mPreferences).isUnitedKingdom();

                if (mEventLogger != null) {
                    if (france) {
                        mEventLogger.logFirebase("click_link_mall", bundle);
                    } else if (germany) {
                        mEventLogger.logFirebase("click_link_mall_DE", bundle);
                    } else if (spain) {
                        mEventLogger.logFirebase("click_link_mall_ES", bundle);
                    } else if (italy) {
                        mEventLogger.logFirebase("click_link_mall_IT", bundle);
                    } else if (netherlands) {
                        mEventLogger.logFirebase("click_link_mall_HL", bundle);
                    } else if (unitedKingdom) {
                        mEventLogger.logFirebase("click_link_mall_UK", bundle);
                    }
                }

                Bundle bundle1 = new Bundle();
                bundle1.putString("id", "" + mPresenter.mModel.getId());
                bundle1.putString("category", "商城");
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("click_in_deal_detail", bundle1);
                }
            }
        }
    }

    /**
     * A withdrawn author (withdraw 1) only gets a toast. Otherwise the profile opens, with the
     * avatar view passed along, and the provider click is logged. A null author does nothing, and
     * a missing model shows the general error.
     */
    public void showProviderDetail() {
        if (isDestory) {
            return;
        }
        if (mPresenter.mModel != null) {
            if (mPresenter.mModel.getAuthor() != null) {
                if (mPresenter.mModel.getAuthor().getWithdraw() == 1) {
                    ToastUtils.showShort(InfoDetailNewActivity.this, getString(R.string.fragment_me_new_text_326));
                } else {
                    mNavigator.profile(this, mPresenter.mModel.getAuthor(), binding.imageProviderAvatar, "Info Creator");

                    Bundle bundle = new Bundle();
                    bundle.putString("Provider name", mPresenter.mModel.getAuthor().getName());
                    bundle.putString("Deal Title", mPresenter.mModel.getTitle());
                    bundle.putString("Provider ID", String.valueOf(mPresenter.mModel.getAuthor().getId()));
                    if (mEventLogger != null) {
                        mEventLogger.logFirebase("click_and_show_provider", bundle);
                    }
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.error_general), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Host and token are re-read on every resume, so later requests use a login made on
        // another screen.
        SharedPreferences preferences = getSharedPreferences("save", Context.MODE_PRIVATE);
        mHost = preferences.getString("host", "");

        mToken = new SharedPreferencesImpl(this).getString("token", "");
        // Only the first resume loads the deal. The load waits for the analytics app instance id
        // and sends null when the fetch fails or returns empty. Slug launches load by slug with
        // type 2; id launches load by id with type 0 and then call updateUserAction. hasIn is set
        // even when the presenter is null, so no later resume retries.
        if (!hasIn && mPresenter != null) {
            if (getIntent().getStringExtra("slug") != null) {
                mEventLogger.getInstance().getAppInstanceId().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        String appInstanceId = task.getResult();
                        if (!TextUtils.isEmpty(appInstanceId)) {
                            Log.d("AppInstanceId", appInstanceId);
                            mPresenter.getInfoDetail(2, getIntent().getStringExtra("slug"), appInstanceId, isClickTranslateType ? 2 : 1);
                        } else {
                            Log.d("AppInstanceId", "null");
                            mPresenter.getInfoDetail(2, getIntent().getStringExtra("slug"), null, isClickTranslateType ? 2 : 1);
                        }
                    } else {
                        Log.d("AppInstanceId", "onError");

                        mPresenter.getInfoDetail(2, getIntent().getStringExtra("slug"), null, isClickTranslateType ? 2 : 1);
                    }
                });
            } else {
                mEventLogger.getInstance().getAppInstanceId().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        String appInstanceId = task.getResult();
                        if (!TextUtils.isEmpty(appInstanceId)) {
                            Log.d("AppInstanceId", appInstanceId);
                            mPresenter.getInfoDetail(0, getIntent().getIntExtra("id", -1), appInstanceId, isClickTranslateType ? 2 : 1);
                            mPresenter.updateUserAction();
                        } else {
                            Log.d("AppInstanceId", "null");
                            mPresenter.getInfoDetail(0, getIntent().getIntExtra("id", -1), null, isClickTranslateType ? 2 : 1);
                            mPresenter.updateUserAction();
                        }
                    } else {
                        Log.d("AppInstanceId", "onError");

                        mPresenter.getInfoDetail(0, getIntent().getIntExtra("id", -1), null, isClickTranslateType ? 2 : 1);
                        mPresenter.updateUserAction();
                    }
                });
            }
        }
        hasIn = true;

        // showMsg is cleared before the post, so one share is posted once.
        if (showMsg) {
            // The forward post shows the server message as a toast; an empty message shows
            // nothing.
            showMsg = false;
            PostRequest<String> request = OkGo.<String>post(mHost + "api/user/forward")
                    .tag("user_forward")
                    .headers("Authorization", mToken)
                    .headers("Accept-Language", LanguageUtil.getLanguageType());
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String content = response.body();
                    if (!TextUtils.isEmpty(content)) {
                        JingYanInfoBean info = new Gson().fromJson(content, JingYanInfoBean.class);
                        if (!TextUtils.isEmpty(info.getMsg())) {
                            Timber.tag("share_wx").i("onSuccess: %s", info.getMsg());
                            if (!TextUtils.isEmpty(info.getMsg())) {
                                ToastUtils.showShort(InfoDetailNewActivity.this, info.getMsg());
                            } else {
                                ToastUtils.showShort(InfoDetailNewActivity.this, "分享失败");
                            }
                            showMsg = false;
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null) {
            // Every stop saves the favorite state through the presenter, and logs a like event if
            // the like state changed.
            mPresenter.saveFavo();
            trackInfoLikeEvent();//有点赞行为的记录
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 9 with RESULT_OK carries the new comment count in extra_comment_count,
        // which is shown at once.
        if (resultCode == RESULT_OK && requestCode == 9) {   // 评论数刷新
            if (mPresenter.mModel != null) {
                mPresenter.mModel.setCommentCount(Objects.requireNonNull(data.getExtras()).getInt("extra_comment_count"));
                showCommentCount(mPresenter.mModel.getCommentCount());
            }
        }
    }

    /**
     * Logs the detail view. Ads log show_pub_detail with the type read from mPresenter.mModel;
     * other deals log show_deal_detail with the type of the info passed in, plus the caller's
     * index when it is non-zero. Types "1", "4", "7" and "100" map to a category label, and any
     * other type is logged without one. A null type logs nothing, since both halves of the
     * condition are then false.
     */
    private void trackInfoDetailView(InfoModel model) {
        Bundle bundle1 = new Bundle();
        if (mPresenter.mModel.isAds()) {
            if (model.getType() != null || !TextUtils.isEmpty(model.getType())) {
                switch (mPresenter.mModel.getType()) {
                    case "1":
                        bundle1.putString("category", "普通折扣");
                        break;
                    case "4":
                        bundle1.putString("category", "广告");
                        break;
                    case "7":
                        bundle1.putString("category", "主题折扣");
                        break;
                    case "100":
                        bundle1.putString("category", "亚马逊折扣");
                        break;
                }
                bundle1.putString("id", String.valueOf(mPresenter.mModel.getId()));
                bundle1.putString("source", mFrom);

                if (mEventLogger != null) {
                    mEventLogger.logFirebase("show_pub_detail", bundle1);
                }
            }
        } else {
            if (model.getType() != null || !TextUtils.isEmpty(model.getType())) {
                switch (model.getType()) {
                    case "1":
                        bundle1.putString("category", "普通折扣");
                        break;
                    case "4":
                        bundle1.putString("category", "广告");
                        break;
                    case "7":
                        bundle1.putString("category", "主题折扣");
                        break;
                    case "100":
                        bundle1.putString("category", "亚马逊折扣");
                        break;
                }
                if (index != 0) {
                    bundle1.putInt("index", index);
                }
                bundle1.putString("id", String.valueOf(model.getId()));
                bundle1.putString("source", mFrom);

                if (mEventLogger != null) {
                    mEventLogger.logFirebase("show_deal_detail", bundle1);
                }
            }
        }
    }

    /**
     * Logs one link click with the deal id, the page label and the URL; a null URL is logged as
     * "null".
     */
    public void trackClickLink(LinkModel link, String pageName) {
        Bundle bundle1 = new Bundle();
        bundle1.putString("id", "" + mPresenter.mModel.getId());
        bundle1.putString("category", pageName);
        bundle1.putString("link", "" + link.getUrl());
        if (mEventLogger != null) {
            mEventLogger.logFirebase("click_link_in_deal", bundle1);
        }
    }

    private void trackInfoLikeEvent() {
        // Logs only when the presenter reports that the like state changed, with the event name
        // suffixed by the first matching country.
        if (mPresenter.getLikeChanged()) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "info");
            bundle.putString("status", mPresenter.getLikeStatus());
            bundle.putString("info_Detail", mPresenter.mModel.getId() + "|" + mPresenter.mModel.getTitle());

            boolean france = CountryEndpoint.get(mPreferences).isFrance();
            boolean germany = CountryEndpoint.get(mPreferences).isGermany();
            boolean spain = CountryEndpoint.get(mPreferences).isSpain();
            boolean italy = CountryEndpoint.get(mPreferences).isItaly();
            boolean netherlands = CountryEndpoint.get(mPreferences).isNetherlands();
            boolean unitedKingdom = CountryEndpoint.get(mPreferences).isUnitedKingdom();

            if (mEventLogger != null) {
                if (france) {
                    mEventLogger.logFirebase("click_like_button", bundle);
                } else if (germany) {
                    mEventLogger.logFirebase("click_like_button_DE", bundle);
                } else if (spain) {
                    mEventLogger.logFirebase("click_like_button_ES", bundle);
                } else if (italy) {
                    mEventLogger.logFirebase("click_like_button_IT", bundle);
                } else if (netherlands) {
                    mEventLogger.logFirebase("click_like_button_HL", bundle);
                } else if (unitedKingdom) {
                    mEventLogger.logFirebase("click_like_button_UK", bundle);
                }
            }
        }
    }

    private void trackInfoFavoEvent() {
        // Skips logging while the presenter or its model is missing.
        if (mPresenter == null) return;
        if (mPresenter.mModel == null) return;

        Bundle bundle = new Bundle();
        bundle.putString("info_Detail", mPresenter.mModel.getId() + "|" + mPresenter.mModel.getTitle());

        if (mEventLogger != null) {
            mEventLogger.logFirebase("click_favorite_button", bundle);
        }
    }

    /**
     * 显示折扣详情页标签内容
     */
    private void setInfoLabelView(View view, InfoModel infoLabelModel) {
        // Splits the deal's labels into brand labels (type 1 or 2) and all others, then shows only
        // the first of each. The brand pill gets a circular image and the label title; the
        // category line is built from the info_detail_label_des string. Both open a deal search
        // for their title. Each is shown only when a label of its kind with a title exists.
        List<InfoLabelModel> TypeTag1 = new ArrayList<>();      //类型为1、2的标签
        List<InfoLabelModel> TypeTag3 = new ArrayList<>();      //其他类型的标签

        ImageView vLeftImg = view.findViewById(R.id.vHotZkImg);
        LinearLayout llTag = view.findViewById(R.id.ll);
        TextView text_label_1 = view.findViewById(R.id.text_label_1);
        TextView text_label_2 = view.findViewById(R.id.text_label_2);

        for (int i = 0; i < infoLabelModel.getLabels().size(); i++) {
            InfoLabelModel tagBeans = infoLabelModel.getLabels().get(i);
            if (tagBeans.getType() == 1 || tagBeans.getType() == 2) {
                TypeTag1.add(tagBeans);
            } else {
                TypeTag3.add(tagBeans);
            }
        }

        if (TypeTag1.size() > 0) {
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .error(R.drawable.bg_write_5_line_white)
                    .placeholder(R.drawable.bg_write_5_line_white)
                    .priority(Priority.HIGH)
                    .transform(new GlideCircleTransform());

            // Loads a thumbnail at 1/16 of the size first and the main image at half size, cached
            // on disk and in memory.
            Glide.with(this)
                    .load(TypeTag1.get(0).getImageUrl() + "")
                    .thumbnail(0.0625f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .sizeMultiplier(0.5f)
                    .apply(options)
                    .into(vLeftImg);
            if (!TextUtils.isEmpty(TypeTag1.get(0).getTitle())) {
                llTag.setVisibility(View.VISIBLE);
                // The category line's visibility is also set here, so a set with only brand labels
                // hides it.
                if (TypeTag3.size() > 0) {
                    text_label_2.setVisibility(View.VISIBLE);
                } else {
                    text_label_2.setVisibility(View.GONE);
                }
                text_label_1.setText(TypeTag1.get(0).getTitle() + "");
                llTag.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + mPresenter.mModel.getId());
                    bundle.putString("category", "品牌");
                    if (mEventLogger != null) {
                        mEventLogger.logFirebase("click_in_deal_detail", bundle);
                    }
                    mNavigator.search(this, getString(R.string.nav_title_info), TypeTag1.get(0).getTitle());
                });
            } else {
                llTag.setVisibility(View.GONE);
            }
        }

        if (TypeTag3.size() > 0) {
            if (!TextUtils.isEmpty(TypeTag3.get(0).getTitle())) {
                // When only category labels exist, the brand pill is hidden.
                if (TypeTag1.size() > 0) {
                    llTag.setVisibility(View.VISIBLE);
                } else {
                    llTag.setVisibility(View.GONE);
                }

                text_label_2.setVisibility(View.VISIBLE);

                text_label_2.setText(Html.fromHtml(getString(R.string.info_detail_label_des, TypeTag3.get(0).getTitle())));
                text_label_2.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + mPresenter.mModel.getId());
                    bundle.putString("category", "分类的相关折扣");
                    if (mEventLogger != null) {
                        mEventLogger.logFirebase("click_in_deal_detail", bundle);
                    }
                    mNavigator.search(this, getString(R.string.nav_title_info), TypeTag3.get(0).getTitle());
                });
            } else {
                text_label_2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static, so every instance shares it. When true, the back button opens the home page after
     * this screen finishes.
     */
    static boolean wechatFrom;

    @Override
    public void onBackPressed() {
        // super finishes the screen first; the home page is opened afterwards.
        super.onBackPressed();
        if (wechatFrom) {
            mNavigator.homePage(this);
        }
    }

    /**
     * Set by showInfo when hot products exist. The scroll listener reads it to decide which tabs
     * and bands exist.
     */
    public boolean havehot = false;
    /**
     * Set by initXghw from the related-items response, and by the scroll listener from the
     * adapter's item count.
     */
    public boolean havehaowu = false;

    /**
     * Sets up the two-column related-items grid and fetches the items for the deal's brand from
     * api/zk/connect/getTreasureListV4/ppId. A non-empty treasureList fills the grid and shows its
     * tab. An empty or null list hides the tab and the grid but shows the llXghw container. A
     * response without treasureList changes nothing, and results that arrive after destruction are
     * ignored.
     */
    private void initXghw() {
        // The minimum height is the screen height in pixels minus 410.
        binding.rvXghw.setMinimumHeight(UIUtils.getScreenHeight(this) - 410);
        binding.rvXghw.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        zkHaoWuAdapter = new ZkHaoWuAdapter(this, mNavigator, mPresenter.mModel.getIsAi());
        binding.rvXghw.setAdapter(zkHaoWuAdapter);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_5);//间隔
        binding.rvXghw.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));
        binding.rvXghw.setNestedScrollingEnabled(false);
        GetRequest<String> request = OkGo.<String>get(mApiEndpoint.host + "api/zk/connect/getTreasureListV4/" + ppId)
                .tag("zk_connect_getTreasureListV4_ppid")
                .headers("version", "1.0")
                .headers("Accept-Language", LanguageUtil.getLanguageType());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String content = response.body();
                if (isDestory) {
                    return;
                }
                Timber.tag("ying").e("onSuccess相关好物:  %s", content);
                try {
                    JSONObject json = new JSONObject(content);
                    if (json.has("treasureList")) {
                        List<ZkHwBean> datas = new Gson().fromJson(json.optString("treasureList"),
                                new TypeToken<List<ZkHwBean>>() {
                                }.getType());
                        if (datas != null && !datas.isEmpty()) {
                            havehaowu = true;
                            binding.rlHaowu.setVisibility(View.VISIBLE);
                            binding.llXghw.setVisibility(View.VISIBLE);
                            binding.rvXghw.setVisibility(View.VISIBLE);
                            zkHaoWuAdapter.setData(datas);
                        } else {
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
     * Gives items even gaps. Each item gets half the spacing on every side, and the RecyclerView
     * gets the same half as padding, so gaps between items and at the edges both equal the
     * spacing. With spacing 9, integer division makes the half 4, giving 8 px gaps. Padding is set
     * only when the left padding differs, and clipping is turned off so items scroll through the
     * padding.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private final int halfSpace;

        public GridSpacingItemDecoration(int spacing) {
            this.halfSpace = spacing / 2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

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
     * Opens the posting sheet at the bottom of the screen, with options for drafts, a new deal
     * post and two brand posts. The brand posts pass a TopicModel built from the deal's brand. The
     * window alpha is set to 1 on show and on dismiss, so the screen behind is not dimmed.
     */
    public void showPhotoSelectorPopwindow() {
        View popView = LayoutInflater.from(this).inflate(R.layout.photo_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backgroundAlpha(1.0f);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(binding.vImageTreasure, Gravity.BOTTOM, 0, 0);
        //关闭pop时候，恢复透明度
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1.0f));

        popView.findViewById(R.id.tv_caogaoxiang).setOnClickListener(arg0 -> {
            startActivity(new Intent(this, DraftsActivity.class));
            popupWindow.dismiss();
        });
        popView.findViewById(R.id.ll_baoliao).setOnClickListener(arg0 -> {
            mNavigator.baoliao(this);
            popupWindow.dismiss();
        });
        popView.findViewById(R.id.ll_haowen).setOnClickListener(arg0 -> {
            if (mPresenter.mModel != null) {
                TopicModel topicModel = new TopicModel();
                //设置品牌的id为负值
                topicModel.setId(-(int) mPresenter.mModel.getBrandId());
                topicModel.setTitle(mPresenter.mModel.getBrandNameFR());
                topicModel.setCoverImageUrl(mPresenter.mModel.getBrandImageUrl());
                mNavigator.posthaowen(this, topicModel, "deal details");
                popupWindow.dismiss();
            }

        });
        popView.findViewById(R.id.ll_haowu).setOnClickListener(v -> {
            if (mPresenter.mModel != null) {
                TopicModel topicModel = new TopicModel();
                //设置品牌的id为负值
                topicModel.setId(-(int) mPresenter.mModel.getBrandId());
                topicModel.setTitle(mPresenter.mModel.getBrandNameFR());
                topicModel.setCoverImageUrl(mPresenter.mModel.getBrandImageUrl());
                mNavigator.postTreasure(this, topicModel, "deal details");
                popupWindow.dismiss();
            }
        });
        popView.findViewById(R.id.vView).setOnClickListener(arg0 -> {
            popupWindow.dismiss();
        });
        popView.findViewById(R.id.tv_clear).setOnClickListener(arg0 -> {
            popupWindow.dismiss();
        });
    }

    /**
     * 设置窗口透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Applies the alpha, 0.0 to 1.0, to this activity's whole window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * 多个购买链接时，弹出底部链接选择框
     */
    private void getShopJump(final List<LinkModel> linkList) {
        // A deal may have no mall; the picker then gets no mall title.
        DialogInfoAdapter adapter = new DialogInfoAdapter(mNavigator,
                R.layout.dialog_shop_layout_item, linkList, this,
                mPresenter.mModel.getIsAi(), mPresenter.mModel.getLocationInfo(), mPresenter.mModel.getMallModel() == null ? null : mPresenter.mModel.getMallModel().getTitle(),
                mPresenter.mModel.getDeliveryInfo(), mPresenter.mModel.getEndTime(), mPresenter.mModel.getInfoDescriptionHtml(), mPresenter.mModel.getTipList());
        // Shows the deal's links in a full-width bottom sheet. With more than 15 links its height
        // is 70% of the screen, so a 2000 px screen gives 1400 px; with fewer it wraps its
        // content. Tapping vRlView, touching outside the sheet or pressing back closes it.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_shop_layout, null);
        //初始化视图
        RecyclerView recyclerview = layout.findViewById(R.id.vShopUrlRecycleView);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        bottomDialog.setContentView(layout);
        Window dialogWindow = bottomDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            if (linkList.size() > 15) {
                lp.height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * (0.7));
            } else {
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            dialogWindow.setAttributes(lp);
        }
        RelativeLayout relativeLayout = layout.findViewById(R.id.vRlView);
        relativeLayout.setOnClickListener((View v) -> bottomDialog.dismiss());
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setCancelable(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Feedback categories from the last successful feedback request; feedbackDialog copies this
     * list.
     */
    private ArrayList<FeedbackBean> mFeedbackBeans;
    /**
     * Deal id copied in showInfo, and 0 until then. Used in the feedback screen extras and in the
     * feedback post URL.
     */
    private int detailId;

    /**
     * 折扣详情页面反馈按钮
     */
    private void entrancePop() {
        // Shows a 140×50 dp popup below the feedback button; the show is posted to the button and
        // runs on a later pass of the UI thread. Tapping its entry needs a login token and a deal
        // model; it logs the click and opens the category dialog. Without a token the entry opens
        // the login screen. Either way the popup closes and isPopShow resets.
        View popView = LayoutInflater.from(this).inflate(R.layout.popuplayout, null);
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(popView);
        popupWindow.setWidth(Utils.dip2px(this, 140f));
        popupWindow.setHeight(Utils.dip2px(this, 50f));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout itemLayout = popView.findViewById(R.id.vItemLl);
        // 在反馈按钮下方弹出
        binding.vImgFeedbackRl.post(() -> PopupWindowCompat.showAsDropDown(popupWindow, binding.vImgFeedbackRl, 0, 0, Gravity.NO_GRAVITY));
        popupWindow.setOnDismissListener(() -> {
            new ColorDrawable(Color.TRANSPARENT);
            isPopShow = true;
        });
        itemLayout.setOnClickListener(v -> {
            if (!mPreferences.getString("token", "").isEmpty()) {
                Bundle bundle = new Bundle();
                if (mPresenter.mModel != null) {
                    bundle.putString("id", "" + mPresenter.mModel.getId());
                    if (mEventLogger != null) {
                        mEventLogger.logFirebase("click_deal_feedback", bundle);
                    }
                    feedbackDialog();
                }
            } else {
                mNavigator.WXEntry(InfoDetailNewActivity.this);
            }
            popupWindow.dismiss();
            isPopShow = true;
        });
    }

    /**
     * 详情页面  反馈类型选择
     */
    private void feedbackDialog() {
        // Lists the categories by trimmed name. Choosing an editable category opens
        // FeedbackActivity with the category id, the token and the deal id. Choosing any other
        // category logs the choice and opens the child dialog with its children.
        List<FeedbackBean> beans = new ArrayList<>(mFeedbackBeans);
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            strings.add(beans.get(i).getName().trim());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(InfoDetailNewActivity.this);
        builder.setItems(strings.toArray(new String[0]), (dialog, which) -> {
            //可编辑的分类直接跳转反馈中心
            if (beans.get(which).getEditable() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("折扣id", "" + mPresenter.mModel.getId());
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("deal_other_feedback", bundle);
                }
                Intent feedbackIntent = new Intent();
                feedbackIntent.setClass(InfoDetailNewActivity.this, FeedbackActivity.class);
                feedbackIntent.putExtra("feedbackId", beans.get(which).getId());
                feedbackIntent.putExtra("token", mToken);
                feedbackIntent.putExtra("detailId", detailId);
                startActivity(feedbackIntent);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("折扣id", "" + mPresenter.mModel.getId());
                bundle.putString("反馈id", "" + beans.get(which).getId());
                bundle.putString("反馈名称", "" + beans.get(which).getName());
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("deal_feedback", bundle);
                }
                //根据所选条目的 children 数据弹出下一级选择
                feedbackChildDialog(beans.get(which).getChildren());
            }
            dialog.dismiss();
            isPopShow = true;
        });
        builder.create().show();
    }

    /**
     * 详情页面  反馈类型叠加选择
     */
    private void feedbackChildDialog(final List<FeedbackBean.ChildrenBean> data) {

        // Lists the child reasons by trimmed name. An editable reason opens FeedbackActivity. Any
        // other reason is posted to api/v2/info/user/feedback/detailId/reasonId when both the
        // token and the host are set. When the response has a code key its data text is shown as a
        // toast; otherwise a fallback message is shown.
        List<String> strings = new ArrayList<>();
        for (FeedbackBean.ChildrenBean bean : data) {
            strings.add(bean.getName().trim());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(InfoDetailNewActivity.this);
        builder.setItems(strings.toArray(new String[0]), (dialog, which) -> {
            Bundle bundle = new Bundle();
            if (data.get(which).getEditable() == 1) {
                bundle.putString("id", "" + mPresenter.mModel.getId());
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("deal_other_feedback", bundle);
                }
                //根据所选条目跳转反馈中心
                Intent tempIntent = new Intent();
                tempIntent.setClass(InfoDetailNewActivity.this, FeedbackActivity.class);
                tempIntent.putExtra("feedbackId", data.get(which).getId());
                tempIntent.putExtra("token", mToken);
                tempIntent.putExtra("detailId", detailId);
                startActivity(tempIntent);
            } else {
                bundle.putString("折扣id", "" + mPresenter.mModel.getId());
                bundle.putString("反馈id", "" + data.get(which).getId());
                bundle.putString("反馈名称", "" + data.get(which).getName());
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("deal_feedback", bundle);
                }

                //提交反馈
                if (!TextUtils.isEmpty(mToken) && !TextUtils.isEmpty(mHost)) {
                    PostRequest<String> request = OkGo.<String>post(mHost + "api/v2/info/user/feedback/" + detailId + "/" + data.get(which).getId())
                            .tag("info_user_feedback_detailId_whichId")
                            .headers("Authorization", mToken)
                            .headers("Accept-Language", LanguageUtil.getLanguageType());
                    request.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String responseResult = response.body();
                            if (TextUtils.isEmpty(responseResult)) {
                                ToastUtils.showShort(InfoDetailNewActivity.this, getString(R.string.fragment_me_new_text_47));
                            } else {
                                try {
                                    JSONObject json = new JSONObject(responseResult);
                                    if (json.has("code")) {
                                        String success = json.optString("data");
                                        ToastUtils.showShort(InfoDetailNewActivity.this, success);
                                    } else {
                                        ToastUtils.showShort(InfoDetailNewActivity.this, getString(R.string.fragment_me_new_text_47));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (response != null) {
                                ToastUtils.showShort(InfoDetailNewActivity.this, response.message());
                            } else {
                                ToastUtils.showShort(InfoDetailNewActivity.this, getString(R.string.fragment_me_new_text_47));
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


    /**
     * Appends the card id to a comma-separated list in the Rabbit preferences: an empty list
     * becomes "5", and adding 7 then gives "5,7". Duplicates are not checked.
     */
    public void saveRabbitCard(int id) {
        SharedPreferences preferences = getSharedPreferences("Rabbit", Context.MODE_PRIVATE);
        String cardID = preferences.getString("RabbitCardId", "");
        if (TextUtils.isEmpty(cardID)) {
            getSharedPreferences("Rabbit", MODE_PRIVATE).edit().putString("RabbitCardId", id + "").apply();

        } else {
            cardID = cardID + "," + id;
            getSharedPreferences("Rabbit", MODE_PRIVATE).edit().putString("RabbitCardId", cardID).apply();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tags match the ones set on each OkGo request in this class, so any of those requests
        // still in flight is cancelled.
        OkGo.getInstance().cancelTag("info_productfeed_id_type");
        OkGo.getInstance().cancelTag("info_feedback");
        OkGo.getInstance().cancelTag("rabbit_getSpecialRabbit_type_keyword");
        OkGo.getInstance().cancelTag("user_forward");
        OkGo.getInstance().cancelTag("zk_connect_getTreasureListV4_ppid");
        OkGo.getInstance().cancelTag("info_user_feedback_detailId_whichId");
    }

    /**
     * Opens the WXEntry1 screen only when the Rabbit status is 0 and no token is stored; otherwise
     * the call does nothing.
     */
    private void isActivitySnakeSign(String keyword) {
        SpUtil.getInstance(this).getString("ecentime_language");

        int TuzhuaStatus = getSharedPreferences("Rabbit", MODE_PRIVATE).getInt("RabbitStatus", 0);
        String token = new SharedPreferencesImpl(this).getString("token", "");
        if (TuzhuaStatus == 0 && TextUtils.isEmpty(token)) {
            new Navigator().WXEntry1(this);
        }
    }

    /**
     * Opens the link in DiscountWebActivity with a title (the location text, else the mall title,
     * else none), the delivery info, the end time and the description as text, the tips, and
     * isShowBtn false. A null description is sent as "null" because of the string concatenation.
     */
    private void aiJumpDetail(String url) {
        Intent aiJumpIntent = new Intent(this, DiscountWebActivity.class);
        aiJumpIntent.putExtra("link", url);
        if (!TextUtils.isEmpty(mPresenter.mModel.getLocationInfo())) {
            aiJumpIntent.putExtra("title", mPresenter.mModel.getLocationInfo());
        } else {
            if (mPresenter.mModel.getMallModel() != null) {
                aiJumpIntent.putExtra("title", mPresenter.mModel.getMallModel().getTitle());
            }
        }
        aiJumpIntent.putExtra("DeliveryInfo", mPresenter.mModel.getDeliveryInfo());
        aiJumpIntent.putExtra("EndTime", mPresenter.mModel.getEndTime() + "");
        aiJumpIntent.putExtra("infoDescriptionHtml", mPresenter.mModel.getInfoDescriptionHtml() + "");
        aiJumpIntent.putStringArrayListExtra("TipList", mPresenter.mModel.getTipList());
        aiJumpIntent.putExtra("isShowBtn", false);
        startActivity(aiJumpIntent);
    }
}
