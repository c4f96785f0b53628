/*
 * Runs a daily sign-in screen: a row of seven day cells with tick images, a two-column paged list
 * of exchangeable shop items with pull-to-refresh and load-more, and popups for sign and
 * redemption results. onCreate inflates the binding, creates SigninPresenter, injects dependencies
 * and styles the views. initView then reads the launch extras and starts the sign-detail,
 * shop-list and local-user requests. A day-cell click goes through handleSignClick to getSignWarn
 * or sign, and results come back through onSignWarn, onSignSuccess or fail. The isClickSign flag
 * allows one sign attempt at a time, while mPageNum, isLoadMore and mLoadMorePending track which
 * shop page is requested and when a failed load-more is rolled back.
 */
package fr.peldezo.peldezo.genuine.feature.menew.sign;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.InfoCarouselBean;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.MeExchangeShopAdapter;
import fr.peldezo.peldezo.adapter.RedeemPrizesAdapter;
import fr.peldezo.peldezo.bean.SignBean;
import fr.peldezo.peldezo.bean.SignReceiverCoupon;
import fr.peldezo.peldezo.bean.SignSuccessBean;
import fr.peldezo.peldezo.bean.SignUserCoupletBean;
import fr.peldezo.peldezo.bean.SurpiseBean;
import fr.peldezo.peldezo.common.util.StatusBarUtil;
import fr.peldezo.peldezo.databinding.ActivitySigninBinding;
import fr.peldezo.peldezo.entity.res.ConvertibleShopListEntity;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewContract;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.NewUserTaskPresent;
import fr.peldezo.peldezo.genuine.feature.menew.NewUserTaskUI;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeShopDetailActivity;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeShopPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeShopUi;
import fr.peldezo.peldezo.genuine.feature.menew.gold.MyGoldActivity;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.utils.DataString;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.YfqjdDialog;
import fr.peldezo.peldezo.view.YfqjdyqDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 签到
 */
public class SigninActivity extends BaseActivity implements SigninUi, ExchangeShopUi, MeNewContract.View,NewUserTaskUI {

  /**
   * Set in onCreate before any other method reads it; the screen's views are reached through it.
   */
  private ActivitySigninBinding binding;
  /**
   * Presenter for sign details, signing, sign warnings and couplet status, created in onCreate
   * with this activity as its SigninUi callback.
   */
  private SigninPresenter presenter;
  /**
   * Auth token read from SharedPreferencesImpl in initView, empty when none is stored, and sent
   * with the detail, warning, sign and couplet requests.
   */
  private String mToken;
  /**
   * 连续签到的次数
   */
  private int mCount;

  /**
   * Main-thread handler whose pending callbacks are all removed in onDestroy.
   */
  private final Handler handler = new Handler();

  /**
   * Compared with zero in handleSignClick: above zero, a click asks the server for a warning
   * before signing. It is also logged with the check_in event.
   */
  private int mBeatCount;

  /**
   * True from the moment handleSignClick starts a sign attempt until a result, a failure or a
   * dialog dismissal clears it; while true, day-cell clicks are ignored.
   */
  private boolean isClickSign = false;

  /**
   * Kept from onSignSuccess so that getNewUserTaskStatus, which arrives later, can build the same
   * popup; that callback reads it without a null check, so it must follow a sign success.
   */
  private SignSuccessBean mSignSuccessBean;
  /**
   * Set after a successful sign; the toolbar back button then returns result code 10012 to the
   * caller.
   */
  private boolean isSing;
  /**
   * Preference "ModelShow" with default "1", read in onCreate before initView hands it to the shop
   * adapter.
   */
  private String mEggsActivity;
  private MeExchangeShopAdapter mMeExchangeShopAdapter;
  private ExchangeShopPresenter mExchangeShopPresenter;

  /**
   * The adapter is built on this same list, so changes appear only after notifyDataSetChanged.
   */
  private final List<ConvertibleShopListEntity> mShopList = new ArrayList<>();
  /**
   * Couplet entries whose values are matched against the message in onPlay.
   */
  private final List<SignUserCoupletBean.CoupletListBean> mCoupletList = new ArrayList<>();

  /**
   * Coin count, first taken from the "coin" extra and then replaced by showUser; passed on to
   * MyGoldActivity and ExchangeShopDetailActivity.
   */
  private int mCoin = 0;
  /**
   * Experience from the "exp" extra, passed on to MyGoldActivity.
   */
  private int mExp = 0;
  /**
   * Level from the "level" extra, passed to MyGoldActivity and the shop detail screen.
   */
  private int mlevel = 0;
  /**
   * Field-injected by the UserComponent call in onCreate, so it is null until that line runs; it
   * is subscribed to this view right after.
   */
  @Inject
  MeNewPresenter mMeNewPresenter;

