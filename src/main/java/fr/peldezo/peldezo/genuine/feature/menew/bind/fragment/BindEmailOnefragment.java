/*
 * First step of binding an email. The typed address is checked against REGEX_EMAIL and sent in a
 * GET to host + "api/binding/sendAuth/email/" + email, with the token as the Authorization header.
 * A reply with code 0 opens BindEamilTwoActivity, passing host, email and token. Any other code
 * shows the server's "data" text in tvError. host and token are read from the fragment arguments
 * in onCreateView, so they survive recreation by the system. The view listens to text changes only
 * to restyle the button and hide an old error.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind.fragment;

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

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.FragmentBindEmailBinding;
import fr.peldezo.peldezo.genuine.core.BaseFragment;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindEamilTwoActivity;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class BindEmailOnefragment extends BaseFragment {

    private String host;
    private String token;
    private FragmentBindEmailBinding binding;
    /**
     * Set to true whenever tvError is shown and never reset, so after the first error every text
     * change hides tvError again.
     */
    private boolean error_staues=false;
    private static final String REGEX_EMAIL = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";

    /** Used by the system to recreate the fragment; host and token come back from the arguments. */
    public BindEmailOnefragment(){
    }

    /**
     * host must end with "/", because it is joined directly to "api/..." paths. Both are kept in
     * the arguments.
     */
    public BindEmailOnefragment(String host, String token){
        Bundle args = new Bundle();
        args.putString("host", host);
        args.putString("token", token);
        setArguments(args);
    }
    /**
     * Arguments are read before initView, so the click handler built there already sees host and
     * token.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentBindEmailBinding.inflate(layoutInflater, viewGroup, false);
        host = requireArguments().getString("host");
        token = requireArguments().getString("token");
        BusProvider.register(this);
        initView();
        return binding.getRoot();
    }

    private void initView() {

        // Only restyles the button, yellow_8 with grey text when empty and yellow_1_8 with dark
        // text otherwise; it never enables or disables it.
        binding.UserEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (error_staues){
                    binding.tvError.setVisibility(View.INVISIBLE);
                }
                if (TextUtils.isEmpty(s.toString())) {
                    binding.buttonLogin.setBackground(requireContext().getDrawable(R.drawable.bg_yellow_8));
                    binding.tvButton.setTextColor(getResources().getColor(R.color.color_9b9b9b));
                } else {
                    binding.buttonLogin.setBackground(requireContext().getDrawable(R.drawable.bg_yellow_1_8));
                    binding.tvButton.setTextColor(getResources().getColor(R.color.color_4a4a4a));
                }
            }

        });

        // The button starts enabled even with an empty field; clicking on empty input just
        // re-enables it and sends nothing.
        binding.buttonLogin.setEnabled(true);

        binding.buttonLogin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Disabled until the result is known. Every path below re-enables it, a failed
                // request included.
                binding.buttonLogin.setEnabled(false);
                String email = binding.UserEmail.getText().toString();

                // Empty input takes the else branch at the end, which only re-enables the button
                // and shows no message.
                if (!TextUtils.isEmpty(email)) {

                    if (isEmail(email)) {

                        binding.tvError.setVisibility(View.INVISIBLE);
                        binding.llEmail.setBackground(requireContext().getDrawable(R.drawable.account_input_bg));

                        // The email is placed into the path exactly as typed.
                        String url = host + "api/binding/sendAuth/email/" + email;

                        OkGo.<String>get(url).tag("binding_sendAuth_email_address")
                                .headers("Authorization", token)
                                .headers("Accept-Language", LanguageUtil.getLanguageType())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        // A reply that arrives after the view is destroyed is
                                        // dropped: the code below needs binding and the activity.
                                        if (binding == null) return;
                                        binding.buttonLogin.setEnabled(true);
                                        String str = response.body();
                                        if(TextUtils.isEmpty(str)){
                                            ToastUtils.showShort(requireActivity(),getString(R.string.fragment_me_new_text_74));
                                        }else {
                                            try {
                                                JSONObject object = new JSONObject(str);
                                                // A reply without a "code" key gets the same generic
                                                // toast as an empty body.
                                                if (object.has("code")) {
                                                    int code = object.optInt("code");
                                                    String data = object.optString("data");
                                                    // The next step receives the same host and token
                                                    // plus the email, so it can build its own requests;
                                                    // this fragment stays underneath.
                                                    if (code == 0) {
                                                        ToastUtils.showShort(requireActivity(),getString(R.string.fragment_me_new_text_86));
                                                        startActivity(new Intent(requireActivity(),BindEamilTwoActivity.class)
                                                                .putExtra("host",host)
                                                                .putExtra("email",email)
                                                                .putExtra("token",token)
                                                        );

                                                    } else {
                                                        // The server's "data" text becomes the message, and
                                                        // error_staues makes the next edit hide it.
                                                        binding.tvError.setVisibility(View.VISIBLE);
                                                        error_staues=true;
                                                        binding.tvError.setText(data);
                                                    }
                                                }else {
                                                    ToastUtils.showShort(requireActivity(),getString(R.string.fragment_me_new_text_74));
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        if (binding != null) binding.buttonLogin.setEnabled(true);
                                    }
                                });
                    } else {
                        // A locally rejected format shows a fixed message and keeps the field as
                        // entered, with no request sent.
                        binding.buttonLogin.setEnabled(true);
                        binding.tvError.setText(getString(R.string.fragment_me_new_text_87));
                        binding.tvError.setVisibility(View.VISIBLE);
                        error_staues=true;
                    }
                } else {
                    binding.buttonLogin.setEnabled(true);
                }
            }
        });

    }



    /**
     * Pattern.matches compiles REGEX_EMAIL on every call and requires the whole string to match,
     * not just part of it.
     */
    public static boolean isEmail(String string) {
        return Pattern.matches(REGEX_EMAIL, string);
    }

    /**
     * Clearing binding is the signal the request callbacks test for before touching views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


}
