/*
 * Shows one coupon partner's detail page and leads a signed-in user from choosing coupon amounts
 * to the payment screen. onCreate reads the host and token from shared preferences and calls
 * getDetail. getDetail's success callback builds the coupon lists and sets the listeners for the
 * buy, expand and report buttons, so none of them do anything until the detail has loaded.
 * EventBus events from the number adapter recompute mTotalNum, mDiscountTotal and
 * mPriceDifferences and enable or grey the buy button; the order dialog later reads those totals.
 * The dialog collects name, address, phone and either the bound email or a newly verified one,
 * then toPayMent starts CouponPaymentActivity. Form text is saved through SPUtils between dialog
 * openings and removed when the user leaves the page.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.pickcountry.Country;
import fr.peldezo.peldezo.databinding.ActivityCouponDetailsBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.menew.FeedbackActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfileContract;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfilePresenter;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogFragment;
import fr.peldezo.peldezo.genuine.utils.CountDownTimerUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SPUtils;
import fr.peldezo.peldezo.util.UrlsHelper;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.util.VolleyManager;
import fr.peldezo.peldezo.view.NoDoubleClickListener;
import fr.peldezo.peldezo.view.YfqLoadingDialog;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * <p>Description: 优惠券商家详情页面</p>
 */

@BindEventBus
public class CouponDetailActivity extends BaseActivity implements MyProfileContract.View {

    /**
     * Used only as the Timber log tag for the detail response.
     */
    private static final String TAG=CouponDetailActivity.class.getSimpleName();
    private static final String REGEX_EMAIL = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";

    /**
     * Injected in onCreate before it is subscribed. Results of getLocalMe come back through
     * showUser.
     */
    @Inject
    MyProfilePresenter mPresenter;
    /**
     * Read only by the report popup to check for a token. getToken reads the token through a new
     * SharedPreferencesImpl instead.
     */
    @Inject
    ISharedPreferences mPreferences;
    /**
     * Its host is used only to build the share link.
     */
    @Inject
    ApiEndpoint mApiEndpoint;
    /**
     * Inflated in onCreate before setContentView. Every page view comes from it.
     */
    private ActivityCouponDetailsBinding binding;
    /**
     * Shown before each network request in this class and dismissed in the request callbacks or in
     * toPayMent.
     */
    private YfqLoadingDialog mYfqLoadingDialog;
    /**
     * Sent as is in the Authorization header. getToken refreshes it before the detail load, the
     * feedback post and each buy tap.
     */
    private String mToken;
    /**
     * Read from the "save" preferences. Request paths such as "api/coupon/coupon/" are appended to
     * it with no separator, so it is expected to end with a slash.
     */
    private String mHost;
    private String mCountryCode;

    /**
     * mList is the list handed to mCouponDetailNumberAdapter. It holds either the first three
     * coupons (mFirstCoupons) or all of them (mAllCoupons), depending on the expand state.
     */
    private List<CouponPartnerDetailBean.CouponListBean> mList = new ArrayList<CouponPartnerDetailBean.CouponListBean>();
    /**
     * A full copy of the partner's couponList, used when the list is expanded. It stays null until
     * a detail with at least one coupon has loaded.
     */
    private List<CouponPartnerDetailBean.CouponListBean> mAllCoupons;
    /**
     * Set only when getDetail succeeds. Every listener that reads it is registered in that same
     * callback, so they never run before it is set.
     */
    private CouponPartnerDetailBean mCouponPartnerDetailBean;
    /**
     * Holds the first min(3, n) coupons of the partner and is restored into mList when the list is
     * collapsed.
     */
    private List<CouponPartnerDetailBean.CouponListBean> mFirstCoupons;
    /**
     * mSelectableList is the list getSelect() scans for coupons with num > 0. It is refilled whenever the
     * full list is loaded or expanded.
     */
    private List<CouponPartnerDetailBean.CouponListBean> mSelectableList = new ArrayList<CouponPartnerDetailBean.CouponListBean>();
    /**
     * This single list is reused by getSelect, and mCouponListBeans ends up pointing at this same
     * object rather than at a copy.
     */
    private final List<CouponPartnerDetailBean.CouponListBean> mSelectedList = new ArrayList<CouponPartnerDetailBean.CouponListBean>();
    /**
     * Set to true on every buy tap, including one that leads to login. loginSuccess reloads the
     * token and user only while it is true, then clears it.
     */
    private boolean isPayStatus=false;


    /**
     * mSource and mIndex come from the launching intent and are only passed to the detail
     * analytics event.
     */
    private String mSource;
    private int mIndex;
    /**
     * Rebuilt on each buy tap. Any copy still showing is dismissed first, and onDestroy dismisses
     * it so the window does not outlive the activity.
     */
    private Dialog mCouponPayDialog;
    /**
     * True while the list shows only the first three coupons. The expand link reads it to choose
     * between expanding and collapsing, then flips it.
     */
    private boolean isOpen=false;
    /**
     * Created in getDetail only when the partner has coupons. The event handlers and toPayMent
     * call it without a null check.
     */
    private CouponDetailNumberAdapter mCouponDetailNumberAdapter;

    /**
     * Bound by initView. onActivityResult writes the chosen country code into it.
     */
    private TextView vSelectedCountryTv;
    private EditText vFirstNameEt;
    private EditText vLastNameEt;

    /**
     * True while the report popup is not showing. A tap on the feedback icon sets it to false, and
     * dismissing the popup or tapping its item sets it back to true.
     */
    private boolean isPopShow = true;
    /**
     * This field and the other dialog view fields are reassigned by initView on every buy tap, so
     * they refer to the most recently built order dialog.
     */
    private EditText vUserAddress;
    private EditText vEmailAddress;
    private EditText vPostalCodeEt;
    private EditText vCityEt,vEditTextPhone,vEditTextVerify;
    private RelativeLayout vOldUserEmailAddressLl;
    private LinearLayout vNewUserEmailAddressLl;
    private TextView vOldUserEmailAddressTv;
    private TextView vToPayTv;
    /**
     * The savings, mTotalNum minus mDiscountTotal. For example, a total of 50 with a discounted
     * total of 45 gives 5, shown as "-5.00 €" with 45.00 € to pay.
     */
    private double mPriceDifferences=0;
    /**
     * Sum returned by the adapter's getTotal, recomputed on each buy-button event.
     */
    private double mTotalNum=0;
    /**
     * The adapter's discounted total, recomputed with mTotalNum.
     */
    private double mDiscountTotal=0;
    private LinearLayout vEmailLl;
    private LinearLayout vEtPhoneLl;
    private LinearLayout vEtLayout;
    private TextView vTipsEmailErrorTv;
    private TextView vTipsCodeErrorTv;
    private TextView vGetVerifyCodeTv;
    private TextView vTitleEmailTipsTv;
    /**
     * The last result of getSelect, handed to the order dialog and to CouponPaymentActivity.
     */
    private List<CouponPartnerDetailBean.CouponListBean> mCouponListBeans;
    private TextView vPhoneTipsTv;
    /**
     * Null until the presenter calls showUser. The buy tap refuses to open the dialog while it is
     * null, and the dialog paths read bindingEmail from it.
     */
    private MeUserBean mMeUserBean;
    /**
     * Set to the email that is sent with the order just before toPayMent runs.
     */
    private String mCouponEmail="";
    /**
     * Preferences file holding the time the detail page was first opened. It is written once and
     * then included in each analytics event.
     */
    private SharedPreferences mCouponDetailCurTime;

