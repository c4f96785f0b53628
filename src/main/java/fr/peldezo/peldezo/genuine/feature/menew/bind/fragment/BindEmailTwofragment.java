package fr.peldezo.peldezo.genuine.feature.menew.bind.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jyn.vcview.VerificationCodeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.FragmentBindEmailCodeBinding;
import fr.peldezo.peldezo.genuine.core.BaseFragment;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindEmailActivity;
import fr.peldezo.peldezo.genuine.utils.CountDownEmailTimerUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.LanguageUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second step of binding an email, where the user enters the code that was mailed to the address.
 * host, token and email come from the arguments, and a resend countdown starts as soon as the view
 * is built. The confirm button is made clickable only while the code view holds six characters. A
 * click sends GET host + "api/binding/verifyCode/mail/" + code. Code 0 logs a Firebase event and
 * returns to BindEmailActivity with CLEAR_TOP. Any other code shows the server's "data" text. The
 * resend link starts a new countdown and repeats the sendAuth request.
 */
public class BindEmailTwofragment extends BaseFragment {

    private String host;
    private String token;
    private String email;
    private FragmentBindEmailCodeBinding binding;
    private boolean error_staues=false;
    /**
     * Mirrors the code view's current contents; the six-character length check on it gates both
     * the button style and the click.
     */
    private String code="";

    /** Used by the system to recreate the fragment; host, token and email come back from the arguments. */
    public BindEmailTwofragment(){
    }

    /**
     * Keeps all three values in the arguments so the no-argument constructor can be used for
     * recreation.
     */
    public BindEmailTwofragment(String host, String token,String email){
        Bundle args = new Bundle();
        args.putString("host", host);
        args.putString("token", token);
        args.putString("email", email);
        setArguments(args);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentBindEmailCodeBinding.inflate(layoutInflater, viewGroup, false);
        host = requireArguments().getString("host");
        token = requireArguments().getString("token");
        email = requireArguments().getString("email");
        // Injection runs here, after the arguments are read and before initView wires the
        // listeners.
        UserComponent.Initializer.init(getApplicationComponent(), getActivityModule())
                .inject(this);
        BusProvider.register(this);
        initView();
        return binding.getRoot();
    }

    private void initView() {

        binding.emailCodeTitle.setText("邮箱验证码已发送至 "+email+" 请注意查收");

        // Starts with 60 * 1000 = 60000 and 1000, the same values the resend handler passes, on
        // tvResend and ivResend.
        CountDownEmailTimerUtils countDownEmailTimerUtils = new CountDownEmailTimerUtils(requireContext(), binding.tvResend,binding.ivResend, 60 * 1000, 1000);
        countDownEmailTimerUtils.start();

        // Each tap builds and starts a new countdown object and sends the auth request again with
        // a tag of its own.
        binding.tvResend.setOnClickListener(clickListener->{

            CountDownEmailTimerUtils countDownEmailTimerUtils_twoo = new CountDownEmailTimerUtils(requireContext(), binding.tvResend,binding.ivResend, 60 * 1000, 1000);
            countDownEmailTimerUtils_twoo.start();
            String url = host + "api/binding/sendAuth/email/" + email;
            OkGo.<String>get(url).tag("bind_email_binding_sendAuth_email")
                    .headers("Authorization", token)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (binding == null) return; // the screen was left before the reply
                            String body = response.body();
                            if (TextUtils.isEmpty(body)) {

                                ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_335));

                            } else {
                                try {
                                    JSONObject jSONObject = new JSONObject(body);
                                    // A default of -1 makes a reply without "code" count as
                                    // failure, not as success.
                                    int code = jSONObject.optInt("code", -1);

                                    if (code == 0) {
                                        ToastUtils.showShort(requireActivity(),getString(R.string.fragment_me_new_text_521));

                                    } else {

                                        ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_335));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

        });

        // onComplete runs once the code view is filled; it stores the content and turns the button
        // active.
        binding.edVerificationCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                code=content;
                binding.buttonLogin.setBackground(requireContext().getDrawable(R.drawable.bg_yellow_1_8));
                binding.tvButton.setTextColor(getResources().getColor(R.color.color_4a4a4a));
                binding.buttonLogin.setClickable(true);
            }

            // Any edit hides an earlier server error, and any length other than 6 turns the button
            // inactive again.
            @Override
            public void onTextChange(View view, String content) {
                binding.tvError.setVisibility(View.INVISIBLE);
                code=content;
                if (code.length()!=6){
                    binding.buttonLogin.setBackground(requireContext().getDrawable(R.drawable.bg_yellow_8));
                    binding.tvButton.setTextColor(getResources().getColor(R.color.color_9b9b9b));
                    binding.buttonLogin.setClickable(false);
                }
            }
        });

        // The length is checked again on click, so a click with fewer than 6 characters only shows
        // a toast.
        binding.buttonLogin.setOnClickListener(clickListene->{
            if (!TextUtils.isEmpty(code)&&code.length()==6){
                verifyCodeMail();
            }else {
                ToastUtils.showShort(requireActivity(),"请输入完整的验证码");
            }
        });

        // Must come after setOnClickListener, because setting a click listener makes an Android
        // view clickable again; in this order the button starts inactive.
        binding.buttonLogin.setClickable(false);

    }


    private void verifyCodeMail() {
        // The six-character code is placed as the last path segment.
        String url = host + "api/binding/verifyCode/mail/" + code;

        OkGo.<String>get(url).tag("bind_email_binding_verifyCode_email_code")
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (binding == null) return; // the screen was left before the reply
                        String body = response.body();

                        if (TextUtils.isEmpty(body)) {

                            ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_335));

                        } else {

                            try {
                                JSONObject jSONObject = new JSONObject(body);
                                // As in the resend handler, a missing "code" counts as -1 and so
                                // as failure.
                                int code = jSONObject.optInt("code", -1);
                                String data = jSONObject.optString("data");
                                if (code == 0) {

                                    ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_78));
                                    // Recorded only on code 0, with no extra parameters.
                                    mEventLogger.logFirebase("bd_email_succes", null);
                                    Intent intent = new Intent(requireActivity(), BindEmailActivity.class);
                                    // With CLEAR_TOP, an existing BindEmailActivity in the task is
                                    // brought forward and the activities above it are finished,
                                    // which removes both bind steps.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);

                                } else {

                                    // The server's "data" text is shown; the next edit in the code
                                    // view hides it again.
                                    binding.tvError.setText(data);
                                    binding.tvError.setVisibility(View.VISIBLE);
                                }

                            } catch (JSONException e) {
                                // An unparsable body is only logged, and the user can press the
                                // button again.
                                e.printStackTrace();
                            }
                        }

                    }
                });

    }

    /**
     * Once binding is null, late replies to the resend or verify requests return without touching
     * views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
