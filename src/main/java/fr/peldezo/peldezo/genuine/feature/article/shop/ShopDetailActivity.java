/*
 * Shows one shop's detail screen: an image pager, title, address, work time, custom info, related
 * images, and like and comment actions. onCreate reads the shop id and origin from the intent,
 * injects dependencies using that id, subscribes this view to ShopDetailPresenter and asks it for
 * the shop. A separate HTTP request loads the related images directly from the server. The
 * presenter's results arrive through the ShopDetailContract.View methods, and clicks go back to
 * the presenter, or to login when no token is stored. The app bar's collapse state drives the
 * toolbar title, arrow tint and phone row, and onStop reports a changed like to analytics.
 */
package fr.peldezo.peldezo.genuine.feature.article.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.request.GetRequest;
import com.lzy.okhttputils.request.PostRequest;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.JingYanInfoBean;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.guanzhu.ImgBean;
import fr.peldezo.peldezo.adapter.InfoImageRVAdapter;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.ArticleComponent;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.model.ShopModel;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.TransitionUtils;
import fr.peldezo.peldezo.genuine.utils.recyclerview.LinearVSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view side of ShopDetailContract. It reads the presenter's mShopModel field directly
 * when opening comments and when logging like events.
 */
public class ShopDetailActivity extends BaseActivity implements ShopDetailContract.View {