    /**
     * Packs the detail id, the source label (stored under "source") and the list position.
     * onCreate reads them back under the same keys.
     */
    public static Intent getCallingIntent(Context context, String from,int detailId,int position) {
        Intent couponDetailIntent = new Intent(context, CouponDetailActivity.class);
        // extra
        Bundle bundle = new Bundle();
        bundle.putInt("id", detailId);
        bundle.putString("source", from);
        bundle.putInt("index",position);
        couponDetailIntent.putExtras(bundle);
        return couponDetailIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() does not return from onCreate, so the rest of the setup below still runs for
        // this instance before it closes.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            finish();
        }
        Fresco.initialize(this);
        binding = ActivityCouponDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mYfqLoadingDialog = new YfqLoadingDialog(this);
        // Injection has to happen before the next line, which uses mPresenter.
        UserComponent.Initializer.init(getApplicationComponent(), getActivityModule()).inject(this);
        mPresenter.subscribe(this);
        bindPresenter(mPresenter);
        // Starts loading the local user. The result arrives later in showUser, and until then a
        // buy tap only shows a toast.
        mPresenter.getLocalMe();
        // This file stores the first-open time that getDetail writes once and the order events
        // read.
        mCouponDetailCurTime = getSharedPreferences("couponDetailCurTime", MODE_PRIVATE);
        SharedPreferences sp = getSharedPreferences("save", MODE_PRIVATE);
        mHost = sp.getString("host", "");
        mCountryCode = sp.getString("countryCode", "0");
        // Must run before getDetail, because the detail request sends mToken as its Authorization
        // header.
        getToken();

        // Without extras no detail is requested and the page stays empty. A missing "id" key reads
        // as 0.
        if (getIntent().getExtras() != null) {
            int detailId = getIntent().getExtras().getInt("id");
            mSource = getIntent().getExtras().getString("source");
            mIndex=getIntent().getExtras().getInt("index");
            getDetail(detailId);
        }

