/*
 * Runs the sign-in screen for WeChat and Facebook, and also receives the callbacks that the WeChat
 * SDK delivers to this activity. onCreate either forwards a mini-program launch and closes, or
 * shows one of two modes: a full page where a consent checkbox gates both buttons, or a loading
 * layout that clicks one button by itself. WeChat results go from onNewIntent through
 * mWeiXinShareManager.handleIntent to onResp and then mLoginPresenter.loginWechat. Facebook
 * results go from onActivityResult through mCallbackManager and fetchUserInfo to
 * mLoginPresenter.loginFacebook. hideLoading then runs the after-login steps and finishes. The
 * fields type, check and mSource are shared by these paths.
 */
package fr.peldezo.peldezo.wxapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.activity.guanzhu.NeedGzActivity;
import fr.peldezo.peldezo.bean.SignUserCoupletBean;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.menew.UserProtocolActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.event.PublicGoodTextAndTreasureEvent;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.Arrays;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler, LoginContract.View {


    /**
     * Flag set by both getCallingIntent overloads. onCreate finishes at once when the flag is
     * absent, so only intents that carry it get to the login UI.
     */
    protected static final String EXTRA_CALLING_INTENT = "extra_calling_intent";

    private static final String TAG = "WXEntryActivity";

    @Inject
    LoginPresenter mLoginPresenter;

    @Inject
    WeiXinShareManager mWeiXinShareManager;

    @Inject
    ISharedPreferences mPreferences;

    ImageView vImgLoginSelect;
    TextView tv_xy;
    TextView tv_ys;
    ImageView ivTips;
    View mLoadingView;

    ImageView vLoginTipImg;

    CallbackManager mCallbackManager;
    LoginButton mLoginButtonFB;

    /**
     * An empty value selects the full login page with the consent checkbox. A non-empty value is
     * read from the "type" extra only when the "Login" extra is true. It selects the loading
     * layout and starts a login by itself: "1" clicks WeChat and any other value clicks Facebook.
     */
    private String type = "";

    /**
     * Consent checkbox state, toggled by vImgLoginSelect. In the full-page mode both login buttons
     * go ahead only while this is true; otherwise they show ivTips.
     */
    private boolean check = false;

    private static final String EMAIL = "email";
    private int iId;

    /**
     * Preferences file "save_user_id". postCountry writes the token here under "user_id" after its
     * request succeeds.
     */
    private SharedPreferences mSpUserId;

    /**
     * Taken from the "source" extra and null when that extra is absent. It is passed unchanged to
     * both loginWechat and loginFacebook.
     */
    private String mSource;
    protected static final String SOURCE = "source";

    /**
     * 展示 微信 和 facebook 的登录页面
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, WXEntryActivity.class);
        callingIntent.putExtra(EXTRA_CALLING_INTENT, true);
        return callingIntent;
    }

    /**
     * Same as the overload above, but also adds the source extra that onCreate stores in mSource.
     */
    public static Intent getCallingIntent(Context context, String source) {
        Intent callingIntent = new Intent(context, WXEntryActivity.class);
        callingIntent.putExtra(EXTRA_CALLING_INTENT, true);
        callingIntent.putExtra(SOURCE, source);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSource = getIntent().getStringExtra(SOURCE);

        mSpUserId = getSharedPreferences("save_user_id", MODE_PRIVATE);

        // Fills the @Inject fields. It must run before mLoginPresenter.subscribe and before any
        // use of mWeiXinShareManager or mPreferences, since these are null until then.
        UserComponent.Initializer.init(getApplicationComponent(), getActivityModule())
                .inject(this);
        mLoginPresenter.subscribe(this);

        Log.e("zying", "WXEntryActivity  onCreate");
        if (getIntent() != null) {
            iId = getIntent().getIntExtra("iId", 0);
            // A non-empty extInfo extra means a launch from a WeChat mini program. The text after
            // the last '=' is parsed as the id: "a=b=42" gives 42. That id is passed to
            // mNavigator.info and the activity finishes without showing the login UI. The tail
            // must be an integer string, since Integer.parseInt throws otherwise.
            String action = getIntent().getStringExtra("_wxappextendobject_extInfo");
            if (action != null && !action.isEmpty()) {
                String[] actionArr = action.split("=");
                int ilId = Integer.parseInt(actionArr[actionArr.length - 1]);
                mNavigator.info(this, ilId, "From_weChat_mini_program", 0,null);
                finish();
                return;
            }

            if (!getIntent().getBooleanExtra(EXTRA_CALLING_INTENT, false)) {
                finish();
                return;
            }
            // type is only read when "Login" is true. Otherwise it stays empty and the full login
            // page is shown.
            if (getIntent().getBooleanExtra("Login", false)) {
                type = getIntent().getStringExtra("type");
            }
        }
        // type.equals(""):展示 微信 和 facebook 的 登录页面
        if (!type.equals("")) {
            setContentView(R.layout.activity_login_loading);
        } else {
            setContentView(R.layout.fragment_login);
            vImgLoginSelect = (ImageView) findViewById(R.id.iv_login_select);

            tv_xy = (TextView) findViewById(R.id.tv_xy);
            tv_ys = (TextView) findViewById(R.id.tv_ys);

            ivTips = (ImageView) findViewById(R.id.ivTips);
            vLoginTipImg = (ImageView) findViewById(R.id.vLoginTipImg);
            //阅览语言
            String strLanguage = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
            // A stored language of "zh", or no stored language, uses the first pair of images. Any
            // other non-empty value uses the "_en" images.
            if (!TextUtils.isEmpty(strLanguage)) {
                if (strLanguage.equals("zh")) {
                    vLoginTipImg.setImageResource(R.drawable.ic_login_way);
                    ivTips.setImageResource(R.mipmap.unlogin_tips);
                }else{
                    vLoginTipImg.setImageResource(R.drawable.ic_login_way_en);
                    ivTips.setImageResource(R.mipmap.unlogin_en_tips);
                }
            }else{
                vLoginTipImg.setImageResource(R.drawable.ic_login_way);
                ivTips.setImageResource(R.mipmap.unlogin_tips);
            }


            // Finds key and key2 inside newText with indexOf, and each span covers [first, first +
            // length). For example, in "Agree to A and B" with key "A", firstIndex is 9 and
            // lastIndex is 10. If a key is missing, indexOf gives -1 and setSpan throws
            // IndexOutOfBoundsException. The catch logs it, and any later setSpan in the same try
            // block is skipped, so the text is shown without those spans.
            String key = getString(R.string.fragment_me_new_text_400);
            String key2 = getString(R.string.user_yhxy);
            String newText = getString(R.string.fragment_me_new_text_610);

            SpannableString spannableString = new SpannableString(newText);
            int firstIndex = newText.indexOf(key);
            int lastIndex = firstIndex + key.length();

            int firstIndex2 = newText.indexOf(key2);
            int lastIndex2 = firstIndex2 + key2.length();


            int linkTextColor = Color.parseColor("#3475EB");
            // Colour with zero alpha, used as the background of both clickable spans in
            // updateDrawState.
            int linkTextColor2 = Color.parseColor("#00000000");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(linkTextColor);
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(linkTextColor);
            try {
                spannableString.setSpan(colorSpan, firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(colorSpan2, firstIndex2, lastIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IndexOutOfBoundsException e) {
                Log.e("SpanError", "Failed to set span", e);
            }
            if (type.equals("")) {
                // Toggles check and the checkbox image. Selecting it also hides ivTips; clearing
                // it leaves ivTips as it is.
                vImgLoginSelect.setOnClickListener(v -> {
                    if (check) {
                        check = false;
                        vImgLoginSelect.setImageDrawable(getResources().getDrawable(R.drawable.uncheck_box_bind));
                    } else {
                        check = true;
                        ivTips.setVisibility(View.GONE);
                        vImgLoginSelect.setImageDrawable(getResources().getDrawable(R.mipmap.login_check_box_select));
                    }
                });
            }
            // Opens UserProtocolActivity with a title string and id 5, over the range of key.
            // agreementClick below does the same with id 6 over the range of key2. updateDrawState
            // keeps the blue text without an underline.
            privacyClick = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    startActivity(new Intent(WXEntryActivity.this, UserProtocolActivity.class).putExtra("title", getString(R.string.user_ystk)).putExtra("id", 5L));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(linkTextColor);
                    ds.bgColor = linkTextColor2;
                    ds.setUnderlineText(false);
                }
            };
            agreementClick = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    startActivity(new Intent(WXEntryActivity.this, UserProtocolActivity.class).putExtra("title", getString(R.string.user_yhxy)).putExtra("id", 6L));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(linkTextColor);
                    ds.bgColor = linkTextColor2;
                    ds.setUnderlineText(false);
                }
            };

            try {
                spannableString.setSpan(privacyClick, firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(agreementClick, firstIndex2, lastIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IndexOutOfBoundsException e) {
                Log.e("SpanError", "Failed to set span", e);
            }

            tv_xy.setText(spannableString);
            // LinkMovementMethod is what sends touches to the ClickableSpan onClick methods.
            // Without it the spans would only be coloured.
            tv_xy.setMovementMethod(LinkMovementMethod.getInstance());

        }
        mLoginButtonFB = (LoginButton) findViewById(R.id.login_fb_button);
        mLoadingView = findViewById(R.id.loading);

        BusProvider.register(this);
        //fb登录
        mLoginButtonFB.setReadPermissions(Arrays.asList(new String[]{"email", "public_profile"}));
        // Created here because onActivityResult forwards every result to it. The LoginButton
        // result only reaches the callback below through that forwarding.
        mCallbackManager = CallbackManager.Factory.create();
        mLoginButtonFB.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // A successful login goes on to fetchUserInfo. Cancel and error just close the
                // activity.
                AccessToken accessToken = loginResult.getAccessToken();

                // 保存 token
                fetchUserInfo(accessToken);
            }

            @Override
            public void onCancel() {
                finish(); // 取消登录进行关闭
            }

            @Override
            public void onError(FacebookException error) {
                finish();
                // 发生错误
            }
        });

        TextView mLoginWechat = (TextView) findViewById(R.id.login_wechat);
        mLoginWechat.setOnClickListener(clickListener);
        TextView mLoginFb = (TextView) findViewById(R.id.login_fb);
        mLoginFb.setOnClickListener(clickListener);

        findViewById(R.id.close).setOnClickListener(clickListener);
        // Auto-start mode. clickListener skips the check test when type is non-empty, so the login
        // starts with no consent step.
        if (!type.equals("")) {
            if (type.equals("1"))
                mLoginWechat.performClick();
            else
                mLoginFb.performClick();
        }
    }

    /**
     * One listener for the WeChat, Facebook and close views, dispatched by view id. WeChat calls
     * init before loginWithWeixin on each click.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.login_wechat) {

                if (!type.equals("")) {
                    mWeiXinShareManager.init();
                    mWeiXinShareManager.loginWithWeixin();
                } else {
                    if (check) {
                        mWeiXinShareManager.init();
                        mWeiXinShareManager.loginWithWeixin();
                        ivTips.setVisibility(View.GONE);
                    } else
                        ivTips.setVisibility(View.VISIBLE);
                }

            } else if (id == R.id.login_fb) {
                if (!type.equals(""))
                    mLoginButtonFB.performClick();
                else {
                    if (check) {
                        mLoginButtonFB.performClick();
                        ivTips.setVisibility(View.GONE);
                    } else
                        ivTips.setVisibility(View.VISIBLE);
                }
            } else if (id == R.id.close) {
                // 取消登录，清除 DeepLink 对应关系
                SharedPreferences.Editor sign = getSharedPreferences("signNew", Context.MODE_PRIVATE).edit();
                // Clears "source" in the "signNew" preferences before closing. onBackPressed does
                // the same.
                sign.putString("source", "").apply();
                finish();
            }
        }
    };

    private ClickableSpan privacyClick;
    private ClickableSpan agreementClick;

    /**
     * Stores the access token in the "save" preferences under "token". It then asks the Graph API
     * for the user's id, name and email without blocking, and passes them to loginFacebook.
     */
    private void fetchUserInfo(AccessToken accessToken) {

        Log.i("WXEntryActivity", "onSuccess: =========token==========");
        //保存 token2》用来请求 个人用户信息
        getSharedPreferences("save", MODE_PRIVATE).edit().putString("token", accessToken.getToken()).apply();

        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        try {

                            // optString returns "" for a missing key, so a missing email is passed
                            // on as an empty string. A null object throws NullPointerException,
                            // which the catch below handles by finishing.
                            String facebookId = object.optString("id");
                            String name = object.optString("name");
                            String email = object.optString("email");
                            // 头像 URL 构建
                            String profileImageUrl = "https://graph.facebook.com/" + facebookId + "/picture?type=large";
                            //  输出用户信息
                            Log.d("WXEntryActivity", "Facebook ID: " + facebookId);
                            Log.d("WXEntryActivity", "Name: " + name);
                            Log.d("WXEntryActivity", "Email: " + email);
                            Log.d("WXEntryActivity", "Profile Picture: " + profileImageUrl);
                            // 不需要验证码
                            mLoginPresenter.loginFacebook(facebookId,name,"","","",email,profileImageUrl,WXEntryActivity.this,mSource);
                        } catch (Exception e) {
                            Log.e("FacebookLogin", "Error parsing user info: " + e.getMessage());
                            finish();
                        }
                    }
                });

        // 设置获取的字段
        Bundle parameters = new Bundle();
        // Limits the response to the fields read in onCompleted. The parameters must be set before
        // executeAsync.
        parameters.putString("fields", "id,name,email"); // 请求的字段
        request.setParameters(parameters);
        request.executeAsync(); // 异步发送请求
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the Facebook callback manager. Without this the FacebookCallback
        // registered in onCreate never fires.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent. handleIntent gets this
        // activity as the handler for onReq and onResp.
        setIntent(intent);
        mWeiXinShareManager.handleIntent(intent, this);//必须调用此句话
    }

    /**
     * 微信发送请求到第三方应用时，会回调到该方法
     * <p/>
     * 这里处理微信打开第三应用带过来的参数
     *
     * @param baseReq req 带过来的参数
     */
    @Override
    public void onReq(BaseReq baseReq) {
        Timber.tag("zying").e("baseReq:%s", baseReq.getType());
        // Only show-message requests are handled: they open HomeActivity and close this screen.
        // Other request types are only logged.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            goToShowMsg((ShowMessageFromWX.Req) baseReq);
        }
    }

    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果
     *
     * @param resp resp
     */
    @Override
    public void onResp(BaseResp resp) {
        // The cast to SendAuth.Resp comes before the switch. ERR_OK sends the code and mSource to
        // the presenter. A cancel or a denial shows a toast and finishes, and any other code
        // finishes silently.
        String code = ((SendAuth.Resp) resp).code;

        Timber.tag("WXEntryActivity").e("errCode:" + resp.errCode);
        Timber.tag("WXEntryActivity").e("baseReq.getType:" + resp.getType());

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:

                mLoginPresenter.loginWechat(code, this, mSource);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, getString(R.string.fragment_me_new_text_514), Toast.LENGTH_LONG).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, getString(R.string.fragment_me_new_text_513), Toast.LENGTH_LONG).show();
                finish();
                break;
            default:
                finish();
        }
    }

    @Override
    public void showLoading() {
        // The loading view comes from findViewById in onCreate, so it needs an element with the id
        // "loading" in whichever layout was set.
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {

        // Treats this call as a completed login. The token is read from the default
        // SharedPreferences, not from the "save" file that fetchUserInfo writes to.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(WXEntryActivity.this);
        String token = prefs.getString("token", "");

        // The country code is turned into a string and back into an int, so 33 gives "33" and then
        // 33. postCountry sends nothing when the token is empty.
        postCountry(Integer.parseInt(CountryEndpoint.get(mPreferences).getCountryCode() + ""), token);
        SaveModleShow();
        Log.e("zying", "登录成功");
        // flag is hasGzWx for loginWay "WX" and hasGzFb for "FB", each defaulting to 0, and -1 for
        // anything else. Only a non-empty token with flag 0 and Constants.noFirst false opens
        // NeedGzActivity. When Constants.clickPeo is true, that path first sets Constants.noShow.
        int flag;
        if (Objects.equals(prefs.getString("loginWay", ""), "WX")) {
            flag = prefs.getInt("hasGzWx", 0);
            Log.e("zying", "hasGzWx:" + prefs.getInt("hasGzWx", 0));
        } else if (Objects.equals(prefs.getString("loginWay", ""), "FB")) {
            flag = prefs.getInt("hasGzFb", 0);
            Log.e("zying", "hasGzFb:" + prefs.getInt("hasGzFb", 0));
        } else
            flag = -1;


        if (!TextUtils.isEmpty(token)) {

            if (flag == 0) {
                if (!Constants.noFirst) {
                    if (Constants.clickPeo)
                        Constants.noShow = true;
                    startActivity(new Intent(this, NeedGzActivity.class));
                } else {
                    // Clears noFirst, so the next login on this path with flag 0 opens
                    // NeedGzActivity instead of sending the broadcast.
                    Constants.noFirst = false;
                    Intent intent = new Intent();
                    intent.setAction("login");
                    intent.putExtra("login", true);
                    // Constants.iId 6 is reset to 0 while the extra is added, so only the first
                    // broadcast after it was set carries iId 6.
                    if (Constants.iId == 6) {
                        Constants.iId = 0;
                        intent.putExtra("iId", 6);
                    }
                    sendBroadcast(intent);
                }
            } else {
                Intent intent = new Intent();
                intent.setAction("login");
                intent.putExtra("login", true);
                if (Constants.iId == 6) {
                    Constants.iId = 0;
                    intent.putExtra("iId", 6);
                }
                sendBroadcast(intent);
            }

        } else {
            Intent intent = new Intent();
            intent.setAction("login");
            intent.putExtra("login", true);
            if (Constants.iId == 6) {
                Constants.iId = 0;
                intent.putExtra("iId", 6);
            }
            sendBroadcast(intent);
        }
        // Runs on every path. clickPeo is reset, the loading view is hidden, and the login-success
        // event goes to both EventBus and the BusProvider bus before the activity finishes.
        Constants.clickPeo = false;
        mLoadingView.setVisibility(View.GONE);
        EventBus.getDefault().post(new RefreshMsgEvent.LoginSuccessEvent());
        BusProvider.get().post(new RefreshMsgEvent.LoginSuccessEvent());
        EventBus.getDefault().post(new PublicGoodTextAndTreasureEvent());
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // 取消登录，清除 DeepLink 对应关系
        SharedPreferences.Editor sign = getSharedPreferences("signNew", Context.MODE_PRIVATE).edit();
        // Runs after super.onBackPressed and clears the same "source" entry that the close button
        // clears.
        sign.putString("source", "").apply();
    }

    /**
     * Sends a GET to "api/couplet/userDetail" on the host stored in the "save" preferences. The
     * token comes from SharedPreferencesImpl and the language from LanguageUtil.
     */
    private void SaveModleShow() {

        String mHost = getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");
        String token = new SharedPreferencesImpl(this).getString("token", "");

        OkGo.<String>get(mHost + "api/couplet/userDetail").tag("wx_entry_couplet_userDetail")
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .headers("Authorization", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String data = response.body();

                        Timber.tag("WXEntryActivity").i("%s%s", data, response.code());

                        // Only a body with a "data" key is parsed. Gson maps that value to
                        // SignUserCoupletBean, and its three values are stored as strings, so a
                        // null field is stored as "null". A JSON error is only printed, and no
                        // earlier value is changed.
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                if (jsonObject.has("data")) {
                                    String codeBean = jsonObject.optString("data");
                                    SignUserCoupletBean bean = new Gson().fromJson(codeBean, SignUserCoupletBean.class);
                                    mPreferences.putString("ModelShow", bean.getModelShow() + "");
                                    mPreferences.putString("buttonType", bean.getButtonType() + "");
                                    mPreferences.putString("shareType", bean.getShareType() + "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Returns before any request when the token is empty. Otherwise it sends a PUT to
     * "api/account/me/country/" followed by the code, so 33 gives ".../country/33".
     */
    private void postCountry(int countryCode, String token) {

        String mHost = getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");

        if (TextUtils.isEmpty(token)) {
            return;
        }
        Timber.tag("WXEntryActivity").i("postCountry: ========%s", countryCode);
        OkGo.<String>put(mHost + "api/account/me/country/" + countryCode)
                .tag("wx_entry_account_me_country")
                .headers("Authorization", token)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        Timber.tag("WXEntryActivity").i("%s%s", response.body(), response.code());
                        // The token is written under "user_id" only on success, so a failed
                        // request leaves any earlier value in place.
                        mSpUserId.edit().putString("user_id", token).apply();
                    }
                });
    }

}
