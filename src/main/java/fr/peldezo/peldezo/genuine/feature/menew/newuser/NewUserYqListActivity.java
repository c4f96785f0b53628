/*
 * Shows the users this account has invited and lets the user share an invite link. onCreate
 * inflates the layout and runs Dagger injection, then initView reads the host and token and asks
 * NewUserYqListPresent for the list. The presenter answers through YqUserList or fail. YqUserList
 * stores the bean, switches between the empty and filled layouts and builds the adapter.
 * weixinShare reads the stored bean, so sharing does nothing until a list has arrived. onDestroy
 * cancels the pending request by its tag.
 */
package fr.peldezo.peldezo.genuine.feature.menew.newuser;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lzy.okgo.OkGo;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.NewUserYqListAdapter;
import fr.peldezo.peldezo.bean.NewUserListBean;
import fr.peldezo.peldezo.databinding.ActivityNewUserYqListBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;

import javax.inject.Inject;

public class NewUserYqListActivity extends BaseActivity implements NewUserYqListUI {

    private String host;
    private String token;
    private SharedPreferences sps;
    private ActivityNewUserYqListBinding binding;
    /**
     * Stays null until YqUserList runs; weixinShare uses it as its signal that data has loaded.
     */
    private NewUserListBean mNewUserBean;
    private NewUserYqListAdapter newUserYqListAdapter;
    private NewUserYqListPresent mpresent;
    @Inject
    WeiXinShareManager mWeiXinShareManager;
    @Inject
    ISharedPreferences mPreferences;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewUserYqListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection runs before initView, because the click handlers set up there lead to
        // weixinShare, which uses mWeiXinShareManager and mPreferences.
        UserComponent.Initializer.init(getApplicationComponent(), getActivityModule())
                .inject(this);
        setToolbarTitle("所有邀请");
        initView();
    }

    //初始化
    private void initView() {
        sps = getSharedPreferences("save", Context.MODE_PRIVATE);
        // The host comes from the "save" preferences file and the token from
        // SharedPreferencesImpl, which are two separate stores. A missing host gives "", so the
        // request path becomes just "api/invite/user".
        host = sps.getString("host","");
        token = new SharedPreferencesImpl(this).getString("token","");
        mpresent = new NewUserYqListPresent(this);
        // With no token, no request is sent and only a toast appears. mNewUserBean then stays
        // null, so both share buttons do nothing.
        if (!token.isEmpty()){
            mpresent.getYqUserList(host, token);
        }else {
            ToastUtils.showShort(this,"请登录后查看");
        }

        // Both clickable views share with id 0, which is the invite-link branch of weixinShare.
        binding.btYq.setOnClickListener(view -> this.weixinShare(0));
        binding.vYqUserTv.setOnClickListener(view -> this.weixinShare(0));
    }

    @Override
    public void fail(String msg) {
        ToastUtils.showShort(this,msg);
    }

    @Override
    public void YqUserList(NewUserListBean newUserBean) {
        this.mNewUserBean = newUserBean;
        // A null or empty list shows the empty layout and hides the invite button, the list and
        // the message.
        if (mNewUserBean.getUserList() == null || mNewUserBean.getUserList().isEmpty()){
            binding.vNoListLl.setVisibility(View.VISIBLE);
            binding.btYq.setVisibility(View.GONE);
            binding.UserList.setVisibility(View.GONE);
            binding.tvMsg.setVisibility(View.GONE);
        }else {
            binding.vNoListLl.setVisibility(View.GONE);
            binding.btYq.setVisibility(View.VISIBLE);
            binding.UserList.setVisibility(View.VISIBLE);
            binding.tvMsg.setVisibility(View.VISIBLE);
        }

        // A new adapter is built on every callback and replaces any earlier one. It gets the list
        // even when that list is null or empty, along with the presenter, host, token and event
        // logger.
        newUserYqListAdapter = new NewUserYqListAdapter(this, R.layout.item_new_user, mpresent ,mNewUserBean.getUserList(),host,token, mEventLogger);
        // A staggered grid with one span lays the items out as a single vertical column.
        binding.UserList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.UserList.setAdapter(newUserYqListAdapter);
        binding.UserList.setNestedScrollingEnabled(false);
    }

    /**
     * id 0 shares the invite link with the first text pair and icon, and any other id shares the
     * remind link with the second. Before sharing it logs "invitation_to_weixin", adding userId
     * only when the default preferences hold a non-empty one.
     */
    public void weixinShare(int id) {
        if (mNewUserBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        String userId = PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", "");
        if (!TextUtils.isEmpty(userId)) {
            bundle.putString("userId", userId);
        }
        if (mEventLogger != null) {
            mEventLogger.logFirebase("invitation_to_weixin", bundle);
        }
        // init() runs on every share, just before shareToFriend.
        mWeiXinShareManager.init();
        // The endpoint's France check is passed to shareToFriend as the first boolean flag.
        boolean isFrenchEndpoint = CountryEndpoint.get(mPreferences).isFrance();
        if (id == 0){
            mWeiXinShareManager.shareToFriend(mNewUserBean.getInviteLink(),
                    "在嘛？给你发代金券啦！记得下载之后领取哦", "我正在参加一分钱的邀请活动，只要你完成新手三日游，我们都可得现金代金券！",
                    BitmapFactory.decodeResource(getResources(), R.mipmap.wechat_yq_code_icon), isFrenchEndpoint, false, false);
        }else {
            mWeiXinShareManager.shareToFriend(mNewUserBean.getRemindLink(),
                    "【限时福利】就差一步，我们就能一起领奖励！", "完成新手三日游,同时你也可以邀请好友，获得更多奖励…>>>",
                    BitmapFactory.decodeResource(getResources(), R.mipmap.wechat_yq_to_task), isFrenchEndpoint, false, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same tag as NewUserYqListPresent, so a response that arrives after the activity
        // is destroyed does not reach its callbacks.
        OkGo.getInstance().cancelTag("new_user_yq_list_invite_user");
    }
}
