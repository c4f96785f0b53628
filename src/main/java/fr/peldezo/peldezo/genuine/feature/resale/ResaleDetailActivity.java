/*
 * Shows one resale listing and lets the viewer act on it. The injected detail presenter loads the
 * listing and calls back into the View methods here, which fill the image pager, the seller
 * header, the comment list adapter and the bottom action bar. Every bottom-bar or menu tap goes
 * through getResaleStatus, which may first ask the server for the listing's status, and then
 * getStatus runs the action chosen by a type code from "1" to "6". Comment drafts are typed in a
 * bottom Dialog built by commentInput, and each draft's text and photo path is kept in the
 * Comments list, keyed by the comment id in mid. The activity listens on the event bus from
 * onCreate until onDestroy, reloads details on several events, and cancels its tagged OkGo
 * requests when destroyed.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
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
import fr.peldezo.peldezo.common.util.OSUtils;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.ResaleComponent;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.comment.CommentContract;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogResaleFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.HeaderImageFragmentBuilder;
import fr.peldezo.peldezo.genuine.feature.treasure.event.SecondhandEditEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.SecondhandRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.SecondhandRefreshNewEvent;
import fr.peldezo.peldezo.genuine.feature.weight.CustomViewPager;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.feature.weight.KeyboardStateObserver;
import fr.peldezo.peldezo.genuine.model.CommentHistory;
import fr.peldezo.peldezo.genuine.model.CommentModel;
import fr.peldezo.peldezo.genuine.model.SecondhandModel;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.PictureStyleUtils;
import fr.peldezo.peldezo.genuine.utils.SystemPhotoPickerUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.genuine.utils.picture.GlideEngine;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.EmailEncryptor;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.PhoneNumberEncryptor;
import fr.peldezo.peldezo.util.RSADecrypt;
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
 * Implements both the listing-detail and comment View contracts, so two presenters (mPresenter and
 * mSecondhandCommentPresenter) push their results into this one screen and share its comment
 * dialog and adapter.
 */
public class ResaleDetailActivity extends BaseActivity implements SecondhandDetailContract.View, CommentContract.View {
    private static final String TAG = "ResaleDetailActivity";
    /**
     * Request code for the CALL_PHONE request made in setCallPhone; onRequestPermissionsResult
     * matches on it and then dials the number stored in mPhoneNumber.
     */
    private static final int REQUEST_CALL_PERMISSION = 0x01;
    /**
     * Storage permissions asked for by the photo button below Android 13;
     * PERMISSIONS_STORAGE_TIRAMISU further down holds the read-only variant.
     */
    private static String[] PERMISSIONS_STORAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static String[] PERMISSIONS_CAMERA = new String[]{"android.permission.CAMERA"};
    @Inject
    ISharedPreferences mPreferences;
    @Inject
    ResaleDetailPresenter mPresenter;
    @Inject
    ResaleCommentPresenter mSecondhandCommentPresenter;

    private NestedScrollView mNestedScrollView;
    private RelativeLayout vImgBackLeftRl;
    private CustomViewPager mViewPager;
    private AppBarLayout mAppBarLayout;
    private RecyclerView mRecyclerView;
    private TextView mActionComment;
    private TextView mActionLike;
    private TextView mActionSaveAccount;
    private ImageView mActionSave;
    private LinearLayout action_comment_layout_out;
    private LinearLayout ll_share;
    private LinearLayout ll_edit;
    private SimpleDraweeView comment_profile_picture_out;
    private ImageView comment_picture_out;
    private LinearLayout mActionLikeLayout;
    private LinearLayout mActionSaveLayout;
    private ImageView mActionLikeImg;
    private SimpleDraweeView mProfilePicture;
    private EditText mEditTextComment;
    private View mLoadingView;
    private View mErrorView;
    private TextView mErrorText;

    private RelativeLayout mActionBuyLayout;
    private TextView mActionBuy;
    private RelativeLayout mActionRemoveLayout;
    private TextView mIndicator;
    /**
     * Id of the comment being replied to, and the key for the draft entries in Comments.
     * showCommentLayout resets it to -1 for a top-level comment on the listing, and startComment
     * sets it to the id of the replied comment.
     */
    private int mid = -1;
    /**
     * Draft history, one CommentHistory per target id holding typed text and a picked photo path.
     * The text watcher, onActivityResult and the photo delete button write it, getCommentHistory
     * reads it back, and removeHistory drops the entry once a comment is posted.
     */
    private final List<CommentHistory> Comments = new ArrayList<>();
    private String mFrom;
    /**
     * Set just before the photo picker opens, so the keyboard hide that the picker causes is
     * swallowed once instead of dismissing the comment dialog.
     */
    boolean selectPhoto = false;
    /**
     * True while the comment button is collapsed by a scroll-up gesture; the scroll listener flips
     * it on each direction change, so the same animation is not restarted on every scroll event.
     */
    public boolean showAnimation = false;
    public boolean showMsg = false;
    public boolean canScroll = false;
    public boolean NoshowLog;
    private View mSelectPhotoView;
    private RelativeLayout rl_photo;
    private ImageView iv_photo;
    /**
     * Comment input dialog. commentInput rebuilds it each time showSecondhand runs, so it is null
     * until the first listing details arrive, which is why showCommentLayout checks it first.
     */
    private Dialog mDialog = null;
    /**
     * Real path of the photo attached to the current draft, with its pixel size in width and
     * height; postComment receives all three. An empty path means no photo is attached.
     */
    private String path = "";
    private int width = 0;
    private int height = 0;
    private SimpleDraweeView mPicture;
    private TextView mUserId;
    private TextView vCityTv;
    private TextView tv_hint;
    private LottieAnimationView Lottie_view;
    private LottieAnimationView Lottie_view_save;
    private View vViewActionLayout;
    private ResaleDetailAdapter mAdapter;
    @Inject
    ApiEndpoint mApiEndpoint;
    private String mPhoneNumber;
    private int mCountryCode;
    private SecondhandModel shareModel;
    private SecondhandModel mSecondhandModel;
    private EasyPermission mEasyPermission;
    private String ppId;
    /**
     * Cleared by getStatus "6" while the edit or report popup is open, and set back to true when
     * that popup is dismissed or one of its items is tapped.
     */
    private boolean isPopShow = true;

