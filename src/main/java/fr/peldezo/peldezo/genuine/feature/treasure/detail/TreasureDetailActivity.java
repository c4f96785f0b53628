/*
 * Shows one treasure post and the actions around it. The intent's "id" selects the post: Dagger
 * builds the presenters for it, and TreasureDetailPresenter loads the details. The presenter
 * reports back through showTreasure and the count and state callbacks. showTreasure fills the
 * image header, the detail list, the brand topics, the related discounts and the same-topic grid,
 * and builds the bottom comment dialog. Comment drafts live in Comments, keyed by mid;
 * startComment or showCommentLayout sets mid before the dialog opens. Side requests go straight
 * through OkGo under string tags that onDestroy cancels. Otto events and a local "login" broadcast
 * trigger reloads and follow updates.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.detail;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.squareup.otto.Subscribe;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.JingYanInfoBean;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.easy.EasyPermission;
import com.peldezo.easy.EasyPermissionResult;
import com.peldezo.easy.bean.PermissionAlertInfo;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.adapter.DialogShopAdapter;
import fr.peldezo.peldezo.adapter.HwInfoAdapter;
import fr.peldezo.peldezo.bean.BrandListBean;
import fr.peldezo.peldezo.bean.HwZkBean;
import fr.peldezo.peldezo.databinding.ActivityTreasureDetailBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.TreasureComponent;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.comment.CommentContract;
import fr.peldezo.peldezo.genuine.feature.comment.treasure.TreasureCommentPresenter;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureEditEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureRefreshNewEvent;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.feature.weight.KeyboardStateObserver;
import fr.peldezo.peldezo.genuine.model.CommentHistory;
import fr.peldezo.peldezo.genuine.model.CommentModel;
import fr.peldezo.peldezo.genuine.model.Link;
import fr.peldezo.peldezo.genuine.model.SameTopicModel;
import fr.peldezo.peldezo.genuine.model.TopicModel;
import fr.peldezo.peldezo.genuine.model.TreasureModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.PictureStyleUtils;
import fr.peldezo.peldezo.genuine.utils.SystemPhotoPickerUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.genuine.utils.picture.GlideEngine;
import fr.peldezo.peldezo.genuine.utils.richtype.DraftEditorBlockParent;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.util.VolleyManager;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Serves two contracts at once: TreasureDetailPresenter drives the post (loading, like, favourite,
 * delete), and TreasureCommentPresenter drives comment posting and replies. Both are subscribed in
 * onCreate and call back into the same activity.
 */
public class TreasureDetailActivity extends BaseActivity implements TreasureDetailContract.View, CommentContract.View {

    private static final String TAG = TreasureDetailActivity.class.getSimpleName();
    private ActivityTreasureDetailBinding binding;
    private int mCountryCode;

    /**
     * Packs the three extras this screen reads. onCreate reads "id" to scope the Dagger component
     * and "extra_from" into mFrom. The share button reads "host" and, when it is non-null, builds
     * the share link from it instead of mApiEndpoint.host.
     */
    public static Intent getCallingIntent(final Context context, final int treasureId,String from,String host) {
        Intent intent = new Intent(context, TreasureDetailActivity.class);
        intent.putExtra("id", treasureId);
        intent.putExtra("extra_from", from);
        intent.putExtra("host", host);
        return intent;
    }

