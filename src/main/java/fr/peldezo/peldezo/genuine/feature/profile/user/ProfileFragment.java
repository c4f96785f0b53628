/*
 * Shows a user's profile screen: a collapsing header with avatar, level badge, city, gender, short
 * ID and counts, above a two-column staggered grid of that user's treasures loaded page by page.
 * The injected ProfilePresenter fetches the profile and calls back updateHeader,
 * updateHeaderCount, updateHeaderHotCount and updateHeaderDec, while the pagination presenter
 * feeds the grid. For another user's profile the fragment asks the server whether the viewer
 * follows them, then lets the viewer follow or unfollow, report or block them through HTTP posts
 * to the host stored in the "save" preferences. A follow tapped while logged out is completed by a
 * "login" broadcast once login finishes. Views are bound in onCreateView and used from
 * onActivityCreated onward.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureListAdapter;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureRefreshEvent;
import fr.peldezo.peldezo.genuine.model.TreasureModel;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ProfileFragment extends BaseRecyclerViewFragment implements ProfileContract.View{
    @Inject  ProfilePresenter                     mPresenter;
    SimpleDraweeView mPicture;
    SimpleDraweeView vSmall;
    TextView         vSmallSelectTv;
    @Inject ISharedPreferences mPreferences;
    /**
     * Follow state as currently shown: true after a follow, false after an unfollow. It is set
     * from the server reply in postGzUserStatus, toggled by setOnClickLister and set by the login
     * receiver.
     */
    boolean isGz;
    @Inject Navigator                          mNavigator;
    TextView  mItemCount;
    TextView  mViewCount;
    TextView  mHotCount;
    TextView  mName;
    TextView  vLocationTv;
    TextView  mlevel;
    TextView  tvSelect;
    /**
     * Id of the profile being shown; compared with meuid to decide mIsMe and sent as OtherUid in
     * every follow request.
     */
    String    mId;
    String mFrom;
    NestedScrollView   mNestedScrollView;
    @Inject
    ProfileTreasurePaginationPresenter mProfileTreasurePaginationPresenter;
    /**
     * True only when a logged-in viewer's user_id equals mId; it hides the follow controls and the
     * menu and picks the adapter's page label.
     */
    boolean mIsMe;
    private String token;
    /**
     * Base URL read from the "save" preferences in onActivityCreated; every request path in this
     * class is appended to it.
     */
    private String host;
    /**
     * Follow state as the server reported it when the screen loaded; setOnClickLister compares
     * isGz against it to record whether the user changed it.
     */
    private boolean inGz;
    private String meuid;
    /**
     * Local copy of the follower count from updateHeaderHotCount, moved by one on each follow or
     * unfollow so the header updates without a reload.
     */
    private int gzcount;
    private LoginBraoCast braoCast;
    /**
     * Set when the follow button sent a logged-out viewer to login; the login receiver then
     * completes that follow and clears it.
     */
    private boolean toLogin;
    LinearLayout vLinearLayout ;
    SimpleDraweeView vPicture ;
    TextView vAccountMsgTv ;
    TextView vSynopsisTv ;
    TextView vUserIdTv ;
    ImageView vGenderBg ;
    View vViewLine ;
    /**
     * Last profile passed to updateHeader; null until the first one arrives, which the report and
     * block dialogs check before using its id.
     */
    private UserModel mModel;
    RelativeLayout vImgBackLeftRl ;
    RelativeLayout vImgFeedbackRl;
    TextView vTitleTv;
    RelativeLayout vParentLayout;
    View vViewAuthor ;
    View vViewAccount ;
    AppBarLayout vAppBarLayout  ;
    LinearLayout vSmallGzLl;
    /**
     * Cleared when the menu popup is opened and set again when it is dismissed or an item is
     * picked.
     */
    private boolean isPopShow = true;

    @Override
    public int getLayout() {
        return R.layout.fragment_user_main;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        ((ProfileActivity) requireActivity()).getUserComponent().inject(this);
        // Injection has to run first because mPreferences is injected. Without a token the stored
        // user_id is dropped, so a logged-out viewer is never treated as the profile owner.
        meuid = mPreferences.getString("user_id", "");
        token = mPreferences.getString("token", "");
        if (TextUtils.isEmpty(token)) {
            meuid = "";
        }
        // mIsMe is settled here, before the base-class setup, because getAdapter picks its page
        // label from it.
        mIsMe = meuid.equals(mId);
        super.onActivityCreated(savedInstanceState);
        mPresenter.subscribe(this);

        mPresenter.getProfile(mId);
        SharedPreferences preferences = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        // host must be read before postGzUserStatus below, which builds its URL from it.
        host = preferences.getString("host", "");
        if (!mIsMe) {

            // A logged-out visitor cannot be following anyone, so the follow state is shown
            // without asking the server.
            if (TextUtils.isEmpty(meuid)) {
                inGz = false;
                isGz = false;
                if (tvSelect != null) {
                    tvSelect.setSelected(false);
                    tvSelect.setText(getString(R.string.fragment_me_new_text_9));
                    tvSelect.setBackground(getResources().getDrawable(R.drawable.bg_yellow_16));
                    vSmallGzLl.setVisibility(View.VISIBLE);
                    vTitleTv.setVisibility(View.GONE);

                }
            } else {
                String OtherUid = mId;
                Timber.tag("zying").e("OtherUid%s", OtherUid);
                // A logged-in visitor asks the server whether they already follow this user; the
                // reply sets both inGz and isGz.
                postGzUserStatus();
            }
        }
        vImgBackLeftRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });
        // Profiles opened from these three origins never show the menu; otherwise it shows only on
        // someone else's profile. mFrom must not be null here.
        if (mFrom.equals("Info Creator") || mFrom.equals("Article Creator") || mFrom.equals("Comment")){
            vImgFeedbackRl.setVisibility(View.INVISIBLE);
        }else {
            if (mIsMe){
                vImgFeedbackRl.setVisibility(View.INVISIBLE);
            }else {
                vImgFeedbackRl.setVisibility(View.VISIBLE);
                if (isPopShow){
                    vImgFeedbackRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isPopShow = false;//控制pop频繁点击
                            entrancePopEdit();//popwindow
                        }
                    });
                }
            }
        }
        // Fades the top bar from transparent to white as the header collapses: alpha = 255 ×
        // |offset| / scroll range. For a range of 400 px and an offset of -200, alpha is 127, a
        // half-opaque white.
        vAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int ToolbarHeight = appBarLayout.getTotalScrollRange();
                int mOffset = Math.abs(verticalOffset);
                float mRatio = (float) mOffset / ToolbarHeight;
                int mGreenPadding = (int) ((float) 255 * mRatio);
                if (mOffset <= ToolbarHeight) {
                    vParentLayout.setBackgroundColor(Color.argb(mGreenPadding, 255, 255, 255));
                }
            }
        });
        // Registered here and unregistered in onDestroy, so the receiver stays active from this
        // point until the fragment is destroyed.
        initBrodCast();

    }



    /**
     * Asks the server whether meuid follows mId and sets the button, the small follow strip and
     * the title to match. Reply code 0 means not following and any other code means following. A
     * reply without a code changes nothing, and unparsable JSON is only printed.
     */
    private void postGzUserStatus() {
        PostRequest<String> request = OkGo.<String>post(host + "api/attention/queryUserIsFavorite")
                .tag("profile_gz_userstatu")
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .params("meUid", "" + meuid)
                .params("OtherUid", "" + mId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!isAdded()) return; // the screen was left before the reply
                String s = response.body();
                Timber.tag("zying").e("onSuccess%s", s);
                try {
                    JSONObject object = new JSONObject(s);
                    if (!object.has("code")) return;
                    int code = object.optInt("code");
                    if (code == 0) {
                        inGz = false;
                        isGz = false;
                        if (tvSelect != null) {
                            tvSelect.setSelected(false);
                            tvSelect.setText(getString(R.string.fragment_me_new_text_9));
                            tvSelect.setBackground(getResources().getDrawable(R.drawable.bg_yellow_16));
                            vSmallGzLl.setVisibility(View.VISIBLE);
                            vTitleTv.setVisibility(View.GONE);

                        }
                    } else {
                        inGz = true;
                        isGz = true;
                        if (tvSelect != null) {
                            tvSelect.setSelected(true);
                            tvSelect.setText(getString(R.string.fragment_me_new_text_329));
                            tvSelect.setBackground(getResources().getDrawable(R.drawable.bg_gray_16));
                            vSmallGzLl.setVisibility(View.GONE);
                            vTitleTv.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Timber.tag("zying").e("onError%s", response.message());
            }
        });
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        int space = getResources().getDimensionPixelSize(R.dimen.dp_5);
        // Each item gets half the gap on every side, and the list gets matching padding, so
        // neighbours end up a full gap apart.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(space));
        //Must be set to false, otherwise automatic loading will be invalid
        mRecyclerView.setNestedScrollingEnabled(false);
        // The pagination presenter needs the profile id before it loads any page.
        mProfileTreasurePaginationPresenter.setUserId(mId);
        // fix the issue that recyclerview own scrollbar stop load more when slide to bottom
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The scroll view's last child is its content. The bottom is reached when scrollY
                // ≥ content height − viewport height; with 2000 px of content in an 800 px
                // viewport that is scrollY ≥ 1200. Only a downward scroll (scrollY > oldScrollY)
                // calls onLastItem, so resting at the bottom does not request the next page again.
                View contentView = v.getChildAt(v.getChildCount() - 1);
                if(contentView != null) {
                    if(scrollY >= (contentView.getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {
                        onLastItem();
                    }
                }
            }
        });
    }

    @Override
    public View getEmptyView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_empty_profile_treasure, mRootView, false);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns in which items keep their own heights, which gives the staggered
        // look.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void updateHeader(UserModel model) {
        this.mModel = model;
        // A withdraw value of 0 means a normal account and fills the header. Any other value hides
        // the grid and shows the withdrawn-account panel with its message.
        if(model.getWithdraw() == 0){

            // Runs on every offset change. Only when the header is fully collapsed (|offset|
            // equals the scroll range) is either the title or the small follow strip shown. The
            // owner sees the title; other viewers see the strip while the button still reads the
            // follow text, otherwise the title. Any partial collapse hides both. The button's text
            // serves as the follow state here.
            vAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                        if (mIsMe) {
                            vTitleTv.setVisibility(View.VISIBLE);
                            vSmallGzLl.setVisibility(View.GONE);
                        } else {
                            if (tvSelect.getText().equals(getString(R.string.fragment_me_new_text_9))){
                                vTitleTv.setVisibility(View.GONE);
                                vSmallGzLl.setVisibility(View.VISIBLE);
                            }else {
                                vTitleTv.setVisibility(View.VISIBLE);
                                vSmallGzLl.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        vTitleTv.setVisibility(View.GONE);
                        vSmallGzLl.setVisibility(View.GONE);
                    }
                }
            });
            vTitleTv.setText(model.getName());
            if (mIsMe){
                tvSelect.setVisibility(View.INVISIBLE);
                vSmallGzLl.setVisibility(View.GONE);
            }else {
                tvSelect.setVisibility(View.VISIBLE);
                vSmallGzLl.setVisibility(View.VISIBLE);
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            vLinearLayout.setVisibility(View.GONE);
            FrescoUtils.loadImageFromUrl(vPicture, model.getAvatarImageUrl());
            FrescoUtils.loadImageFromUrl(vSmall, model.getAvatarImageUrl());

            // The level picks the badge: below 6, below 11, below 16 and below 21 each have their
            // own background and text colour. A level of 21 or more leaves the badge as it was.
            if (model.getLevel() < 6) {
                mlevel.setBackground(getResources().getDrawable(R.drawable.level1));
                mlevel.setTextColor(getResources().getColor(R.color.color_ba6e42));
                mlevel.setText(model.getLevel() + "");
            } else if (model.getLevel() < 11) {
                mlevel.setBackground(getResources().getDrawable(R.drawable.level2));
                mlevel.setTextColor(getResources().getColor(R.color.color_6d6d6d));
                mlevel.setText(model.getLevel() + "");
            } else if (model.getLevel() < 16) {
                mlevel.setBackground(getResources().getDrawable(R.drawable.level3));
                mlevel.setTextColor(getResources().getColor(R.color.color_fab001));
                mlevel.setText(model.getLevel() + "");
            } else if (model.getLevel() < 21) {
                mlevel.setBackground(getResources().getDrawable(R.drawable.level4));
                mlevel.setTextColor(getResources().getColor(R.color.color_eb3e3c));
                mlevel.setText(model.getLevel() + "");
            }

            mName.setText(model.getName());//用户昵称

            if (TextUtils.isEmpty(model.getCity())) {
                vLocationTv.setVisibility(View.GONE);
            } else {
                vLocationTv.setVisibility(View.VISIBLE);
                // City names longer than four characters keep their first three characters plus an
                // ellipsis, so "Berlin" becomes "Ber…". A four-letter name is shown whole.
                if (model.getCity().length() > 4) {
                    String city = model.getCity().substring(0, 3) + "…";
                    vLocationTv.setText(city);//用户所在城市
                } else {
                    vLocationTv.setText(model.getCity());//用户所在城市
                }
            }

            // Gender 0 selects the female icon and the red line; any other value selects the male
            // icon and the blue line.
            vGenderBg.setImageDrawable(model.getGender() == 0 ? getResources().getDrawable(R.mipmap.gender_f) :
                    getResources().getDrawable(R.mipmap.gender_m));
            vViewLine.setBackground(model.getGender() == 0 ? getResources().getDrawable(R.drawable.red_ovel_2) :
                    getResources().getDrawable(R.drawable.blue_ovel_2));
            // Only the last six characters of the id are shown. The id must have at least six
            // characters, or substring throws.
            vUserIdTv.setText("ID " + model.getId().substring(model.getId().length() - 6));
            vUserIdTv.setVisibility(View.VISIBLE);


            // On their own profile the button opens the navigator's myProfile screen; for anyone
            // else it toggles follow.
            tvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIsMe) {
                        mNavigator.myProfile(requireActivity(), null, false);
                    } else {
                        setOnClickLister();
                    }
                }
            });
            vSmallGzLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOnClickLister();
                }
            });

            // Runs after the visibility branch above, so for the owner the button ends up visible
            // with the selected grey style and the owner's text.
            if (mIsMe) {
                tvSelect.setVisibility(View.VISIBLE);
                tvSelect.setSelected(true);
                tvSelect.setText(getString(R.string.fragment_me_new_text_330));
                tvSelect.setBackground(getResources().getDrawable(R.drawable.bg_gray_16));
                vSmallGzLl.setVisibility(View.GONE);
                vTitleTv.setVisibility(View.GONE);

            }
            // The author and official badges appear only when the model flags them.
            if (model.isTagArticle()){
                vViewAuthor.setVisibility(View.VISIBLE);
            }
            if (model.isTagOfficial()){
                vViewAccount.setVisibility(View.VISIBLE);
            }

        }else {
            // hideEmpty keeps the list's empty view away while the withdrawn panel is shown. The
            // avatar is replaced with a local icon cropped to a circle.
            mRecyclerView.setVisibility(View.GONE);
            vLinearLayout.setVisibility(View.VISIBLE);
            hideEmpty();
            Glide.with(this)
                    .load(R.drawable.sign_account_icon)
                    .sizeMultiplier(0.5F)
                    .centerCrop()
                    .apply(new RequestOptions().circleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.sign_account_icon)
                    .error(R.drawable.sign_account_icon)
                    .into(vPicture);
            vAccountMsgTv.setText(model.getWithdrawMsg());

        }
        // Both branches end by refreshing the treasure list.
        refresh();
    }

    @Override
    public void updateHeaderCount(int articleCount, int likeCount) {
        // Counts pass through intChange2Str, so 1500 is shown as "1.5K".
        mItemCount.setText(intChange2Str(articleCount));
        mViewCount.setText(intChange2Str(likeCount));
    }

    @Override
    public void updateHeaderHotCount(int hotCount) {
        gzcount = hotCount;
        mHotCount.setText(intChange2Str(hotCount));
    }

    @Override
    public void updateHeaderDec(String shortDesc) {
        if (TextUtils.isEmpty(shortDesc)) {
            // With no description a gender-specific default text is shown. This reads mModel, so
            // updateHeader must have run first.
            vSynopsisTv.setText(getString(mModel.getGender() == 0 ? R.string.fragment_me_new_text_331 : R.string.fragment_me_new_text_332));//个性签名
        } else {
            vSynopsisTv.setText(shortDesc);//个性签名
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; each view below is looked up once and kept for the
        // fragment's view lifetime.
        View view  = super.onCreateView(inflater, container, savedInstanceState);

        mPicture         = view.findViewById(R.id.picture);
        vSmall           = view.findViewById(R.id.vSmall);
        vSmallSelectTv   = view.findViewById(R.id.vSmallSelectTv);
        mItemCount       = view.findViewById(R.id.item_count);
        mViewCount       = view.findViewById(R.id.view_count);
        mHotCount        = view.findViewById(R.id.hot_count);
        mName            = view.findViewById(R.id.name);
        vLocationTv      = view.findViewById(R.id.vLocationTv);
        tvSelect         = view.findViewById(R.id.tvSelect);
        vViewAuthor      = view.findViewById(R.id.vViewAuthor);
        vViewAccount     = view.findViewById(R.id.vViewAccount);
        mNestedScrollView     = view.findViewById(R.id.nested_scrollview);
        mlevel     = view.findViewById(R.id.tv_level);
        vLinearLayout= view.findViewById(R.id.vLinearLayout);
        vPicture= view.findViewById(R.id.vPicture);
        vAccountMsgTv= view.findViewById(R.id.vAccountMsgTv);
        vSynopsisTv= view.findViewById(R.id.vSynopsisTv);//用户介绍
        vUserIdTv= view.findViewById(R.id.vUserIdTv);
        vGenderBg= view.findViewById(R.id.vGenderBg);
        vViewLine= view.findViewById(R.id.vViewLine);
        vImgBackLeftRl= view.findViewById(R.id.vImgBackLeftRl);//back
        vImgFeedbackRl= view.findViewById(R.id.vImgFeedbackRl);//right three point
        vTitleTv= view.findViewById(R.id.tv_title);
        vParentLayout= view.findViewById(R.id.vParentLayout);
        vAppBarLayout= view.findViewById(R.id.appBarLayout);
        vSmallGzLl= view.findViewById(R.id.vSmallGzLl);


        // EventBus registration depends on the runtime class carrying BindEventBus; without it,
        // fabTakePhoto receives no events.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /**
     * Listens for the "login" action. RECEIVER_NOT_EXPORTED keeps other apps from delivering it.
     */
    private void initBrodCast() {
        braoCast = new ProfileFragment.LoginBraoCast();
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("login");
        // 注册广播
        requireActivity().registerReceiver(braoCast, intentFilter, Context.RECEIVER_NOT_EXPORTED);


    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Mirrors the registration done in onCreateView.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared clickHead flag that setOnClickLister checks before recording
        // hasChange, then drops the login receiver registered in onActivityCreated.
        Constants.clickHead = false;
        requireActivity().unregisterReceiver(braoCast);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        String page;
        // The page label tells TreasureListAdapter whether the list holds the viewer's own
        // treasures or another user's.
        if(mIsMe){
            page = "me_treasure";
        }else{
            page = "user_treasure";
        }
        return new TreasureListAdapter(mActivity, mProfileTreasurePaginationPresenter, mNavigator, false, page);
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter(int i) {
        return null;
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mProfileTreasurePaginationPresenter;
    }

    /**
     * Reacts to a login finished elsewhere in the app. A true "login" extra reloads user_id and
     * recomputes mIsMe. The owner gets the owner button. A visitor who tapped follow while logged
     * out (toLogin) gets the follow completed: the UI switches to following, isGz is set, the
     * flags are cleared and addUserFavorite is sent. Any other login only updates mIsMe.
     */
    private class LoginBraoCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, @Nullable Intent intent) {
            if (intent != null) {
                Timber.tag("zying").e("首页广播");
                boolean login = intent.getBooleanExtra("login", false);
                if (login) {
                     meuid = mPreferences.getString("user_id", "");
                     mIsMe = meuid.equals(mId);
                    if (mIsMe) {
                        if (tvSelect != null) {
                            tvSelect.setVisibility(View.VISIBLE);
                            tvSelect.setSelected(true);
                            tvSelect.setText(getString(R.string.fragment_me_new_text_330));
                            tvSelect.setBackground(getResources().getDrawable(R.drawable.bg_gray_16));
                        }
                    } else if (toLogin) { // only the login that the follow button asked for follows
                        if (tvSelect != null) {
                            tvSelect.setVisibility(View.VISIBLE);
                            tvSelect.setText(getString(R.string.fragment_me_new_text_329));
                            tvSelect.setBackground(getResources().getDrawable(R.drawable.bg_gray_16));
                            vSmallGzLl.setVisibility(View.GONE);
                            vTitleTv.setVisibility(View.VISIBLE);
                        }
                        isGz = true;
                        if (tvSelect !=null)tvSelect.setSelected(true);
                        if (!Constants.noShow) if (!toLogin) Utils.showGzToast(requireActivity());
                        Constants.noShow = false;
                        // toLogin is cleared so a later login broadcast does not repeat the
                        // follow.
                        toLogin = false;
                        PostRequest<String> request = OkGo.<String>post(host +
                                "api/attention/addUserFavorite")
                                .tag("profile_gz_uid")
                                .headers("Accept-Language", LanguageUtil.getLanguageType())
                                .params("meUid", "" + meuid)
                                .params("OtherUid", "" + mId);
                        // The reply is only logged; the button stays in the following state
                        // whatever the server answers.
                        request.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String s = response.body();
                                Timber.tag("zying").e("onSuccess%s", s);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                Timber.tag("zying").e("onError%s", response.message());
                            }
                        });
                    }
                }
            }
        }
    }


    /**
     * Gives every item the same margin on all sides and pads the list by the same amount, so the
     * gap between neighbours and at the edges is twice halfSpace.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private final int halfSpace;

        public GridSpacingItemDecoration(int space) {
            // Integer division drops an odd pixel: a space of 15 px gives a halfSpace of 7, and so
            // gaps of 14 px.
            this.halfSpace = space / 2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // The padding is applied once; later calls find the left padding already equal and
            // skip it. Turning off clip-to-padding lets items scroll under the padding.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fabTakePhoto(RefreshMsgEvent.RefreshUserInfo refreshUserInfo){
        // Reloads the profile whenever a RefreshUserInfo event is posted; it is delivered on the
        // main thread.
        mPresenter.getProfile(mId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile each time the screen resumes, so changes made on other screens show
        // up on return.
        mPresenter.getProfile(mId);
    }

    /**
     * Formats counts for the header. Zero or less gives "0"; below 1000 the number itself; from
     * 1000 to 250000 thousands with one truncated decimal; above 250000 millions. Traces: 999 →
     * "999", 1000 → "1.0K", 1999 → 1.999 → "1.9K", 250000 → "250.0K", 250001 → 0.250001 → "0.2M".
     */
    private String intChange2Str(int old)  {
        String s ;
        if(old <=0) {
            s= "0" ;
        }else if (old <= 250000){
            if (old < 1000) {
                s= old + "" ;
            } else {
                // Wrapping the double in BigDecimal and taking doubleValue gives back the same
                // value, which roundToOneDecimal then cuts to one decimal.
                BigDecimal bigDecimal = new BigDecimal(old / 1000.0);
                double newOld = roundToOneDecimal(bigDecimal.doubleValue());
                s= newOld + "K" ;
            }
        }else {
            BigDecimal bigDecimal = new BigDecimal(old / 1000000.0);
            double newOld = roundToOneDecimal(bigDecimal.doubleValue());
            s= newOld + "M" ;
        }
        return s ;
    }

    /**
     * Cuts to one decimal toward zero rather than rounding: 1.99 becomes 19.9, scale 0 with DOWN
     * gives 19, then 1.9. Negative input also moves toward zero, so -1.99 gives -1.9.
     */
    public static double roundToOneDecimal(double number) {
        BigDecimal bigDecimal = new BigDecimal(number * 10);
        bigDecimal = bigDecimal.setScale(0, RoundingMode.DOWN);
        return bigDecimal.doubleValue() / 10;
    }

    /**
     * Shows the report reasons and posts the chosen reason code for this profile. Labels map to
     * codes 1 to 6 and 99, and the item array lists the same labels in the same order, so a tapped
     * index can be matched back to its code.
     */
    private void reportDialog(){
        Map<String, Integer> hashMap=new HashMap<>();//初始化map
        hashMap.put(getResources().getString(R.string.report_content_1), 1) ;
        hashMap.put(getResources().getString(R.string.report_content_2), 2) ;
        hashMap.put(getResources().getString(R.string.report_content_3), 3) ;
        hashMap.put(getResources().getString(R.string.report_content_4), 4) ;
        hashMap.put(getResources().getString(R.string.report_content_5), 5) ;
        hashMap.put(getResources().getString(R.string.report_content_6), 6) ;
        hashMap.put(getResources().getString(R.string.report_content_99), 99) ;
        AlertDialog.Builder builder  = new AlertDialog.Builder(requireContext());
        builder.setTitle(getResources().getString(R.string.report_title_content)) ;

        final String[] cities=new String[]{getResources().getString(R.string.report_content_1),
                getResources().getString(R.string.report_content_2),
                getResources().getString(R.string.report_content_3),
                getResources().getString(R.string.report_content_4),
                getResources().getString(R.string.report_content_5),
                getResources().getString(R.string.report_content_6),
                getResources().getString(R.string.report_content_99)};

        builder.setItems(cities,new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The map's key order is unspecified, so the loop scans every key for the one
                // equal to the tapped label. Picking the third item sends reason 3, and the last
                // item sends 99. The request needs mModel for the id and sends the stored token as
                // Authorization.
                List<String> cit = new ArrayList<>(hashMap.keySet()) ;//转换成List对象
                for (int i =0; i < cit.size(); i++) {//遍历List
                    if(cities[which].equals(cit.get(i))) {
                        SharedPreferences preferences = requireContext().getSharedPreferences("save", Context.MODE_PRIVATE);
                        String host = preferences.getString("host", "");
                        if (mModel!=null){
                            PostRequest<String> request = OkGo.<String>post(host +
                                    "api/account/reportabuse/"+mModel.getId())
                                    .tag("profile_account_reportabuse_id")
                                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                                    .headers("Authorization", mPreferences.getString("token", ""))
                                    .params("reason", hashMap.get(cit.get(i)));
                            request.execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String s = response.body();
                                    try {
                                            // The reply may arrive after the fragment is detached,
                                            // when requireContext throws IllegalStateException;
                                            // that is caught and logged instead of crashing.
                                            ToastUtils.showShort(requireContext(), getString(R.string.fragment_me_new_text_334));
                                    } catch (NullPointerException | IllegalStateException e) {
                                        Log.i("ProfileFragment", "onSuccess: " + e);
                                    }



                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    try {
                                        ToastUtils.showShort(requireContext(), getString(R.string.fragment_me_new_text_335));
                                    } catch (NullPointerException | IllegalStateException e) {
                                        Log.i("ProfileFragment", "onError: " + e);
                                    }
                                }
                            });
                        }

                    }
                }
                // The dialog closes whether or not a request was sent.
                dialog.dismiss();
            }
        });

        builder.show();

    }

    /**
     * Asks for confirmation, then blocks the profile's user through api/account/black with the
     * stored token. No dialog appears before a profile has loaded.
     */
    private void getShopDialog() {//treasure放进黑名单操作

        if (mModel != null) {// 如果mModel为空，则不弹窗
            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(requireActivity())
                    .setTitle(String.format(getString(R.string.fragment_me_new_text_336), mModel.getName()))
                    .setMessage(getString(R.string.fragment_me_new_text_337))

                    .setPositiveButton(getString(R.string.menu_treasure_black), (di, which) -> {


                        SharedPreferences preferences = requireContext().getSharedPreferences("save", Context.MODE_PRIVATE);
                        String host = preferences.getString("host", "");
                        PostRequest<String> request = OkGo.<String>post(host +
                                "api/account/black/"+mModel.getId())
                                .tag("profile_api_account_black_id")
                                .headers("Accept-Language", LanguageUtil.getLanguageType())
                                .headers("Authorization", mPreferences.getString("token", ""));
                        request.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String s = response.body();
                                try {
                                    ToastUtils.showShort(mActivity, getString(R.string.fragment_me_new_text_338));
                                } catch (NullPointerException | IllegalStateException e) {
                                    Log.i("ProfileFragment", "onSuccess: " + e);
                                }
                                // The refresh event is posted before the attached check, so other
                                // lists refresh even if this screen is already gone.
                                BusProvider.get().post(new TreasureRefreshEvent());
                                if (!isAdded()) return; // the screen was left before the reply
                                // Opens TreasureDetailActivity with the flag that the code marks
                                // as closing other activities, then finishes this activity so the
                                // blocked user's profile is left behind.
                                Intent intent = new Intent();
                                intent.setClass(requireActivity(), TreasureDetailActivity.class);
                                intent.addFlags(67108864); //关闭其他Activity

                                startActivity(intent);
                                requireActivity().finish();
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                try {
                                    ToastUtils.showShort(mActivity, getString(R.string.fragment_me_new_text_335));
                                } catch (NullPointerException | IllegalStateException e) {
                                    Log.i("ProfileFragment", "onError: " + e);
                                }
                            }
                        });
                        di.dismiss();
                    })
                    .setNegativeButton(getString(R.string.cancel), (di, which) -> {
                        di.dismiss();
                    })
                    .create();
            // The message view and the buttons exist only after show(), so the styling below must
            // come after it.
            dialog.show();
            TextView mTextView2 = (TextView) dialog.findViewById(android.R.id.message);
            mTextView2.setTextSize(16);
            mTextView2.setTextColor(Color.parseColor("#282828"));

            Button mButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            mButton.setTextSize(14);
            mButton.setTextColor(Color.parseColor("#FFDB38"));
            mButton.setAllCaps(false);
            Button mButton2 = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            mButton2.setTextSize(14);
            mButton2.setTextColor(Color.parseColor("#FFDB38"));
            mButton2.setAllCaps(false);
            // The title is restyled by reading the platform AlertDialog's private mAlert and
            // mTitleView fields. If either lookup fails, the exception is printed and the title
            // keeps its default style.
            try {
                java.lang.reflect.Field field = android.app.AlertDialog.class.getDeclaredField("mAlert");
                field.setAccessible(true);
                Object mob = field.get(dialog);
                java.lang.reflect.Field field1 = mob.getClass().getDeclaredField("mTitleView");
                field1.setAccessible(true);
                TextView tv = (TextView) field1.get(mob);
                if (tv != null) {
                    tv.setTextSize(16);
                    tv.setTextColor(Color.parseColor("#282828"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public void getUserTreasureList(ArrayList<TreasureModel> list) {

    }

    /**
     * Shows a 140 × 100 dp menu under the menu button with report and block entries. The menu is
     * focusable and closes on an outside touch; the transparent background means only the inflated
     * layout is visible.
     */
    private void entrancePopEdit() {
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.popuplayout_user_detail, null);
        PopupWindow popupWindow = new PopupWindow(requireContext());
        popupWindow.setContentView(view);
        popupWindow.setWidth(Utils.dip2px(requireContext(), 140));
        popupWindow.setHeight(Utils.dip2px(requireContext(), 100));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true); //外部触摸关闭
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置颜色为这个
        popupWindow.setBackgroundDrawable(dw);
        LinearLayout vItemLl1=view.findViewById(R.id.vItemLl1);
        LinearLayout vItemLl2=view.findViewById(R.id.vItemLl2);
        PopupWindowCompat.showAsDropDown(popupWindow, vImgFeedbackRl, 0, 0, 0);
        popupWindow.setOnDismissListener(() -> {
            ColorDrawable dw1 = new ColorDrawable(0x00000000);
            isPopShow = true;
        });
        vItemLl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportDialog();
                popupWindow.dismiss();
                isPopShow = true;

            }
        });
        vItemLl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocking needs a token; without one the viewer is sent to the login screen
                // instead.
                if (!mPreferences.getString("token", "").isEmpty())
                    getShopDialog();
                else mNavigator.WXEntry(requireActivity());
                popupWindow.dismiss();
                isPopShow = true;

            }
        });

    }

    /**
     * Toggles follow for mId. Without a token nothing changes: toLogin and clickPeo are set, the
     * login screen opens, and the login receiver later completes the follow. With a token the
     * button, strip, title and count are updated at once, then the add or cancel request is sent.
     */
    private void setOnClickLister() {
        token = mPreferences.getString("token", "");
        if (TextUtils.isEmpty(token)) {
            toLogin = true;
            Constants.clickPeo = true;
            mNavigator.WXEntry(requireActivity());
            return;
        }
        Constants.hasGzChange = true;
        isGz = !isGz;
        // hasChange records whether the state now differs from the one loaded. With inGz true, one
        // tap gives isGz false and hasChange true; a second tap sets hasChange back to false.
        if (Constants.clickHead) {
            Constants.hasChange = isGz != inGz;
        }

        String url;
        if (isGz) {
            // The follower count moves by one locally, so 999 becomes 1000 and is shown as "1.0K".
            gzcount = gzcount + 1;
            if (tvSelect != null) {
                tvSelect.setSelected(true);
                tvSelect.setText(getString(R.string.fragment_me_new_text_329));
                tvSelect.setBackground(getResources().getDrawable(R.drawable.bg_gray_16));
                vSmallGzLl.setVisibility(View.GONE);
                vTitleTv.setVisibility(View.VISIBLE);
            }
            Utils.showGzToast(requireActivity()

            );

            // The follow click is logged to Firebase only once a profile has loaded; each id is
            // added only when it is not empty.
            if (mModel!=null){
                Bundle params = new Bundle();
                if (!TextUtils.isEmpty(meuid)) params.putString("userId", meuid);
                if (!TextUtils.isEmpty(mId)) params.putString("userBeWatchedId", mId);
                mEventLogger.logFirebase("click_follow_button", params);
            }

            url = "api/attention/addUserFavorite";
        } else {
            gzcount = gzcount - 1;
            if (tvSelect != null) {
                tvSelect.setText(getString(R.string.fragment_me_new_text_9));
                tvSelect.setSelected(false);
                tvSelect.setBackground(getResources().getDrawable(R.drawable.bg_yellow_16));
                vSmallGzLl.setVisibility(View.VISIBLE);
                vTitleTv.setVisibility(View.GONE);
            }
            url = "api/attention/cancelUserFavorite";
        }
        mHotCount.setText(intChange2Str(gzcount));
        PostRequest<String> request = OkGo.<String>post(host + url)
                .tag("profile_url")
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .params("meUid", "" + meuid)
                .params("OtherUid", "" + mId);
        // The reply is only logged; the updated UI and count are not rolled back on error.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                Timber.tag("zying").e("onSuccess%s", s);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Timber.tag("zying").e("onError%s", response.message());
            }
        });
    }

}
