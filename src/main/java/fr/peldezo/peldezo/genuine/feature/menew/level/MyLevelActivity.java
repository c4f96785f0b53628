/*
 * Shows the user's level page: avatar, current and next level, experience progress, and three
 * lists filled from the bean's right, upgrade and rewards lists. Once the view is built, it reads
 * photoUrl, coin, exp and level from the launching Intent, shows a loading indicator and asks
 * MyLevelPresenter for the details using the saved token. The presenter answers through
 * onUserLevel or fail, and each of them hides the indicator. The header links open WebViewActivity
 * and MyGoldActivity, and the latter receives the values taken from the Intent. The award-rule
 * link in an upgrade row opens a centered popup, and its publish button leads to a bottom popup of
 * posting choices.
 */
package fr.peldezo.peldezo.genuine.feature.menew.level;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.MyLevelJiangLiAdapter;
import fr.peldezo.peldezo.adapter.MyLevelShengJiAdapter;
import fr.peldezo.peldezo.adapter.MyLevelTeQuanAdapter;
import fr.peldezo.peldezo.bean.MyLevelBean;
import fr.peldezo.peldezo.common.mvp.view.BaseActivity;
import fr.peldezo.peldezo.databinding.ActivityMyLevelBinding;
import fr.peldezo.peldezo.genuine.feature.menew.DraftsActivity;
import fr.peldezo.peldezo.genuine.feature.menew.gold.MyGoldActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;

import java.util.List;

public class MyLevelActivity extends BaseActivity<ActivityMyLevelBinding> implements MyLevelUi {

    /**
     * Created in logicBeforeInitView so that it already exists when logicAfterInitView issues the
     * request.
     */
    private MyLevelPresenter presenter;
    /**
     * Assigned during setup and read again by the publish button in the reward popup, which can
     * only open after onUserLevel, so it is set by then.
     */
    private SharedPreferencesImpl sharedPreferences;
    /**
     * These three values come only from the launching Intent, falling back to 0 when an extra is
     * missing. They are passed unchanged to MyGoldActivity, and onUserLevel never updates them.
     */
    private int mCoin = 0;
    private int mExp = 0;
    private int mlevel = 0;

    @Override
    protected void logicBeforeInitView() {
        presenter = new MyLevelPresenter(this);
    }

