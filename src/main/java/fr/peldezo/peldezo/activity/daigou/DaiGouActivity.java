/*
 * Form screen with eight toggle rows and two text fields, submitted once to the server. Flags
 * s1–s4 are a multi-select over the labels in arr, and s5–s8 are a single-select over the labels
 * in arr1. Each toggle click and each text change runs setButtonStatu, which marks tvOk selected
 * only when at least one flag from each group is set and both fields are non-empty. Tapping tvOk
 * joins the choices and posts them, with the push client id and user id, to host +
 * "api/user/dg-info". Either outcome sets the "hasDg" preference and restarts at SplashActivity,
 * and onCreate jumps to HomeActivity once that flag is set.
 */
package fr.peldezo.peldezo.activity.daigou;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.model.HttpParams;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.activity.SplashActivity;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.util.Utils;

import okhttp3.Call;
import okhttp3.Response;

public class DaiGouActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * Checkbox images for rows ll1–ll8. Each shows kuang_select or kuang_unselect to match its s
     * flag.
     */
    private ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8;
    /**
     * Row flags, each 0 or 1. Among s5–s8, onClick keeps at most one at 1.
     */
    private int s1, s2, s3, s4, s5, s6, s7, s8;
    private TextView tvOk;
    private EditText etWx, etSr;
    /**
     * Labels sent for s1–s4 in this order, joined with ';'.
     */
    private String[] arr = {"母婴 | 奶粉", "美妆 | 护肤", "箱包 | 服饰", "红酒 | 文娱"};
    /**
     * Labels for s5–s8. Only the single selected one is sent.
     */
    private String[] arr1 = {"0-3k", "3-10k", "10-60k", "60k以上"};
    private String token, host, uuid, clientId;
    private SharedPreferences user;
    /**
     * Mirrors tvOk's selected state as set by setButtonStatu. A tvOk click does nothing while it
     * is false.
     */
    private boolean selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = PreferenceManager.getDefaultSharedPreferences(this);
        // Once a previous submission has set hasDg, the form is skipped. finish() does not return
        // from onCreate, so the setup below still runs for this closing instance.
        if (user.getBoolean("hasDg", false)) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
        setContentView(R.layout.daigou);
        // The push client id may be empty at this point. The submit path asks PushManager again in
        // that case.
        clientId = PushManager.getInstance().getClientid(this);
        Log.e("DaiGou", "clientId==" + clientId);
        token = user.getString("token", "");
        SharedPreferences save = getSharedPreferences("save", MODE_PRIVATE);
        // The host comes from the separate "save" preferences file, and the literal is used only
        // when no host is stored.
        host = save.getString("host", "http://api.service.example/");
        uuid = user.getString("user_id", "");
        initView();
    }

    private void initView() {
        iv1 = (ImageView) findViewById(R.id.iv1);
        iv2 = (ImageView) findViewById(R.id.iv2);
        iv3 = (ImageView) findViewById(R.id.iv3);
        iv4 = (ImageView) findViewById(R.id.iv4);
        iv5 = (ImageView) findViewById(R.id.iv5);
        iv6 = (ImageView) findViewById(R.id.iv6);
        iv7 = (ImageView) findViewById(R.id.iv7);
        iv8 = (ImageView) findViewById(R.id.iv8);
        etWx = (EditText) findViewById(R.id.etWx);
        etSr = (EditText) findViewById(R.id.etSr);
        tvOk = (TextView) findViewById(R.id.tvOk);
        findViewById(R.id.ll1).setOnClickListener(this);
        findViewById(R.id.ll2).setOnClickListener(this);
        findViewById(R.id.ll3).setOnClickListener(this);
        findViewById(R.id.ll4).setOnClickListener(this);
        findViewById(R.id.ll5).setOnClickListener(this);
        findViewById(R.id.ll6).setOnClickListener(this);
        findViewById(R.id.ll7).setOnClickListener(this);
        findViewById(R.id.ll8).setOnClickListener(this);
        tvOk.setOnClickListener(this);
        etSr.addTextChangedListener(this);
        etWx.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll1:
                // The category rows s1–s4 toggle independently, so any combination can be chosen.
                if (s1 == 0) {
                    s1 = 1;
                } else {
                    s1 = 0;
                }
                iv1.setImageResource(s1 == 0 ? R.drawable.kuang_unselect : R.drawable.kuang_select);
                break;
            case R.id.ll2:
                if (s2 == 0) {
                    s2 = 1;
                } else {
                    s2 = 0;
                }
                iv2.setImageResource(s2 == 0 ? R.drawable.kuang_unselect : R.drawable.kuang_select);
                break;
            case R.id.ll3:
                if (s3 == 0) {
                    s3 = 1;
                } else {
                    s3 = 0;
                }
                iv3.setImageResource(s3 == 0 ? R.drawable.kuang_unselect : R.drawable.kuang_select);
                break;
            case R.id.ll4:
                if (s4 == 0) {
                    s4 = 1;
                } else {
                    s4 = 0;
                }
                iv4.setImageResource(s4 == 0 ? R.drawable.kuang_unselect : R.drawable.kuang_select);
                break;
            // Setting s5 clears s6–s8 and their images, so the range rows behave as a radio group.
            // Tapping the selected row again leaves no range chosen.
            case R.id.ll5:
                if (s5 == 0) {
                    s5 = 1;
                    s6 = 0;
                    s7 = 0;
                    s8 = 0;
                    iv6.setImageResource(R.drawable.kuang_unselect);
                    iv7.setImageResource(R.drawable.kuang_unselect);
                    iv8.setImageResource(R.drawable.kuang_unselect);
                } else {
                    s5 = 0;
                }
                iv5.setImageResource(s5 == 0 ? R.drawable.kuang_unselect : R.drawable.kuang_select);
                break;
            // Same exclusive toggle as ll5, applied to s6.
            case R.id.ll6:
                if (s6 == 0) {
                    s6 = 1;
                    s5 = 0;
                    s7 = 0;
                    s8 = 0;
                    iv5.setImageResource(R.drawable.kuang_unselect);
                    iv7.setImageResource(R.drawable.kuang_unselect);
                    iv8.setImageResource(R.drawable.kuang_unselect);
                } else {
                    s6 = 0;
                }
                iv6.setImageResource(s6 == 0 ? R.drawable.kuang_unselect : R.drawable.kuang_select);
                break;
            // Same exclusive toggle, applied to s7.
            case R.id.ll7:
                if (s7 == 0) {
                    s7 = 1;
                    s6 = 0;
                    s5 = 0;
                    s8 = 0;
                    iv6.setImageResource(R.drawable.kuang_unselect);
                    iv5.setImageResource(R.drawable.kuang_unselect);
                    iv8.setImageResource(R.drawable.kuang_unselect);
                } else {
                    s7 = 0;
                }
                iv7.setImageResource(s7 == 0 ? R.drawable.kuang_unselect : R.drawable.kuang_select);
                break;
            // Same exclusive toggle, applied to s8.
            case R.id.ll8:
                if (s8 == 0) {
                    s8 = 1;
                    s6 = 0;
                    s7 = 0;
                    s5 = 0;
                    iv6.setImageResource(R.drawable.kuang_unselect);
                    iv7.setImageResource(R.drawable.kuang_unselect);
                    iv5.setImageResource(R.drawable.kuang_unselect);
                } else {
                    s8 = 0;
                }
                iv8.setImageResource(s8 == 0 ? R.drawable.kuang_unselect : R.drawable.kuang_select);
                break;
            case R.id.tvOk:
                // While the form is incomplete, break skips the request but still reaches
                // setButtonStatu below.
                if (!selected) break;
                String wx = etWx.getText().toString().trim();
                String sr = etSr.getText().toString().trim();
                // Categories are joined in arr order with ';' between them and no leading or
                // trailing separator. For example, s2=1 and s4=1 give arr[1] + ";" + arr[3].
                String daigouDomains = "";
                if (s1 == 1) daigouDomains = arr[0];
                if (s2 == 1) {
                    if (TextUtils.isEmpty(daigouDomains)) daigouDomains = arr[1];
                    else daigouDomains += ";" + arr[1];
                }
                if (s3 == 1) {
                    if (TextUtils.isEmpty(daigouDomains)) daigouDomains = arr[2];
                    else daigouDomains += ";" + arr[2];
                }
                if (s4 == 1) {
                    if (TextUtils.isEmpty(daigouDomains)) daigouDomains = arr[3];
                    else daigouDomains += ";" + arr[3];
                }

                // At most one of s5–s8 is 1, so at most one of these assignments takes effect.
                String customerNums = "";
                if (s5 == 1) customerNums = arr1[0];
                if (s6 == 1) customerNums = arr1[1];
                if (s7 == 1) customerNums = arr1[2];
                if (s8 == 1) customerNums = arr1[3];
                // These checks repeat setButtonStatu's conditions. A failing check shows a toast
                // and returns, which skips the setButtonStatu call at the end.
                if (TextUtils.isEmpty(daigouDomains)) {
                    Utils.showToast(this, "请选择代购类型");
                    return;
                }
                if (TextUtils.isEmpty(customerNums)) {
                    Utils.showToast(this, "请选择辐射人数");
                    return;
                }
                if (TextUtils.isEmpty(wx)) {
                    Utils.showToast(this, "请输入微信号");
                    return;
                }
                if (TextUtils.isEmpty(sr)) {
                    Utils.showToast(this, "请输入代购收入");
                    return;
                }
                // The client id is fetched again if it was empty in onCreate. String concatenation
                // turns a null return into the text "null" rather than null.
                if (TextUtils.isEmpty(clientId)) {
                    Log.e("DaiGou", "TextUtils.isEmpty(clientId");
                    clientId = "" + PushManager.getInstance().getClientid(this);
                }
                Log.e("DaiGou", "clientId==" + clientId);
                HttpParams params = new HttpParams();
                // The empty boolean array supplies no optional flags to the varargs put.
                params.put("daigouDomains", daigouDomains, new boolean[0]);
                params.put("customerNums", customerNums, new boolean[0]);
                params.put("wechatAccount", wx, new boolean[0]);
                params.put("income", sr, new boolean[0]);
                params.put("getuiId", clientId, new boolean[0]);
                // The uuid is sent only when a token is stored. Without a token, an empty uuid is
                // posted.
                if (TextUtils.isEmpty(token))
                    params.put("uuid", "", new boolean[0]);
                else
                    params.put("uuid", uuid, new boolean[0]);
                Log.e("DaiGou", "参数：" + params.toString());
                // The request is tagged with this activity, and its result is handled by the inner
                // Callback.
                OkHttpUtils.post(host + "api/user/dg-info").tag(this).params(params).execute(new Callback());
                break;
        }
        // Runs after every toggle so that tvOk's selected state tracks the flags.
        setButtonStatu();
    }

    /**
     * type1 is true when no category flag is set, and type2 when no range flag is set. The form
     * counts as complete only if neither is true and both trimmed fields are non-empty. For
     * example, s2=1, s7=1, wx "abc" and sr "" give selected=false because sr is empty.
     */
    private void setButtonStatu() {
        String wx = etWx.getText().toString().trim();
        String sr = etSr.getText().toString().trim();
        boolean type1 = false;
        boolean type2 = false;
        if (s1 == 0 && s2 == 0 && s3 == 0 && s4 == 0) type1 = true;
        if (s5 == 0 && s6 == 0 && s7 == 0 && s8 == 0) type2 = true;
        if (TextUtils.isEmpty(wx) || TextUtils.isEmpty(sr) || type1 || type2) {
            selected = false;
            tvOk.setSelected(false);
        } else {
            selected = true;
            tvOk.setSelected(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The activity is registered as the watcher on both EditTexts, so editing either field
     * re-evaluates the button.
     */
    @Override
    public void afterTextChanged(Editable s) {
        setButtonStatu();
    }

    /**
     * Handles the POST result. Success and error both set hasDg to true and restart from
     * SplashActivity, so onCreate skips this form afterwards in either case.
     */
    private class Callback extends StringCallback {
        @Override
        public void onSuccess(String s, Call call, Response response) {
            Log.e("DaiGou", "onSuccess:" + s);
            user.edit().putBoolean("hasDg", true).apply();
            startActivity(new Intent(DaiGouActivity.this, SplashActivity.class));
            finish();
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            // The base class's error handling runs before the same preference write and navigation
            // as onSuccess.
            super.onError(call, response, e);
            Log.e("DaiGou", "onError:" + e.toString());
            user.edit().putBoolean("hasDg", true).apply();
            startActivity(new Intent(DaiGouActivity.this, SplashActivity.class));
            finish();
        }
    }
}