  /**
   * Injected alongside the presenter; code here reads "ModelShow", "isNew" and the country name
   * through it.
   */
  @Inject
  ISharedPreferences mPreferences;
  @Inject
  WeiXinShareManager mWeiXinShareManager;

  /**
   * Packs mode, exp, level and signToday into the extras. initView reads exp, level and signToday
   * back, but no "coin" extra is put here, so mCoin starts at 0 until showUser supplies the stored
   * value.
   */
  public static Intent getCallingIntent(Context context, int modes, int exp, int level, boolean signToday) {

    Intent intent = new Intent(context, SigninActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt("mode", modes);
    bundle.putInt("exp", exp);
    bundle.putInt("level", level);
    bundle.putBoolean("signToday",signToday);
    intent.putExtras(bundle);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // An Intent carrying FLAG_ACTIVITY_CLEAR_TOP closes the activity. finish() does not return
    // early, so the rest of onCreate still runs before the activity goes.
    if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
      finish();
    }
    binding = ActivitySigninBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // SigninPresenter needs only this activity, so it can be built before injection; the injected
    // presenter and preferences used next exist only after the inject call.
    presenter = new SigninPresenter(this);
    UserComponent.Initializer.init(getApplicationComponent(), getActivityModule()).inject(this);

    // Must come after inject, since mMeNewPresenter is null before it; the getLocalMe calls in
    // initView and onResume rely on this subscription to reach showUser.
    mMeNewPresenter.subscribe(this);
    bindPresenter(mMeNewPresenter);
    // Read before initView because the shop adapter built there takes this value.
    mEggsActivity = mPreferences.getString("ModelShow","1");
    StatusBarUtil.setImmersionColor(this, R.color.peldezo_yellow_dark);
    binding.vParentLayout.setBackgroundColor(getResources().getColor(R.color.color_f9f9fb));
    binding.vSignParentRl.setBackgroundColor(getResources().getColor(R.color.color_f9f9fb));
    binding.appBarLayout.setBackgroundColor(getResources().getColor(R.color.peldezo_yellow));
    binding.ivImageBg.setImageResource(R.color.color_fff3b9);
    binding.vMyGoldLayout.setBackground(getResources().getDrawable(R.drawable.bg_write_6));
    binding.vTvTipsNumber.setTextColor(getResources().getColor(R.color.text_black));
    binding.vConvertibleIntegralTv.setTextColor(getResources().getColor(R.color.color_4a4a4a));
    binding.swipeContainer.setBackgroundColor(getResources().getColor(R.color.color_f9f9fb));
    binding.vRulesLl.setVisibility(View.VISIBLE);
    binding.vEggsActivityLl.setVisibility(View.GONE);
    binding.vDateTv.setVisibility(View.VISIBLE);
    binding.tvRight.setTextColor(getResources().getColor(R.color.color_4a4a4a));
    binding.vAlphaBetViewLl.setVisibility(View.GONE);
    binding.vRulesCodeLl.setVisibility(View.GONE);
    binding.vTextDay1.setTextColor(getResources().getColor(R.color.white));
    binding.vTextDay2.setTextColor(getResources().getColor(R.color.white));
    binding.vTextDay3.setTextColor(getResources().getColor(R.color.white));
    binding.vTextDay4.setTextColor(getResources().getColor(R.color.white));
    binding.vTextDay5.setTextColor(getResources().getColor(R.color.white));
    binding.vTextDay6.setTextColor(getResources().getColor(R.color.white));
    binding.vTextDay7.setTextColor(getResources().getColor(R.color.white));

    initView();
    binding.tvRight.setOnClickListener(view -> {
      Intent intent = new Intent(this, CouponActivity.class);
      intent.putExtra("type","award");
      startActivity(intent);
    });

    // Each day cell passes its zero-based index and its tick image: rl1 is index 0 with iv1, up to
    // rl7 as index 6 with iv7.
    binding.rl1.setOnClickListener(view -> {
      int which = 0;
      ImageView imgView = binding.iv1;
      handleSignClick(which, imgView);
    });

    binding.rl2.setOnClickListener(view -> {
      int which = 1;
      ImageView imgView = binding.iv2;
      handleSignClick(which, imgView);
    });

    binding.rl3.setOnClickListener(view -> {
      int which = 2;
      ImageView imgView = binding.iv3;
      handleSignClick(which, imgView);
    });

    binding.rl4.setOnClickListener(view -> {
      int which = 3;
      ImageView imgView = binding.iv4;
      handleSignClick(which, imgView);
    });

    binding.rl5.setOnClickListener(view -> {
      int which = 4;
      ImageView imgView = binding.iv5;
      handleSignClick(which, imgView);
    });

    binding.rl6.setOnClickListener(view -> {
      int which = 5;
      ImageView imgView = binding.iv6;
      handleSignClick(which, imgView);
    });

    binding.rl7.setOnClickListener(view -> {
      int which = 6;
      ImageView imgView = binding.iv7;
      handleSignClick(which, imgView);
    });

    // Uses the coin, exp and level current at click time, so a coin value updated by showUser is
    // what MyGoldActivity receives.
    binding.vMyGoldLayout.setOnClickListener(v ->
        startActivity(new Intent(SigninActivity.this, MyGoldActivity.class).
            putExtra("coin", mCoin).
            putExtra("exp", mExp).
            putExtra("level", mlevel).
            putExtra("from","level")));
  }