    /**
     * Supplies one HeaderImageFragment per image URL. Each fragment also gets the whole list, so a
     * single page can reach every image. FragmentStatePagerAdapter keeps only saved state for
     * pages that leave the screen.
     */
    static class ImagePagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<String> mInfoImages;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> infoImages) {
            super(fm);
            mInfoImages = infoImages;
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            // The position indexes straight into mInfoImages. getCount bounds it to the list size,
            // so a position is never out of range here.
            return HeaderImageFragmentBuilder.newHeaderImageFragment(mInfoImages.get(position), mInfoImages);
        }

        @Override
        public int getCount() {
            // A null or empty list gives zero pages, so the pager shows nothing.
            if (mInfoImages != null && mInfoImages.size() > 0) {
                return mInfoImages.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * The bottom sheet for writing a comment. commentInput rebuilds it each time showTreasure
     * runs, so it stays null until the first detail load arrives.
     */
    private Dialog mDialog = null;
    private EditText mEditTextComment;
    private SimpleDraweeView mProfilePicture;
    private View mSelectPhotoView;
    @Inject
    TreasureCommentPresenter mTreasureCommentPresenter;

    @Inject
    TreasureDetailPresenter mPresenter;

    @Inject
    ISharedPreferences mPreferences;
    @Inject
    ApiEndpoint mApiEndpoint;
    private TreasureDetailAdapter mAdapter;
    private TreasureSameTopicAdapter mTreasureSameTopicAdapter;
    /**
     * Key of the comment target. -1 means a top-level comment on the treasure; any other value is
     * the id of the comment being replied to. showCommentLayout and startComment set it before the
     * dialog opens, and every draft lookup in Comments matches on it.
     */
    private int mid = -1;

    /**
     * Per-target draft store: one CommentHistory per mid, holding the typed text and an optional
     * image path. The text watcher, the photo result and the delete button upsert into it.
     * removeHistory drops the entry after a successful post.
     */
    private final List<CommentHistory> Comments = new ArrayList<>();
    private ImageView iv_photo;
    private RelativeLayout rl_photo;
    private EasyPermission mEasyPermission;
    private String mFrom;
    /**
     * Below Android 13 the storage request asks for read and write access. The TIRAMISU array asks
     * only for read access.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static String[] PERMISSIONS_STORAGE_TIRAMISU = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private static String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA};
    /**
     * Set by pickCoverPicture just before the picker opens. The keyboard observer consumes it
     * once, so the keyboard hiding for the picker does not close the comment dialog or clear the
     * chosen photo.
     */
    boolean selectPhoto = false;
    /**
     * Receives the local "login" broadcast. initBrodCast registers it and onDestroy unregisters
     * it.
     */
    private LoginBraoCast braoCast;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only marks the activity to close. onCreate still runs to the end, so every
        // listener and request below is still set up for such an intent.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            // 直接关闭当前Activity
            finish();
        }
        BusProvider.register(this);
        Fresco.initialize(this);
        binding = ActivityTreasureDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A fresh preferences wrapper used for the country code, the adapter and the login-token
        // checks in the click listeners. The injected mPreferences is used elsewhere.
        ISharedPreferences mSharedPreferences = new SharedPreferencesImpl(this);
        // Read once here and passed to every getTreasureDetail call. A country change while this
        // screen is open is not picked up until it is recreated.
        mCountryCode = CountryEndpoint.get(mSharedPreferences).getCountryCode();
        int treasureId = getIntent().getIntExtra("id", -1);
        getIntent().getIntExtra("id", -1);
        mFrom = getIntent().getStringExtra("extra_from");
        Timber.tag(TAG).i("onCreate: mFrom========%s",mFrom);
        ActivityModule activityModule = new ActivityModule(this);
        // The component is scoped to treasureId, so the injected presenters work on this post.
        // inject must run before the adapter is built, because the adapter takes
        // mTreasureCommentPresenter, which stays null until injection.
        TreasureComponent treasureActivityComponent = TreasureComponent.Initializer.init(getApplicationComponent(), activityModule, treasureId);
        treasureActivityComponent.inject(this);
        // The adapter gets the stored "user_id" ("" when logged out), which it can compare against
        // the post's author.
        mAdapter = new TreasureDetailAdapter(this, mNavigator, mSharedPreferences,mTreasureCommentPresenter,mEventLogger, mSharedPreferences.getString("user_id", ""));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);

        mTreasureSameTopicAdapter = new TreasureSameTopicAdapter(this,mNavigator);
        // Same-topic items appear in a two-column staggered grid, so cards of different heights
        // pack without gaps.
        binding.recyclerViewSameTopic.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerViewSameTopic.setAdapter(mTreasureSameTopicAdapter);
        // getDimensionPixelSize already returns pixels, despite the variable name.
        // GridSpacingItemDecoration splits this value in half per side.
        int spanSpacingDp = getResources().getDimensionPixelSize(R.dimen.dp_5);

        binding.recyclerViewSameTopic.addItemDecoration(new GridSpacingItemDecoration(spanSpacingDp));

        // Both lists sit inside the NestedScrollView. With nested scrolling off, the outer view
        // does all the scrolling and its scroll listener sees every movement.
        binding.recyclerViewSameTopic.setNestedScrollingEnabled(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Both presenters are subscribed before the first load, so the load's callbacks already
        // have a view to update.
        mPresenter.subscribe(this);
        mTreasureCommentPresenter.subscribe(this);
        getTreasureDetails();

        // Reacts to the collapsing app bar. Fully collapsed means |offset| equals the total scroll
        // range: the toolbar shows the detail title. At any other offset the title is blank. The
        // action bar is hidden or shown here only while canScroll is false; after the first
        // NestedScrollView scroll, that listener owns its visibility.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
            if (Math.abs(offset) == appBarLayout.getTotalScrollRange()){
                //滑动到最底部了
                if (!canScroll){
                    binding.viewActionLayout.actionLayout.setVisibility(View.GONE);

                }
                setToolbarTitle(R.string.treasure_detail);
            } else if(offset == 0){
                //滑动到最顶部了
                if (!canScroll){
                    binding.viewActionLayout.actionLayout.setVisibility(View.VISIBLE);

                }

                setToolbarTitle("");
            }else{
                if (!canScroll){
                    binding.viewActionLayout.actionLayout.setVisibility(View.VISIBLE);

                }
                setToolbarTitle("");
            }
        });

        // First sizing of the action buttons in dp, via dip2px. A 133x44 pill for the comment
        // entry and 44x44 squares for save and like. The comment pill is sized again below from
        // dimension resources.
        RelativeLayout.LayoutParams commentLayoutOutParams = (RelativeLayout.LayoutParams) binding.viewActionLayout.actionCommentLayoutOut.getLayoutParams();
        commentLayoutOutParams.width = Utils.dip2px(this,133);
        commentLayoutOutParams.height = Utils.dip2px(this,44);
        binding.viewActionLayout.actionCommentLayoutOut.setLayoutParams(commentLayoutOutParams);

        LinearLayout.LayoutParams saveLayoutParams = (LinearLayout.LayoutParams) binding.viewActionLayout.actionSaveLayout.getLayoutParams();
        saveLayoutParams.width = Utils.dip2px(this,44);
        saveLayoutParams.height = Utils.dip2px(this,44);
        binding.viewActionLayout.actionSaveLayout.setLayoutParams(saveLayoutParams);

        LinearLayout.LayoutParams actionLayoutParams = (LinearLayout.LayoutParams) binding.viewActionLayout.actionLikeLayout.getLayoutParams();
        actionLayoutParams.width = Utils.dip2px(this,44);
        actionLayoutParams.height = Utils.dip2px(this,44);
        binding.viewActionLayout.actionLikeLayout.setLayoutParams(actionLayoutParams);

        initBrodCast();

        // Sets canScroll on the first scroll event, which takes the action bar away from the
        // app-bar listener. The bar hides only at the exact bottom, where scrollY equals child
        // height minus viewport height. For example, a 3000 px child in a 1800 px viewport hides
        // it at 1200 and shows it at any other position.
        binding.nestedScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            canScroll = true;
            if (scrollY ==(view.getChildAt(0).getMeasuredHeight()-view.getMeasuredHeight())){
                binding.viewActionLayout.actionLayout.setVisibility(View.GONE);
            }else {
                binding.viewActionLayout.actionLayout.setVisibility(View.VISIBLE);
            }

            // Only moves of more than 10 px per event count, so small jitters do not restart the
            // animations. showAnimation records the collapsed state, so each direction animates
            // once until the other direction fires. The hint-visibility checks stop a collapse or
            // expand from running while the pill is already in that shape.
            if (scrollY - oldScrollY > 10) {

                if (!showAnimation) {
                    // 下滑
                    showAnimation = true;
                    if (binding.viewActionLayout.tvHint.getVisibility() == View.VISIBLE) {
                        animation1.setDuration(250);
                        binding.viewActionLayout.actionCommentLayoutOut.startAnimation(animation1);
                   }
                }
            } else if (oldScrollY - scrollY > 10) {
                // 上滑
                if (showAnimation) {
                    showAnimation = false;
                    if (binding.viewActionLayout.tvHint.getVisibility() == View.GONE) {
                        animation2.setDuration(250);
                        binding.viewActionLayout.actionCommentLayoutOut.startAnimation(animation2);
                    }
                }
            }
        });

        // isPopShow starts as true, so this listener is always attached here. A click clears the
        // flag, and popup dismissal sets it back. The author of the post (mPresenter.isMe) gets
        // the edit/delete popup; everyone else gets the report popup.
        if (isPopShow) {
            binding.llEdit.setOnClickListener(view -> {
                isPopShow = false;
                if (mPresenter.isMe()) {
                    entrancePopEdit();
                } else {
                    entrancePopReport();
                }
            });
        }

        // Sizes the comment pill and its hint from the stored "ecentime_language". "zh" and an
        // empty value use 133/89. Any other language uses 150/116 to fit longer text. animation1
        // and animation2 pick the same widths by the same rule, so the collapsed and expanded
        // sizes must change together.
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (!TextUtils.isEmpty(language)){
            ViewGroup.LayoutParams tvHintLayoutParams = binding.viewActionLayout.tvHint.getLayoutParams();
            ViewGroup.LayoutParams commentLayoutParams = binding.viewActionLayout.actionCommentLayoutOut.getLayoutParams();
            //如果当前语言是中文
            if (language.equals("zh")){
                commentLayoutParams.height = (int) getResources().getDimension(R.dimen.dp_44);
                commentLayoutParams.width = (int) getResources().getDimension(R.dimen.dp_133);
                tvHintLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvHintLayoutParams.width = (int) getResources().getDimension(R.dimen.dp_89);
            }else {//如果当前语言是非中文
                commentLayoutParams.height = (int) getResources().getDimension(R.dimen.dp_44);
                commentLayoutParams.width = (int) getResources().getDimension(R.dimen.dp_150);
                tvHintLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvHintLayoutParams.width = (int) getResources().getDimension(R.dimen.dp_116);
            }
            binding.viewActionLayout.tvHint.setLayoutParams(tvHintLayoutParams);
            binding.viewActionLayout.actionCommentLayoutOut.setLayoutParams(commentLayoutParams);
        }else {
            ViewGroup.LayoutParams tvHintLayoutParams = binding.viewActionLayout.tvHint.getLayoutParams();
            ViewGroup.LayoutParams commentLayoutParams = binding.viewActionLayout.actionCommentLayoutOut.getLayoutParams();
                commentLayoutParams.height = (int) getResources().getDimension(R.dimen.dp_44);
                commentLayoutParams.width = (int) getResources().getDimension(R.dimen.dp_133);
                tvHintLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvHintLayoutParams.width = (int) getResources().getDimension(R.dimen.dp_89);

            binding.viewActionLayout.tvHint.setLayoutParams(tvHintLayoutParams);
            binding.viewActionLayout.actionCommentLayoutOut.setLayoutParams(commentLayoutParams);
        }

        // Opens the comment dialog only when a token is stored. Otherwise three steps happen
        // before login. NoshowLog stops the login broadcast from running the follow logic.
        // Constants.clickComment makes updateComment reopen this dialog once the user data arrives
        // after login.
        binding.viewActionLayout.actionCommentLayoutOut.setOnClickListener(view -> {
            if (!mSharedPreferences.getString("token", "").isEmpty()) {
                showCommentLayout();
            }else {
                NoshowLog = true;
                Constants.clickComment = true;
                login();
            }
        });

        // Like and save share the same login gate. Without a token they set NoshowLog and go to
        // the WXEntry screen instead of calling the presenter.
        binding.viewActionLayout.actionLikeLayout.setOnClickListener((view)->{
            if (!mSharedPreferences.getString("token","").isEmpty()){
                mPresenter.like(mFrom);
            }else {
                NoshowLog = true;
                mNavigator.WXEntry(TreasureDetailActivity.this);
            }
        });

        binding.viewActionLayout.actionSaveLayout.setOnClickListener((view)->{
            if (!mSharedPreferences.getString("token","").isEmpty()){
                mPresenter.toggleFavo();
            }else {
                NoshowLog = true;
                mNavigator.WXEntry(TreasureDetailActivity.this);
            }
        });

        // One link opens straight in the external web view. More than one link opens the shop
        // chooser dialog. An empty list hides the whole action bar. This reads
        // mPresenter.mTreasureModel, so the button relies on details having loaded.
        binding.viewActionLayout.actionBuyLayout.setOnClickListener((view)->{
            if (mPresenter.mTreasureModel.getLinkList().size() == 1){
                String url = mPresenter.mTreasureModel.getLinkList().get(0).getUrl();
                mNavigator.externalWebView(TreasureDetailActivity.this,url);
            }else if (mPresenter.mTreasureModel.getLinkList().size() > 1){
                getShopJump(mPresenter.mTreasureModel.getLinkList());
            }else {
                binding.viewActionLayout.actionLayout.setVisibility(View.GONE);
            }
        });

        // Does nothing until showTreasure has stored shareModel. A missing description becomes "",
        // and the share image is the first image URL, or "" when there are none.
        binding.llShare.setOnClickListener((view)->{
            if (shareModel != null) {
                String desc = shareModel.getDesc();
                if (TextUtils.isEmpty(desc)) {
                    desc = "";
                }
                ArrayList<String> imageList = shareModel.getImageList();

                String imgUrl = "";
                if (imageList != null && imageList.size() > 0) {
                    imgUrl = imageList.get(0);
                }

                String url = getIntent().getStringExtra("host")!=null ? (shareModel.getType()==4? "https://"+getIntent().getStringExtra("host") + "/treasures" + "/" + shareModel.getId()+"?source=app&treasure_article="+shareModel.getId(): "https://"+getIntent().getStringExtra("host") + "/treasures" + "/" + shareModel.getId()+"?source=app&treasureid="+shareModel.getId()) : (shareModel.getType() == 4?mApiEndpoint.host + "treasures/" + shareModel.getId()+"?source=app&treasure_article="+shareModel.getId():mApiEndpoint.host + "treasures/" + shareModel.getId()+"?source=app&treasureid="+shareModel.getId());

                ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance(url, shareModel.getTitle(), desc, imgUrl, false);
                shareDialogFragment.clickId = shareModel.getId();
                shareDialogFragment.show(getSupportFragmentManager(), "dialog");
            }
        });

        //给back按钮增加防抖动
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                TreasureDetailActivity.this.finish();
            }
        });


    }

    /**
     * Turns the post's brand list into extra TopicModel entries, appended to topicList. It also
     * builds ppId, the comma-joined brand ids used to query discounts. Each brand topic gets the
     * negated brand id, which keeps it apart from positive topic ids. For brands 7 and 9, ppId is
     * "7,9" and the topics get ids -7 and -9. With no brands, nothing changes and no discount
     * request is made.
     */
    private void getDetail(TreasureModel treasureModel,MeUserBean meUserBean) {
        //根据获取到的信息initZy()
        List<BrandListBean> beanList = treasureModel.getBeanList();
        if (beanList!=null&&beanList.size()>0){
            // With exactly one brand, the title is "nameFr/nameCN" when both names are set,
            // otherwise whichever one is set. With neither name set, no topic is added, but ppId
            // is still set and initZy still runs.
            if (beanList.size()==1){
                ppId = ""+beanList.get(0).id;
                if (!TextUtils.isEmpty(beanList.get(0).nameFr)){
                    if (!TextUtils.isEmpty(beanList.get(0).nameCN)){
                        TopicModel topicModel = new TopicModel();
                        topicModel.setId(-beanList.get(0).id);
                        topicModel.setTitle(beanList.get(0).nameFr+"/"+beanList.get(0).nameCN);
                        topicModel.img = ""+beanList.get(0).coverImageUrl;
                        topicList.add(topicModel);
                    }else {
                        TopicModel topicModel = new TopicModel();
                        topicModel.setId(-beanList.get(0).id);
                        topicModel.setTitle(beanList.get(0).nameFr);
                        topicModel.img = ""+beanList.get(0).coverImageUrl;
                        topicList.add(topicModel);
                    }
                }else {
                    if (!TextUtils.isEmpty(beanList.get(0).nameCN)){
                        TopicModel topicModel = new TopicModel();
                        topicModel.setId(-beanList.get(0).id);
                        topicModel.setTitle(beanList.get(0).nameCN);
                        topicModel.img = ""+beanList.get(0).coverImageUrl;
                        topicList.add(topicModel);
                    }
                }
            }else {
                // With several brands, each one always yields a topic, even when neither name is
                // set and the title stays unset. The first brand starts ppId and each later brand
                // appends ",id".
                for (int i = 0; i < beanList.size(); i++) {
                    if(i == 0){
                        ppId = ""+beanList.get(0).id;
                        TopicModel topicModel = new TopicModel();
                        topicModel.setId(-beanList.get(0).id);
                        if (!TextUtils.isEmpty(beanList.get(0).nameFr)){
                            topicModel.setTitle(!TextUtils.isEmpty(beanList.get(0).nameCN)?beanList.get(0).nameFr+"/"+beanList.get(0).nameCN:beanList.get(0).nameFr);
                        }else {
                            if (!TextUtils.isEmpty(beanList.get(0).nameCN)){
                                topicModel.setTitle(beanList.get(0).nameCN);
                            }
                        }
                        topicModel.img = ""+beanList.get(0).coverImageUrl;
                        topicList.add(topicModel);
                    }else {
                        ppId += ","+beanList.get(i).id;
                        TopicModel topicModel = new TopicModel();
                        topicModel.setId(-beanList.get(i).id);
                        if (!TextUtils.isEmpty(beanList.get(i).nameFr)){
                            topicModel.setTitle(!TextUtils.isEmpty(beanList.get(i).nameCN)?beanList.get(i).nameFr+"/"+beanList.get(i).nameCN:beanList.get(i).nameFr);
                        }else {
                            if (!TextUtils.isEmpty(beanList.get(i).nameCN)){
                                topicModel.setTitle(beanList.get(i).nameCN);
                            }
                        }

                        topicModel.img = ""+beanList.get(i).coverImageUrl;
                        topicList.add(topicModel);
                    }
                }
            }
            // Runs after ppId is fully built, because initZy sends it as the "ids" parameter.
            initZy();

            // topicList is the post's own topic list (or a new one), so the brand topics end up
            // after the original topics. The adapter is then given the model again so it renders
            // them.
            treasureModel.setTopicBeans(topicList);

            mAdapter.setModel(treasureModel,meUserBean);
        }
    }

    /**
     * Each return to the screen refreshes the follow state when the creator row is bound, redraws
     * the list and asks the presenter to update the user's action state. A pending forward reward
     * (showMsg) is reported here once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mAdapter != null && mAdapter.creator != null && mAdapter.creator.tvSelect != null) {
            // 刷新关注状态
            mAdapter.creator.getNet();
        }
        mAdapter.notifyDataSetChanged();

        mPresenter.updateUserAction();
        // showMsg is public and set from outside this file. It is cleared before the request, so a
        // later resume does not resend the forward call.
        if (showMsg){
            showMsg = false;
            SharedPreferences sharedPreferences = getSharedPreferences("save", MODE_PRIVATE);
            String host = sharedPreferences.getString("host", "");
            SharedPreferencesImpl sharedPreferenceslmpl = new SharedPreferencesImpl(this);
            String token = sharedPreferenceslmpl.getString("token", "");
            // The host comes from the "save" preferences file, while the token comes from
            // SharedPreferencesImpl. onDestroy cancels the request by its tag.
            OkGo.<String>post(host + "api/user/forward")
                    .tag("treasure_detail_user_forward")
                    .headers("Authorization", token)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            // A toast appears only when the body parses to a bean with a non-empty
                            // message. An empty body shows nothing.
                            if (!TextUtils.isEmpty(body)) {
                                JingYanInfoBean bean1 = new Gson().fromJson(body, JingYanInfoBean.class);
                                if (!TextUtils.isEmpty(bean1.getMsg())) {
                                    Timber.tag("share_wx").i("onSuccess: %s",bean1.getMsg());
                                    if (!TextUtils.isEmpty(bean1.getMsg())) {
                                        ToastUtils.showShort(TreasureDetailActivity.this, bean1.getMsg());
                                    } else {
                                        ToastUtils.showShort(TreasureDetailActivity.this, getString(R.string.fragment_me_new_text_349));
                                    }
                                    showMsg = false;
                                }
                            }
                        }
                    });
        }


    }

    /**
     * An Otto event from elsewhere asks for a full reload of this post.
     */
    @Subscribe
    public void onRefreshEvent(TreasureRefreshNewEvent event) {
        getTreasureDetails();
    }

    /**
     * An edit of the post, reported on the bus, closes this screen instead of refreshing it.
     */
    @Subscribe
    public void onTreasureEditEvent(TreasureEditEvent event){
        finish();
    }


    @Override
    public void updateMenu() {
        invalidateOptionsMenu();
    }

    /**
     * The buy button starts in whatever state the layout gives it and is only ever made visible
     * here, when the presenter reports purchase links.
     */
    @Override
    public void updateBuyMenu() {
        binding.viewActionLayout.actionBuyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called with fresh user data, for example after login. The "me" comment row is updated only
     * when its title and picture views exist. The dialog avatar is updated only once commentInput
     * has created it. If login was started from the comment pill, the pill is clicked again so the
     * dialog opens, and the flag is cleared so this happens once.
     */
    @Override
    public void updateComment(MeUserBean meUserBean) {
        if (mAdapter != null && mAdapter.CommentMe != null && mAdapter.CommentMe.mTitle != null && mAdapter.CommentMe.mPicture != null){
            mAdapter.CommentMe.update(meUserBean);
        }
        if (mProfilePicture != null) {
            updatecommentInput(meUserBean);
        }
        if (Constants.clickComment){
            binding.viewActionLayout.actionCommentLayoutOut.performClick();
            Constants.clickComment = false;
        }
    }

    /**
     * A non-empty server message is shown before closing; an empty one closes silently.
     */
    @Override
    public void deleted(String msg) {
        if (!TextUtils.isEmpty(msg)){
            ToastUtils.showShort(this,msg);
        }
        finish();
    }

    /**
     * Shows the report reasons and posts the chosen one. The map ties each label to its server
     * code, so the third item sends type 3 and the last sends 99. The click finds the tapped label
     * among the map keys and posts once for the match.
     */
    private void reportDialog(String token) {
        //举报弹框
        Map<String, Integer> map = new HashMap<>();
        map.put(getResources().getString(R.string.report_content_1), 1);
        map.put(getResources().getString(R.string.report_content_2), 2);
        map.put(getResources().getString(R.string.report_content_3), 3);
        map.put(getResources().getString(R.string.report_content_4), 4);
        map.put(getResources().getString(R.string.report_content_5), 5);
        map.put(getResources().getString(R.string.report_content_6), 6);
        map.put(getResources().getString(R.string.report_content_99), 99);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.report_title_content));

        final String[] items = new String[]{
                getResources().getString(R.string.report_content_1),
                getResources().getString(R.string.report_content_2),
                getResources().getString(R.string.report_content_3),
                getResources().getString(R.string.report_content_4),
                getResources().getString(R.string.report_content_5),
                getResources().getString(R.string.report_content_6),
                getResources().getString(R.string.report_content_99)};
        builder.setItems(items, (dialog, which) -> {
            List<String> list = new ArrayList<>(map.keySet());
            for (int i = 0; i < list.size(); i++) {
                int clickItem = which;
                if (items[clickItem].equals(list.get(i))) {
                    int type = map.get(list.get(i));
                    Timber.tag(TAG).i("onClick: %s",type);
                    // The report goes to "api/treasure/reportabuse/user/" plus the post id, with
                    // the reason as the form field "type". The token passed in by
                    // entrancePopReport is the Authorization header.
                    OkGo.<String>post(getSharedPreferences("save", MODE_PRIVATE).getString("host", "") + "api/treasure/reportabuse/user/" + mPresenter.mTreasureModel.getId())
                            .tag("treasure_detail_reportabuse_user_id")
                            .headers("Authorization", token)
                            .headers("Accept-Language", LanguageUtil.getLanguageType())
                            .params("type", type)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String backResult = response.body();
                                    if (TextUtils.isEmpty(backResult)) {
                                        ToastUtils.showShort(getApplication(), getString(R.string.fragment_me_new_text_335));
                                    } else {
                                        try {
                                            JSONObject jsonObject = new JSONObject(backResult);
                                            // With a "code" field present, the "data" text is
                                            // shown whether code is 0 or not. An empty body, a
                                            // missing code or a network error shows the generic
                                            // failure toast. A JSON parse error only prints its
                                            // stack trace.
                                            if (jsonObject.has("code")) {
                                                int code = jsonObject.optInt("code");
                                                String msg = jsonObject.optString("data");
                                                if (code == 0) {
                                                    ToastUtils.showShort(getApplication(), msg);
                                                } else {
                                                    ToastUtils.showShort(getApplication(), msg);
                                                }
                                            } else {
                                                ToastUtils.showShort(getApplication(), getString(R.string.fragment_me_new_text_335));
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    ToastUtils.showShort(getApplication(), getString(R.string.fragment_me_new_text_335));
                                }
                            });
                }
            }
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * Confirms deletion. The message differs for recommendStatus 1 versus other posts. The buttons
     * are swapped relative to their constants: BUTTON_POSITIVE carries the cancel label and closes
     * the dialog, and BUTTON_NEGATIVE carries the OK label, deletes and logs the "action_treasure"
     * event.
     */
    private void deleteDialog() {

        AlertDialog mAlertDialog = new AlertDialog.Builder(this).create();
        mAlertDialog.setTitle(getString(R.string.fragment_me_new_text_492));
        if (mPresenter.mTreasureModel.getRecommendStatus() == 1) {
            mAlertDialog.setMessage(getResources().getString(R.string.confirm_treasure_delete));
        } else {
            mAlertDialog.setMessage(getResources().getString(R.string.confirm_Article_delete));
        }
        mAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(android.R.string.cancel), (dialog, which) -> dialog.dismiss());
        mAlertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(android.R.string.ok), (dialog, which) -> {
            mPresenter.delete();
            Bundle bundle =new Bundle();
            bundle.putString("操作类型","删除");
            bundle.putString("编辑好物名称／删除好物名称",mPresenter.mTreasureModel.getTitle());
            mEventLogger.logFirebase("action_treasure",bundle);
        });
        mAlertDialog.show();

        // The message and button views exist only after show(), so the text size and colour
        // styling must come after it.
        TextView msgTxt = (TextView) mAlertDialog.findViewById(android.R.id.message);
        msgTxt.setTextSize(16);
        msgTxt.setTextColor(Color.parseColor("#282828"));
        mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(14);
        mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FFDB38"));
        mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
        mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(14);
        mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FFDB38"));
        mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);

        // AlertDialog exposes no title view, so the styling reaches it by reflection through the
        // mAlert and mTitleView fields. Any failure, such as a renamed field, is printed, and the
        // title simply keeps its default look.
        try {
            Field alertField = AlertDialog.class.getDeclaredField("mAlert");
            alertField.setAccessible(true);
            Object mAlert = alertField.get(mAlertDialog);
            Field titleField = mAlert.getClass().getDeclaredField("mTitleView");
            titleField.setAccessible(true);
            TextView mTitle = (TextView) titleField.get(mAlert);
            if (mTitle != null) {
                mTitle.setTextSize(16);
                mTitle.setTextColor(Color.parseColor("#282828"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The loading and error overlays are separate included layouts. Hiding one does not touch the
     * other.
     */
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

    /**
     * The last post passed to showTreasure. The share button reads it and stays inert while it is
     * null.
     */
    private TreasureModel shareModel;

    /**
     * Type 4 posts show one header image at two thirds of the screen width; a 1080 px wide screen
     * gives 720 px. Other types show a swipeable pager. The adapter model is set here and may be
     * set again by getDetail once brand topics are added.
     */
    @Override
    public void showTreasure(TreasureModel treasure,MeUserBean meUserBean) {
        shareModel = treasure;
        if (treasure.getType()==4){
            binding.viewPager.setVisibility(View.GONE);
            binding.ivHaowen.getLayoutParams().height = (UIUtils.getScreenWidth(this)/3)*2;
            FrescoUtils.loadImageFromUrl(binding.ivHaowen, treasure.getImageList().get(0));
        }else {
            binding.ivHaowen.setVisibility(View.GONE);
            setImageViewPager(treasure.getImageList());
        }


        if (treasure.getImageList() != null && treasure.getImageList().size() > 0) {
            // Requests the first image at 500x500 through VolleyManager's loader. The result goes
            // to an EmptyImageListener, not to any view in this method.
            VolleyManager.get().getImageLoader().get(treasure.getImageList().get(0), new VolleyManager.EmptyImageListener(), 500, 500);
        }

        mAdapter.setModel(treasure,meUserBean);

        // The list from the model replaces the fresh one right away. null becomes an empty list so
        // getDetail can append brand topics.
        topicList = new ArrayList<>();
        topicList = treasure.getTopicBeans();
        if (topicList == null){
            topicList = new ArrayList<>();
        }
        getDetail(treasure,meUserBean);

        ArrayList<SameTopicModel> sameTopicModelList = treasure.getSameTopicModelList();
        // The same-topic grid and its title become visible only when there are items. Nothing here
        // hides them again on a later load.
        if (CollectionUtils.isNotEmpty(sameTopicModelList)){
            mTreasureSameTopicAdapter.setSameTopicModel(sameTopicModelList);
            binding.recyclerViewSameTopic.setVisibility(View.VISIBLE);
            binding.sameTopicTitle.actionLayout.setVisibility(View.VISIBLE);
        }
        // commentInput rebuilds the comment dialog on every detail load. Drafts survive because
        // they live in Comments, not in the dialog.
        commentInput(meUserBean);
        logEvent(treasure);
    }

    /**
     * Logs "treasure_details". When the title equals the fragment_me_new_text_623 string, the
     * bundle also carries a fixed "From" label, the user id and the city. Otherwise "From" is the
     * extra_from value this screen was opened with.
     */
    private void logEvent(TreasureModel treasureModel){
        String countryName = CountryEndpoint.get(mPreferences).getCountryName();
        Bundle bundle = new Bundle();
        bundle.putString("好物名称",treasureModel.getTitle());
        bundle.putString("country_name",countryName);
        bundle.putInt("haowuId",treasureModel.getId());
        if (treasureModel.getTitle().equals(getResources().getString(R.string.fragment_me_new_text_623))){
            bundle.putString("From","好物-二手闲置");
            bundle.putString("userId",mPreferences.getString("user_id", ""));
            bundle.putString("city",treasureModel.getCity());
            mEventLogger.logFirebase("treasure_details",bundle);
        }else {
            bundle.putString("From", getIntent().getStringExtra("extra_from"));
            mEventLogger.logFirebase("treasure_details",bundle);
        }
    }
    /**
     * The three counters write the number as plain text; for example, 12 shows as "12".
     */
    @Override
    public void showLikeCount(int likeCount) {
        binding.viewActionLayout.actionLike.setText(String.valueOf(likeCount));
    }

    @Override
    public void showFavoCount(int favorited) {
        binding.viewActionLayout.actionSaveAccount.setText(String.valueOf(favorited));
    }

    @Override
    public void showCommentCount(int commentCount) {
        binding.viewActionLayout.actionComment.setText(String.valueOf(commentCount));
    }

    /**
     * The comment contract needs these callbacks, but this screen has nothing to do for them.
     */
    @Override
    public void showHeader() {
    }

    @Override
    public void updateTitleCount() {
    }

    @Override
    public void displayHeader() {
    }

    @Override
    public void logCommentEvent(boolean firstTime) {

    }


    /**
     * Opens the full comment screen with the id from the intent, only once the model is loaded,
     * since the title comes from it.
     */
    @Override
    public void goToComment() {
        if (mPresenter.mTreasureModel != null) {
            mNavigator.treasureComment(this, getIntent().getIntExtra("id", -1),mPresenter.mTreasureModel.getTitle());

        }
    }

    @Override
    public void login() {
        mNavigator.WXEntry(TreasureDetailActivity.this);
    }

    /**
     * Top-level comment mode: mid is reset to -1, so the draft for the post itself is restored.
     * Focus, cursor placement and keyboard happen only when that draft has text. The dialog is
     * shown only if commentInput has built it.
     */
    @Override
    public void showCommentLayout() {
        mid = -1;
        String commentHistory = getCommentHistory();
        if (!TextUtils.isEmpty(commentHistory)) {
            mEditTextComment.setText(commentHistory);
            if (mEditTextComment != null) {
                mEditTextComment.requestFocus();
                mEditTextComment.setSelection(commentHistory.length());
                UIUtils.openKeyboard(mEditTextComment, this);
                mEditTextComment.setHint(R.string.comment_hint);
            }
        }
        if (mDialog != null) {
            mDialog.show();
        }
    }

    /**
     * Reply mode, only with a stored token. mid becomes the target comment's id. The photo area is
     * reset first, so that getCommentHistory can show this reply's own saved photo. The hint names
     * the user being answered. The list scrolls to the comment's row after 100 ms.
     */
    @Override
    public void startComment(CommentModel commentModel, int position) {
        if (!mPreferences.getString("token", "").isEmpty()) {
            mid = commentModel.getId();
            rl_photo.setVisibility(View.GONE);
            mSelectPhotoView.setVisibility(View.VISIBLE);
            String commentHistory = getCommentHistory();
            mEditTextComment.setText(commentHistory);
            mEditTextComment.requestFocus();
            mEditTextComment.setSelection(commentHistory.length());
            UIUtils.openKeyboard(mEditTextComment, this);
            mEditTextComment.setHint(getString(R.string.comment_hint_at, commentModel.getUserBean().getName()));

            binding.recyclerView.postDelayed(() -> binding.recyclerView.scrollToPosition(position), 100);
            mDialog.show();
        }
    }

    /**
     * A result with code 1 shows a long warning and leaves the dialog open with its text. Any
     * other result closes the dialog, drops the draft for mid, inserts the comment, bumps the
     * local count by one and redraws the counter. It then posts "api/user/comment" and toasts any
     * message that comes back.
     */
    @Override
    public void addComment(CommentModel commentModel, CommentModel many) {
        if (commentModel != null) {
            if (commentModel.code == 1) {
                ToastUtils.showLong(this, getString(R.string.fragment_me_new_text_481));
            } else {
                mDialog.dismiss();
                removeHistory();
                mAdapter.addComment(commentModel, many);
                mPresenter.mTreasureModel.setCommentCount(mPresenter.mTreasureModel.getCommentCount() + 1);
                showCommentCount(mPresenter.mTreasureModel.getCommentCount());
                SharedPreferences sharedPreferences = getSharedPreferences("save", MODE_PRIVATE);
                String host = sharedPreferences.getString("host", "");
                // Host and token here both come from the "save" preferences file, unlike the
                // SharedPreferencesImpl token used by the click listeners.
                String token = sharedPreferences.getString("token", "");
                OkGo.<String>post(host + "api/user/comment")
                        .tag("treasure_detail_user_comment")
                        .headers("Authorization", token)
                        .headers("Accept-Language", LanguageUtil.getLanguageType())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                if (!TextUtils.isEmpty(body)) {
                                    JingYanInfoBean bean1 = new Gson().fromJson(body, JingYanInfoBean.class);
                                    if (!TextUtils.isEmpty(bean1.getMsg())) {

                                        ToastUtils.showShort(TreasureDetailActivity.this, bean1.getMsg());
                                    }
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void clearCommentEditText() {
        // Setting the text fires the text watcher, so the draft for the current mid is stored as
        // an empty message.
        mEditTextComment.setText("");
        mEditTextComment.setHint(R.string.comment_hint);
    }

    @Override
    public void showSending() {
        Utils.showSend(this);
    }

    @Override
    public void setCommentEditText(String s) {
        mEditTextComment.setText(s);
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.error_general, Toast.LENGTH_SHORT).show();
    }

    /**
     * A deleted comment triggers a full reload of the post instead of a local removal, so counts
     * and lists come back from the server together.
     */
    @Override
    public void deleteComment(int commentId) {
        getTreasureDetails();
    }

    /**
     * The "n/N" indicator shows only when there are at least two images. It starts at "1/N", and
     * the page listener adds one to the zero-based position, so page index 2 of 5 reads "3/5".
     */
    private void setImageViewPager(ArrayList<String> infoImages) {
        Timber.tag(TAG).i("onPageSelected: =========%s",infoImages.toString());
        binding.viewPagerIndicator.setVisibility(CollectionUtils.isNotEmpty(infoImages) && infoImages.size() > 1 ? View.VISIBLE : View.GONE);
        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), infoImages);
        binding.viewPager.setAdapter(adapter);

        if (infoImages.size() > 0) {
            binding.viewPagerIndicator.setText(1 + "/" + infoImages.size());
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.viewPagerIndicator.setText(position + 1 + "/" + infoImages.size());
            }
        });
    }

    /**
     * play false jumps the animation to its last frame, for a state restored from the server. play
     * true animates it, for a user action. The static icon becomes the collected one either way.
     */
    @Override
    public void showFavo(boolean play) {
        if (!play){
            binding.viewActionLayout.animationViewSave.setProgress(1f);
        }else {
            binding.viewActionLayout.animationViewSave.playAnimation();
        }
            binding.viewActionLayout.actionSave.setImageDrawable(getResources().getDrawable(R.mipmap.collected));
    }

    /**
     * Stops any running save animation and rewinds it to the first frame before restoring the
     * uncollected icon.
     */
    @Override
    public void showUnFavo() {
        binding.viewActionLayout.animationViewSave.cancelAnimation();
        binding.viewActionLayout.animationViewSave.setProgress(0f);
        binding.viewActionLayout.actionSave.setImageDrawable(getResources().getDrawable(R.mipmap.resale_collect_icon));
    }

    /**
     * The liked icon is set in both cases. Only a live like (b true) plays the animation and posts
     * "api/user/like", whose message is shown as a toast. A restored like jumps to the last frame
     * and sends nothing.
     */
    @Override
    public void showLike(boolean b) {
        binding.viewActionLayout.actionLikeImg.setImageResource(R.mipmap.liked);

        if (!b) binding.viewActionLayout.animationView.setProgress(1f);
        else binding.viewActionLayout.animationView.playAnimation();
        if (b) {
            String host = getSharedPreferences("save", MODE_PRIVATE).getString("host", "");
            SharedPreferencesImpl sharedPreferenceslmpl = new SharedPreferencesImpl(this);
            String token = sharedPreferenceslmpl.getString("token", "");
            OkGo.<String>post(host + "api/user/like")
                    .tag("treasure_detail_user_like")
                    .headers("Authorization", token)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            if (!TextUtils.isEmpty(body)) {
                                JingYanInfoBean bean = new Gson().fromJson(body, JingYanInfoBean.class);
                                if (!TextUtils.isEmpty(bean.getMsg())) {
                                    ToastUtils.showShort(TreasureDetailActivity.this, bean.getMsg());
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
     * Each time the screen stops, the presenter is asked to save the favourite state, and a like
     * change is logged. Leaving and returning can therefore log more than once.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.saveFavo();
        trackTreasureLikeEvent();
    }

    @Subscribe
    public void onTreasureRefreshEvent(TreasureRefreshEvent event) {
        getTreasureDetails();
    }

    /**
     * Fetches the analytics app-instance id first, and loads the details only in its callback. A
     * failed or empty result still triggers the load, with null as the id, so the page loads
     * either way.
     */
    private void getTreasureDetails(){
        mEventLogger.getInstance().getAppInstanceId().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (task.isSuccessful()) {
                    String appInstanceId = task.getResult();
                    if (!TextUtils.isEmpty(appInstanceId)){
                        Log.d("AppInstanceId", appInstanceId);
                        mPresenter.getTreasureDetail(mCountryCode,appInstanceId);
                    }else {
                        Log.d("AppInstanceId", "null");
                        mPresenter.getTreasureDetail(mCountryCode,null);
                    }
                } else {
                    Log.d("AppInstanceId", "onError");
                    mPresenter.getTreasureDetail(mCountryCode,null);
                }
            }
        });
    }


    /**
     * Unregisters the bus and the login receiver registered in onCreate. It then cancels, by tag,
     * every OkGo request label in the list, which covers the tags issued in this file.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.unregister(this);
        unregisterReceiver(braoCast);
        // 取消 OkGo 的网络请求
        OkGo.getInstance().cancelTag("bottom_dialog_binding_sendAuth_mobile");
        OkGo.getInstance().cancelTag("bottom_dialog_binding_verifyCode_mobile_code");
        OkGo.getInstance().cancelTag("bottom_dialog_binding_info");
        OkGo.getInstance().cancelTag("treasure_user_like_comment_id");
        OkGo.getInstance().cancelTag("treasure_detail_url");
        OkGo.getInstance().cancelTag("treasure_detail_gz_userstatu");
        OkGo.getInstance().cancelTag("treasure_detail_user_delete");
        OkGo.getInstance().cancelTag("treasure_detail_user_forward");
        OkGo.getInstance().cancelTag("treasure_detail_reportabuse_user_id");
        OkGo.getInstance().cancelTag("treasure_detail_user_comment");
        OkGo.getInstance().cancelTag("treasure_detail_user_like");
        OkGo.getInstance().cancelTag("treasure_detail_zk_connect_getInformationList");
        OkGo.getInstance().cancelTag("treasure_detail_gz_uid");
        OkGo.getInstance().cancelTag("treasure_detail_reportbuse_audit_od");

    }

    /**
     * Logs only when the presenter reports that the like state changed. The event name depends on
     * the first country check that passes, in the order France, Germany, Spain, Italy,
     * Netherlands, United Kingdom. For any other country nothing is logged. "treasure_Detail" is
     * "id|title"; for example, "42|Lamp".
     */
    private void trackTreasureLikeEvent() {
        if (mPresenter.getLikeChanged()) {
            boolean franceCountry = CountryEndpoint.get(mPreferences).isFrance();
            boolean germanyCountry = CountryEndpoint.get(mPreferences).isGermany();
            boolean spainCountry = CountryEndpoint.get(mPreferences).isSpain();
            boolean italyCountry = CountryEndpoint.get(mPreferences).isItaly();
            boolean netherlandsCountry = CountryEndpoint.get(mPreferences).isNetherlands();
            boolean unitedKingdomCountry = CountryEndpoint.get(mPreferences).isUnitedKingdom();

            Bundle params = new Bundle();
            params.putString("type", "treasure");
            params.putString("status", mPresenter.getLikeStatus());
            if (mPresenter.mTreasureModel != null){
                params.putString("treasure_Detail",mPresenter.mTreasureModel.getId()+"|"+mPresenter.mTreasureModel.getTitle());
            }

            if (franceCountry){
                mEventLogger.logFirebase("click_like_button", params);
            }else if(germanyCountry){
                mEventLogger.logFirebase("click_like_button_DE", params);
            }else if(spainCountry){
                mEventLogger.logFirebase("click_like_button_ES", params);
            }else if(italyCountry){
                mEventLogger.logFirebase("click_like_button_IT", params);
            }else if(netherlandsCountry){
                mEventLogger.logFirebase("click_like_button_HL", params);
            }else if(unitedKingdomCountry){
                mEventLogger.logFirebase("click_like_button_UK", params);
            }
        }
    }

    /**
     * 折扣信息
     **/
    private String ppId;
    /**
     * Adapter for the related-discount list. initZy creates a new one on every call.
     */
    private HwInfoAdapter hwInfoAdapter;
    /**
     * Topic entries for the post: the model's own topics followed by the brand topics from
     * getDetail. Each showTreasure call replaces it.
     */
    private ArrayList<TopicModel> topicList;
    /**
     * true while the comment pill is collapsed by a downward scroll; an upward scroll or
     * scrollCountTimer sets it back to false.
     */
    public boolean showAnimation = false;

    /**
     * Rebuilds the discount list and asks "api/zk/connect/getInformationList" for the brands in
     * ppId, with the country code as a header. Only a non-empty "infoList" reveals the divider,
     * heading and list. An empty list, a missing key or a parse error leaves the section as it
     * was, and errors are only logged.
     */
    private void initZy() {
        Timber.tag("zhang").e("mApiEndpoint.host:%s", mApiEndpoint.host);
        String countryCode = "" + CountryEndpoint.get(mPreferences).getCountryCode();
        Timber.tag("zhang").e("countryCode:%s", countryCode);
        Timber.tag("zhang").e("ppId:%s", ppId);
        binding.rvZk.setLayoutManager(new LinearLayoutManager(this));
        hwInfoAdapter = new HwInfoAdapter(this, mNavigator, countryCode);
        binding.rvZk.setAdapter(hwInfoAdapter);
        binding.rvZk.setNestedScrollingEnabled(false);
        OkGo.<String>post(mApiEndpoint.host + "api/zk/connect/getInformationList")
                .tag("treasure_detail_zk_connect_getInformationList")
                .headers("countryCode", "" + countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .params("ids", ppId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Timber.tag("ying").e("onSuccess相关折扣:  %s", body);
                        try {
                            JSONObject object = new JSONObject(body);
                            if (object.has("infoList")) {
                                List<HwZkBean> list = new Gson().fromJson(object.optJSONArray("infoList").toString(), new TypeToken<List<HwZkBean>>() {
                                }.getType());
                                if (list != null && list.size() > 0) {
                                    binding.vv.setVisibility(View.VISIBLE);
                                    binding.tvMount.setVisibility(View.VISIBLE);
                                    binding.rvZk.setVisibility(View.VISIBLE);
                                    hwInfoAdapter.setData(list);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Timber.tag("ying").e("onError相关折扣:  %s", response.message());
                    }
                });
    }

    /**
     * Sets the window alpha: 1f is fully opaque and lower values fade the whole screen.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Shows the shop_pop layout across the bottom, anchored to the buy button. Alpha is 1f both
     * when it opens and when it is dismissed, so the screen is never dimmed. Tapping vView or
     * outside closes it.
     */
    public void showPhotoSelectorPopwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.shop_pop, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backgroundAlpha(1f);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(binding.viewActionLayout.actionBuyLayout, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        contentView.findViewById(R.id.vView).setOnClickListener(v -> popupWindow.dismiss());
    }


    /**
     * Cleared when the edit/report popup opens and set back on every dismissal or item tap.
     */
    private boolean isPopShow = true;

    /**
     * A 140x50 dp drop-down under the edit button with a single report entry. Without a token,
     * tapping it goes to the WXEntry screen. With a token, it first posts an audit check for the
     * post; code 0 opens reportDialog, and any other code shows the server's "data" text. The
     * popup closes right after the tap, before the request returns.
     */
    private void entrancePopReport() {
        // 获取自定义布局文件的视图
        View popupView = LayoutInflater.from(this).inflate(R.layout.popuplayout_treasure_suport, null);
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(Utils.dip2px(this,140));
        popupWindow.setHeight(Utils.dip2px(this,50));
        // 设置点击窗口外边窗口消失
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0000000000));


        LinearLayout vItemLl = popupView.findViewById(R.id.vItemLl);

        androidx.core.widget.PopupWindowCompat.showAsDropDown(popupWindow,binding.llEdit,0,0,0);

        popupWindow.setOnDismissListener(() -> {
            ColorDrawable cd = new ColorDrawable(0000000000);
            isPopShow = true;
        });

        vItemLl.setOnClickListener((v) -> {
            if (!mPreferences.getString("token", "").isEmpty()) {
                SharedPreferences sharedPreferences = getSharedPreferences("save", MODE_PRIVATE);
                String host = sharedPreferences.getString("host", "");
                if (mPresenter.mTreasureModel!=null) {
                    OkGo.<String>post(host + "api/treasure/reportabuse/audit/" + mPresenter.mTreasureModel.getId())
                            .tag("treasure_detail_reportbuse_audit_od")
                            .headers("Accept-Language", LanguageUtil.getLanguageType())
                            .headers("Authorization", mPreferences.getString("token", ""))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String backResult = response.body();
                                    if (TextUtils.isEmpty(backResult)) {
                                        ToastUtils.showShort(getApplication(), getString(R.string.fragment_me_new_text_335));
                                    } else {
                                        try {
                                            JSONObject jsonObject = new JSONObject(backResult);
                                            if (jsonObject.has("code")) {
                                                int code = jsonObject.optInt("code");
                                                String msg = jsonObject.optString("data");
                                                if (code == 0) {
                                                    reportDialog(mPreferences.getString("token", ""));
                                                } else {
                                                    ToastUtils.showShort(getApplication(), msg);
                                                }
                                            } else {
                                                ToastUtils.showShort(getApplication(), getString(R.string.fragment_me_new_text_335));
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    ToastUtils.showShort(getApplication(), getString(R.string.fragment_me_new_text_335));
                                }
                            });
                }
            }else {
                mNavigator.WXEntry(this);
            }
            popupWindow.dismiss();
            isPopShow = true;

        });

    }

    private void entrancePopEdit() {
        // 获取自定义布局文件的视图
        View popupView = LayoutInflater.from(this).inflate(R.layout.popuplayout_treasure_edit, null);
        // A 140x100 dp drop-down for the post's author with two entries: edit and delete.
        // Focusable and outside-touchable, so a tap elsewhere closes it and resets isPopShow.
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(Utils.dip2px(this,140));
        popupWindow.setHeight(Utils.dip2px(this,100));
        // 设置点击窗口外边窗口消失
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0000000000));
        LinearLayout vItemLl1 = popupView.findViewById(R.id.vItemLl1);
        LinearLayout vItemLl2 = popupView.findViewById(R.id.vItemLl2);
        androidx.core.widget.PopupWindowCompat.showAsDropDown(popupWindow,binding.llEdit,0,0,0);

        popupWindow.setOnDismissListener(() -> {
            ColorDrawable cd = new ColorDrawable(0000000000);
            isPopShow = true;
        });

        // Type 4 posts are rich-text articles and go through summitReport to the article editor or
        // a saved draft. Other types open postTreasureEdit with the loaded model. Both log the
        // "action_treasure" edit event.
        vItemLl1.setOnClickListener((v) -> {
            if (mPresenter.mTreasureModel.getType()!=4){
                mNavigator.postTreasureEdit(TreasureDetailActivity.this, mPresenter.mTreasureModel);
            }else {
                summitReport(mPresenter.mTreasureModel.getId());
            }
            Bundle bundle =new Bundle();
            bundle.putString("操作类型","编辑");
            bundle.putString("编辑好物名称／删除好物名称",mPresenter.mTreasureModel.getTitle());
            mEventLogger.logFirebase("action_treasure",bundle);
            popupWindow.dismiss();
            isPopShow = true;
        });

        vItemLl2.setOnClickListener((v) -> {
            deleteDialog();
            popupWindow.dismiss();
            isPopShow = true;
        });
    }

    /**
     * 修改好物富文本
     * @param id
     */
    private void summitReport(int id) {
        // Replaces the injected navigator with a new Navigator before navigating. It then reads
        // the saved drafts from the "rich_editor" preferences under "key_draft_json". A draft
        // whose article id matches opens through ArticleTreasure with its list index. With no
        // drafts or no match, the editor opens for the id and the screen source.
        mNavigator = new Navigator();
        SharedPreferences sp = getSharedPreferences("rich_editor", MODE_PRIVATE);
        String key_draft_json = sp.getString("key_draft_json", "");
        if (TextUtils.isEmpty(key_draft_json)){
            mNavigator.ArticleTreasureEdit(this, id,mFrom);
        }else {
            boolean found = false;
            Gson gson = new Gson();
            List<DraftEditorBlockParent> lists = gson.fromJson(key_draft_json, new TypeToken<List<DraftEditorBlockParent>>() {
            }.getType());
            if (lists.size()>0){
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).getArticleID()==id){
                        mNavigator.ArticleTreasure(this, lists.get(i), i);
                        found = true;
                    }
                }
                if (!found){
                    mNavigator.ArticleTreasureEdit(this, id, mFrom);
                }
            }else {
                mNavigator.ArticleTreasureEdit(this, id,mFrom);

            }
        }



    }


    /**
     * Collapses the comment pill linearly from the full width to 44 units, using the same language
     * rule as onCreate (150 for non-Chinese, otherwise 133). With dp_133 at 266 px and dp_44 at 88
     * px, halfway gives 266 - 178 * 0.5 = 177 px. The hint is hidden on the first frame, where
     * interpolatedTime is 0.
     */
    Animation animation1 = new Animation() {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
            if (!TextUtils.isEmpty(language)){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.viewActionLayout.actionCommentLayoutOut.getLayoutParams();
                //如果当前语言是中文
                if (language.equals("zh")){
                    layoutParams.width = (int) (getResources().getDimensionPixelSize(R.dimen.dp_133) - ((getResources().getDimensionPixelSize(R.dimen.dp_133) - getResources().getDimensionPixelSize(R.dimen.dp_44)) * interpolatedTime));
                }else {//如果当前语言是非中文
                    layoutParams.width = (int) (getResources().getDimensionPixelSize(R.dimen.dp_150) - ((getResources().getDimensionPixelSize(R.dimen.dp_150) - getResources().getDimensionPixelSize(R.dimen.dp_44)) * interpolatedTime));
                }
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_44);
                if(interpolatedTime == 0){
                    binding.viewActionLayout.tvHint.setVisibility(View.GONE);
                }
                binding.viewActionLayout.actionCommentLayoutOut.setLayoutParams(layoutParams);
            }else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.viewActionLayout.actionCommentLayoutOut.getLayoutParams();
                    layoutParams.width = (int) (getResources().getDimensionPixelSize(R.dimen.dp_133) - ((getResources().getDimensionPixelSize(R.dimen.dp_133) - getResources().getDimensionPixelSize(R.dimen.dp_44)) * interpolatedTime));
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_44);
                if(interpolatedTime == 0){
                    binding.viewActionLayout.tvHint.setVisibility(View.GONE);
                }
                binding.viewActionLayout.actionCommentLayoutOut.setLayoutParams(layoutParams);
            }
        }
    };
    /**
     * Expands the pill back from 44 to the full width for the current language, the reverse of
     * animation1. The hint reappears only on the last frame, where interpolatedTime is exactly 1,
     * so the text never shows in a narrow pill.
     */
    Animation animation2 = new Animation() {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
            if (!TextUtils.isEmpty(language)){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.viewActionLayout.actionCommentLayoutOut.getLayoutParams();
                //如果当前语言是中文
                if (language.equals("zh")){
                    layoutParams.width = (int) (getResources().getDimensionPixelSize(R.dimen.dp_44) + ((getResources().getDimensionPixelSize(R.dimen.dp_133) - getResources().getDimensionPixelSize(R.dimen.dp_44)) * interpolatedTime));
                }else {//如果当前语言是非中文
                    layoutParams.width = (int) (getResources().getDimensionPixelSize(R.dimen.dp_44) + ((getResources().getDimensionPixelSize(R.dimen.dp_150) - getResources().getDimensionPixelSize(R.dimen.dp_44)) * interpolatedTime));
                }
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_44);
                if(interpolatedTime == 1){
                    binding.viewActionLayout.tvHint.setVisibility(View.VISIBLE);
                }
                binding.viewActionLayout.actionCommentLayoutOut.setLayoutParams(layoutParams);
            }else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.viewActionLayout.actionCommentLayoutOut.getLayoutParams();
                layoutParams.width = (int) (getResources().getDimensionPixelSize(R.dimen.dp_44) + ((getResources().getDimensionPixelSize(R.dimen.dp_133) - getResources().getDimensionPixelSize(R.dimen.dp_44)) * interpolatedTime));
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_44);
                if(interpolatedTime == 1){
                    binding.viewActionLayout.tvHint.setVisibility(View.VISIBLE);
                }
                binding.viewActionLayout.actionCommentLayoutOut.setLayoutParams(layoutParams);
            }
        }
    };

    // 倒计时结束后展开评论输入框
    private final CountDownTimer scrollCountTimer = new CountDownTimer(190, 1) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        // After the 190 ms countdown, expands the pill with the 250 ms animation2 and marks it as
        // not collapsed. The 1 ms ticks do nothing.
        @Override
        public void onFinish() {
            animation2.setDuration(250);
            binding.viewActionLayout.actionCommentLayoutOut.startAnimation(animation2);
            showAnimation = false;
        }
    };

    /**
     * false until the NestedScrollView first scrolls; until then the app-bar listener controls the
     * action bar's visibility.
     */
    public boolean canScroll = false;
    /**
     * With user data, shows the user's avatar in the action bar and in the dialog; without it,
     * shows the placeholder picture. The caller makes sure mProfilePicture exists first.
     */
    private void updatecommentInput(MeUserBean meUserBean) {
        if (meUserBean != null) {
            FrescoUtils.loadImageFromUrl(binding.viewActionLayout.commentProfilePictureOut, meUserBean.getThumbnail());
            binding.viewActionLayout.commentPictureOut.setVisibility(View.GONE);
            binding.viewActionLayout.commentProfilePictureOut.setVisibility(View.VISIBLE);
            FrescoUtils.loadImageFromUrl(mProfilePicture, meUserBean.getThumbnail());
        } else {
            binding.viewActionLayout.commentPictureOut.setVisibility(View.VISIBLE);
            binding.viewActionLayout.commentProfilePictureOut.setVisibility(View.GONE);
        }
    }

    /**
     * Pixel size of the picked image, sent with the comment. Both stay at their last values until
     * another image is picked.
     */
    private int width = 0;
    private int height = 0;
    /**
     * Public flag set before login starts from like, save or comment. While it is true, the login
     * receiver only refreshes the follow state and skips the auto-follow.
     */
    public boolean NoshowLog;
    /**
     * Builds the bottom comment dialog and binds its views to the fields that the comment methods
     * use. It then installs the draft watcher, the keyboard observer, the post button, the photo
     * picker and the photo delete. Dismissing the dialog always hides the keyboard.
     */
    private void commentInput(MeUserBean meUserBean) {
        mDialog = new Dialog(this, R.style.BottomDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.view_post_comment);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setOnDismissListener(dialogInterface ->
                UIUtils.hideKeyboard(mEditTextComment, this));
        mProfilePicture = (SimpleDraweeView) mDialog.findViewById(R.id.profile_picture);
        mEditTextComment = (EditText) mDialog.findViewById(R.id.editText_comment);
        mEditTextComment.setHint(getString(R.string.comment_hint));
        View mPostComment = mDialog.findViewById(R.id.post_comment);
        mSelectPhotoView = mDialog.findViewById(R.id.select_photo);
        iv_photo = mDialog.findViewById(R.id.iv_photo);
        rl_photo = mDialog.findViewById(R.id.rl_photo);
        ImageView delete = mDialog.findViewById(R.id.delete);
        mEditTextComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Upsert by mid: every draft with a matching id gets the new text, and a missing
                // one is added. Each keystroke therefore keeps one draft per target up to date.
                if (Comments.size() > 0) {
                    boolean found = false;
                    for (int t = 0; t < Comments.size(); t++) {
                        if (Comments.get(t).getId() == mid) {
                            Comments.get(t).setMessage(editable.toString());
                            found = true;
                        }
                    }
                    if (!found) {
                        CommentHistory history = new CommentHistory();
                        history.setId(mid);
                        history.setMessage(editable.toString());
                        Comments.add(history);
                    }
                } else {
                    CommentHistory history = new CommentHistory();
                    history.setId(mid);
                    history.setMessage(editable.toString());
                    Comments.add(history);
                }
            }
        });
        mEditTextComment.setMovementMethod(new ScrollingMovementMethod());
        // Any focus change forces the soft keyboard to stay visible while the dialog is up.
        mEditTextComment.setOnFocusChangeListener((p1, hasFocus) ->
                mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE));
        mEditTextComment.setFocusable(true);
        mEditTextComment.setFocusableInTouchMode(true);
        mEditTextComment.requestFocus();
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        if (meUserBean != null) {
            FrescoUtils.loadImageFromUrl(binding.viewActionLayout.commentProfilePictureOut, meUserBean.getThumbnail());
            binding.viewActionLayout.commentPictureOut.setVisibility(View.GONE);
            binding.viewActionLayout.commentProfilePictureOut.setVisibility(View.VISIBLE);
            FrescoUtils.loadImageFromUrl(mProfilePicture, meUserBean.getThumbnail());
        } else {
            binding.viewActionLayout.commentPictureOut.setVisibility(View.VISIBLE);
            binding.viewActionLayout.commentProfilePictureOut.setVisibility(View.GONE);
        }
        // A keyboard hide normally closes the dialog and drops the attached photo from the view
        // and from path; the draft keeps its saved path. The hide caused by opening the picker is
        // skipped once through selectPhoto.
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow(int height) {
            }

            @Override
            public void onKeyboardHide() {
                if (selectPhoto) {
                    selectPhoto = false;
                    return;
                }
                mDialog.dismiss();
                rl_photo.setVisibility(View.GONE);
                mSelectPhotoView.setVisibility(View.VISIBLE);
                path = "";
            }
        });
        // path is "" when no image is attached; otherwise it is the file path, sent with the
        // height and width saved from the picker result.
        mPostComment.setOnClickListener((view) ->
                mTreasureCommentPresenter.postComment(mEditTextComment.getText().toString(),path,height,width));

        mSelectPhotoView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // On Android 13 and later, the system photo picker needs no storage permission, so
                // it opens directly. Older versions first check write access and ask through
                // EasyPermission with request code 1024.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pickCoverPicture();
                    return;
                }
                // Write access already granted opens the picker. Otherwise the result callbacks
                // open the picker on grant, or show one of two toasts on refusal.
                if (ContextCompat.checkSelfPermission(TreasureDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionAlertInfo mAlertInfo = new PermissionAlertInfo(getString(R.string.fragment_me_new_text_464), getString(R.string.fragment_me_new_text_465));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        mEasyPermission = EasyPermission.build()
                                .mRequestCode(1024)
                                .mAlertInfo(mAlertInfo)
                                .setAutoOpenAppDetails(true)
                                .mPerms(PERMISSIONS_STORAGE_TIRAMISU)
                                .mResult(new EasyPermissionResult() {
                                    @Override
                                    public void onPermissionsAccess(int requestCode) {
                                        super.onPermissionsAccess(requestCode);
                                        pickCoverPicture();
                                    }

                                    @Override
                                    public void onPermissionsDismiss(int requestCode, List<String> permsList) {
                                        super.onPermissionsDismiss(requestCode, permsList);
                                        ToastUtils.showShort(TreasureDetailActivity.this, getString(R.string.fragment_me_new_text_462));
                                    }

                                    @Override
                                    public boolean onDismissAsk(int requestCode, List<String> permsList) {
                                        ToastUtils.showShort(TreasureDetailActivity.this, getString(R.string.fragment_me_new_text_463));
                                        return super.onDismissAsk(requestCode, permsList);
                                    }

                                    @Override
                                    public void openAppDetails() {
                                        super.openAppDetails();
                                    }

                                }).requestPermission();
                    }else {
                        mEasyPermission = EasyPermission.build()
                                .mRequestCode(1024)
                                .mAlertInfo(mAlertInfo)
                                .setAutoOpenAppDetails(true)
                                .mPerms(PERMISSIONS_STORAGE)
                                .mResult(new EasyPermissionResult() {
                            @Override
                            public void onPermissionsAccess(int requestCode) {
                                super.onPermissionsAccess(requestCode);
                                pickCoverPicture();
                            }

                            @Override
                            public void onPermissionsDismiss(int requestCode, List<String> permsList) {
                                super.onPermissionsDismiss(requestCode, permsList);
                                ToastUtils.showShort(TreasureDetailActivity.this, getString(R.string.fragment_me_new_text_462));
                            }

                            @Override
                            public boolean onDismissAsk(int requestCode, List<String> permsList) {
                                ToastUtils.showShort(TreasureDetailActivity.this, getString(R.string.fragment_me_new_text_463));
                                return super.onDismissAsk(requestCode, permsList);
                            }

                            @Override
                            public void openAppDetails() {
                                super.openAppDetails();
                            }

                        }).requestPermission();
                    }

                }else {
                    pickCoverPicture();
                }
            }
        });

        // Removes the attached image from the dialog and clears the path in the current target's
        // draft while keeping its text.
        delete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                rl_photo.setVisibility(View.GONE);
                mSelectPhotoView.setVisibility(View.VISIBLE);
                path = "";
                if (Comments.size() > 0) {
                    for (int t = 0; t < Comments.size(); t++) {
                        if (Comments.get(t).getId() == mid) {
                            Comments.get(t).setPath(path);
                        }
                    }
                }
            }
        });
    }

    /**
     * Finds the draft for the current mid and returns its text. As a side effect, it restores that
     * draft's photo preview and sets path. With no dialog or no draft it returns "" and leaves the
     * photo area untouched.
     */
    private String getCommentHistory() {
        if (mEditTextComment != null && Comments.size() > 0) {
            for (int t = 0; t < Comments.size(); t++) {
                if (Comments.get(t).getId() == mid) {
                    if (!TextUtils.isEmpty(Comments.get(t).getPath())) {
                        path = Comments.get(t).getPath();
                        showPhoto(Uri.fromFile(new File(Comments.get(t).getPath())));
                    }
                    return Comments.get(t).getMessage();
                }
            }
        }
        return "";
    }

    /**
     * Drops the draft for the current mid after a successful post, so the next open starts empty.
     */
    private void removeHistory() {
        if (Comments.size() > 0) {
            for (int t = 0; t < Comments.size(); t++) {
                if (Comments.get(t).getId() == mid) {
                    Comments.remove(t);
                }
            }
        }
    }

    /**
     * Passes the new comment count from the bus to the "more comments" row, only when that row has
     * been created.
     */
    @Subscribe
    public void loginSuccess(RefreshMsgEvent.RefreshCommentCountEvent event) {
        if (mAdapter != null && mAdapter.commentMore != null) {
            mAdapter.commentMore.RefreshCommentCount(event.getCount());
        }
    }

    /**
     * 选择照片
     */
    public void pickCoverPicture() {
        // The flag is set before anything opens, so the keyboard hiding for the picker does not
        // close the dialog. Both paths use CHOOSE_REQUEST, so onActivityResult handles either. If
        // the Android 13 picker intent is null, it falls back to PictureSelector for a single
        // image, with GIFs allowed.
        selectPhoto = true;
        //Android 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = SystemPhotoPickerUtils.getImagePickerIntent(this,1);
            if (intent != null){
                startActivityForResult(intent,PictureConfig.CHOOSE_REQUEST);
                return;
            }
        }
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isGif(true)
                .isPageSyncAlbumCount(true)
                .setSelectorUIStyle(new PictureStyleUtils().getNumStyle(this))
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Takes only a successful CHOOSE_REQUEST with data. On Android 13 and later, the returned Uri
     * becomes a one-item list whose real path comes from MediaStore; otherwise PictureSelector
     * supplies the list. The first item counts only if its real path is non-empty. Its path and
     * size are then stored, upserted into the draft for mid and previewed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
                List<LocalMedia> result;
                //Android 13
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result = new ArrayList<>();
                    Uri uri = data.getData();
                    if (uri!=null){
                        LocalMedia media = new LocalMedia();
                        media.setPath(uri.toString());
                        media.setRealPath(getImagePathFromUri(uri));
                        result.add(media);
                    }
                }else{
                    result = PictureSelector.obtainSelectorList(data);
                }
                for (int i = 0; i < result.size(); i++) {
                    LocalMedia media = result.get(i);
                    Timber.tag(TAG).i("文件名: %s", media.getFileName());
                    Timber.tag(TAG).i("是否压缩:%s", media.isCompressed());
                    Timber.tag(TAG).i("压缩:%s", media.getCompressPath());
                    Timber.tag(TAG).i("初始路径:%s", media.getPath());
                    Timber.tag(TAG).i("绝对路径:%s", media.getRealPath());
                    Timber.tag(TAG).i("是否裁剪:%s", media.isCut());
                    Timber.tag(TAG).i("裁剪路径:%s", media.getCutPath());
                    Timber.tag(TAG).i("是否开启原图:%s", media.isOriginal());
                    Timber.tag(TAG).i("原图路径:%s", media.getOriginalPath());
                    Timber.tag(TAG).i("沙盒路径:%s", media.getSandboxPath());
                    Timber.tag(TAG).i("水印路径:%s", media.getWatermarkPath());
                    Timber.tag(TAG).i("视频缩略图:%s", media.getVideoThumbnailPath());
                    Timber.tag(TAG).i("原始宽高: " + media.getWidth() + "x" + media.getHeight());
                    Timber.tag(TAG).i("裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
                    Timber.tag(TAG).i("文件大小: %s", PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
                    Timber.tag(TAG).i("文件时长: %s", media.getDuration());
                }
                if (result.size() > 0 && !TextUtils.isEmpty(result.get(0).getRealPath())){
                    path = result.get(0).getRealPath();
                    width = result.get(0).getWidth();
                    height = result.get(0).getHeight();
                    if (Comments.size() > 0) {
                        boolean found = false;
                        for (int t = 0; t < Comments.size(); t++) {
                            if (Comments.get(t).getId() == mid) {
                                Comments.get(t).setPath(path);
                                found = true;
                            }
                        }
                        if (!found) {
                            CommentHistory history = new CommentHistory();
                            history.setId(mid);
                            history.setPath(path);
                            Comments.add(history);
                        }
                    } else {
                        CommentHistory history = new CommentHistory();
                        history.setId(mid);
                        history.setPath(path);
                        Comments.add(history);
                    }
                    showPhoto(Uri.fromFile(new File(path)));
                }
            }
        }
    }


    /**
     * 将从相册返回的 Uri 转换为真实的文件路径
     *
     * @param uri 从相册返回的 Uri
     * @return 返回图片的真实路径，如果转换失败则返回 null
     */
    private String getImagePathFromUri(Uri uri) {
        // Asks MediaStore for the DATA column of the Uri. Returns null when the Uri is null, the
        // query gives no row or any exception occurs, and the cursor is always closed.
        // onActivityResult treats null as no usable image.
        String imagePath = null;

        if (uri != null) {
            try {
                // 通过 ContentResolver 获取图片路径
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                android.content.ContentResolver contentResolver = getContentResolver();
                android.database.Cursor cursor = contentResolver.query(uri, filePathColumn, null, null, null);

                // 确保 cursor 不为 null 才操作
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            imagePath = cursor.getString(columnIndex);
                        }
                    } finally {
                        cursor.close();  // 确保关闭 cursor
                    }
                }
            } catch (Exception e) {
                Timber.tag(TAG).e(e, "获取图片路径失败");
            }
        }

        return imagePath;
    }

    /**
     * File path of the image attached to the comment being written; "" means none. Picking, draft
     * restore, delete and keyboard hide all change it.
     */
    private String path = "";

    /**
     * Shows the preview in place of the select button. Glide center-crops and rounds corners by 8,
     * shows a 1/16-size thumbnail first and uses the placeholder on error.
     */
    public void showPhoto(Uri mImageCaptureUri) {
        rl_photo.setVisibility(View.VISIBLE);
        mSelectPhotoView.setVisibility(View.GONE);
        RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(),
                new GlideRoundTransform(8));
        Glide.with(getApplicationContext()).load(mImageCaptureUri)
                .apply(requestOptions)
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .placeholder(R.drawable.radio_10_white_nine)
                .error(R.drawable.radio_10_white_nine)
                .into(iv_photo);
    }


    /**
     * Public flag for a pending forward reward; onResume sends the report once and clears it.
     */
    public boolean showMsg = false;

    /**
     * Registers for the local "login" action as not exported, so only broadcasts from this app
     * arrive. A SecurityException is logged and the screen continues without the receiver.
     */
    private void initBrodCast() {
        try {
            braoCast = new LoginBraoCast();
            IntentFilter filter = new IntentFilter();
            filter.addAction("login");

            registerReceiver(braoCast, filter, Context.RECEIVER_NOT_EXPORTED);
        } catch (SecurityException e) {
            e.printStackTrace();
            Log.i("TreasureDetailActivity", "Security violation occurred: " + e.getMessage());
            // Log the exception and continue execution
        }
    }


    /**
     * On each "login" broadcast, refreshes the follow button when it is bound. When the flag is
     * set and login is true, it compares the stored user id with the adapter's author id. A
     * different user is marked as following and "api/attention/addUserFavorite" is posted with
     * both ids. The author viewing their own post gets the follow button hidden.
     */
    private class LoginBraoCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (mAdapter != null && mAdapter.creator != null && mAdapter.creator.tvSelect != null) {
                // 刷新关注状态
                mAdapter.creator.getNet();
            }

            // Logins started from like, save or comment set NoshowLog, so they stop here after the
            // refresh and never auto-follow.
            if (NoshowLog) {
                return;
            }
            if (intent != null) {
                Timber.tag("zying").e("首页广播");
                boolean login = intent.getBooleanExtra("login", false);
                if (login) {
                    String userId = mPreferences.getString("user_id", "");
                    String otherUid = "";
                    if (mAdapter != null) {
                        otherUid = ""+mAdapter.otherUid;
                    }

                    if (!userId.equals(otherUid)) {
                        if (mAdapter != null && mAdapter.creator != null && mAdapter.creator.tvSelect != null) {
                            mAdapter.creator.tvSelect.setVisibility(View.VISIBLE);
                            mAdapter.creator.tvSelect.setSelected(true);
                            mAdapter.creator.tvSelect.setText(getString(R.string.fragment_me_new_text_329));
                        }
                        Constants.noShow = false;
                        OkGo.<String>post(mApiEndpoint.host + "api/attention/addUserFavorite")
                                .tag("treasure_detail_gz_uid")
                                .headers("Accept-Language", LanguageUtil.getLanguageType())
                                .params("meUid", "" + userId)
                                .params("OtherUid", "" + otherUid)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        Timber.tag("zying").e("onSuccess%s", body);
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        Timber.tag("zying").e("onError%s", response.message());
                                    }
                                });

                    } else {
                        if (mAdapter != null && mAdapter.creator != null && mAdapter.creator.tvSelect != null) {
                            mAdapter.creator.tvSelect.setVisibility(View.GONE);
                        }
                    }
                }

            }
        }
    }



    /**
     * Lists each purchase link in a bottom dialog, where DialogShopAdapter handles the taps
     * through mNavigator. The window is full width and wraps its content. Tapping vRlView, tapping
     * outside or pressing back closes it.
     */
    private void getShopJump(List<Link> list){
        DialogShopAdapter dialogShopAdapter = new DialogShopAdapter(mNavigator,R.layout.dialog_shop_layout_item,list);

        Dialog dialog = new Dialog(this,R.style.BottomDialog);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_shop_layout,null);
        RecyclerView vShopUrlRecycleView = layout.findViewById(R.id.vShopUrlRecycleView);
        vShopUrlRecycleView.setLayoutManager(new LinearLayoutManager(this));
        vShopUrlRecycleView.setAdapter(dialogShopAdapter);
        dialog.setContentView(layout);
        Window  window = dialog.getWindow();
        if(window != null){
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width  = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            window.setAttributes(layoutParams);
        }
        RelativeLayout vRlView = layout.findViewById(R.id.vRlView);
        vRlView.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * Gives every item half the spacing on each side and pads the list by the same half.
     * Neighbours are then a full space apart, and the outer edges get half plus half. For a space
     * of 10 px, halfSpace is 5. An odd 9 px becomes 4 by integer division, so the gaps are 8.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration{

        private final int halfSpace;

       public GridSpacingItemDecoration(int space){
           this.halfSpace = space / 2;
       }

        @Override
        public void getItemOffsets(@NonNull  Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

            // The padding is set only when the left padding differs from halfSpace, so later
            // offset passes do not reset it. clipToPadding is off so items can scroll into the
            // padded area.
            if (parent.getPaddingLeft() != halfSpace){
                parent.setPadding(halfSpace,halfSpace,halfSpace,halfSpace);
                parent.setClipToPadding(false);
            }

            outRect.top = halfSpace;
            outRect.bottom = halfSpace;
            outRect.left = halfSpace;
            outRect.right = halfSpace;
        }
    }

}
