/*
 * Binds public test users into rows with a nickname, a 40dp avatar and a level badge whose
 * drawable and text colour depend on the level's tier. The badge shows only when withdraw is 0.
 * Tapping the avatar builds a UserModel from the row and opens its profile through Navigator, or
 * shows a toast when withdraw is 1.
 */
package fr.peldezo.peldezo.adapter.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.entity.res.PublicTestUser;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestUserListActivity;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.CircleView;

import java.util.List;

public class PublicTestUserListAdapter extends BaseQuickAdapter<PublicTestUser.UserListBean, BaseViewHolder> {

    private final PublicTestUserListActivity mActivity;

    public PublicTestUserListAdapter(PublicTestUserListActivity activity, int layoutResId, List<PublicTestUser.UserListBean> data) {
        super(layoutResId, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicTestUser.UserListBean item) {
        final CircleView circle_image = helper.getView(R.id.ivCircle);

        final TextView tv_level = helper.getView(R.id.tv_level);

        // Withdraw 0 shows the badge; any other value hides it.
        if (item.getWithdraw() == 0) {
            tv_level.setVisibility(View.VISIBLE);
        } else {
            tv_level.setVisibility(View.GONE);
        }

        // The four tiers are level below 6, below 11, below 16 and below 21, and each sets a
        // drawable, a text colour and the level as text. For example, level 8 gets level2 with
        // "8", and a negative level falls into the first tier. Levels of 21 or above match no
        // branch, so this bind sets no badge background, colour or text for them.
        if (item.getLevel() < 6)//铜
        {
            tv_level.setBackground(mActivity.getResources().getDrawable(R.drawable.level1));
            tv_level.setTextColor(mActivity.getResources().getColor(R.color.color_ba6e42));
            tv_level.setText(item.getLevel() + "");
        } else if (item.getLevel() < 11)//银
        {
            tv_level.setBackground(mActivity.getResources().getDrawable(R.drawable.level2));
            tv_level.setTextColor(mActivity.getResources().getColor(R.color.color_6d6d6d));
            tv_level.setText(item.getLevel() + "");
        } else if (item.getLevel() < 16)//金
        {
            tv_level.setBackground(mActivity.getResources().getDrawable(R.drawable.level3));
            tv_level.setTextColor(mActivity.getResources().getColor(R.color.color_fab001));
            tv_level.setText(item.getLevel() + "");
        } else if (item.getLevel() < 21)//红
        {
            tv_level.setBackground(mActivity.getResources().getDrawable(R.drawable.level4));
            tv_level.setTextColor(mActivity.getResources().getColor(R.color.color_eb3e3c));
            tv_level.setText(item.getLevel() + "");
        }
        helper.setText(R.id.tvName, item.getNickname());

        // The listener is rebuilt on each bind and captures the current item, so recycled rows
        // open the right user.
        circle_image.setOnClickListener((View v) -> {

            Navigator mNavigator = new Navigator();
            UserModel target = new UserModel();
            target.setName(item.getNickname());
            target.setThumbnail(item.getAvatarImage());
            // Appending "" turns the uuid into the String id that UserModel takes.
            target.setId(item.getUuid() + "");

            // The withdraw flag is read from item, since target is freshly built here.
            if (item.getWithdraw() == 1) {
                // Withdraw 1 only shows a toast; any other value, including those that also hide
                // the badge, opens the profile and passes the avatar view to Navigator.
                ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
            } else {
                mNavigator.profile(mActivity, target, circle_image, "");
            }


        });

        // 调整头像大小
        ViewGroup.LayoutParams lp = circle_image.getLayoutParams();
        // The layout params are changed in place to 40dp square before Glide loads the avatar.
        lp.width = Utils.dip2px(mActivity, 40);
        lp.height = Utils.dip2px(mActivity, 40);
        Glide.with(mActivity).load(item.getAvatarImage())
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .centerCrop()
                .placeholder(R.drawable.ic_default_user)
                .into(circle_image);

    }

    @Override
    public List<PublicTestUser.UserListBean> getData() {
        // Returns the backing list itself, not a copy.
        return mData;
    }

}
