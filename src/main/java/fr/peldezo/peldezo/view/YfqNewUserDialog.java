/*
 * Shows the new-user rules in a web view inside a dialog that cannot be cancelled. The constructor
 * asks a UserProtocolPresenter for exchange rule 9 from a base URL chosen by whether the build is
 * a beta. When the presenter answers through getUserRule, the rule's info HTML is wrapped in a
 * page and loaded. The failure and code-result callbacks do nothing, so a failed request leaves
 * the web view empty; the close icon dismisses.
 */
package fr.peldezo.peldezo.view;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.genuine.feature.menew.UserProtocolPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.UserProtocolUi;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserActivity;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;

public class YfqNewUserDialog extends Dialog implements View.OnClickListener, UserProtocolUi {
    private final WebView vWbRuleInfo;

    public YfqNewUserDialog(NewUserActivity context) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.fragment_new_user_gz);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // 测试版使用预发环境，否则使用正式服
        String baseUrl = BuildUtils.isBeta()?"http://preprod.api.example/":"https://api.example/";
        // getUserRule uses vWbRuleInfo, which is assigned only after this call, so the answer must
        // be delivered after the constructor returns.
        new UserProtocolPresenter(this).getExchangeRule(baseUrl,9L);
        vWbRuleInfo = findViewById(R.id.wb_gz);
        ImageView vCancelImg = findViewById(R.id.cancel);
        vCancelImg.setOnClickListener(this);

        WebSettings ws = vWbRuleInfo.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setAllowFileAccess(false);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setTextSize(WebSettings.TextSize.NORMAL);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setUseWideViewPort(true);
        ws.setTextZoom(100);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }
    @Override
    public void fail(String msg) {
    }

    @Override
    public void getCodeResult(boolean success, String msg) {
    }

    @Override
    public void getUserRule(ExchangeRule rule) {
        // A null or empty info leaves the web view untouched instead of loading a page with no
        // content.
        if (!TextUtils.isEmpty(rule.getInfo())) {
            // info follows the head and is closed by the html tag; height:auto keeps image
            // proportions while max-width limits images to the view width.
            String html = "<!DOCTYPE doctype html><html><head><meta charset=\"utf-8\"><meta content=\"IE=edge\" http-equiv=\"X-UA-Compatible\"><meta content=\"width=device-width, initial-scale=1\" name=\"viewport\"><style>img {max-width: 100%;height:auto} table tr>td{text-align: center;height: 44px;word-break: break-all;}</style></meta></meta></meta></head>" + rule.getInfo() + "</html>";
            vWbRuleInfo.loadDataWithBaseURL(null, html, "text/html; charset=UTF-8", null, null);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
         if (i == R.id.cancel) {
            this.dismiss();
        }
    }
}
