/*
 * Shows the detail screen of one public test identified by the injected id, filling it in two
 * passes. PublicTestPresent first returns the anonymous details, which drive the banner, price,
 * countdown, participant, report and related-item sections. When a stored token exists, a second
 * call returns the logged-in details, which only update the bottom action button. The button type
 * from those responses decides what a tap on the apply bar does: joining (verified by the
 * presenter, then a menu URL fetched with OkGo), listing users, writing a report, opening shop
 * links or a treasure list. A java.util.Timer ticks once a second into a Handler that counts down
 * the shared day, hour, minute and second fields, while a scroll listener collapses the toolbar
 * and highlights the tab for the section the scroll position has reached.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.squareup.otto.Subscribe;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.InfoCarouselBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.DialogPublicTestAdapter;
import fr.peldezo.peldezo.adapter.HwInfoAdapter;
import fr.peldezo.peldezo.bean.DynamicMenuItemBean;
import fr.peldezo.peldezo.databinding.ActivityPublicTestDetailsLayoutBinding;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.entity.res.PublicTestLoginDetailsEntity;
import fr.peldezo.peldezo.entity.res.PublicTestNoLoginDetailsEntity;
import fr.peldezo.peldezo.fragment.MyInfoFragment;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.treasure.event.PublicTestRefreshEvent;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.genuine.utils.richtype.DraftEditorBlockParent;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;
import fr.peldezo.peldezo.view.RollPagerView;
import fr.peldezo.peldezo.view.hintview.ColorPointHintView;
import fr.peldezo.peldezo.view.hintview.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;
import android.widget.ScrollView;
import androidx.appcompat.widget.Toolbar;
import butterknife.BindView;

/**
 * Implements PublicTestUi, the callback surface PublicTestPresent reports into; the presenter is
 * built with this activity in onCreate and answers through the get* and fail methods below.
 */