    private static String[] PERMISSIONS_STORAGE_TIRAMISU = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * One-shot 190 ms timer. Its onFinish re-expands the comment button with animation2 and clears
     * showAnimation; onTick does nothing.
     */
    private final CountDownTimer scrollCountTimer = new CountDownTimer(190, 1) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            animation2.setDuration(250);
            action_comment_layout_out.startAnimation(animation2);
            showAnimation = false;
        }
    };

    /**
     * Builds the launch intent. onCreate reads the "id" extra to build the ResaleComponent and for
     * analytics, and reads "extra_from" as the analytics source. The "host" extra carries ppId,
     * which onCreate does not read.
     */
    public static Intent getCallingIntent(Context context, int mSecondhandId, String from, String ppId) {
        Intent intent = new Intent(context, ResaleDetailActivity.class);
        intent.putExtra("id", mSecondhandId);
        intent.putExtra("extra_from", from);
        intent.putExtra("host", ppId);
        return intent;
    }

    /**
     * This overload only puts the "extra_secondhand_bean" extra. onCreate reads "id" with a
     * default of -1, so an activity started this way builds its component with id -1.
     */
    public static Intent getCallingIntent(Context context, SecondhandModel secondhandModel) {
        Intent intent = new Intent(context, ResaleDetailActivity.class);
        intent.putExtra("extra_secondhand_bean", secondhandModel);
        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 以清除栈顶方式启动时直接关闭
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            finish();
        }
        // Registers the @Subscribe handlers below; onDestroy makes the matching unregister call.
        BusProvider.register(this);
        // Fresco has to be initialized before setContentView inflates the SimpleDraweeView widgets
        // in the layout.
        Fresco.initialize(this);
        setContentView(R.layout.activity_resale_detail);
        vImgBackLeftRl = findViewById(R.id.vImgBackLeftRl);
        mViewPager = findViewById(R.id.view_pager);
        mAppBarLayout = findViewById(R.id.appBarLayout);
        mRecyclerView = findViewById(R.id.recycler_view);
        mNestedScrollView = findViewById(R.id.nested_scrollview);

        mActionComment = findViewById(R.id.action_comment);
        action_comment_layout_out = findViewById(R.id.action_comment_layout_out);
        mActionLikeImg = findViewById(R.id.action_like_img);

        mActionLike = findViewById(R.id.action_like);

        mActionLikeLayout = findViewById(R.id.action_like_layout);

        mActionSave = findViewById(R.id.action_save);

        mActionSaveAccount = findViewById(R.id.action_save_account);

        mActionSaveLayout = findViewById(R.id.action_save_layout);

        mActionBuy = findViewById(R.id.action_buy);

        mActionBuyLayout = findViewById(R.id.action_buy_layout);

        mActionRemoveLayout = findViewById(R.id.action_remove_layout);

        mLoadingView = findViewById(R.id.loading);

        mErrorView = findViewById(R.id.error);

        mErrorText = findViewById(R.id.error_text);

        mIndicator = findViewById(R.id.view_pager_indicator);

        tv_hint = findViewById(R.id.tv_hint);

        vViewActionLayout = findViewById(R.id.view_action_layout);
        Lottie_view = findViewById(R.id.animation_view);
        Lottie_view_save = findViewById(R.id.animation_view_save);
        ll_share = findViewById(R.id.ll_share);
        ll_edit = findViewById(R.id.ll_edit);
        comment_profile_picture_out = findViewById(R.id.comment_profile_picture_out);
        comment_picture_out = findViewById(R.id.comment_picture_out);
        mPicture = findViewById(R.id.picture);
        mUserId = findViewById(R.id.user_id);
        vCityTv = findViewById(R.id.vCityTv);
        vImgBackLeftRl.setOnClickListener(view -> finish());

        // A fresh SharedPreferencesImpl, separate from the injected mPreferences, which is not set
        // yet at this point. It supplies the country code and the user id handed to the adapter.
        ISharedPreferences preferences = new SharedPreferencesImpl(this);
        mCountryCode = CountryEndpoint.get(preferences).getCountryCode();
        // -1 when the intent carries no "id" extra. The same value goes into the analytics bundle
        // and into the component built below.
        int mSecondhandId = getIntent().getIntExtra("id", -1);
        getIntent().getIntExtra("id", -1);
        mFrom = getIntent().getStringExtra("extra_from");
        Timber.tag(TAG).i("onCreate: mFrom========%s", mFrom);
        // Logs a "show_resale_post" event carrying the launch source and the post id.
        Bundle bundle = new Bundle();
        bundle.putString("source", mFrom);
        bundle.putInt("post_id", mSecondhandId);
        mEventLogger.logFirebase("show_resale_post", bundle);

        // Builds the Dagger component for this listing id and injects mPreferences, the two
        // presenters and mApiEndpoint. Everything from here on relies on those fields.
        ActivityModule activityModule = new ActivityModule(this);
        ResaleComponent component =
                ResaleComponent.Initializer.init(getApplicationComponent(), activityModule, mSecondhandId);
        component.inject(this);

        // The adapter shares the comment presenter, the detail presenter and the event logger with
        // this activity. The current user id comes from preferences and is "" when none is stored.
        mAdapter = new ResaleDetailAdapter(this, mNavigator, preferences, mSecondhandCommentPresenter, mEventLogger, preferences.getString("user_id",""),mPresenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Nested scrolling is off so the RecyclerView lays out at full height inside the
        // NestedScrollView, and the outer scroll view produces the scroll events handled below.
        mRecyclerView.setNestedScrollingEnabled(false);

        // Attaches this View to both presenters. getSecondhandDetails then asks for the listing,
        // and the results come back through showSecondhand, showFavo, showCommentCount and the
        // other View methods.
        mPresenter.subscribe(this);
        mSecondhandCommentPresenter.subscribe(this);

        getSecondhandDetails();
        // Sets the expanded comment button to 150x44 dp and the like and save buttons to 44x44 dp.
        // The comment button's size is set again further down from dimension resources.
        RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) action_comment_layout_out.getLayoutParams();
        mLayoutParams.width = Utils.dip2px(this, 150);
        mLayoutParams.height = Utils.dip2px(this, 44);
        action_comment_layout_out.setLayoutParams(mLayoutParams);
        LinearLayout.LayoutParams mLayoutParams1 = (LinearLayout.LayoutParams) mActionSaveLayout.getLayoutParams();
        mLayoutParams1.width = Utils.dip2px(this, 44);
        mLayoutParams1.height = Utils.dip2px(this, 44);
        mActionSaveLayout.setLayoutParams(mLayoutParams1);
        LinearLayout.LayoutParams mLayoutParams2 = (LinearLayout.LayoutParams) mActionLikeLayout.getLayoutParams();
        mLayoutParams2.width = Utils.dip2px(this, 44);
        mLayoutParams2.height = Utils.dip2px(this, 44);
        mActionLikeLayout.setLayoutParams(mLayoutParams2);
        // Hides the bottom bar only when scrolled exactly to the end. With a child 3000 px tall
        // and a view 2000 px tall, that happens at scrollY == 1000. A move of more than 10 px
        // collapses or expands the comment button. For example, scrollY 520 against oldScrollY 505
        // is an upward move of 15, which collapses it. The collapse starts only while tv_hint is
        // visible, and the expand only while it is gone.
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int scrollY, int i2, int oldScrollY) {
                canScroll = true;
                if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
                    // 滚动到底部时隐藏底部操作栏
                    vViewActionLayout.setVisibility(View.GONE);
                } else {
                    vViewActionLayout.setVisibility(View.VISIBLE);
                }
                if (scrollY - oldScrollY > 10) {
                    //上滑
                    if (!showAnimation) {
                        showAnimation = true;
                        if (tv_hint.getVisibility() == View.VISIBLE) {
                            animation1.setDuration(250);
                            action_comment_layout_out.startAnimation(animation1);
                        }
                    }

                } else if (oldScrollY - scrollY > 10) {
                    //下滑
                    if (showAnimation) {
                        showAnimation = false;
                        if (tv_hint.getVisibility() == View.GONE) {
                            animation2.setDuration(250);
                            action_comment_layout_out.startAnimation(animation2);
                        }
                    }
                }
            }
        });
        // isPopShow still holds its initial true here, so the menu button's listener is attached.
        // A tap sends type "6", which opens the edit popup for the owner and the report popup for
        // anyone else.
        if (isPopShow) {
            ll_edit.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if (mSecondhandModel != null) {
                        getResaleStatus(mSecondhandModel.getId(), "6");
                    }
                }
            });
        }

        ViewGroup.LayoutParams layoutParams1;
        ViewGroup.LayoutParams layoutParams2;
        // Overrides the sizes set above: tv_hint wraps its height at a fixed 116 dp width, and the
        // comment button uses the dp_44 and dp_150 resources.
        layoutParams1 = tv_hint.getLayoutParams();
        layoutParams2 = action_comment_layout_out.getLayoutParams();
        layoutParams2.height = (int) getResources().getDimension(R.dimen.dp_44);
        layoutParams2.width = (int) getResources().getDimension(R.dimen.dp_150);
        layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams1.width = (int) getResources().getDimension(R.dimen.dp_116);
        tv_hint.setLayoutParams(layoutParams1);
        action_comment_layout_out.setLayoutParams(layoutParams2);
        // Share, comment, save and like send types "5", "2", "4" and "3". Each does nothing until
        // the presenter holds a loaded model, so taps made before the details arrive are ignored.
        ll_share.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (mPresenter.mSecondhandModel != null) {
                    getResaleStatus(mPresenter.mSecondhandModel.getId(), "5");
                }
            }
        });
        action_comment_layout_out.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (mPresenter.mSecondhandModel != null) {
                    getResaleStatus(mPresenter.mSecondhandModel.getId(), "2");
                }
            }
        });
        mActionSaveLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (mPresenter.mSecondhandModel != null) {
                    getResaleStatus(mPresenter.mSecondhandModel.getId(), "4");
                }
            }
        });
        mActionLikeLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (mPresenter.mSecondhandModel != null) {
                    getResaleStatus(mPresenter.mSecondhandModel.getId(), "3");
                }
            }
        });
    }

    /**
     * Binds the seller header, location, image pager, adapter and contact or remove button for a
     * loaded listing. It keeps the model in mSecondhandModel, which getStatus, getShareLink,
     * sendEmail and getResaleStatus read later.
     */
    private void getDetail(SecondhandModel model, MeUserBean meUserBean) {
        mSecondhandModel = model;
        FrescoUtils.loadImageFromUrl(mPicture, model.getCreator().getThumbnail());
        mUserId.setText(model.getCreator().getName());
        // When the city is empty, the label is picked from the country code turned into a string.
        // Codes "1" to "5" each have a fixed label, and any other code, including 0, falls to the
        // default label.
        if (TextUtils.isEmpty(model.getCity())) {
            String country = String.valueOf(model.getCountry());
            switch (country) {
                case "1":
                    vCityTv.setText("德国");
                    break;
                case "2":
                    vCityTv.setText("西班牙");
                    break;
                case "3":
                    vCityTv.setText("意大利");
                    break;
                case "4":
                    vCityTv.setText("荷兰");
                    break;
                case "5":
                    vCityTv.setText("英国");
                    break;
                default:
                    vCityTv.setText("法国");
                    break;
            }
        } else {
            vCityTv.setText(model.getCity());
        }
        setImageViewPager(model.getImageList());
        mAdapter.setModel(model, meUserBean);
        // The owner of the listing gets no save button.
        if (mPresenter.isMe()) {
            mActionSaveLayout.setVisibility(View.GONE);
        } else {
            mActionSaveLayout.setVisibility(View.VISIBLE);
        }
        mPicture.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // A creator whose withdraw flag is 1 gets a toast instead of a profile page.
                if (model.getCreator().getWithdraw() == 1) {
                    ToastUtils.showShort(ResaleDetailActivity.this, getString(R.string.fragment_me_new_text_326));
                } else {
                    mNavigator.profile(ResaleDetailActivity.this, model.getCreator(), mPicture, "二手详情");
                }
            }
        });
        // For status 1, the phone, email and chat id are decrypted. Only the part of the phone
        // after the first "-" is tested: "33-612345678" gives "612345678", and a phone with no
        // dash stays whole because indexOf returns -1. If any of the three is non-empty, the
        // contact button is shown and routes through getResaleStatus with type "1". Otherwise both
        // buttons are hidden. Any other status shows the remove layout instead.
        if (mSecondhandModel.getStatus() == 1) {
            String phoneDecrypt = RSADecrypt.decrypt(mSecondhandModel.getPhone());
            String substring = phoneDecrypt.substring(phoneDecrypt.indexOf("-") + 1);
            String emailDecrypt = RSADecrypt.decrypt(mSecondhandModel.getEmail());
            String wechatDecrypt = RSADecrypt.decrypt(mSecondhandModel.getWechat());
            if (!TextUtils.isEmpty(substring) || !TextUtils.isEmpty(emailDecrypt) || !TextUtils.isEmpty(wechatDecrypt)) {
                mActionBuyLayout.setVisibility(View.VISIBLE);
                mActionRemoveLayout.setVisibility(View.GONE);
                mActionBuyLayout.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("post_id", mSecondhandModel.getId());
                        // Logs the contact tap before the status check, so the event is recorded
                        // even if the listing turns out to be gone.
                        mEventLogger.logFirebase("click_contact_seller_button", bundle);
                        getResaleStatus(mPresenter.mSecondhandModel.getId(), "1");
                    }
                });
            } else {
                mActionBuyLayout.setVisibility(View.GONE);
                mActionRemoveLayout.setVisibility(View.GONE);
            }
        } else {
            mActionBuyLayout.setVisibility(View.GONE);
            mActionRemoveLayout.setVisibility(View.VISIBLE);
            mActionRemoveLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {

                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the adapter and asks the presenter to refresh the user-action state each time
        // the screen comes back to the foreground.
        mAdapter.notifyDataSetChanged();
        mPresenter.updateUserAction();
        // showMsg is set elsewhere. When it is true, the flag is cleared and the forward endpoint
        // is called once.
        if (showMsg) {
            showMsg = false;
            SharedPreferences sharedPreferences = getSharedPreferences("save", Context.MODE_PRIVATE);
            String host = sharedPreferences.getString("host", "");
            String token = new SharedPreferencesImpl(ResaleDetailActivity.this).getString("token", "");
            // The host comes from the "save" preferences file and the token from
            // SharedPreferencesImpl. An empty body shows nothing, and a non-empty msg in the
            // parsed JingYanInfoBean is shown as a toast.
            OkGo.<String>post(host + "api/user/forward")
                    .tag("resale_detail_user_forward")
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .headers("Authorization", token)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String res = response.body();
                            if (!TextUtils.isEmpty(res)) {
                                JingYanInfoBean jingYanInfoBean = new Gson().fromJson(res, JingYanInfoBean.class);
                                if (!TextUtils.isEmpty(jingYanInfoBean.getMsg())) {
                                    Timber.tag("share_wx").i("onSuccess: %s", jingYanInfoBean.getMsg());
                                    if (!TextUtils.isEmpty(jingYanInfoBean.getMsg())) {
                                        ToastUtils.showShort(ResaleDetailActivity.this, jingYanInfoBean.getMsg());
                                    } else {
                                        ToastUtils.showShort(ResaleDetailActivity.this, getString(R.string.fragment_me_new_text_349));
                                    }
                                    showMsg = false;
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Collapse animation. The width shrinks from dp_150 to dp_44 as interpolatedTime goes from 0
     * to 1. With 150 dp at 450 px and 44 dp at 132 px, t = 0.5 gives 450 - 318 * 0.5 = 291 px.
     * When no language is stored it starts from dp_133 instead. The hint is hidden on the first
     * frame (t == 0), so the text is gone before the button shrinks.
     */
    Animation animation1 = new Animation() {

        /**
         * interpolatedTime 代表的是从0 - 1的变化，从 开始 -》 结束 。
         */
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            RelativeLayout.LayoutParams mLayoutParams;
            String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
            if (!TextUtils.isEmpty(language)) {
                mLayoutParams = (RelativeLayout.LayoutParams) action_comment_layout_out.getLayoutParams();
                if (language.equals("zh")) { //中文
                    mLayoutParams.width = (int) (getResources().getDimensionPixelSize(R.dimen.dp_150) - (getResources().getDimensionPixelSize(R.dimen.dp_150) - getResources().getDimensionPixelSize(R.dimen.dp_44)) * interpolatedTime);
                } else {
                    mLayoutParams.width = (int) (getResources().getDimensionPixelSize(R.dimen.dp_150) - (getResources().getDimensionPixelSize(R.dimen.dp_150) - getResources().getDimensionPixelSize(R.dimen.dp_44)) * interpolatedTime);
                }
                mLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_44);
                if (interpolatedTime == 0.0f) {
                    tv_hint.setVisibility(View.GONE);
                }
                action_comment_layout_out.setLayoutParams(mLayoutParams);
            } else {
                mLayoutParams = (RelativeLayout.LayoutParams) action_comment_layout_out.getLayoutParams();
                mLayoutParams.width = (int) (getResources().getDimensionPixelSize(R.dimen.dp_133) - (getResources().getDimensionPixelSize(R.dimen.dp_133) - getResources().getDimensionPixelSize(R.dimen.dp_44)) * interpolatedTime);
                mLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_44);
                if (interpolatedTime == 0.0f) {
                    tv_hint.setVisibility(View.GONE);
                }
                action_comment_layout_out.setLayoutParams(mLayoutParams);
            }
        }
    };

    /**
     * Expand animation, the reverse of animation1. The width grows from dp_44 to dp_150 in every
     * branch, the height stays at dp_44, and the hint becomes visible only on the last frame (t ==
     * 1), once the full width is reached.
     */
    Animation animation2 = new Animation() {

        /**
         * interpolatedTime 代表的是从0 - 1的变化，从 开始 -》 结束 。
         */
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            RelativeLayout.LayoutParams mLayoutParams;
            String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
            if (!TextUtils.isEmpty(language)) {
                mLayoutParams = (RelativeLayout.LayoutParams) action_comment_layout_out.getLayoutParams();
                if (language.equals("zh")) { //中文
                    mLayoutParams.width = (int) (getResources().getDimensionPixelSize(R.dimen.dp_44) + (getResources().getDimensionPixelSize(R.dimen.dp_150) - getResources().getDimensionPixelSize(R.dimen.dp_44)) * interpolatedTime);
                } else {
                    mLayoutParams.width = (int) (getResources().getDimensionPixelSize(R.dimen.dp_44) + (getResources().getDimensionPixelSize(R.dimen.dp_150) - getResources().getDimensionPixelSize(R.dimen.dp_44)) * interpolatedTime);
                }
                mLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_44);
                if (interpolatedTime == 1.0f) {
                    tv_hint.setVisibility(View.VISIBLE);
                }
                action_comment_layout_out.setLayoutParams(mLayoutParams);
            } else {
                mLayoutParams = (RelativeLayout.LayoutParams) action_comment_layout_out.getLayoutParams();
                mLayoutParams.width = (int) (getResources().getDimensionPixelSize(R.dimen.dp_44) + (getResources().getDimensionPixelSize(R.dimen.dp_150) - getResources().getDimensionPixelSize(R.dimen.dp_44)) * interpolatedTime);
                mLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_44);
                if (interpolatedTime == 1.0f) {
                    tv_hint.setVisibility(View.VISIBLE);
                }
                action_comment_layout_out.setLayoutParams(mLayoutParams);
            }
        }
    };

    /**
     * A SecondhandRefreshNewEvent reloads the listing, and a SecondhandEditEvent closes this
     * screen.
     */
    @Subscribe
    public void onRefreshEvent(SecondhandRefreshNewEvent event) {
        getSecondhandDetails();
    }

    @Subscribe
    public void onSecondhandEditEvent(SecondhandEditEvent event) {
        finish();
    }

    @Override
    public void updateMenu() {
        invalidateOptionsMenu();
    }

    /**
     * Refreshes the adapter's own-comment header only once its views exist, and the dialog avatar
     * only after commentInput has built the dialog. Constants.clickComment is set by getStatus "2"
     * before it sends the user to login; here it replays the comment tap once and is then cleared.
     */
    @Override
    public void updateComment(MeUserBean meUserBean) {
        if (mAdapter != null && mAdapter.CommentMe != null
                && mAdapter.CommentMe.mTitle != null && mAdapter.CommentMe.mPicture != null) {
            mAdapter.CommentMe.update(meUserBean);
        }
        if (mProfilePicture != null) {
            updatecommentInput(meUserBean);
        }
        if (Constants.clickComment) {
            action_comment_layout_out.performClick();
            Constants.clickComment = false;
        }
    }

    /**
     * After a delete, shows the server tip if there is one, broadcasts SecondhandRefreshEvent for
     * other subscribers, and closes this screen.
     */
    @Override
    public void deleted(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            ToastUtils.showShort(this, tips);
        }
        BusProvider.get().post(new SecondhandRefreshEvent());
        finish();
    }

    /**
     * After taking the listing down, broadcasts a refresh and reloads the detail, so the bottom
     * bar and menu reflect the new status.
     */
    @Override
    public void down(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            ToastUtils.showShort(this, tips);
        }
        BusProvider.get().post(new SecondhandRefreshEvent());
        mPresenter.getSecondhandDetail();
    }

    /**
     * Shows the report reasons and posts the chosen reason's type code. The tapped label is
     * matched against the keys of itemMap to find its code; picking the third item gives 9, so the
     * request goes to "api/secondhand/report/{id}?type=9". The labels must differ from one
     * another, because HashMap keeps one value per key.
     */
    private void reportDialog(String token) {
        // 定义一个Map用于映射选项和对应的整数值
        Map<String, Integer> itemMap = new HashMap<>();
        itemMap.put(getResources().getString(R.string.resale_content_1), 7);
        itemMap.put(getResources().getString(R.string.resale_content_2), 8);
        itemMap.put(getResources().getString(R.string.resale_content_3), 9);
        itemMap.put(getResources().getString(R.string.resale_content_4), 10);
        itemMap.put(getResources().getString(R.string.resale_content_5), 11);
        itemMap.put(getResources().getString(R.string.resale_content_6), 12);
        itemMap.put(getResources().getString(R.string.report_content_99), 99);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.report_title_content));
        // 数据
        final String[] items = new String[]{
                getResources().getString(R.string.resale_content_1),
                getResources().getString(R.string.resale_content_2),
                getResources().getString(R.string.resale_content_3),
                getResources().getString(R.string.resale_content_4),
                getResources().getString(R.string.resale_content_5),
                getResources().getString(R.string.resale_content_6),
                getResources().getString(R.string.report_content_99),
        };
        // 设置列表项
        builder.setItems(items, (dialog, which) -> {
            List<String> keys = new ArrayList<>(itemMap.keySet());
            for (int i = 0; i < keys.size(); i++) {
                if (items[which].equals(keys.get(i))) {
                    int notificationType = itemMap.get(keys.get(i));
                    Timber.tag(TAG).i("onClick: %s", notificationType);
                    OkGo.<String>post(getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "") + "api/secondhand/report/" + mPresenter.mSecondhandModel.getId() + "?type=" + notificationType)
                            .tag("resale_detail_secondhand_report")
                            .headers("Accept-Language", LanguageUtil.getLanguageType())
                            .headers("Authorization", token)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String res = response.body();
                                    if (TextUtils.isEmpty(res)) {
                                        ToastUtils.showShort(getApplication(), getString(R.string.fragment_me_new_text_335));
                                        return;
                                    }
                                    try {
                                        // Any body that has "code" shows its "data" string as a
                                        // toast, whatever the code. A body without "code", an
                                        // empty body or a network error shows the generic failure
                                        // text, and a JSON parse error is only printed.
                                        JSONObject resObj = new JSONObject(res);
                                        if (resObj.has("code")) {
                                            int code = resObj.optInt("code");
                                            String message = resObj.optString("data");
                                            ToastUtils.showShort(getApplication(), message);
                                        } else {
                                            ToastUtils.showShort(getApplication(), getString(R.string.fragment_me_new_text_335));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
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
        // 显示Dialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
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

    /**
     * Keeps the model for sharing and requests the first image at 500x500 through the Volley
     * loader with a listener that ignores the result. It then binds the details and rebuilds the
     * comment dialog, so each reload replaces mDialog and its views.
     */
    @Override
    public void showSecondhand(SecondhandModel secondhandModel, MeUserBean meUserBean) {
        this.shareModel = secondhandModel;
        if (secondhandModel.getImageList() != null && !secondhandModel.getImageList().isEmpty()) {
            VolleyManager.get().getImageLoader().get(secondhandModel.getImageList().get(0), new VolleyManager.EmptyImageListener(), 500, 500);
        }
        mAdapter.setModel(secondhandModel, meUserBean);
        getDetail(secondhandModel, meUserBean);
        commentInput(meUserBean);
    }

    @Override
    public void showFavoCount(int count) {
        // The save count and the comment count are written as plain numbers into their bottom-bar
        // labels.
        mActionSaveAccount.setText(String.valueOf(count));
    }

    @Override
    public void showCommentCount(int count) {
        mActionComment.setText(String.valueOf(count));
    }

    @Override
    public void displayHeader() {
    }

    @Override
    public void showHeader() {
    }

    @Override
    public void updateTitleCount() {
    }

    /**
     * Opens the dialog for a top-level comment (mid -1). When a draft exists, its text is
     * restored, the cursor goes to its end and the keyboard opens; getCommentHistory also restores
     * a draft photo.
     */
    @Override
    public void showCommentLayout() {
        mid = -1;
        String history = getCommentHistory();
        if (!TextUtils.isEmpty(history)) {
            mEditTextComment.setText(history);
            if (mEditTextComment != null) {
                mEditTextComment.requestFocus();
                mEditTextComment.setSelection(history.length());
                UIUtils.openKeyboard(mEditTextComment, this);
                mEditTextComment.setHint(R.string.resale_comment_hint);
            }
        }
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void goToComment() {
        if (mPresenter.mSecondhandModel != null) {
            // Opens the separate comment screen with the listing id taken from the launch intent
            // and the title of the loaded model.
            mNavigator.secondhandComment(this, getIntent().getIntExtra("id", -1), mPresenter.mSecondhandModel.getTitle());
        }
    }

    @Override
    public void login() {
        mNavigator.WXEntry(this);
    }

    @Override
    public void logCommentEvent(boolean isOpenUrl) {
    }

    /**
     * Replies only when a token is stored. It targets the tapped comment's id, resets the photo
     * area, restores any draft for that id and sets the hint to the replied user's name. The list
     * scroll to position is posted 100 ms later rather than done at once.
     */
    @Override
    public void startComment(CommentModel commentModel, int position) {
        if (!mPreferences.getString("token", "").isEmpty()) {
            mid = commentModel.getId();
            rl_photo.setVisibility(View.GONE);
            mSelectPhotoView.setVisibility(View.VISIBLE);
            String history = getCommentHistory();
            mEditTextComment.setText(history);
            mEditTextComment.requestFocus();
            mEditTextComment.setSelection(history.length());
            UIUtils.openKeyboard(mEditTextComment, this);
            mEditTextComment.setHint(getString(R.string.comment_hint_at, commentModel.getUserBean().getName()));
            mRecyclerView.postDelayed(() -> {
                mRecyclerView.scrollToPosition(position);
            }, 100);
            mDialog.show();
        }
    }

    /**
     * A result whose code is 1 shows a toast and keeps the dialog and draft open. Otherwise the
     * dialog closes, the draft for mid is dropped, the comment is inserted into the adapter and
     * the count is raised locally (4 becomes 5) without reloading. Finally the "api/user/comment"
     * endpoint is called, and its response body is not used.
     */
    @Override
    public void addComment(CommentModel comment, CommentModel data) {
        if (comment != null) {
            if (comment.code == 1) {
                ToastUtils.showLong(this, getString(R.string.fragment_me_new_text_481));
            } else {
                mDialog.dismiss();
                removeHistory();
                mAdapter.addComment(comment, data);
                mPresenter.mSecondhandModel.setCommentCount(mPresenter.mSecondhandModel.getCommentCount() + 1);
                showCommentCount(mPresenter.mSecondhandModel.getCommentCount());
                // 新增评论
                SharedPreferences sharedPreferences = getSharedPreferences("save", Context.MODE_PRIVATE);
                String host = sharedPreferences.getString("host", "");
                // This request reads its token from the "save" preferences file, unlike the report
                // and forward requests, which read it from SharedPreferencesImpl or mPreferences.
                String token = sharedPreferences.getString("token", "");
                OkGo.<String>post(host + "api/user/comment")
                        .tag("resale_detail_user_comment")
                        .headers("Accept-Language", LanguageUtil.getLanguageType())
                        .headers("Authorization", token)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String res = response.body();
                            }
                        });
            }
        }
    }


    @Override
    public void clearCommentEditText() {
        // Clears the input and restores the default listing hint that replies replace with the
        // replied user's name.
        mEditTextComment.setText("");
        mEditTextComment.setHint(R.string.resale_comment_hint);
    }

    @Override
    public void showSending() {
        Utils.showSend(this);
    }

    @Override
    public void setCommentEditText(String message) {
        mEditTextComment.setText(message);
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.error_general, Toast.LENGTH_SHORT).show();
    }

    /**
     * After a delete, the whole listing is reloaded rather than the one row removed; the id passed
     * in is not used.
     */
    @Override
    public void deleteComment(int data) {
        getSecondhandDetails();
        ToastUtils.showShort(this, getString(R.string.resale_comment_delete_tips));
    }

    /**
     * arrayList must not be null, since toString runs on it first. The indicator is hidden for
     * zero or one image and otherwise starts at "1/N". Each page change writes position + 1, so
     * page index 2 of 5 shows "3/5".
     */
    private void setImageViewPager(ArrayList<String> arrayList) {
        Timber.tag(TAG).i("onPageSelected: =========%s", arrayList.toString());
        int size = arrayList.size();
        int visible = CollectionUtils.isNotEmpty(arrayList) && size > 1 ? View.VISIBLE : View.GONE;
        mIndicator.setVisibility(visible);

        FragmentStatePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), arrayList);
        mViewPager.setAdapter(adapter);
        if (arrayList.size() > 0) {
            int current = 1;
            mIndicator.setText(current + "/" + size);
        }

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                int current = position + 1;
                mIndicator.setText(current + "/" + size);
            }
        });
    }

    /**
     * justFavo true means the user just saved the listing, so the Lottie animation plays. false,
     * used for a state already saved, jumps straight to the last frame. Both set the saved icon.
     */
    @Override
    public void showFavo(boolean justFavo) {
        if (!justFavo) {
            Lottie_view_save.setProgress(1.0f);
        } else {
            Lottie_view_save.playAnimation();
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.collected);
        mActionSave.setImageDrawable(drawable);
    }


    @Override
    public void showUnFavo() {
        // Stops any running save animation and resets it to frame 0 before switching back to the
        // unsaved icon.
        Lottie_view_save.cancelAnimation();
        Lottie_view_save.setProgress(0.0f);
        Drawable drawable = getResources().getDrawable(R.mipmap.resale_collect_icon);
        mActionSave.setImageDrawable(drawable);
    }

    @Subscribe
    public void onSecondhandRefreshEvent(SecondhandRefreshEvent event) {
        // Also fires when this screen posts SecondhandRefreshEvent itself from getResaleStatus,
        // deleted or down.
        getSecondhandDetails();
    }

    private void getSecondhandDetails() {
        mPresenter.getSecondhandDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.unregister(this);
        // Pending requests with these tags are cancelled so their callbacks do not touch a
        // destroyed activity. The status check tag is in this list too.
        OkGo.getInstance().cancelTag("resale_secondhand_secondhandStatus_id");
        OkGo.getInstance().cancelTag("bottom_dialog_binding_sendAuth_mobile");
        OkGo.getInstance().cancelTag("bottom_dialog_binding_verifyCode_mobile_code");
        OkGo.getInstance().cancelTag("bottom_dialog_binding_info");
        OkGo.getInstance().cancelTag("resale_detail_user_delete");
        OkGo.getInstance().cancelTag("resale_detail_user_forward");
        OkGo.getInstance().cancelTag("resale_detail_reportabuse_user_id");
        OkGo.getInstance().cancelTag("resale_detail_user_comment");
        OkGo.getInstance().cancelTag("resale_detail_reportbuse_audit_od");
    }

    /**
     * Sets the whole activity window's alpha, from 0.0 (transparent) to 1.0 (opaque).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Shows the shop_pop layout full width at the bottom of the window that holds
     * mActionBuyLayout. The window alpha is 1 both when it shows and when it is dismissed, and
     * tapping vView closes it.
     */
    public void showPhotoSelectorPopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.shop_pop, null);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backgroundAlpha(1f);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.showAtLocation(mActionBuyLayout, Gravity.BOTTOM, 0, 0);
        window.setOnDismissListener(() -> backgroundAlpha(1f));
        // 取消
        view.findViewById(R.id.vView).setOnClickListener(v -> {
            window.dismiss();
        });

    }

    /**
     * A logged-in user gets their avatar both outside and inside the dialog. With no user, the
     * placeholder picture is shown instead.
     */
    private void updatecommentInput(MeUserBean meUserBean) {
        if (meUserBean != null) {
            FrescoUtils.loadImageFromUrl(comment_profile_picture_out, meUserBean.getThumbnail());
            comment_profile_picture_out.setVisibility(View.VISIBLE);
            comment_picture_out.setVisibility(View.GONE);
            FrescoUtils.loadImageFromUrl(mProfilePicture, meUserBean.getThumbnail());
        } else {
            comment_picture_out.setVisibility(View.VISIBLE);
            comment_profile_picture_out.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new bottom-aligned, full-width comment dialog and rebinds the fields that point at
     * its views. The text watcher files each edit under the current mid: typing "hi" with mid -1
     * stores {-1, "hi"}, and a reply to comment 42 gets its own {42, ...} entry.
     */
    private void commentInput(MeUserBean meUserBean) {
        mDialog = new Dialog(this, R.style.BottomDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.view_post_comment);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setOnDismissListener(dialogInterface -> UIUtils.hideKeyboard(mEditTextComment, ResaleDetailActivity.this));
        mProfilePicture = mDialog.findViewById(R.id.profile_picture);
        mEditTextComment = mDialog.findViewById(R.id.editText_comment);
        View mPostComment = mDialog.findViewById(R.id.post_comment);
        mSelectPhotoView = mDialog.findViewById(R.id.select_photo);
        iv_photo = mDialog.findViewById(R.id.iv_photo);
        rl_photo = mDialog.findViewById(R.id.rl_photo);
        ImageView delete = mDialog.findViewById(R.id.delete);
        mEditTextComment.setHint(getString(R.string.resale_comment_hint));
        mEditTextComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
            @Override
            public void afterTextChanged(Editable editable) {
                // Updates every entry whose id equals mid, or appends a new one when none matches.
                // Restoring a draft with setText also fires this watcher, which rewrites the same
                // text into the same entry.
                if (!Comments.isEmpty()) {
                    boolean isChanged = false;
                    for (int i = 0; i < Comments.size(); i++) {
                        if (Comments.get(i).getId() == mid) {
                            Comments.get(i).setMessage(editable.toString());
                            isChanged = true;
                        }
                    }
                    if (!isChanged) {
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
        // Whenever focus changes, the dialog window's soft input mode is set to always visible, so
        // the keyboard comes up with the dialog.
        mEditTextComment.setOnFocusChangeListener((view, b) -> mDialog.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE));
        mEditTextComment.setFocusable(true);
        mEditTextComment.setFocusableInTouchMode(true);
        mEditTextComment.requestFocus();
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        if (meUserBean != null) {
            FrescoUtils.loadImageFromUrl(comment_profile_picture_out, meUserBean.getThumbnail());
            comment_profile_picture_out.setVisibility(View.VISIBLE);
            comment_picture_out.setVisibility(View.GONE);
            FrescoUtils.loadImageFromUrl(mProfilePicture, meUserBean.getThumbnail());
        } else {
            comment_picture_out.setVisibility(View.VISIBLE);
            comment_profile_picture_out.setVisibility(View.GONE);
        }

        // A keyboard hide normally closes the dialog and drops the attached photo path (the draft
        // entry keeps it). Opening the photo picker also hides the keyboard, so selectPhoto
        // swallows exactly that one hide.
        KeyboardStateObserver.getKeyboardStateObserver(ResaleDetailActivity.this).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {

                    @Override
                    public void onKeyboardShow(int keyHeight) {
                    }

                    @Override
                    public void onKeyboardHide() {
                        if (selectPhoto) {
                            selectPhoto = false;
                        } else {
                            mDialog.dismiss();
                            rl_photo.setVisibility(View.GONE);
                            mSelectPhotoView.setVisibility(View.VISIBLE);
                            path = "";
                        }
                    }
                });
        mPostComment.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Sends the text, the photo path ("" for none) and the size, passing height before
                // width in the presenter's argument order.
                mSecondhandCommentPresenter.postComment(mEditTextComment.getText().toString(), path, height, width);
            }
        });
        mSelectPhotoView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // From Android 13 on, the picker opens with no permission check. Below it, a
                // missing WRITE_EXTERNAL_STORAGE grant goes through EasyPermission with request
                // code 1024: a rationale dialog, the request, the picker on grant and a toast on
                // denial. setAutoOpenAppDetails(true) is passed to the builder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pickCoverPicture();
                } else {
                    if (ContextCompat.checkSelfPermission(ResaleDetailActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // 弹窗管理
                        PermissionAlertInfo mPermissionAlertInfo = new PermissionAlertInfo(getString(R.string.fragment_me_new_text_464),
                                getString(R.string.fragment_me_new_text_465));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            mEasyPermission = EasyPermission.build()
                                    /**
                                     * 请求码
                                     */
                                    .mRequestCode(1024)
                                    /**
                                     * 弹窗Model
                                     */
                                    .mAlertInfo(mPermissionAlertInfo)
                                    /**
                                     * 是否自动打开应用详情
                                     */
                                    .setAutoOpenAppDetails(true)
                                    /**
                                     * 权限
                                     */
                                    .mPerms(PERMISSIONS_STORAGE_TIRAMISU)
                                    /**
                                     * 权限申请结果
                                     */
                                    .mResult(new EasyPermissionResult() {
                                        @Override
                                        public void onPermissionsAccess(int requestCode) {
                                            super.onPermissionsAccess(requestCode);
                                            pickCoverPicture();
                                        }

                                        @Override
                                        public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                                            super.onPermissionsDismiss(requestCode, permissions);
                                            ToastUtils.showShort(ResaleDetailActivity.this, getString(R.string.fragment_me_new_text_462));
                                        }

                                        @Override
                                        public boolean onDismissAsk(int requestCode, List<String> permissions) {
                                            ToastUtils.showShort(ResaleDetailActivity.this, getString(R.string.fragment_me_new_text_463));
                                            return super.onDismissAsk(requestCode, permissions);
                                        }

                                        @Override
                                        public void openAppDetails() {
                                            super.openAppDetails();
                                        }
                                    }).requestPermission();
                        } else {
                            mEasyPermission = EasyPermission.build()
                                    /**
                                     * 请求码
                                     */
                                    .mRequestCode(1024)
                                    /**
                                     * 弹窗Model
                                     */
                                    .mAlertInfo(mPermissionAlertInfo)
                                    /**
                                     * 是否自动打开应用详情
                                     */
                                    .setAutoOpenAppDetails(true)
                                    /**
                                     * 权限
                                     */
                                    .mPerms(PERMISSIONS_STORAGE)
                                    /**
                                     * 权限申请结果
                                     */
                                    .mResult(new EasyPermissionResult() {
                                        @Override
                                        public void onPermissionsAccess(int requestCode) {
                                            super.onPermissionsAccess(requestCode);
                                            pickCoverPicture();
                                        }

                                        @Override
                                        public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                                            super.onPermissionsDismiss(requestCode, permissions);
                                            ToastUtils.showShort(ResaleDetailActivity.this, getString(R.string.fragment_me_new_text_462));
                                        }

                                        @Override
                                        public boolean onDismissAsk(int requestCode, List<String> permissions) {
                                            ToastUtils.showShort(ResaleDetailActivity.this, getString(R.string.fragment_me_new_text_463));
                                            return super.onDismissAsk(requestCode, permissions);
                                        }

                                        @Override
                                        public void openAppDetails() {
                                            super.openAppDetails();
                                        }
                                    }).requestPermission();
                        }
                    } else {
                        pickCoverPicture();
                    }
                }
            }
        });
        // Removing the photo clears path and the draft path of the current mid, and brings the
        // add-photo button back.
        delete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                rl_photo.setVisibility(View.GONE);
                mSelectPhotoView.setVisibility(View.VISIBLE);
                path = "";
                if (!Comments.isEmpty()) {
                    for (int i = 0; i < Comments.size(); i++) {
                        if (Comments.get(i).getId() == mid) {
                            Comments.get(i).setPath(path);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the draft text of the first entry for the current mid, or "" when there is none or
     * the dialog is not built yet. As a side effect, a draft photo is restored into path and shown
     * in the preview.
     */
    private String getCommentHistory() {
        if (mEditTextComment != null) {
            if (!Comments.isEmpty()) {
                for (int i = 0; i < Comments.size(); i++) {
                    if (Comments.get(i).getId() == mid) {
                        if (!TextUtils.isEmpty(Comments.get(i).getPath())) {
                            path = Comments.get(i).getPath();
                            Uri uri = Uri.fromFile(new File(Comments.get(i).getPath()));
                            showPhoto(uri);
                        }
                        return Comments.get(i).getMessage();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Drops the draft entries stored under the current mid once their comment has been posted.
     */
    private void removeHistory() {
        if (!Comments.isEmpty()) {
            for (int i = 0; i < Comments.size(); i++) {
                if (Comments.get(i).getId() == mid) {
                    Comments.remove(i);
                }
            }
        }
    }

    /**
     * Gives every item half the spacing on each side and pads the RecyclerView by the same half.
     * With space 20, halfSpace is 10: two neighbours end up 10 + 10 = 20 apart, and an outer edge
     * gets 10 of padding plus 10 of offset = 20. Padding is set only when the left padding
     * differs, so repeated calls skip it. clipToPadding false lets items scroll through the
     * padding.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private final int halfSpace;

        public GridSpacingItemDecoration(int space) {
            this.halfSpace = space / 2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getPaddingLeft() != halfSpace) {
                // 给parent四周设置半个间距的内边距
                parent.setPadding(halfSpace, halfSpace, halfSpace, halfSpace);
                parent.setClipToPadding(false);
            }
            // 每个Item四周留出半个间距
            outRect.top = halfSpace;
            outRect.bottom = halfSpace;
            outRect.left = halfSpace;
            outRect.right = halfSpace;
        }
    }

    /**
     * Handles RefreshCommentCountEvent by passing the new count to the adapter's "more comments"
     * row, once that row exists.
     */
    @Subscribe
    public void loginSuccess(RefreshMsgEvent.RefreshCommentCountEvent event) {
        if (mAdapter != null && mAdapter.commentMore != null) {
            mAdapter.commentMore.RefreshCommentCount(event.getCount());
        }
    }

    /**
     * Report popup, 140x50 dp, anchored under the menu button. The transparent background lets a
     * touch outside dismiss it. A logged-in tap first posts to the report audit endpoint: code 0
     * opens reportDialog, and any other code shows the server's "data" text. A logged-out tap goes
     * to login. Either way the popup closes and isPopShow is reset.
     */
    private void entrancePopReport() {
        View popView = LayoutInflater.from(this).inflate(R.layout.popuplayout_treasure_suport, null);
        PopupWindow popWindow = new PopupWindow(this);
        popWindow.setContentView(popView);
        popWindow.setWidth(Utils.dip2px(this, 140));//根据内容设置宽高
        popWindow.setHeight(Utils.dip2px(this, 50));
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        LinearLayout vItemLl = popView.findViewById(R.id.vItemLl);

        PopupWindowCompat.showAsDropDown(popWindow, ll_edit, 0, 0, 0);
        popWindow.setOnDismissListener(() -> {
            new ColorDrawable(0x00000000);
            isPopShow = true;
        });
        vItemLl.setOnClickListener(v -> {
            if (!mPreferences.getString("token", "").isEmpty()) {
                SharedPreferences sharedPreferences1 = getSharedPreferences("save", Context.MODE_PRIVATE);
                String host = sharedPreferences1.getString("host", "");
                if (mPresenter.mSecondhandModel != null) {
                    OkGo.<String>post(host + "api/secondhand/report/audit/" + mPresenter.mSecondhandModel.getId())
                            .tag("resale_detail_reportbuse_audit_od")
                            .headers("Accept-Language", LanguageUtil.getLanguageType())
                            .headers("Authorization", mPreferences.getString("token", ""))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String res = response.body();
                                    if (TextUtils.isEmpty(res)) {
                                        ToastUtils.showShort(getApplication(), getString(R.string.fragment_me_new_text_335));
                                        return;
                                    }
                                    try {
                                        JSONObject resObj = new JSONObject(res);
                                        if (resObj.has("code")) {
                                            int code = resObj.optInt("code");
                                            String message = resObj.optString("data");
                                            if (code == 0) {
                                                reportDialog(mPreferences.getString("token", ""));
                                            } else {
                                                ToastUtils.showShort(getApplication(), message);
                                            }
                                        } else {
                                            ToastUtils.showShort(getApplication(), getString(R.string.fragment_me_new_text_335));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    ToastUtils.showShort(getApplication(), getString(R.string.fragment_me_new_text_335));
                                }
                            });
                }

            } else {
                mNavigator.WXEntry(this);
            }
            popWindow.dismiss();
            isPopShow = true;
        });
    }

    /**
     * Owner popup, 140x150 dp. Status 1 shows edit and remove and hides relist. Status 2 shows
     * relist and hides edit and remove. Any other status keeps the layout's defaults. Edit and
     * relist both open postSecondhandEdit, with false and true as the last argument.
     */
    private void entrancePopEdit() {
        View popView = LayoutInflater.from(this).inflate(R.layout.popuplayout_treasure_edit, null);
        PopupWindow popWindow = new PopupWindow(this);
        popWindow.setContentView(popView);
        popWindow.setWidth(Utils.dip2px(this, 140));//根据内容设置宽高
        popWindow.setHeight(Utils.dip2px(this, 150));
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        LinearLayout vEditItemLl = popView.findViewById(R.id.vItemLl1);
        LinearLayout vDeleteItemLl = popView.findViewById(R.id.vItemLl2);
        LinearLayout vRemoveItemLl = popView.findViewById(R.id.vItemLlRemove);
        LinearLayout vListingItemLl = popView.findViewById(R.id.vItemLlListing);

        if (mPresenter.mSecondhandModel.getStatus() == 1) {
            vRemoveItemLl.setVisibility(View.VISIBLE);
            vListingItemLl.setVisibility(View.GONE);
            vEditItemLl.setVisibility(View.VISIBLE);
        } else if (mPresenter.mSecondhandModel.getStatus() == 2) {
            vRemoveItemLl.setVisibility(View.GONE);
            vListingItemLl.setVisibility(View.VISIBLE);
            vEditItemLl.setVisibility(View.GONE);
        }

        PopupWindowCompat.showAsDropDown(popWindow, ll_edit, 0, 0, 0);
        popWindow.setOnDismissListener(() -> {
            new ColorDrawable(0x00000000);
            isPopShow = true;
        });

        // The edit action is logged as "action_resale" with the listing title before the popup
        // closes.
        vEditItemLl.setOnClickListener(v -> {
            mNavigator.postSecondhandEdit(ResaleDetailActivity.this, mPresenter.mSecondhandModel, false);
            Bundle bundle = new Bundle();
            bundle.putString("操作类型", "编辑");
            bundle.putString("编辑二手名称／删除二手名称", mPresenter.mSecondhandModel.getTitle());
            mEventLogger.logFirebase("action_resale", bundle);
            popWindow.dismiss();
            isPopShow = true;
        });
        vDeleteItemLl.setOnClickListener(v -> {
            dialogDeleteResale();
            popWindow.dismiss();
            isPopShow = true;
        });
        vRemoveItemLl.setOnClickListener(v -> {
            dialogRemoveResale();
            popWindow.dismiss();
            isPopShow = true;
        });
        vListingItemLl.setOnClickListener(v -> {
            mNavigator.postSecondhandEdit(ResaleDetailActivity.this, mPresenter.mSecondhandModel, true);
            popWindow.dismiss();
            isPopShow = true;
        });

    }

    /**
     * Request code PictureConfig.CHOOSE_REQUEST is read back in onActivityResult. selectPhoto is set before launch so the
     * keyboard hide caused by the picker does not close the comment dialog.
     */
    public void pickCoverPicture() {
        selectPhoto = true;
        // On Android 13 and up, the system picker intent is used when SystemPhotoPickerUtils
        // returns one, and PictureSelector is the fallback. Every path selects a single image with
        // GIFs allowed and uses CHOOSE_REQUEST, so onActivityResult handles a single request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 使用Android原生照片选择器
            Intent intent = SystemPhotoPickerUtils.getImagePickerIntent(this, 1);
            if (intent != null) {
                startActivityForResult(intent, PictureConfig.CHOOSE_REQUEST);
            } else {
                // 降级到PictureSelector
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
        } else {
            // Android 13以下使用原有逻辑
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
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the call request is handled here. A grant dials the number that
        // setResaleDetailDialog saved in mPhoneNumber, and a denial or empty result shows a toast.
        switch (requestCode) {
            case REQUEST_CALL_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限已授予
                    callPhoneNumber(mPhoneNumber);
                } else {
                    // 权限被拒绝
                    Toast.makeText(this, getString(R.string.resale_dialog_phone_tips), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing. On Android 13 and up, the returned Uri is
        // turned into a file path through the MediaStore DATA column. When that lookup returns
        // null, the list stays empty and the draft is left as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (data != null) {
                    List<LocalMedia> mSelectList;
                    // Android 13使用系统照片选择器，需要特殊处理
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // 使用系统照片选择器时，返回的是Uri，需要转换为LocalMedia
                        mSelectList = new ArrayList<>();
                        Uri uri = data.getData();
                        String realPath = getImagePathFromUri(uri);
                        if (realPath != null) {
                            // 创建LocalMedia对象
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri.toString());
                            localMedia.setRealPath(realPath);
                            mSelectList.add(localMedia);
                        }
                    } else {
                        // Android 13以下使用原有逻辑
                        mSelectList = PictureSelector.obtainSelectorList(data);
                    }

                    // Logs every field of each selected item for diagnostics; only the first item
                    // is used below.
                    for (int i = 0; i < mSelectList.size(); i++) {
                        LocalMedia media = mSelectList.get(i);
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
                    // The first item's real path and size are kept for postComment. Its path is
                    // stored on the draft for the current mid, updating the matching entries or
                    // appending a new one, before the preview is shown.
                    if (!mSelectList.isEmpty()) {
                        LocalMedia media = mSelectList.get(0);
                        path = media.getRealPath();
                        width = media.getWidth();
                        height = media.getHeight();
                        if (Comments.size() > 0) {
                            boolean isChanged = false;
                            for (int i = 0; i < Comments.size(); i++) {
                                if (Comments.get(i).getId() == mid) {
                                    Comments.get(i).setPath(path);
                                    isChanged = true;
                                }
                            }
                            if (!isChanged) {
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
                        Uri uri = Uri.fromFile(new File(path));
                        showPhoto(uri);
                    }
                }
            } else if (requestCode == PictureConfig.REQUEST_CAMERA) {
                if (data != null) {
                    List<LocalMedia> mSelectList = PictureSelector.obtainSelectorList(data);

                    for (int i = 0; i < mSelectList.size(); i++) {
                        LocalMedia media = mSelectList.get(i);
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


                    if (!mSelectList.isEmpty()) {
                        LocalMedia media = mSelectList.get(0);
                        path = media.getRealPath();
                        width = media.getWidth();
                        height = media.getHeight();

                        if (Comments.size() > 0) {
                            boolean isChanged = false;
                            for (int i = 0; i < Comments.size(); i++) {
                                if (Comments.get(i).getId() == mid) {
                                    Comments.get(i).setPath(path);
                                    isChanged = true;
                                }
                            }
                            if (!isChanged) {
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
                        Uri uri = Uri.fromFile(new File(path));
                        showPhoto(uri);
                    }

                }
            }
        }
    }

    /**
     * 从URI获取文件路径
     *
     * @param uri 文件Uri
     * @return 文件路径
     */
    private String getImagePathFromUri(Uri uri) {
        String imagePath = null;
        if (uri != null) {
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    imagePath = cursor.getString(columnIndex);
                }
            } catch (Exception e) {
                Timber.tag(TAG).e(e, "获取图片路径失败");
            }
        }
        return imagePath;
    }

    /**
     * Swaps the add button for the preview. Glide center-crops with an 8-radius rounded transform,
     * shows a 1/16-size thumbnail (0.0625) first, and uses one drawable as both placeholder and
     * error image. The application context ties the load to the app's lifecycle rather than this
     * activity's.
     */
    public void showPhoto(Uri uri) {
        rl_photo.setVisibility(View.VISIBLE);
        mSelectPhotoView.setVisibility(View.GONE);
        Glide.with(getApplicationContext())
                .load(uri)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new GlideRoundTransform(8)))
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .placeholder(R.drawable.radio_10_white_nine)
                .error(R.drawable.radio_10_white_nine)
                .into(iv_photo);

    }

    /**
     * Contact sheet. The phone is saved in the field so the permission callback can dial it. The
     * local mDialog shadows the comment dialog field, which is not touched. Each of the three rows
     * is hidden when its value is empty.
     */
    private void setResaleDetailDialog(String mPhoneNumber, String mEmail, String mWechatId,  String resale_title) {
        this.mPhoneNumber = mPhoneNumber;
        Dialog mDialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_resale_detail_layout, null);

        LinearLayout vPhoneRl = view.findViewById(R.id.vPhoneRl);
        LinearLayout vEmailRl = view.findViewById(R.id.vEmailRl);
        LinearLayout vWeChatIdRl = view.findViewById(R.id.vWeChatIdRl);

        ImageView vDeleteResaleImg = view.findViewById(R.id.vDeleteResaleImg);
        TextView vPhoneTv = view.findViewById(R.id.vPhoneTv);
        ImageView vPhoneBtn = view.findViewById(R.id.vPhoneBtn);
        TextView vEmailTv = view.findViewById(R.id.vEmailTv);
        ImageView vEmailBtn = view.findViewById(R.id.vEmailBtn);
        TextView vWeChatIdTv = view.findViewById(R.id.vWeChatIdTv);
        ImageView vWeChatIdBtn = view.findViewById(R.id.vWeChatIdBtn);

        mDialog.setContentView(view);

        // 隐藏手机号
        if (TextUtils.isEmpty(this.mPhoneNumber)) {
            vPhoneRl.setVisibility(View.GONE);
        } else {
            vPhoneRl.setVisibility(View.VISIBLE);
            // A number containing "+" is masked with its dashes turned into spaces. Without "+",
            // it is shown only when isDashAfterEmpty finds text after the dash, and a "+" is
            // prefixed: "33-612345678" is shown masked as "+33 612345678", while "33-" hides the
            // row.
            if (mPhoneNumber.contains("+")) {
                vPhoneTv.setText("电话：" + PhoneNumberEncryptor.encryptPhoneNumber(mPhoneNumber.replace("-", " ")));
            } else {
                if (isDashAfterEmpty(mPhoneNumber)) {
                    vPhoneRl.setVisibility(View.VISIBLE);
                    vPhoneTv.setText("电话：" + PhoneNumberEncryptor.encryptPhoneNumber("+" + mPhoneNumber.replace("-", " ")));
                } else {
                    vPhoneRl.setVisibility(View.GONE);
                }
            }
        }

        // 隐藏邮箱
        if (TextUtils.isEmpty(mEmail)) {
            vEmailRl.setVisibility(View.GONE);
        } else {
            vEmailRl.setVisibility(View.VISIBLE);
            vEmailTv.setText("邮件：" + EmailEncryptor.encryptEmail(mEmail));
        }

        // 隐藏微信
        if (TextUtils.isEmpty(mWechatId)) {
            vWeChatIdRl.setVisibility(View.GONE);
        } else {
            vWeChatIdRl.setVisibility(View.VISIBLE);
            vWeChatIdTv.setText("微信：" + mWechatId);
        }

        //调整dialog背景大小
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Stretches the sheet to the full screen width in pixels before the dialog is shown at the
        // bottom.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);

        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        mDialog.show();
        vDeleteResaleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        vPhoneBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                mDialog.dismiss();
                // 处理电话号码
                setCallPhone(mPhoneNumber);
            }
        });
        vEmailBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                mDialog.dismiss();
                // 处理邮件
                String content = "";
                // The subject is cut to the first 30 characters of resale_title, so a 45-character
                // text keeps characters 0 to 29, while the body gets the full text. getStatus
                // passes the listing description here.
                if (resale_title.length()>30){
                    content = resale_title.substring(0,30);
                }else {
                    content = resale_title;
                }
                sendEmail(mEmail, content,resale_title);
            }
        });
        vWeChatIdBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                mDialog.dismiss();
                // 处理微信
                setWeChat(mWechatId);
            }
        });
    }

    /**
     * 判断短横线后是否有内容
     *
     * @param input 输入的字符串
     * @return 如果短横线后没有内容，返回 false；否则返回 true
     */
    public static boolean isDashAfterEmpty(String input) {
        // 用短横线分割字符串
        String[] parts = input.split("-");

        // 如果分割后的数组长度小于2，表示短横线后没有内容
        if (parts.length < 2) {
            return false;
        }

        // 检查短横线后的内容是否为空
        String afterDash = parts[1].trim(); // 获取短横线后的内容并去除空格
        return !afterDash.isEmpty(); // 如果为空返回 false，否则返回 true
    }

    /**
     * Not cancelable; only the cancel label closes it. Tapping the number without CALL_PHONE asks
     * for it and leaves the dialog open, and a later grant dials through
     * onRequestPermissionsResult. With the grant already in place, it closes and dials the stored
     * field.
     */
    private void setCallPhone(String mPhoneNumber) {
        Dialog mDialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_call_phone_layout, null);

        TextView vPhoneNumberTv = view.findViewById(R.id.vPhoneNumberTv);
        LinearLayout vPhoneNumberLl = view.findViewById(R.id.vPhoneNumberLl);
        TextView vCallPhoneCancelTv = view.findViewById(R.id.vCallPhoneCancelTv);
        // Shown and dialed as "+" plus the stored string, with any leading "+" of its own removed.
        vPhoneNumberTv.setText("呼叫 +" + mPhoneNumber.replaceFirst("^\\+", "").replace("-", " "));

        mDialog.setContentView(view);

        //调整dialog背景大小
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);

        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        mDialog.show();
        vCallPhoneCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        vPhoneNumberLl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // 检查权限
                if (ContextCompat.checkSelfPermission(ResaleDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ResaleDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PERMISSION);
                } else {
                    mDialog.dismiss();
                    // 权限已授予，拨打电话
                    callPhoneNumber(ResaleDetailActivity.this.mPhoneNumber);
                }
            }
        });
    }

    /**
     * Builds "tel:+" plus the digits, dashes becoming spaces, so "+33-612" gives "tel:+33 612". It
     * dials only when some activity handles the intent and CALL_PHONE is granted. A handler
     * without the grant gives a toast, and no handler does nothing.
     */
    private void callPhoneNumber(String mPhoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:+" + mPhoneNumber.replaceFirst("^\\+", "").replace("-", " ")));

        if (intent.resolveActivity(getPackageManager()) != null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(intent);
            } else {
                Toast.makeText(this, getString(R.string.resale_dialog_phone_tips), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The body is the text, the listing link (beta or production host by BuildUtils.isBeta, ending
     * in the shareModel id) and the creator's name. When OSUtils.isMiui() is true it uses
     * ACTION_SENDTO with a mailto Uri. Otherwise it uses ACTION_SEND with type message/rfc822, and
     * dialogEmail is shown when nothing can handle it. shareModel and mSecondhandModel are both
     * set once details load, before the contact button can be tapped.
     */
    private void sendEmail(String mEmail, String titleContent, String content) {
        String secondhandUrl;

        if (BuildUtils.isBeta()) {
            secondhandUrl = "https://preprod.resale-site.example/resale/"+shareModel.getId();
        }else {
            secondhandUrl = "https://www.resale-site.example/resale/"+shareModel.getId();
        }
        if (OSUtils.isMiui()) {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + Uri.encode(mEmail)));
            intent.putExtra(Intent.EXTRA_SUBJECT, titleContent);
            intent.putExtra(Intent.EXTRA_TEXT, content + "\n\n" + secondhandUrl + "\n\n" + "来自DEMOAPP用户：" + mSecondhandModel.getCreator().mName);
            startActivity(Intent.createChooser(intent, "发送邮件"));
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mEmail});
            intent.putExtra(Intent.EXTRA_SUBJECT, titleContent);
            intent.putExtra(Intent.EXTRA_TEXT, content + "\n\n" + secondhandUrl + "\n\n" + "来自DEMOAPP用户：" + mSecondhandModel.getCreator().mName);

            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, "发送邮件"));
            } else {
                // 如果没有找到支持发送邮件的应用，弹出对话框提示用户
                dialogEmail();
            }
        }

    }

    /**
     * Single-button notice for when no mail app is found. The message view and button exist only
     * after show(), so the styling follows it. The title is styled through the private mAlert and
     * mTitleView fields by reflection, and any exception leaves the default title style.
     */
    public void dialogEmail() {
        // 创建一个 AlertDialog 构建器
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);

        builder.setCancelable(false);
        builder.setMessage(getString(R.string.resale_dialog_email_tips));
        builder.setTitle(getString(R.string.resale_dialog_email_title));

        builder.setPositiveButton(getString(R.string.resale_dialog_email_cancel), (dialog, id) -> {
            // 关闭对话框
            dialog.dismiss();
        });

        android.app.AlertDialog dialog = builder.create();
        dialog.show();

        TextView messageView = dialog.findViewById(android.R.id.message);
        messageView.setTextSize(13); // 设置字体大小
        messageView.setTextColor(Color.parseColor("#000000")); // 设置字体颜色

        // 获取按钮并设置样式
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(17);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#007AFF"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false); // 设置按钮文本不全大写

        // 使用反射设置标题的字体样式
        try {
            // 获取 AlertDialog 的内部字段 "mAlert"
            Field mAlert = android.app.AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(dialog);

            // 获取标题视图
            Field mTitleField = mAlertController.getClass().getDeclaredField("mTitleView");
            mTitleField.setAccessible(true);
            TextView mTitleView = (TextView) mTitleField.get(mAlertController);

            // 设置标题文本样式
            if (mTitleView != null) {
                mTitleView.setTextSize(17); // 设置标题字体大小
                mTitleView.setTextColor(Color.parseColor("#000000")); // 设置标题字体颜色
            }



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setWeChat(String mWeChatId) {
        Dialog mDialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_wechat_layout, null);

        TextView vWeChatNumberTv = view.findViewById(R.id.vWeChatNumberTv);
        TextView vWeChatCancelTv = view.findViewById(R.id.vWeChatCancelTv);

        mDialog.setContentView(view);

        //调整dialog背景大小
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);

        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        mDialog.show();
        vWeChatCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        vWeChatNumberTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                mDialog.dismiss();
                // 复制微信ID
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("WeChat ID", mWeChatId);
                clipboard.setPrimaryClip(clip);

                // 打开微信
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(ResaleDetailActivity.this, getString(R.string.resale_dialog_wechat_tips), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * The positive slot shows the Cancel label and only dismisses, while the negative slot shows
     * OK and calls mPresenter.down(). The result comes back through down(tips). Both buttons share
     * one color, and the title is restyled by reflection as in dialogEmail.
     */
    private void dialogRemoveResale() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage(R.string.resale_details_remove_tips);
        builder.setPositiveButton(android.R.string.cancel, (dialog, which) -> {
            // 取消按钮被点击，关闭对话框
            dialog.dismiss();
        });
        builder.setNegativeButton(android.R.string.ok, (dialog, which) -> {

            mPresenter.down();

        });

        android.app.AlertDialog dialog = builder.create();
        dialog.show();

        TextView messageView = dialog.findViewById(android.R.id.message);
        messageView.setTextSize(16); // 设置字体大小
        messageView.setTextColor(Color.parseColor("#282828")); // 设置字体颜色

        // 获取按钮并设置样式
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(14);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FFDB38"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false); // 设置按钮文本不全大写

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(14);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FFDB38"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false); // 设置按钮文本不全大写

        // 获取 AlertDialog 的内部字段 "mAlert"
        try {
            Field mAlert = android.app.AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(dialog);

            // 获取标题视图
            Field mTitleField = mAlertController.getClass().getDeclaredField("mTitleView");
            mTitleField.setAccessible(true);
            TextView mTitleView = (TextView) mTitleField.get(mAlertController);

            // 设置标题文本样式
            if (mTitleView != null) {
                mTitleView.setTextSize(16); // 设置字体大小
                mTitleView.setTextColor(Color.parseColor("#282828")); // 设置字体颜色
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as dialogRemoveResale. OK calls mPresenter.delete() and logs "action_resale"
     * with the delete type and the title; the result comes back through deleted(tips).
     */
    private void dialogDeleteResale() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage(R.string.resale_details_delete_tips);
        builder.setPositiveButton(android.R.string.cancel, (dialog, which) -> {
            // 取消按钮被点击，关闭对话框
            dialog.dismiss();
        });
        builder.setNegativeButton(android.R.string.ok, (dialog, which) -> {

            mPresenter.delete();

            Bundle bundle = new Bundle();
            bundle.putString("操作类型", "删除");
            bundle.putString("编辑二手名称／删除二手名称", mPresenter.mSecondhandModel.getTitle());
            mEventLogger.logFirebase("action_resale", bundle);

        });

        android.app.AlertDialog dialog = builder.create();
        dialog.show();

        TextView messageView = dialog.findViewById(android.R.id.message);
        messageView.setTextSize(16); // 设置字体大小
        messageView.setTextColor(Color.parseColor("#282828")); // 设置字体颜色

        // 获取按钮并设置样式
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(14);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FFDB38"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false); // 设置按钮文本不全大写

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(14);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FFDB38"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false); // 设置按钮文本不全大写

        // 获取 AlertDialog 的内部字段 "mAlert"
        try {
            Field mAlert = android.app.AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(dialog);

            // 获取标题视图
            Field mTitleField = mAlertController.getClass().getDeclaredField("mTitleView");
            mTitleField.setAccessible(true);
            TextView mTitleView = (TextView) mTitleField.get(mAlertController);

            // 设置标题文本样式
            if (mTitleView != null) {
                mTitleView.setTextSize(16); // 设置字体大小
                mTitleView.setTextColor(Color.parseColor("#282828")); // 设置字体颜色
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The owner, or any viewer of a status-2 listing, gets the action at once. Anyone else
     * triggers a GET to secondhandStatus/{id}, sent without an Authorization header. With code 0,
     * data 1 runs the action, data 2 reloads the detail instead, and data 3 shows a toast,
     * broadcasts a refresh and closes the screen. Other data values, or a body without "code", do
     * nothing. A non-zero code, an empty body, a parse error or a network error shows a toast.
     */
    private void getResaleStatus(int id, String type) {
        if (mPresenter.isMe()) {
            getStatus(type);
        } else {
            if (mSecondhandModel.getStatus() == 2) {
                getStatus(type);
            } else {
                OkGo.<String>get(mApiEndpoint.host + "api/secondhand/secondhandStatus/" + id)
                        .tag("resale_secondhand_secondhandStatus_id")
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String res = response.body();
                                if (TextUtils.isEmpty(res)) {
                                    ToastUtils.showShort(ResaleDetailActivity.this, getString(R.string.fragment_me_new_text_74));
                                } else {
                                    try {
                                        JSONObject resObj = new JSONObject(res);
                                        if (resObj.has("code")) {
                                            int code = resObj.optInt("code");
                                            int data = resObj.optInt("data");
                                            if (code == 0) {
                                                switch (data) {
                                                    case 1:
                                                    case 2:
                                                        if (data == 2) {
                                                            mPresenter.getSecondhandDetail();
                                                        } else {
                                                            getStatus(type);
                                                        }
                                                        break;
                                                    case 3:
                                                        ToastUtils.showShort(ResaleDetailActivity.this, getString(R.string.resale_verity_status_tips));
                                                        BusProvider.get().post(new SecondhandRefreshEvent());
                                                        finish();
                                                        break;
                                                }
                                            } else {
                                                ToastUtils.showShort(ResaleDetailActivity.this, getString(R.string.fragment_me_new_text_74));
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        ToastUtils.showShort(ResaleDetailActivity.this, getString(R.string.fragment_me_new_text_74));
                                    }
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                ToastUtils.showShort(ResaleDetailActivity.this, getString(R.string.fragment_me_new_text_74));
                            }
                        });
            }
        }
    }

    /**
     * Runs the action for a type code: "1" contact sheet, "2" comment dialog, "3" like, "4" toggle
     * and save favorite, "5" share, "6" menu popup. The logged-out paths set NoshowLog and open
     * login. For "3", a logged-in user gets nothing from this method.
     */
    private void getStatus(String type) {
        switch (type) {
            case "1":
                if (!mPreferences.getString("token", "").isEmpty()) {
                    // The contact fields are decrypted again at tap time from mSecondhandModel,
                    // and the description is passed as the title that sendEmail uses for the
                    // subject.
                    setResaleDetailDialog(RSADecrypt.decrypt(mSecondhandModel.getPhone()),RSADecrypt.decrypt(mSecondhandModel.getEmail()),RSADecrypt.decrypt(mSecondhandModel.getWechat()),mSecondhandModel.getDesc());
                } else {
                    NoshowLog = true;
                    mNavigator.WXEntry(this);
                }
                break;
            case "2":
                if (!mPreferences.getString("token", "").isEmpty()) {
                    showCommentLayout();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "resale");

                    mEventLogger.logFirebase("login", bundle);
                    NoshowLog = true;
                    // Remembered so that updateComment replays the comment tap once the user is
                    // back and logged in.
                    Constants.clickComment = true;
                    login();
                }
                break;
            case "3":
                if (mPreferences.getString("token", "").isEmpty()) {
                    NoshowLog = true;
                    mNavigator.WXEntry(this);
                }
                break;
            case "4":
                if (!mPreferences.getString("token", "").isEmpty()) {
                    // Toggles the local favorite state first, then saves it through the presenter;
                    // the result arrives through showFavo or showUnFavo.
                    mPresenter.toggleFavo();
                    mPresenter.saveFavo();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "resale");

                    mEventLogger.logFirebase("login", bundle);
                    NoshowLog = true;
                    mNavigator.WXEntry(this);
                }
                break;
            case "5":
                if (shareModel != null) {
                    List<String> imageList = shareModel.getImageList();
                    String image = "";
                    if (imageList != null && !imageList.isEmpty()) {
                        image = imageList.get(0);
                    }
                    String content = "";
                    // The share text includes the price unless the price equals the no-price
                    // resource string, in which case a fixed no-price text is used.
                    if (!shareModel.getPrice().equals(getString(R.string.resale_list_no_price))) {
                        content = "只要€" + shareModel.getPrice() + ",就能在示例二手闲置拿下~快来看看吧！";
                    } else {
                        content = "只要价格再议,就能在示例二手闲置拿下~快来看看吧！";
                    }
                    // The share fragment gets the link, the description, that text, the first
                    // image (or "" when there are none) and the price; clickId carries the listing
                    // id.
                    ShareDialogResaleFragment dialogFragment = ShareDialogResaleFragment.newInstance(getShareLink(), shareModel.getDesc(), content, image, false, shareModel.getPrice());
                    dialogFragment.clickId = shareModel.getId();
                    dialogFragment.show(getSupportFragmentManager(), "dialog");
                }
                break;
            case "6":
                // Marks the popup as open; the dismiss listener or an item tap resets it.
                isPopShow = false;
                if (mPresenter.isMe()) {
                    entrancePopEdit();
                } else {
                    entrancePopReport();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Picks the host by the country of mSecondhandModel: codes 1, 2 and 3 have their own hosts,
     * and any other code uses the beta or production host. The path is "resale/{id}?source=app"
     * with the shareModel id, so country 2 and id 77 end in "resale/77?source=app".
     */
    private String getShareLink() {
        String host;
        switch (mSecondhandModel.getCountry()) {
            case 1:
                host = "https://de.resale-site.example/";
                break;
            case 2:
                host = "https://es.resale-site.example/";
                break;
            case 3:
                host = "https://it.resale-site.example/";
                break;
            default:
                if (BuildUtils.isBeta()) {
                    host = "https://preprod.resale-site.example/";
                } else {
                    host = "https://www.resale-site.example/";
                }
                break;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(host)
                .append("resale/")
                .append(shareModel.getId())
                .append("?source=app");
        return sb.toString();
    }

    /**
     * A RefreshResaleDetails event reloads the listing from the presenter.
     */
    @Subscribe
    public void onRefreshResaleDetailsSuccess(RefreshMsgEvent.RefreshResaleDetails event) {
        mPresenter.getSecondhandDetail();
    }

    /**
     * Creates one header-image fragment per URL, each given its own URL and the full list.
     * getCount is 0 for a null or empty list, so an empty pager never calls getItem.
     */
    static class ImagePagerAdapter extends FragmentStatePagerAdapter {

        ArrayList<String> mInfoImages;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> infoImages) {
            super(fm);
            this.mInfoImages = infoImages;
        }

        @Override
        public Fragment getItem(int position) {
            return HeaderImageFragmentBuilder.newHeaderImageFragment(mInfoImages.get(position), mInfoImages);
        }

        @Override
        public int getCount() {
            return mInfoImages != null && mInfoImages.size() > 0 ? mInfoImages.size() : 0;
        }
    }
}