    @Override
    protected void logicAfterInitView() {
        String photoUrl = getIntent().getStringExtra("photoUrl");
        mCoin = getIntent().getIntExtra("coin",0);
        mExp = getIntent().getIntExtra("exp",0);
        mlevel = getIntent().getIntExtra("level",0);

        Glide.with(this)
                .load(photoUrl)
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)//对对象进行缓存
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.ic_default_user)
                .into(binding.ivPhoto);
        // Shown before the request; onUserLevel and fail both call dismissLoad, so whichever
        // callback runs hides it.
        loading();

      sharedPreferences = new SharedPreferencesImpl(this);
        // A missing token yields the empty string, and that value is still passed to the presenter
        // as it is.
        String token = sharedPreferences.getString("token", "");
        presenter.getUserLevel(this, token);

        binding.ivBack.setOnClickListener(v -> finish());

        binding.tvRight.setOnClickListener(v -> {
            if (mEventLogger != null) {
                mEventLogger.logFirebase("enter_rule_explain", new Bundle());
            }
            startActivity(new Intent(MyLevelActivity.this, WebViewActivity.class));
        });

        binding.llmyexp.setOnClickListener(v -> {
            if (mEventLogger != null) {
                mEventLogger.logFirebase("click_user_xp", new Bundle());
            }
            // Tags the launch with from set to level, along with the coin, level and exp values
            // read from the Intent.
            startActivity(new Intent(this,MyGoldActivity.class).putExtra("coin",mCoin).putExtra("level",mlevel).putExtra("exp",mExp).putExtra("from","level"));
        });

    }

    @Override
    public void onUserLevel(MyLevelBean bean) {
        dismissLoad();

        // Both level labels show the same text; for example, level 3 gives Lv3.
        binding.tvMeLevel1.setText("Lv"+bean.getLevel());
        binding.tvMeLevel2.setText("Lv"+bean.getLevel());
        binding.tvExpSum.setText(String.valueOf(bean.getExpSum()));
        binding.tvNextLevel.setText("Lv"+bean.getNextLevel());
        binding.tvExpNextLevel.setText(String.valueOf(bean.getExpNextLevel()));

        // The maximum is the upgrade total and the progress is exp, so exp 30 with expUpgradeSum
        // 120 fills a quarter of the bar.
        binding.progressBar.setMax(bean.getExpUpgradeSum());
        binding.progressBar.setProgress(bean.getExp());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        binding.rvTequan.setLayoutManager(linearLayoutManager);
       MyLevelTeQuanAdapter teQuanAdapter = new MyLevelTeQuanAdapter(R.layout.tequan_item,bean.getRightList());
       binding.rvTequan.setAdapter(teQuanAdapter);

        binding.rvShengji.setLayoutManager(new LinearLayoutManager(MyLevelActivity.this));
        MyLevelShengJiAdapter shengJiAdapter = new MyLevelShengJiAdapter(R.layout.shengji_item,bean.getUpgradeList());
        binding.rvShengji.setAdapter(shengJiAdapter);
        // Only the tv_jlgz child of a row reacts, and every row opens the same popup built from
        // the bean's award rules rather than from that row's data.
        shengJiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_jlgz:
                    showPopu(bean.getAwardRuleList());
                    break;
            }
        });

        binding.rvJiangli.setLayoutManager(new LinearLayoutManager(MyLevelActivity.this));
        // Reuses the shengji_item row layout for this list.
        MyLevelJiangLiAdapter jiangLiAdapter = new MyLevelJiangLiAdapter(R.layout.shengji_item,bean.getRewardsList());
        binding.rvJiangli.setAdapter(jiangLiAdapter);
    }

    @Override
    public void fail(String message) {
        dismissLoad();
        toastShort(message);
    }

    /**
     * Expects at least two entries: item 0 supplies the icon and the first two texts, and item 1
     * the last two. A shorter list throws IndexOutOfBoundsException.
     */
    private void showPopu(List<MyLevelBean.AwardRuleBean> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.jiangli_popupwindow, null);
        PopupWindow window=new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Alpha is set to 1 both here and on dismiss, so the page behind stays fully opaque.
        backgroundAlpha(1f);
        // A background drawable together with focus lets the popup receive key events, so the back
        // key dismisses it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setFocusable(true);
        // ivPhoto only supplies the window token; CENTER with zero offsets places the popup in the
        // middle of the window.
        window.showAtLocation(binding.ivPhoto, Gravity.CENTER,0,0);
        window.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });

        ImageView ivImage = view.findViewById(R.id.iv_image);
        TextView tv1 = view.findViewById(R.id.tv_1);
        TextView tv2 = view.findViewById(R.id.tv_2);
        TextView tv3 = view.findViewById(R.id.tv_3);
        TextView tv4 = view.findViewById(R.id.tv_4);

        Glide.with(this)
                .load(list.get(0).getIcon())
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)//对对象进行缓存
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.ic_default_user)
                .into(ivImage);
        tv1.setText(list.get(0).getName());
        tv2.setText(list.get(0).getComment());
        tv3.setText(list.get(1).getName());
        tv4.setText(list.get(1).getComment());

        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            window.dismiss();
        });

        view.findViewById(R.id.iv_qufabu).setOnClickListener(v -> {
            String token = sharedPreferences.getString("token", "");
            // With no token, only the toast appears and the popup stays open; otherwise the popup
            // closes before the posting popup opens.
            if (TextUtils.isEmpty(token)) {
                ToastUtils.showShort(this,getString(R.string.fragment_me_new_text_275));
                return;
            }

            window.dismiss();
            // 显示发帖浮窗
            showPhotoSelectorPopwindow();
        });

    }

    /**
     * getAttributes returns the window's layout params, and the new alpha takes effect only once
     * setAttributes hands them back.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * 底部弹出发帖对话框
     *
     */
    public void showPhotoSelectorPopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.photo_pop, null);

        //设置PopupWindow属性,点击外部消失
        PopupWindow window=new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backgroundAlpha(1f);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setFocusable(true);
        // Touches outside the popup close it too, in addition to the close views wired below.
        window.setOutsideTouchable(true);
        // rvJiangli only supplies the window; BOTTOM with zero offsets pins the popup to the
        // bottom edge.
        window.showAtLocation(binding.rvJiangli, Gravity.BOTTOM, 0, 0);

        window.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });

        // Each choice starts its screen first and then dismisses, so the dismiss listener still
        // runs and resets alpha.
        view.findViewById(R.id.tv_caogaoxiang).setOnClickListener(view1 -> {
            startActivity(new Intent(this, DraftsActivity.class));// 草稿箱
            window.dismiss();// 取消发帖窗口
        });

        view.findViewById(R.id.ll_baoliao).setOnClickListener(view1 -> {
            new Navigator().baoliao(this);// 发爆料
            window.dismiss();// 取消发帖窗口
        });

        view.findViewById(R.id.ll_haowen).setOnClickListener(view1 -> {
            new Navigator().haowen(this, "class");// 发好文
            window.dismiss();// 取消发帖窗口
        });

        view.findViewById(R.id.ll_haowu).setOnClickListener(view1 -> {
            new Navigator().postTreasure(this, null, "class");// 发好物
            window.dismiss();// 取消发帖窗口
        });

        // vView and tv_clear do nothing but close the popup.
        view.findViewById(R.id.vView).setOnClickListener(view1 -> {
            window.dismiss();// 取消发帖窗口
        });

        view.findViewById(R.id.tv_clear).setOnClickListener(view1 -> {
            window.dismiss();// 取消发帖窗口
        });
    }
}
