/*
 * Shows one channel of deal cards as a swipeable carousel above a draggable bottom sheet, which
 * holds the selected card's mall details, section tabs and save and buy actions. onCreate reads
 * the launch extras and several SharedPreferences stores, then picks which batch and version to
 * request. requestData waits for the app instance id before getData sends the OkGo request. The
 * Result callback parses the reply and hands it to updateUI, which rebuilds the unread and read
 * batch lists through MessageManager and sets up the carousel; the settled page then drives
 * setupLabels. Saving, buying and Firebase enter/exit logging all work from the card fields that
 * setupLabels sets.
 */
package fr.peldezo.peldezo.genuine.feature.channel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.domain.bean.MeUserBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.adapter.ChannelCardAiPagerAdapter;
import fr.peldezo.peldezo.adapter.HomeLabelAdapter;
import fr.peldezo.peldezo.adapter.ViewPagerAdapter;
import fr.peldezo.peldezo.bean.AIChannelInfo;
import fr.peldezo.peldezo.bean.AIInfo;
import fr.peldezo.peldezo.bean.AISection;
import fr.peldezo.peldezo.bean.Label;
import fr.peldezo.peldezo.common.util.OSUtils;
import fr.peldezo.peldezo.databinding.ActivityChannelDetailBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.InfoComponent;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewContract;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.DiscountWebActivity;
import fr.peldezo.peldezo.genuine.model.InfoModel;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.tabfragment.ChannelAiTabInfoFragment;
import fr.peldezo.peldezo.util.BlurCompatHelper;
import fr.peldezo.peldezo.util.ChannelDealTimerManager;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.ListCacheHelper;
import fr.peldezo.peldezo.util.MessageManager;
import fr.peldezo.peldezo.util.ShadowTransformer;
import fr.peldezo.peldezo.util.UserExitHandler;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered on the event bus through the annotation, so AiJumpWebPage receives events on the main
 * thread. The presenter is injected in onCreate. Only its getInfoDetail result affects this
 * screen, through showInfo.
 */
