/*
 * Invitation-code dialog used on SigninActivity. It checks that a code was typed and submits it
 * with the stored token through UserProtocolPresenter.getCodeResult. On success it hands the
 * server message back to the activity. Results arrive through the UserProtocolUi callbacks, and
 * errors appear as a toast placed near the top of the screen. It works with SigninActivity
 * directly, setting one of its fields and opening its popup window.
 */
package fr.peldezo.peldezo.view;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.genuine.feature.menew.UserProtocolPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.UserProtocolUi;
import fr.peldezo.peldezo.genuine.feature.menew.sign.SigninActivity;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;

public class YfqjdyqDialog extends Dialog implements View.OnClickListener, UserProtocolUi {
    private final UserProtocolPresenter mPresenter;
    private final SigninActivity context;
    private final EditText ed_yqm;
    private final String token;

    public YfqjdyqDialog(SigninActivity context, String token) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.fragment_jdyq);
        this.context = context;
        this.token = token;
        //对话框居中显示
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.CENTER;
        mPresenter = new UserProtocolPresenter(this);
        ed_yqm = (EditText) findViewById(R.id.ed_yqm);
        ImageView cancle = (ImageView) findViewById(R.id.cancel);
        TextView vTNext = (TextView) findViewById(R.id.vTNext);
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
                // The check sees the raw text, so a code of only spaces passes here and reaches
                // the presenter as an empty string after trim.
                if (TextUtils.isEmpty(ed_yqm.getText())) {
                    show("请输入邀请码");
                } else {
                    mPresenter.getCodeResult(url, token, ed_yqm.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void getCodeResult(boolean jg, String msg) {
        // The dialog closes before the popup opens, so the two are not shown together; the
        // activity counter is set to 1 and msg is passed unchanged as the popup's third argument.
        dismiss();
        context.mBeatCountNum = 1;
        context.showPhotoSelectorPopWindow("", "1", msg);
    }

    @Override
    public void fail(String msg) {
        show(msg);
    }

    public void show(String msg) {
        // The toast is pinned to the top edge and pushed down by a quarter of the display height;
        // for example, a 2400 px tall display gives a y offset of 600 px.
        int height = context.getWindowManager().getDefaultDisplay().getHeight();
        Toast mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.TOP, 0, height / 4);
        mToast.show();
    }

    @Override
    public void getUserRule(ExchangeRule exchangeRule) {

    }
}
