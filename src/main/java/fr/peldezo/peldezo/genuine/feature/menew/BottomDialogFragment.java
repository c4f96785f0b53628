/*
 * Bottom dialog that binds a mobile number. The user keeps or picks a country prefix, types a
 * phone number, asks for a code and submits a six-character code. Button clicks pass the prefixed
 * number to BottomDialogPresenter. Its network results come back through the BottomDialogUi
 * methods here, which show inline tips or toasts. Country tables are loaded when the dialog is
 * built and released on cancel, on successful verification and in onDestroy, and EventBus events
 * tell other screens about cancel and success.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.pickcountry.Country;
import fr.peldezo.peldezo.activity.pickcountry.CountryConventional;
import fr.peldezo.peldezo.activity.pickcountry.Language;
import fr.peldezo.peldezo.activity.pickcountry.PickActivity;
import fr.peldezo.peldezo.databinding.PostTreasureCheckBottomDialogBinding;
import fr.peldezo.peldezo.entity.res.VerifyUserIsBindMobileEntity;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.utils.CountDownTimerUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.SpUtil;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * @Description: 留售编辑信息的手机验证弹框
 */
public class BottomDialogFragment extends DialogFragment implements BottomDialogUi {
  private static final String TAG = "BottomDialogFragment";

  private PostTreasureCheckBottomDialogBinding binding;

  private SharedPreferences mSharedPreferences;
  /**
   * These values are read once in onCreateDialog: host and token go into every request,
   * mCountryCode chooses the first prefix, and mType holds the "type" argument.
   */
  private String mCountryCode, mToken, mHost, mType;
  /**
   * This number is shown after "+" as the first prefix, and initClickTypes sets it from
   * mCountryCode; a country picked later changes only the label, not this field.
   */
  private int mCode = 33;
  private BottomDialogPresenter mBottomDialogPresenter;