@BindEventBus
public class InfoChannelDetailActivity extends BaseActivity implements
        ChannelAiTabInfoFragment.OnScrollToTopListener, InfoDetailNewContract.View, UserExitHandler {

    private HomeLabelAdapter mAdapter;
    /**
     * host is the API base prefix that every request URL is built on, and countryCode is sent as a
     * request header. Both come from the "save" preferences, with "" and "0" when absent.
     */
    private String host,countryCode;
    private static final String TAG = "InfoChannelDetailActivity";
    private int mCardId;
    /**
     * Makes sure the bottom sheet's collapse event is logged only the first time in each activity
     * instance.
     */
    private boolean firstHide = true;
    /**
     * 0 and non-zero select two behaviours across the screen. With 0 the screen resumes from the
     * saved read list and the sheet stays collapsed with no vDownLoadLl hint; any other value
     * opens a specific card with the sheet expanded.
     */
    private int mType;
    private final List<Label> mList = new ArrayList<>();
    private final ArrayList<NetWorkLazyFragment> fragments = new ArrayList<>();
    private ActivityChannelDetailBinding binding;
    /**
     * Four separate preference files: whether the channel detail was opened before, the last card
     * id read, whether the vDownLoadLl hint was already seen, and the last batch version read.
     */
    private SharedPreferences isFirstOpenInfoChannelDetail, lastReadDealIdSp, mIsFirstInSp, lastVersionSp;
    private AIChannelInfo mAIChannelInfo;
    private AIInfo mAIInfo;
    private int mChannelId;
    private String mMallLink;
    private ChannelCardAiPagerAdapter mChannelCardAiPagerAdapter;
    private BottomSheetBehavior<View> mBehavior;
    private boolean mIsFirstIn;
    /**
     * mLastReadDealId and mVersion mirror the values in lastReadDealIdSp and lastVersionSp, with
     * -1 meaning none. mUnReadId holds the unread batch chosen in onCreate.
     */
    private int mLastReadDealId = -1, mVersion = -1, mUnReadId;
    private String mFrom;
    /**
     * Batch numbers cached by ListCacheHelper under "read_list" and "unread_list". Both are
     * reloaded from the cache after MessageManager updates them.
     */
    private List<Integer> mReadList = new ArrayList<>();
    private List<Integer> mUnReadList = new ArrayList<>();
    /**
     * Local copy of the first-open flag. While it is false, a reply for the stored version makes
     * updateUI rebuild the unread and read lists.
     */
    private boolean mIsFirstOpenInfoChannelDetailStatus = false;
    private int mCardVersion = -1;
    /**
     * Batch numbers of the card that launched the screen. onCreate replaces this list object with
     * the one from the extras.
     */
    private List<Integer> mCardBatchNumbers = new ArrayList<>();
    /**
     * Carousel index restored after each adapter reset. setUpBindingViewPager sets it to the
     * matching card, or initLoadData sets it to 0.
     */
    private int mPosition = 0;
    /**
     * Id of the card whose labels were shown last, -1 before any. setupLabels uses it to skip
     * repeated calls for the same card.
     */
    private int mLastShownCardId = -1;
    /**
     * True when no unread batch remains after a reply. Together with mIsFirstBatch it feeds the
     * pager adapter, the page total, the touch handling and the next-batch hint.
     */
    private boolean mIsLastBatch = false;
    /**
     * Stays true until loadNextBatchFromServer runs, then stays false for the rest of the
     * activity.
     */
    private boolean mIsFirstBatch = true;

    /**
     * Distinct ids of the cards the carousel settled on. Its size is reported as
     * cards_viewed_count on exit, and it is cleared afterwards.
     */
    private final Set<Integer> mCardsViewedCounts = new HashSet<>();
    /**
     * Started in onCreate, reset and started again in onResume, and stopped in putExitFirebase.
     */
    ChannelDealTimerManager mTimerManager = new ChannelDealTimerManager();
    @Inject
    InfoDetailNewPresenter mPresenter;

    /**
     * Builds the launch intent. channelId travels under the "id" key, which onCreate reads into
     * mCardId and also passes to the injection component. batchNumbers is cast to ArrayList, so
     * callers must pass an ArrayList or the cast throws.
     */
    public static Intent getCallingIntent(Context context, int channelId, int version, String from, List<Integer> batchNumbers, int type) {
        Intent intent = new Intent(context, InfoChannelDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("extra_from", from);
        bundle.putInt("id", channelId);
        bundle.putInt("version", version);
        bundle.putInt("type", type);
        bundle.putIntegerArrayList("batchNumbers", (ArrayList<Integer>) batchNumbers);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Order matters here. Extras and injection come before the Firebase enter logging and
     * requestData, because those use mFrom and mEventLogger. The stored version, read lists and
     * first-in flag must be loaded before the branch that picks what to request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChannelDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        int black = this.getResources().getColor(R.color.text_black);
        getWindow().setNavigationBarColor(black);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mType = extras.getInt("type", 0);
            mCardId = extras.getInt("id", -1);
            mCardVersion = extras.getInt("version", -1);
            mFrom = extras.getString("extra_from");
            mCardBatchNumbers.clear();
            // Replaces the list object instead of filling it, so the field becomes null when the
            // extras lack "batchNumbers".
            mCardBatchNumbers = extras.getIntegerArrayList("batchNumbers");
        }

        // The component receives the same "id" extra, again with -1 as the default.
        InfoComponent infoComponent = InfoComponent.Initializer.init(getApplicationComponent(), getActivityModule(), getIntent().getIntExtra("id", -1));
        infoComponent.inject(this);

        mPresenter.subscribe(this);
        bindPresenter(mPresenter);

        // requestData, detailsInfo and the logging helpers call mEventLogger directly, so it is
        // created here if it is still null.
        if (mEventLogger==null) {
            mEventLogger = new EventLogger(this);
        }
        putEnterFirebase();
        putInFirebase();

        mTimerManager.start();

        binding.vLoadingTv.setVisibility(View.VISIBLE);
        binding.vLoadingTv.setText(R.string.general_loading);

        // host defaults to "", in which case each request URL starts with the path alone.
        SharedPreferences pref = getSharedPreferences("save", Context.MODE_PRIVATE);
        host = pref.getString("host", "");
        countryCode=pref.getString("countryCode","0");

        isFirstOpenInfoChannelDetail = getSharedPreferences("isFirstOpenInfoChannelDetail", Context.MODE_PRIVATE);
        mIsFirstOpenInfoChannelDetailStatus = isFirstOpenInfoChannelDetail.getBoolean("isFirstOpenInfoChannelDetailStatus", false);

        lastVersionSp = getSharedPreferences("lastVersionSp", Context.MODE_PRIVATE);
        mVersion = lastVersionSp.getInt("lastVersion", -1);

        lastReadDealIdSp = getSharedPreferences("lastReadDealIdSp", Context.MODE_PRIVATE);
        mLastReadDealId = lastReadDealIdSp.getInt("lastReadDealId", -1);

        mUnReadList = ListCacheHelper.getIntegerList(this, "unread_list");

        mReadList = ListCacheHelper.getIntegerList(this, "read_list");

        mIsFirstInSp = getSharedPreferences("isFirstInDetail", Context.MODE_PRIVATE);
        mIsFirstIn = mIsFirstInSp.getBoolean("isFirstIn", false);

        binding.flLoad.setBackgroundResource(R.color.white);

        // Type 0 resumes from the first read batch at the stored version. With an empty read list
        // it asks with batch -1, which getData turns into a version-only or bare request.
        if (mType == 0) {
            if (!mReadList.isEmpty()) {
                requestData(mReadList.get(0), mVersion);
            } else {
                requestData(-1, mVersion);
            }
        } else {
            // A card launch that carries a version picks a batch from the card's own numbers.
            // Every branch here calls putSpContent first, so the stored version becomes the card's
            // version before the reply is compared with it in updateUI.
            if (mCardVersion != -1) {
                // When the stored version equals the card's, the cached unread batches are still
                // meaningful. Example: unread [7, 9, 12] and card batches [9, 12] give mUnReadId
                // 9, which is marked read and requested.
                if (mVersion == mCardVersion) {
                    if (!mUnReadList.isEmpty()) {
                        Set<Integer> cardBatchSet = new HashSet<>(mCardBatchNumbers);
                        // 在未读列表中找出第一个属于本卡片批号的批次，作为要打开的未读批次
                        boolean hasBatch = false;

                        for (Integer batch : mUnReadList) {
                            if (cardBatchSet.contains(batch)) {
                                hasBatch = true;
                                mUnReadId = batch;
                                break;
                            }
                        }

                        putSpContent();

                        // Without a match, the card's first batch is added at the front of the
                        // read list and requested instead.
                        if (hasBatch) {
                            MessageManager.markAsRead(this, mUnReadId);
                            requestData(mUnReadId, mCardVersion);
                        } else {
                            MessageManager.addReadFirst(this, mCardBatchNumbers.get(0));
                            requestData(mCardBatchNumbers.get(0), mCardVersion);
                        }
                    } else {
                        putSpContent();
                        MessageManager.addReadFirst(this, mCardBatchNumbers.get(0));
                        requestData(mCardBatchNumbers.get(0), mCardVersion);
                    }
                } else {
                    // A stored version different from the card's skips the unread search and opens
                    // the card's first batch directly.
                    putSpContent();
                    MessageManager.addReadFirst(this, mCardBatchNumbers.get(0));
                    requestData(mCardBatchNumbers.get(0), mCardVersion);
                }
            } else {
                // A card without a version falls back to the same read-list rule as type 0.
                if (!mReadList.isEmpty()) {
                    requestData(mReadList.get(0), mVersion);
                } else {
                    requestData(-1, mVersion);
                }
            }
        }

        mChannelCardAiPagerAdapter = new ChannelCardAiPagerAdapter();

        // The sheet height is a fixed fraction of the screen height, slightly larger on MIUI.
        // Example: a 2400 px tall screen gives 1992 px on MIUI (0.83) and 1980 px elsewhere
        // (0.825).
        ViewGroup.LayoutParams layoutParams = binding.vChannelBehaviorViewLayout.getLayoutParams();
        double heightPx;
        if (OSUtils.isMiui()) {
            heightPx = getResources().getDisplayMetrics().heightPixels * 0.83;
        } else {
            heightPx = getResources().getDisplayMetrics().heightPixels * 0.825;
        }
        layoutParams.height = (int) heightPx;
        binding.vChannelBehaviorViewLayout.setLayoutParams(layoutParams);
        mBehavior = BottomSheetBehavior.from(binding.vChannelBehaviorViewLayout);
        double peekPx = 0;
        // 判断手机型号并设置peekHeight
        if (OSUtils.isMiui()) {
            //小米手机
            peekPx = getResources().getDisplayMetrics().heightPixels * 0.37;
        } else if (OSUtils.isHarmonyOS() || OSUtils.isEmui()) {
            //华为手机
            peekPx = getResources().getDisplayMetrics().heightPixels * 0.38;
        } else {
            //默认情况
            peekPx = getResources().getDisplayMetrics().heightPixels * 0.39;
        }
        // The cast truncates. Example: on a 2400 px screen, the default 0.39 gives 936 px,
        // HarmonyOS or EMUI at 0.38 gives 912 px, and MIUI at 0.37 gives 888 px. The collapsed
        // branch of the sheet callback applies the same values again.
        int peekHeight = (int) peekPx;

        mBehavior.setPeekHeight(peekHeight);
        // Not hideable, so the sheet moves only between collapsed and expanded.
        mBehavior.setHideable(false);
        // The initial state is applied after the first layout pass, once the sheet has its
        // measured height. The listener removes itself, so later layouts do not reset the state.
        binding.vChannelBehaviorViewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器，确保在第一次布局完成后才执行
                binding.vChannelBehaviorViewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                setupInitialBottomSheetState(mIsFirstIn);
            }
        });

        // Tapping the hint collapses the sheet, hides the hint and stores the first-in flag, so
        // the hint stays hidden on later visits.
        binding.vDownLoadLl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                binding.vDownLoadLl.setVisibility(View.GONE);
                mIsFirstInSp.edit().putBoolean("isFirstIn", true).apply();
                mIsFirstIn = mIsFirstInSp.getBoolean("isFirstIn", false);
            }
        });

        // Writes the current time and an opened flag to two preference files that nothing else in
        // this class reads.
        SharedPreferences isSameDayApp = getSharedPreferences("isSameDayApp", Context.MODE_PRIVATE);
        isSameDayApp.edit().putLong("isSameDay", System.currentTimeMillis()).apply();

        SharedPreferences isOpenDetail = getSharedPreferences("isOpenDetailSp", Context.MODE_PRIVATE);
        isOpenDetail.edit().putBoolean("isOpenDetail", true).apply();

        // blurView
        setupBlurView();

        // 设置 BottomSheet 滑动
        setupBottomSheetBehavior();

        //换一批
        binding.vChangeContentRl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Requests something only when an unread batch remains.
                loadNextBatchFromServer();
            }
        });

        // 左上角的返回键
        binding.vImgBackLeftRl.setOnClickListener(view -> {
            // For card launches, if the hint was never seen, it is made visible and the seen flag
            // is stored before finish() closes the screen.
            if (mType != 0) {
                if (mIsFirstIn) {
                    binding.vDownLoadLl.setVisibility(View.GONE);
                } else {
                    binding.vDownLoadLl.setVisibility(View.VISIBLE);
                    mIsFirstInSp.edit().putBoolean("isFirstIn", true).apply();
                    mIsFirstIn = mIsFirstInSp.getBoolean("isFirstIn", false);
                }
            }
            finish();
        });

        // 收藏
        binding.viewActionLayout.actionSaveLayout.setOnClickListener(view -> {
            // The token check uses the base activity's preferences, while the save request itself
            // reads the token from the default preferences through getToken.
            final String token = mPreferences.getString("token", "");
            if (!token.isEmpty()) {
                // mChannelId and mAIInfo describe the card shown last by setupLabels.
                toSavaData(mChannelId, mAIInfo);
            } else {
                // Without a token, WXEntry is opened through the navigator instead.
                mNavigator.WXEntry(this);
            }
        });

        // 购买
        binding.viewActionLayout.actionBuyLayout.setOnClickListener(view -> detailsInfo(mMallLink));
    }

    /**
     * Moves to the next unread batch. It clears the saved last-read card so the new batch opens at
     * its first card, and sets the first-open flag so updateUI keeps the lists for the same
     * version. It then marks the head of the unread list read and requests it with the stored
     * version.
     */
    public void loadNextBatchFromServer() {
        mIsFirstBatch = false;
        // The transparent loading layer keeps the current cards visible while the next batch
        // loads, unlike the white background set in onCreate.
        binding.flLoad.setBackgroundResource(R.color.transparent);

        lastReadDealIdSp.edit().putInt("lastReadDealId", -1).apply();
        mLastReadDealId = lastReadDealIdSp.getInt("lastReadDealId", -1);

        isFirstOpenInfoChannelDetail.edit().putBoolean("isFirstOpenInfoChannelDetailStatus", true).apply();
        mIsFirstOpenInfoChannelDetailStatus = isFirstOpenInfoChannelDetail.getBoolean("isFirstOpenInfoChannelDetailStatus", false);
        // mUnReadList itself is refreshed only when updateUI reloads it from the cache after the
        // reply.
        if (!mUnReadList.isEmpty()) {
            MessageManager.markAsRead(this, mUnReadList.get(0));
            requestData(mUnReadList.get(0), mVersion);
        }
    }

    /**
     * Starts the sheet in its collapsed look: blur hidden, detail title hidden, toolbar fully
     * transparent. The callback below then toggles the same views for each state.
     */
    private void setupBottomSheetBehavior() {
        BlurCompatHelper.fadeOut(binding.blurView);
        binding.tvDetail.setVisibility(View.INVISIBLE);
        smoothShow(binding.titleDetailsTv);
        binding.vToolbarLl.setBackgroundColor(Color.parseColor("#00FFFFFF"));

        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging and settling use the collapsed look, so the blur fades as soon as the
                // sheet moves. Only the settled expanded state fades the blur in to 0.6 and shows
                // the detail title.
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:  // 手動滑動中
                    case BottomSheetBehavior.STATE_SETTLING:
                        binding.tvDetail.setVisibility(View.INVISIBLE);
                        smoothHide(binding.titleDetailsTv);
                        BlurCompatHelper.fadeOut(binding.blurView);
                        updateDownloadVisibility();
                        binding.vToolbarLl.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                        binding.vChannelBehaviorViewLayout.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                        break;

                    case BottomSheetBehavior.STATE_EXPANDED:  // 完全展開狀態
                        binding.tvDetail.setVisibility(View.VISIBLE);
                        smoothHide(binding.titleDetailsTv);
                        BlurCompatHelper.fadeIn(binding.blurView, 0.6f);
                        break;

                    case BottomSheetBehavior.STATE_COLLAPSED:  // 折疊狀態
                        binding.tvDetail.setVisibility(View.INVISIBLE);
                        smoothShow(binding.titleDetailsTv);
                        BlurCompatHelper.fadeOut(binding.blurView);
                        updateDownloadVisibility();
                        binding.vToolbarLl.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                        binding.vChannelBehaviorViewLayout.setBackgroundColor(Color.parseColor("#00FFFFFF"));

                        // Applies the peek height again on each collapse, using the same
                        // per-platform fractions as onCreate.
                        double peekPx = 0;
                        if (OSUtils.isMiui()) {
                            //小米手机
                            peekPx = getResources().getDisplayMetrics().heightPixels * 0.37;
                        } else if (OSUtils.isHarmonyOS() || OSUtils.isEmui()) {
                            //华为手机
                            peekPx = getResources().getDisplayMetrics().heightPixels * 0.38;
                        } else {
                            //默认情况
                            peekPx = getResources().getDisplayMetrics().heightPixels * 0.39;
                        }
                        int peekHeight = (int) peekPx;
                        mBehavior.setPeekHeight(peekHeight);
                        mBehavior.setHideable(false);

                        // 只在第一次收起时上报
                        if (firstHide) {
                            // The card id is sent as a string parameter with the collapse event.
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "" + mCardId);
                            if (mEventLogger!=null) {
                                mEventLogger.logFirebase("slip_baicai_detial_bottom", bundle);
                            }
                            firstHide = false;
                        }
                        break;
                }
            }

            /**
             * Detail收起或滑动时，根据类型决定是否显示 vDownLoadLl
             */
            private void updateDownloadVisibility() {
                // For card launches the first-in flag is stored as true just before it is read
                // back, so the hint ends GONE in this branch too. Any drag or collapse therefore
                // counts as having seen it.
                if (mType == 0) {
                    binding.vDownLoadLl.setVisibility(View.GONE);
                } else {
                    mIsFirstInSp.edit().putBoolean("isFirstIn", true).apply();
                    mIsFirstIn = mIsFirstInSp.getBoolean("isFirstIn", false);
                    binding.vDownLoadLl.setVisibility(mIsFirstIn ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Sets up the blur over the carousel with radius 20, auto update off and a tint colour. The
     * sheet callback fades it in and out.
     */
    private void setupBlurView() {
        BlurCompatHelper.setupBlurView(
                binding.blurView,
                binding.blurTarget,
                20f,
                /*blurAutoUpdate=*/ false,
                Color.parseColor("#10000000")
        );
    }

    /**
     * Records the launching card's id as the last card read and its version as the stored version,
     * then refreshes both fields from the preferences. setUpBindingViewPager later opens the
     * carousel on that card if the reply contains it.
     */
    private void putSpContent() {
        lastReadDealIdSp.edit().putInt("lastReadDealId", mCardId).apply();
        lastVersionSp.edit().putInt("lastVersion", mCardVersion).apply();
        mLastReadDealId = lastReadDealIdSp.getInt("lastReadDealId", -1);
        mVersion = lastVersionSp.getInt("lastVersion", -1);
    }

    /**
     * The parameter shadows the field of the same name and carries the value read when the layout
     * listener fires.
     */
    private void setupInitialBottomSheetState(boolean mIsFirstIn) {
        if (mType == 0) {
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            binding.vDownLoadLl.setVisibility(View.GONE);
        } else {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            if (mIsFirstIn) {
                binding.vDownLoadLl.setVisibility(View.GONE);
            } else {
                binding.vDownLoadLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Calls getData exactly once whatever the outcome; when the instance id is empty or the task
     * fails, null is passed.
     */
    private void requestData(int batchNumber, int version) {
        // The listener runs after the instance id task completes. So getData, and the request it
        // starts, happen after requestData has returned.
        mEventLogger.getInstance().getAppInstanceId().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                String instanceId = task.getResult();
                if (!TextUtils.isEmpty(instanceId)) {
                    Log.d("AppInstanceId", instanceId);
                    getData(batchNumber, version, instanceId);
                } else {
                    Log.d("AppInstanceId", "null");
                    getData(batchNumber, version, null);
                }
            } else {
                Log.d("AppInstanceId", "onError");
                getData(batchNumber, version, null);
            }
        });
    }

    /**
     * Called from onScrollToTop. The sheet can be dragged only while the child list is at its top;
     * otherwise the list scrolls instead.
     */
    public void setDraggable(boolean draggable) {
        mBehavior.setDraggable(draggable);
    }

    /**
     * Card launches mark the hint as seen on destroy. Exit logging also runs here, in addition to
     * the calls from onUserExit and AiJumpWebPage.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mType != 0) {
            mIsFirstInSp.edit().putBoolean("isFirstIn", true).apply();
            mIsFirstIn = mIsFirstInSp.getBoolean("isFirstIn", false);
            binding.vDownLoadLl.setVisibility(View.GONE);
        }
        // Removes the carousel listeners, which hold the last batch reply.
        binding.viewPager.clearOnPageChangeListeners();

        putExitFirebase();
    }

    /**
     * Card launches store the hint as seen when the user leaves with Back.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mType!=0) {
            mIsFirstInSp.edit().putBoolean("isFirstIn", true).apply();
            mIsFirstIn = mIsFirstInSp.getBoolean("isFirstIn", false);
            binding.vDownLoadLl.setVisibility(View.GONE);
        }
        finish();
    }

    /**
     * Chooses among four URL forms, depending on which of batchNumber and version are -1, always
     * adding m=AND and the instance id. Example: (-1, 5) asks by version only, (12, -1) by batch
     * only, (-1, -1) with neither, and (12, 5) with both. A null instanceId is concatenated as the
     * text "null".
     */
    private void getData(int batchNumber, int version, String instanceId) {
        binding.flLoad.setVisibility(View.VISIBLE);
        // 98 tells Result to parse the reply as channel batch data. The loading layer shown above
        // is hidden by updateUI or by the error paths.
        Result result = new Result(98,null);
        // 只有版本号
        if (batchNumber == -1 && version != -1){
            // All four forms share the same tag and the same headers: the stored country code and
            // the current language type.
            OkGo.<String>get(host + "api/v3/info/aiBatch?version="+version+"&m=AND&ui="+instanceId).tag("info_aibatch_ai_v3")
                    .headers("countryCode", countryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(result);
            return;
        }
        // 只有批号
        if (batchNumber != -1 && version == -1){
            OkGo.<String>get(host + "api/v3/info/aiBatch?batchNumber="+batchNumber+"&m=AND&ui="+instanceId).tag("info_aibatch_ai_v3")
                    .headers("countryCode", countryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(result);
            return;
        }
        //都为-1
        if (batchNumber == -1 && version == -1){
            OkGo.<String>get(host+"api/v3/info/aiBatch?m=AND&ui=" + instanceId).tag("info_aibatch_ai_v3")
                    .headers("countryCode", countryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(result);
            return;
        }
        OkGo.<String>get(host + "api/v3/info/aiBatch?batchNumber="+batchNumber+"&version="+version+"&m=AND&ui="+instanceId).tag("info_aibatch_ai_v3")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(result);
    }

    @Override
    public void onScrollToTop(boolean isTop) {
        setDraggable(isTop);
    }

    /**
     * This and the other contract callbacks up to showNavTitle have empty bodies, so presenter
     * calls to them leave the screen unchanged.
     */
    @Override
    public void showViewCount(int yourViewCountInfoValue) {

    }

    @Override
    public void showAds() {

    }

    @Override
    public void showLike(boolean isLiked) {

    }

    @Override
    public void showUnLike() {

    }

    @Override
    public void showErrorNoInternet() {

    }

    @Override
    public void showLikeCount(int yourNumberOfLikes) {

    }

    @Override
    public void showFavo(boolean isFavo) {

    }

    @Override
    public void showUnFavo() {

    }

    @Override
    public void showFavoCount(int yourNumberOfFavo) {

    }

    @Override
    public void showCommentCount(int yourNumberOfComments) {

    }

    @Override
    public void goToComment() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showErrorGeneral() {

    }

    @Override
    public void hideError() {

    }

    @Override
    public void showNavTitle(boolean isNewTitle) {

    }

    /**
     * Reached when the presenter returns the detail requested in detailsInfo. The web page opened
     * is the current card's mMallLink, not a link taken from the model.
     */
    @Override
    public void showInfo(InfoModel info) {
        aiJumpDetail(mMallLink,info);
    }

    /**
     * Passes the link, title, delivery info, end time, HTML description and tips to the web
     * screen, with the button flag set to true.
     */
    private void aiJumpDetail(String url, InfoModel infoModel){
        Intent intent = new Intent(this, DiscountWebActivity.class);
        intent.putExtra("link", url);
        // The title prefers the location info and falls back to the mall title. With neither
        // available, no title extra is set.
        if (!TextUtils.isEmpty(infoModel.getLocationInfo())) {
            intent.putExtra("title", infoModel.getLocationInfo());
        } else {
            if (infoModel.getMallModel() != null)
                intent.putExtra("title", infoModel.getMallModel().getTitle());
        }
        intent.putExtra("DeliveryInfo", infoModel.getDeliveryInfo());
        intent.putExtra("EndTime", "" + infoModel.getEndTime());
        intent.putExtra("infoDescriptionHtml", infoModel.getInfoDescriptionHtml());
        intent.putStringArrayListExtra("TipList", infoModel.getTipList());
        intent.putExtra("isShowBtn", true);
        startActivity(intent);
    }

    /**
     * Toggles the card's saved state based on its sign flag. An unsaved card sends a POST to the
     * favourite endpoint; a saved one sends a DELETE to the batch endpoint. Result code 201 or 202
     * then updates the cached user, the flag and the counter.
     */
    private void toSavaData(int channelId, AIInfo aiInfo){
        if (!aiInfo.isSign()) {
            Result subscriber = new Result(201,aiInfo);
            OkGo.<String>post(host + "api/favo/info/" + channelId).tag("favo_info_id")
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .headers("Authorization", getToken())
                    .execute(subscriber);
        } else {
            // A single id is joined here, so the path ends with that one channel id.
            Set<String> ids = new HashSet<>();
            ids.add(String.valueOf(channelId));
            String join = TextUtils.join(",", ids);
            if (ids.isEmpty()) return;
            Result subscriber = new Result(202,aiInfo);
            OkGo.<String>delete(host + "api/favo/info/batch/ids=" + join).tag("favo_info_batch_ids")
                    .headers("Authorization", getToken())
                    .execute(subscriber);
        }
    }

    /**
     * Reads the token from the default preferences on every call, so a new login takes effect on
     * the next request.
     */
    private String getToken() {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        return pref.getString("token", "");
    }

    /**
     * The icon follows aiInfo.isSign() and the counter follows sign. The count is derived from the
     * last batch reply and is not accumulated. Example: favoCount 10 shows 11 after saving and 9
     * after unsaving; with a count of 0, unsaving shows 0.
     */
    private void refreshSaveData(AIInfo aiInfo, boolean sign) {
        if (aiInfo.isSign()){
            binding.viewActionLayout.animationViewSave.playAnimation();
            binding.viewActionLayout.animationViewSave.setProgress(1);
            binding.viewActionLayout.actionSave.setImageDrawable(getResources().getDrawable(R.mipmap.collected));
        }else{
            binding.viewActionLayout.animationViewSave.cancelAnimation();
            binding.viewActionLayout.animationViewSave.setProgress(0);
            binding.viewActionLayout.actionSave.setImageDrawable(getResources().getDrawable(R.mipmap.resale_collect_icon));
        }
        if (sign) {
            binding.viewActionLayout.actionSaveAccount.setText(String.valueOf((mAIChannelInfo.getFavoCount() + 1)));
        } else {
            if (mAIChannelInfo.getFavoCount() != 0){
                binding.viewActionLayout.actionSaveAccount.setText(String.valueOf((mAIChannelInfo.getFavoCount() - 1)));
            }else {
                binding.viewActionLayout.actionSaveAccount.setText(String.valueOf(0));
            }
        }
    }

    /**
     * Set once a card matching mLastReadDealId is found in setUpBindingViewPager.
     */
    private boolean isLastId = false;
    /**
     * Applies a batch reply. It updates the save counter, refreshes the unread and read batch
     * lists, then either fills the carousel or shows the empty state. A null card list counts as
     * no data at all, while an empty list only hides the carousel.
     */
    private void updateUI(AIChannelInfo bean) {
        binding.viewActionLayout.actionSaveAccount.setText(String.valueOf(bean.getFavoCount()));
        binding.flLoad.setVisibility(View.GONE);
        if (bean.getAiInfoList() == null){
            showNoDataUI();
        } else {
            binding.vNoDataTv.setVisibility(View.GONE);

            // A new batch version replaces the cached message state. Every batch in the reply is
            // added as unread, then the first one is marked read through MessageManager.
            if (mVersion != bean.getBatchVersion()){
                MessageManager.clearAllMessages(this);
                MessageManager.clearUnreadList(this);
                if (bean.getBatchNumbers() != null) {
                    for (int i = 0; i < bean.getBatchNumbers().size(); i++) {
                        MessageManager.addUnread(this, bean.getBatchNumbers().get(i));
                    }
                    MessageManager.markAsRead(this, bean.getBatchNumbers().get(0));
                }
                // 再次获取Message
                mUnReadList = ListCacheHelper.getIntegerList(this, "unread_list");
                mReadList = ListCacheHelper.getIntegerList(this, "read_list");
                // With no unread batch left this is the last batch, so the change-batch button is
                // hidden.
                if (mUnReadList == null || mUnReadList.isEmpty()){
                    mIsLastBatch = true;
                    binding.vChangeContentRl.setVisibility(View.GONE);
                }else {
                    mIsLastBatch = false;
                    binding.vChangeContentRl.setVisibility(View.VISIBLE);
                }
                // The toast appears only for card launches when the screen was opened before.
                if (mIsFirstOpenInfoChannelDetailStatus && mType != 0){
                    ToastUtils.showToastWithShort(this,"折扣已更新");
                }
            } else {
                // Same version, but the lists were not built yet. They are rebuilt once, marking
                // the launching card's first batch read when there is one and otherwise the
                // reply's first batch. The stored flag is then set, so later replies of this
                // version keep the lists.
                if (!mIsFirstOpenInfoChannelDetailStatus){
                    MessageManager.clearAllMessages(this);
                    MessageManager.clearUnreadList(this);
                    if (bean.getBatchNumbers() != null) {
                        for (int i = 0; i < bean.getBatchNumbers().size(); i++) {
                            MessageManager.addUnread(this, bean.getBatchNumbers().get(i));
                        }
                        if (mCardBatchNumbers != null && !mCardBatchNumbers.isEmpty()) {
                            MessageManager.markAsRead(this, mCardBatchNumbers.get(0));
                        } else {
                            MessageManager.markAsRead(this, bean.getBatchNumbers().get(0));
                        }
                    }
                    isFirstOpenInfoChannelDetail.edit().putBoolean("isFirstOpenInfoChannelDetailStatus", true).apply();
                }
                // 再次获取Message
                mUnReadList = ListCacheHelper.getIntegerList(this, "unread_list");
                mReadList = ListCacheHelper.getIntegerList(this, "read_list");
                // With unread batches remaining, the local lists are synced against the reply's
                // batch numbers and the change-batch button is shown.
                if (mUnReadList.isEmpty()) {
                    binding.vChangeContentRl.setVisibility(View.GONE);
                    mIsLastBatch = true;
                } else {
                    syncBatchNumbers(mUnReadList,mReadList,bean.getBatchNumbers());
                    mIsLastBatch = false;
                    binding.vChangeContentRl.setVisibility(View.VISIBLE);
                }
            }

            // The adapter is detached and reattached so the ViewPager rebuilds its pages for the
            // new list, and the first/last batch flags are passed along with the cards.
            if (bean.getAiInfoList() != null && !bean.getAiInfoList().isEmpty()) {
                binding.vImageEmpty.setVisibility(View.GONE);

                binding.numberIndicator.setVisibility(View.VISIBLE);
                binding.viewPager.setVisibility(View.VISIBLE);

                binding.vChannelBehaviorViewLayout.setVisibility(View.VISIBLE);

                // 适配器设置
                mChannelCardAiPagerAdapter.setData(bean.getAiInfoList(),mIsFirstBatch,mIsLastBatch);
                binding.viewPager.setAdapter(null);
                binding.viewPager.setAdapter(mChannelCardAiPagerAdapter);

                setUpBindingViewPager(bean);
                setupFonts();

                // Restores mPosition without animation, after setUpBindingViewPager may have
                // changed it.
                binding.viewPager.setCurrentItem(mPosition, false);
            } else {
                binding.vImageEmpty.setVisibility(View.VISIBLE);
                binding.vChangeContentRl.setVisibility(View.GONE);
                binding.numberIndicator.setVisibility(View.GONE);

                binding.viewPager.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Decides whether the next-batch hint shows for the current page. In the first batch it
     * appears only on the last page, and only when that card has card type 1. In later batches it
     * appears on the last page unless this is the last batch.
     */
    private void updateViewNextBatchVisibility() {
        int currentItem = binding.viewPager.getCurrentItem();
        int lastIndex = mChannelCardAiPagerAdapter.getCount() - 1;
        AIInfo currentCard = mChannelCardAiPagerAdapter.getItem(currentItem);
        if (mIsFirstBatch) {
            if (currentCard != null && currentCard.getCardType() == 1 && currentItem == lastIndex) {
                binding.vViewNextBatch.setVisibility(View.VISIBLE);
            } else {
                binding.vViewNextBatch.setVisibility(View.GONE);
            }
        } else {
            if (mIsFirstBatch || mIsLastBatch) {
                binding.vViewNextBatch.setVisibility(View.GONE);
            } else {
                if (currentItem == lastIndex) {
                    binding.vViewNextBatch.setVisibility(View.VISIBLE);
                }else {
                    binding.vViewNextBatch.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Hides the sheet's texts, tabs, actions and offer badges and shows the empty message. Used
     * for a null card list and for failed batch requests.
     */
    private void showNoDataUI(){
        binding.vNoDataTv.setText("暂无折扣信息，过会儿来看吧~");
        binding.vNoDataTv.setVisibility(View.VISIBLE);
        binding.vChangeContentRl.setVisibility(View.GONE);
        binding.vChannelBrandiTitleTv.setVisibility(View.GONE);
        binding.vChannelBrandiContentTv.setVisibility(View.GONE);
        binding.vLabelRl.setVisibility(View.GONE);
        binding.vTabLineBgView.setVisibility(View.GONE);
        binding.viewPagerTab.setVisibility(View.GONE);
        binding.viewActionLayout.actionLayout.setVisibility(View.GONE);
        binding.vByFl.setVisibility(View.GONE);
        binding.vNewUserFl.setVisibility(View.GONE);
        binding.vStudentFl.setVisibility(View.GONE);
    }

    /**
     * Uses the same font for all three parts of the page indicator; called after each adapter
     * reset.
     */
    private void setupFonts() {
        Typeface krona = ResourcesCompat.getFont(this, R.font.krona_one_regular);
        binding.numberIndicator.setSlashTypeface(krona);
        binding.numberIndicator.setCurrentTypeface(krona);
        binding.numberIndicator.setTotalTypeface(krona);
    }

    /**
     * Applies the carousel settings for a new reply. Clearing the listeners first keeps listeners
     * from earlier replies from stacking up.
     */
    private void setUpBindingViewPager(AIChannelInfo bean) {
        ViewPager mViewPager = binding.viewPager;
        mViewPager.clearOnPageChangeListeners();
        mViewPager.setClipToPadding(false);
        int cardWidth = getResources().getDimensionPixelSize(R.dimen.dp_240);
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Centres a fixed-width card. Example: on a 1080 px wide screen where dp_240 resolves to
        // 720 px, the padding is 180 px per side, so the neighbouring cards show at both edges.
        // The -50 page margin makes them overlap slightly.
        int sidePadding = (screenWidth - cardWidth) / 2;
        mViewPager.setPadding(sidePadding, 0, sidePadding, 0);
        mViewPager.setPageMargin(-50);
        ShadowTransformer mCardShadowTransformer = new ShadowTransformer(mViewPager);
        binding.viewPager.setPageTransformer(false, mCardShadowTransformer);
        // Keeps three pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(3);
        mCardShadowTransformer.enableScaling(true);

        mCardShadowTransformer.setDataList(bean.getAiInfoList());

        // Tapping the centre card expands the sheet, and tapping the blur collapses it.
        mCardShadowTransformer.setOnCenterCardClickListener(() -> mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
        binding.blurView.setOnClickListener(view -> {
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Work is done only when the carousel settles, not while swiping. An out-of-range
                // index hides the sheet, indicator, actions and change-batch button. Otherwise the
                // indicator, labels and viewed set follow the settled card.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    int currentItem = binding.viewPager.getCurrentItem();
                    if (currentItem < 0 || currentItem >= bean.getAiInfoList().size()) {
                        binding.vChannelBehaviorViewLayout.setVisibility(View.GONE);
                        binding.numberIndicator.setVisibility(View.GONE);
                        binding.viewActionLayout.actionLayout.setVisibility(View.GONE);
                        binding.vChangeContentRl.setVisibility(View.GONE);
                    } else {
                        binding.numberIndicator.setCurrentPage(currentItem + 1);
                        // post 到 ViewPager 上，等卡片切换完成后再更新标签
                        binding.viewPager.post(() -> setupLabels(bean.getAiInfoList().get(currentItem)));

                        int cardId = bean.getAiInfoList().get(currentItem).getId();
                        mCardsViewedCounts.add(cardId);
                        binding.vChannelBehaviorViewLayout.setVisibility(View.VISIBLE);
                        binding.numberIndicator.setVisibility(View.VISIBLE);
                        binding.viewActionLayout.actionLayout.setVisibility(View.VISIBLE);
                        // 没有未读批次时隐藏“换一批”
                        if (mUnReadList == null || mUnReadList.isEmpty()){
                            binding.vChangeContentRl.setVisibility(View.GONE);
                        }else {
                            binding.vChangeContentRl.setVisibility(View.VISIBLE);
                        }
                    }
                    // Posted so that the hint check reads the adapter item after the page change
                    // has finished.
                    binding.viewPager.post(()->updateViewNextBatchVisibility());
                }
            }
        });

        // When the finger lifts on the last page, the gesture becomes a change-batch click. In the
        // last batch the event passes through. Any later batch always advances, and the first
        // batch advances only when its last card has card type 1. Returning true consumes the
        // lift, so the ViewPager does not handle it.
        binding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            boolean isLastPage = false;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int currentItem = binding.viewPager.getCurrentItem();
                isLastPage = currentItem == mChannelCardAiPagerAdapter.getCount() - 1;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (isLastPage) {
                        if (mIsLastBatch){
                            return false;
                        }
                        if (!mIsFirstBatch) {// 如果不是第一批
                            binding.vChangeContentRl.performClick();
                            return true;
                        }
                        AIInfo currentCard = mChannelCardAiPagerAdapter.getItem(currentItem);
                        if (currentCard != null && currentCard.getCardType() == 1){
                            binding.vChangeContentRl.performClick();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        // 第一批或最后一批时，最后一张卡片不计入总数
        if (mIsLastBatch || mIsFirstBatch) {
            // Example: a first or last batch with 6 pages shows 5 as the total; a middle batch
            // shows 6.
            binding.numberIndicator.setTotalPage(mChannelCardAiPagerAdapter.getCount() - 1);
        } else {
            binding.numberIndicator.setTotalPage(mChannelCardAiPagerAdapter.getCount());
        }

        // Reopens the carousel on the card read last, if this reply contains it. A match also sets
        // mPosition, the indicator and the labels.
        if (mLastReadDealId != -1) {
            for (int i2 = 0; i2 < bean.getAiInfoList().size(); i2++) {
                AIInfo info = bean.getAiInfoList().get(i2);
                if (info.getId() == mLastReadDealId){
                    isLastId = true;
                    mPosition = i2;
                    binding.viewPager.setCurrentItem(i2);
                    binding.numberIndicator.setCurrentPage(i2 + 1);
                    // post 到 ViewPager 上，等卡片切换完成后再更新标签
                    binding.viewPager.post(() -> setupLabels(info));
                }
            }
            if (!isLastId){
                initLoadData(bean);
            }
        } else {
            initLoadData(bean);
        }
        updateViewNextBatchVisibility();
    }

    /**
     * Starts the carousel at the first card: indicator page 1 and the labels of card 0, posted so
     * they run after the pager has its pages.
     */
    private void initLoadData(AIChannelInfo bean) {
        mPosition = 0;
        binding.numberIndicator.setCurrentPage(1);
        if (!bean.getAiInfoList().isEmpty()) {
            // post 到 ViewPager 上，等卡片切换完成后再更新标签
            binding.viewPager.post(() -> setupLabels(bean.getAiInfoList().get(0)));
        }
    }

    /**
     * Skips the update when the same card id was shown last, since several posted calls can target
     * one card. The saved last-read id and version are written on a separate HandlerThread, using
     * this card's values.
     */
    private void setupLabels(AIInfo info) {
        // 添加防重复机制，避免对同一张卡片重复进行UI更新
        if (info == null || info.getId() == mLastShownCardId)  {
            Log.d("InfoChannelDetailActivity", "setupLabels：相同的卡片 ID，跳过 UI 更新");
            return;
        }
        // Records the card before any view work, so a later posted call for the same card returns
        // early.
        mLastShownCardId = info.getId();

        this.mAIInfo = info;

        // 创建并启动 HandlerThread
        HandlerThread handlerThread = new HandlerThread("setupLabelsThread");
        handlerThread.start();
        // 创建 Handler 并将其与 HandlerThread 关联
        Handler handler = new Handler(handlerThread.getLooper());
        // 在 HandlerThread 中保存阅读位置
        final int readDealId = info.getId();
        // The values are copied into finals before posting, so the background write stores this
        // card even if mAIInfo changes later. quitSafely still lets the already posted write run
        // before the looper stops.
        final int readVersion = info.getBatchVersion();
        handler.post(() -> {
            lastReadDealIdSp.edit().putInt("lastReadDealId", readDealId).apply();
            lastVersionSp.edit().putInt("lastVersion", readVersion).apply();
        });
        handlerThread.quitSafely();
        // The fields are updated at once on the calling thread, without waiting for the background
        // write.
        mLastReadDealId = readDealId;
        mVersion = readVersion;

        // mChannelId is the card id, used by saving and by the detail request.
        mChannelId = this.mAIInfo.getId();
        mMallLink = this.mAIInfo.getMallLink();

        binding.vNoDataTv.setVisibility(View.GONE);
        binding.vChannelBrandiTitleTv.setVisibility(View.VISIBLE);
        binding.vChannelBrandiContentTv.setVisibility(View.VISIBLE);
        binding.vLabelRl.setVisibility(View.VISIBLE);
        binding.vTabLineBgView.setVisibility(View.VISIBLE);
        binding.viewPagerTab.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(mAIInfo.getDeliveryInfo())) {
            binding.vByTv.setText(mAIInfo.getDeliveryInfo());
            binding.vByFl.setVisibility(View.VISIBLE);
        } else {
            binding.vByFl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mAIInfo.getWelcomeOffer())) {
            binding.vNewUserTv.setText(mAIInfo.getWelcomeOffer());
            binding.vNewUserFl.setVisibility(View.VISIBLE);
        } else {
            binding.vNewUserFl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mAIInfo.getStudentOffer())) {
            binding.vStudentTv.setText(mAIInfo.getStudentOffer());
            binding.vStudentFl.setVisibility(View.VISIBLE);
        } else {
            binding.vStudentFl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mAIInfo.getMallName())) {
            binding.vChannelBrandiTitleTv.setText(mAIInfo.getMallName());
            binding.tvDetail.setText(mAIInfo.getMallName());
        }
        if (!TextUtils.isEmpty(mAIInfo.getMallDescription())) {
            binding.vChannelBrandiContentTv.setText(mAIInfo.getMallDescription());
            binding.vChannelBrandiContentTv.setVisibility(View.VISIBLE);
            binding.vChannelBrandiTitleTv.setVisibility(View.VISIBLE);
        } else {
            binding.vChannelBrandiContentTv.setVisibility(View.GONE);
            binding.vChannelBrandiTitleTv.setVisibility(View.GONE);
        }
        // An empty section list shows the no-update message and passes the empty list to
        // setDataView, which clears the tabs and labels.
        if (mAIInfo.getSectionList().isEmpty()) {
            binding.vLabelRl.setVisibility(View.GONE);
            binding.vTabLineBgView.setVisibility(View.GONE);
            binding.vNoDataTv.setText("优惠信息暂无更新，去商城逛逛");
            binding.vNoDataTv.setVisibility(View.VISIBLE);
            setDataView(mAIInfo.getSectionList());
        } else {
            // A single section needs no label row.
            if (mAIInfo.getSectionList().size() == 1) {
                binding.vLabelRl.setVisibility(View.GONE);
                binding.vTabLineBgView.setVisibility(View.GONE);
            } else {
                binding.vLabelRl.setVisibility(View.VISIBLE);
                binding.vTabLineBgView.setVisibility(View.VISIBLE);
            }
            // The label adapter and its click handler are created once and reused for every card.
            // A click on an unselected label selects it and moves the tab pager to that position.
            if (mAdapter == null) {
                mAdapter = new HomeLabelAdapter(this, new ArrayList<>());
                binding.rvLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                binding.rvLabel.setAdapter(mAdapter);
                mAdapter.setAdapterItemClickListener((label, position) -> {
                    if (!label.isSelected()) {
                        mAdapter.updateClickItem(label, position);
                        binding.viewPagerTab.setCurrentItem(position);
                    }
                });
            }
            // Label ids are the section indexes as strings. Only index 0 starts selected, matching
            // the first tab page.
            mList.clear();
            for (int i = 0; i < mAIInfo.getSectionList().size(); i++) {
                AISection item = mAIInfo.getSectionList().get(i);
                if (i == 0){
                    mList.add(new Label("" + i, item.getName(), true));
                }else {
                    mList.add(new Label("" + i, item.getName(), false));
                }
            }
            mAdapter.setData(mList);
            binding.rvLabel.post(() -> binding.rvLabel.scrollToPosition(0));
            // The background behind the labels shows only when there are more than two labels.
            binding.vZoneViewBg.setVisibility(mList.size() > 2 ? View.VISIBLE : View.GONE);
            setDataView(mAIInfo.getSectionList());
        }

        // The saved state comes from the cached user JSON. Without a cached user, the icon and
        // counter keep the values set by updateUI or by the previous card.
        String user = mPreferences.getString("user", "");
        if (!TextUtils.isEmpty(user)) {
            Gson gson = new Gson();
            MeUserBean bean = gson.fromJson(mPreferences.getString("user", ""), MeUserBean.class);
            boolean sign = bean.containInfoOfFavorite(mAIInfo.getId());
            mAIInfo.setSign(sign);
            refreshSaveData(mAIInfo, sign);
        }
    }

    /**
     * Builds one tab fragment per section from its code list, products and link. Any exception
     * thrown while building the tabs is caught and printed.
     */
    private void setDataView(List<AISection> sectionList) {
        try {
            // Empty or null input clears the fragments, the tab adapter and the labels, and hides
            // the tab pager.
            if (sectionList == null || sectionList.isEmpty()) {
                Log.e(TAG, "sectionList 为空或为 null");
                fragments.clear();
                if (binding.viewPagerTab != null) {
                    binding.viewPagerTab.setAdapter(null);
                    binding.viewPagerTab.setVisibility(View.GONE);
                }
                if (mList != null) {
                    mList.clear();
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                return;
            }
            binding.viewPagerTab.setVisibility(View.VISIBLE);
            fragments.clear();
            for (AISection item : sectionList) {
                ChannelAiTabInfoFragment fragment = ChannelAiTabInfoFragment.newInstance(item.getAiCodeList(), item.getProductList(), item.getLink());
                fragments.add(fragment);
            }

            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
            binding.viewPagerTab.setAdapter(viewPagerAdapter);
            // The limit equals the fragment count, so every tab page stays alive while switching.
            binding.viewPagerTab.setOffscreenPageLimit(fragments.size());
            // Listeners from the previous card are removed before the new one is added.
            binding.viewPagerTab.clearOnPageChangeListeners();

            binding.viewPagerTab.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // 获取当前 fragment 并在滑动时调用 checkScrollStatus
                    NetWorkLazyFragment currentFragment = fragments.get(position);
                    // The fragment at the scrolled position re-checks its scroll status while the
                    // tab pager moves.
                    if (currentFragment instanceof ChannelAiTabInfoFragment) {
                        ((ChannelAiTabInfoFragment) currentFragment).checkScrollStatus();
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    // 安全检查
                    if (position >= 0 && position < mList.size()) {
                        // Keeps the selected label and the label list's scroll position in step
                        // with the tab page.
                        mAdapter.updateItem(mList.get(position), position);
                        // 安全地调用 scrollToPosition
                        binding.rvLabel.scrollToPosition(position);
                    } else {
                        // 添加日志记录，以便后续调试
                        Log.e(TAG, "页面位置 " + position + " 超出了标签列表的范围（当前大小为 " + mList.size() + " )");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用服务器返回的批号替换未读列表（或已读列表）中第一个相同的批号
     *
     * @param unReadList    未读列表
     * @param readList      已读列表
     * @param batchNumbers  服务器返回的批号
     */
    public void syncBatchNumbers(List<Integer> unReadList, List<Integer> readList, List<Integer> batchNumbers) {
        // Walks the unread list and, at the first entry equal to any server batch number, writes
        // that number back at the same index, then stops. Only when the unread list has no match
        // does it do the same in the read list. Example: unread [4, 6] and server [6, 8] set index
        // 1 to 6.
        if (batchNumbers == null || batchNumbers.isEmpty()) return;
        boolean updated = false;
        if (unReadList != null && !unReadList.isEmpty()) {
            for (int i = 0; i < unReadList.size(); i++) {
                int readId = unReadList.get(i);
                for (Integer batchNum : batchNumbers) {
                    if (readId == batchNum) {
                        unReadList.set(i, batchNum);
                        updated = true;
                        break;
                    }
                }
                if (updated) break;
            }
        }
        if (!updated && readList != null && !readList.isEmpty()) {
            for (int i = 0; i < readList.size(); i++) {
                int readId = readList.get(i);
                for (Integer batchNum : batchNumbers) {
                    if (readId == batchNum) {
                        readList.set(i, batchNum);
                        updated = true;
                        break;
                    }
                }
                if (updated) break;
            }
        }
    }


    /**
     * Maps mFrom to a source parameter for the enter event. An unmatched value logs the event with
     * no source.
     */
    private void putEnterFirebase(){
        Bundle bundle = new Bundle();
        switch (mFrom) {
            case "banner":
                bundle.putString("source","banner");
                break;
            case "system_message":
                bundle.putString("source","notification");
                break;
            case "push":
                bundle.putString("source","push");
                break;
            case "entrance_A":
                bundle.putString("source","entrance_A");
                break;
            case "entrance_B1":
                bundle.putString("source","entrance_B1");
                break;
            case "entrance_B2":
                bundle.putString("source","entrance_B2");
                break;
            case "entrance_C":
                bundle.putString("source","entrance_C");
                break;
            case "entrance_D":
                bundle.putString("source","entrance_D");
                break;
            case "快捷入口":
                bundle.putString("source","shortcuts");
                break;
            case "闪屏":
                bundle.putString("source","launch_screen");
                break;
        }
        mEventLogger.logFirebase("AI_channel_enter",bundle);
    }

    /**
     * Logs the exit event with the same source mapping under entry_source, then stops the timer
     * and empties the viewed set. A second call in a row therefore reports zero cards.
     */
    public void putExitFirebase(){
        Bundle bundle = new Bundle();
        switch (mFrom) {
            case "banner":
                bundle.putString("entry_source","banner");
                break;
            case "system_message":
                bundle.putString("entry_source","notification");
                break;
            case "push":
                bundle.putString("entry_source","push");
                break;
            case "entrance_A":
                bundle.putString("entry_source","entrance_A");
                break;
            case "entrance_B1":
                bundle.putString("entry_source","entrance_B1");
                break;
            case "entrance_B2":
                bundle.putString("entry_source","entrance_B2");
                break;
            case "entrance_C":
                bundle.putString("entry_source","entrance_C");
                break;
            case "entrance_D":
                bundle.putString("entry_source","entrance_D");
                break;
            case "快捷入口":
                bundle.putString("entry_source","shortcuts");
                break;
            case "闪屏":
                bundle.putString("entry_source","launch_screen");
                break;
        }
        bundle.putInt("cards_viewed_count",mCardsViewedCounts.size());
        // The duration comes from the application instance's getChannelDealTimeLength.
        bundle.putInt("duration_in_sec", PeldezoApplication.getInstance().getChannelDealTimeLength());
        mEventLogger.logFirebase("AI_channel_exit",bundle);
        mTimerManager.stop();
        mCardsViewedCounts.clear();
    }

    /**
     * Logs a separate event that names this channel as the destination.
     */
    private void putInFirebase() {
        Bundle bundle = new Bundle();
        bundle.putString("destination","ai_channel");
        mEventLogger.logFirebase("entrance_b",bundle);
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Each resume resets and restarts the timer.
        mTimerManager.resetAndStart();
        mTimerManager.start();
    }

    /**
     * Only a non-empty link triggers the request. The link itself is not passed on, because the
     * presenter is queried by mChannelId and showInfo opens mMallLink.
     */
    private void detailsInfo(String adLink) {
        if (!TextUtils.isEmpty(adLink)) {
            mEventLogger.getInstance().getAppInstanceId().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    String instanceId = task.getResult();
                    if (!TextUtils.isEmpty(instanceId)) {
                        Log.d("AppInstanceId", instanceId);
                        mPresenter.getInfoDetail(0,mChannelId, instanceId, 1);
                    } else {
                        Log.d("AppInstanceId", "null");
                        mPresenter.getInfoDetail(0,mChannelId, null, 1);
                    }
                } else {
                    Log.d("AppInstanceId", "onError");
                    mPresenter.getInfoDetail(0,mChannelId, null, 1);
                }
            });
        }
    }

    /**
     * Each event logs the exit and then requests the detail. The emptiness check uses the event's
     * link.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AiJumpWebPage(RefreshMsgEvent.AiJumpWebPage aiJumpWebPage) {
        putExitFirebase();
        detailsInfo(aiJumpWebPage.getAdLink());
    }

    /**
     * Fades out over 300 ms and ends INVISIBLE, which keeps the view's space in the layout.
     */
    private void smoothHide(final View view) {
        view.animate()
                .alpha(0f)
                .setDuration(300)
                .withEndAction(() -> view.setVisibility(View.INVISIBLE));
    }

    private void smoothShow(final View view) {
        // Setting alpha to 0 first makes the fade always start from transparent; the animator's
        // listener is cleared.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate()
                .alpha(1f)
                .setDuration(300)
                .setListener(null);
    }

    /**
     * Exit logging on app exit; the reason is only written to the log.
     */
    @Override
    public void onUserExit(String reason) {
        Log.d(TAG, "App 退出原因：" + reason);
        putExitFirebase();
    }

    /**
     * Handles each OkGo reply of this screen, selected by the code in what. Failures while parsing
     * or updating the UI are caught and shown as an error toast.
     */
    private class Result extends StringCallback {
        // 98 = 获取批次数据，201 = 收藏，202 = 取消收藏
        private final int what;
        private final AIInfo aiInfo;

        public Result(int what, AIInfo aiInfo) {
            this.what = what;
            this.aiInfo = aiInfo;
        }

        @Override
        public void onSuccess(Response<String> response) {
            String info = response.body();
            String user = mPreferences.getString("user", "");
            Gson gson = new Gson();
            try {
                // A successful save adds the card id to the cached user's favourites and rewrites
                // the JSON, so setupLabels reads the new state for later cards.
                if (what == 201) {
                    if (!TextUtils.isEmpty(user)) {
                        MeUserBean bean = gson.fromJson(user, MeUserBean.class);
                        if (bean != null){
                            bean.addInfoIdOfFavorite(aiInfo.getId());
                            mPreferences.putString("user",gson.toJson(bean));
                        }
                    }
                    aiInfo.setSign(true);
                    refreshSaveData(aiInfo, aiInfo.isSign());
                    ToastUtils.showLong(InfoChannelDetailActivity.this,"收藏成功");
                    binding.flLoad.setVisibility(View.GONE);
                } else if (what == 202) {
                    if (!TextUtils.isEmpty(user)) {
                        MeUserBean bean = gson.fromJson(user, MeUserBean.class);
                        if (bean != null){
                            bean.deleteInfoIdOfFavorite(aiInfo.getId());
                            mPreferences.putString("user",gson.toJson(bean));
                        }
                    }
                    aiInfo.setSign(false);
                    refreshSaveData(aiInfo, aiInfo.isSign());
                    ToastUtils.showLong(InfoChannelDetailActivity.this,"已取消收藏");
                    binding.flLoad.setVisibility(View.GONE);
                } else if (what == 98) {
                    // An empty body changes nothing, and the loading layer stays visible.
                    if (!TextUtils.isEmpty(info)) {
                        // The body is parsed twice into separate objects. One becomes
                        // mAIChannelInfo for the save counter; the other is applied by updateUI.
                        // The update is posted to the main thread from a new thread.
                        AIChannelInfo channelInfo = gson.fromJson(info, AIChannelInfo.class);
                        AIChannelInfo uiInfo = gson.fromJson(info, AIChannelInfo.class);
                        new Thread(()-> runOnUiThread(()-> {
                            mAIChannelInfo = channelInfo;
                            updateUI(uiInfo);
                        })).start();
                    }
                }
            } catch (Exception e){
                // Each request kind shows the same toast. Batch failures also hide the loader and
                // show the empty state.
                if (what == 201) {
                    ToastUtils.showToastWithShort(InfoChannelDetailActivity.this, "服务器数据异常");
                    binding.flLoad.setVisibility(View.GONE);
                } else if (what == 202){
                    ToastUtils.showToastWithShort(InfoChannelDetailActivity.this, "服务器数据异常");
                    binding.flLoad.setVisibility(View.GONE);
                } else if (what == 98) {
                    ToastUtils.showToastWithShort(InfoChannelDetailActivity.this, "服务器数据异常");
                    binding.flLoad.setVisibility(View.GONE);
                    showNoDataUI();
                }
            }

        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            ToastUtils.showToastWithShort(InfoChannelDetailActivity.this, "服务器数据异常");
            if (response == null) {
                Log.e(TAG, "onError: " + response.message());
            } else {
                Log.e(TAG, "onError: " + response.message() + "response=" + response.code());
            }
            // Only batch requests replace the screen with the empty state on error; save errors
            // leave the saved state as it was.
            if (what == 98) {
                binding.flLoad.setVisibility(View.GONE);
                showNoDataUI();
            }
        }
    }
}