    /**
     * These fields are filled by ShopDetailActivity$$ViewBinder when ButterKnife.bind runs in
     * onCreate, and they are null before that call.
     */
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.view_pager_indicator)
    TextView mIndicator;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.content)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.action_comment)
    TextView mActionComment;
    @BindView(R.id.action_comment_layout)
    FrameLayout mActionCommentLayout;
    @BindView(R.id.action_like)
    TextView mActionLike;
    @BindView(R.id.action_like_layout)
    FrameLayout mActionLikeLayout;
    @BindView(R.id.action_share_layout)
    FrameLayout mActionShareLayout;
    @BindView(R.id.action_save)
    TextView mActionSave;
    @BindView(R.id.action_save_layout)
    FrameLayout mActionSaveLayout;
    @BindView(R.id.loading)
    View mLoadingView;
    @BindView(R.id.error)
    View mErrorView;
    @BindView(R.id.error_text)
    TextView mErrorText;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.view_call)
    View mCellPhoneContainer;
    @BindView(R.id.tv_cell_phone)
    TextView mCellPhone;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.description)
    TextView mDescription;
    @BindView(R.id.worktime)
    TextView mWorkTime;
    @BindView(R.id.view_shop_custom_info)
    View mCustomInfoView;
    @BindView(R.id.tv_label)
    TextView mTvLabel;
    @BindView(R.id.tv_custom_info_title)
    TextView mTvCustomInfoTitle;
    @BindView(R.id.tv_custom_info_des)
    TextView mTvCustomInfoDes;
    @BindView(R.id.rv_info_images_title)
    View mRvInfoImagesTitle;
    @BindView(R.id.rv_info_images)
    RecyclerView mImagesRecyclerView;
    /**
     * Set by the ArticleComponent built in onCreate with the shop id. Any use of these injected
     * fields before that inject call would see null.
     */
    @Inject
    ShopDetailPresenter mShopDetailPresenter;
    /**
     * Supplies the host for the related-image request. getImaList checks both this and its host
     * for null and skips the request if either is missing.
     */
    @Inject
    ApiEndpoint mApiEndpoint;

    /**
     * Holds the login token. An empty token makes the like and comment clicks open login instead
     * of calling the presenter.
     */
    @Inject
    ISharedPreferences mPreferences;

    @Inject
    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Builds the intent that opens this screen. onCreate reads shopId back with -1 as the fallback
     * when the extra is missing. The from value sets the work-time row's starting visibility: only
     * a non-null value other than "shop_album" shows it.
     */
    public static Intent getCallingIntent(Context context, int shopId, String from) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("id", shopId);
        intent.putExtra("extra_from", from);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the bus registration lasts the whole
        // activity lifetime.
        BusProvider.register(this);
        setContentView(R.layout.activity_shop_detail);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.scarpa_flow));
        TransitionUtils.initDraweeTransition(this);
        // Binding must come before any view field is used, and the work-time visibility set just
        // below already depends on it.
        ButterKnife.bind(this);
        String from = getIntent().getStringExtra("extra_from");
        if (from != null) {
            if (from.equals("shop_album")) {
                mWorkTime.setVisibility(View.GONE);
            } else {
                mWorkTime.setVisibility(View.VISIBLE);
            }
        }else {
            mWorkTime.setVisibility(View.GONE);
        }
        // If the extra is missing, -1 is used. It still flows into the component and into the
        // related-image request URL.
        int id = getIntent().getIntExtra("id", -1);
        ActivityModule activityModule = new ActivityModule(this);
        // Injection must come before subscribe and getShopDetail, because it is what sets
        // mShopDetailPresenter and the other @Inject fields.
        ArticleComponent.Initializer.init(getApplicationComponent(), activityModule, id).inject(this);
        mShopDetailPresenter.subscribe(this);
        mShopDetailPresenter.getShopDetail();
        setUpAppBarLayout();
        mCollapsingToolbar.setTitleEnabled(true);
        mActionShareLayout.setVisibility(View.GONE);
        mActionSaveLayout.setVisibility(View.GONE);
        // Runs independently of the presenter's shop load, so the related images may appear before
        // or after the shop content.
        getImaList(id);
    }

    /**
     * Called from setUpShopContentView each time a shop is shown. The list sits inside the
     * NestedScrollView, so its own nested scrolling is turned off and the outer view scrolls
     * everything.
     */
    private void setUpRecyclerView(ShopModel shopModel) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.clearOnScrollListeners();
        ShopDetailRVAdapter adapter = new ShopDetailRVAdapter(this, shopModel, mNavigator);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new LinearVSpacingItemDecoration(12, 16, false));
    }

    private void setUpAppBarLayout() {
        // verticalOffset is 0 when fully expanded and falls toward minus the total scroll range as
        // the bar collapses, hence the Math.abs comparison. Example: with a range of 300, an
        // offset of -300 counts as collapsed, 0 as expanded, and -120 takes the in-between branch.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                //Collapse
                mCollapsingToolbar.setTitle(getString(R.string.shop_detail));
                setArrowColor(ContextCompat.getColor(this, R.color.scarpa_flow));
                mCellPhoneContainer.setVisibility(View.GONE);
            } else if (verticalOffset == 0) {
                //Expand
                mCollapsingToolbar.setTitle("");
                mCellPhoneContainer.setVisibility(View.VISIBLE);
                setArrowColor(Color.WHITE);
            } else {
                //Somewhere in between
                mCollapsingToolbar.setTitle("");
                // The in-between branch leaves the arrow tint unchanged, so the tint only switches
                // at the fully collapsed and fully expanded ends.
                mCellPhoneContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The arrow color is set on each resume to match whether the bar is collapsed.
        int scrollRange = mAppBarLayout.getTotalScrollRange();
        // A zero scroll range is treated as expanded, since comparing 0 with 0 would otherwise
        // read as collapsed. Example: with a range of 300 and a top of -300, the arrow takes the
        // collapsed color.
        boolean collapsed = scrollRange > 0 && Math.abs(mAppBarLayout.getTop()) == scrollRange;
        setArrowColor(collapsed ? ContextCompat.getColor(this, R.color.scarpa_flow) : Color.WHITE);
        // Asks the presenter to refresh the user's actions every time the screen returns to the
        // foreground.
        mShopDetailPresenter.updateUserAction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.unregister(this);
    }

    private void setArrowColor(int arrowColor) {
        // SRC_ATOP tints only the icon's drawn pixels, so the arrow keeps its shape and changes
        // color. The toolbar must already have a navigation icon when this runs.
        mToolbar.getNavigationIcon().setColorFilter(arrowColor, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorNoInternet() {
        mErrorView.setVisibility(View.VISIBLE);
        // Both error callbacks share one error view and differ only in the message they set.
        mErrorText.setText(getString(R.string.error_no_internet));
    }

    @Override
    public void showErrorGeneral() {
        mErrorView.setVisibility(View.VISIBLE);
        mErrorText.setText(getString(R.string.error_general));
    }

    @Override
    public void hideError() {
        mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showLikeCount(int likeCount) {
        mActionLike.setText(String.valueOf(likeCount));
    }

    @Override
    public void showCommentCount(int commentCount) {
        mActionComment.setText(String.valueOf(commentCount));
    }

    @Override
    public void goToComment() {
        // Does nothing until the presenter holds a shop, because the comment screen is given its
        // title. The id is read from the intent again, so it is -1 if the extra was missing.
        if (mShopDetailPresenter.mShopModel != null) {
            mNavigator.shopComment(this, getIntent().getIntExtra("id", -1), mShopDetailPresenter.mShopModel.getTitle());
        }
    }

    @Override
    public void showShop(ShopModel shopModel) {
        setUpImageViewPager(shopModel.getCoverImageUrls());
        setUpShopContentView(shopModel);
        // Analytics is logged every time a shop is shown, after the pager and content views have
        // been filled.
        trackShopDetailView(shopModel);
    }

    private void trackShopDetailView(ShopModel shopModel) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(shopModel.getId()));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, shopModel.getTitle());
        mEventLogger.logFirebase("show_shop_detail", bundle);
    }

    @Override
    public void login() {
        // Opens the same screen that the like and comment clicks open when no token is stored.
        mNavigator.WXEntry(this);
    }

    @Override
    public void navigationGoogleMaps(ShopModel shopModel) {
        // The "geo:0,0?q=" form searches for the address text instead of fixed coordinates. The
        // address is URL encoded before it is concatenated.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(shopModel.getAddress()));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        // resolveActivity returns null when no maps app can handle the intent. In that case the
        // user sees a toast, and a web search for the same address opens in whatever handles https
        // links.
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        }else {
            ToastUtils.showLong(this,getString(R.string.nav_map_tooltip));
            // The second argument to Uri.encode keeps '+' characters unescaped, so they reach the
            // query string as they are.
            Uri gmmIntentUri2 = Uri.parse("https://www.google.com/maps/search/?api=1&query=" + Uri.encode(shopModel.getAddress().replaceAll("\\\\t","+"), "+"));
            Intent mapIntent2 = new Intent(Intent.ACTION_VIEW, gmmIntentUri2);
            startActivity(mapIntent2);
        }
    }

    @Override
    public void callShop(ShopModel mShopModel) {
        // ACTION_DIAL only fills the dialer with the number from getContact. The user still places
        // the call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mShopModel.getContact()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void showLike(boolean isSubmitOperation) {
        // The liked icon is set first, so the UI changes whether or not the server request below
        // succeeds.
        mActionLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_liked_18dp, 0, 0, 0);
        // Only a submit sends the request. Otherwise this method just shows an existing liked
        // state.
        if (isSubmitOperation) {
            // The host here comes from the "save" preferences file and the token from a new
            // SharedPreferencesImpl, not from the mApiEndpoint and mPreferences used elsewhere in
            // this class.
            String host = getSharedPreferences("save", MODE_PRIVATE).getString("host", "");
            SharedPreferencesImpl sharedPreferences = new SharedPreferencesImpl(this);
            String token = sharedPreferences.getString("token", "");
            // The tag links the request to this activity within OkHttpUtils.
            PostRequest request = OkHttpUtils.post(host + "api/user/like")
                    .tag(this)
                    .headers("Authorization", token);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // An empty body is ignored. Otherwise the body is parsed as JingYanInfoBean,
                    // and its msg is shown as a toast when non-empty. Only onSuccess is
                    // overridden, so a failed request shows nothing.
                    if (!TextUtils.isEmpty(s)) {
                        Gson gson = new Gson();
                        JingYanInfoBean jingYanInfoBean = gson.fromJson(s, JingYanInfoBean.class);
                        if (!TextUtils.isEmpty(jingYanInfoBean.getMsg())) {
                            ToastUtils.showShort(ShopDetailActivity.this, jingYanInfoBean.getMsg());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void showUnLike() {
        // Only the icon changes; this class sends no request when a like is removed.
        mActionLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_18dp, 0, 0, 0);
    }

    @OnClick({R.id.action_comment_layout, R.id.action_like_layout, R.id.address, R.id.tv_cell_phone})
    public void onViewClicked(View view) {
        // One handler serves the four clickable views. Each branch forwards to the presenter or,
        // for like and comment without a token, to the login screen.
        switch (view.getId()) {
            case R.id.action_comment_layout:
                // A non-empty stored token counts as logged in. The same check guards the like
                // branch below.
                if(StringUtils.isNotEmpty(mPreferences.getString("token",""))){
                    mShopDetailPresenter.comment();
                }else {
                    mNavigator.WXEntry(this);
                }
                break;
            case R.id.action_like_layout:
                if(StringUtils.isNotEmpty(mPreferences.getString("token",""))){
                    mShopDetailPresenter.like();
                }else {
                    mNavigator.WXEntry(this);
                }
                break;
            case R.id.address:
                mShopDetailPresenter.navigation();
                break;
            case R.id.tv_cell_phone:
                mShopDetailPresenter.cellPhone();
                break;
        }
    }

    /**
     * Fills the text views and then rebuilds the list. A null or empty work time hides its row,
     * even if onCreate had made it visible.
     */
    private void setUpShopContentView(ShopModel shopModel) {
        mAddress.setText(shopModel.getAddress());
        mTitle.setText(shopModel.getTitle());
        mDescription.setText(shopModel.getDesc());
        if (shopModel.getWorkTime() != null && !shopModel.getWorkTime().equals("")) {
            mWorkTime.setText(shopModel.getWorkTime());
        } else {
            mWorkTime.setVisibility(View.GONE);
        }
        String customInfo = shopModel.getCustomInfo();
        if (customInfo != null && !customInfo.isEmpty()) {
            mCustomInfoView.setVisibility(View.VISIBLE);
            // customInfo is split on the literal "||", and part 0 is skipped. Example:
            // "a||Hours||Open daily" sets the title to "Hours" and the description to "Open
            // daily", and "a||Hours" sets only the title. A string without "||" gives one part and
            // hides the view.
            String[] split = customInfo.split("\\|\\|");
            if (CollectionUtils.isNotEmpty(split)) {
                if (split.length >= 3) {
                    mTvCustomInfoTitle.setText(split[1]);
                    mTvCustomInfoDes.setText(split[2]);
                } else if (split.length == 2) {
                    mTvCustomInfoTitle.setText(split[1]);
                } else {
                    mCustomInfoView.setVisibility(View.GONE);
                }
            }
        }
        setUpRecyclerView(shopModel);
    }

    private void setUpImageViewPager(ArrayList<String> shopImageUrls) {
        // The indicator shows only with more than one image. With exactly one image it stays
        // hidden, although its text is still set to "1/1" below.
        mIndicator.setVisibility(CollectionUtils.isNotEmpty(shopImageUrls) && shopImageUrls.size() > 1 ? View.VISIBLE : View.GONE);
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), shopImageUrls);
        mViewPager.setAdapter(pagerAdapter);
        if (shopImageUrls != null && shopImageUrls.size() > 0) {
            // Shown one-based from the start: the first page reads "1/N" before any swipe.
            mIndicator.setText(1 + "/" + (shopImageUrls.size()));
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // position is zero-based, so it is incremented before display. Example: selecting
                // index 2 of 5 images shows "3/5".
                mIndicator.setText((++position) + "/" + (shopImageUrls.size()));
            }
        });
    }

    private void trackShopLikeEvent() {
        // Logs only if the presenter reports that the like state changed. shop_Detail joins the id
        // and title with "|", e.g. id 42 and title "Cafe" give "42|Cafe".
        if (mShopDetailPresenter.getLikeChanged()) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "shop");
            bundle.putString("status", mShopDetailPresenter.getLikeStatus());
            bundle.putString("shop_Detail", String.valueOf(mShopDetailPresenter.mShopModel.getId()) + "|" + mShopDetailPresenter.mShopModel.getTitle());
            mEventLogger.logFirebase("click_like_button", bundle);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, so the like event is logged each time the screen leaves the
        // foreground while the presenter still reports a change.
        trackShopLikeEvent();
    }

    /**
     * FragmentStatePagerAdapter keeps only nearby page fragments alive and saves the state of the
     * others. Each page fragment receives its own URL plus the full URL list.
     */
    class ImagePagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<String> mInfoImages;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> infoImageModels) {
            super(fm);
            this.mInfoImages = infoImageModels;
        }

        @Override
        public Fragment getItem(int i) {
            return ShopHeaderImageFragmentBuilder.newShopHeaderImageFragment(mInfoImages.get(i), mInfoImages);
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of failing, so a shop with no cover images
            // leaves the pager empty.
            return mInfoImages == null ? 0 : mInfoImages.size();
        }
    }

    /**
     * Shows a three-column grid when there is at least one URL. A null or empty list hides both
     * the grid and its title view. In the non-empty case the title's visibility is left as the
     * layout set it.
     */
    private void setImgList(List<String> rImagesStr) {
        if (rImagesStr != null && rImagesStr.size() > 0) {
            mImagesRecyclerView.setVisibility(View.VISIBLE);
            mImagesRecyclerView.setHasFixedSize(true);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            mImagesRecyclerView.setLayoutManager(layoutManager);
            InfoImageRVAdapter adapter = new InfoImageRVAdapter(this, rImagesStr);
            mImagesRecyclerView.setAdapter(adapter);
        } else {
            mRvInfoImagesTitle.setVisibility(View.GONE);
            mImagesRecyclerView.setVisibility(View.GONE);
        }
    }

    private void getImaList(int id) {
        // Both checks log and return without sending a request, which leaves the images section in
        // its layout default.
        if (mApiEndpoint == null) {
            Log.e("ShopDetail", "mApiEndpoint==null");
            return;
        }
        if (mApiEndpoint.host == null) {
            Log.e("ShopDetail", "mApiEndpoint.host==null");
            return;
        }
        // The shop id is appended straight to the path, so a missing intent extra requests id -1.
        GetRequest request = OkHttpUtils.get(mApiEndpoint.host + "api/attention/getMagazineImage/" + id)
                .tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("ShopDetail", "onSuccess相关图片:  " + s);
                List<String> imgBeans = new ArrayList<>();
                try {
                    // Expects a JSON object whose "data" member is an array of ImgBean. Each
                    // relevantImageUrls value is turned into a string, so a null value becomes the
                    // text "null".
                    JSONObject json = new JSONObject(s);
                    if (json.has("data")) {
                        Gson gson = new Gson();
                        List<ImgBean> listStudentImgBean = gson.fromJson(json.optString("data"),
                                new TypeToken<List<ImgBean>>() {
                                }.getType());
                        if (listStudentImgBean != null && listStudentImgBean.size() > 0) {
                            for (int i = 0; i < listStudentImgBean.size(); i++) {
                                imgBeans.add("" + listStudentImgBean.get(i).relevantImageUrls);
                            }
                        }
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only printed. The empty list that follows then hides the
                    // images section.
                    e.printStackTrace();
                }
                // Runs even when parsing found nothing, so a missing or empty "data" hides the
                // images section.
                setImgList(imgBeans);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On failure setImgList is never called, so the images section keeps its layout
                // default.
                super.onError(call, response, e);
                Log.e("ShopDetail", "onError相关图片:  " + e.toString());
            }
        });
    }
}
