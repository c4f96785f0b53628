/*
 * Shows one user's profile page and lets a logged-in viewer follow, report or block that user.
 * initView reads the stored user id and token, asks the injected presenter for the profile, and
 * queries the follow state over HTTP; the presenter then calls back updateHeader,
 * updateHeaderCount, updateHeaderHotCount, updateHeaderDec and getUserTreasureList, which fill the
 * header and build a two-tab pager. A follow tap from a logged-out viewer opens login and sets
 * toLogin; the "login" broadcast receiver then follows automatically. Follow state lives in isGz,
 * inGz and gzCount, shared by the HTTP callbacks, the receiver and the click handlers, and in
 * static flags on Constants.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import android.content.BroadcastReceiver;
import android.content.Context;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.LabelAdapter;
import fr.peldezo.peldezo.bean.Label;
import fr.peldezo.peldezo.databinding.FragmentUserMainNewBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.event.SecondhandRefreshEvent;
import fr.peldezo.peldezo.genuine.model.TreasureModel;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.Utils;

import java.lang.reflect.Field;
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

public class ProfileNewFragment extends NetWorkLazyFragment<FragmentUserMainNewBinding> implements ProfileContract.View {

    /**
     * Log tag used by the report and block request callbacks when a toast cannot be shown.
     */
    private static final String TAG = "ProfileNewFragment";
    @Inject
    ProfilePresenter mPresenter;
    /**
     * Id of the profile being shown; nothing in this class assigns it, so it must be set before
     * initView, which sends it to the presenter and the follow endpoints.
     */
    String mId;
    /**
     * True when the logged-in id equals mId; computed in initView and recomputed by the login
     * receiver.
     */
    boolean mIsMe;
    /**
     * Compared against three literal source values in initView to hide the feedback button, so it
     * must be non-null by then.
     */
    String mFrom;
    @Inject
    Navigator mNavigator;
    /**
     * Filled by updateHeader; it stays null until the presenter answers, which is why report,
     * block and the follow analytics check it.
     */
    private UserModel mModel;
    private LabelAdapter labelAdapter;
    private List<Label> labelList = new ArrayList<>();
    /**
     * Set when a logged-out viewer taps follow; the login receiver follows this user only while it
     * is true, then clears it.
     */
    private boolean toLogin;
    /**
     * Current follow state as shown on screen, flipped on each follow tap.
     */
    private boolean isGz;//关注状态标记
    /**
     * Follow state as last read from the server, compared with isGz to set Constants.hasChange.
     */
    private boolean inGz;//关注状态标记
    /**
     * Count from updateHeaderHotCount, changed locally by one per follow tap without asking the
     * presenter again.
     */
    private int gzCount;
    /**
     * Logged-in user id, forced to empty when no token is stored so a stale id is never treated as
     * logged in.
     */
    private String meUserId;
    /**
     * Base address read from the "save" preferences; endpoint paths are appended to it directly,
     * for example host + "api/attention/queryUserIsFavorite".
     */
    private String host;
    /**
     * Receiver for the "login" broadcast, registered once per view in initView and unregistered in
     * onDestroyView.
     */
    private LoginBraoCast braoCast;
    @Inject
    ISharedPreferences mPreferences;
    private MeNewItemFragmentAdapter viewPagerAdapter;
    /**
     * Holds the two pager pages; cleared and refilled each time getUserTreasureList runs.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager supportFragmentManager;
    /**
     * Starts true, so initView attaches the feedback click listener; the popup handlers and the
     * dismiss listener set it back to true.
     */
    private boolean isPopShow = true;
    /**
     * Stored login token; initView and setOnClickLister re-read it from preferences before use.
     */
    private String token;

    /**
     * Passes the view-binding class to NetWorkLazyFragment, which provides the binding field used
     * throughout.
     */
    public ProfileNewFragment() {
        super(FragmentUserMainNewBinding.class);
    }

    /**
     * Order matters here: injection must precede the reads from mPreferences, the presenter must
     * be subscribed before its requests so the callbacks reach this view, and host must be read
     * before postGzUserStatus builds its URL.
     */
    @Override
    protected void initView() {
        // Registration depends on the BindEventBus annotation; onDestroy unregisters under the
        // same check, so the two calls stay paired.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        ((ProfileActivity) requireActivity()).getUserComponent().inject(this);
        meUserId = mPreferences.getString("user_id", "");
        token = mPreferences.getString("token", "");
        // No token means logged out, so the id is cleared; mIsMe then becomes false and no
        // follow-status request is sent.
        if (TextUtils.isEmpty(token)) {
            meUserId = "";
        }
        // Called on the stored id rather than mId, so a null mId gives false instead of an
        // exception.
        mIsMe = meUserId.equals(mId);
        mPresenter.subscribe(this);
        mPresenter.getProfile(mId);
        mPresenter.getProfileList(mId);

        //            获取服务器地址
        SharedPreferences save = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        // An empty default leaves every request URL relative.
        host = save.getString("host", "");

        // For someone else's profile a logged-out viewer sees the unfollowed state set locally,
        // while a logged-in viewer waits for the server answer.
        if (!mIsMe) {
            if (TextUtils.isEmpty(meUserId)) {
                inGz = false;
                isGz = false;
                if (binding.fragmentUserMainTop.tvSelect != null) {
                    binding.fragmentUserMainTop.tvSelect.setSelected(false);
                    binding.fragmentUserMainTop.tvSelect.setText(getString(R.string.fragment_me_new_text_9));
                    binding.fragmentUserMainTop.tvSelect.setBackground(getResources().getDrawable(R.drawable.bg_yellow_16));
                    binding.vSmallGzLl.setVisibility(View.VISIBLE);
                    binding.tvTitle.setVisibility(View.GONE);
                }
            } else {
                // 查询关注状态
                Timber.tag("zying").e("OtherUid%s", mId);
                postGzUserStatus();
            }
        }
        binding.vImgBackLeftRl.setOnClickListener(v -> {
            requireActivity().finish();
        });

        // These three source values hide the feedback button even on another user's profile.
        if (mFrom.equals("Info Creator") || mFrom.equals("Article Creator") || mFrom.equals("Comment")) {
            binding.vImgFeedbackRl.setVisibility(View.INVISIBLE);
        } else {
            if (mIsMe) {
                binding.vImgFeedbackRl.setVisibility(View.INVISIBLE);
            } else {
                binding.vImgFeedbackRl.setVisibility(View.VISIBLE);
                // The click sets the flag to false before opening the popup; the popup handlers
                // restore it.
                if (isPopShow) {
                    binding.vImgFeedbackRl.setOnClickListener(v -> {
                        isPopShow = false;
                        entrancePopEdit();
                    });
                }
            }
        }

        //toolbar背景透明度，跟随偏移量
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The background goes from transparent to opaque white as the bar collapses; with a
            // scroll range of 300 and an offset of -150, alpha is 0.5 and endAlpha 127. A range of
            // 0 gives 0/0 = NaN, which casts to alpha 0, so the bar stays transparent.
            int actionBarHeight = appBarLayout.getTotalScrollRange();
            int absOffset = Math.abs(verticalOffset);
            if (absOffset <= actionBarHeight) {
                float alpha = (float) absOffset / (float) actionBarHeight;
                int endAlpha = (int) (alpha * 255);
                binding.appBarLayout.setBackgroundColor(Color.argb(endAlpha, 255, 255, 255));
            }

        });


        // Must be registered here, because onDestroyView unregisters it without checking, and each
        // new view registers it again.
        initBrodCast();//注册登录广播

        // getUserTreasureList hands this child manager to the pager adapter, so the tab pages
        // belong to this fragment.
        supportFragmentManager = getChildFragmentManager();
    }

    /**
     * Asks the server whether meUserId follows mId and sets both isGz and inGz from the reply:
     * "code" 0 means not followed, any other value means followed. A reply without "code" leaves
     * the state and buttons unchanged.
     */
    private void postGzUserStatus() {
        PostRequest<String> request = OkGo.<String>post(host + "api/attention/queryUserIsFavorite")
                .tag("profile_gz_userstatu")
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .params("meUid", "" + meUserId)
                .params("OtherUid", "" + mId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (binding == null) return; // the view was destroyed before the reply
                String data = response.body();
                Timber.tag("zying").e("onSuccess%s", data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Both flags are set together, so no local change is pending after the server
                    // answers.
                    if (jsonObject.has("code")) {
                        if (jsonObject.optInt("code") == 0) {
                            //未关注
                            inGz = false;
                            isGz = false;
                            if (binding.fragmentUserMainTop.tvSelect != null) {
                                binding.fragmentUserMainTop.tvSelect.setSelected(false);
                                binding.fragmentUserMainTop.tvSelect.setText(getString(R.string.fragment_me_new_text_9));
                                binding.fragmentUserMainTop.tvSelect.setBackground(getResources().getDrawable(R.drawable.bg_yellow_16));
                                binding.vSmallGzLl.setVisibility(View.VISIBLE);
                                binding.tvTitle.setVisibility(View.GONE);
                            }

                        } else {
                            //已关注
                            inGz = true;
                            isGz = true;
                            if (binding.fragmentUserMainTop.tvSelect != null) {
                                binding.fragmentUserMainTop.tvSelect.setSelected(true);
                                binding.fragmentUserMainTop.tvSelect.setText(getString(R.string.fragment_me_new_text_329));
                                binding.fragmentUserMainTop.tvSelect.setBackground(getResources().getDrawable(R.drawable.bg_gray_16));
                                binding.vSmallGzLl.setVisibility(View.GONE);
                                binding.tvTitle.setVisibility(View.VISIBLE);
                            }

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
    public void updateHeader(UserModel userModel) {
        mModel = userModel;
        // A withdraw value of 0 shows the normal profile; any other value shows the closed-account
        // layout with the server's message.
        if (mModel.getWithdraw() == 0) {
            binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                // Runs only when the bar is fully collapsed, that is when the absolute offset
                // equals the scroll range. Your own profile shows the small title. For another
                // user, the compact follow button shows when the large button still reads the
                // follow text, and the title shows otherwise. In every other position both are
                // hidden.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    if (mIsMe) {
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        binding.vSmallGzLl.setVisibility(View.GONE);
                    } else {
                        if (binding.fragmentUserMainTop.tvSelect.getText().equals(getString(R.string.fragment_me_new_text_9))) {
                            binding.tvTitle.setVisibility(View.GONE);
                            binding.vSmallGzLl.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTitle.setVisibility(View.VISIBLE);
                            binding.vSmallGzLl.setVisibility(View.GONE);
                        }

                    }
                } else {
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.vSmallGzLl.setVisibility(View.GONE);
                }
            });
            binding.tvTitle.setText(userModel.getName());

            //自己的主页不显示关注按钮
            if (mIsMe) {
                // For your own profile this is overridden further down, where the same button is
                // shown again with its own-profile text.
                binding.fragmentUserMainTop.tvSelect.setVisibility(View.INVISIBLE);
                binding.vSmallGzLl.setVisibility(View.GONE);
            } else {
                binding.fragmentUserMainTop.tvSelect.setVisibility(View.VISIBLE);
                binding.vSmallGzLl.setVisibility(View.VISIBLE);
            }
            binding.vPageViewLl.setVisibility(View.VISIBLE);
            binding.vLinearLayout.setVisibility(View.GONE);
            FrescoUtils.loadImageFromUrl(binding.vPicture, mModel.getAvatarImageUrl());
            FrescoUtils.loadImageFromUrl(binding.vSmall, mModel.getAvatarImageUrl());

            int level = mModel.getLevel();
            // Level tiers: 0–5 uses level1, 6–10 level2, 11–15 level3 and 16–20 level4; level 12
            // falls in the third tier. Levels of 21 and above match no branch and keep the badge's
            // previous look and text.
            if (level < 6) {
                binding.fragmentUserMainTop.tvLevel.setBackground(getResources().getDrawable(R.drawable.level1));
                binding.fragmentUserMainTop.tvLevel.setTextColor(getResources().getColor(R.color.color_ba6e42));
                binding.fragmentUserMainTop.tvLevel.setText(String.valueOf(level));
            } else if (level < 11) {
                binding.fragmentUserMainTop.tvLevel.setBackground(getResources().getDrawable(R.drawable.level2));
                binding.fragmentUserMainTop.tvLevel.setTextColor(getResources().getColor(R.color.color_6d6d6d));
                binding.fragmentUserMainTop.tvLevel.setText(String.valueOf(level));
            } else if (level < 16) {
                binding.fragmentUserMainTop.tvLevel.setBackground(getResources().getDrawable(R.drawable.level3));
                binding.fragmentUserMainTop.tvLevel.setTextColor(getResources().getColor(R.color.color_fab001));
                binding.fragmentUserMainTop.tvLevel.setText(String.valueOf(level));
            } else if (level < 21) {
                binding.fragmentUserMainTop.tvLevel.setBackground(getResources().getDrawable(R.drawable.level4));
                binding.fragmentUserMainTop.tvLevel.setTextColor(getResources().getColor(R.color.color_eb3e3c));
                binding.fragmentUserMainTop.tvLevel.setText(String.valueOf(level));
            }

            binding.fragmentUserMainTop.name.setText(userModel.getName());

            // On your own profile the button opens your profile screen through the navigator; on
            // anyone else's it toggles the follow state.
            binding.fragmentUserMainTop.tvSelect.setOnClickListener(v -> {
                if (mIsMe) {
                    mNavigator.myProfile(requireActivity(), null, false);
                } else {
                    setOnClickLister();
                }
            });
            binding.vSmallGzLl.setOnClickListener(v -> {
                setOnClickLister();
            });
            // Overrides the INVISIBLE set above, so your own profile shows the button selected
            // with its own-profile text and the compact follow button hidden.
            if (mIsMe) {
                binding.fragmentUserMainTop.tvSelect.setVisibility(View.VISIBLE);
                binding.fragmentUserMainTop.tvSelect.setSelected(true);
                binding.fragmentUserMainTop.tvSelect.setText(getString(R.string.fragment_me_new_text_330));
                binding.fragmentUserMainTop.tvSelect.setBackground(getResources().getDrawable(R.drawable.bg_gray_16));
                binding.vSmallGzLl.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.GONE);
            }
            //居住地
            if (!TextUtils.isEmpty(userModel.getCity())) {
                binding.fragmentUserMainTop.vLocationTv.setVisibility(View.VISIBLE);
                // A city longer than four characters is cut to its first three plus an ellipsis,
                // so "Marseille" becomes "Mar…", while a four-character city is shown whole.
                if (userModel.getCity().length() > 4) {
                    binding.fragmentUserMainTop.vLocationTv.setText(userModel.getCity().substring(0, 3) + "…");
                } else {
                    binding.fragmentUserMainTop.vLocationTv.setText(userModel.getCity());
                }
            } else {
                binding.fragmentUserMainTop.vLocationTv.setVisibility(View.GONE);
            }

            //男女图标
            binding.fragmentUserMainTop.vGenderBg.setImageDrawable(userModel.getGender()==0 ? getResources().getDrawable(R.mipmap.gender_f) : getResources().getDrawable(R.mipmap.gender_m));
            //背景线条
            binding.fragmentUserMainTop.vViewLine.setBackground(userModel.getGender()==0 ? getResources().getDrawable(R.drawable.red_ovel_2) : getResources().getDrawable(R.drawable.blue_ovel_2));
            //用户id
            binding.fragmentUserMainTop.vUserIdTv.setText("ID " + userModel.getId().substring(userModel.getId().length() - 6));
            binding.fragmentUserMainTop.vUserIdTv.setVisibility(View.VISIBLE);
            //认证图标
            if (userModel.isTagArticle()) {
                binding.fragmentUserMainTop.vViewAuthor.setVisibility(View.VISIBLE);
            }
            if (userModel.isTagOfficial()) {
                binding.fragmentUserMainTop.vViewAccount.setVisibility(View.VISIBLE);
            }


        } else {
            /*进入注销状态*/
            binding.vLinearLayout.setVisibility(View.VISIBLE);
            binding.vPageViewLl.setVisibility(View.GONE);
            Glide.with(this)
                    .load(R.drawable.sign_account_icon)
                    .sizeMultiplier(0.5f)
                    .centerCrop()
                    .apply(new RequestOptions().circleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.sign_account_icon)
                    .error(R.drawable.sign_account_icon)
                    .into(binding.vPicture);
            binding.vAccountMsgTv.setText(userModel.getWithdrawMsg());

        }


    }

    @Override
    public void updateHeaderCount(int bookCount, int videoCount) {
        // Both counts go through intChange2Str, so 1550 items show as "1.5K".
        binding.fragmentUserMainTop.itemCount.setText(intChange2Str(bookCount));

        binding.fragmentUserMainTop.viewCount.setText(intChange2Str(videoCount));
    }

    @Override
    public void updateHeaderHotCount(int hotCount) {
        // The count is kept so that follow taps can adjust it locally.
        this.gzCount = hotCount;
        binding.fragmentUserMainTop.hotCount.setText(intChange2Str(this.gzCount));

    }


    @Override
    public void updateHeaderDec(String name) {
        // An empty text falls back to a gender-based default read from mModel, so this needs
        // updateHeader to have run first.
        if (TextUtils.isEmpty(name)) {
            binding.fragmentUserMainTop.vSynopsisTv.setText(mModel.getGender()==0 ? getString(R.string.fragment_me_new_text_331) : getString(R.string.fragment_me_new_text_332));
        } else {
            binding.fragmentUserMainTop.vSynopsisTv.setText(name);
        }
    }

    @Override
    public void getUserTreasureList(ArrayList<TreasureModel> myTreasureModelList) {
        // The second tab's fragment receives "me_treasure" on your own profile and "user_treasure"
        // otherwise.
        String treasureFree = mIsMe ? "me_treasure" : "user_treasure";
        //导航标签
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        binding.rvLabel.setLayoutManager(linearLayoutManager);
        // Clears the old adapter before the labels are rebuilt, for the case where this method
        // runs again after a refresh.
        if (labelAdapter != null) labelAdapter.cleanAll();
        labelList.clear();
        // Two fixed tabs: id "1" starts selected and maps to the resale page; the other id maps to
        // the treasure page, and a click on either tab moves the pager to it.
        labelList.add(new Label("1", "二手", true));
        labelList.add(new Label("2", "好物", false));

        labelAdapter = new LabelAdapter(requireContext(), labelList);
        labelAdapter.setAdapterItemClickListener((label, position) -> binding.viewPager.setCurrentItem(position));
        binding.rvLabel.setAdapter(labelAdapter);

        //存放fragment
        fragmentList.clear();

        for (Label label : labelList) {
            Fragment fragment;
            if (label.getLabelId().equals("1")) {
                //二手
                fragment = ResaleProfileFragment.newInstance(mId);
            } else {
                //好物
                fragment = TreasureProfileFragment.newInstance(mId, treasureFree);
            }
            fragmentList.add(fragment);
        }

        viewPagerAdapter = new MeNewItemFragmentAdapter(supportFragmentManager, fragmentList);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // With only two pages, an offscreen limit of 1 keeps both pages alive while switching.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setCurrentItem(0);//默认

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the label bar in step with swipes by marking the selected label and
                // scrolling it into view; the position is always 0 or 1, matching labelList.
                labelAdapter.updateItem(labelList.get(position), position);
                binding.rvLabel.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding lets late HTTP callbacks such as postGzUserStatus detect the
        // destroyed view and return early.
        binding = null;
        // Each view registers the receiver once in initView, so it is unregistered exactly once
        // here.
        requireActivity().unregisterReceiver(braoCast); // registered in initView, once per view
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the static flag that setOnClickLister reads, so the next profile screen does not
        // inherit it.
        Constants.clickHead = false;

        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }


    }

    /**
     * Listens for the "login" action. On API 33 and later an export flag is required, and
     * RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
     */
    private void initBrodCast() {
        braoCast = new LoginBraoCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("login");
        //用户登录广播
        if (Build.VERSION.SDK_INT >= 33) {//Android 13 及以上
            requireActivity().registerReceiver(braoCast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireActivity().registerReceiver(braoCast, intentFilter);
        }
    }

    /**
     * Values of 0 or less show "0", 1–999 show as is, 1000–250000 show thousands with one decimal
     * truncated (1550 → "1.5K", 250000 → "250.0K"), and anything larger shows millions (250001 →
     * 0.250001 → "0.2M").
     */
    private String intChange2Str(int integer) {
        String s;
        if (integer <= 0) {
            s = "0";
        } else if (integer <= 250000) {
            if (integer < 1000) {
                s = integer + "";
            } else {
                double v = integer / 1000D;
                s = roundToOneDecimal(v) + "K";
            }
        } else {
            double v = integer / 1000000D;
            s = roundToOneDecimal(v) + "M";
        }
        return s;
    }

    /**
     * Truncates rather than rounds: the value is multiplied by ten, converted to BigDecimal from
     * the exact double, cut toward zero with RoundingMode.DOWN and divided by ten, so 1.55 gives
     * 15.5, then 15, then 1.5.
     */
    public static double roundToOneDecimal(double number) {
        number *= 10;
        BigDecimal bigDecimal = new BigDecimal(number);
        return bigDecimal.setScale(0, RoundingMode.DOWN).doubleValue() / 10;
    }

    /**
     * Reacts to a "login" broadcast whose boolean extra "login" is true. If the new user owns this
     * profile, the follow button switches to its own-profile look; otherwise, if the follow tap
     * had asked for the login, it marks the user followed and posts the follow request.
     */
    private class LoginBraoCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent) {
                Timber.tag("zying").e("首页广播");
                //判断是否登录状态
                if (intent.getBooleanExtra("login", false)) {
                    // Re-reads only the user id, not the token, and recomputes mIsMe from it.
                    meUserId = mPreferences.getString("user_id", "");

                    mIsMe = meUserId.equals(mId);
                    if (mIsMe) {
                        if (binding.fragmentUserMainTop.tvSelect != null) {
                            binding.fragmentUserMainTop.tvSelect.setVisibility(View.VISIBLE);
                            binding.fragmentUserMainTop.tvSelect.setSelected(true);
                            binding.fragmentUserMainTop.tvSelect.setText(getString(R.string.fragment_me_new_text_330));
                            binding.fragmentUserMainTop.tvSelect.setBackground(getResources().getDrawable(R.drawable.bg_gray_16));
                        }
                    } else if (toLogin) { // only the login that the follow button asked for follows
                        if (binding.fragmentUserMainTop.tvSelect != null) {
                            binding.fragmentUserMainTop.tvSelect.setVisibility(View.VISIBLE);
                            binding.fragmentUserMainTop.tvSelect.setText(getString(R.string.fragment_me_new_text_329));
                            binding.fragmentUserMainTop.tvSelect.setBackground(getResources().getDrawable(R.drawable.bg_gray_16));
                            binding.vSmallGzLl.setVisibility(View.GONE);
                            binding.tvTitle.setVisibility(View.VISIBLE);
                        }
                        //                标记为已关注
                        isGz = true;
                        //登录之后显示已关注
                        if (binding.fragmentUserMainTop.tvSelect != null) {
                            binding.fragmentUserMainTop.tvSelect.setSelected(true);
                        }
                        if (!Constants.noShow && !toLogin) {
                            Utils.showGzToast(requireActivity());
                        }
                        // Clearing both flags keeps a later login broadcast from following again.
                        Constants.noShow = false;
                        toLogin = false;


                        //                登录后自动关注该用户
                        PostRequest<String> request = OkGo.<String>post(host + "api/attention/addUserFavorite")
                                .tag("profile_gz_uid")
                                .headers("Accept-Language", LanguageUtil.getLanguageType())
                                .params("meUid", "" + meUserId)
                                .params("OtherUid", "" + mId);
                        request.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String data = response.body();
                                Timber.tag("zying").e("onSuccess%s", data);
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
     * Gives each item half the spacing on every side and pads the list by the same half, so gaps
     * between items and at the edges both add up to the full space; with space 20, halfSpace is
     * 10, giving 10+10 = 20 between items and 10 padding + 10 offset = 20 at the edges. An odd
     * space loses one pixel to integer division.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private final int halfSpace;

        public GridSpacingItemDecoration(int space) {
            this.halfSpace = space / 2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Padding is set only when it differs, so the call is not repeated for every item.
            if (parent.getPaddingLeft() != halfSpace) {
                parent.setPadding(halfSpace, halfSpace, halfSpace, halfSpace);
                // Lets items scroll into the padded area instead of being clipped at it.
                parent.setClipToPadding(false);
            }

            outRect.top = halfSpace;
            outRect.bottom = halfSpace;
            outRect.left = halfSpace;
            outRect.right = halfSpace;
        }
    }

    /**
     * Shows the report reasons and posts the chosen reason's code (1–6 or 99) with the stored
     * token as Authorization. Picking the third entry gives which = 2, and the matching key in
     * tempMap gives reason 3. Nothing is sent when mModel is still null.
     */
    private void reportDialog() {
        Map<String, Integer> tempMap = new HashMap<>();
        tempMap.put(getResources().getString(R.string.report_content_1), 1);
        tempMap.put(getResources().getString(R.string.report_content_2), 2);
        tempMap.put(getResources().getString(R.string.report_content_3), 3);
        tempMap.put(getResources().getString(R.string.report_content_4), 4);
        tempMap.put(getResources().getString(R.string.report_content_5), 5);
        tempMap.put(getResources().getString(R.string.report_content_6), 6);
        tempMap.put(getResources().getString(R.string.report_content_99), 99);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext());
        alertDialogBuilder.setTitle(getResources().getString(R.string.report_title_content));
        String[] strings = new String[]{getResources().getString(R.string.report_content_1),
                getResources().getString(R.string.report_content_2),
                getResources().getString(R.string.report_content_3),
                getResources().getString(R.string.report_content_4),
                getResources().getString(R.string.report_content_5),
                getResources().getString(R.string.report_content_6),
                getResources().getString(R.string.report_content_99)};
        alertDialogBuilder.setItems(strings, (dialog, which) -> {
            // Finds the selected text among the map keys to look up its code; if two reason
            // strings were equal, the map would keep only the later code for both.
            List<String> stringList = new ArrayList<>(tempMap.keySet());
            for (int i = 0; i < stringList.size(); i++) {
                if (strings[which].equals(stringList.get(i))) {
                    SharedPreferences save = requireContext().getSharedPreferences("save", Context.MODE_PRIVATE);
                    String host = save.getString("host", "");
                    if (mModel != null) {
                        PostRequest<String> request = OkGo.<String>post(host + "api/account/reportabuse/" + mModel.getId())
                                .tag("profile_account_reportabuse_id")
                                .headers("Authorization", mPreferences.getString("token", ""))
                                .headers("Accept-Language", LanguageUtil.getLanguageType())
                                .params("reason", tempMap.get(stringList.get(i)));
                        request.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String data = response.body();
                                try {
                                    // requireContext throws IllegalStateException once the
                                    // fragment is detached, so a late reply is logged instead of
                                    // crashing.
                                    ToastUtils.showShort(requireContext(), getString(R.string.fragment_me_new_text_334));
                                } catch (NullPointerException | IllegalStateException e) {
                                    Log.i(TAG, "onSuccess: " + e);
                                }

                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                try {
                                    ToastUtils.showShort(requireContext(), getString(R.string.fragment_me_new_text_335));
                                } catch (NullPointerException | IllegalStateException e) {
                                    Log.i(TAG, "onError: " + e);
                                }
                            }
                        });

                    }

                }

            }


            // The dialog closes whether or not a request was sent.
            dialog.dismiss();
        });
        alertDialogBuilder.show();

    }

    //    拉黑弹窗
    private void getShopDialog() {

        // Does nothing until updateHeader has stored mModel, since both the title and the URL need
        // the user's name and id.
        if (mModel != null) {
            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(requireActivity())
                    .setTitle(String.format(getString(R.string.fragment_me_new_text_336), mModel.getName()))
                    .setMessage(getString(R.string.fragment_me_new_text_337))
                    .setPositiveButton(getString(R.string.menu_treasure_black), (dialog1, which) -> {
                        //点击拉黑，请求接口
                        SharedPreferences save = requireContext().getSharedPreferences("save", Context.MODE_PRIVATE);
                        String host = save.getString("host", "");
                        // Blocks the user by id, authorized with the stored token.
                        PostRequest<String> request = OkGo.<String>post(host + "api/account/black/" + mModel.getId())
                                .tag("profile_api_account_black_id")
                                .headers("Accept-Language", LanguageUtil.getLanguageType())
                                .headers("Authorization", mPreferences.getString("token", ""));
                        request.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String data = response.body();
                                try {
                                    ToastUtils.showShort(mActivity, getString(R.string.fragment_me_new_text_338));
                                } catch (NullPointerException | IllegalStateException e) {
                                    Log.i(TAG, "onSuccess: " + e);
                                }
                                //拉黑成功，刷新二手列表并跳转
                                BusProvider.get().post(new SecondhandRefreshEvent());
                                // Without this check, requireActivity would throw once the
                                // fragment is detached.
                                if (!isAdded()) return; // the screen was left before the reply
                                Intent intent = new Intent();
                                intent.setClass(requireActivity(), ResaleDetailActivity.class);
                                // CLEAR_TOP returns to an existing resale detail screen in the
                                // back stack, removing the screens above it, before this activity
                                // finishes.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                requireActivity().finish();
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                try {
                                    ToastUtils.showShort(mActivity, getString(R.string.fragment_me_new_text_335));
                                } catch (NullPointerException | IllegalStateException e) {
                                    Log.i(TAG, "onError: " + e);
                                }
                            }
                        });
                        dialog1.dismiss();
                    })
                    .setNegativeButton(getString(R.string.cancel), (dialog12, which) -> dialog12.dismiss())
                    .create();

            //展示
            dialog.show();
            //设置文字大小
            TextView tvMsg = (TextView) dialog.findViewById(android.R.id.message);
            tvMsg.setTextSize(16);
            tvMsg.setTextColor(Color.parseColor("#282828"));

            dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextSize(14);
            dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FFDB38"));
            dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);

            dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextSize(14);
            dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FFDB38"));
            dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setAllCaps(false);

            //   获取dialog的 mAlert 字段
            try {
                // The title view is reached through private fields of the platform dialog. Any
                // reflection failure is caught and printed, and the title keeps its default style.
                Field mAlert = android.app.AlertDialog.class.getDeclaredField("mAlert");
                mAlert.setAccessible(true);
                Object mAlertController = mAlert.get(dialog);

                //   获取 mAlertController 中的 mTitleView 字段
                Field mTitle = mAlertController.getClass().getDeclaredField("mTitleView");
                mTitle.setAccessible(true);
                TextView mTitleView = (TextView) mTitle.get(mAlertController);
                if (mTitleView != null) {
                    mTitleView.setTextSize(16);
                    mTitleView.setTextColor(Color.parseColor("#282828"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void entrancePopEdit() {
        // Builds a 140×100 dp popup under the feedback button. Focusable plus outside-touchable
        // plus a transparent background lets a tap outside dismiss it.
        View contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.popuplayout_user_detail, null);
        PopupWindow popupWindow = new PopupWindow(requireContext());
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(Utils.dip2px(requireContext(), 140));
        popupWindow.setHeight(Utils.dip2px(requireContext(), 100));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout vItemLl1 = contentView.findViewById(R.id.vItemLl1);
        LinearLayout vItemLl2 = contentView.findViewById(R.id.vItemLl2);
        PopupWindowCompat.showAsDropDown(popupWindow, binding.vImgFeedbackRl, 0, 0, Gravity.NO_GRAVITY);
        popupWindow.setOnDismissListener(() -> {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            isPopShow = true;
        });
        // First entry: opens the report dialog and closes the popup.
        vItemLl1.setOnClickListener(v -> {
            reportDialog();
            popupWindow.dismiss();
            isPopShow = true;

        });

        vItemLl2.setOnClickListener(v -> {
            //已登录则弹出拉黑确认，否则跳转登录
            String token1 = mPreferences.getString("token", "");
            // Second entry: a stored token opens the block confirmation; without one, the
            // navigator opens login instead.
            if (!token1.isEmpty()) {
                getShopDialog();
            } else {
                mNavigator.WXEntry(requireActivity());
            }
            popupWindow.dismiss();
            isPopShow = true;
        });

    }

    /**
     * 关注操作
     */
    private void setOnClickLister() {
        token = mPreferences.getString("token", "");
        if (TextUtils.isEmpty(token)) {
            //未登录

            toLogin = true;
            Constants.clickPeo = true;
            mNavigator.WXEntry(requireActivity());

        } else {
            //已登录
            Constants.hasGzChange = true;
            isGz = !isGz;
            // Only when the profile was opened from an avatar, hasChange records whether the state
            // now differs from the server's: with inGz false, one tap makes isGz true and
            // hasChange true, and a second tap sets hasChange back to false.
            if (Constants.clickHead) {//如果是从头像进入的话
                if (isGz == inGz) {//前后关注状态未改变
                    Constants.hasChange = false;
                } else {
                    Constants.hasChange = true;
                }
            }


            String gzUser;
            if (isGz) {
                //我的关注加一
                gzCount = gzCount + 1;
                if (binding.fragmentUserMainTop.tvSelect != null) {
                    binding.fragmentUserMainTop.tvSelect.setSelected(true);
                    binding.fragmentUserMainTop.tvSelect.setText(getString(R.string.fragment_me_new_text_329));
                    binding.fragmentUserMainTop.tvSelect.setBackground(getResources().getDrawable(R.drawable.bg_gray_16));
                    binding.vSmallGzLl.setVisibility(View.GONE);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                }

                Utils.showGzToast(requireActivity());
                //关注事件埋点
                if (mModel != null) {
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(meUserId)){
                        bundle.putString("userId",meUserId);
                    }
                    if (!TextUtils.isEmpty(mId)){
                        bundle.putString("userBeWatchedId",mId);
                    }
                    mEventLogger.logFirebase("click_follow_button",bundle);
                }
                gzUser = "api/attention/addUserFavorite";
            } else {
                gzCount = gzCount - 1;
                if (binding.fragmentUserMainTop.tvSelect != null) {
                    binding.fragmentUserMainTop.tvSelect.setText(getString(R.string.fragment_me_new_text_9));
                    binding.fragmentUserMainTop.tvSelect.setSelected(false);
                    binding.fragmentUserMainTop.tvSelect.setBackground(getResources().getDrawable(R.drawable.bg_yellow_16));
                    binding.vSmallGzLl.setVisibility(View.VISIBLE);
                    binding.tvTitle.setVisibility(View.GONE);
                }


                gzUser = "api/attention/cancelUserFavorite";
            }
            // Shows the adjusted count right away, before the server has answered.
            binding.fragmentUserMainTop.hotCount.setText(intChange2Str(gzCount));
            PostRequest<String> request = OkGo.<String>post(host + gzUser)
                    .tag("profile_url")
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .params("meUid", "" + meUserId)
                    .params("OtherUid", "" + mId);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String data = response.body();
                    Timber.tag("zying").e("onSuccess%s", data);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    Timber.tag("zying").e("onError%s", response.message());
                }
            });

        }
    }

    /**
     * Runs on the main thread when a RefreshUserInfo event arrives, re-requesting the profile and
     * the list; it receives events only if the BindEventBus check in initView registered this
     * fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fabTakePhoto(RefreshMsgEvent.RefreshUserInfo refreshMsgEvent){
        mPresenter.getProfile(mId);
        mPresenter.getProfileList(mId);
    }
}
