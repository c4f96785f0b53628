/*
 * Runs the "me" screen, which shows the user's avatar, name, login button, unread-message dot,
 * country-site label and a server-supplied menu entry. onCreateView inflates and binds the layout
 * and hides lll and ll2 unless the stored country string is "0". onActivityCreated injects
 * dependencies, subscribes the presenter, sets the login button from the stored token, and
 * requests the dynamic menu; onResume refreshes the menu, user, dot and site label. The presenter
 * reports back through the MeContract.View methods, and bus events arrive only between onStart and
 * onStop. A non-empty "token" in mPreferences counts as logged in and gates several clicks.
 */
package fr.peldezo.peldezo.genuine.feature.me;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.squareup.otto.Subscribe;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.activity.guanzhu.GzActivity;
import fr.peldezo.peldezo.bean.DynamicMenuItemBean;
import fr.peldezo.peldezo.genuine.core.BaseFragment;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.debug.DebugPresenter;
import fr.peldezo.peldezo.genuine.feature.debug.EnvironmentButton;
import fr.peldezo.peldezo.genuine.feature.message.event.UpdateNotifEvent;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.shop.HomeMarkActivity;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MeFragment extends BaseFragment implements MeContract.View {

    /**
     * These view fields are filled by MeFragment$$ViewBinder during ButterKnife.bind. They are
     * null before onCreateView runs.
     */
    SimpleDraweeView mPicture;
    TextView mName;
    TextView shop;

    TextView mLoginTextView;
    View mNotif;

    LinearLayout lll;
    LinearLayout ll2;

    TextView dynamicMenuTitle;
    LinearLayout dynamicMenuLayout;
    TextView new_feature;
    /**
     * Reused for the lll and ll2 launches and overwritten on each click.
     */
    private Intent intent;


    @Inject MePresenter mMePresenter;
    @Inject ApiEndpoint mApiEndpoint;
    @Inject
    ISharedPreferences mPreferences;

    @Inject
    DebugPresenter mDebugPresenter;
    /**
     * Bound from the layout and started with mDebugPresenter once injection has run.
     */
    EnvironmentButton mEnvironmentButton;

    /** 动态菜单URL*/
    private String dynamicMenuURL;
    /** 国家代码 */
    private String countryCode;
    /**
     * Set lazily on the first lll click.
     */
    private HomeActivity activity;
    /**
     * Obtained in onCreateView; onHiddenChanged returns early while it is still null.
     */
    private SharedPreferences sps;

    /**
     * Public no-argument constructor, which the platform uses to recreate the fragment.
     */
    public MeFragment(){}

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        ButterKnife.bind(this, view);
        // Private "save" file; its string countryCode is separate from the integer code that
        // CountryEndpoint reads from mPreferences.
        sps = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);

        // Falls back to "0" when the key is absent. Prefixing "" turns a stored null into the text
        // "null", so equals never throws.
        countryCode = ""+sps.getString("countryCode", "0");

        // Only hides here, e.g. a stored "2" hides both. onHiddenChanged is what shows them again
        // when the code is "0".
        if(!countryCode.equals("0")){
            lll.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
        }

        return view;
    }


    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Component that manage the lifecycle of this object
        UserComponent.Initializer.init(getApplicationComponent(), getActivityModule()).inject(this);

        // The presenter must be subscribed before the calls below and before onResume's
        // getLocalMe, since those can call back into this view.
        mMePresenter.subscribe(this);
        bindPresenter(mMePresenter);

        // A non-empty token means logged in; passing true hides the login prompt.
        String token = mPreferences.getString("token", "");
        if(!TextUtils.isEmpty(token)) {
            updateLoginButton(true);
        }
        else {
            updateLoginButton(false);
        }

        updateNotif();
        updateDynamicMenu();
        // Must run after injection, because mDebugPresenter is null before it.
        mEnvironmentButton.start(mDebugPresenter);
    }

    @Override public void onStart() {
        super.onStart();
        // Paired with onStop, so UpdateNotifEvent is only delivered while the fragment is started.
        BusProvider.register(this);
    }

    @Override public void onResume() {
        super.onResume();

        // Re-requested on each resume, so a login made elsewhere shows the menu on return.
        updateDynamicMenu();

        mMePresenter.getLocalMe();

        updateNotifButton(mPreferences.getBoolean("extra_has_unread_notif", false),mPreferences.getBoolean("extra_has_unread", false));

        // Codes 0 to 3 each set a fixed label; any other value leaves the text unchanged, because
        // no default case exists.
        int countryCode = CountryEndpoint.get(mPreferences).getCountryCode();
        switch ((countryCode)){
            case 0:
                new_feature.setText("法国站");
                break;
            case 1:
                new_feature.setText("德国站");
                break;
            case 2:
                new_feature.setText("西班牙站");
                break;
            case 3:
                new_feature.setText("意大利站");
        }
    }

    /**
     * When logged in, either flag shows the dot; when logged out, only hasunRead does. For
     * example, logged out with (true, false) gives GONE. The result goes to the host, which must
     * be a HomeActivity or the cast throws.
     */
    private void updateNotifButton(boolean hasUnreadNotif, boolean hasunRead){
        if(!TextUtils.isEmpty(mPreferences.getString("token", ""))){
            if(hasUnreadNotif || hasunRead){
                mNotif.setVisibility(View.VISIBLE);
            }else {
                mNotif.setVisibility(View.GONE);
            }
        }else {
            if(hasunRead){
                mNotif.setVisibility(View.VISIBLE);
            }else {
                mNotif.setVisibility(View.GONE);
            }
        }
        ((HomeActivity)mActivity).updateMyNotif(mNotif.getVisibility()==View.VISIBLE);

    }

    /**
     * Called by the Otto bus; the message flag feeds hasUnreadNotif and the system flag feeds
     * hasunRead.
     */
    @Subscribe public void onUpdateNotifEvent(UpdateNotifEvent event){
        updateNotifButton(event.getShowMsgNotif(), event.getShowSystemNotif());
    }

    @Override public void onStop() {
        super.onStop();
        BusProvider.unregister(this);
    }

    /**
     * Uses the same visibility rule as updateNotifButton, but reads both flags from preferences
     * and does not notify HomeActivity.
     */
    @Override public void updateNotif() {
        boolean notifMsg = mPreferences.getBoolean("extra_has_unread_notif", false);
        boolean msg = mPreferences.getBoolean("extra_has_unread", false);
        if(!TextUtils.isEmpty(mPreferences.getString("token", ""))){
            if(notifMsg || msg){
                mNotif.setVisibility(View.VISIBLE);
            }else {
                mNotif.setVisibility(View.GONE);
            }
        }else {
            if(msg){
                mNotif.setVisibility(View.VISIBLE);
            }else {
                mNotif.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends nothing when logged out, so the menu entry keeps its layout visibility. The
     * countryCode header is the string read in onCreateView or onHiddenChanged.
     */
    private void updateDynamicMenu(){
        if(!TextUtils.isEmpty(mPreferences.getString("token", ""))) {
            String token = mPreferences.getString("token", "");
            final String url = mApiEndpoint.host + "/api/token/myDynamicMenuURL";
            // Request code 111 is the only one Result acts on.
            OkHttpUtils.get(url).tag(this).headers("countryCode", countryCode).headers("Authorization", token).execute(new Result(111));
        }
    }


    /**
     * Parses the response body as JSON and dispatches on the code it was created with.
     */
    private class Result extends StringCallback {
        private int requestCode;

        public Result(int requestCode) {
            this.requestCode = requestCode;
        }
        @Override
        public void onSuccess(String s, Call call, Response response) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (requestCode==111) {
                    // Acts only when code is 0 and data exists. For example,
                    // {"code":0,"data":{"title":"A","url":"u"}} shows the entry titled A and
                    // stores u for a later click; any other response changes nothing.
                    if (jsonObject.has("code") && jsonObject.optInt("code")==0 && jsonObject.has("data")) {
                        DynamicMenuItemBean dynamicMenuItemBean = new Gson().fromJson(jsonObject.optString("data"), DynamicMenuItemBean.class);
                        dynamicMenuLayout.setVisibility(View.VISIBLE);
                        dynamicMenuTitle.setText(dynamicMenuItemBean.title);
                        dynamicMenuURL = dynamicMenuItemBean.url;
                    }
                }

            } catch (JSONException e) {
                // A body that is not valid JSON is logged and otherwise ignored.
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            super.onError(call, response, e);
        }
    }

    /**
     * Applies the logged-out rule: only extra_has_unread shows the dot.
     */
    private void clearNotif() {
        if(mPreferences.getBoolean("extra_has_unread", false)) {
            mNotif.setVisibility(View.VISIBLE);
        }
        else {
            mNotif.setVisibility(View.GONE);
        }
    }

    /**
     * Single target for every listener bound by the ViewBinder, chosen by view id. The favo,
     * header and treasure entries need a token and fall back to presenter login without one.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.baoliao:
                mNavigator.baoliao(mActivity);
                break;
            case R.id.dynamicMenuLayout:
                // dynamicMenuURL is set only by a successful Result for request 111.
                mNavigator.vueWebView(mActivity, dynamicMenuURL);
                break;
            case R.id.favo:
                if(!TextUtils.isEmpty(mPreferences.getString("token", ""))) {
                    mNavigator.favoTab(mActivity);
                }else {
                    mMePresenter.login();
                }
                break;
            case R.id.header:
                if(!TextUtils.isEmpty(mPreferences.getString("token", ""))) {
                    mNavigator.myProfile(mActivity, mPicture);
                }else {
                    mMePresenter.login();
                }
                break;
            case R.id.ll2:
                intent = new Intent(getActivity(), GzActivity.class);
                startActivity(intent);
                break;
            case R.id.lll: {
                if (activity == null)
                    activity = (HomeActivity) getActivity();

                // Logs the event with its category through mEventLogger when present, then opens
                // HomeMarkActivity.
                Bundle params = new Bundle();
                String prefix = "我";
                params.putString("category", prefix);

                if (mEventLogger != null) {
                    mEventLogger.logFirebase("show_dg_mall", params);
                }
                intent = new Intent(getActivity(), HomeMarkActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.login:
                mMePresenter.login();
                break;
            case R.id.msg:
                mEventLogger.logFirebase("click_notification_menu",null);
                mNavigator.messageTabList(mActivity,"");
                break;
            case R.id.new_feature:
                // Only a HomeActivity host can show the country picker; any other host ignores the
                // click.
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).showCountryClick();
                }
                break;
            case R.id.rate:
                mEventLogger.logFirebase("click_rate_menu", null);
                mNavigator.rateTheApp(mActivity);
                trackRateApp();
                break;
            case R.id.treasure:
                if(!TextUtils.isEmpty(mPreferences.getString("token", ""))) {
                    // mModel is null until the presenter has loaded the user; in that case the
                    // click does nothing.
                    MeUserBean meUserBean = mMePresenter.mModel;
                    if (meUserBean != null) {
                        mNavigator.profile(mActivity, new UserModel(meUserBean.getId(), meUserBean.getName()), mPicture, "");
                    }
                }else {
                    mMePresenter.login();
                }
                break;
            default:
                break;
        }
    }

    public void trackRateApp(){
    }

    /**
     * true means logged in, which hides the prompt; false shows it with the login text.
     */
    @Override public void updateLoginButton(boolean visible) {
        if(visible) {
            mLoginTextView.setVisibility(View.GONE);
        }
        else {
            mLoginTextView.setVisibility(View.VISIBLE);
            mLoginTextView.setText(R.string.me_login);
        }
    }

    @Override public void startLoginActivity() {
        mNavigator.WXEntry(mActivity);
    }

    /**
     * Resets the avatar to the default image, empties the name, removes the gender icon and
     * recomputes the dot as if logged out.
     */
    @Override public void clearUser() {
        FrescoUtils.loadImageFromResource(mPicture, R.drawable.ic_default_user);
        mName.setText("");
        mName.setCompoundDrawablesWithIntrinsicBounds(0,0, 0, 0);
        clearNotif();
    }

    @Override
    public void showUser(MeUserBean meUserBean) {
        FrescoUtils.loadImageFromUrl(mPicture, meUserBean.getAvatarImageUrl());
        mName.setText(meUserBean.getName());
        // Gender 1 gets the men icon; any other value, 0 included, gets the women icon.
        if(meUserBean.getGender()==1) {
            mName.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ico_men, 0);
        }
        else {
            mName.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ico_women, 0);
        }
    }

    /**
     * Fires on show and hide. The sps check skips calls made before onCreateView. On show, it
     * re-reads the country string and, unlike onCreateView, also restores lll and ll2 to visible.
     * The site label is refreshed on every call, hide included.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (sps==null)
            return;
        if (!hidden) {
            countryCode = ""+sps.getString("countryCode", "0");
            if(!countryCode.equals("0")){
                lll.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
            }else {
                lll.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
            }
        }

        int countryCode = CountryEndpoint.get(mPreferences).getCountryCode();
        switch ((countryCode)){
            case 0:
                new_feature.setText("法国站");
                break;
            case 1:
                new_feature.setText("德国站");
                break;
            case 2:
                new_feature.setText("西班牙站");
                break;
            case 3:
                new_feature.setText("意大利站");
        }
    }

}