  /**
   * Builds a separate fragment that carries type under the "type" key; onCreateDialog reads that
   * argument without a null check, so the dialog must be created with arguments.
   */
  public BottomDialogFragment newInstance(String type) {
    BottomDialogFragment fragment = new BottomDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putString("type", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Builds a title-less, full-width dialog pinned to the bottom, reads the stored host, country
   * code and token, then wires the views.
   */
  @NonNull @Override public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    binding = PostTreasureCheckBottomDialogBinding.inflate(getLayoutInflater());
    final Dialog dialog = new Dialog(requireActivity(), R.style.BottomDialog);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(binding.getRoot());
    // Touches outside the dialog are ignored; the cancel image posts the cancel event and frees
    // the country tables before dismissing.
    dialog.setCanceledOnTouchOutside(false);
    mType = getArguments().getString("type");
    Window window = dialog.getWindow();
    final WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.BOTTOM;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(lp);
    mSharedPreferences = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    mHost = mSharedPreferences.getString("host", "");
    // When no country code is stored, the fallback "0" maps to the default prefix 33 in
    // initClickTypes.
    mCountryCode = mSharedPreferences.getString("countryCode", "0");
    mToken = new SharedPreferencesImpl(requireActivity()).getString("token", "");
    mBottomDialogPresenter = new BottomDialogPresenter(this);
    // Load errors are only printed, so the dialog still opens.
    try {
      Country.load(requireContext(), Language.SIMPLIFIED_CHINESE);
      CountryConventional.load(requireContext(), Language.SIMPLIFIED_CHINESE);
    } catch (IOException | JSONException e) {
      e.printStackTrace();
    }
    initClickTypes(dialog);
    return dialog;
  }

  /**
   * Sets the starting prefix and attaches every listener; it runs once per dialog, on the binding
   * inflated in onCreateDialog.
   */
  private void initClickTypes(Dialog dialog) {
    // Maps the stored code to a prefix: for example "2" gives mCode 34 and the label "+34", while
    // "0" and any unlisted value give 33.
    switch (mCountryCode) {
      case "1":
        mCode = 49;
        break;
      case "2":
        mCode = 34;
        break;
      case "3":
        mCode = 39;
        break;
      case "4":
        mCode = 31;
        break;
      case "0":
      default:
        mCode = 33;
        break;
    }
    binding.vSelectedCountryTv.setText("+" + mCode);
    binding.vPhoneTipsTv.setVisibility(View.INVISIBLE);
    binding.vVerifyTipsTv.setVisibility(View.INVISIBLE);
    // The get-code button stays unclickable until the phone field holds non-blank text.
    binding.vGetVerifyCodeTv.setClickable(false);
    binding.vEditTextPhone.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        binding.vPhoneTipsTv.setVisibility(View.INVISIBLE);
        binding.vVerifyTipsTv.setVisibility(View.INVISIBLE);
        String phoneStr = binding.vEditTextPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(phoneStr)) {
          // While the button is disabled, typing leaves its clickability and color alone, so that
          // state is not overridden here.
          if (binding.vGetVerifyCodeTv.isEnabled()) {
            binding.vGetVerifyCodeTv.setClickable(true);
            binding.vGetVerifyCodeTv.setTextColor(
                getResources().getColor(R.color.color_4a4a4a));
          }
        } else {
          if (binding.vGetVerifyCodeTv.isEnabled()) {
            binding.vGetVerifyCodeTv.setClickable(false);
            binding.vGetVerifyCodeTv.setTextColor(
                getResources().getColor(R.color.color_9b9b9b));
          }
        }
      }
    });

    binding.vEditTextVerify.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        binding.vPhoneTipsTv.setVisibility(View.INVISIBLE);
        binding.vVerifyTipsTv.setVisibility(View.INVISIBLE);
        // The length is taken before trimming, so the submit button turns active only at exactly
        // six characters, spaces included; five or seven characters disable it again.
        int length = binding.vEditTextVerify.getText().toString().length();
        if (length == 6) {
          binding.vToVerifyInfoTv.setEnabled(true);
          binding.vToVerifyInfoTv.setBackgroundDrawable(
              getResources().getDrawable(R.drawable.bg_yellow_1_8));
          binding.vToVerifyInfoTv.setTextColor(
              getResources().getColor(R.color.color_303030));
        } else {
          binding.vToVerifyInfoTv.setEnabled(false);
          binding.vToVerifyInfoTv.setBackgroundDrawable(
              getResources().getDrawable(R.drawable.bg_yellow_8));
          binding.vToVerifyInfoTv.setTextColor(getResources().getColor(R.color.color_9b9b9b));
        }
      }
    });

    binding.vGetVerifyCodeTv.setOnClickListener(v -> {
      String phoneCode = binding.vEditTextPhone.getText().toString().trim();
      if (!phoneCode.isEmpty()) {
        binding.vPhoneTipsTv.setVisibility(View.INVISIBLE);
        // The prefix comes from the label, not from mCode, so a picked country is used: "+49" with
        // phone "12345" sends "49-12345".
        String prefix = binding.vSelectedCountryTv.getText().toString().replace("+", "");
        mBottomDialogPresenter.getMobileCode(mHost, mToken, prefix + "-" + phoneCode);
        // The countdown starts as soon as the request is sent, whatever the server answers, and
        // runs 60000 ms with a tick every 1000 ms.
        new CountDownTimerUtils(requireContext(), binding.vGetVerifyCodeTv,
            binding.vEditTextPhone,
            60000L, 1000L, getString(R.string.fragment_me_new_text_83)).start();
      } else {
        binding.vPhoneTipsTv.setText(getString(R.string.fragment_me_new_text_77));
        binding.vPhoneTipsTv.setVisibility(View.VISIBLE);
      }
    });

    binding.vCheckCancelImage.setOnClickListener(v -> {
      // Other screens learn of the cancel through this event before the country tables are
      // released and the dialog closes.
      EventBus.getDefault().post(new RefreshMsgEvent.CancelBindPhoneEvent());
      Country.destroy();
      CountryConventional.destroy();
      dialog.dismiss();
    });

    binding.vSelectedCountryTv.setOnClickListener(v -> {
      Intent intent = new Intent(requireContext(), PickActivity.class);
      // Request code 111 is the one onActivityResult matches to read the picked country.
      startActivityForResult(intent, 111);
    }); // 选择国家

    binding.vToVerifyInfoTv.setOnClickListener(v -> {
      String verifyCode = binding.vEditTextVerify.getText().toString().trim();
      if (!TextUtils.isEmpty(verifyCode)) {
        binding.vVerifyTipsTv.setVisibility(View.INVISIBLE);
        String prefix = binding.vSelectedCountryTv.getText().toString().replace("+", "");
        String phoneTel = prefix + "-" + binding.vEditTextPhone.getText().toString().trim();
        // The phone is rebuilt from the current label and field, so edits made after requesting
        // the code are what gets verified.
        mBottomDialogPresenter.getMobileVerifyCode(mHost, mToken, verifyCode, phoneTel);
      } else {
        binding.vVerifyTipsTv.setVisibility(View.VISIBLE);
        binding.vVerifyTipsTv.setText(getString(R.string.fragment_me_new_text_624));
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result that carries data updates the label; a cancelled pick keeps the previous
    // prefix.
    if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null) {
      Country country = Country.fromJson(data.getStringExtra("country"));
      binding.vSelectedCountryTv.setText("+" + country.code);
    }
  }

  @Override public void onDestroy() {
    // This also releases the tables after the cancel or success path has already released them.
    Country.destroy();
    CountryConventional.destroy();
    super.onDestroy();
  }

  /**
   * Left empty: this dialog calls only getMobileCode and getMobileVerifyCode, never getVerifyInfo,
   * which is the sole source of this callback.
   */
  @Override public void verifyUserIsBindMobile(VerifyUserIsBindMobileEntity verifyUserIsBindMobileEntity) {
  }

  /**
   * Code 0 means the code was sent: the toast is in Chinese when the stored language is "zh" and
   * in English otherwise. Any other code shows the server text under the phone field.
   */
  @Override public void mobileCode(int code, String message) {
    if (code == 0) {
      binding.vPhoneTipsTv.setVisibility(View.INVISIBLE);
      SpUtil spUtil = SpUtil.getInstance(PeldezoApplication.getContext());
      String language = spUtil.getString("ecentime_language");
      ToastUtils.showShort(PeldezoApplication.getContext(),
          "zh".equals(language) ? "验证码已发送" : "Code sent successfully");
    } else {
      binding.vPhoneTipsTv.setVisibility(View.VISIBLE);
      binding.vPhoneTipsTv.setText(message);
    }
  }

  /**
   * Code 0 means verified: the toast is skipped for type "resale", the tables are released, the
   * dialog closes and InfoVerifyEvent is posted. Code 1 shows the message under the code field,
   * and any other code shows it as a toast.
   */
  @Override public void codeVerifyBinding(int code, String message) {
    if (code == 0) {
      binding.vVerifyTipsTv.setVisibility(View.INVISIBLE);
      if (!"resale".equals(mType)) ToastUtils.showShort(getContext(), message);
      Country.destroy();
      CountryConventional.destroy();
      dismiss();
      EventBus.getDefault().post(new RefreshMsgEvent.InfoVerifyEvent());
    } else if (code == 1) {
      binding.vVerifyTipsTv.setVisibility(View.VISIBLE);
      binding.vVerifyTipsTv.setText(message);
    } else {
      binding.vVerifyTipsTv.setVisibility(View.INVISIBLE);
      ToastUtils.showShort(getContext(), message);
    }
  }

  /**
   * Transport errors, empty bodies and unparsable JSON from the presenter all end here as a toast.
   */
  @Override public void fail(String message) {
    ToastUtils.showShort(getContext(), message);
  }
}
