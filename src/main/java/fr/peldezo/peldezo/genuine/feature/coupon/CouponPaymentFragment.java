/*
 * Collects card details for a coupon purchase, turns them into a card token, and starts a
 * server-side payment whose redirect link opens in a web view. Four text fields feed
 * setPayButtonStatus and setNormal as the user types, and the pay click checks field lengths so
 * that exactly the invalid fields get error styling. A valid form is posted to a token endpoint
 * chosen by build type, and the returned token is written into mCouponPayBean before paymentNew
 * posts that bean to the app's own host. The final outcome arrives later as a
 * CouponPayStatusEvent; success also logs analytics and calls orderAudit, which needs the orderId
 * saved by paymentNew.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.MeUserBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.base.BaseFragment;
import fr.peldezo.peldezo.beta.wxapi.WXEntryActivity;
import fr.peldezo.peldezo.databinding.FragmentCouponPaymentBinding;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.treasure.event.CouponPayStatusEvent;
import fr.peldezo.peldezo.genuine.feature.webview.CouponPayWebViewActivity;
import fr.peldezo.peldezo.genuine.feature.webview.VueWebViewActivity;
import fr.peldezo.peldezo.genuine.feature.weight.CreditCardTextWatcher;
import fr.peldezo.peldezo.genuine.feature.weight.NumSpaceTextWatcher;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SPUtils;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;
import fr.peldezo.peldezo.view.YfqLoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@BindEventBus
public class CouponPaymentFragment extends BaseFragment {

    private static final String TAG = "CouponPaymentFragment";

    /**
     * mHost prefixes every backend path by plain concatenation, so it must end with a separator.
     * mToken is refreshed by getToken and sent raw as the Authorization header. mCountryCode is
     * read in onViewCreated with a default of "0".
     */
    private String mHost, mToken, mCountryCode;
    private EventLogger mEventLogger;
    /**
     * This field and mCouponListBeans come from the arguments and are read only when building
     * analytics bundles (title, and each coupon's value and count).
     */
    private CouponPartnerDetailBean mCouponPartnerDetailBean;
    private List<CouponPartnerDetailBean.CouponListBean> mCouponListBeans;
    /**
     * Request body for paymentNew. It is mutated in place: token, first and last name and phone
     * are set on it after tokenization, and its facialDisValue is also shown as the total and
     * passed to every status screen.
     */
    private CouponPayBean mCouponPayBean;
    /**
     * Set only by the expiry field's dataFinished callback. Its month and year, not the raw expiry
     * text, are what go into the tokenization request.
     */
    private CreditCardTextWatcher.ExpireEntity mExpireEntity;
    /**
     * Filled from the "data" object of a successful paymentNew response; orderAudit reads its
     * orderId, so it is only usable after that call succeeded.
     */
    private CouponPayResultBean mCouponPayResultBean;
    private MeUserBean mMeUserBean;
    /**
     * Preferences file holding "couponDetailTime", which is copied into analytics as
     * first_open_time (empty string when absent).
     */
    private SharedPreferences mCouponDetailCurTime;
    /**
     * Shown before the token request and dismissed on each failure path and on any paymentNew
     * response that carries a "code".
     */
    private YfqLoadingDialog mYfqLoadingDialog;

    private FragmentCouponPaymentBinding binding;

    /**
     * Packs the four inputs as Serializable arguments under fixed keys that onViewCreated reads
     * back. The list is cast to Serializable, so the caller must pass a List implementation that
     * is Serializable (such as ArrayList), or the cast throws ClassCastException here.
     */
    public static CouponPaymentFragment newInstance(CouponPayBean mCouponPayBean,
                                                    MeUserBean mMeUserBean,
                                                    CouponPartnerDetailBean couponPartnerDetailBean,
                                                    List<CouponPartnerDetailBean.CouponListBean> couponListBeans) {
        CouponPaymentFragment fragment = new CouponPaymentFragment();
        Bundle args = new Bundle();
        args.putSerializable("body", mCouponPayBean);
        args.putSerializable("meUserBean", mMeUserBean);
        args.putSerializable("couponPartnerDetailBean", couponPartnerDetailBean);
        args.putSerializable("couponListBeans", (Serializable) couponListBeans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Keeps the inflated binding in the field and returns the same object to BaseFragment;
        // every view access in this class goes through this field.
        return binding = FragmentCouponPaymentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mYfqLoadingDialog = new YfqLoadingDialog(requireActivity());

        // Host and country code come from the "save" preferences file; a missing host yields ""
        // and the backend URLs become bare relative paths.
        SharedPreferences preferences = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        mHost = preferences.getString("host", "");
        mCountryCode = preferences.getString("countryCode", "0");

        // Reads the token once here for early use; the pay click reads it again so that a sign-in
        // completed while this screen was open is picked up.
        getToken();

        // Assumes the fragment was built by newInstance; getArguments() would be null otherwise
        // and this line would throw. The unchecked cast on the list relies on newInstance having
        // stored that exact type.
        mCouponPayBean = (CouponPayBean) getArguments().getSerializable("body");
        mMeUserBean = (MeUserBean) getArguments().getSerializable("meUserBean");
        mCouponPartnerDetailBean = (CouponPartnerDetailBean) getArguments().getSerializable("couponPartnerDetailBean");
        mCouponListBeans = (List<CouponPartnerDetailBean.CouponListBean>) getArguments().getSerializable("couponListBeans");
        // The displayed total is the coupon's facialDisValue with a euro sign appended, e.g. 25.0
        // becomes "25.0 €" if the field is a float.
        binding.VTotalValueTv.setText(mCouponPayBean.facialDisValue + " €");

        // Opened here so that both analytics methods can read the first-open time without
        // reopening the file.
        mCouponDetailCurTime = requireActivity().getSharedPreferences("couponDetailCurTime", Context.MODE_PRIVATE);
        //设置下划线
        binding.vPaymentTermsTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //设置抗锯齿
        binding.vPaymentTermsTv.getPaint().setAntiAlias(true);
        // Opens the sale terms in VueWebViewActivity; NoDoubleClickListener is used so repeated
        // taps go through onNoDoubleClick rather than raw onClick.
        binding.vPaymentTermsTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (requireActivity() != null){
                    Intent baseIntent = VueWebViewActivity.getCallingIntent(requireActivity(),
                            "https://vouchers.example/general-terms-conditions-sale");
                    requireActivity().startActivity(baseIntent);
                }
            }
        });

        //设置银行卡号文本监听器，指定银行卡格式
        binding.vEtIdCard.addTextChangedListener(new NumSpaceTextWatcher(binding.vEtIdCard, 4));
        // Registered after NumSpaceTextWatcher, so this watcher sees the card text after grouping.
        // On each edit it recomputes the pay button from all four fields and then clears every
        // error style.
        binding.vEtIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the new card text plus the current text of the other three fields; the
                // button is enabled only when none of the four is empty.
                setPayButtonStatus(s.toString(),
                        binding.vEtPeriodOfValidity.getText().toString(),
                        binding.vEtSecurityCode.getText().toString(),
                        binding.vEtCardHolders.getText().toString());
                // Clearing errors on each keystroke means red highlights from a failed pay click
                // stay only until the user edits any field.
                setNormal();
            }
        });

        //设置有效期文本监听器
        binding.vEtPeriodOfValidity.addTextChangedListener(new CreditCardTextWatcher(binding.vEtPeriodOfValidity, new CreditCardTextWatcher.OnCreditCardExpireDataFinishedListener() {
            // Called by CreditCardTextWatcher once an expiry value is complete. The expiry passed
            // to setPayButtonStatus is expireEntity.getExpireDate().toString() rather than the
            // field text. The entity is then stored for the token request, and the card, security
            // code and holder fields are reset to normal styling; the expiry field itself is left
            // for success() or error() to style.
            @Override
            public void dataFinished(CreditCardTextWatcher.ExpireEntity expireEntity) {
                setPayButtonStatus(binding.vEtIdCard.getText().toString(),
                        expireEntity.getExpireDate().toString(),
                        binding.vEtSecurityCode.getText().toString(),
                        binding.vEtCardHolders.getText().toString());
                // This is the only place mExpireEntity is assigned, and the pay click reads its
                // month and year when it builds the request.
                mExpireEntity = expireEntity;
                binding.vEtIdCard.setTextColor(getResources().getColor(R.color.color_282828));
                binding.vEtIdCard.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                binding.vEtIdCardLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search));
                binding.vTipsIdCardErrorTv.setVisibility(View.GONE);

                binding.vEtSecurityCode.setTextColor(getResources().getColor(R.color.color_282828));
                binding.vEtSecurityCode.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                binding.vEtSecurityCodeLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search));
                binding.vTipsSecurityCodeErrorTv.setVisibility(View.GONE);

                binding.vEtCardHolders.setTextColor(getResources().getColor(R.color.color_282828));
                binding.vEtCardHolders.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                binding.vEtCardHoldersLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search));
                binding.vTipsCardHoldersErrorTv.setVisibility(View.GONE);
            }

            // A valid expiry clears the error styling on all four fields through setNormal.
            @Override
            public void success() {
                setNormal();
            }

            // An invalid expiry marks the expiry field and shows a message naming the current
            // month and year.
            @Override
            public void error() {
                setPeriodOfValidity();
            }
        }));
        // Same pattern as the card watcher: recompute button state from all four fields, with this
        // field's new text, then clear all error styles.
        binding.vEtSecurityCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setPayButtonStatus(binding.vEtIdCard.getText().toString(),
                        binding.vEtPeriodOfValidity.getText().toString(),
                        s.toString(),
                        binding.vEtCardHolders.getText().toString());
                setNormal();
            }
        });
        // Same pattern for the card holder name; any non-empty name counts as filled for the
        // button state.
        binding.vEtCardHolders.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setPayButtonStatus(binding.vEtIdCard.getText().toString(),
                        binding.vEtPeriodOfValidity.getText().toString(),
                        binding.vEtSecurityCode.getText().toString(),
                        s.toString());
                setNormal();
            }
        });
        binding.vImgBackLeft.setOnClickListener(v -> _mActivity.finish());
        // setOnClickListener on the next line makes the view clickable again, so this call alone
        // does not disable the button; the block after the listener does that.
        binding.vPayTv.setClickable(false);
        // Validates four rules before paying: card text at least 18 characters, expiry text
        // exactly 5, security code at least 3, holder name non-empty. Each failing combination
        // styles exactly those fields as errors, greys the button and returns. Only a fully valid
        // form reaches the token request.
        binding.vPayTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The branches run from all four rules down to single rules, and every subset of
                // the four appears once. The first branch that matches is therefore the one whose
                // set equals the set of failing fields. Example: card too short and holder empty,
                // expiry and code fine; every branch of three fails, and the first pair that
                // matches is card plus holder, so only those two turn red.
                if (binding.vEtIdCard.getText().toString().length() < 18
                        && binding.vEtPeriodOfValidity.getText().toString().length() != 5
                        && binding.vEtSecurityCode.getText().toString().length() < 3
                        && TextUtils.isEmpty(binding.vEtCardHolders.getText().toString())) {
                    binding.vEtIdCard.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtIdCard.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtIdCardLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsIdCardErrorTv.setVisibility(View.VISIBLE);

                    setPeriodOfValidity();

                    binding.vEtSecurityCode.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtSecurityCode.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtSecurityCodeLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsSecurityCodeErrorTv.setVisibility(View.VISIBLE);

                    binding.vEtCardHolders.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtCardHolders.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtCardHoldersLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsCardHoldersErrorTv.setVisibility(View.VISIBLE);
                    setPayStatus();
                    return;
                }
                // From here on, each branch of three omits one rule, so it only matches when that
                // omitted field passed; the branch of four above has already taken the case where
                // all four fail.
                if (binding.vEtPeriodOfValidity.getText().toString().length() != 5
                        && binding.vEtSecurityCode.getText().toString().length() < 3
                        && TextUtils.isEmpty(binding.vEtCardHolders.getText().toString())) {
                    setPeriodOfValidity();

                    binding.vEtSecurityCode.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtSecurityCode.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtSecurityCodeLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsSecurityCodeErrorTv.setVisibility(View.VISIBLE);

                    binding.vEtCardHolders.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtCardHolders.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtCardHoldersLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsCardHoldersErrorTv.setVisibility(View.VISIBLE);
                    setPayStatus();
                    return;
                }
                if (binding.vEtIdCard.getText().toString().length() < 18
                        && binding.vEtSecurityCode.getText().toString().length() < 3
                        && TextUtils.isEmpty(binding.vEtCardHolders.getText().toString())) {
                    binding.vEtIdCard.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtIdCard.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtIdCardLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsIdCardErrorTv.setVisibility(View.VISIBLE);

                    binding.vEtSecurityCode.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtSecurityCode.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtSecurityCodeLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsSecurityCodeErrorTv.setVisibility(View.VISIBLE);

                    binding.vEtCardHolders.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtCardHolders.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtCardHoldersLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsCardHoldersErrorTv.setVisibility(View.VISIBLE);
                    setPayStatus();
                    return;
                }
                if (binding.vEtIdCard.getText().toString().length() < 18
                        && binding.vEtPeriodOfValidity.getText().toString().length() != 5
                        && TextUtils.isEmpty(binding.vEtCardHolders.getText().toString())) {
                    binding.vEtIdCard.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtIdCard.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtIdCardLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsIdCardErrorTv.setVisibility(View.VISIBLE);

                    setPeriodOfValidity();

                    binding.vEtCardHolders.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtCardHolders.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtCardHoldersLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsCardHoldersErrorTv.setVisibility(View.VISIBLE);
                    setPayStatus();
                    return;
                }
                // The last branch of three covers card, expiry and security code failing while the
                // holder name is present.
                if (binding.vEtIdCard.getText().toString().length() < 18
                        && binding.vEtPeriodOfValidity.getText().toString().length() != 5
                        && binding.vEtSecurityCode.getText().toString().length() < 3) {
                    binding.vEtIdCard.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtIdCard.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtIdCardLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsIdCardErrorTv.setVisibility(View.VISIBLE);

                    setPeriodOfValidity();

                    binding.vEtSecurityCode.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtSecurityCode.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtSecurityCodeLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsSecurityCodeErrorTv.setVisibility(View.VISIBLE);
                    setPayStatus();
                    return;
                }
                // The six pairs follow. Each one is reached only when neither of the other two
                // fields failed, because any branch of three or four containing this pair would
                // have matched first.
                if (binding.vEtIdCard.getText().toString().length() < 18
                        && binding.vEtPeriodOfValidity.getText().toString().length() != 5) {
                    binding.vEtIdCard.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtIdCard.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtIdCardLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsIdCardErrorTv.setVisibility(View.VISIBLE);

                    setPeriodOfValidity();
                    setPayStatus();
                    return;
                }
                if (binding.vEtIdCard.getText().toString().length() < 18
                        && binding.vEtSecurityCode.getText().toString().length() < 3) {
                    binding.vEtIdCard.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtIdCard.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtIdCardLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsIdCardErrorTv.setVisibility(View.VISIBLE);

                    binding.vEtSecurityCode.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtSecurityCode.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtSecurityCodeLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsSecurityCodeErrorTv.setVisibility(View.VISIBLE);
                    setPayStatus();
                    return;
                }

                if (binding.vEtIdCard.getText().toString().length() < 18
                        && TextUtils.isEmpty(binding.vEtCardHolders.getText().toString())) {
                    binding.vEtIdCard.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtIdCard.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtIdCardLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsIdCardErrorTv.setVisibility(View.VISIBLE);

                    binding.vEtCardHolders.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtCardHolders.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtCardHoldersLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsCardHoldersErrorTv.setVisibility(View.VISIBLE);
                    setPayStatus();
                    return;
                }

                if (binding.vEtPeriodOfValidity.getText().toString().length() != 5
                        && binding.vEtSecurityCode.getText().toString().length() < 3) {
                    setPeriodOfValidity();

                    binding.vEtSecurityCode.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtSecurityCode.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtSecurityCodeLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsSecurityCodeErrorTv.setVisibility(View.VISIBLE);
                    setPayStatus();
                    return;
                }

                if (binding.vEtPeriodOfValidity.getText().toString().length() != 5
                        && TextUtils.isEmpty(binding.vEtCardHolders.getText().toString())) {
                    setPeriodOfValidity();

                    binding.vEtCardHolders.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtCardHolders.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtCardHoldersLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsCardHoldersErrorTv.setVisibility(View.VISIBLE);
                    setPayStatus();
                    return;
                }

                if (binding.vEtSecurityCode.getText().toString().length() < 3
                        && TextUtils.isEmpty(binding.vEtCardHolders.getText().toString())) {
                    binding.vEtSecurityCode.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtSecurityCode.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtSecurityCodeLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsSecurityCodeErrorTv.setVisibility(View.VISIBLE);


                    binding.vEtCardHolders.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtCardHolders.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtCardHoldersLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsCardHoldersErrorTv.setVisibility(View.VISIBLE);
                    setPayStatus();
                    return;
                }

                // Single-rule checks. Reaching one means exactly one field failed, since every
                // combination of two or more was handled above. The card length is measured on the
                // displayed text, which can contain grouping spaces.
                if (binding.vEtIdCard.getText().toString().length() < 18) {
                    binding.vEtIdCard.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtIdCard.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtIdCardLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsIdCardErrorTv.setVisibility(View.VISIBLE);
                    setPayStatus();
                    return;
                }
                // The expiry rule is a plain length test; the expiry's actual validity is judged
                // by CreditCardTextWatcher, whose error() callback shows the same message.
                if (binding.vEtPeriodOfValidity.getText().toString().length() != 5) {
                    setPeriodOfValidity();
                    setPayStatus();
                    return;
                }
                if (binding.vEtSecurityCode.getText().toString().length() < 3) {
                    binding.vEtSecurityCode.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtSecurityCode.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtSecurityCodeLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsSecurityCodeErrorTv.setVisibility(View.VISIBLE);
                    setPayStatus();
                    return;
                }
                if (TextUtils.isEmpty(binding.vEtCardHolders.getText().toString())) {
                    binding.vEtCardHolders.setTextColor(getResources().getColor(R.color.color_282828));
                    binding.vEtCardHolders.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
                    binding.vEtCardHoldersLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
                    binding.vTipsCardHoldersErrorTv.setVisibility(View.VISIBLE);
                    setPayStatus();
                    return;
                }

                // Re-reads the stored token just before paying, because the user may have signed
                // in after onViewCreated ran.
                getToken();

                // With a token, tokenize the card; without one, the else branch sets Constants.iId
                // to 0 and opens WXEntryActivity, and no request is made.
                if (!TextUtils.isEmpty(mToken)) {
                    mYfqLoadingDialog.show();
                    // Builds the card tokenization body from the form, with type fixed to "card".
                    CouponPaymentBean paymentBean = new CouponPaymentBean();
                    paymentBean.type = "card";
                    // Spaces are removed here only, so the validation above counted them but the
                    // request sends digits alone.
                    paymentBean.number = binding.vEtIdCard.getText().toString().replace(" ", "");
                    // Depends on dataFinished having run at least once; the expiry length check
                    // above does not by itself guarantee that this field is set.
                    paymentBean.expiry_month = mExpireEntity.getExpireMonth();
                    paymentBean.expiry_year = mExpireEntity.getExpireYear();
                    paymentBean.name = binding.vEtCardHolders.getText().toString();
                    paymentBean.cvv = binding.vEtSecurityCode.getText().toString();

                    CouponPaymentBean.BillingAddressBean billingAddressBean = new CouponPaymentBean.BillingAddressBean();
                    billingAddressBean.address_line1 =  SPUtils.getInstance().getString("address");
                    billingAddressBean.address_line2 = "";
                    billingAddressBean.city = SPUtils.getInstance().getString("city");
                    billingAddressBean.zip = SPUtils.getInstance().getString("postalCode");
                    billingAddressBean.country = "FR";
                    paymentBean.billing_address = billingAddressBean;

                    // The phone country code is fixed to "+33", and the number is the stored
                    // "phone" value as is.
                    CouponPaymentBean.PhoneBean phoneBean = new CouponPaymentBean.PhoneBean();
                    phoneBean.country_code = "+33";
                    phoneBean.number = SPUtils.getInstance().getString("phone");
                    paymentBean.phone = phoneBean;

                    // Posts the card data as JSON to the sandbox token endpoint in beta builds and
                    // to the live one otherwise, with a bearer key matching the build. The card
                    // details go to that endpoint, never to mHost. The tag allows the request to
                    // be cancelled by its tag name.
                    OkGo.<String>post(BuildUtils.isBeta() ? "https://api.sandbox.checkout.com/tokens" : "https://api.checkout.com/tokens")
                            .tag("coupon_payment_url")
                            .upRequestBody(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(paymentBean)))
                            .headers("Accept-Language", LanguageUtil.getLanguageType())
                            .headers("Authorization", BuildUtils.isBeta() ? "Bearer <CHECKOUT_SANDBOX_PUBLIC_KEY>" : "Bearer <CHECKOUT_PUBLIC_KEY>")
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                    // The body is parsed with Gson into CouponPaymentBeanRes, and
                                    // only its token field is used.
                                    String body = response.body();
                                    Log.i(TAG, "onSuccess: ===========");

                                    Gson gson = new Gson();
                                    CouponPaymentBeanRes couponPaymentBeanRes = gson.fromJson(body, CouponPaymentBeanRes.class);
                                    String token = couponPaymentBeanRes.token;
                                    // A response with no token counts as a failure: the dialog
                                    // closes, a failure event is logged, and a failure status
                                    // screen is built with the fixed bank-check message.
                                    if (TextUtils.isEmpty(token)) {
                                        if (mYfqLoadingDialog != null) {
                                            if (mYfqLoadingDialog.isShowing()) {
                                                mYfqLoadingDialog.dismiss();
                                            }
                                        }
                                        couponPayErrorDialog("支付失败");
                                        start(CouponPaymentStatusFragment.newInstance(false, mCouponPayBean.facialDisValue, "请再次核对您的银行卡的信息，如果还有类似问题请联系您的银行。"));
                                    } else {

                                        // On success the token and the stored first name, last
                                        // name and phone (with "+33" prefixed, e.g. stored
                                        // "612345678" becomes "+33612345678") are written into
                                        // mCouponPayBean, which paymentNew then serializes whole.
                                        mCouponPayBean.setToken(token);
                                        mCouponPayBean.setFirstname(SPUtils.getInstance().getString("firstName"));
                                        mCouponPayBean.setLastname(SPUtils.getInstance().getString("lastName"));
                                        mCouponPayBean.setPhoneNumber("+33" + SPUtils.getInstance().getString("phone"));
                                        // The loading dialog stays open into paymentNew, which
                                        // dismisses it when its own response arrives.
                                        paymentNew();
                                    }
                                }

                                // A network or HTTP failure during tokenization logs the failure
                                // with a string resource as the result and builds the same failure
                                // status screen as an empty token does.
                                @Override
                                public void onError(com.lzy.okgo.model.Response<String> response) {
                                    super.onError(response);
                                    if (mYfqLoadingDialog != null) {
                                        if (mYfqLoadingDialog.isShowing()) {
                                            mYfqLoadingDialog.dismiss();
                                        }
                                    }
                                    couponPayErrorDialog(requireActivity().getResources().getString(R.string.fragment_me_new_text_74));
                                    start(CouponPaymentStatusFragment.newInstance(false, mCouponPayBean.facialDisValue, "请再次核对您的银行卡的信息，如果还有类似问题请联系您的银行。"));
                                }
                            });


                } else {
                    // Chosen when no token is stored. The sign-in activity class differs between
                    // beta and release builds, and it slides in from the bottom.
                    Constants.iId = 0;
                    if (requireActivity() != null){
                        Intent intent = BuildUtils.isBeta() ? WXEntryActivity.getCallingIntent(requireActivity()) : fr.peldezo.peldezo.wxapi.WXEntryActivity.getCallingIntent(requireActivity());
                        requireActivity().startActivity(intent);
                        requireActivity().overridePendingTransition(R.anim.slide_in_buttom, R.anim.slide_out_buttom);
                    }
                }
            }
        });

        // Sets the pay button's starting state after the listener was attached, using the same
        // rule as setPayButtonStatus: clickable and highlighted only when all four fields have
        // text. On a fresh screen with empty fields the button is therefore grey and not
        // clickable.
        if (!TextUtils.isEmpty(binding.vEtIdCard.getText().toString())
                && !TextUtils.isEmpty(binding.vEtPeriodOfValidity.getText().toString())
                && !TextUtils.isEmpty(binding.vEtSecurityCode.getText().toString())
                && !TextUtils.isEmpty(binding.vEtCardHolders.getText().toString())) {
            binding.vPayTv.setClickable(true);
            binding.vPayTv.setTextColor(getResources().getColor(R.color.color_282828));
            binding.vPayTv.setBackground(getResources().getDrawable(R.drawable.yellow_detail_8));
        } else {
            binding.vPayTv.setClickable(false);
            binding.vPayTv.setTextColor(getResources().getColor(R.color.color_666666));
            binding.vPayTv.setBackground(getResources().getDrawable(R.drawable.gray_detail_8));
        }
    }

    /**
     * Second network step, reached only after a card token was placed in mCouponPayBean. It posts
     * the bean as JSON to the backend with the user token. On code 0 it stores the result and
     * opens its link in a web view; every other outcome logs a failure and builds a failure status
     * screen.
     */
    private void paymentNew() {
        Bundle bundle = new Bundle();
        bundle.putString("name", String.valueOf(mCouponPayBean.facialDisValue));

        Log.i(TAG, "paymentNew: ==========");

        // The URL is mHost with "api/coupon/paymentNew" appended directly, so a host without a
        // trailing separator would join both parts into one segment.
        OkGo.<String>post(mHost + "api/coupon/paymentNew")
                .tag("coupon_payment_new")
                .upRequestBody(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(mCouponPayBean)))
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .headers("Authorization", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        // An empty body counts as a failure; unlike the token step, the status
                        // message here is the string resource rather than the fixed bank-check
                        // text.
                        if (TextUtils.isEmpty(body)) {
                            if (mYfqLoadingDialog != null) {
                                if (mYfqLoadingDialog.isShowing()) {
                                    mYfqLoadingDialog.dismiss();
                                }
                            }
                            couponPayErrorDialog(requireActivity().getResources().getString(R.string.fragment_me_new_text_74));
                            start(CouponPaymentStatusFragment.newInstance(false, mCouponPayBean.facialDisValue, requireActivity().getResources().getString(R.string.fragment_me_new_text_74)));
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // The dialog is dismissed as soon as a "code" field exists, whatever
                            // its value, so both the success and error branches below run without
                            // it.
                            if (jsonObject.has("code")) {
                                int code = jsonObject.optInt("code");
                                if (mYfqLoadingDialog != null) {
                                    if (mYfqLoadingDialog.isShowing()) {
                                        mYfqLoadingDialog.dismiss();
                                    }
                                }
                                // optInt returns 0 when "code" is not a number, so a non-numeric
                                // code is treated the same as 0 and takes this branch.
                                if (code == 0) {
                                    String data = jsonObject.optString("data");
                                    mCouponPayResultBean = gson.fromJson(data, CouponPayResultBean.class);

                                    // Wraps the returned link in a page whose onload sets
                                    // window.location, so the web view navigates to the payment
                                    // page as soon as it loads. The link is inserted without
                                    // escaping, so a double quote inside it would end the
                                    // JavaScript string.
                                    String html = "<!DOCTYPE html>\n" +
                                            "<html>\n" +
                                            "<head>\n" +
                                            "<meta charset=\"UTF-8\">\n" +
                                            "<script>\n" +
                                            "window.onload = function() {\n" +
                                            "window.location.href = \"" + mCouponPayResultBean.link + "\";\n" +
                                            "}\n" +
                                            "</script>\n" +
                                            "</head>\n" +
                                            "<body>\n" +
                                            "</body>\n" +
                                            "</html>";

                                    // Starts the web payment. This fragment does nothing more
                                    // here; the outcome is delivered later through
                                    // CouponPayStatusEvent.
                                    requireActivity().startActivity(CouponPayWebViewActivity.getCallingIntent(requireActivity(), html, "好券支付"));

                                } else {
                                    // A non-zero code logs the raw "data" text and is reported
                                    // with a fixed result label and the bank-check message.
                                    Log.i(TAG, "onSuccess: " + jsonObject.optString("data"));
                                    couponPayErrorDialog("无法调取第三方");
                                    start(CouponPaymentStatusFragment.newInstance(false, mCouponPayBean.facialDisValue, "请再次核对您的银行卡的信息，如果还有类似问题请联系您的银行。"));
                                }
                            } else {
                                // A JSON object without "code" is handled like an empty body.
                                if (mYfqLoadingDialog != null) {
                                    if (mYfqLoadingDialog.isShowing()) {
                                        mYfqLoadingDialog.dismiss();
                                    }
                                }
                                couponPayErrorDialog(requireActivity().getResources().getString(R.string.fragment_me_new_text_74));
                                start(CouponPaymentStatusFragment.newInstance(false, mCouponPayBean.facialDisValue, requireActivity().getResources().getString(R.string.fragment_me_new_text_74)));
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON only prints the stack trace; no
                            // failure event or status screen follows in that case.
                            e.printStackTrace();
                        }
                    }

                    // A transport failure during paymentNew closes the dialog, logs the failure,
                    // and builds a failure status screen with the string resource.
                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        if (mYfqLoadingDialog != null) {
                            if (mYfqLoadingDialog.isShowing()) {
                                mYfqLoadingDialog.dismiss();
                            }
                        }
                        couponPayErrorDialog(requireActivity().getResources().getString(R.string.fragment_me_new_text_74));
                        start(CouponPaymentStatusFragment.newInstance(false, mCouponPayBean.facialDisValue, requireActivity().getResources().getString(R.string.fragment_me_new_text_74)));
                    }
                });
    }

    /**
     * The token is read from SharedPreferencesImpl under "token", with "" as the default; callers
     * test emptiness to decide whether the user is signed in.
     */
    private void getToken() {
        mToken = new SharedPreferencesImpl(requireActivity()).getString("token", "");
    }

    /**
     * Enables the pay button when all four strings are non-empty and greys it out otherwise. Only
     * emptiness is checked here; length rules are applied on click, so a button can be enabled for
     * a form that will still fail validation.
     */
    private void setPayButtonStatus(String idCard, String period, String security, String card) {
        if (!TextUtils.isEmpty(idCard)
                && !TextUtils.isEmpty(period)
                && !TextUtils.isEmpty(security)
                && !TextUtils.isEmpty(card)) {
            binding.vPayTv.setClickable(true);
            binding.vPayTv.setTextColor(getResources().getColor(R.color.color_282828));
            binding.vPayTv.setBackground(getResources().getDrawable(R.drawable.yellow_detail_8));
        } else {
            binding.vPayTv.setClickable(false);
            binding.vPayTv.setTextColor(getResources().getColor(R.color.color_666666));
            binding.vPayTv.setBackground(getResources().getDrawable(R.drawable.gray_detail_8));
        }
    }

    /**
     * Logs the "coupon_feedback_payment" event for a successful payment and then triggers
     * orderAudit, so this must only run after paymentNew stored mCouponPayResultBean. It requires
     * mMeUserBean, mCouponPartnerDetailBean and mCouponListBeans from the arguments to be
     * non-null.
     */
    private void couponPaySuccessDialog(String result) {
        if (mEventLogger == null) {
            mEventLogger = new EventLogger(requireActivity());
        }
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        bundle.putString("price_amount", mCouponPayBean.facialDisValue + " €");
        // situ_email records only whether the user profile already has a bound email, while
        // fill_email carries the email held in the pay bean.
        if (!TextUtils.isEmpty(mMeUserBean.bindingEmail)) {
            bundle.putString("situ_email", "yes");
        } else {
            bundle.putString("situ_email", "no");
        }
        bundle.putString("fill_email", mCouponPayBean.getEmail());
        bundle.putString("name", mCouponPartnerDetailBean.title);
        List<String> params = new ArrayList<>();
        // Each coupon entry becomes "value:count", with the value formatted by
        // Utils.getFloat2Unit; the list is empty when no coupons were passed.
        for (int i = 0; i < mCouponListBeans.size(); i++) {
            params.add(Utils.getFloat2Unit(mCouponListBeans.get(i).facialValue) + ":" + mCouponListBeans.get(i).num);
        }
        if (params.size() > 0) {
            // Gson renders the list as a JSON array, e.g. ["10:2","20:1"]. The quotes are removed
            // and the square brackets become braces, giving {10:2,20:1}. An empty list adds no
            // "params" key at all.
            bundle.putString("params", new Gson().toJson(params).replaceAll("\"", "").replaceAll("\\[", "{").replaceAll("]", "}"));
        }
        // Writes "old" before the next line reads it back, so every success event reports
        // user_type "old", and later error events read "old" too.
        requireActivity().getSharedPreferences("couponUserTypeTab", Context.MODE_PRIVATE).edit().putString("couponUserType", "old").apply();
        bundle.putString("user_type", requireActivity().getSharedPreferences("couponUserTypeTab", Context.MODE_PRIVATE).getString("couponUserType", "new"));
        bundle.putString("first_open_time", mCouponDetailCurTime.getString("couponDetailTime", ""));
        mEventLogger.logFirebase("coupon_feedback_payment", bundle);
        // The order audit runs after the event is logged and reuses the orderId from the
        // paymentNew result.
        orderAudit();
    }

    /**
     * Builds the same analytics bundle as the success path, with the given result text, but does
     * not write the user type and does not call orderAudit. It is called on every failure path, so
     * the three argument objects must be present.
     */
    private void couponPayErrorDialog(String result) {
        if (mEventLogger == null) {
            mEventLogger = new EventLogger(requireActivity());
        }
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        bundle.putString("price_amount", mCouponPayBean.facialDisValue + " €");
        if (!TextUtils.isEmpty(mMeUserBean.bindingEmail)) {
            bundle.putString("situ_email", "yes");
        } else {
            bundle.putString("situ_email", "no");
        }
        bundle.putString("fill_email", mCouponPayBean.getEmail());
        bundle.putString("name", mCouponPartnerDetailBean.title);

        List<String> params = new ArrayList<>();
        for (int i = 0; i < mCouponListBeans.size(); i++) {
            params.add(Utils.getFloat2Unit(mCouponListBeans.get(i).facialValue) + ":" + mCouponListBeans.get(i).num);
        }
        if (params.size() > 0) {
            bundle.putString("params", new Gson().toJson(params).replaceAll("\"", "").replaceAll("\\[", "{").replaceAll("]", "}"));
        }

        // Reads the stored user type without changing it; a user with no successful payment yet
        // reports the default "new".
        bundle.putString("user_type", requireActivity().getSharedPreferences("couponUserTypeTab", Context.MODE_PRIVATE).getString("couponUserType", "new"));
        bundle.putString("first_open_time", mCouponDetailCurTime.getString("couponDetailTime", ""));
        mEventLogger.logFirebase("coupon_feedback_payment", bundle);
    }

    /**
     * Posts with no body to mHost plus "api/coupon/order/audit/" and the orderId from the last
     * successful paymentNew, authorized with mToken. The outcome only triggers logging or a toast
     * and does not change screen state.
     */
    private void orderAudit() {
        OkGo.<String>post(mHost + "api/coupon/order/audit/" + mCouponPayResultBean.orderId)
                .tag("coupon_payment_order_audit_orderId")
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .headers("Authorization", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String s = response.body();
                        // An empty body or a JSON object without "code" shows the same short toast
                        // as a network error.
                        if (TextUtils.isEmpty(s)) {
                            ToastUtils.showShort(requireActivity(), requireActivity().getResources().getString(R.string.fragment_me_new_text_335));
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.has("code")) {
                                    int code = jsonObject.optInt("code");
                                    String data = jsonObject.optString("data");
                                    // Both code 0 and other codes only log the "data" text through
                                    // Timber, under different message prefixes.
                                    if (code == 0) {
                                        Timber.tag("CouponPaymentFragment").i("onSuccess: =======%s", data);
                                    } else {
                                        Timber.tag("CouponPaymentFragment").i("onError: =======%s", data);
                                    }
                                } else {
                                    ToastUtils.showShort(requireActivity(), requireActivity().getResources().getString(R.string.fragment_me_new_text_335));
                                }
                            } catch (JSONException e) {
                                // A malformed body only prints the stack trace, without a toast.
                                e.printStackTrace();
                            }
                        }
                    }

                    // A network failure shows the string-resource toast; requireActivity() throws
                    // if the fragment has been detached by the time this callback runs.
                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        ToastUtils.showShort(requireActivity(), requireActivity().getResources().getString(R.string.fragment_me_new_text_335));
                    }
                });
    }

    /**
     * Restores normal text, hint and background styling on all four input rows and hides their
     * error tips. The text watchers call it after every edit, and the expiry watcher calls it when
     * an expiry is valid.
     */
    private void setNormal() {
        binding.vEtIdCard.setTextColor(getResources().getColor(R.color.color_282828));
        binding.vEtIdCard.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
        binding.vEtIdCardLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search));
        binding.vTipsIdCardErrorTv.setVisibility(View.GONE);

        binding.vEtPeriodOfValidity.setTextColor(getResources().getColor(R.color.color_282828));
        binding.vEtPeriodOfValidity.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
        binding.vEtPeriodOfValidityLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search));
        binding.vTipsPeriodOfValidityErrorTv.setVisibility(View.GONE);

        binding.vEtSecurityCode.setTextColor(getResources().getColor(R.color.color_282828));
        binding.vEtSecurityCode.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
        binding.vEtSecurityCodeLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search));
        binding.vTipsSecurityCodeErrorTv.setVisibility(View.GONE);

        binding.vEtCardHolders.setTextColor(getResources().getColor(R.color.color_282828));
        binding.vEtCardHolders.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
        binding.vEtCardHoldersLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search));
        binding.vTipsCardHoldersErrorTv.setVisibility(View.GONE);
    }

    /**
     * Marks the expiry row as an error and writes a message that the date must be later than the
     * current month and two-digit year. Callers are the expiry watcher's error() and any failed
     * pay check that includes the expiry field.
     */
    private void setPeriodOfValidity() {
        Calendar ca = Calendar.getInstance();
        String year = "" + ca.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to get the usual month number; it is not
        // zero-padded, so month index 0 prints as "1".
        int month = ca.get(Calendar.MONTH) + 1;
        binding.vEtPeriodOfValidity.setTextColor(getResources().getColor(R.color.color_282828));
        binding.vEtPeriodOfValidity.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
        binding.vEtPeriodOfValidityLayout.setBackground(getResources().getDrawable(R.drawable.bg_gray_search_error));
        binding.vTipsPeriodOfValidityErrorTv.setVisibility(View.VISIBLE);
        // The year keeps only its last two characters; a four-digit year is cut by
        // substring(length - 2, length).
        binding.vTipsPeriodOfValidityErrorTv.setText("有效日期必须大于" + month + "/" + year.substring(year.length() - 2, year.length()) + "。");
    }

    /**
     * Greys out and disables the pay button after a failed validation; the next edit re-enables it
     * through setPayButtonStatus once all four fields are non-empty again.
     */
    private void setPayStatus() {
        binding.vPayTv.setClickable(false);
        binding.vPayTv.setTextColor(getResources().getColor(R.color.color_666666));
        binding.vPayTv.setBackground(getResources().getDrawable(R.drawable.gray_detail_8));
    }

    /**
     * Runs on the main thread when a CouponPayStatusEvent is posted, which is how the web
     * payment's outcome reaches this screen. Status 0 means success; any other value is handled as
     * a failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CouponPayStatusEvent(CouponPayStatusEvent rbEntry) {
        // Success logs the paid event, which also calls orderAudit, and builds a success status
        // screen with no message. Any other status logs a failure and builds a failure status
        // screen with the fixed bank-check message.
        if (rbEntry.getStatus() == 0) {
            couponPaySuccessDialog("支付成功");
            start(CouponPaymentStatusFragment.newInstance(true, mCouponPayBean.facialDisValue, null));
        } else {
            couponPayErrorDialog("支付失败");
            start(CouponPaymentStatusFragment.newInstance(false, mCouponPayBean.facialDisValue, "请再次核对您的银行卡的信息，如果还有类似问题请联系您的银行。"));
        }
    }
}
