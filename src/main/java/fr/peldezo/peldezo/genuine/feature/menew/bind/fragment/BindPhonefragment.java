/*
 * Lets a signed-in user bind a phone number in two server round trips: one request sends a code to
 * the number, and a second submits that code and closes the host activity on success. The host,
 * auth token and a country index arrive through the fragment arguments. The index picks the
 * starting dialing prefix, which is kept only as the text of the country label; every request
 * reads the prefix back from that label, and the country picker can replace it. Replies are
 * handled only while the view binding exists, and the country tables loaded when the view is built
 * are released in onDestroy.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.pickcountry.Country;
import fr.peldezo.peldezo.activity.pickcountry.CountryConventional;
import fr.peldezo.peldezo.activity.pickcountry.Language;
import fr.peldezo.peldezo.activity.pickcountry.PickActivity;
import fr.peldezo.peldezo.databinding.FragmentBindPhoneBinding;
import fr.peldezo.peldezo.genuine.core.BaseFragment;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.utils.CountDownTimerUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhonefragment extends BaseFragment {

    private FragmentBindPhoneBinding binding ;

    /**
     * Dialing prefix shown after "+" at startup; it stays 0 when the country index is outside 0 to
     * 5.
     */
    private int phoneCode;
    private String host;
    private String token;
    /**
     * Index into the fixed prefix switch in initView, not a dialing code itself.
     */
    private int countryCode;

    /** Used by the system to recreate the fragment; the values come back from the arguments. */
    public BindPhonefragment() {
    }

    /**
     * The host, token and country index are fixed at construction and kept in the arguments. The
     * host is used as a prefix for relative API paths, so it is expected to end with a slash.
     */
    public BindPhonefragment(String mHost, String mtoken, int mcountryCode) {
        Bundle args = new Bundle();
        args.putString("host", mHost);
        args.putString("token", mtoken);
        args.putInt("countryCode", mcountryCode);
        setArguments(args);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBindPhoneBinding.inflate(inflater,container,false);
        // The values are read back from the arguments each time the view is created, so both
        // constructors lead to the same state; a missing key yields null for host and token and 0
        // for the index.
        host = requireArguments().getString("host");
        token = requireArguments().getString("token");
        countryCode = requireArguments().getInt("countryCode");

        // Dependencies are injected through the user component each time the view is created,
        // before the listeners are wired.
        UserComponent component = UserComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        component.inject(this);

        BusProvider.register(this);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        try {
            // Both country tables are loaded in Simplified Chinese; a read or parse failure is
            // only printed, and the screen is built anyway.
            Country.load(requireContext(),Language.SIMPLIFIED_CHINESE);
            CountryConventional.load(requireContext(),Language.SIMPLIFIED_CHINESE);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        // Maps the argument index to the starting prefix, e.g. index 3 sets 39 and the label reads
        // "+39"; any other index keeps 0 and shows "+0".
        switch (countryCode) {
            case 0:
                phoneCode = 33;
                break;
            case 1:
                phoneCode = 49;
                break;
            case 2:
                phoneCode = 34;
                break; //西班牙
            case 3:
                phoneCode = 39;
                break; //意大利
            case 4:
                phoneCode = 31;
                break;
            case 5:
                phoneCode = 44;
                break; //英国
            default:
                break;
        }
        binding.vSelectedCountryTv.setText("+" + phoneCode);//在文本上合并字符串
        // Both tip lines start hidden but keep their space, and the get-code button starts
        // unclickable until a number is typed.
        binding.vPhoneTipsTv.setVisibility(View.INVISIBLE);
        binding.vVerifyTipsTv.setVisibility(View.INVISIBLE);
        binding.vGetVerifyCodeTv.setClickable(false);
        binding.vEditTextPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides a previous phone error. Clickability and colour follow whether
                // the field is empty, but only while the button is enabled, so a disabled button
                // keeps its look while the text changes.
                binding.vPhoneTipsTv.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(s)) {
                    if (binding.vGetVerifyCodeTv.isEnabled()) {
                        binding.vGetVerifyCodeTv.setClickable(true);
                        binding.vGetVerifyCodeTv.setTextColor(getResources().getColor(R.color.color_4a4a4a));
                    }
                } else {
                    if (binding.vGetVerifyCodeTv.isEnabled()) {
                        binding.vGetVerifyCodeTv.setClickable(false);
                        binding.vGetVerifyCodeTv.setTextColor(getResources().getColor(R.color.color_9b9b9b));
                    }
                }
            }
        });

        binding.vEditTextVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.vVerifyTipsTv.setVisibility(View.INVISIBLE);
                // Submit is enabled only at exactly six characters; e.g. "12345" or "1234567" keep
                // it disabled with the grey background.
                if (s.length() == 6) {
                    binding.vToVerifyInfoTv.setEnabled(true);
                    binding.vToVerifyInfoTv.setBackground(getResources().getDrawable(R.drawable.bg_yellow_1_8));//更换背景
                    binding.vToVerifyInfoTv.setTextColor(getResources().getColor(R.color.color_4a4a4a));

                } else {
                    binding.vToVerifyInfoTv.setEnabled(false);
                    binding.vToVerifyInfoTv.setBackground(getResources().getDrawable(R.drawable.bg_yellow_8));
                    binding.vToVerifyInfoTv.setTextColor(getResources().getColor(R.color.color_9b9b9b));
                }
            }
        });

        binding.vGetVerifyCodeTv.setOnClickListener(v -> {
            //得到验证码
            String mobile = binding.vEditTextPhone.getText().toString().trim();//电话号码
            // The number is trimmed before the emptiness check, so an entry of only spaces shows
            // the empty-number tip.
            if (mobile.isEmpty()) {
                //提醒用户
                binding.vPhoneTipsTv.setText(getString(R.string.fragment_me_new_text_77));
                binding.vPhoneTipsTv.setVisibility(View.VISIBLE);
            } else {
                binding.vPhoneTipsTv.setVisibility(View.INVISIBLE);
                if (checkTel(mobile)) {
                    binding.vPhoneTipsTv.setVisibility(View.INVISIBLE);
                    //开启 倒计时工具类
                    CountDownTimerUtils timerUtils = new CountDownTimerUtils(requireContext(), binding.vGetVerifyCodeTv, binding.vEditTextPhone, 60000, 1000, getString(R.string.fragment_me_new_text_83));
                    timerUtils.start();

                    // The prefix comes from the label rather than phoneCode, so a picked country
                    // is used; e.g. "+39" and "612345678" give the path segment "39-612345678".
                    String country = binding.vSelectedCountryTv.getText().toString().replace("+", "");
                    String verify_country_phone = country + "-" + mobile;
                    GetRequest<String> getRequest = OkGo.<String>get(host + "api/binding/sendAuth/mobile/" + verify_country_phone)//
                            .tag("bind_phone_binding_sendAuth_mobile");//
                    // Each request sends the token as given in the Authorization header and the
                    // app language type as Accept-Language.
                    getRequest.headers("Authorization",token);//
                    getRequest.headers("Accept-Language", LanguageUtil.getLanguageType());//
                    getRequest.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (binding == null) return; // the screen was left before the reply
                            String result = response.body();
                            // An empty body shows a generic toast and stops before parsing.
                            if (TextUtils.isEmpty(result)) {
                                ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_74));
                                return;
                            }
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(result);
                                // optInt returns 0 when code is missing or not a number, so such a
                                // reply is handled as success; a nonzero code shows the data
                                // string as the phone error.
                                int code = jsonObject.optInt("code");
                                String data = jsonObject.optString("data");
                                if (code == 0) {//返回成功 开始验证
                                    ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_75));
                                } else {
                                    binding.vPhoneTipsTv.setText(data);
                                    binding.vPhoneTipsTv.setVisibility(View.VISIBLE);
                                }
                            } catch (JSONException e) {
                                // A body that is not JSON is only printed, and the user sees no
                                // message.
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    binding.vPhoneTipsTv.setText(getString(R.string.fragment_me_new_text_76));
                    binding.vPhoneTipsTv.setVisibility(View.VISIBLE);
                }
            }
        });


        // Request code 111 is matched in onActivityResult to take the picked country.
        binding.vSelectedCountryTv.setOnClickListener(v -> startActivityForResult(new Intent(requireActivity(), PickActivity.class), 111));//外界与联询界面得到国家信息

        binding.vToVerifyInfoTv.setOnClickListener(v -> {
            String verifyCode = binding.vEditTextVerify.getText().toString().trim();
            String mobile = binding.vEditTextPhone.getText().toString().trim();

            // The prefix and number are joined as in the send step, and the path becomes
            // code/prefix-number, e.g. "api/binding/verifyCode/mobile/123456/39-612345678".
            String country = binding.vSelectedCountryTv.getText().toString().replace("+", "");
            String verify_country_phone = country + "-" + mobile;

            GetRequest<String> getRequest1 = OkGo.<String>get(host + "api/binding/verifyCode/mobile/" + verifyCode + "/" + verify_country_phone)//
                    .tag("bind_phone_binding_verifyCode_mobile_verify_country_phone");//
            getRequest1.headers("Authorization",token);//
            getRequest1.headers("Accept-Language", LanguageUtil.getLanguageType());//
            getRequest1.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (binding == null) return; // the screen was left before the reply
                    String result = response.body();
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_74));
                        return;
                    }
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        int code = jsonObject.optInt("code");
                        String data = jsonObject.optString("data");
                        // On success a bind event is logged and the host activity is finished,
                        // which also removes this fragment; otherwise data is shown as the code
                        // error.
                        if (code == 0) {//返回成功
                            ToastUtils.showShort(getContext(), getString(R.string.fragment_me_new_text_78));
                            mEventLogger.logFirebase("bd_phone_succes", null);
                            requireActivity().finish();
                        } else {
                            binding.vVerifyTipsTv.setText(data);
                            binding.vVerifyTipsTv.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker with request code 111 is handled; a country
        // that fails to parse leaves the label unchanged.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            String json = data.getStringExtra("country");
            Country country = Country.fromJson(json);
            if (country != null) {
                binding.vSelectedCountryTv.setText("+" + country.code);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the country tables loaded in initView.
        Country.destroy();
        CountryConventional.destroy();
        super.onDestroy();
    }

    // Every number is accepted.
    private boolean checkTel(String mobile) {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reply callbacks test this null to ignore replies that arrive after the view is gone.
        binding = null;

    }
}