public class PublicTestDetailsActivity extends BaseActivity implements PublicTestUi {
    // Views bound by PublicTestDetailsActivity$$ViewBinder (ButterKnife).
    @BindView(R.id.lh)
    View lh;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.vApplyNowTv)
    TextView vApplyNowTv;
    @BindView(R.id.vAssReportLl)
    LinearLayout vAssReportLl;
    @BindView(R.id.vAssReportRecyclerView)
    RecyclerView vAssReportRecyclerView;
    @BindView(R.id.banner)
    RollPagerView vBanner;
    @BindView(R.id.cd_ll)
    LinearLayout vCdLinearLayout;
    @BindView(R.id.vClaimConditionsTv)
    TextView vClaimConditionsTv;
    @BindView(R.id.cd_tv_comment)
    TextView vCommentTv;
    @BindView(R.id.cd_tv_commodity)
    TextView vCommodityTv;
    @BindView(R.id.vContentLl)
    LinearLayout vContentLl;
    @BindView(R.id.days_tv)
    TextView vDaysTv;
    @BindView(R.id.cd_tv_details)
    TextView vDetailsTv;
    @BindView(R.id.vEvaPerLl)
    LinearLayout vEvaPerLl;
    @BindView(R.id.vEvaPerNumTv)
    TextView vEvaPerNumTv;
    @BindView(R.id.vEvaPerRecyclerView)
    RecyclerView vEvaPerRecyclerView;
    @BindView(R.id.hours_tv)
    TextView vHoursTv;
    @BindView(R.id.vLayoutApplyNow)
    RelativeLayout vLayoutApplyNow;
    @BindView(R.id.vLayoutBuyNow)
    RelativeLayout vLayoutBuyNow;
    @BindView(R.id.vLlClaimConditions)
    LinearLayout vLlClaimConditions;
    @BindView(R.id.vLlMarket)
    LinearLayout vLlMarket;
    @BindView(R.id.vLlPublicPeopleNum)
    LinearLayout vLlPublicPeopleNum;
    @BindView(R.id.loading)
    TextView vLoading;
    @BindView(R.id.vMarketTv)
    TextView vMarketTv;
    @BindView(R.id.minutes_tv)
    TextView vMinutesTv;
    @BindView(R.id.vPublicPeopleNumTv)
    TextView vPublicPeopleNumTv;
    @BindView(R.id.vRelDiscountsLl)
    LinearLayout vRelDiscountsLl;
    @BindView(R.id.cd_tv_report)
    TextView vReportTv;
    @BindView(R.id.vRequestedNumTv)
    TextView vRequestedNumTv;
    @BindView(R.id.vRlEvaPerNumTv)
    RelativeLayout vRlEvaPerNumTv;
    @BindView(R.id.rv_info_images)
    RecyclerView vRvInfoImages;
    @BindView(R.id.sc)
    ScrollView vScrollView;
    @BindView(R.id.seconds_tv)
    TextView vSecondsTv;
    @BindView(R.id.vTimeLLayout)
    LinearLayout vTimeLLayout;
    @BindView(R.id.vTimeTitleTv)
    TextView vTimeTitleTv;
    @BindView(R.id.tvTitle)
    TextView vTitleTv;
    @BindView(R.id.vWebProInt)
    WebView vWebProInt;
    @BindView(R.id.vWebProIntLl)
    LinearLayout vWebProIntLl;
    @BindView(R.id.vv)
    View vv;


	/**
	 * Used as the Timber tag when the current time is logged during the publish countdown.
	 */
	public static final String TAG = "PublicTestDetailsActivity";

	/**
	 * Injected by ARouter.inject in onCreate, before reqDetails reads it; it must hold a decimal
	 * number, because several click paths pass it through Long.parseLong, which throws
	 * NumberFormatException otherwise.
	 */
	@Autowired
	public String id;
	/**
	 * Compared with "2" inside the scroll listener, and only that value lets the tab bar cdLl
	 * appear or hide; equals is called on it, so it must be non-null once scrolling starts.
	 */
	@Autowired
	public String type;

	/**
	 * Read from the "save" preferences in onCreate and prefixed to every request path, including
	 * the OkGo menu URL in reqTestinMenu.
	 */
	private String host;
	/**
	 * Defaults to "0" when not stored; "5" selects the pound sign for the price, and any other
	 * value selects the euro sign.
	 */
	private String countryCode;
	/**
	 * Reread from storage in onResume and in getLoginPublicTestDetails, so it follows a login made
	 * on another screen.
	 */
	private String mToken;

	/**
	 * Set to true on the first onResume and never cleared; it gates the replay of a pending
	 * apply-bar tap in getLoginPublicTestDetails.
	 */
	private boolean finishLogin = false;

	/**
	 * Both entities start as empty instances, so click handlers that run before the first response
	 * still have an object to read.
	 */
	private PublicTestNoLoginDetailsEntity mPublicTestNoLoginDetailsEntity = new PublicTestNoLoginDetailsEntity();
	private PublicTestLoginDetailsEntity mPublicTestLoginDetailsEntity = new PublicTestLoginDetailsEntity();
	/**
	 * Countdown state shared by three methods: updateTextView writes it, computeTime decrements it
	 * once per tick, and MyTask's handler renders and tests it for zero.
	 */
	private long mDay = 0, mHour = 0, mMin = 0, mSecond = 0;//天，小时，分钟，秒

	/**
	 * Only the current task is kept; startRun cancels it before scheduling a new one, and the
	 * Timer itself lives until onDestroy.
	 */
	private MyTask mTimerTask;
	private Timer mTimer;
	/**
	 * Scroll offset past which the toolbar switches from the tall image bar to the plain white
	 * bar; it is set once in onCreate.
	 */
	private int scrollThreshold = 0;

	/**
	 * Scroll targets for the four tabs, kept current by the layout listeners added in
	 * onWindowFocusChanged and read by both the tab clicks and the scroll highlighting.
	 */
	private int mTop1, mTop2, mTop3, mTop4;
	/**
	 * Keeps the four layout listeners from being added again on later focus changes.
	 */
	private boolean mTopListenersAdded = false;

	private PublicTestPresent mPublicTestPresent;

	/**
	 * Marks an apply-bar tap that has not finished yet. Paths that complete an action reset it,
	 * and a tap made without a token stays pending until getLoginPublicTestDetails replays it.
	 */
	private boolean isClick = false;
	private ActivityPublicTestDetailsLayoutBinding binding;
	/**
	 * Created in initView and fed the image URLs when the anonymous details arrive.
	 */
	private MyPageAdapter pageAdapter;

	/**
	 * The order matters here: ARouter injection fills id before initView calls reqDetails; host
	 * and countryCode are read from preferences before the presenter request that uses them; and
	 * mTimer exists before any details response can call startRun.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Example: if getScreenWidth returns 1080 and dip2px returns 180 for 60, the threshold is
		// 1080 * 13 / 15 - 180 = 936 - 180 = 756. Integer division runs after the multiplication.
		scrollThreshold = UIUtils.getScreenWidth() * 13 / 15 - Utils.dip2px(this, 60);
		binding = ActivityPublicTestDetailsLayoutBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				finish();
			}
		});
		// Registers this activity with the Otto bus so onPublicTestRefreshEvent receives refresh
		// events; onDestroy unregisters it.
		BusProvider.register(this);
		ARouter.getInstance().inject(this);
		setToolbarTitle("");

		mTimer = new Timer();
		SharedPreferences sp = getSharedPreferences("save", MODE_PRIVATE);
		host = sp.getString("host", "");
		countryCode = sp.getString("countryCode", "0");
		mToken = new SharedPreferencesImpl(this).getString("token", "");
		// The presenter must exist before initView, because initView starts the first request
		// through reqDetails.
		mPublicTestPresent = new PublicTestPresent(this);
		initView();
		initClickListeners();
	}

	/**
	 * Starts the anonymous details request, then configures the description WebView, the square
	 * banner and the status-bar spacer views that setScroll later shows over the toolbar.
	 */
	private void initView() {
		// reqDetails passes host, countryCode and id, so onCreate must have set all three before
		// this call.
		reqDetails();
		WebSettings webSettings = binding.publicTestDetailsChildrenLayout.vWebProInt.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDefaultTextEncodingName("UTF-8");
		webSettings.setDatabaseEnabled(false);
		webSettings.setDomStorageEnabled(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		//关闭缓存
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setTextZoom(100);
		// Hardware layers are used only above API 27; older versions get no layer.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
			binding.publicTestDetailsChildrenLayout.vWebProInt.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		} else {
			binding.publicTestDetailsChildrenLayout.vWebProInt.setLayerType(View.LAYER_TYPE_NONE, null);
		}
		// Every link tapped inside the description is handed to Navigator.externalWebView, and
		// returning true keeps the WebView from loading it in place; mNavigator is created here if
		// it does not exist yet.
		binding.publicTestDetailsChildrenLayout.vWebProInt.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (mNavigator == null) {
					mNavigator = new Navigator();
				}
				mNavigator.externalWebView(PublicTestDetailsActivity.this, url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

		});
		// The adapter starts with an empty list; getNoLoginPublicTestDetails supplies the image
		// URLs later.
		pageAdapter = new MyPageAdapter(binding.publicTestDetailsChildrenLayout.banner);
		binding.publicTestDetailsChildrenLayout.banner.setAdapter(pageAdapter);

		// Width and height both become the screen width, so the banner is square; the params
		// object is changed before the first layout pass, so the new size applies without a
		// setLayoutParams call.
		ViewGroup.LayoutParams layoutParams = binding.publicTestDetailsChildrenLayout.banner.getLayoutParams();
		layoutParams.width = UIUtils.getScreenWidth(this);
		layoutParams.height = UIUtils.getScreenWidth(this);

		// A positive status bar height sizes the vv spacer to match. Otherwise a
		// manufacturer-specific notch check, chosen by Build.MANUFACTURER, decides whether the lh
		// spacer is shown.
		if (getStatusBarHeight() > 0) {
			ViewGroup.LayoutParams layoutParams_1 = binding.vv.getLayoutParams();
			layoutParams_1.width = UIUtils.getScreenWidth();
			layoutParams_1.height = getStatusBarHeight();
		} else {
			if (android.os.Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
				if (Utils.hasNotchInXiaoMi(this)) {
					binding.lh.setVisibility(View.VISIBLE);
				}
			} else if (android.os.Build.MANUFACTURER.toLowerCase().contains("huawei")) {
				if (Utils.hasNotchInHuawei(this)) {
					binding.lh.setVisibility(View.VISIBLE);
				}
			} else {
				// Only this notch check is wrapped in try/catch; an exception here is printed and
				// the next check still runs.
				try {
					if (Utils.hasNotchInOppo(this)) {
						binding.lh.setVisibility(View.VISIBLE);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (Utils.hasNotchInVivo(this)) {
					binding.lh.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Resets all four tab labels to the default colour, so the scroll listener can then mark
	 * exactly one of them with text_yellow.
	 */
	private void clearColor() {
		binding.cdTvCommodity.setTextColor(ContextCompat.getColor(this, R.color.color_303030));
		binding.cdTvComment.setTextColor(ContextCompat.getColor(this, R.color.color_303030));
		binding.cdTvReport.setTextColor(ContextCompat.getColor(this, R.color.color_303030));
		binding.cdTvDetails.setTextColor(ContextCompat.getColor(this, R.color.color_303030));
	}

	/**
	 * Routes every click registered in initClickListeners. The token is reread from storage on
	 * each click, so a login made elsewhere counts at once. The apply-bar branches follow the
	 * button type that getButtonType last displayed.
	 */
	public void onViewClicked(View view) {
		String token = new SharedPreferencesImpl(this).getString("token", "");
		if (view == binding.publicTestDetailsChildrenLayout.vEvaPerNumTv) {
			// Plan 2 opens the user list with type 3, and any other plan opens it with type 2; the
			// same rule appears in the apply-bar case 3 and in the replay code.
			if (mPublicTestNoLoginDetailsEntity.getPlan() == 2) {
				ARouter.getInstance().build("/app/public/test/PublicTestUserListActivity").withLong("id", Long.parseLong(id)).withInt("type", 3).navigation();
			} else {
				ARouter.getInstance().build("/app/public/test/PublicTestUserListActivity").withLong("id", Long.parseLong(id)).withInt("type", 2).navigation();
			}
		} else if (view == binding.vLayoutBuyNow) {//购买
			getShopJump(mPublicTestNoLoginDetailsEntity.getLinkList());
		} else if (view == binding.vLayoutApplyNow) {//申请加入
			// Marked before the type checks, so a tap that goes to the login screen stays pending.
			// The branches that finish at once reset it, either directly or inside getShopJump or
			// SummitReport.
			isClick = true;
			int type = mPublicTestNoLoginDetailsEntity.getButtonType();
			// Joining goes to the presenter's verify call, whose answer arrives in
			// getPublicTestVerify. Without a token, WXEntry is opened instead, and the tap is
			// replayed after onResume.
			if (type == 1) {//参与此次活动
				if (!token.isEmpty()) {
					mPublicTestPresent.getPublicTestVerify(host, mToken, String.valueOf(mPublicTestNoLoginDetailsEntity.getId()));
				} else {
					new Navigator().WXEntry(this);
				}
			} else if (type == 3) {//查看所有参与者
				if (!token.isEmpty()) {
					isClick = false;
					int typeNum = 2;
					if (mPublicTestNoLoginDetailsEntity.getPlan() == 2) {
						typeNum = 3;
					}
					ARouter.getInstance().build("/app/public/test/PublicTestUserListActivity").withLong("id", Long.parseLong(id)).withInt("type", typeNum).navigation();
				} else {
					new Navigator().WXEntry(this);
				}
			} else if (type == 4) {//总结报告
				// Long.parseLong(id) is evaluated here, so a non-numeric id throws before
				// SummitReport runs.
				if (!token.isEmpty()) {
					SummitReport(Long.parseLong(id));
				} else {
					new Navigator().WXEntry(this);
				}
			} else if (type == 5) {//查看我的领取你列表
				if (!token.isEmpty()) {
					isClick = false;
					new Navigator().treasure(PublicTestDetailsActivity.this, mPublicTestLoginDetailsEntity.getTreasureId(), "社区好物列表", null);
				} else {
					new Navigator().WXEntry(this);
				}
			} else if (type == 6) {//去购买
				getShopJump(mPublicTestNoLoginDetailsEntity.getLinkList());
			}
		} else if (view == binding.publicTestDetailsChildrenLayout.vRequestedNumTv) {
			// The requested-count line opens the user list with type 1, whatever the plan.
			ARouter.getInstance().build("/app/public/test/PublicTestUserListActivity").withLong("id", Long.parseLong(id)).withInt("type", 1).navigation();
		} else if (view == binding.cdTvCommodity) {
			//商品评测
			binding.sc.smoothScrollTo(0, mTop1);
		} else if (view == binding.cdTvReport) {
			//报告
			binding.sc.smoothScrollTo(0, mTop2);
		} else if (view == binding.cdTvComment) {
			//公测详情
			binding.sc.smoothScrollTo(0, mTop3);
		} else if (view == binding.cdTvDetails) {
			// The details tab scrolls to the bottom edge of the related-items section rather than
			// to mTop4, which is used only for highlighting.
			binding.sc.smoothScrollTo(0, binding.publicTestDetailsChildrenLayout.vRelDiscountsLl.getBottom());
		}
	}

	/**
	 * Every listener is the same method reference, so onViewClicked tells the views apart by
	 * identity comparison against the binding fields.
	 */
	private void initClickListeners() {
		binding.publicTestDetailsChildrenLayout.vEvaPerNumTv.setOnClickListener(this::onViewClicked);
		binding.vLayoutBuyNow.setOnClickListener(this::onViewClicked);
		binding.vLayoutApplyNow.setOnClickListener(this::onViewClicked);
		binding.cdTvCommodity.setOnClickListener(this::onViewClicked);
		binding.cdTvComment.setOnClickListener(this::onViewClicked);
		binding.cdTvReport.setOnClickListener(this::onViewClicked);
		binding.cdTvDetails.setOnClickListener(this::onViewClicked);
		binding.toolbar.setOnClickListener(this::onViewClicked);
		binding.publicTestDetailsChildrenLayout.vRequestedNumTv.setOnClickListener(this::onViewClicked);
	}

	/**
	 * Hides the loading overlay; both detail callbacks call this once their views are filled.
	 */
	private void requestSuccess() {
		binding.loading.setVisibility(View.GONE);
	}

	/**
	 * Shows the loading view again, this time holding an error text instead of a spinner state;
	 * fail calls this before its toast.
	 */
	private void requestError() {
		binding.loading.setVisibility(View.VISIBLE);
		binding.loading.setText(getString(R.string.fragment_me_new_text_137));
	}

	/**
	 * Shows a bottom popup with the rejection message from getPublicTestVerify and three shortcuts
	 * to other posting screens; each shortcut and the clear button dismiss the popup.
	 */
	private void showPhotoSelectorPopWindow(String msg) {
		View view = LayoutInflater.from(PublicTestDetailsActivity.this).inflate(R.layout.activity_exchange_bottom_dialog, null);
		final PopupWindow window = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The alpha is set to 1 both here and on dismiss, so the activity window stays fully
		// opaque while the popup is up.
		backgroundAlpha(1f);
		// A background drawable together with setFocusable(true) lets a touch outside the popup
		// dismiss it.
		window.setBackgroundDrawable(new BitmapDrawable());//点击外部popuWindow消失
		window.setFocusable(true);
		window.showAtLocation(binding.vLayoutApplyNow, Gravity.BOTTOM, 0, 0);

		//添加pop窗口关闭事件
		window.setOnDismissListener(() -> backgroundAlpha(1f));
		TextView textView = view.findViewById(R.id.tv_reason);
		textView.setText(msg);
		//宝料
		view.findViewById(R.id.ll_baoliao).setOnClickListener(v -> {
			mNavigator.baoliao(PublicTestDetailsActivity.this);
			window.dismiss();
		});
		//好物
		view.findViewById(R.id.ll_haowu).setOnClickListener(v -> {
			mNavigator.postTreasure(PublicTestDetailsActivity.this, null);
			window.dismiss();
		});
		//文章
		view.findViewById(R.id.ll_haowen).setOnClickListener(v -> {
			mNavigator.haowen(PublicTestDetailsActivity.this);
			window.dismiss();
		});
		view.findViewById(R.id.tv_clear).setOnClickListener(v -> window.dismiss());
	}

	/**
	 * 设置添加屏幕的背景透明度
	 *
	 * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
	 */
	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

	/**
	 * A TimerTask can be scheduled only once, so each call creates a new task and cancels the old
	 * one. This keeps a second details response from running two countdowns at the same time.
	 */
	private void startRun() {
		if (mTimerTask != null) {
			mTimerTask.cancel();  //将原任务从队列中移除
		}
		mTimerTask = new MyTask();  //新建一个任务
		// The first run happens at once, then every 1000 ms on the Timer's own thread; MyTask only
		// posts a message from there.
		mTimer.schedule(mTimerTask, 0, 1000);
	}

	/**
	 * Counts down one second with borrow: 1d 0h 0m 0s becomes 0d 23h 59m 59s. When the borrow
	 * pushes mDay below zero, all four fields are reset to zero. Because updateTextView gives only
	 * zero or negative parts for a time that is not in the future, such a time reaches all zeros
	 * on the first tick.
	 */
	private void computeTime() {
		mSecond--;
		if (mSecond < 0) {
			mMin--;
			mSecond = 59;
			if (mMin < 0) {
				mMin = 59;
				mHour--;
				if (mHour < 0) {
					mHour = 23;
					mDay--;
					if (mDay < 0) {
						// 倒计时结束了
						mDay = 0;
						mHour = 0;
						mMin = 0;
						mSecond = 0;
					}
				}
			}
		}
	}

	@Override
	public void getPublicTestMain(ArrayList<InfoCarouselBean> info_carousel_list) {

	}

	@Override
	public void getPublicTestRule(ExchangeRule exchangeRule) {

	}

	/**
	 * Main fill pass for the anonymous response. It replaces the stored entity, sets text, price,
	 * countdown and each optional section, and hides sections whose lists are null or empty. It
	 * then either requests the logged-in details or sets the button from this entity, and finally
	 * installs the scroll listener.
	 */
	@Override
	public void getNoLoginPublicTestDetails(PublicTestNoLoginDetailsEntity publicTestDetailsEntity) {
		setToolbar();
		mPublicTestNoLoginDetailsEntity = publicTestDetailsEntity;
		binding.publicTestDetailsChildrenLayout.tvTitle.setText(publicTestDetailsEntity.getTitle());
		// The empty-string concatenation turns the count into text, so it is never passed to
		// setText as a resource id.
		binding.publicTestDetailsChildrenLayout.vPublicPeopleNumTv.setText("" + publicTestDetailsEntity.getAddCount());


		if (publicTestDetailsEntity.isHaveCondition()) {
			binding.publicTestDetailsChildrenLayout.vLlClaimConditions.setVisibility(View.VISIBLE);
			binding.publicTestDetailsChildrenLayout.vClaimConditionsTv.setText("" + publicTestDetailsEntity.getCondition());
		} else {
			binding.publicTestDetailsChildrenLayout.vLlClaimConditions.setVisibility(View.GONE);
		}

		// A null price is shown as 0 with the same currency sign.
		if (countryCode.equals("5")) {
			if (publicTestDetailsEntity.getPrice() != null) {
				binding.publicTestDetailsChildrenLayout.vMarketTv.setText("£" + publicTestDetailsEntity.getPrice());
			} else {
				binding.publicTestDetailsChildrenLayout.vMarketTv.setText("£" + 0);
			}
		} else {
			if (publicTestDetailsEntity.getPrice() != null) {
				binding.publicTestDetailsChildrenLayout.vMarketTv.setText("€" + publicTestDetailsEntity.getPrice());
			} else {
				binding.publicTestDetailsChildrenLayout.vMarketTv.setText("€" + 0);
			}
		}

		// Chooses the countdown target: plan 0 counts to applyTime; plan 1 counts to publishTime
		// while publish is 0 and to endTime once publish is 1; plan 2 hides the timer row. All
		// visible cases use the same title string.
		if (publicTestDetailsEntity.getPlan() == 0) {//未开始
			binding.publicTestDetailsChildrenLayout.vTimeLLayout.setVisibility(View.VISIBLE);
			binding.publicTestDetailsChildrenLayout.vTimeTitleTv.setText(getString(R.string.fragment_me_new_text_306));
			updateTextView(publicTestDetailsEntity.getApplyTime() - System.currentTimeMillis());
		} else if (publicTestDetailsEntity.getPlan() == 1) {//进行中
			binding.publicTestDetailsChildrenLayout.vTimeLLayout.setVisibility(View.VISIBLE);
			if (publicTestDetailsEntity.getPublish() == 0) {
				binding.publicTestDetailsChildrenLayout.vTimeTitleTv.setText(getString(R.string.fragment_me_new_text_306));
				updateTextView(publicTestDetailsEntity.getPublishTime() - System.currentTimeMillis());
				Timber.tag(TAG).e("System.currentTimeMillis: %s", System.currentTimeMillis());
			} else if (publicTestDetailsEntity.getPublish() == 1) {
				binding.publicTestDetailsChildrenLayout.vTimeTitleTv.setText(getString(R.string.fragment_me_new_text_306));
				updateTextView(publicTestDetailsEntity.getEndTime() - System.currentTimeMillis());
			}
		} else if (publicTestDetailsEntity.getPlan() == 2) {//已结束
			binding.publicTestDetailsChildrenLayout.vTimeLLayout.setVisibility(View.GONE);
		}

		// Any plan other than 2 starts the ticking, even when a plan 1 entity has a publish value
		// other than 0 or 1 and no target time was set.
		if (publicTestDetailsEntity.getPlan() != 2) {
			startRun();
		}

		// Example: an applyCount of 12 gives "<font color="#ffb53a">12</font>" followed by the
		// localized suffix, so only the number is coloured when Html.fromHtml renders it.
		String vRequestedNumTv = "<font color=\"#ffb53a\">" +
				publicTestDetailsEntity.getApplyCount() + "</font>" + getString(R.string.fragment_me_new_text_307);
		binding.publicTestDetailsChildrenLayout.vRequestedNumTv.setText(Html.fromHtml(vRequestedNumTv, Html.FROM_HTML_OPTION_USE_CSS_COLORS));


		// The image URLs are copied out of the beans. One image gets a 3,600,000 ms play delay
		// with a transparent hint, and two or more get a 4000 ms delay with coloured dots.
		if (publicTestDetailsEntity.getImgList() != null && publicTestDetailsEntity.getImgList().size() > 0) {
			List<String> mData = new ArrayList<>();
			for (PublicTestNoLoginDetailsEntity.ImgListBean mBean : publicTestDetailsEntity.getImgList()) {
				mData.add(mBean.getImg());
			}
			if (mData.size() > 0) {
				if (mData.size() == 1) {
					initBanner(3600000, true);
				} else {
					initBanner(4000, false);
				}
				pageAdapter.setData(mData);
				pageAdapter.notifyDataSetChanged();
			}
		}

		// Publish 0 hides the participant section and its tab. Publish 1 shows them only when the
		// user list has entries, and the label is formatted with the list size.
		if (publicTestDetailsEntity.getPublish() == 0) {//未开始
			binding.publicTestDetailsChildrenLayout.vEvaPerLl.setVisibility(View.GONE);
			binding.cdTvCommodity.setVisibility(View.GONE);
		} else if (publicTestDetailsEntity.getPublish() == 1) {//进行中或已结束 ---根据获取的的用户活动列表是否有数据
			if (publicTestDetailsEntity.getUserList() == null || publicTestDetailsEntity.getUserList().size() <= 0) {
				binding.publicTestDetailsChildrenLayout.vEvaPerLl.setVisibility(View.GONE);
				binding.cdTvCommodity.setVisibility(View.GONE);
			} else {
				binding.publicTestDetailsChildrenLayout.vEvaPerLl.setVisibility(View.VISIBLE);
				binding.cdTvCommodity.setVisibility(View.VISIBLE);
				binding.publicTestDetailsChildrenLayout.vEvaPerNumTv.setText(String.format(getString(R.string.fragment_me_new_text_308), publicTestDetailsEntity.getUserList().size()));

				//用户列表RecycleView
				LinearLayoutManager layoutManager = new LinearLayoutManager(this);
				layoutManager.setOrientation(RecyclerView.HORIZONTAL);
				binding.publicTestDetailsChildrenLayout.vEvaPerRecyclerView.setLayoutManager(layoutManager);
				PublicTestDetailsEvaPerAdapter evaPerAdapter = new PublicTestDetailsEvaPerAdapter(R.layout.fragment_article_list_top_item, publicTestDetailsEntity.getUserList(), this);
				binding.publicTestDetailsChildrenLayout.vEvaPerRecyclerView.setAdapter(evaPerAdapter);
				binding.publicTestDetailsChildrenLayout.vEvaPerRecyclerView.setNestedScrollingEnabled(false);
				binding.publicTestDetailsChildrenLayout.vEvaPerRecyclerView.setFocusable(false);
			}
		}


		if (!TextUtils.isEmpty(publicTestDetailsEntity.getInfo())) {
			// The fragment is wrapped in a minimal HTML page, and a max-width:100% style is
			// inserted into every img tag, so images shrink to the WebView width instead of
			// overflowing it.
			String html = "<!DOCTYPE doctype html><html><head></head>" + publicTestDetailsEntity.getInfo() + "</html>";
			html = html.replace("<img", "<img style=\"display: " + "       " + ";max-width:100%;\"");

			binding.publicTestDetailsChildrenLayout.vWebProInt.loadDataWithBaseURL(null, html, "text/html; charset=UTF-8", null, null);
			binding.publicTestDetailsChildrenLayout.vWebProInt.setNestedScrollingEnabled(false);
		}
		if (publicTestDetailsEntity.getTreasureList() != null && publicTestDetailsEntity.getTreasureList().size() > 0) {
			binding.publicTestDetailsChildrenLayout.vAssReportLl.setVisibility(View.VISIBLE);
			binding.cdTvReport.setVisibility(View.VISIBLE);
			binding.publicTestDetailsChildrenLayout.vAssReportRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
			PublicTestTreasureAdapter publicTestTreasureAdapter = new PublicTestTreasureAdapter(this, mNavigator);
			binding.publicTestDetailsChildrenLayout.vAssReportRecyclerView.setAdapter(publicTestTreasureAdapter);
			int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_5);
			// The decoration is added only when none exists, because this callback runs again on
			// every refresh event and would otherwise stack the spacing.
			if (binding.publicTestDetailsChildrenLayout.vAssReportRecyclerView.getItemDecorationCount() == 0) {
				binding.publicTestDetailsChildrenLayout.vAssReportRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));
			}
			binding.publicTestDetailsChildrenLayout.vAssReportRecyclerView.setNestedScrollingEnabled(false);
			binding.publicTestDetailsChildrenLayout.vAssReportRecyclerView.setFocusable(false);
			publicTestTreasureAdapter.setTreasureBean(publicTestDetailsEntity.getTreasureList());
		} else {
			binding.publicTestDetailsChildrenLayout.vAssReportLl.setVisibility(View.GONE);
			binding.cdTvReport.setVisibility(View.GONE);
		}

		if (publicTestDetailsEntity.getInfoList() != null && publicTestDetailsEntity.getInfoList().size() > 0) {
			binding.publicTestDetailsChildrenLayout.vRelDiscountsLl.setVisibility(View.VISIBLE);
			binding.cdTvDetails.setVisibility(View.VISIBLE);
			binding.publicTestDetailsChildrenLayout.rvInfoImages.setLayoutManager(new LinearLayoutManager(this));
			HwInfoAdapter hwInfoAdapter = new HwInfoAdapter(this, mNavigator, countryCode);
			binding.publicTestDetailsChildrenLayout.rvInfoImages.setAdapter(hwInfoAdapter);
			binding.publicTestDetailsChildrenLayout.rvInfoImages.setNestedScrollingEnabled(false);
			binding.publicTestDetailsChildrenLayout.rvInfoImages.setFocusable(false);
			hwInfoAdapter.setData(publicTestDetailsEntity.getInfoList());
		} else {
			binding.publicTestDetailsChildrenLayout.vRelDiscountsLl.setVisibility(View.GONE);
			binding.cdTvDetails.setVisibility(View.GONE);
		}
		// The buy-now bar depends only on whether shop links exist; getButtonType case 6 may hide
		// it again afterwards.
		if (mPublicTestNoLoginDetailsEntity.getLinkList() != null && mPublicTestNoLoginDetailsEntity.getLinkList().size() > 0) {
			binding.vLayoutBuyNow.setVisibility(View.VISIBLE);
		} else {
			binding.vLayoutBuyNow.setVisibility(View.GONE);
		}
		// With a token, the button is left for getLoginPublicTestDetails to set; without one, the
		// anonymous button type is used directly.
		if (!TextUtils.isEmpty(mToken)) {
			mPublicTestPresent.getLoginPublicTestDetails(host, mToken, id);
		} else {
			getButtonType(mPublicTestNoLoginDetailsEntity.getButtonType(), mPublicTestNoLoginDetailsEntity);
		}

		// The scroll listener is set on every response; each call replaces the previous listener.
		setScroll();
		requestSuccess();
	}

	/**
	 * Takes only the button type from the logged-in response and copies it into the anonymous
	 * entity, because the click handlers read the button type there. It redraws the button, then
	 * replays a pending apply-bar tap when finishLogin is set and a token is now stored.
	 */
	@Override
	public void getLoginPublicTestDetails(PublicTestLoginDetailsEntity entity) {
		this.mPublicTestLoginDetailsEntity = entity;
		mPublicTestNoLoginDetailsEntity.setButtonType(entity.getButtonType());
		getButtonType(mPublicTestNoLoginDetailsEntity.getButtonType(), mPublicTestNoLoginDetailsEntity);
		// The assignment inside the condition refreshes mToken, so the replayed verify call sends
		// the current token.
		if (finishLogin && !(mToken = new SharedPreferencesImpl(this).getString("token", "")).isEmpty()) {
			// The replay mirrors onViewClicked's apply-bar cases without the token checks, since a
			// non-empty token was just confirmed; type 2, type 7 and unknown types do nothing.
			if (isClick) {
				int type = mPublicTestNoLoginDetailsEntity.getButtonType();

				switch (type) {
				case 1: {
					mPublicTestPresent.getPublicTestVerify(host, mToken, String.valueOf(mPublicTestNoLoginDetailsEntity.getId()));
				}
				break;
				case 3: {
					isClick = false;
					if (mPublicTestNoLoginDetailsEntity.getPlan() == 2) {
						ARouter.getInstance().build("/app/public/test/PublicTestUserListActivity").withLong("id", Long.parseLong(id)).withInt("type", 3).navigation();
					} else {
						ARouter.getInstance().build("/app/public/test/PublicTestUserListActivity").withLong("id", Long.parseLong(id)).withInt("type", 2).navigation();
					}
				}
				break;
				case 4: {
					SummitReport(Long.parseLong(id));
				}
				break;
				case 5: {
					isClick = false;
					new Navigator().treasure(PublicTestDetailsActivity.this, mPublicTestLoginDetailsEntity.getTreasureId(), "社区好物列表", null);
				}
				break;
				case 6: {
					getShopJump(mPublicTestNoLoginDetailsEntity.getLinkList());
				}
				break;
				}
			}
		}
		requestSuccess();
	}

	/**
	 * Maps a button type to its label and background. Types 2 and 7 get the grey background, and
	 * types 1, 3, 4 and 5 get the yellow one. Type 6 hides the buy-now bar and shows the apply bar
	 * only when shop links exist; otherwise it hides the whole bottom bar ll. Unknown types leave
	 * the views as they are.
	 */
	private void getButtonType(int type, PublicTestNoLoginDetailsEntity testDetailsEntity) {
		Timber.tag("type").i("%s", type);
		switch (type) {
		case 1: {
			setUIView(getString(R.string.fragment_me_new_text_309), R.drawable.ovel_yellow);
		}
		break;
		case 2: {
			setUIView(getString(R.string.fragment_me_new_text_310), R.drawable.ovel_gray);
		}
		break;
		case 3: {
			setUIView(getString(R.string.fragment_me_new_text_311), R.drawable.ovel_yellow);
		}
		break;
		case 4: {
			setUIView(getString(R.string.fragment_me_new_text_312), R.drawable.ovel_yellow);
		}
		break;
		case 5: {
			setUIView(getString(R.string.fragment_me_new_text_313), R.drawable.ovel_yellow);
			break;
		}
		case 6: {
			binding.vLayoutBuyNow.setVisibility(View.GONE);
			if (testDetailsEntity.getLinkList() != null) {
				if (testDetailsEntity.getLinkList().size() > 0 && testDetailsEntity.getLinkList() != null) {
					binding.ll.setVisibility(View.VISIBLE);
					setUIView(getString(R.string.fragment_me_new_text_314), R.drawable.ovel_yellow);
				} else {
					binding.ll.setVisibility(View.GONE);
				}
			} else {
				binding.ll.setVisibility(View.GONE);
			}
		}
		break;
		case 7: {
			setUIView(getString(R.string.fragment_me_new_text_315), R.drawable.ovel_gray);
		}
		break;
		// No view is touched for an unknown type, so the bottom bar keeps whatever state it had
		// before.
		default: {
		}
		}
	}

	/**
	 * Always makes the bottom bar and the apply button visible before setting the label, so a bar
	 * hidden by type 6 comes back.
	 */
	private void setUIView(String text, int drawable) {
		binding.ll.setVisibility(View.VISIBLE);
		binding.vLayoutApplyNow.setVisibility(View.VISIBLE);
		binding.vApplyNowTv.setText(text);
		binding.vLayoutApplyNow.setBackgroundResource(drawable);
	}

	/**
	 * Status 0 means the user may join, and the menu URL is then fetched; any other status shows
	 * the popup with the returned message. Both paths clear the pending tap.
	 */
	@Override
	public void getPublicTestVerify(int status, String msg) {
		isClick = false;
		if (status != 0) {
			showPhotoSelectorPopWindow(msg);
		} else {
			reqTestinMenu();
		}
	}

	/**
	 * Also used for presenter failures after the first load, so the loading view can reappear over
	 * content that is already shown.
	 */
	@Override
	public void fail(String msg) {
		requestError();
		ToastUtils.showShort(getApplicationContext(), msg);
	}

	/**
	 * The first parameter is the play delay in milliseconds. The single-image case uses
	 * transparent hint colours, so no dots show, and the two cases set the custom pager's scroll
	 * flags differently.
	 */
	private void initBanner(int type, boolean isShowHint) {
		binding.publicTestDetailsChildrenLayout.banner.setPlayDelay(type);
		binding.publicTestDetailsChildrenLayout.banner.setAnimationDurtion(500);
		if (isShowHint) {
			// 如果只有一张图片的情况，不显示指示器(如果不设置，默认是不显示的，这行可要可不要)
			binding.publicTestDetailsChildrenLayout.banner.setHintView(new ColorPointHintView(this, Color.parseColor("#00ffffff"), Color.parseColor("#00ffffff")));
			if (binding.publicTestDetailsChildrenLayout.banner.mViewPager != null) {
				binding.publicTestDetailsChildrenLayout.banner.mViewPager.setScrollble(true);
			}
		} else {
			//通过自定义的HintView来显示指示器
			binding.publicTestDetailsChildrenLayout.banner.setHintView(new ColorPointHintView(this, Color.parseColor("#FFDB38"), Color.parseColor("#9B9B9B")));
			if (binding.publicTestDetailsChildrenLayout.banner.mViewPager != null) {
				binding.publicTestDetailsChildrenLayout.banner.mViewPager.setScrollble(false);
				binding.publicTestDetailsChildrenLayout.banner.mViewPager.setCanLeft(true);
			}
		}
	}

	/**
	 * Installs the listener that both restyles the toolbar and highlights a tab. The highlight
	 * branches depend on which optional sections are visible, so the offsets compared match the
	 * tabs actually shown.
	 */
	@SuppressLint({"StringFormatInvalid", "SetTextI18n"})
	private void setScroll() {
		binding.sc.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
			// Past the threshold, the bar becomes a plain white 56 dp toolbar, and one spacer is
			// painted white: vv when a status bar height is known, otherwise lh.
			if (scrollY > scrollThreshold) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.toolbar.getLayoutParams();
				layoutParams.height = Utils.dip2px(this, 56);
				layoutParams.width = UIUtils.getScreenWidth(this);
				binding.toolbar.setLayoutParams(layoutParams);
				binding.toolbar.setBackgroundColor(Color.parseColor("#ffffff"));
				binding.toolbar.setPadding(0, 0, 0, 0);
				if (getStatusBarHeight() > 0) {
					binding.vv.setVisibility(View.VISIBLE);
					binding.vv.setBackgroundColor(Color.parseColor("#ffffff"));
				} else {
					binding.lh.setVisibility(View.VISIBLE);
					binding.lh.setBackgroundColor(Color.parseColor("#ffffff"));
				}

				if (type.equals("2")) {
					binding.cdLl.setVisibility(View.VISIBLE);
				}
			} else {
				// At or below the threshold, setToolbar restores the tall image bar and hides both
				// spacers.
				setToolbar();
				if (type.equals("2")) {
					binding.cdLl.setVisibility(View.INVISIBLE);
				}
			}
			// With no report section, only the goods, detail and related tabs can light. Example:
			// scrollY 900 with mTop2 1200 highlights the goods tab.
			if (binding.publicTestDetailsChildrenLayout.vAssReportLl.getVisibility() == View.GONE) {
				// Exactly at the threshold the tab bar is hidden and no tab colour changes.
				if (scrollY == scrollThreshold) {
					if (type.equals("2")) {
						binding.cdLl.setVisibility(View.INVISIBLE);
					}
				} else if (scrollY < mTop2) {
					clearColor();
					binding.cdTvCommodity.setTextColor(getResources().getColor(R.color.text_yellow));
				} else if (scrollY < mTop4) {
					clearColor();
					binding.cdTvComment.setTextColor(getResources().getColor(R.color.text_yellow));
				} else {
					clearColor();
					binding.cdTvDetails.setTextColor(getResources().getColor(R.color.text_yellow));
				}
			} else {
				// Report shown and related section hidden: the goods tab is lit below mTop2, the
				// report tab below mTop3, and the detail tab from mTop3 on.
				if (binding.publicTestDetailsChildrenLayout.vRelDiscountsLl.getVisibility() == View.GONE) {
					if (scrollY == scrollThreshold) {
						if (type.equals("2")) {
							binding.cdLl.setVisibility(View.INVISIBLE);
						}
					} else if (scrollY < mTop2) {
						clearColor();
						binding.cdTvCommodity.setTextColor(getResources().getColor(R.color.text_yellow));
					} else if (scrollY < mTop3) {
						clearColor();
						binding.cdTvReport.setTextColor(getResources().getColor(R.color.text_yellow));
					} else {
						clearColor();
						binding.cdTvComment.setTextColor(getResources().getColor(R.color.text_yellow));
					}
				} else {
					if (binding.publicTestDetailsChildrenLayout.vRelDiscountsLl.getVisibility() == View.GONE && binding.publicTestDetailsChildrenLayout.vAssReportLl.getVisibility() == View.GONE) {
						if (scrollY == scrollThreshold) {
							if (type.equals("2")) {
								binding.cdLl.setVisibility(View.INVISIBLE);
							}
						} else if (scrollY < mTop2) {
							clearColor();
							binding.cdTvCommodity.setTextColor(getResources().getColor(R.color.text_yellow));
						} else {
							clearColor();
							binding.cdTvComment.setTextColor(getResources().getColor(R.color.text_yellow));
						}
					} else {
						// Both optional sections shown, giving four bands. Example: mTop2 1500,
						// mTop3 2600 and mTop4 4000 light the report tab at scrollY 2000 and the
						// related tab at 4200.
						if (scrollY == scrollThreshold) {
							if (type.equals("2")) {
								binding.cdLl.setVisibility(View.INVISIBLE);
							}
						} else if (scrollY < mTop2) {
							clearColor();
							binding.cdTvCommodity.setTextColor(getResources().getColor(R.color.text_yellow));
						} else if (scrollY < mTop3) {
							clearColor();
							binding.cdTvReport.setTextColor(getResources().getColor(R.color.text_yellow));
						} else if (scrollY < mTop4) {
							clearColor();
							binding.cdTvComment.setTextColor(getResources().getColor(R.color.text_yellow));
						} else {
							clearColor();
							binding.cdTvDetails.setTextColor(getResources().getColor(R.color.text_yellow));
						}
					}
				}
			}

			//到达底部就不显示了
			if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
				// The bottom bar hides only at the exact bottom, where scrollY equals the content
				// height minus the viewport height. Example: content 5000 and viewport 1800 hide
				// it at 3200 only.
				binding.ll.setVisibility(View.GONE);
			} else {
				binding.ll.setVisibility(View.VISIBLE);
			}
		});
	}

	public int getStatusBarHeight() {
		// On API 30 and above, this is the top inset of the status bars and display cutout.
		// Below that, it is the system status_bar_height dimen, or 25dp if that is zero. It
		// returns 0 only if the lookup throws.
		int statusHeight = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			// Insets taken while ignoring visibility still count a status bar that is hidden at
			// the moment.
			Insets insets = windowManager.getCurrentWindowMetrics().getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.statusBars() | WindowInsets.Type.displayCutout());
			statusHeight = insets.top;
		} else {
			try {
				int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
				if (resourceId > 0) {
					statusHeight = getResources().getDimensionPixelSize(resourceId);
				}
				if (statusHeight == 0) {
					statusHeight = Utils.dip2px(this, 25);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return statusHeight;
	}

	/**
	 * Splits a millisecond span into the four countdown fields by successive division. Example:
	 * 90,061,000 ms is 1 day (86,400,000), leaving 3,661,000; that is 1 hour, leaving 61,000; that
	 * is 1 minute and 1 second.
	 */
	private void updateTextView(long time) {
		long days = time / (24 * 60 * 60 * 1000);
		time = time - (days * 24 * 60 * 60 * 1000);
		long hour = time / (60 * 60 * 1000);
		time = time - (hour * 60 * 60 * 1000);
		long minute = time / (60 * 1000);
		time = time - (minute * 60 * 1000);
		long second = time / 1000;
		mDay = days;
		mHour = hour;
		mMin = minute;
		mSecond = second;
	}

	/**
	 * A null or empty list does nothing except clear the pending tap. A single link is routed by
	 * its text, and two or more links open a bottom dialog listing them.
	 */
	private void getShopJump(List<PublicTestNoLoginDetailsEntity.LinkListBean> list) {
		isClick = false;
		if (list != null && list.size() > 0) {
			if (list.size() == 1) {
				String url = list.get(0).getUrl();
				// Links containing "dealid" take the number from that query parameter;
				// Integer.parseInt throws when the value is not numeric. Paths containing
				// "deal/topic" go to infoBaicai, and other dealid links go to info.
				if (url.contains("deal")) {
					if (url.contains("dealid")) {
						//有?
						int id = getId(url);
						if (url.contains("deal/topic")) {
							mNavigator.infoBaicai(PublicTestDetailsActivity.this, id, "众测详情", 0, null);
						} else {
							mNavigator.info(PublicTestDetailsActivity.this, id, "众测详情", 0, null);
						}
					} else {
						if (url.contains("deal/")) {
							int index = url.indexOf("deal/");
							String result = url.substring(index + 5);//截取"deal/"后面的内容
							mNavigator.info(PublicTestDetailsActivity.this, result, "众测详情", 0, null);
						} else {
							//网址
							if (MyInfoFragment.checkUrl(url)) {
								if (url.contains("http://www.") || url.contains("https://www.")) {
									//http://www.  -- contains  http://
									mNavigator.externalWebView(PublicTestDetailsActivity.this, url);
								} else if (url.contains("www.")) {
									//包含   www.   https://
									mNavigator.externalWebView(PublicTestDetailsActivity.this, "https://" + url);
								} else if (url.contains("https://")) {
									mNavigator.externalWebView(PublicTestDetailsActivity.this, url);
								} else {
									mNavigator.externalWebView(PublicTestDetailsActivity.this, "https://www." + url);
								}
							} else {
								Toast.makeText(this, getString(R.string.fragment_me_new_text_320), Toast.LENGTH_SHORT).show();
							}
						}
					}
				} else {
					//网址
					if (MyInfoFragment.checkUrl(url)) {
						if (url.contains("http://www.") || url.contains("https://www.")) {
							//http://www.  -- contains  http://
							mNavigator.externalWebView(PublicTestDetailsActivity.this, url);
						} else if (url.contains("www.")) {
							//包含   www.   https://
							mNavigator.externalWebView(PublicTestDetailsActivity.this, "https://" + url);
						} else if (url.contains("https://")) {
							mNavigator.externalWebView(PublicTestDetailsActivity.this, url);
						} else {
							mNavigator.externalWebView(PublicTestDetailsActivity.this, "https://www." + url);
						}
					} else {
						Toast.makeText(this, getString(R.string.fragment_me_new_text_320), Toast.LENGTH_SHORT).show();
					}
				}
			} else {
				// The dialog is anchored to the bottom with full width and wrapped height; each
				// link in it is handled by DialogPublicTestAdapter through mNavigator.
				DialogPublicTestAdapter shopAdapter = new DialogPublicTestAdapter(mNavigator, R.layout.dialog_shop_layout_item, list);
				final Dialog mCameraDialog = new Dialog(PublicTestDetailsActivity.this, R.style.BottomDialog);
				View view = LayoutInflater.from(PublicTestDetailsActivity.this).inflate(R.layout.dialog_shop_layout, null);
				RecyclerView vShopUrlRecycleView = view.findViewById(R.id.vShopUrlRecycleView);
				vShopUrlRecycleView.setLayoutManager(new LinearLayoutManager(PublicTestDetailsActivity.this));
				vShopUrlRecycleView.setAdapter(shopAdapter);

				mCameraDialog.setContentView(view);
				Window window = mCameraDialog.getWindow();
				if (window != null) {
					WindowManager.LayoutParams params = window.getAttributes();
					params.width = ViewGroup.LayoutParams.MATCH_PARENT;
					window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					window.setAttributes(params);
				}
				RelativeLayout vRlView = view.findViewById(R.id.vRlView);

				// Tapping the dialog's background layout closes it, in addition to touches outside
				// and the back key.
				vRlView.setOnClickListener(v -> mCameraDialog.dismiss());

				mCameraDialog.setCanceledOnTouchOutside(true);
				mCameraDialog.setCancelable(true);
				mCameraDialog.getWindow().setGravity(Gravity.BOTTOM);
				mCameraDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
				mCameraDialog.show();
			}
		}
	}

	/**
	 * Opens the report editor for this test. It reads the draft list saved as JSON under
	 * key_draft_json, and each stored draft whose testinId equals id is reopened with its index.
	 * When none matches, the draft text is empty, or the list is empty, a new report is started.
	 */
	public void SummitReport(Long id) {
		isClick = false;
		SharedPreferences mRichEditor = getSharedPreferences("rich_editor", MODE_PRIVATE);
		String mStringJson = mRichEditor.getString("key_draft_json", "");
		if (!TextUtils.isEmpty(mStringJson)) {
			Gson gson = new Gson();
			List<DraftEditorBlockParent> mLists = gson.fromJson(mStringJson, new TypeToken<List<DraftEditorBlockParent>>() {
			}.getType());
			if (mLists.size() > 0) {
				boolean isFind = false;
				// The loop does not stop at the first match, so every matching draft triggers its
				// own ArticleTreasure call.
				for (int i = 0; i < mLists.size(); i++) {
					if (mLists.get(i).getTestinId().equals(id)) {
						isFind = true;
						mNavigator.ArticleTreasure(this, mLists.get(i), i);
					}
				}
				if (!isFind) {
					mNavigator.ArticleTreasurePublicTest(this, id);
				}
			} else {
				mNavigator.ArticleTreasurePublicTest(this, id);
			}
		} else {
			mNavigator.ArticleTreasurePublicTest(this, id);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The tab scroll targets are recomputed after every layout, because the WebView and lists
		// change height as content loads. The first three are offset a quarter of the screen down;
		// the fourth is offset an eighth up. The listeners are added on the first focus gain only.
		if (hasFocus && !mTopListenersAdded) {
			mTopListenersAdded = true;
			ViewTreeObserver vto1 = binding.publicTestDetailsChildrenLayout.vEvaPerRecyclerView.getViewTreeObserver();
			vto1.addOnGlobalLayoutListener(() -> {
				mTop1 = binding.publicTestDetailsChildrenLayout.vEvaPerLl.getTop() + UIUtils.getScreenHeight(PublicTestDetailsActivity.this) / 4;
			});

			ViewTreeObserver vto2 = binding.publicTestDetailsChildrenLayout.vAssReportRecyclerView.getViewTreeObserver();
			vto2.addOnGlobalLayoutListener(() -> {
				mTop2 = binding.publicTestDetailsChildrenLayout.vAssReportLl.getTop() + UIUtils.getScreenHeight(PublicTestDetailsActivity.this) / 4;
			});

			ViewTreeObserver vto3 = binding.publicTestDetailsChildrenLayout.vWebProInt.getViewTreeObserver();
			vto3.addOnGlobalLayoutListener(() -> {
				mTop3 = binding.publicTestDetailsChildrenLayout.vWebProIntLl.getTop() + UIUtils.getScreenHeight(PublicTestDetailsActivity.this) / 4;
			});

			ViewTreeObserver vto4 = binding.publicTestDetailsChildrenLayout.rvInfoImages.getViewTreeObserver();
			vto4.addOnGlobalLayoutListener(() -> {
				mTop4 = binding.publicTestDetailsChildrenLayout.vRelDiscountsLl.getTop() - UIUtils.getScreenHeight(PublicTestDetailsActivity.this) / 8;
			});
		}
	}

	/**
	 * Used by initView and by the Otto refresh event; the response arrives in
	 * getNoLoginPublicTestDetails.
	 */
	private void reqDetails() {
		mPublicTestPresent.getNoLoginPublicTestDetails(host, countryCode, id);
	}

	/**
	 * Runs only with a token. The response goes to Result with request code 111, and the tag lets
	 * onDestroy cancel a request still in flight.
	 */
	private void reqTestinMenu() {
		if (!TextUtils.isEmpty(mToken)) {
			OkGo.<String>get(host + "/api/token/myTestinMenuURL/" + id).tag("public_test_token_myTestinMenuUrl_id").headers("Authorization", mToken).execute(new Result(111));
		}
	}

	/**
	 * Banner adapter holding image URLs. getRealCount reports the list size, so an empty list
	 * gives no pages.
	 */
	private class MyPageAdapter extends LoopPagerAdapter {

		private List<String> list = new ArrayList<>();

		public MyPageAdapter(RollPagerView rollPagerView) {
			super(rollPagerView);
		}

		/**
		 * The list passed in is kept as it is rather than copied, so later changes by the caller
		 * show up in the banner.
		 */
		public void setData(List<String> list) {
			this.list = list;
			notifyDataSetChanged();
		}

		/**
		 * Builds a new ImageView for each call and loads the URL through Glide with center crop;
		 * morenicon is shown while loading and on error.
		 */
		@Override
		public View getView(ViewGroup container, int position) {
			ImageView simpleDraweeView = new ImageView(container.getContext());
			simpleDraweeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			Glide.with(PublicTestDetailsActivity.this).load("" + list.get(position)).centerCrop().placeholder(R.drawable.morenicon).error(R.drawable.morenicon).into(simpleDraweeView);

			simpleDraweeView.setOnClickListener(v -> {
			});

			return simpleDraweeView;
		}

		@Override
		public int getRealCount() {
			return list.size();
		}
	}

	/**
	 * Stops the countdown and the Timer, leaves the Otto bus and cancels the menu-URL request.
	 * After mTimer.cancel, the Timer cannot be scheduled again.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mTimerTask != null) {
			mTimerTask.cancel();  //将原任务从队列中移除
		}
		mTimer.cancel();
		BusProvider.unregister(this);
		OkGo.getInstance().cancelTag("public_test_token_myTestinMenuUrl_id");
	}

	/**
	 * Reloads the anonymous details, which in turn refreshes the logged-in details when a token is
	 * stored.
	 */
	@Subscribe
	public void onPublicTestRefreshEvent(PublicTestRefreshEvent publicTestRefreshEvent) {
		reqDetails();
	}

	/**
	 * Runs after onCreate too, so with a token the logged-in details are requested here as well as
	 * after the anonymous details arrive. Returning from the login screen goes through here, which
	 * lets a pending tap be replayed.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		finishLogin = true;
		if (!TextUtils.isEmpty(mToken = new SharedPreferencesImpl(this).getString("token", ""))) {
			mPublicTestPresent.getLoginPublicTestDetails(host, mToken, id);
		}
	}

	/**
	 * Restores the tall 91 dp image toolbar with 25 dp of top padding and hides both spacer views;
	 * it is used on first load and whenever scrolling returns to the threshold or above.
	 */
	private void setToolbar() {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.toolbar.getLayoutParams();
		layoutParams.height = Utils.dip2px(this, 91);
		layoutParams.width = UIUtils.getScreenWidth(this);
		binding.toolbar.setLayoutParams(layoutParams);
		binding.toolbar.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_bar_img));
		setToolbarTitle("");
		binding.toolbar.setPadding(0, Utils.dip2px(this, 25), 0, 0);
		binding.vv.setVisibility(View.GONE);
		binding.lh.setVisibility(View.GONE);
	}

	/**
	 * Takes the dealid query parameter through UrlUtils and parses it as an int.
	 */
	private int getId(String url) {
		return Integer.parseInt(UrlUtils.getQueryParameter(url, "dealid"));
	}

	/**
	 * Timer task whose run posts message 1 to a Handler created with the task. That Handler
	 * belongs to the looper of the thread that builds the task, so the countdown views are updated
	 * there rather than on the Timer thread.
	 */
	class MyTask extends TimerTask {
		//在handler中处理消息
		@SuppressLint("HandlerLeak")
		private final Handler mTimeHandler = new Handler() {
			@SuppressLint("HandlerLeak")
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1) {
					//更新 scrollLayout 上的时间
					computeTime();
					// Each tick first decrements the shared fields, then writes them zero-padded
					// to two digits.
					binding.publicTestDetailsChildrenLayout.daysTv.setText(MyTask.this.getTv(getActivity().mDay));
					binding.publicTestDetailsChildrenLayout.hoursTv.setText(MyTask.this.getTv(getActivity().mHour));
					binding.publicTestDetailsChildrenLayout.minutesTv.setText(MyTask.this.getTv(getActivity().mMin));
					binding.publicTestDetailsChildrenLayout.secondsTv.setText(MyTask.this.getTv(getActivity().mSecond));

					// The four checks run from all fields down to days only, greying the leading
					// fields that read "00", while the else branches set later fields back to the
					// darker colour. Example: 00:00:05:10 greys days and hours and keeps seconds
					// dark.
					if (binding.publicTestDetailsChildrenLayout.daysTv.getText().equals("00") &&
							binding.publicTestDetailsChildrenLayout.hoursTv.getText().equals("00") &&
							binding.publicTestDetailsChildrenLayout.minutesTv.getText().equals("00") &&
							binding.publicTestDetailsChildrenLayout.secondsTv.getText().equals("00")) {
						binding.publicTestDetailsChildrenLayout.daysTv.setTextColor(getResources().getColor(R.color.color_9b9b9b));
						binding.publicTestDetailsChildrenLayout.hoursTv.setTextColor(getResources().getColor(R.color.color_9b9b9b));
						binding.publicTestDetailsChildrenLayout.minutesTv.setTextColor(getResources().getColor(R.color.color_9b9b9b));
						binding.publicTestDetailsChildrenLayout.secondsTv.setTextColor(getResources().getColor(R.color.color_9b9b9b));
					}

					if (binding.publicTestDetailsChildrenLayout.daysTv.getText().equals("00") &&
							binding.publicTestDetailsChildrenLayout.hoursTv.getText().equals("00") &&
							binding.publicTestDetailsChildrenLayout.minutesTv.getText().equals("00")) {
						binding.publicTestDetailsChildrenLayout.daysTv.setTextColor(getResources().getColor(R.color.color_9b9b9b));
						binding.publicTestDetailsChildrenLayout.hoursTv.setTextColor(getResources().getColor(R.color.color_9b9b9b));
						binding.publicTestDetailsChildrenLayout.minutesTv.setTextColor(getResources().getColor(R.color.color_9b9b9b));
					} else {
						binding.publicTestDetailsChildrenLayout.secondsTv.setTextColor(getResources().getColor(R.color.color_4a4a4a));
					}

					if (binding.publicTestDetailsChildrenLayout.daysTv.getText().equals("00") &&
							binding.publicTestDetailsChildrenLayout.hoursTv.getText().equals("00")) {
						binding.publicTestDetailsChildrenLayout.daysTv.setTextColor(getResources().getColor(R.color.color_9b9b9b));
						binding.publicTestDetailsChildrenLayout.hoursTv.setTextColor(getResources().getColor(R.color.color_9b9b9b));
					} else {
						binding.publicTestDetailsChildrenLayout.minutesTv.setTextColor(getResources().getColor(R.color.color_4a4a4a));
						binding.publicTestDetailsChildrenLayout.secondsTv.setTextColor(getResources().getColor(R.color.color_4a4a4a));
					}

					if (binding.publicTestDetailsChildrenLayout.daysTv.getText().equals("00")) {
						binding.publicTestDetailsChildrenLayout.daysTv.setTextColor(getResources().getColor(R.color.color_9b9b9b));
					} else {
						binding.publicTestDetailsChildrenLayout.hoursTv.setTextColor(getResources().getColor(R.color.color_4a4a4a));
						binding.publicTestDetailsChildrenLayout.minutesTv.setTextColor(getResources().getColor(R.color.color_4a4a4a));
						binding.publicTestDetailsChildrenLayout.secondsTv.setTextColor(getResources().getColor(R.color.color_4a4a4a));
					}

					// At zero, only this task is cancelled, so startRun can still schedule on
					// the Timer again.
					if (mSecond == 0 && mDay == 0 && mHour == 0 && mMin == 0) {
						//倒计时结束
						MyTask.this.cancel();
					}
				}
			}
		};

		/**
		 * Pads single digits: 7 gives "07", and 12 gives "12".
		 */
		private String getTv(long i) {
			if (i >= 10) {
				return "" + i;
			}
			return "0" + i;
		}

		/**
		 * Runs on the Timer thread and touches no views; a fresh Message is taken from the pool
		 * each second.
		 */
		@Override
		public void run() {
			Message msg = Message.obtain();
			msg.what = 1;
			mTimeHandler.sendMessage(msg);
		}

		/**
		 * Returns the enclosing activity, so the handler can read the countdown fields through it.
		 */
		PublicTestDetailsActivity getActivity() {
			return PublicTestDetailsActivity.this;
		}
	}

	/**
	 * OkGo string callback keyed by a request code; only code 111 is handled, and it opens the
	 * request screen.
	 */
	private class Result extends StringCallback {
		private final int requestCode;

		public Result(int requestCode) {
			this.requestCode = requestCode;
		}

		@Override
		public void onSuccess(Response<String> response) {
			String mString = response.body();
			try {
				JSONObject mJsonObject = new JSONObject(mString);
				// Navigation happens only when the body has "code" equal to 0 and a "data" field.
				// The URL comes from the parsed DynamicMenuItemBean, and coin, level, title and
				// image come from the anonymous details. A body that is not JSON is only printed.
				if (requestCode == 111) {//获取众测跳转连接
					if (mJsonObject.has("code") && mJsonObject.optInt("code") == 0) {
						if (mJsonObject.has("data")) {
							DynamicMenuItemBean itemBean = new Gson().fromJson(mJsonObject.optString("data"), DynamicMenuItemBean.class);
							ARouter.getInstance().build("/app/public/test/req/quest/PublicTestReqQuestActivity")
									.withString("url", itemBean.url)
									.withString("coin", mPublicTestNoLoginDetailsEntity.getCoin() + "")
									.withString("level", mPublicTestNoLoginDetailsEntity.getLevel() + "")
									.withString("title", mPublicTestNoLoginDetailsEntity.getTitle())
									.withString("img", mPublicTestNoLoginDetailsEntity.getImg())
									.navigation();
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
		}
	}

	/**
	 * Spacing for the two-column report grid. Every item gets half the spacing on each side, and
	 * the RecyclerView gets the same half as padding, so gaps between items and at the outer edges
	 * are both the full spacing. Example: 10 px gives halves of 5, while 11 px also gives 5.
	 */
	public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
		private final int halfSpace;

		public GridSpacingItemDecoration(int spacingInPixels) {
			halfSpace = spacingInPixels / 2;
		}

		@Override
		public void getItemOffsets(
				@NonNull Rect outRect, @NonNull View view,
				@NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
			// The padding is applied the first time an item is measured, and again whenever it
			// differs. clipToPadding false lets items scroll through the padded area.
			if (parent.getPaddingLeft() != halfSpace) {
				parent.setPadding(
						halfSpace,
						halfSpace,
						halfSpace,
						halfSpace);
				parent.setClipToPadding(false);
			}

			// Every side gets the same half space, whatever the item's position or column.
			outRect.top = halfSpace;
			outRect.bottom = halfSpace;
			outRect.left = halfSpace;
			outRect.right = halfSpace;
		}
	}
}
