/*
 * Shows the bound phone number or email held in msg and, on confirmation, asks the server to
 * remove that binding. onCreateView reads type, msg, host and token back from the arguments,
 * injects dependencies and fills the texts. The unbind button opens a confirmation dialog, and its
 * positive button sends an authorized GET request. The reply's JSON code decides the outcome: 0
 * logs an event, runs mGetLocalMeUseCase and closes the hosting activity, while anything else
 * shows a failure toast. The binding field is shared with that asynchronous reply, which is why
 * onDestroyView clears it.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.FragmentUnbindEmailBinding;
import fr.peldezo.peldezo.genuine.core.BaseFragment;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.lang.reflect.Field;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for removing a bound phone (type 1) or email (any other type); type, msg, host and token
 * are kept in the arguments, so a fragment rebuilt by the system has them too.
 */
public class UnBindEmailfragment extends BaseFragment {
    /**
     * Valid only between onCreateView and onDestroyView; the request callback reads it to tell
     * whether the view still exists.
     */
    private FragmentUnbindEmailBinding binding;

    /**
     * Package-visible so UnBindEmailfragment_MembersInjector can assign it; null until the
     * injection in onCreateView.
     */
    @Inject
    GetLocalMeUseCase mGetLocalMeUseCase;
    /**
     * Set from the arguments in onCreateView; 1 selects the phone texts and the "mobile" path
     * segment, and any other value selects the email ones.
     */
    private int type;
    private String msg;
    /**
     * Base URL; the endpoint path is appended by plain concatenation, so the host must already end
     * with its separator.
     */
    private String host;
    private String token;

    /** Used by the system to recreate the fragment; the values come back from the arguments. */
    public UnBindEmailfragment() {
    }

    /**
     * Only writes the arguments; the fields stay unset until onCreateView copies them back, so
     * nothing may read them before that.
     */
    public UnBindEmailfragment(int type, String msg, String host, String token) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("msg", msg);
        args.putString("host", host);
        args.putString("token", token);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUnbindEmailBinding.inflate(inflater, container, false);
        // Arguments are read before initView, which depends on type and msg; requireArguments
        // throws if the fragment has no arguments.
        type = requireArguments().getInt("type");
        msg = requireArguments().getString("msg");
        host = requireArguments().getString("host");
        token = requireArguments().getString("token");
        // Must run before the unbind reply uses mGetLocalMeUseCase or mEventLogger; it runs again
        // each time the view is recreated.
        UserComponent.Initializer.init(getApplicationComponent(), getActivityModule()).inject(this);
        BusProvider.register(this);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        if (type == 1) {
            binding.text1.setText(getString(R.string.fragment_me_new_text_61));
            binding.text2.setText(msg);
            binding.text3.setText(getString(R.string.fragment_me_new_text_62));
            binding.tvButton.setText(getString(R.string.fragment_me_new_text_63));
        } else {
            binding.text1.setText(getString(R.string.fragment_me_new_text_64));
            binding.text2.setText(msg);
            binding.text3.setText(getString(R.string.fragment_me_new_text_65));
            binding.tvButton.setText(getString(R.string.fragment_me_new_text_66));
        }
        // A click only opens the confirmation; nothing is sent until its positive button is
        // pressed.
        binding.buttonUnbind.setOnClickListener(v -> {
            if (type == 1) {
                getShopDialog(getString(R.string.fragment_me_new_text_67), "mobile");
            } else {
                getShopDialog(getString(R.string.fragment_me_new_text_68), "email");
            }
        });
    }

    /**
     * Builds the confirmation dialog with msg as its body; the custom styling is applied only
     * after show().
     */
    private void getShopDialog(String msg, String bindType) {
        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setTitle(getString(R.string.fragment_me_new_text_69))
                .setMessage(msg)
                .setPositiveButton(getString(R.string.edit_save), (dialogInterface, i) -> {
                    // With bindType "email" the request goes to host + "api/binding/remove/email";
                    // the tag lets OkGo cancel it by tag, and the headers carry the token and the
                    // current language.
                    OkGo.<String>get(host + "api/binding/remove/" + bindType)
                            .tag("binding_remove_url")
                            .headers("Authorization", token)
                            .headers("Accept-Language", LanguageUtil.getLanguageType())
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    if (binding == null) return; // the screen was left before the reply
                                    String res = response.body();
                                    // An empty body counts as failure: the dialog is dismissed and
                                    // the same failure toast is shown as for a missing or nonzero
                                    // code.
                                    if(TextUtils.isEmpty(res)) {
                                        dialogInterface.dismiss();
                                        ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_70));
                                    } else {
                                        try {
                                            JSONObject object = new JSONObject(res);
                                            if(object.has("code")) {
                                                // optInt also coerces a numeric string such as "0"
                                                // to 0, so that reply counts as success too.
                                                if(object.optInt("code") == 0) {
                                                    if(type == 1) {
                                                        mEventLogger.logFirebase("unbind_phone_succes", null);
                                                    } else {
                                                        mEventLogger.logFirebase("unbind_email_succes", null);
                                                    }
                                                    dialogInterface.dismiss();
                                                    ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_71));
                                                    // Runs the use case with a DefaultSubscriber as the
                                                    // receiver before the hosting activity is closed.
                                                    mGetLocalMeUseCase.execute(new DefaultSubscriber<>());
                                                    requireActivity().finish();
                                                } else {
                                                    dialogInterface.dismiss();
                                                    ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_70));
                                                }
                                            } else {
                                                dialogInterface.dismiss();
                                                ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_70));
                                            }
                                        } catch (JSONException e) {
                                            // A body that is not valid JSON only prints the stack
                                            // trace; the dialog stays open and no toast appears.
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                })
                .setNegativeButton(getString(R.string.cancel),
                        (dialogInterface, i) -> dialogInterface.dismiss())
                .create();
        // The message view and buttons are styled after show(), because they are available once
        // the dialog is showing; each null check skips a view that is absent.
        dialog.show();
        TextView tvMsg = dialog.findViewById(android.R.id.message);
        if (tvMsg != null) {
            tvMsg.setTextSize(16);
            tvMsg.setTextColor(Color.parseColor("#282828"));
        }
        Button buttonN = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (buttonN != null) {
            buttonN.setTextSize(14);
            buttonN.setTextColor(Color.parseColor("#FFDB38"));
            buttonN.setAllCaps(false);
        }
        Button buttonP = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (buttonP != null) {
            buttonP.setTextSize(14);
            buttonP.setTextColor(Color.parseColor("#FFDB38"));
            buttonP.setAllCaps(false);
        }
        //修改Title
        try {
            // Reads the dialog's private mAlert controller and its mTitleView field; if either
            // field does not exist, the catch below leaves the title with its default style.
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            // 获得了mAlert对象
            Object mAlertController = mAlert.get(dialog);
            // 新建变量保存title的属性ID，然后强转成TextView对象
            Field mTitle = mAlertController.getClass().getDeclaredField("mTitleView");
            mTitle.setAccessible(true);
            TextView mTitleView = (TextView) mTitle.get(mAlertController);
            if(mTitleView != null) {
                mTitleView.setTextSize(16);
                mTitleView.setTextColor(Color.parseColor("#282828"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree and makes a late network reply return early in onSuccess.
        binding = null;
    }
}
