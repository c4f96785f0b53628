/*
 * Hosts the Amazon shopping-center fragment and, once the user has agreed (the onedata/agree
 * preference), reads the clipboard one second after creation to spot a product link. A link whose
 * domain matches the user's country code opens a confirm dialog. Confirming shows a loading
 * dialog, starts a one-second ticker and requests product info for the URL. The request callback,
 * or the ticker's twelfth count as a timeout, stops the ticker and opens a bottom dialog with
 * price, title and a price chart, or an error text. The isRun flag, set by the ticker and cleared
 * by stopTimer, makes late callbacks do nothing, and the historyUrl preference keeps one link from
 * being offered again.
 */
package fr.peldezo.peldezo.genuine.feature.menew.amazon;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.chart.AAChartCreator.AAChartModel;
import com.peldezo.chart.AAChartCreator.AAChartView;
import com.peldezo.chart.AAChartCreator.AASeriesElement;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityEmptyBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.HtmlUtil;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;
import fr.peldezo.peldezo.view.YfqLoadingDialog;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

public class AmazonShoppingCenterActivity extends BaseActivity {

  private ActivityEmptyBinding binding;
  private String mSource;
  private String mCountryCode;

  private AlertDialog mAlertDialog;
  private Dialog mAmzDetailDialog;
  private LinearLayout vChartViewLl;
  private AAChartView vAAChartView;
  private TextView vBtThirty;
  private TextView vBtSixty;
  private TextView vToBuyErrorTv;
  private Timer mTimer;
  private TimerTask mTimerTask;
  private YfqLoadingDialog mYfqLoadingDialog;
  /**
   * Running chart bounds; getChart overwrites both from the first price on every call, so the
   * starting values only matter before the first chart.
   */
  private float min = Float.MAX_VALUE;
  private float max = 0;
  private String mUrl;
  /**
   * Analytics bundle built in isUrl for each detected link; the result paths add a "result" entry
   * to it before logging "amazon_search".
   */
  private Bundle mParams;
  /**
   * Tick counter sent as arg1 by the timer task; stopTimer resets it to 0 so each lookup counts
   * from zero.
   */
  private int time = 0;
  /**
   * Written on the Timer thread and read on the main thread, hence volatile; true while a lookup
   * is in flight, so Result callbacks act only while it is set.
   */
  private volatile boolean isRun = false;
  /**
   * Result code handed to initAmzDetailDialog: 0 for success, 1 to 4 for the error texts, -1 until
   * a reply sets it.
   */
  private int mCode = -1;
  /**
   * Holds under "hisUrl" the last link the user answered, so isUrl does not prompt twice for the
   * same text.
   */
  private SharedPreferences mHisUrlSp;
  private AmazonListEntity mAmazonListEntity;

  @Inject ISharedPreferences mPreferences;

