/*
 * Account security screen: shows whether a phone number and an email are bound, picks a
 * security-level badge, sends each row to binding or to UnBindEmailActivity, and drives account
 * deletion. Work goes through BindSecurityPresenter: onResume requests bind info with the stored
 * host and the intent token, and results return through the BindSecurityContract.View methods
 * implemented here. Deletion runs from the bottom sheet, to framentLogOut with a reason, to a
 * confirm dialog that calls the presenter's logout. bindCancel, when invoked, sends host, token
 * and the saved reason.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.bean.BindInfoBean;
import fr.peldezo.peldezo.databinding.ActivityBindSecurityTwoBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.feature.menew.bind.fragment.BottomCancelDialogFragment;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import javax.inject.Inject;

/**
 * 绑定邮箱和手机号码的前端页面
 */
public class BindSecurityActivity extends BaseActivity implements BindSecurityContract.View {

    private ActivityBindSecurityTwoBinding binding;
    //是否绑定
    private boolean phone_state = false;
    /**
     * Both flags start false and change only in bindInfo, so before the first result a tap on
     * either row opens the binding screen, not the unbinding one.
     */
    private boolean email_state = false;
    /**
     * Read from the "save" preferences rather than the intent; it is empty when never stored and
     * is forwarded as is to every screen opened here.
     */
    private String host;
    private String token;
    /**
     * Defaults to 0 and is only passed on to BindPhoneActivity.
     */
    private int countryCode = 0;
    public Navigator mNavigator;
    @Inject
    BindSecurityPresenter mPresenter;

    private String reason = "";//主动注销理由

    public ISharedPreferences mPreferences;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        binding = ActivityBindSecurityTwoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //返回键
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        UserComponent.Initializer.init(getApplicationComponent(), getActivityModule())
                .inject(this);

        // The view is attached before onResume requests bind info; onResume subscribes again on
        // every return to the screen.
        mPresenter.subscribe(this);
        bindPresenter(mPresenter);

        setToolbarTitle(getResources().getString(R.string.fragment_me_new_text_37));

