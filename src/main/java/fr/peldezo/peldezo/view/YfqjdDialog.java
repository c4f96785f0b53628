/*
 * Read-only dialog shown from SigninActivity that fetches the exchange rule with id 8 as soon as
 * it is built and shows its HTML body in the wb_gz text view. The fetch goes through
 * UserProtocolPresenter, which answers through getUserRule. The failure and code callbacks are
 * left empty, so after a failed fetch the text view keeps its layout content. Only the cancel icon
 * closes it.
 */
package fr.peldezo.peldezo.view;

import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.genuine.feature.menew.UserProtocolPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.UserProtocolUi;
import fr.peldezo.peldezo.genuine.feature.menew.sign.SigninActivity;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;

public class YfqjdDialog extends Dialog implements View.OnClickListener, UserProtocolUi {
    private final TextView wb_gz;

    public YfqjdDialog(SigninActivity context) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.fragment_jdgz);
        //对话框居中显示
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.CENTER;
        String url = BuildUtils.isBeta() ? "http://preprod.api-server.example/" : "https://api.api-server.example/";
        UserProtocolPresenter mPresenter = new UserProtocolPresenter(this);
        // The request starts inside the constructor, so every new instance issues one fetch
        // whether or not it is ever shown.
        mPresenter.getExchangeRule(url, 8L);
        wb_gz = (TextView) findViewById(R.id.wb_gz);
        ImageView cancle = (ImageView) findViewById(R.id.cancel);
        cancle.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void getUserRule(ExchangeRule exchangeRule) {
        // A null or empty info leaves the current text in place; otherwise the string is parsed as
        // HTML so markup in the rule renders as styled text.
        if (!TextUtils.isEmpty(exchangeRule.getInfo())) {
            wb_gz.setText(Html.fromHtml(exchangeRule.getInfo()));
        }
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void getCodeResult(boolean jg, String msg) {

    }
}