  /**
   * Builds the launch intent; "source" is read back in onCreate and passed to the fragment.
   */
  public static Intent getCallingIntent(Context context, String source) {
    Intent intent = new Intent(context, AmazonShoppingCenterActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("source", source);
    intent.putExtras(bundle);
    return intent;
  }

  /**
   * Same as the one-argument form plus "host", which onCreate reads with getStringExtra and hands
   * to the fragment.
   */
  public static Intent getCallingIntent(Context context, String source, String host) {
    Intent intent = new Intent(context, AmazonShoppingCenterActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("source", source);
    bundle.putString("host", host);
    intent.putExtras(bundle);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityEmptyBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    ImmersionBar.with(this).init();

    if (getIntent().getExtras() != null) {
      mSource = getIntent().getExtras().getString("source");
    }

    UserComponent userComponent =
        UserComponent.Initializer.init(getApplicationComponent(), getActivityModule());

    userComponent.inject(this);

    // On recreation the system restores the fragment itself, so it is added only on a fresh start
    // to avoid stacking a second copy.
    if (savedInstanceState == null) {
      addFragment(AmazonShoppingCenterFragment.newInstance(mSource, getIntent().getStringExtra("host")));
    }

    mHisUrlSp = getSharedPreferences("historyUrl", MODE_PRIVATE);

    // Country code kept as a string; showTipsDialog, the price labels and the chart unit all
    // compare it with string literals such as "5".
    mCountryCode = String.valueOf(CountryEndpoint.get(mPreferences).getCountryCode());

    // The clipboard check and the loading dialog exist only after this consent flag is true; the
    // OK button in showAmzDialogCheck shows mYfqLoadingDialog on that basis.
    if (getSharedPreferences("onedata", Context.MODE_PRIVATE).getBoolean("agree", false)){
      mYfqLoadingDialog = new YfqLoadingDialog(this);
      // Delayed by 1000 ms on the main-thread Handler so the clipboard read runs after the
      // activity has come up.
      new Handler().postDelayed(() -> getCopy(this),1000);
    }
  }

  /**
   * Returns early if there is no clipboard service, no clip, or the clip is neither plain text nor
   * HTML. Otherwise it marks the clip sensitive, writes it back and passes the first item to
   * getItemCopyContent.
   */
  @Override public void getCopy(Context context) {
      ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
      if (clipboard == null) return;
      if(!clipboard.hasPrimaryClip())return;
      ClipDescription description = clipboard.getPrimaryClipDescription();
      if (clipboard.hasPrimaryClip() && description !=null && (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)
              || description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML))){
          ClipData clipData1 = clipboard.getPrimaryClip();
              if (clipData1 == null)
                  return;
              //设置内容为敏感内容
              ClipDescription desc = clipData1.getDescription();
              PersistableBundle persistableBundle = new PersistableBundle();
              // ClipDescription.EXTRA_IS_SENSITIVE exists from API 33; earlier releases get the
              // same key written as a literal string.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                persistableBundle.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
              } else {
                persistableBundle.putBoolean("android.content.extra.IS_SENSITIVE",true);
              }
              desc.setExtras(persistableBundle);
              // The extras only take effect when the clip is stored again, so the modified clip is
              // set back as the primary clip.
              clipboard.setPrimaryClip(clipData1);

              // Only the first item of a multi-item clip is examined.
              ClipData.Item item = clipData1.getItemAt(0);
              if (item == null && item.getText() == null) {
                  return;
              }
              getItemCopyContent(item);
      }
  }

  // copy中Item的内容
  private void getItemCopyContent(ClipData.Item item) {
      if (item == null || item.getText() == null) {
          return;
      }
      String text = item.getText().toString();
      if (TextUtils.isEmpty(text)) {
          return;
      }
      if(HtmlUtil.isHttpUrl(text)){
          isUrl(text);
      }else if(text.contains("http://") && !TextUtils.isEmpty(text.split("http://", -1)[1])){
          isUrl("http://"+text.split("http://", -1)[1]);
      }else if(text.contains("https://") && !TextUtils.isEmpty(text.split("https://", -1)[1])){
          isUrl("https://"+text.split("https://", -1)[1]);
      }
  }

  /**
   * mUrl is capped at 100 characters for analytics (a 150-character link keeps its first 100). The
   * dialog text and the history comparison use the full text.
   */
  private void isUrl(String text) {
      if (text.length() > 100) {
          mUrl = text.substring(0, 100);
      } else {
          mUrl = text;
      }
      mParams = new Bundle();
      mParams.putString("url",mUrl);
      mParams.putString("source","自动识别");
      mParams.putString("country", mCountryCode);
      // Nothing is shown when the text equals the last answered link; an empty history never
      // matches a non-empty link.
      if (!mHisUrlSp.getString("hisUrl","").equals(text)){
          showTipsDialog(text);
      }
  }

  /**
   * Each full Amazon domain prompts only when the stored country code is the one paired with it
   * here (amazon.fr with "0", amazon.de with "1", amazon.co.uk with "5"). Any other pairing shows
   * nothing, while amzn.eu short links prompt for every country. Branch order matters: a text
   * containing two domains is judged by the first test that matches.
   */
  private void showTipsDialog(String text){
      if (text.contains("amazon.fr")){
          if ("0".equals(mCountryCode)){
            showAmzDialogCheck(text,getString(R.string.fragment_me_new_text_405));
          }
      }else if (text.contains("amazon.de")){
          if ("1".equals(mCountryCode)){
              showAmzDialogCheck(text,getString(R.string.fragment_me_new_text_406));
          }
      }else if (text.contains("amazon.co.uk")){
          if ("5".equals(mCountryCode)){
              showAmzDialogCheck(text,getString(R.string.fragment_me_new_text_407));
          }
      }else if (text.contains("amzn.eu")){
          showAmzDialogCheck(text,getString(R.string.fragment_me_new_text_408));
      }
  }

  /**
   * Replaces any dialog still showing, so only one confirm dialog is open at a time. It cannot be
   * cancelled by back or an outside touch, so one of the two buttons must be tapped.
   */
  private void showAmzDialogCheck(String text,String tipText){
      if (mAlertDialog != null && mAlertDialog.isShowing()){
          mAlertDialog.dismiss();
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      LayoutInflater inflater = LayoutInflater.from(this);
      View amzInstallDialog = inflater.inflate(R.layout.amz_detail_check_layout, null);
      builder.setView(amzInstallDialog,0,0,0,0);
      mAlertDialog = builder.create();
      mAlertDialog.setCancelable(false);
      mAlertDialog.setCanceledOnTouchOutside(false);
      mAlertDialog.show();
      // The window exists only after show(), so the 300 dp width is applied afterwards; the null
      // background lets the layout draw its own shape.
      WindowManager.LayoutParams lp = Objects.requireNonNull(mAlertDialog.getWindow()).getAttributes();
      lp.width = UIUtils.convertDpToPx(this, 300);
      mAlertDialog.getWindow().setAttributes(lp);
      mAlertDialog.getWindow().getDecorView().setBackground(null);

      TextView tipTv = amzInstallDialog.findViewById(R.id.vUserCountryCodeTv);
      tipTv.setText(tipText);

      TextView cancel = amzInstallDialog.findViewById(R.id.vCancelTv);
      // Cancel still records the link, so declining also stops the same clipboard text from
      // prompting again.
      cancel.setOnClickListener(v -> {
          mHisUrlSp.edit().putString("hisUrl",text).apply();
          mAlertDialog.dismiss();
      });

      TextView ok = amzInstallDialog.findViewById(R.id.vOkTv);
      // OK records the link and clears the clipboard. It then starts a lookup only when none is
      // running; if isRun is already true, the tap stops the ticker instead.
      ok.setOnClickListener(v -> {
          mHisUrlSp.edit().putString("hisUrl",text).apply();
          HtmlUtil.clearClipboard(this);
          if (!isRun){
              mAlertDialog.dismiss();
              mYfqLoadingDialog.show();
              startTimer();
              getAsin(text);
          }else {
              stopTimer();
          }
      });
  }

  /**
   * Builds a fresh bottom dialog each time. Code 0 fills the success layout from bean. Codes 1 to
   * 4 show an error text and log it with mParams. Any other code sets neither layout's visibility
   * but still wires the error buttons, since vToBuyErrorTv is assigned before the switch.
   */
  @SuppressLint("SetTextI18n") private void initAmzDetailDialog(int code,AmazonListEntity bean){
      if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()){
          mAmzDetailDialog.dismiss();
      }
      mAmzDetailDialog = new Dialog(this,R.style.dialog_bottom_full);
      mAmzDetailDialog.setCanceledOnTouchOutside(false);
      mAmzDetailDialog.setCancelable(false);
      mAmzDetailDialog.show();
      Window window = mAmzDetailDialog.getWindow();
      window.setGravity(Gravity.BOTTOM);
      window.setWindowAnimations(R.style.share_animation);
      View amzInfoView = View.inflate(this, R.layout.item_discount_dialog_amz, null);
      LinearLayout successLl = amzInfoView.findViewById(R.id.vSuccessLl);
      ImageView contentImg = amzInfoView.findViewById(R.id.vContentImg);
      ImageView cancelImg = amzInfoView.findViewById(R.id.vCancelImg);
      TextView priceDisc = amzInfoView.findViewById(R.id.text_price_discount);
      TextView priceOrig = amzInfoView.findViewById(R.id.text_price_original);
      TextView title = amzInfoView.findViewById(R.id.title);
      vChartViewLl = amzInfoView.findViewById(R.id.vChartViewLl);
      TextView tvAverage = amzInfoView.findViewById(R.id.tv_average);
      vBtThirty = amzInfoView.findViewById(R.id.bt_thirty);
      vBtSixty = amzInfoView.findViewById(R.id.bt_sixty);
      vAAChartView = amzInfoView.findViewById(R.id.vAAChartView);
      TextView vToDetailsTv = amzInfoView.findViewById(R.id.vToDetailsTv);
      View line = amzInfoView.findViewById(R.id.vLine);
      TextView vToBuyTv = amzInfoView.findViewById(R.id.vToBuyTv);
      LinearLayout vErrorLl = amzInfoView.findViewById(R.id.vErrorLl);
      ImageView vCancelErrorImg = amzInfoView.findViewById(R.id.vCancelErrorImg);
      TextView vTipsTv = amzInfoView.findViewById(R.id.vTipsTv);
      vToBuyErrorTv = amzInfoView.findViewById(R.id.vToBuyErrorTv);
      switch (code){
          case 0:
              successLl.setVisibility(View.VISIBLE);
              vErrorLl.setVisibility(View.GONE);
              // A product id of 0 hides the details link and its divider, leaving only the buy
              // button.
              if (bean.getId() != 0){
                  vToDetailsTv.setVisibility(View.VISIBLE);
                  line.setVisibility(View.VISIBLE);
                  vToBuyTv.setVisibility(View.VISIBLE);
              }else {
                  vToDetailsTv.setVisibility(View.GONE);
                  line.setVisibility(View.GONE);
                  vToBuyTv.setVisibility(View.VISIBLE);
              }
              RequestOptions options = new RequestOptions()
                      .fitCenter()
                      .error(R.drawable.bg_gray_8)
                      .placeholder(R.drawable.bg_gray_8)
                      .priority(Priority.HIGH)
                      .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存全尺寸;
              Glide.with(this).load(bean.getProductImageUrl()).apply(options.transform(new GlideRoundTransform(8))).into(contentImg);
              // Country code "5" gets the pound sign and all others the euro sign; an empty
              // discount price is shown as "0.00".
              if (mCountryCode.equals("5")){
                  if (!TextUtils.isEmpty(bean.getDiscountPrice())){
                      priceDisc.setText(Utils.intChange2Str(bean.getDiscountPrice()) +"£");
                  }else {
                      priceDisc.setText("0.00"+"£");
                  }
              }else {
                  if (!TextUtils.isEmpty(bean.getDiscountPrice())){
                      priceDisc.setText(Utils.intChange2Str(bean.getDiscountPrice()) +"€");
                  }else {
                      priceDisc.setText("0.00"+"€");
                  }
              }
              // The original price is hidden when empty or exactly "0.00"; otherwise it is struck
              // through to show it as the pre-discount price.
              if(!TextUtils.isEmpty(bean.getOriginalPrice())){
                  if(bean.getOriginalPrice().equals("0.00")){
                      priceOrig.setVisibility(View.GONE);
                  }else {
                      priceOrig.getPaint().setFlags(priceOrig.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                      if (mCountryCode.equals("5")){
                          priceOrig.setText(Utils.intChange2Str(bean.getOriginalPrice()) +"£");
                      }else {
                          priceOrig.setText(Utils.intChange2Str(bean.getOriginalPrice()) +"€");
                      }
                      priceOrig.setVisibility(View.VISIBLE);
                  }
              }else {
                  priceOrig.setVisibility(View.GONE);
              }
              if(!TextUtils.isEmpty(bean.getTitle())){
                  title.setText(bean.getTitle());
                  title.setEllipsize(TextUtils.TruncateAt.END);
                  title.setLines(2);
              }
              if (mCountryCode.equals("5")){
                  tvAverage.setText("£"+bean.getAverage());
              } else {
                  tvAverage.setText("€"+bean.getAverage());
              }
              // The chart opens on the 31-point view. Each toggle makes its own button unclickable
              // and the other clickable, so tapping the selected range again does not redraw.
              vBtThirty.setSelected(true);
              vBtThirty.setTextColor(Color.parseColor("#F7811A"));
              getChart(bean.getPriceCurveList(),31);
              vBtSixty.setOnClickListener(new NoDoubleClickListener() {
                  @Override
                  public void onNoDoubleClick(View v) {
                      vBtSixty.setSelected(true);
                      vBtSixty.setClickable(false);
                      vBtThirty.setClickable(true);
                      vBtThirty.setSelected(false);
                      vBtSixty.setTextColor(Color.parseColor("#F7811A"));
                      vBtThirty.setTextColor(Color.parseColor("#BFBFBF"));
                      getChart(bean.getPriceCurveList(),61);
                  }
              });
              vBtThirty.setOnClickListener(new NoDoubleClickListener() {
                  @Override
                  public void onNoDoubleClick(View v) {
                      vBtThirty.setSelected(true);
                      vBtThirty.setClickable(false);
                      vBtSixty.setClickable(true);
                      vBtSixty.setSelected(false);
                      vBtThirty.setTextColor(Color.parseColor("#F7811A"));
                      vBtSixty.setTextColor(Color.parseColor("#BFBFBF"));
                      getChart(bean.getPriceCurveList(),31);
                  }
              });
              // Closes the dialog, logs the details tap with the product id under "url", and opens
              // the in-app product page.
              vToDetailsTv.setOnClickListener(v -> {
                  if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()){
                      mAmzDetailDialog.dismiss();
                  }
                  if (mNavigator == null) {
                      mNavigator = new Navigator();
                  }
                  Bundle params = new Bundle();
                  params.putInt("url",bean.getId());
                  params.putString("source","自动识别");
                  params.putString("category", "查看详情");
                  params.putString("country", mCountryCode);
                  if (mEventLogger != null) {
                      mEventLogger.logFirebase("amazon_search_click", params);
                  }
                  mNavigator.infoProduct(this, bean.getId(), "自动识别", 1, null);
              });

              // Opens the first entry of the product's link list in an external web view; the
              // logged "url" is the truncated clipboard link, not this target.
              vToBuyTv.setOnClickListener(view -> {
                  if (mNavigator == null) {
                      mNavigator = new Navigator();
                  }
                  String url = bean.getLinkList().get(0).getUrl();
                  Bundle params = new Bundle();
                  params.putString("url",mUrl);
                  params.putString("source","自动识别");
                  params.putString("category", "立即购买");
                  params.putString("country", mCountryCode);
                  if (mEventLogger != null) {
                      mEventLogger.logFirebase("amazon_search_click", params);
                  }
                  mNavigator.externalWebView(this, url);
              });
              cancelImg.setOnClickListener(v -> {
                  if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()){
                      mAmzDetailDialog.dismiss();
                  }
              });
              break;
          case 1:
              successLl.setVisibility(View.GONE);
              vErrorLl.setVisibility(View.VISIBLE);
              vTipsTv.setText(getString(R.string.fragment_me_new_text_409));
              // The shown error text becomes the logged "result"; a success is logged instead from
              // Result.onSuccess with a fixed value.
              mParams.putString("result",vTipsTv.getText().toString());
              if (mEventLogger != null) {
                  mEventLogger.logFirebase("amazon_search", mParams);
              }
              vToBuyErrorTv.setText(getString(R.string.edit_save));
              break;
          case 2:
              successLl.setVisibility(View.GONE);
              vErrorLl.setVisibility(View.VISIBLE);
              vTipsTv.setText(getString(R.string.fragment_me_new_text_410));
              mParams.putString("result",vTipsTv.getText().toString());
              if (mEventLogger != null) {
                  mEventLogger.logFirebase("amazon_search", mParams);
              }
              vToBuyErrorTv.setText(getString(R.string.edit_save));
              break;
          case 3:
              successLl.setVisibility(View.GONE);
              vErrorLl.setVisibility(View.VISIBLE);
              vTipsTv.setText(getString(R.string.fragment_me_new_text_411));
              mParams.putString("result",vTipsTv.getText().toString());
              if (mEventLogger != null) {
                  mEventLogger.logFirebase("amazon_search", mParams);
              }
              vToBuyErrorTv.setText(getString(R.string.edit_save));
              break;
          case 4:
              successLl.setVisibility(View.GONE);
              vErrorLl.setVisibility(View.VISIBLE);
              vTipsTv.setText(getString(R.string.fragment_me_new_text_412));
              mParams.putString("result",vTipsTv.getText().toString());
              if (mEventLogger != null) {
                  mEventLogger.logFirebase("amazon_search", mParams);
              }
              vToBuyErrorTv.setText(getString(R.string.edit_save));
              break;
      }
      // The action depends on the button's current label: the edit_save label only closes the
      // dialog, and the fragment_me_new_text_413 label opens a new instance of this activity.
      vToBuyErrorTv.setOnClickListener(view -> {
          if (mNavigator == null) {
              mNavigator = new Navigator();
          }
          if (vToBuyErrorTv.getText().equals(getString(R.string.edit_save))){
              if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()){
                  mAmzDetailDialog.dismiss();
              }
          }else if (vToBuyErrorTv.getText().equals(getString(R.string.fragment_me_new_text_413))){
              startActivity(AmazonShoppingCenterActivity.getCallingIntent(this,"复制Amazon外链跳转"));
          }
      });
      vCancelErrorImg.setOnClickListener(v -> {
          if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()){
              mAmzDetailDialog.dismiss();
          }
      });
      // Content is set after show() and the window is stretched to full width with height wrapping
      // the content, keeping it anchored at the bottom.
      window.setContentView(amzInfoView);
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
  }

  /**
   * Handles the info reply; every branch acts only while isRun is true, then closes the loading
   * dialog and stops the ticker before showing the result.
   */
  private class Result extends StringCallback {
      @Override
      public void onSuccess(Response<String> response) {
          Timber.tag("AmazonShoppingCenterAct").e("onSuccess:%s", response.body());
          try {
              if (isRun){
                  JSONObject jsonObject = new JSONObject(response.body());
                  Gson gson = new Gson();
                  // Without a "code" key, mCode and mAmazonListEntity keep their earlier values,
                  // so the dialog repeats the previous outcome (code -1 if none). A non-zero code
                  // clears the entity.
                  if (jsonObject.has("code")) {
                      mCode = jsonObject.optInt("code");
                      if (mCode == 0){
                          mParams.putString("result","成功");
                          if (mEventLogger != null) {
                              mEventLogger.logFirebase("amazon_search", mParams);
                          }
                          mAmazonListEntity = gson.fromJson(jsonObject.optString("data"), AmazonListEntity.class);
                      } else {
                          mAmazonListEntity = null;
                      }
                  }
                  if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()){
                      mYfqLoadingDialog.dismiss();
                  }
                  stopTimer();
                  initAmzDetailDialog(mCode,mAmazonListEntity);
              }
          } catch (Exception e) {
              Timber.tag("search").e("Exception:%s", e.toString());
              if (isRun){
                  mCode = 1;
                  if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()){
                      mYfqLoadingDialog.dismiss();
                  }
                  stopTimer();
                  initAmzDetailDialog(mCode,mAmazonListEntity);
              }
          }
      }

      @Override
      public void onError(Response<String> response) {
          super.onError(response);
          Timber.tag("error").e("Exception:%s", response.message());
          if (isRun){
              mCode = 1;
              if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()){
                  mYfqLoadingDialog.dismiss();
              }
              stopTimer();
              initAmzDetailDialog(mCode,mAmazonListEntity);
          }
      }
  }

  /**
   * The host comes from the "save" preferences and defaults to empty, giving a relative path. The
   * link is URL-encoded as the query value, and the tag lets onDestroy cancel the call.
   */
  private void getAsin(String mText){
      String endpoint = getSharedPreferences("save", MODE_PRIVATE).getString("host", "");
      Result result = new Result();
      OkGo.<String>get(endpoint + "api/v3/info/info/asin?url=" + URLEncoder.encode(mText))
              .tag("amz_v3_info_info_asin_url")
              .headers("countryCode", mCountryCode)
              .headers("Accept-Language", LanguageUtil.getLanguageType())
              .execute(result);
  }

  /**
   * Keeps the last number points: 31 or 61, with 61 labelling every 12th date instead of every
   * 6th. It pads min and max by a step that grows with the price. With more than five points it
   * builds six y-axis ticks spaced a quarter of the span apart. Example: prices 11.8 to 14.0 over
   * 7 points give bounds 10.8 and 15.0, step 1.05, and ticks 10.8, 11.85, 12.9, 13.95, 15.0, 15.0
   * before rounding. With five or fewer points the prices themselves become the ticks.
   */
  private void getChart(List<AmazonListEntity.PriceCurveListBean> priceCurveList,int number){
      if (priceCurveList.size() > 0) {
          vChartViewLl.setVisibility(View.VISIBLE);
          List<Float> myData = new ArrayList<>();
          List<Float> scaleData = new ArrayList<>();
          List<String> date = new ArrayList<>();

          for (int i = 0; i < priceCurveList.size(); i++) {
              myData.add(Float.valueOf((float) priceCurveList.get(i).getPrice()));
              date.add(priceCurveList.get(i).getDate());
          }
          if (myData.size() > number){
              // subList keeps the newest entries, for example the last 31 of 45 points, with dates
              // trimmed in step so labels stay aligned.
              myData = myData.subList(myData.size() - number,myData.size());
              date = date.subList(date.size() - number,date.size());
          }

          for (int i = 0; i < myData.size(); i++) {
              float price = myData.get(i);
              if (i == 0){
                  min = price;
                  max = price;
              }
              if (price > max) {
                  max = price;
              }
              if (price < min) {
                  min = price;
              }
          }

          // Padding by magnitude: above 10000 adds 1000 on each side, above 1000 adds 100, above
          // 100 adds 10, above 10 adds 1, otherwise 0.5.
          if (min > 10000){
              min = min - 1000;
              max = max + 1000;
          }else if(min > 1000){
              min = min - 100;
              max = max + 100;
          }else if(min > 100){
              min = min - 10;
              max = max + 10;
          }else if(min > 10){
              min = min - 1;
              max = max + 1;
          }else{
              min = min - 0.5f;
              max = max + 0.5f;
          }

          if (myData.size() > 5){
              float speed = (max - min) / 4;
              // Each tick is formatted by Utils.intChange2Str2 and parsed back to a float.
              scaleData.add(Float.valueOf(Utils.intChange2Str2(min)));
              scaleData.add(Float.valueOf(Utils.intChange2Str2(min + speed)));
              scaleData.add(Float.valueOf(Utils.intChange2Str2(min + speed * 2)));
              scaleData.add(Float.valueOf(Utils.intChange2Str2(min + speed * 3)));
              scaleData.add(Float.valueOf(Utils.intChange2Str2(min + speed * 4)));
              scaleData.add(Float.valueOf(Utils.intChange2Str2(max)));
          }else {
              scaleData = myData;
          }

          int interval = 6;
          if (number == 61){
              interval = 12;
          }

          String unit = "€";
          if (mCountryCode.equals("5")){
              unit = "£";
          }

          AAChartModel aaChartModel = new AAChartModel()
                  .chartType("line")
                  .title("")
                  .subtitle("")
                  .colorsTheme(new String[]{"#F7811A"})
                  .markerRadius(0.5f)
                  .markerSymbolStyle("normal")
                  .legendEnabled(false)
                  .tooltipValueSuffix(unit)
                  .categories(date.toArray(new String[0]))
                  .yAxisLineWidth(0f)
                  .xAxisGridLineWidth(0f)
                  .yAxisGridLineWidth(1f)
                  .xAxisTickInterval(interval)
                  .yAxisTickPosition(scaleData.toArray())
                  .series(new AASeriesElement[]{
                          new AASeriesElement().lineWidth(2f).name("").data(myData.toArray()),
                  });
          vAAChartView.setIsClearBackgroundColor(true);
          vAAChartView.aa_drawChartWithChartModel(aaChartModel);
      }else {
          vChartViewLl.setVisibility(View.GONE);
      }
  }

  /**
   * Does nothing while a task exists. The first tick fires at once, then one per second; each
   * posts the current count to mHandler, increments it and sets isRun.
   */
  private void startTimer(){
      if (mTimerTask == null){
          mTimerTask = new TimerTask() {
              @Override
              public void run() {
                  synchronized (AmazonShoppingCenterActivity.this) {
                      // A task cancelled by stopTimer may still be inside run; comparing with the
                      // current mTimerTask, under the same monitor stopTimer holds, drops such
                      // stale ticks.
                      if (mTimerTask != this) {
                          return;
                      }
                      Message message = new Message();
                      message.arg1 = time++;
                      message.what = 1;
                      mHandler.sendMessage(message);
                      isRun = true;
                  }
              }
          };
          mTimer = new Timer();
          mTimer.schedule(mTimerTask, 0, 1000);
      }
  }

  /**
   * Synchronized on the activity, like the tick body, so clearing the task, counter and flag
   * cannot interleave with a tick. Clearing isRun makes later request callbacks do nothing.
   */
  private synchronized void stopTimer(){
      if (mTimer != null) {
          mTimer.cancel();
      }
      if (mTimerTask != null){
          mTimerTask.cancel();
          mTimerTask = null;
          time = 0;
      }
      isRun = false;
  }

  /**
   * Created with the no-argument constructor during construction on the main thread, so messages
   * are handled there. Tick values run 0, 1, 2, and so on; value 12, posted about twelve seconds
   * after start, is treated as a timeout.
   */
  private final Handler mHandler = new Handler(){
      @Override
      public void handleMessage(Message msg) {
          if (msg.what == 1){
              Timber.tag("baseActivity").i("handleMessage: =======%s",msg.arg1);
              // 计时到12次仍未返回结果，按识别失败处理
              if (msg.arg1 == 12){
                  if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()){
                      mYfqLoadingDialog.dismiss();
                  }
                  stopTimer();
                  mCode = 1;
                  // Passes null rather than the stored entity, since code 1 only shows the error
                  // layout.
                  initAmzDetailDialog(mCode,null);
              }
          }
      }
  };

  /**
   * Cancels the tagged requests so no callback reaches a destroyed activity. It then stops the
   * ticker and drops queued tick messages, so a pending timeout cannot open a dialog afterwards.
   */
  @Override public void onDestroy() {
      super.onDestroy();
      OkGo.getInstance().cancelTag("amz_v3_info_info_asin_url");
      OkGo.getInstance().cancelTag("amz_v3_info_queryAmzInfo_1");
      OkGo.getInstance().cancelTag("amz_v3_info_queryAmzInfo_from_id_type_1");
      OkGo.getInstance().cancelTag("amz_v3_info_queryAmzInfo_0");
      OkGo.getInstance().cancelTag("amz_v3_info_queryAmzInfo_from_id_type_0");
      stopTimer();
      mHandler.removeCallbacksAndMessages(null);
  }
}