        initView();
        initClick();
    }

    private void initView() {
        final SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        host = preferences.getString("host", "");

        token = getIntent().getStringExtra("token");
        countryCode = getIntent().getIntExtra("countryCode", 0);

        mEventLogger.logFirebase("click_security",null);

    }

    private void initClick() {
        mNavigator = new Navigator();

        //绑定手机号
        binding.phoneState.setOnClickListener(v -> {
            mEventLogger.logFirebase("click_security_set_email",null);

            // When bound, the row text was set to the number by bindInfo, so the unbinding screen
            // receives type 1 and that number as msg.
            if (phone_state) {
                //去解绑手机号码
                startActivity(new Intent(this, UnBindEmailActivity.class)
                        .putExtra("title", this.getString(R.string.fragment_me_new_text_628))
                        .putExtra("host", host)
                        .putExtra("token", token)
                        .putExtra("type", 1)
                        .putExtra("msg", binding.phoneState.getText().toString()));
            } else {
                // Not bound: open phone binding with the stored host, the token and countryCode.
                startActivity(new Intent(this, BindPhoneActivity.class)
                        .putExtra("host", host)
                        .putExtra("countryCode", countryCode)
                        .putExtra("token", token));
            }
        });

        //绑定邮箱
        binding.emailState.setOnClickListener(v -> {
            mEventLogger.logFirebase("click_security_set_phone",null);
            // Same pattern as the phone row, but with type 2 and the shown email address as msg;
            // BindEmailActivity receives no country code.
            if (email_state) {
                //去解绑邮箱
                startActivity(new Intent(this, UnBindEmailActivity.class)
                        .putExtra("title", this.getString(R.string.fragment_me_new_text_629))
                        .putExtra("host", host)
                        .putExtra("token", token)
                        .putExtra("type", 2)
                        .putExtra("msg", binding.emailState.getText().toString()));
            } else {
                startActivity(new Intent(this, BindEmailActivity.class)
                        .putExtra("host", host)
                        .putExtra("token", token));
            }
        });

        //注销
        binding.cancellation.setOnClickListener(v -> {
            mEventLogger.logFirebase("click_delete_account",null);
            showBottomDialog();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first show and on every return, so after a bind or unbind screen closes, the
        // rows and badge are requested again.
        mPresenter.subscribe(this);
        mPresenter.bindInfo(host, token);
    }

    public void showBottomDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A new sheet is created on each tap and registered in the fragment manager under the
        // "fragment_bottom_dialog" tag.
        BottomCancelDialogFragment bottomDialog = new BottomCancelDialogFragment();
        bottomDialog.show(fragmentManager, "fragment_bottom_dialog");
    }

    //保存注销理由并弹出确认框
    public void framentLogOut(String data) {
        // The reason is only stored here until bindCancel sends it; this method shows the dialog
        // and does not contact the presenter.
        reason = data;
        BindCancelDialog();
    }

    @Override
    public void clearUser() {
        mEventLogger.logFirebase("delete_account_succes",null);
        Intent intent = new Intent();
        intent.setAction("login");
        intent.putExtra("login", false);
        intent.putExtra("lout", true);
        ToastUtils.showShort(this, getResources().getString(R.string.fragment_me_new_text_52));
        sendBroadcast(intent);
        Intent homeIntent = new Intent(this, HomeActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);

    }

    @Override
    public void showTip(String msg) {
        ToastUtils.show(this, msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void bindCancel() {
        mEventLogger.logFirebase("confirm_delete_account",null);
        mPresenter.bindCancel(host, token, reason);
    }

    @Override
    public void bindInfo(BindInfoBean bindInfoBean) {
        //是否绑定手机号码
        if (bindInfoBean.getMobile() != null) {
            // Only null means not bound; any non-null value, even an empty string, counts as bound
            // and becomes the row text.
            phone_state = true;
            binding.phoneState.setText(bindInfoBean.getMobile());
        } else {
            phone_state = false;
            binding.phoneState.setText(getString(R.string.fragment_me_new_text_53));
        }

        //是否绑定邮箱
        if (bindInfoBean.getEmail() != null) {
            email_state = true;
            binding.emailState.setText(bindInfoBean.getEmail());
        } else {
            email_state = false;
            binding.emailState.setText(getString(R.string.fragment_me_new_text_53));
        }

            //用于判断显示中文还是英文
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");

        //用户安全状态
        int safe = bindInfoBean.getSafe();

        //设置用户安全状态
        if ((!TextUtils.isEmpty(language))&&language.equals("zh")) {
            // Only a stored value exactly equal to "zh" selects the Chinese badges; an empty or
            // missing value, or any other language, gets the English ones.
            setSecurityDrawable(safe,false);
        } else {
            setSecurityDrawable(safe,true);
        }
    }

    //设置用户安全
    private void setSecurityDrawable(int safe,boolean gugageISEnglish) {
        // Maps safe 0 to low, 1 to medium and every other value, negatives included, to high; for
        // example, safe 1 with English selects medium_security_en.
        int drawable;
        //低级安全状态
        if (safe == 0) {
            if(gugageISEnglish){
                drawable = R.drawable.low_security_en;
            }else{
                drawable = R.drawable.low_security;
            }
        } else if (safe == 1) {
            if(gugageISEnglish){
                drawable = R.drawable.medium_security_en;
            }else{
                drawable = R.drawable.medium_security;
            }
        } else {
            if(gugageISEnglish){
                drawable = R.drawable.high_security_en;
            }else{
                drawable = R.drawable.high_security;
            }
        }
        binding.imageSecurityStatus.setImageDrawable(getResources().getDrawable(drawable));
    }

    private void BindCancelDialog() {

        // Confirming clears "getUiId" in the "onedata" preferences before asking the presenter to
        // log out; cancelling only dismisses.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.fragment_me_new_text_54))
                .setMessage(R.string.confirm_Cancel)
                .setPositiveButton(getString(R.string.fragment_me_new_text_55), (dialogInterface, i) -> {
                    getSharedPreferences("onedata", MODE_PRIVATE).
                            edit().
                            putString("getUiId", "")
                            .apply();
                    mPresenter.logout();
                    dialogInterface.dismiss();
                })
                .setNegativeButton(getString(R.string.fragment_me_new_text_56), (dialogInterface, i) ->
                        dialogInterface.dismiss()
                ).create();
        // AlertDialog creates its buttons only when shown, so getButton would return null before
        // show() and the colours must be set afterwards.
        dialog.show();
        //更改文本颜色
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.color_007aff));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.color_007aff));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.cancelTag();
    }
}
