/*
 * Dialog that collects an invitation code for a new user and submits it through
 * UserProtocolPresenter, which answers through the UserProtocolUi callbacks this class implements.
 * Tapping next sends the code and the stored token to the beta or release base URL chosen by
 * BuildUtils.isBeta. On success the dialog closes and the hosting activity shows the coin reward.
 * On failure the message appears as a short toast. Back presses and outside touches are ignored,
 * so only the cancel icon or a successful submit closes it.
 */
package fr.peldezo.peldezo.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.genuine.feature.menew.UserProtocolPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.UserProtocolUi;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserActivity;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;

public class YfqNewUserYqDialog extends Dialog implements View.OnClickListener, UserProtocolUi {
    private Activity context;
    private String token;
    private UserProtocolPresenter mPresenter;
    private EditText ed_yqm;
    private ImageView cancle;
    private TextView vTNext;

    /**
     * The context must be a NewUserActivity, because getCodeResult casts it to that type to show
     * the reward.
     */
    public YfqNewUserYqDialog(Activity context, String token) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.fragment_code_edit);
        this.context = context;
        this.token = token;
        //对话框居中显示
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.CENTER;
        mPresenter = new UserProtocolPresenter(this);
        ed_yqm = (EditText) findViewById(R.id.ed_yqm);
        cancle = (ImageView) findViewById(R.id.cancel);
        vTNext = (TextView) findViewById(R.id.vTNext);
        cancle.setOnClickListener(this);
        vTNext.setOnClickListener(this);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.vTNext:
                String url = BuildUtils.isBeta() ? "http://preprod.api-server.example/" : "https://api.api-server.example/";
                // The emptiness check runs on the untrimmed text, so input made only of spaces
                // passes it and reaches the presenter as an empty code after trim.
                if (TextUtils.isEmpty(ed_yqm.getText())) {
                    show("请输入邀请码");
                } else {
                    mPresenter.getInviteCodeResult(url, token, ed_yqm.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void getCodeResult(boolean jg, String msg) {
        // The dialog closes first; the reward text is the fixed prefix followed by msg exactly as
        // received, and jg is not read.
        dismiss();
        ((NewUserActivity) context).showGold("恭喜你获得邀请金币+" + msg);
    }

    @Override
    public void fail(String msg) {
        show(msg);
    }

    @Override
    public void getUserRule(ExchangeRule exchangeRule) {

    }

    public void show(String msg) {
        ToastUtils.showToastWithShort(context, msg);
    }
}