        // The toolbar fades to white as the app bar collapses, with alpha equal to 255 times the
        // offset over the range. For example, a range of 300 and an offset of -150 gives alpha
        // 127. With a zero range and zero offset the ratio is NaN, which casts to alpha 0.
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int abs = Math.abs(i);
            if (abs <= totalScrollRange) {
                binding.vToolbarLl.setBackgroundColor(Color.argb((int) (255.0f * ((float) abs / (float) totalScrollRange)), 255, 255, 255));
            }
        });
        // Starts in the collapsed state to match the "show all" label set on the next line.
        isOpen=true;
        binding.vToAllTv.setText(getString(R.string.fragment_me_new_text_520));
        binding.vImgShareRightRl.setOnClickListener(v -> {
            ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance(UrlsHelper.infoWebUrlAmz(mApiEndpoint.host, ""), "", "", "", false);
            shareDialogFragment.show(getSupportFragmentManager(), "dialog");
        });
        // The toolbar back arrow clears the saved form fields, just as onBackPressed does, so a
        // later visit starts with an empty form.
        binding.vImgBackLeftRl.setOnClickListener(v -> {
            SPUtils.getInstance().remove("firstName");
            SPUtils.getInstance().remove("lastName");
            SPUtils.getInstance().remove("address");
            SPUtils.getInstance().remove("postalCode");
            SPUtils.getInstance().remove("city");
            SPUtils.getInstance().remove("phone");
            finish();
        });
    }

    //设置渐变色
    private void setGradientColor() {
        // The gradient spans textSize times character count pixels, a rough text width. For
        // example, 40px text and "-15%" (4 chars) give 160px, and CLAMP keeps the end colour past
        // that point. It must run after the text is set, because it measures the text's length.
        int[] colors = new int[]{Color.parseColor("#FFDB38"), Color.parseColor("#FF2221")};
        float pos[] = new float[]{0.0f, 1.0f};

        float length1 = binding.vDiscountStrengthDetailTv.getPaint().getTextSize() * binding.vDiscountStrengthDetailTv.getText().length();
        LinearGradient linearGradient1 = new LinearGradient(0, 0, length1, 0, colors, pos, Shader.TileMode.CLAMP);
        binding.vDiscountStrengthDetailTv.getPaint().setShader(linearGradient1);
        binding.vDiscountStrengthDetailTv.invalidate();

        float length2 = binding.vDiscountStrengthDetailTv.getPaint().getTextSize() * binding.vDiscountStrengthDetailTv.getText().length();
        LinearGradient linearGradient2 = new LinearGradient(0, 0, length2, 0, colors, pos, Shader.TileMode.CLAMP);
        binding.vDiscountStrengthDetailTv.getPaint().setShader(linearGradient2);
        binding.vDiscountStrengthDetailTv.invalidate();

    }

    /**
     * Shows a 140x50 dp drop-down under the feedback icon. Because the popup is focusable and
     * outside-touchable, a tap elsewhere dismisses it. The transparent background lets outside
     * touches reach the dismiss handling.
     */
    private void entrancePopReport() {
        View contentViwe = LayoutInflater.from(this).inflate(R.layout.popuplayout_treasure_suport, null);
        final PopupWindow mPopWindow = new PopupWindow(this);
        mPopWindow.setContentView(contentViwe);
        mPopWindow.setWidth(Utils.dip2px(this, 140));
        mPopWindow.setHeight(Utils.dip2px(this, 50));
        mPopWindow.setFocusable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        LinearLayout itemLl = contentViwe.findViewById(R.id.vItemLl);
        PopupWindowCompat.showAsDropDown(mPopWindow, binding.vImgFeedbackRl, 0, 0, 0);
        mPopWindow.setOnDismissListener(() -> {
            new ColorDrawable(0);
            isPopShow = true;
        });
        // Signed-in users, judged by a non-empty "token" in mPreferences, get the report reasons
        // dialog; others are sent to the login entry. Either way the popup is closed.
        itemLl.setOnClickListener(view -> {
            if (!mPreferences.getString("token", "").isEmpty()) {
                reportDialog();
            } else {
                mNavigator.WXEntry(this);
            }
            mPopWindow.dismiss();
            isPopShow = true;
        });
    }

    /**
     * Maps each reason label to a server reason id from 15 to 18. A tap finds the id by comparing
     * the tapped label against the map keys. If two labels had the same text, the map would keep
     * only the later id for both.
     */
    private void reportDialog() {
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put(getResources().getString(R.string.coupon_report_content_1), 15);
        map.put(getResources().getString(R.string.coupon_report_content_2), 16);
        map.put(getResources().getString(R.string.coupon_report_content_3), 17);
        map.put(getResources().getString(R.string.coupon_report_content_4), 18);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.report_title_content));
        String[] items = new String[]{getResources().getString(R.string.coupon_report_content_1), getResources().getString(R.string.coupon_report_content_2), getResources().getString(R.string.coupon_report_content_3), getResources().getString(R.string.coupon_report_content_4)};

        builder.setItems(items, (dialogInterface, i) -> {
            ArrayList<String> keys = new ArrayList<>(map.keySet());
            for (int k = 0; k < keys.size(); k++) {
                if (items[i].equals(keys.get(k))) {
                    int reportId = map.get(keys.get(k));
                    // Reason 18 opens the free-form FeedbackActivity with the token, the partner
                    // id and tag 2 instead of posting directly.
                    if (reportId == 18) {
                        Intent intent = new Intent();
                        intent.setClass(this, FeedbackActivity.class);
                        intent.putExtra("feedbackId", reportId);
                        intent.putExtra("token", mToken);
                        intent.putExtra("detailId", mCouponPartnerDetailBean.id);
                        intent.putExtra("tag", 2);
                        startActivity(intent);
                    } else {
                        // Refreshes mToken so the POST carries the current login.
                        getToken();
                        // Posts to host + "api/coupon/user/feedback/{partnerId}/{reasonId}", for
                        // example ".../42/16". Any response that has a "code" field shows its
                        // "data" text as a toast, whatever the code's value.
                        OkGo.<String>post(mHost + "api/coupon/user/feedback/" + mCouponPartnerDetailBean.id + "/" + reportId).tag("coupon_detail_user_feedback_id_value")
                                .headers("Accept-Language", LanguageUtil.getLanguageType())
                                .headers("Authorization", mToken).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                if (TextUtils.isEmpty(body)) {
                                    ToastUtils.showShort(CouponDetailActivity.this, getResources().getString(R.string.fragment_me_new_text_335));
                                } else {
                                    try {
                                        JSONObject jsonObject = new JSONObject(body);
                                        if (jsonObject.has("code")) {
                                            String data = jsonObject.optString("data");
                                            ToastUtils.showShort(CouponDetailActivity.this, data);
                                        } else {
                                            ToastUtils.showShort(CouponDetailActivity.this, getResources().getString(R.string.fragment_me_new_text_335));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                // Shows the response's HTTP message, or the generic failure text
                                // when there is no response.
                                if (response != null) {
                                    ToastUtils.showShort(CouponDetailActivity.this, response.message());
                                } else {
                                    ToastUtils.showShort(CouponDetailActivity.this, getResources().getString(R.string.fragment_me_new_text_335));
                                }
                            }
                        });
                    }
                }
            }
            dialogInterface.dismiss();
        });
        final AlertDialog report = builder.create();
        report.show();
    }

    /**
     * Replaces any order dialog still showing, then shows the new one before initView fills it;
     * initView sets the window content after show(). The analytics block reads mMeUserBean, which
     * the buy listener has already checked for null.
     */
    private void initCouponOrderDetailDialog(List<CouponPartnerDetailBean.CouponListBean> myList) {

        if (mCouponPayDialog != null && mCouponPayDialog.isShowing()) {
            mCouponPayDialog.dismiss();
        }
        mCouponPayDialog = new Dialog(this, R.style.dialog_bottom_full);
        mCouponPayDialog.setCanceledOnTouchOutside(true);
        mCouponPayDialog.setCancelable(true);
        mCouponPayDialog.show();
        if (mEventLogger != null) {
            Bundle bundle = new Bundle();
            // price_amount is built by string concatenation on a double, so a total of 50 with
            // 5.00 saved is logged as "45.0 €", not with two decimals.
            bundle.putString("price_amount", mTotalNum - Double.parseDouble(getPercentValue(mPriceDifferences)) + " €");
            if (!TextUtils.isEmpty(mMeUserBean.bindingEmail)) {
                bundle.putString("fill_email", mMeUserBean.bindingEmail);
                bundle.putString("situ_email", "yes");
            } else {
                bundle.putString("situ_email", "no");
            }
            bundle.putString("name", mCouponPartnerDetailBean.title);
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < myList.size(); i++) {
                stringList.add(Utils.getFloat2Unit(myList.get(i).facialValue) + ":" + myList.get(i).num);
            }
            Gson gson = new Gson();
            // Turns the Gson array of "value:num" strings into a brace form. For example, entries
            // a:2 and b:1 become {a:2,b:1} after quotes are removed and brackets are swapped for
            // braces. An empty selection logs no params.
            if (stringList.size() > 0) {
                String json = gson.toJson(stringList);
                json = json.replaceAll("\"", "");
                json = json.replaceAll("\\[", "{");
                json = json.replaceAll("]", "}");
                bundle.putString("params", json);
            }

            // Reads the user type from another preferences file, falling back to "new".
            bundle.putString("user_type", getSharedPreferences("couponUserTypeTab", MODE_PRIVATE).getString("couponUserType", "new"));
            bundle.putString("first_open_time",mCouponDetailCurTime.getString("couponDetailTime",""));
            mEventLogger.logFirebase("coupon_show_order", bundle);
        }
        initView(myList);
    }

    /**
     * Lays out the order dialog at the bottom of the screen. It binds every dialog view into the
     * activity fields, fills the coupon list and price lines, and then installs the listeners
     * through initOnListener.
     */
    private void initView(List<CouponPartnerDetailBean.CouponListBean> myList1) {
        Window dialogWindow = mCouponPayDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.share_animation);
        View view = View.inflate(this, R.layout.item_ok_to_pay_dialog_coupon, null);
        //去支付
        vToPayTv = view.findViewById(R.id.vToPayTv);
        ImageView cancelImg = view.findViewById(R.id.vCancelImg);
        RecyclerView vCouponList = view.findViewById(R.id.vCouponList);
        TextView vPreferenceValueTv = view.findViewById(R.id.vPreferenceValueTv);
        TextView VTotalValueTv = view.findViewById(R.id.VTotalValueTv);
        vTitleEmailTipsTv = view.findViewById(R.id.vTitleEmailTipsTv);
        vNewUserEmailAddressLl = view.findViewById(R.id.vNewUserEmailAddressLl);
        vFirstNameEt = view.findViewById(R.id.vFirstNameEt);
        vLastNameEt = view.findViewById(R.id.vLastNameEt);
        vUserAddress = view.findViewById(R.id.vUserAddress);
        vPostalCodeEt = view.findViewById(R.id.vPostalCodeEt);
        vCityEt = view.findViewById(R.id.vCityEt);
        vEditTextPhone = view.findViewById(R.id.vEditTextPhone);
        vEmailAddress = view.findViewById(R.id.vEmailAddress);
        vGetVerifyCodeTv = view.findViewById(R.id.vGetVerifyCodeTv);
        vEditTextVerify = view.findViewById(R.id.vEditTextVerify);
        vEtPhoneLl = view.findViewById(R.id.vEtPhoneLl);
        vEtLayout = view.findViewById(R.id.vEtLayout);
        vEmailLl = view.findViewById(R.id.vEmailLl);
        vPhoneTipsTv = view.findViewById(R.id.vPhoneTipsTv);
        vTipsEmailErrorTv = view.findViewById(R.id.vTipsEmailErrorTv);
        vTipsCodeErrorTv = view.findViewById(R.id.vTipsCodeErrorTv);
        vSelectedCountryTv = view.findViewById(R.id.vSelectedCountryTv);
        vOldUserEmailAddressLl = view.findViewById(R.id.vOldUserEmailAddressLl);
        vOldUserEmailAddressTv = view.findViewById(R.id.vOldUserEmailAddressTv);
        TextView vOldUserChangeEmailAddressTv = view.findViewById(R.id.vOldUserChangeEmailAddressTv);

        // Single-line fields with the Next action make the keyboard's Enter key move focus to the
        // next field instead of inserting a new line.
        vFirstNameEt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        vFirstNameEt.setSingleLine();
        vLastNameEt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        vLastNameEt.setSingleLine();
        vUserAddress.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        vUserAddress.setSingleLine();
        vPostalCodeEt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        vPostalCodeEt.setSingleLine();
        vCityEt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        vCityEt.setSingleLine();
        vEditTextPhone.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        vEditTextPhone.setSingleLine();
        vEmailAddress.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        vEmailAddress.setSingleLine();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        vCouponList.setLayoutManager(linearLayoutManager);
        // The dialog adapter shows only the selected coupons passed in, alongside the partner
        // bean.
        CouponDetailDialogAdapter mCouponDetailDialogAdapter = new CouponDetailDialogAdapter(this, mCouponPartnerDetailBean);
        vCouponList.setAdapter(mCouponDetailDialogAdapter);
        vCouponList.setNestedScrollingEnabled(false);
        mCouponDetailDialogAdapter.setData(myList1);
        // Savings are rounded to two decimals for display. The payable total then subtracts that
        // rounded value: with a total of 50.0 and savings of 4.999, it shows "-5.00 €" and "45.00
        // €".
        vPreferenceValueTv.setText("-" + getPercentValue(mPriceDifferences) + " €");
        VTotalValueTv.setText(getTwoDecimal(mTotalNum - Double.parseDouble(getPercentValue(mPriceDifferences))) + " €");
        initOnListener(vOldUserChangeEmailAddressTv, myList1, cancelImg);

        dialogWindow.setContentView(view);
        // The window width and height are set after setContentView so the sheet fills the screen
        // width and wraps its content height.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Wires the order form. It restores saved text and builds the pay payload from the selected
     * coupons. It also sets watchers that keep the pay button state current, the verification flow
     * for a new email, and the pay click that validates fields before payment.
     */
    private void initOnListener(TextView vOldUserChangeEmailAddressTv, List<CouponPartnerDetailBean.CouponListBean> myList1, ImageView cancelImg) {

        // Prefills from values saved when the dialog was last cancelled or payment started.
        // Leaving the page removes them.
        vFirstNameEt.setText(SPUtils.getInstance().getString("firstName"));

        vLastNameEt.setText(SPUtils.getInstance().getString("lastName"));

        vUserAddress.setText(SPUtils.getInstance().getString("address"));

        vPostalCodeEt.setText(SPUtils.getInstance().getString("postalCode"));

        vCityEt.setText(SPUtils.getInstance().getString("city"));

        vEditTextPhone.setText(SPUtils.getInstance().getString("phone"));

        // Switches from the bound email to a new-email entry and greys the pay button. The button
        // becomes usable again only after setPayButtonStatus sees all eight fields filled and a
        // six-character code.
        vOldUserChangeEmailAddressTv.setOnClickListener(v -> {
            vNewUserEmailAddressLl.setVisibility(View.VISIBLE);
            vOldUserEmailAddressLl.setVisibility(View.GONE);
            vEmailAddress.setHint(getString(R.string.fragment_me_new_text_58));

            //邮箱地址在修改时去支付按钮设置灰色
            vToPayTv.setClickable(false);
            vToPayTv.setTextColor(getResources().getColor(R.color.color_666666));
            vToPayTv.setBackground(getResources().getDrawable(R.drawable.gray_detail_8));

        });
        vGetVerifyCodeTv.setClickable(false);
        //获取验证码按钮可点击状态的判断
        //邮箱地址
        vEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setPayButtonStatus(vFirstNameEt.getText().toString(), vLastNameEt.getText().toString(), vUserAddress.getText().toString(), vPostalCodeEt.getText().toString(), vCityEt.getText().toString(), vEditTextPhone.getText().toString(), editable.toString(), vEditTextVerify.getText().toString());
                setNormal();
            }
        });
    /*验证码*/
        //注册点击事件（判断是否邮箱为空）
        vGetVerifyCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or malformed email only shows the email error; no code is requested.
                if (TextUtils.isEmpty(vEmailAddress.getText().toString()) || !isEmail(vEmailAddress.getText().toString())) {
                    vEmailAddress.setTextColor(getResources().getColor(R.color.color_282828));
                    vEmailAddress.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    vEtLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    vTipsEmailErrorTv.setVisibility(View.VISIBLE);
                } else {
                    //去获取验证码
                    mYfqLoadingDialog.show();
                    // The 60-second countdown ticks once a second on the code button. It starts
                    // before the request is sent and keeps running whatever the request's result.
                    final CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(CouponDetailActivity.this, vGetVerifyCodeTv, vEmailAddress, 60000L, 1000L,"获取邮箱验证码");
                    mCountDownTimerUtils.start();

                    OkGo.<String>get(mHost + "api/binding/sendAuth/email/coupon/" + vEmailAddress.getText().toString()).tag("coupon_detail_binding_sendAuth_email_coupon_address")
                            .headers("Authorization", mToken)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    if (TextUtils.isEmpty(body)) {
                                        if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                                            mYfqLoadingDialog.dismiss();
                                        }
                                        ToastUtils.showShort(CouponDetailActivity.this, getString(R.string.fragment_me_new_text_335));
                                    } else {
                                        try {
                                            JSONObject jsonObject = new JSONObject(body);
                                            if (jsonObject.has("code")) {
                                                int code = jsonObject.optInt("code");
                                                String data = jsonObject.optString("data");
                                                if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                                                    mYfqLoadingDialog.dismiss();
                                                }
                                                // Code 0 means the code was sent: the success toast
                                                // shows and error styling is cleared. Any other code
                                                // shows the server's "data" text under the email
                                                // field.
                                                if (code == 0) {
                                                    ToastUtils.showShort(CouponDetailActivity.this, getString(R.string.fragment_me_new_text_521));
                                                    vEmailAddress.setTextColor(getResources().getColor(R.color.color_282828));
                                                    vEmailAddress.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                                                    vEtLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search));
                                                    vTipsEmailErrorTv.setVisibility(View.GONE);
                                                } else {
                                                    vEmailAddress.setTextColor(getResources().getColor(R.color.color_282828));
                                                    vEmailAddress.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                                                    vEtLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                                                    vTipsEmailErrorTv.setVisibility(View.VISIBLE);
                                                    vTipsEmailErrorTv.setText(data);
                                                }
                                            } else {
                                                if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                                                    mYfqLoadingDialog.dismiss();
                                                }
                                                ToastUtils.showShort(CouponDetailActivity.this, getString(R.string.fragment_me_new_text_335));
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                                                mYfqLoadingDialog.dismiss();
                                            }
                                            ToastUtils.showShort(CouponDetailActivity.this, getString(R.string.fragment_me_new_text_335));
                                        }
                                    }
                                }

                                // A network failure only hides the loading dialog and shows no
                                // message.
                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                                        mYfqLoadingDialog.dismiss();
                                    }
                                }
                            });
                }
            }
        });
        //验证码
        vEditTextVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setPayButtonStatus(vFirstNameEt.getText().toString(), vLastNameEt.getText().toString(), vUserAddress.getText().toString(), vPostalCodeEt.getText().toString(), vCityEt.getText().toString(), vEditTextPhone.getText().toString(), vEmailAddress.getText().toString(), editable.toString());
                setNormal();
            }
        });

        // Built once per dialog with one entry per selected coupon, copying its face value, id and
        // quantity. The same payload object is reused on every pay tap.
        CouponPayBean couponPayBean = new CouponPayBean();
        List<CouponPayBean.CouponListBean> couponListBeans = new ArrayList<CouponPayBean.CouponListBean>();
        for (int i = 0; i < myList1.size(); i++) {
            CouponPayBean.CouponListBean data = new CouponPayBean.CouponListBean();
            data.facialValue = myList1.get(i).facialValue;
            data.id = myList1.get(i).id;
            data.quantityQuery = myList1.get(i).num;
            couponListBeans.add(data);
        }

        //点击去支付
        vToPayTv.setClickable(false);
        vToPayTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The confirm event is logged on every tap before validation, so it is also logged
                // when validation then fails.
                if (mEventLogger != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("price_amount", mTotalNum - Double.parseDouble(getPercentValue(mPriceDifferences)) + " €");
                    if (!TextUtils.isEmpty(mMeUserBean.bindingEmail)) {
                        bundle.putString("situ_email", "yes");
                    } else {
                        bundle.putString("situ_email", "no");
                    }
                    if (vEmailAddress != null) {
                        bundle.putString("fill_email", vEmailAddress.getText().toString());
                    }
                    bundle.putString("name", mCouponPartnerDetailBean.title);
                    List<String> stringList = new ArrayList<>();
                    for (int i = 0; i < myList1.size(); i++) {
                        stringList.add(Utils.getFloat2Unit(myList1.get(i).facialValue) + ":" + myList1.get(i).num);
                    }
                    Gson gson = new Gson();
                    if (stringList.size() > 0) {
                        String json = gson.toJson(stringList);
                        json = json.replaceAll("\"", "");
                        json = json.replaceAll("\\[", "{");
                        json = json.replaceAll("]", "}");
                        bundle.putString("params", json);
                    }
                    bundle.putString("user_type", getSharedPreferences("couponUserTypeTab", MODE_PRIVATE).getString("couponUserType", "new"));
                    bundle.putString("first_open_time",mCouponDetailCurTime.getString("couponDetailTime",""));
                    mEventLogger.logFirebase("coupon_comfirm_order", bundle);
                }
                // When the bound email is shown, only the phone is validated and payment starts at
                // once with that email, without any code check.
                if (vOldUserEmailAddressLl.getVisibility() == View.VISIBLE) {
                    // The phone must be exactly nine characters. For example, "612345678" passes
                    // and "0612345678" (10) fails.
                    if (vEditTextPhone.getText().toString().length() != 9) {
                        vEditTextPhone.setTextColor(getResources().getColor(R.color.color_282828));
                        vEditTextPhone.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                        vEtPhoneLl.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                        vPhoneTipsTv.setVisibility(View.VISIBLE);
                        //假如上面两个提示信息中只要一个为true，去支付的按钮设置为灰色
                        vToPayTv.setClickable(false);
                        vToPayTv.setTextColor(getResources().getColor(R.color.color_666666));
                        vToPayTv.setBackground(getResources().getDrawable(R.drawable.gray_detail_8));
                    } else {
                        couponPayBean.email = vOldUserEmailAddressTv.getText().toString().trim();
                        mCouponEmail = vOldUserEmailAddressTv.getText().toString().trim();
                        toPayMent(couponPayBean, couponListBeans);
                    }
                } else {
                    // In new-email mode the checks go in order: both fields wrong marks both, then
                    // the phone alone, then the email alone, and only then is the code verified
                    // with the server.
                    if (vEditTextPhone.getText().toString().length() != 9 && !isEmail(vEmailAddress.getText().toString())) {
                        vEditTextPhone.setTextColor(getResources().getColor(R.color.color_282828));
                        vEditTextPhone.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                        vEtPhoneLl.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                        vPhoneTipsTv.setVisibility(View.VISIBLE);

                        vEmailAddress.setTextColor(getResources().getColor(R.color.color_282828));
                        vEmailAddress.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                        vEtLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                        vTipsEmailErrorTv.setVisibility(View.VISIBLE);
                        //假如上面两个提示信息中只要一个为true，去支付的按钮设置为灰色
                        vToPayTv.setClickable(false);
                        vToPayTv.setTextColor(getResources().getColor(R.color.color_666666));
                        vToPayTv.setBackground(getResources().getDrawable(R.drawable.gray_detail_8));
                    } else {
                        if (vEditTextPhone.getText().toString().length() != 9) {
                            vEditTextPhone.setTextColor(getResources().getColor(R.color.color_282828));
                            vEditTextPhone.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                            vEtPhoneLl.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                            vPhoneTipsTv.setVisibility(View.VISIBLE);
                            //假如上面两个提示信息中只要一个为true，去支付的按钮设置为灰色
                            vToPayTv.setClickable(false);
                            vToPayTv.setTextColor(getResources().getColor(R.color.color_666666));
                            vToPayTv.setBackground(getResources().getDrawable(R.drawable.gray_detail_8));
                        } else {
                            if (!isEmail(vEmailAddress.getText().toString())) {
                                vEmailAddress.setTextColor(getResources().getColor(R.color.color_282828));
                                vEmailAddress.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                                vEtLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                                vTipsEmailErrorTv.setVisibility(View.VISIBLE);
                                //假如有一项邮箱格式输入错误，去支付的按钮设置为灰色
                                vToPayTv.setClickable(false);
                                vToPayTv.setTextColor(getResources().getColor(R.color.color_666666));
                                vToPayTv.setBackground(getResources().getDrawable(R.drawable.gray_detail_8));
                            } else {
                                //去验证(验证码验证接口)
                                mYfqLoadingDialog.show();
                                // The trimmed code is appended to the path. On code 0 the pay
                                // button is enabled, the typed email goes into the payload, and
                                // toPayMent runs, which also hides the loading dialog.
                                OkGo.<String>get(mHost + "api/binding/verifyCode/mail/coupon/" + vEditTextVerify.getText().toString().trim()).tag("coupon_detail_binding_verifyCode_email_coupon_code")
                                        .headers("Authorization", mToken)
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                String body = response.body();
                                                if (TextUtils.isEmpty(body)) {
                                                    if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                                                        mYfqLoadingDialog.dismiss();
                                                    }
                                                    ToastUtils.showShort(CouponDetailActivity.this, getString(R.string.fragment_me_new_text_335));
                                                } else {
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(body);
                                                        if (jsonObject.has("code")) {
                                                            int code = jsonObject.optInt("code");
                                                            String data = jsonObject.optString("data");
                                                            if (code == 0) {
                                                                vTipsCodeErrorTv.setVisibility(View.GONE);

                                                                //验证成功后（邮箱去支付按钮设置为黄色）
                                                                vToPayTv.setClickable(true);
                                                                vToPayTv.setTextColor(getResources().getColor(R.color.color_282828));
                                                                vToPayTv.setBackground(getResources().getDrawable(R.drawable.yellow_detail_8));
                                                                couponPayBean.email = vEmailAddress.getText().toString();
                                                                mCouponEmail = vEmailAddress.getText().toString();
                                                                toPayMent(couponPayBean, couponListBeans);
                                                                // Reloads the user so that a newly bound email is
                                                                // known to later dialogs.
                                                                mPresenter.getLocalMe();
                                                            } else {
                                                                if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                                                                    mYfqLoadingDialog.dismiss();
                                                                }
                                                                // Any non-zero code shows the server's message under
                                                                // the code field, marks it red and greys the pay
                                                                // button.
                                                                vTipsCodeErrorTv.setVisibility(View.VISIBLE);
                                                                vTipsCodeErrorTv.setText(data);
                                                                vEditTextVerify.setTextColor(getResources().getColor(R.color.color_282828));
                                                                vEditTextVerify.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                                                                vEmailLl.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));

                                                                //去支付的按钮设置为灰色
                                                                vToPayTv.setClickable(false);
                                                                vToPayTv.setTextColor(getResources().getColor(R.color.color_666666));
                                                                vToPayTv.setBackground(getResources().getDrawable(R.drawable.gray_detail_8));
                                                            }
                                                        } else {
                                                            if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                                                                mYfqLoadingDialog.dismiss();
                                                            }
                                                            ToastUtils.showShort(CouponDetailActivity.this, getString(R.string.fragment_me_new_text_335));
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                                                            mYfqLoadingDialog.dismiss();
                                                        }
                                                        ToastUtils.showShort(CouponDetailActivity.this, getString(R.string.fragment_me_new_text_335));
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Response<String> response) {
                                                super.onError(response);
                                                if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                                                    mYfqLoadingDialog.dismiss();
                                                }

                                            }
                                        });
                            }
                        }
                    }
                }
            }
        });

        // Sets the initial state. If all six address and phone fields are already filled, the pay
        // button starts enabled; otherwise it starts grey. The email section shown depends only on
        // whether the user has a bound email.
        if (!TextUtils.isEmpty(vFirstNameEt.getText().toString()) && !TextUtils.isEmpty(vLastNameEt.getText().toString())
                && !TextUtils.isEmpty(vUserAddress.getText().toString()) && !TextUtils.isEmpty(vPostalCodeEt.getText().toString())
                && !TextUtils.isEmpty(vCityEt.getText().toString()) && !TextUtils.isEmpty(vEditTextPhone.getText().toString())) {

            if (!TextUtils.isEmpty(mMeUserBean.bindingEmail)) {
                vNewUserEmailAddressLl.setVisibility(View.GONE);
                vOldUserEmailAddressLl.setVisibility(View.VISIBLE);
                vOldUserEmailAddressTv.setText(mMeUserBean.bindingEmail);
            } else {
                vNewUserEmailAddressLl.setVisibility(View.VISIBLE);
                vOldUserEmailAddressLl.setVisibility(View.GONE);
                vEmailAddress.setHint(getString(R.string.fragment_me_new_text_58));
            }
            //恢复页面初始状态状态
            vToPayTv.setClickable(true);
            vToPayTv.setTextColor(getResources().getColor(R.color.color_282828));
            vToPayTv.setBackground(getResources().getDrawable(R.drawable.yellow_detail_8));
        } else {
            if (!TextUtils.isEmpty(mMeUserBean.bindingEmail)) {
                vNewUserEmailAddressLl.setVisibility(View.GONE);
                vOldUserEmailAddressLl.setVisibility(View.VISIBLE);
                vOldUserEmailAddressTv.setText(mMeUserBean.bindingEmail);
            } else {
                vNewUserEmailAddressLl.setVisibility(View.VISIBLE);
                vOldUserEmailAddressLl.setVisibility(View.GONE);
                vEmailAddress.setHint(getString(R.string.fragment_me_new_text_58));
            }
            vToPayTv.setClickable(false);
            vToPayTv.setTextColor(getResources().getColor(R.color.color_666666));
            vToPayTv.setBackground(getResources().getDrawable(R.drawable.gray_detail_8));
        }

        // The name, address, postal code and city watchers only re-evaluate the pay button. Only
        // the phone, email and code watchers also clear the error styling.
        vFirstNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setPayButtonStatus(editable.toString(), vLastNameEt.getText().toString(), vUserAddress.getText().toString(), vPostalCodeEt.getText().toString(), vCityEt.getText().toString(), vEditTextPhone.getText().toString(), vEmailAddress.getText().toString(), vEditTextVerify.getText().toString());
            }
        });

        vLastNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setPayButtonStatus(vFirstNameEt.getText().toString(), editable.toString(), vUserAddress.getText().toString(), vPostalCodeEt.getText().toString(), vCityEt.getText().toString(), vEditTextPhone.getText().toString(), vEmailAddress.getText().toString(), vEditTextVerify.getText().toString());
            }
        });

        vUserAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setPayButtonStatus(vFirstNameEt.getText().toString(), vLastNameEt.getText().toString(), editable.toString(), vPostalCodeEt.getText().toString(), vCityEt.getText().toString(), vEditTextPhone.getText().toString(), vEmailAddress.getText().toString(), vEditTextVerify.getText().toString());
            }
        });

        vPostalCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setPayButtonStatus(vFirstNameEt.getText().toString(), vLastNameEt.getText().toString(), vUserAddress.getText().toString(), editable.toString(), vCityEt.getText().toString(), vEditTextPhone.getText().toString(), vEmailAddress.getText().toString(), vEditTextVerify.getText().toString());
            }
        });

        vCityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setPayButtonStatus(vFirstNameEt.getText().toString(), vLastNameEt.getText().toString(), vUserAddress.getText().toString(), vPostalCodeEt.getText().toString(), editable.toString(), vEditTextPhone.getText().toString(), vEmailAddress.getText().toString(), vEditTextVerify.getText().toString());
            }
        });

        vEditTextPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setPayButtonStatus(vFirstNameEt.getText().toString(), vLastNameEt.getText().toString(), vUserAddress.getText().toString(), vPostalCodeEt.getText().toString(), vCityEt.getText().toString(), editable.toString(), vEmailAddress.getText().toString(), vEditTextVerify.getText().toString());
                setNormal();
            }
        });

        // Closing the sheet saves the six form fields so the next opening prefills them.
        cancelImg.setOnClickListener(view -> {
            if (mCouponPayDialog != null && mCouponPayDialog.isShowing()) {
                mCouponPayDialog.dismiss();
            }

            SPUtils.getInstance().put("firstName", vFirstNameEt.getText().toString());
            SPUtils.getInstance().put("lastName", vLastNameEt.getText().toString());
            SPUtils.getInstance().put("address", vUserAddress.getText().toString());
            SPUtils.getInstance().put("postalCode", vPostalCodeEt.getText().toString());
            SPUtils.getInstance().put("city", vCityEt.getText().toString());
            SPUtils.getInstance().put("phone", vEditTextPhone.getText().toString());
        });

    }

    /**
     * Saves the form and completes the payload from the current totals before it opens the payment
     * screen. couponList is cleared before the entries are added, so repeated taps on the same
     * payload do not duplicate coupons.
     */
    public void toPayMent(CouponPayBean mCouponPayBean, List<CouponPayBean.CouponListBean> couponListBeans) {

        SPUtils.getInstance().put("firstName", vFirstNameEt.getText().toString());
        SPUtils.getInstance().put("lastName", vLastNameEt.getText().toString());
        SPUtils.getInstance().put("address", vUserAddress.getText().toString());
        SPUtils.getInstance().put("postalCode", vPostalCodeEt.getText().toString());
        SPUtils.getInstance().put("city", vCityEt.getText().toString());
        SPUtils.getInstance().put("phone", vEditTextPhone.getText().toString());

        mCouponPayBean.couponList.clear();
        mCouponPayBean.couponList.addAll(couponListBeans);
        // facialDisValue is the payable amount rounded to two decimals; facialTotalValue stays
        // unrounded. For example, a total of 50 with 5 saved gives 45.0 and 50.0.
        mCouponPayBean.facialDisValue = Double.parseDouble(getTwoDecimal(mTotalNum - Double.parseDouble(getPercentValue(mPriceDifferences))));
        mCouponPayBean.facialTotalValue = mTotalNum;
        mCouponPayBean.id = mCouponPartnerDetailBean.id;
        // Reads the quantity total from the number adapter, which exists only when the partner has
        // coupons.
        mCouponPayBean.quantityTotalQuery=mCouponDetailNumberAdapter.getTotalNum();
        if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
            mYfqLoadingDialog.dismiss();
        }
        startActivity(CouponPaymentActivity.getCallingIntent(this, mCouponPayBean,mMeUserBean,mCouponPartnerDetailBean,mCouponListBeans));
    }

    /**
     * Formats with two decimals and no grouping, then turns a comma decimal separator from the
     * default locale into a dot so callers can pass the result to Double.parseDouble. For example,
     * 5 gives "5.00", 0.5 gives "0.50" and 1234.5 gives "1234.50".
     */
    public static String getPercentValue(double mPercent) {
        NumberFormat nf = new DecimalFormat("#0.00");
        return nf.format(mPercent).replace(",",".");
    }

    /**
     * Recomputes the totals first. When a custom amount is set, buying is allowed only while the
     * adapter's max value is strictly greater than it: with a max of 500, a custom value of 499
     * enables the button and 500 greys it. With no custom amount, buying needs positive savings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshCouponCustomBuyBtn(RefreshMsgEvent.RefreshCouponCustomBuyBtn msg) {
        mTotalNum=mCouponDetailNumberAdapter.getTotal();
        mDiscountTotal=mCouponDetailNumberAdapter.getDiscountTotal();
        mPriceDifferences=mTotalNum-mDiscountTotal;
        if(msg.getCustom()!=0.0){
            if ((mCouponDetailNumberAdapter.getMaxValue()-msg.getCustom())>0.0){
                binding.vToBuyTv.setClickable(true);
                binding.vToBuyTv.setBackground(getResources().getDrawable(R.drawable.yellow_detail_8));
                binding.vToBuyTv.setTextColor(getResources().getColor(R.color.color_282828));
            } else {
                binding.vToBuyTv.setClickable(false);
                binding.vToBuyTv.setBackground(getResources().getDrawable(R.drawable.gray_detail_8));
                binding.vToBuyTv.setTextColor(getResources().getColor(R.color.color_666666));
            }
        } else {
            if (mPriceDifferences>0){
                binding.vToBuyTv.setClickable(true);
                binding.vToBuyTv.setBackground(getResources().getDrawable(R.drawable.yellow_detail_8));
                binding.vToBuyTv.setTextColor(getResources().getColor(R.color.color_282828));
            } else {
                binding.vToBuyTv.setClickable(false);
                binding.vToBuyTv.setBackground(getResources().getDrawable(R.drawable.gray_detail_8));
                binding.vToBuyTv.setTextColor(getResources().getColor(R.color.color_666666));
            }
        }
    }

    /**
     * Recomputes the totals and enables buying only when the savings are positive. A selection
     * worth 0 leaves the button grey.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshCouponBuyBtn(RefreshMsgEvent.RefreshCouponBuyBtn msg) {
        mTotalNum=mCouponDetailNumberAdapter.getTotal();
        mDiscountTotal=mCouponDetailNumberAdapter.getDiscountTotal();
        mPriceDifferences=mTotalNum-mDiscountTotal;
        if (mPriceDifferences>0){
            binding.vToBuyTv.setClickable(true);
            binding.vToBuyTv.setBackground(getResources().getDrawable(R.drawable.yellow_detail_8));
            binding.vToBuyTv.setTextColor(getResources().getColor(R.color.color_282828));
        } else {
            binding.vToBuyTv.setClickable(false);
            binding.vToBuyTv.setBackground(getResources().getDrawable(R.drawable.gray_detail_8));
            binding.vToBuyTv.setTextColor(getResources().getColor(R.color.color_666666));
        }
    }

    /**
     * Status 1 hides the show-all link; any other status shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshCouponDetailsAllBtn(RefreshMsgEvent.RefreshCouponDetailsAllBtn msg) {
        if(msg.getStatus()==1){
            binding.vToAllTv.setVisibility(View.GONE);
        } else {
            binding.vToAllTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns only coupons with a positive count from mSelectableList. The returned list is mSelectedList itself,
     * so the next call clears it.
     */
    public List<CouponPartnerDetailBean.CouponListBean> getSelect() {
        mSelectedList.clear();
        for (int i = 0; i < mSelectableList.size(); i++) {
            if (mSelectableList.get(i).num>0){
                mSelectedList.add(mSelectableList.get(i));
            }
        }
        return mSelectedList;
    }

    /**
     * 判断是否邮箱格式
     */
    public static boolean isEmail(String str) {
        // Empty or null input returns false before the regex runs. The pattern is compiled again
        // on every call.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        Pattern p = Pattern.compile(REGEX_EMAIL);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * Reacts only to a login that started from a buy tap; then it reloads the token and the user
     * so the next tap can open the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(RefreshMsgEvent.LoginSuccessEvent event) {
        if (isPayStatus){
            isPayStatus=false;
            getToken();
            mPresenter.getLocalMe();
        }
    }

    /**
     * Reads "token" through a new SharedPreferencesImpl on each call, giving an empty string when
     * none is stored.
     */
    private void getToken() {
        mToken = new SharedPreferencesImpl(this).getString("token", "");
    }

    /**
     * Fetches host + "api/coupon/coupon/{id}". A body with a "data" field is parsed into the
     * partner bean and builds the whole page and its listeners. A body without it, a parse error
     * or a network failure only hides the loading dialog.
     */
    private void getDetail(int couponId) {
        mYfqLoadingDialog.show();
        OkGo.<String>get(mHost + "api/coupon/coupon/" + couponId).tag("coupon_detail_coupon_id")
                .headers("Authorization", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Gson gson = new Gson();
                        try {
                            Timber.tag(TAG).i("onSuccess: ============%s", result);
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.has("data")) {
                                if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                                    mYfqLoadingDialog.dismiss();
                                }
                                CouponPartnerDetailBean mData = gson.fromJson(jsonObject.optString("data"),
                                        CouponPartnerDetailBean.class);
                                mCouponPartnerDetailBean = mData;
                                //广告位图片
                                binding.imageInfoCover.setImageUrl(mCouponPartnerDetailBean.img, VolleyManager.get().getImageLoader());
                                VolleyManager.get().getImageLoader().get(mCouponPartnerDetailBean.img, new VolleyManager.EmptyImageListener(), 500, 500);

                                // mAllCoupons holds every coupon, and mFirstCoupons holds at most the first
                                // three. With no coupons the adapter is never created, so the buy
                                // and pay paths that use it cannot run meaningfully.
                                if (mCouponPartnerDetailBean.couponList.size() > 0) {
                                    mAllCoupons = new ArrayList<CouponPartnerDetailBean.CouponListBean>();
                                    mAllCoupons.addAll(mCouponPartnerDetailBean.couponList);
                                    mFirstCoupons = new ArrayList<CouponPartnerDetailBean.CouponListBean>();
                                    // For example, five coupons keep the first three and two
                                    // coupons keep both. Sizes of three and above all take
                                    // subList(0, 3).
                                    if (mCouponPartnerDetailBean.couponList.size() == 1) {
                                        mFirstCoupons.addAll(mCouponPartnerDetailBean.couponList.subList(0, 1));
                                    } else if (mCouponPartnerDetailBean.couponList.size() == 2) {
                                        mFirstCoupons.addAll(mCouponPartnerDetailBean.couponList.subList(0, 2));
                                    } else if (mCouponPartnerDetailBean.couponList.size() == 3) {
                                        mFirstCoupons.addAll(mCouponPartnerDetailBean.couponList.subList(0, 3));
                                    } else {
                                        mFirstCoupons.addAll(mCouponPartnerDetailBean.couponList.subList(0, 3));
                                    }
                                    mCouponDetailNumberAdapter = new CouponDetailNumberAdapter(CouponDetailActivity.this, mCouponPartnerDetailBean, mEventLogger);
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CouponDetailActivity.this);
                                    binding.vNumberRecyclerView.setLayoutManager(linearLayoutManager);
                                    binding.vNumberRecyclerView.setNestedScrollingEnabled(false);
                                    binding.vNumberRecyclerView.setAdapter(mCouponDetailNumberAdapter);
                                    mList.clear();
                                    mList.addAll(mFirstCoupons);
                                    mSelectableList.clear();
                                    // getSelect scans this list, so while the list is collapsed
                                    // only the first three coupons can count toward an order.
                                    mSelectableList.addAll(mList);
                                    mCouponDetailNumberAdapter.setData(mList);
                                    // More than three coupons shows the show-all link and limits
                                    // the adapter to three rows; three or fewer hides the link.
                                    if (mAllCoupons.size() > 3) {
                                        binding.vToAllTv.setVisibility(View.VISIBLE);
                                        mCouponDetailNumberAdapter.setShowOnlyThree(true);
                                    } else {
                                        binding.vToAllTv.setVisibility(View.GONE);
                                    }
                                }
                                binding.vToBuyTv.setVisibility(View.VISIBLE);
                                NumberFormat numberFormat = NumberFormat.getNumberInstance();
                                numberFormat.setMaximumFractionDigits(1);
                                // percentValue is shown as is between "-" and "%", for example 15
                                // becomes "-15%". The gradient is applied after this because it
                                // measures the text.
                                binding.vDiscountStrengthDetailTv.setText("-" + mCouponPartnerDetailBean.percentValue + "%");
                                setGradientColor();

                                // Type 0 shows tips 1 and 3, and type 1 shows all three. Any other
                                // type leaves the layout's default visibility.
                                if (mCouponPartnerDetailBean.type == 0) {
                                    binding.vTipsTv1.setVisibility(View.VISIBLE);
                                    binding.vTipsTv2.setVisibility(View.GONE);
                                    binding.vTipsTv3.setVisibility(View.VISIBLE);
                                } else if (mCouponPartnerDetailBean.type == 1) {
                                    binding.vTipsTv1.setVisibility(View.VISIBLE);
                                    binding.vTipsTv2.setVisibility(View.VISIBLE);
                                    binding.vTipsTv3.setVisibility(View.VISIBLE);
                                }

                                WebSettings webSettings=binding.vWebView.getSettings();
                                webSettings.setJavaScriptEnabled(true);
                                webSettings.setDefaultTextEncodingName ("UTF-8");
                                webSettings.setAllowFileAccess(true);
                                webSettings.setUseWideViewPort(true);//设定支持viewport
                                webSettings.setLoadWithOverviewMode(true);   // 缩放至屏幕的大小
                                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                                webSettings.setUseWideViewPort(true);
                                // Text zoom 100 keeps the description at its own size whatever the
                                // system font scale.
                                webSettings.setTextZoom(100);

                                // The description HTML follows the head directly. The wrapper adds
                                // a device-width viewport, caps images at the page width, centres
                                // table cells and pads the body 12px on each side.
                                String css = "<!DOCTYPE doctype html>" +
                                        "<html>" +
                                        "<head>" +
                                        "<meta charset=\"utf-8\">" +
                                        "<meta content=\"IE=edge\" http-equiv=\"X-UA-Compatible\">" +
                                        "<meta content=\"width=device-width, initial-scale=1\" name=\"viewport\">" +
                                        "<style>img {max-width: 100%;} table tr>td{text-align: center;height: 44px;word-break: break-all;}</style><style>body{padding-left: 12px;padding-right: 12px;}</style>" +
                                        "</meta>" +
                                        "</meta>" +
                                        "</meta>" +
                                        "</head>" +
                                        mCouponPartnerDetailBean.desc + "</html>";
                                binding.vWebView.loadDataWithBaseURL(null, css, "text/html; charset=UTF-8", null, null);

                                binding.vWebView.setWebViewClient(new WebViewClient(){

                                    // Every link in the description opens through the navigator's
                                    // external web view, and returning true stops the embedded
                                    // view from navigating away.
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        mNavigator.externalWebView(CouponDetailActivity.this, url);
                                        return true;
                                    }

                                    @Override
                                    public void onPageFinished(WebView view, String url) {
                                        super.onPageFinished(view, url);

                                    }
                                });
                                // Expanding copies all coupons into mList and mSelectableList. Collapsing
                                // puts back only the first three in mList.
                                binding.vToAllTv.setOnClickListener(v -> {
                                    if(isOpen){
                                        isOpen=false;
                                        mList.clear();
                                        mList.addAll(mAllCoupons);
                                        mSelectableList.clear();
                                        mSelectableList.addAll(mList);
                                        mCouponDetailNumberAdapter.setShowOnlyThree(false);
                                        binding.vToAllTv.setText(getString(R.string.fragment_me_new_text_420));
                                    } else {
                                        // Collapsing does not reset mSelectableList, so after an
                                        // expand and a collapse it still holds every coupon and
                                        // getSelect can still pick hidden ones.
                                        isOpen=true;
                                        mList.clear();
                                        mList.addAll(mFirstCoupons);
                                        mCouponDetailNumberAdapter.setShowOnlyThree(true);
                                        binding.vToAllTv.setText(getString(R.string.fragment_me_new_text_520));
                                    }
                                    mCouponDetailNumberAdapter.setData(mList);
                                });
                                binding.vToBuyTv.setOnClickListener(v -> {
                                    // Set before the login check so that, if the user must log in
                                    // first, loginSuccess reloads the token and user on return.
                                    isPayStatus=true;
                                    getToken();
                                    if(!TextUtils.isEmpty(mToken)){
                                        if(mMeUserBean!=null){
                                            mCouponListBeans = getSelect();
                                            initCouponOrderDetailDialog(mCouponListBeans);
                                        } else {
                                            ToastUtils.showShort(CouponDetailActivity.this,"正在获取您的用户信息，请稍后再试");
                                        }
                                    } else {
                                        mNavigator.WXEntry(CouponDetailActivity.this);
                                    }
                                });
                                // Must come after setOnClickListener, which marks a view
                                // clickable. The buy button stays disabled until an adapter event
                                // enables it.
                                binding.vToBuyTv.setClickable(false);
                                // isPopShow is true when the detail loads, so the feedback
                                // listener is always installed here. Each tap marks the popup as
                                // showing before it builds it.
                                if (isPopShow) {
                                    binding.vImgFeedbackRl.setOnClickListener(view1 -> {
                                        isPopShow = false;
                                        entrancePopReport();
                                    });
                                }

                                if (mEventLogger != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("id", mCouponPartnerDetailBean.id);
                                    bundle.putString("name", mCouponPartnerDetailBean.title);
                                    bundle.putString("source", mSource);
                                    bundle.putInt("index", mIndex);
                                    bundle.putString("user_type", getSharedPreferences("couponUserTypeTab", MODE_PRIVATE).getString("couponUserType", "new"));
                                    // The first-open time is written only when none is stored, so
                                    // every later detail event reports the first visit's time.
                                    if(TextUtils.isEmpty(mCouponDetailCurTime.getString("couponDetailTime",""))){
                                        mCouponDetailCurTime.edit().putString("couponDetailTime", DateUtil.getCurTime()).apply();
                                    }
                                    bundle.putString("first_open_time",mCouponDetailCurTime.getString("couponDetailTime",""));
                                    mEventLogger.logFirebase("coupon_show_detail", bundle);
                                }
                            } else {
                                if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                                    mYfqLoadingDialog.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                                mYfqLoadingDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                            mYfqLoadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * The profile contract's photo, logout and user-clearing callbacks need no action on this
     * page.
     */
    @Override
    public void showPhoto(String filePath) {

    }

    @Override
    public void showConfirmLogout() {

    }

    @Override
    public void clearUser() {
    }

    @Override
    public void pickPicture() {

    }

    @Override
    public void takePicture() {

    }

    @Override
    public void cropPicture(String fileName, Uri imageUri) {

    }

    /**
     * Called by the presenter after getLocalMe. Once the user is set, the buy button can open the
     * order dialog.
     */
    @Override
    public void showUser(MeUserBean user) {
        mMeUserBean = user;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 111 with RESULT_OK carries the picked country as JSON, and the dialog then
        // shows its code with a "+" prefix, for example "+33".
        if (requestCode == 111 && resultCode == RESULT_OK) {
            Country country = Country.fromJson(data.getStringExtra("country"));
            vSelectedCountryTv.setText("+" + country.code);
        }
    }

    /**
     * Has two modes, chosen by which email block is visible. With the bound email shown, the six
     * address and phone fields and a non-empty bound email enable paying. In new-email mode all
     * eight inputs must be non-empty and the code exactly six characters long, so a five-character
     * code such as "12345" keeps the button grey.
     */
    private void setPayButtonStatus(String firstName, String lastName, String address, String postalCode, String city, String phone, String email, String code) {
        if (vOldUserEmailAddressLl.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName) || TextUtils.isEmpty(address)
                    || TextUtils.isEmpty(postalCode) || TextUtils.isEmpty(city) || TextUtils.isEmpty(phone)) {

                vToPayTv.setClickable(false);
                vToPayTv.setTextColor(getResources().getColor(R.color.color_666666));
                vToPayTv.setBackground(getResources().getDrawable(R.drawable.gray_detail_8));
            } else {
                if (!TextUtils.isEmpty(mMeUserBean.bindingEmail)) {
                    vToPayTv.setClickable(true);
                    vToPayTv.setTextColor(getResources().getColor(R.color.color_282828));
                    vToPayTv.setBackground(getResources().getDrawable(R.drawable.yellow_detail_8));
                } else {
                    vToPayTv.setClickable(false);
                    vToPayTv.setTextColor(getResources().getColor(R.color.color_666666));
                    vToPayTv.setBackground(getResources().getDrawable(R.drawable.gray_detail_8));
                }
            }
        } else {
            if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName) || TextUtils.isEmpty(address)
                    || TextUtils.isEmpty(postalCode) || TextUtils.isEmpty(city) || TextUtils.isEmpty(phone)
                    || TextUtils.isEmpty(email) || TextUtils.isEmpty(code) || code.length() != 6) {
                vToPayTv.setClickable(false);
                vToPayTv.setTextColor(getResources().getColor(R.color.color_666666));
                vToPayTv.setBackground(getResources().getDrawable(R.drawable.gray_detail_8));
            } else {
                if (email.length() > 0) {
                    // The code button's colour changes only while it is enabled, so a running
                    // countdown keeps its own look.
                    if (vGetVerifyCodeTv.isEnabled()) {
                        vGetVerifyCodeTv.setClickable(true);
                        vGetVerifyCodeTv.setTextColor(getResources().getColor(R.color.color_4a4a4a));
                    }
                } else {
                    if (vGetVerifyCodeTv.isEnabled()) {
                        vGetVerifyCodeTv.setClickable(false);
                        vGetVerifyCodeTv.setTextColor(getResources().getColor(R.color.color_9b9b9b));
                    }
                }
                vToPayTv.setClickable(true);
                vToPayTv.setTextColor(getResources().getColor(R.color.color_282828));
                vToPayTv.setBackground(getResources().getDrawable(R.drawable.yellow_detail_8));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key release goes through onBackPressed so that the saved form fields are removed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The saved form fields are removed after the activity starts finishing, so returning to
        // the page later starts with an empty form.
        super.onBackPressed();

        SPUtils.getInstance().remove("firstName");
        SPUtils.getInstance().remove("lastName");
        SPUtils.getInstance().remove("address");
        SPUtils.getInstance().remove("postalCode");
        SPUtils.getInstance().remove("city");
        SPUtils.getInstance().remove("phone");

        finish();
    }

    /**
     * Clears the red error state on the phone, email and code fields together. The email and code
     * watchers call it on every edit, and the phone watcher too.
     */
    private void setNormal() {
        vEditTextPhone.setTextColor(getResources().getColor(R.color.color_282828));
        vEditTextPhone.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
        vEtPhoneLl.setBackground(getResources().getDrawable(R.drawable.bg_gray_search));
        vPhoneTipsTv.setVisibility(View.GONE);

        vEmailAddress.setTextColor(getResources().getColor(R.color.color_282828));
        vEmailAddress.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
        vEtLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search));
        vTipsEmailErrorTv.setVisibility(View.GONE);

        vEditTextVerify.setTextColor(getResources().getColor(R.color.color_282828));
        vEditTextVerify.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
        vEmailLl.setBackground(getResources().getDrawable(R.drawable.bg_gray_search));
        vTipsCodeErrorTv.setVisibility(View.GONE);
    }

    /**
     * Same two-decimal, dot-separated format as getPercentValue. It is used for the payable amount
     * shown in the dialog and for the amount sent to payment.
     */
    private String getTwoDecimal(double percentValue) {
        NumberFormat nb = new DecimalFormat("#0.00");
        return nb.format(percentValue).replace(",",".");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request tag used on this page so no callback touches views after the
        // activity is destroyed.
        OkGo.getInstance().cancelTag("coupon_detail_user_feedback_id_value");
        OkGo.getInstance().cancelTag("coupon_detail_binding_sendAuth_email_coupon_address");
        OkGo.getInstance().cancelTag("coupon_detail_binding_verifyCode_email_coupon_code");
        OkGo.getInstance().cancelTag("coupon_detail_coupon_id");
        if (mCouponPayDialog != null && mCouponPayDialog.isShowing()) {
            mCouponPayDialog.dismiss();
        }
    }
}