  private void initView() {
    // Missing extras fall back to 0 and false.
    mCoin = getIntent().getIntExtra("coin",0);
    mExp = getIntent().getIntExtra("exp",0);
    mlevel = getIntent().getIntExtra("level",0);
    mSignToday = getIntent().getBooleanExtra("signToday",false);
    binding.vConvertibleIntegralTv.setText(mCoin + "");
    SharedPreferencesImpl preferences = new SharedPreferencesImpl(this);
    mToken = preferences.getString("token", "");
    // Runs before host is read below; this request takes only the activity and token.
    presenter.getSignDetails(this, mToken);
    // host and countryCode come from the "save" preferences file and feed the shop-list, warning,
    // couplet and new-user task requests; countryCode defaults to "0".
    SharedPreferences save = getSharedPreferences("save", MODE_PRIVATE);
    host = save.getString("host", "");
    countryCode = save.getString("countryCode", "0");
    // Both presenters are created here, before the first getConvertibleShopList call below uses
    // mExchangeShopPresenter.
    mExchangeShopPresenter = new ExchangeShopPresenter(this);
    mNewUserTaskPresent = new NewUserTaskPresent(this);
    mMeExchangeShopAdapter = new MeExchangeShopAdapter(R.layout.item_convertible_shop_list, mShopList, mEggsActivity);
    // Two vertical columns whose items may differ in height.
    binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
    int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_8);
    binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));
    binding.recyclerView.setAdapter(mMeExchangeShopAdapter);
    binding.recyclerView.setNestedScrollingEnabled(false);
    binding.swipeContainer.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more raises the page before the request, and fail undoes the increment while
        // mLoadMorePending is still set. For example, page 1 becomes 2, the request fails, the
        // page goes back to 1, and the next load-more asks for 2 again.
        isLoadMore = true;
        mLoadMorePending = true;
        mPageNum++;
        getConvertibleShopList();
        // The footer is closed at once as a success, before the response arrives; the list itself
        // changes later in getConvertibleShopList.
        binding.swipeContainer.finishLoadMore(true);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts at page 0 and makes the next response replace the whole list.
        isLoadMore = false;
        mPageNum = 0;
        getConvertibleShopList();
        binding.swipeContainer.finishRefresh(true);
      }
    });
    binding.swipeContainer.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(ContextCompat.getColor(this, R.color.text_black)));
    binding.swipeContainer.setRefreshFooter(new ClassicsFooter(this));
    mMeExchangeShopAdapter.setOnItemClickListener((adapter, view, position) -> {
      // Takes the item from the adapter's data at the tapped position and opens its detail screen
      // with the current coin and level and a tag of 1.
      ConvertibleShopListEntity datas = (ConvertibleShopListEntity) adapter.getData().get(position);
      Intent intent = new Intent(this, ExchangeShopDetailActivity.class);
      intent.putExtra("id", datas.getId());
      intent.putExtra("coin", mCoin);
      intent.putExtra("level", mlevel);
      intent.putExtra("tag", 1);
      startActivity(intent);
    });

    // First page load: isLoadMore is still false here, so the response replaces the list.
    mPageNum = 0;
    getConvertibleShopList();
    setToolbarTitle(R.string.sign_title_message);
    binding.toolbar.setTitleTextColor(getResources().getColor(R.color.color_282828));

    Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.little_return);

    if (drawable != null && binding.toolbar != null) {
      binding.toolbar.setNavigationIcon(drawable);
    }
    binding.toolbar.setNavigationOnClickListener(view -> {
      // Result 10012 is set only when a sign succeeded during this visit; the screen then closes.
      if (isSing) {
        setResult(10012);
      }
      finish();
    });
    // Requests the stored user; showUser then refreshes the coin and mSignToday, overriding the
    // launch extras.
    mMeNewPresenter.getLocalMe();
    binding.vDateTv.setText(DataString.StringData(this));
    binding.yqBt.setOnClickListener(v ->
        new YfqjdyqDialog(this, mToken).show());
    binding.gzBt.setOnClickListener(v ->
        new YfqjdDialog(this).show());

    String countryName = CountryEndpoint.get(mPreferences).getCountryName();
    Bundle property = new Bundle();
    property.putString("click_user_signin_page", "\u7528\u6237\u6253\u5f00\u7b7e\u5230\u9875\u9762");
    property.putString("country_name", countryName);
    // Logs the page-open analytics event along with the country name from CountryEndpoint.
    mEventLogger.logFirebase("click_user_signin", property);
  }

  @Override
  public void onSignInfo(SignBean datas) {
    // Hides the loading overlay once sign details arrive.
    binding.pbProgress.vPrLayout.setVisibility(View.GONE);
    // The image is first downloaded to the disk cache as a file, and that file is then loaded into
    // the background view. Both stages request a thumbnail at one sixteenth size and decode at
    // half the target size.
    Glide.with(this)
        .load(datas.getImg())
        .thumbnail(0.0625f)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)
        .sizeMultiplier(0.5f)
        .downloadOnly(new SimpleTarget<File>() {
          @Override
          public void onResourceReady(File file, Transition<? super File> transition) {
            // 加载缩略图
            Glide.with(SigninActivity.this)
                .load(file)
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .into(binding.ivImageBg);
          }
        });
    // The server's consecutive count sets mCount and decides which ticks are shown.
    initIv(datas.getCount());
  }
  @Override protected void onResume() {
    super.onResume();
    // Refreshes the coin and sign state each time the screen returns to the front, for example
    // after MyGoldActivity or a detail screen closes.
    mMeNewPresenter.getLocalMe();
  }
  /**
   * Records count as mCount and makes the first count tick images visible; for example, 3 shows
   * iv1 to iv3. Counts outside 1 to 7 change no view, and no tick is hidden here, so a lower count
   * leaves earlier ticks showing.
   */
  private void initIv(int count) {
    mCount = count;
    switch (count) {
      case 1:
        binding.iv1.setVisibility(View.VISIBLE);
        break;
      case 2:
        binding.iv1.setVisibility(View.VISIBLE);
        binding.iv2.setVisibility(View.VISIBLE);
        break;
      case 3:
        binding.iv1.setVisibility(View.VISIBLE);
        binding.iv2.setVisibility(View.VISIBLE);
        binding.iv3.setVisibility(View.VISIBLE);
        break;
      case 4:
        binding.iv1.setVisibility(View.VISIBLE);
        binding.iv2.setVisibility(View.VISIBLE);
        binding.iv3.setVisibility(View.VISIBLE);
        binding.iv4.setVisibility(View.VISIBLE);
        break;
      case 5:
        binding.iv1.setVisibility(View.VISIBLE);
        binding.iv2.setVisibility(View.VISIBLE);
        binding.iv3.setVisibility(View.VISIBLE);
        binding.iv4.setVisibility(View.VISIBLE);
        binding.iv5.setVisibility(View.VISIBLE);
        break;
      case 6:
        binding.iv1.setVisibility(View.VISIBLE);
        binding.iv2.setVisibility(View.VISIBLE);
        binding.iv3.setVisibility(View.VISIBLE);
        binding.iv4.setVisibility(View.VISIBLE);
        binding.iv5.setVisibility(View.VISIBLE);
        binding.iv6.setVisibility(View.VISIBLE);
        break;
      case 7:
        binding.iv1.setVisibility(View.VISIBLE);
        binding.iv2.setVisibility(View.VISIBLE);
        binding.iv3.setVisibility(View.VISIBLE);
        binding.iv4.setVisibility(View.VISIBLE);
        binding.iv5.setVisibility(View.VISIBLE);
        binding.iv6.setVisibility(View.VISIBLE);
        binding.iv7.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override
  public void onSignSuccess(SignSuccessBean bean) {
    // Stored before the branch, since the new-user path builds its popup later from this bean.
    mSignSuccessBean = bean;
    // Clears the guard so another day cell can be tapped.
    isClickSign = false;
    binding.pbProgress.vPrLayout.setVisibility(View.GONE);
    // Users whose "isNew" preference is 1 see the popup only after the new-user task request
    // returns to getNewUserTaskStatus; others see it now, with a different heading string.
    if (mPreferences.getInt("isNew",0) == 1){
      mNewUserTaskPresent.getNewUserTaskType(this,host,mToken,0);
    }else {
      showOneSign(mSignSuccessBean.getMsg(), mSignSuccessBean.isHaveTicket(), getString(R.string.fragment_me_new_text_232));

    }
    // Advances the local count without another detail request; for example, 2 becomes 3 and iv3
    // appears.
    mCount += 1;
    initIv(mCount);
    isSing = true;
    // Reloads the user so the coin total shown includes the sign reward.
    mMeNewPresenter.getLocalMe();
    String countryName = CountryEndpoint.get(mPreferences).getCountryName();
    Bundle property = new Bundle();
    property.putString("\u7b7e\u5230", "\u7b7e\u5230");
    property.putString("\u7b7e\u5230\u6b21\u6570", mBeatCount + "");
    property.putString("country_name", countryName);
    mEventLogger.logFirebase("check_in", property);
  }

  @Override
  public void onPlay(int code, String msg, int flag, String eggType, String shareCode) {
    // For flags 1, 2 and 3, a zero code decrements mBeatCountNum and any other code shows msg as a
    // toast; other flag values do neither.
    if (flag == 1) {
      if (code == 0) {
        mBeatCountNum--;
      } else {
        // 提示用户播放失败的信息

        Utils.showToast(this, msg);
      }
    } else if (flag == 2) {
      if (code == 0) {
        mBeatCountNum--;
      } else {
        // 提示用户播放失败的信息
        Utils.showToast(this, msg);
      }
    } else if (flag == 3) {
      if (code == 0) {
        mBeatCountNum--;
      } else {
        // 提示用户播放失败的信息
        Utils.showToast(this, msg);
      }
    }
    // On success, msg is compared with each couplet's first value and then its second. The first
    // match is marked with status 1 and the search stops; for example, a msg equal to entry 2's
    // second value sets entry 2's statusTwo. The values must be non-null, because equals is called
    // on them.
    if (code == 0) {

      for (int i = 0; i < mCoupletList.size(); i++) {
        if (mCoupletList.get(i).getValueOne().equals(msg)) {
          mCoupletList.get(i).setStatusOne(1);
          break;
        }
        if (mCoupletList.get(i).getValueTwo().equals(msg)) {
          mCoupletList.get(i).setStatusTwo(1);
          break;
        }
      }
      // Then asks the server for the couplet status again.
      presenter.getUserChunLianStaues(host, mToken);
    }
  }

  @Override
  public void onReceiverCoupon(SignReceiverCoupon datas, String code) {
    // A null result shows a toast instead of the popup.
    if (datas != null) {
      showReceiverCoupon(datas, code);
      // After a redemption, the award button gets the faded background and stops taking clicks.
      binding.vAwardTv.setBackground(getResources().getDrawable(R.drawable.bg_award_6_alpha));
      binding.vAwardTv.setClickable(false);
      //获取最新的用户信息
      mMeNewPresenter.getLocalMe();
    } else {
      // 提示用户获取的信息
      Utils.showToast(this,  getString(R.string.fragment_me_new_text_233));
    }
  }

  @Override
  public void onSignWarn(int flag, String msg) {
    // Flag 1 shows a confirm dialog with no popup, whose confirm button then signs; any other flag
    // signs at once. isClickSign stays set either way until a result or a dismissal clears it.
    if (flag == 1) {
      //提示
      getAlertDialog(msg, null, flag, "0");
    } else {
      presenter.sign(this, mToken);
    }
  }

  /**
   * Shared failure path for the presenters reporting to this view: it hides the overlay, clears
   * the sign guard and shows msg.
   */
  @Override public void fail(String msg) {
    binding.pbProgress.vPrLayout.setVisibility(View.GONE);
    isClickSign = false;
    // Undoes a load-more page increment at most once, since the flag is cleared here and by a
    // successful list response.
    if (isLoadMore && mLoadMorePending) {
      mLoadMorePending = false;
      mPageNum--;
    }
    Utils.showToast(this, msg);
  }

  /**
   * Copied from mBeatCount at the start of each sign click and decremented by successful onPlay
   * results.
   */
  public int mBeatCountNum;
  /**
   * Starts from the "signToday" extra and is replaced by showUser; handleSignClick signs only
   * while it is true.
   */
  private boolean mSignToday;
  private String host;
  private String countryCode;
  /**
   * Zero-based page index for the shop list.
   */
  private int mPageNum = 0;
  /**
   * Reset to 0 when a dialog given a popup and tag 1 is confirmed.
   */
  private int mBeatCountShowNum;
  /**
   * True for a load-more request and false for the first load or a refresh; it decides between
   * appending and replacing.
   */
  private boolean isLoadMore = false;
  /**
   * True from a load-more request until its response or failure.
   */
  private boolean mLoadMorePending = false;
  /**
   * Created in initView and asked for the new-user task type after a sign success for users
   * flagged as new.
   */
  private NewUserTaskPresent mNewUserTaskPresent;

  /**
   * 签到的事件
   *
   * @param which 点击的位置
   * @param imgView 是否签到
   */
  private void handleSignClick(int which, ImageView imgView) {
    // This guard blocks repeat sign requests while one is in progress. It is cleared in
    // onSignSuccess and fail, when the dialog is cancelled or its cancel button pressed, and by its
    // confirm button when a popup is passed in.
    if (isClickSign) {
      return;
    }
    // Snapshot of mBeatCount for this sign attempt.
    mBeatCountNum = mBeatCount;
    // The cell that can sign is the one whose index equals the consecutive count: with mCount 2,
    // the ticks are on cells 0 and 1, so only cell 2 signs.
    if (mCount == which) {//点击的是当前的
      binding.pbProgress.vPrLayout.setVisibility(View.GONE);
      if (mSignToday){
        isClickSign = true;
        // Above 0, a warning is requested first and its reply arrives in onSignWarn; otherwise the
        // sign request goes out directly.
        if (mBeatCount > 0) {
          presenter.getSignWarn(host, mToken);
        } else {
          presenter.sign(this, mToken);
        }
      }else {
        // When mSignToday is false, the same message as for an unticked cell is shown and the
        // guard stays clear.
        Utils.showToast(this,getString(R.string.fragment_me_new_text_236));
      }

    } else {
      // Any other cell shows one message if it already has a tick and another if it does not.
      if (imgView.getVisibility() == View.VISIBLE) {
        Utils.showToast(this, getString(R.string.fragment_me_new_text_237));

      } else {
        Utils.showToast(this, getString(R.string.fragment_me_new_text_236));

      }
    }
  }

  private static final String TAG = "SigninActivity";

  /**
   * Shows the sign result popup: datas is the main text with two coloured ranges, havaTiket shows
   * the voucher row, and msg becomes the heading. The window is dimmed to 0.1 while the popup is
   * open, and the dismiss listener restores full opacity.
   */
  private void showOneSign(String datas, boolean havaTiket, String msg) {
    View inflate = LayoutInflater.from(this).inflate(R.layout.layout_sign_success, null);
    PopupWindow popupWindow =
        new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // 显示PopupWindow窗口
    backgroundAlpha(0.1f);
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.setFocusable(true);
    // iv4 only supplies the window; Gravity.CENTER with zero offsets centres the popup in it.
    popupWindow.showAtLocation(binding.iv4, Gravity.CENTER, 0, 0);
    popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
    inflate.findViewById(R.id.ll_haveticket).setVisibility(havaTiket ? View.VISIBLE : View.GONE); // 有代金券
    ((TextView) inflate.findViewById(R.id.vSignTv)).setText(msg);
    TextView vTvMsg = inflate.findViewById(R.id.tv_msg);
    SpannableStringBuilder spanString = new SpannableStringBuilder(datas);
    // Each span is set only when the text reaches its end, since SpannableStringBuilder throws for
    // a span end past the text length. Characters 5 and 10-11 are the ones coloured.
    if (spanString.length() >= 6) {
      spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFEDF39")), 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    if (spanString.length() >= 12) {
      spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFEDF39")), 10, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    vTvMsg.setText(spanString);
  }

  /**
   * 设置背景透明度
   */
  public void backgroundAlpha(float alpha) {
    // Window alpha 0.1 dims the screen behind a popup and 1 restores it; the change applies only
    // once setAttributes is called.
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.alpha = alpha;
    getWindow().setAttributes(lp);
  }

  private void getConvertibleShopList() {
    // Requests page mPageNum for the stored host and country code; the reply comes back through
    // the list overload below or through fail.
    mExchangeShopPresenter.getConvertibleShopList(host, mPageNum, countryCode);
  }

  @Override public void getConvertibleShopList(List<ConvertibleShopListEntity> datas) {
    binding.pbProgress.vPrLayout.setVisibility(View.GONE);
    // Cleared first so that a later failure cannot roll the page back for a response already
    // received.
    mLoadMorePending = false;
    // isLoadMore decides whether a response replaces the list or is appended to it. An empty first
    // page leaves the list empty and still notifies the adapter.
    if (!isLoadMore) {
      mShopList.clear();
    }
    mShopList.addAll(datas);
    // A load-more that leaves the list empty skips the notify.
    if (!isLoadMore || mShopList.size() > 0) {
      mMeExchangeShopAdapter.notifyDataSetChanged();
    }
  }

  @Override public void showUser(MeUserBean meUserBean) {
    // Replaces the launch-extra coin with the stored user's value and updates the label.
    mCoin = meUserBean.getCoin();
    binding.vConvertibleIntegralTv.setText(mCoin + "");
    // Also refreshes whether signing is allowed, which handleSignClick checks.
    mSignToday = meUserBean.signToday;
  }

  @Override public void LoginActivity(String msg) {

  }

  /**
   * 签到的领取
   *
   * @param datas
   */
  private void showReceiverCoupon(SignReceiverCoupon datas, String code) {
    // Logs the redemption event, then shows the result popup, dimmed and centred like the sign
    // popup.
    String countryName = CountryEndpoint.get(mPreferences).getCountryName();
    Bundle property = new Bundle();
    property.putString("egg_gift_exchange_name", "\u7528\u6237\u5151\u6362");
    property.putString("country_name", countryName);
    mEventLogger.logFirebase("egg_gift_exchange", property);
    View inflate = LayoutInflater.from(this).inflate(R.layout.layout_coupon_success, null);
    PopupWindow popupWindow =
        new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // 显示PopupWindow窗口
    backgroundAlpha(0.1f);
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.setFocusable(true);
    popupWindow.showAtLocation(binding.iv4, Gravity.CENTER, 0, 0);
    popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));

    //对勾
    ImageView vImageCoupon = inflate.findViewById(R.id.vImageCoupon);
    TextView vCoupletCountTv = inflate.findViewById(R.id.vCoupletCountTv);
    TextView vTvTwo = inflate.findViewById(R.id.vTvTwo);
    TextView vCoinCountTv = inflate.findViewById(R.id.vCoinCountTv);
    TextView vRedemptionStatusTv = inflate.findViewById(R.id.vRedemptionStatusTv);
    TextView vTvTips1 = inflate.findViewById(R.id.vTvTips1);
    TextView vTvTicket = inflate.findViewById(R.id.vTvTicket);
    RecyclerView vRecyclerViewSurprise = inflate.findViewById(R.id.vRecyclerViewSurprise);
    LinearLayout vTicketLl = inflate.findViewById(R.id.vTicketLl);
    TextView vSurpriseTitleTv = inflate.findViewById(R.id.vSurpriseTitleTv);
    // Code "0" is a successful redemption and "1" a failed one shown with zero counts; any other
    // code shows the popup with its layout defaults.
    if (code.equals("0")) {
      vImageCoupon.setVisibility(View.VISIBLE);
      vRedemptionStatusTv.setText(getString(R.string.fragment_me_new_text_240));
      List<SurpiseBean>list = new ArrayList<>();
      // Groups surprise titles by equal text in first-seen order; for example, ["A","B","A"]
      // becomes A with count 2 and B with count 1. An empty list hides the surprise block, and the
      // list itself must not be null.
      if (datas.getSurpriseList().size() > 0 ){
        for (int i = 0; i < datas.getSurpriseList().size(); i++) {
          SurpiseBean bean = new SurpiseBean();
          if (list.size() > 0){
            boolean found = false;
            for (int j = 0; j < list.size(); j++) {
              if (list.get(j).getTitle().equals(datas.getSurpriseList().get(i))){
                list.get(j).setCount(list.get(j).getCount() + 1);
                found = true;
                break;
              }
            }
            if (!found){
              bean.setCount(1);
              bean.setTitle(datas.getSurpriseList().get(i));
              list.add(bean);
            }
          }else {
            bean.setCount(1);
            bean.setTitle(datas.getSurpriseList().get(i));
            list.add(bean);
          }

        }
        vTicketLl.setVisibility(View.VISIBLE);
        RedeemPrizesAdapter mRedeemPrizesAdapter = new RedeemPrizesAdapter(R.layout.list_surprise_item_view, list);
        vRecyclerViewSurprise.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        vRecyclerViewSurprise.setAdapter(mRedeemPrizesAdapter);
        vRecyclerViewSurprise.setNestedScrollingEnabled(false);
      }else {
        vTicketLl.setVisibility(View.GONE);
      }
      // A non-empty coin count takes priority over a ticket; with neither, the detail rows are
      // hidden and only the tick image remains.
      if (!TextUtils.isEmpty(datas.getCoinCount())) {
        vImageCoupon.setImageResource(R.mipmap.checksuccess);
        vTvTips1.setVisibility(View.VISIBLE);
        vCoupletCountTv.setText(datas.getCoupletCount());
        vTvTwo.setText(getString(R.string.fragment_me_new_text_241));
        vCoinCountTv.setText(datas.getCoinCount());
        vSurpriseTitleTv.setVisibility(View.VISIBLE);
        vTvTicket.setVisibility(View.GONE);
      } else if (!TextUtils.isEmpty(datas.getTicket())) {
        // "18" is tested before "4", so a ticket string containing both gets the first image; a
        // ticket containing neither keeps the layout's image.
        if (datas.getTicket().contains("18")) {
          vImageCoupon.setImageResource(R.mipmap.ic_amazon_18);
        } else if (datas.getTicket().contains("4")) {
          vImageCoupon.setImageResource(R.mipmap.ic_amazon_4);
        }
        vTvTips1.setVisibility(View.VISIBLE);
        vCoupletCountTv.setText(datas.getCoupletCount());
        vTvTwo.setText(getString(R.string.fragment_me_new_text_242));
        vCoinCountTv.setText(datas.getTicket());
        vSurpriseTitleTv.setVisibility(View.VISIBLE);
        vTvTicket.setVisibility(View.VISIBLE);
      } else {
        vImageCoupon.setImageResource(R.mipmap.checksuccess);
        vTvTips1.setVisibility(View.GONE);
        vCoupletCountTv.setVisibility(View.GONE);
        vTvTwo.setVisibility(View.GONE);
        vCoinCountTv.setVisibility(View.GONE);
        vSurpriseTitleTv.setVisibility(View.GONE);
        vTvTicket.setVisibility(View.GONE);
      }

    } else if (code.equals("1")) {
      vImageCoupon.setVisibility(View.GONE);
      //错号
      vRedemptionStatusTv.setText(getString(R.string.fragment_me_new_text_243));
      vCoupletCountTv.setText("0");
      vTvTwo.setText(getString(R.string.fragment_me_new_text_241));
      vCoinCountTv.setText("0");
    }
  }

  /**
   * Shows a titled confirm dialog. With a popup passed in, confirm closes that popup and clears
   * the guard, and tag 1 also resets mBeatCountShowNum. With no popup, confirm sends the sign
   * request and the guard stays set until its result. Any enterClosearList other than "0" hides
   * yqBt and yqView, and cancel or back both clear the guard.
   */
  private void getAlertDialog(String msg, PopupWindow popupWindow, int tag, String enterClosearList) {
    AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.fragment_me_new_text_244))
        .setMessage(msg)
        .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
          if (popupWindow != null) {
            if (tag == 1) {
              mBeatCountShowNum = 0;
            }
            popupWindow.dismiss();
            isClickSign = false;
          } else {
            presenter.sign(this, mToken);
          }
          dialog.dismiss();
          if (!enterClosearList.equals("0")) {
            binding.yqBt.setVisibility(View.GONE);
            binding.yqView.setVisibility(View.GONE);
          }
        })
        .setNegativeButton(getString(R.string.good_cancel), (dialog, which) -> {
          dialog.dismiss();
          isClickSign = false;
        })
        .setOnCancelListener(dialog -> isClickSign = false)
        .create();
    alertDialog.show();

    // Styling runs after show() because the message view and buttons exist only once the dialog is
    // shown.
    TextView textView = alertDialog.findViewById(android.R.id.message);
    textView.setTextSize(16);
    textView.setTextColor(Color.parseColor("#282828"));
    //取消
    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(14);
    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FFDB38"));
    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
    //确认
    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(14);
    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FFDB38"));
    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);

    // Reflection reaches the dialog's private title view to restyle it; if a field is absent or
    // inaccessible, the exception is printed and the default title style stays.
    try {
      Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
      mAlert.setAccessible(true);
      Object mAlertController = mAlert.get(alertDialog);
      //标题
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

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void getConvertibleShopDetail(ConvertibleShopListEntity datas) {

  }

  @Override public void getExchangeRule(ExchangeRule datas) {

  }

  @Override public void getAbleExchange(boolean datas, String msg) {

  }

  @Override public void updateNotif() {

  }

  @Override public void updateLoginButton(boolean login) {

  }

  @Override public void getConvertibleShopListPicture(ArrayList<InfoCarouselBean> datas) {

  }

  @Override public void clearUser() {

  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Drops any callbacks still queued on the handler.
    handler.removeCallbacksAndMessages(null);
    // Cancels in-flight OkGo requests registered under each of these tags, then asks the shop
    // presenter to cancel its own.
    OkGo.getInstance().cancelTag("couplet_userDetail");
    OkGo.getInstance().cancelTag("couplet_extract");
    OkGo.getInstance().cancelTag("couplet_brokenEgg");
    OkGo.getInstance().cancelTag("couplet_brokenEgg_code");
    OkGo.getInstance().cancelTag("couplet_convert");
    OkGo.getInstance().cancelTag("couplet_remind");
    OkGo.getInstance().cancelTag("couplet_shareCode");
    OkGo.getInstance().cancelTag("couplet_addCount");
    OkGo.getInstance().cancelTag("new_user_task_type");//新用户任务配置
    mExchangeShopPresenter.cancelTag();

  }

  @Override public void startLoginActivity() {

  }

  @Override public void onChunLianStatues(SignUserCoupletBean code) {

  }

  @Override
  public void onCodeResult(String msg, String code) {

  }

  @Override public void getNewUserTaskStatus(int status) {
    // Shows the sign popup once the new-user task reply arrives, using the bean saved in
    // onSignSuccess and a heading different from the ordinary path; the status value does not
    // change what is shown.
    showOneSign(mSignSuccessBean.getMsg(), mSignSuccessBean.isHaveTicket(), getString(R.string.fragment_me_new_text_245));
  }

  public void showPhotoSelectorPopWindow(String imgPath, String fragmentTag, String fragmentName) {

  }
}
