/*
 * Binds each invited user to a row with a nickname, a status label, a 40 dp avatar and a reminder
 * icon. Status 0 and 1 count as pending: the icon is the black variant, and tapping it logs a
 * remind_newuser_task event and then calls the activity's weixinShare(1). Status 2 and above shows
 * the gray icon, and tapping it does nothing. The activity serves as the Glide context, as the
 * context for dp conversion and as the target of the share call.
 */
package fr.peldezo.peldezo.adapter;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.NewUserListBean;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserYqListActivity;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserYqListPresent;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.CircleView;

import java.util.List;

public class NewUserYqListAdapter extends BaseQuickAdapter<NewUserListBean.UserListBean, BaseViewHolder> {
    private final NewUserYqListActivity mActivity;
    /**
     * May be null. Every logging call checks it first, while the share call does not depend on it.
     */
    private final EventLogger mEventLogger;

    public NewUserYqListAdapter(NewUserYqListActivity activity, int layoutResId, NewUserYqListPresent yqListPresent, @Nullable List<NewUserListBean.UserListBean> data, String clickable, String count, EventLogger eventLogger) {
        super(layoutResId, data);
        this.mActivity = activity;
        this.mEventLogger = eventLogger;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewUserListBean.UserListBean item) {
        CircleView circleView = helper.getView(R.id.ivCircle);
        ImageView imageView = helper.getView(R.id.tvSelect);
        helper.setText(R.id.tvName, item.getNickname());
        // A status other than 0 to 3 leaves tvStatus with whatever text the view already holds.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.tvStatus, "等待做任务");
                break;
            case 1:
                helper.setText(R.id.tvStatus, "完成任务中");
                break;
            case 2:
                helper.setText(R.id.tvStatus, "邀请成功");
                break;
            case 3:
                helper.setText(R.id.tvStatus, "邀请失败");
                break;
            default:
                break;
        }
        // The 40 dp size is turned into pixels by Utils.dip2px and written into the params object
        // the view already holds.
        ViewGroup.LayoutParams layoutParams = circleView.getLayoutParams();
        layoutParams.width = Utils.dip2px(mActivity, 40);
        layoutParams.height = Utils.dip2px(mActivity, 40);
        // The default user drawable shows while the avatar loads. centerCrop fills the view and
        // trims overflow instead of leaving bars.
        Glide.with(mActivity)
                .load(item.getAvatarImage())
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .centerCrop()
                .placeholder(R.drawable.ic_default_user)
                .into(circleView);

        // Uses the same threshold as the tap handler: below 2 is pending and black, 2 or 3 is
        // gray.
        if (item.getStatus() < 2) {
            Glide.with(mActivity)
                    .load(R.drawable.warn_black)
                    .thumbnail(0.0625f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .sizeMultiplier(0.5f)
                    .into(imageView);
        } else {
            Glide.with(mActivity)
                    .load(R.drawable.warn_gray)
                    .thumbnail(0.0625f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .sizeMultiplier(0.5f)
                    .into(imageView);
        }
        // A new listener replaces the previous one on every bind, so item always refers to the
        // row's current entry.
        imageView.setOnClickListener(v -> {
            if (item.getStatus() < 2) {
                Bundle bundle = new Bundle();
                // userId and inviteeUserId are added only when they are non-empty, so the event
                // may carry both, one or neither.
                if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(mContext).getString("user_id", ""))) {
                    bundle.putString("userId", PreferenceManager.getDefaultSharedPreferences(mContext).getString("user_id", ""));
                }
                if (!TextUtils.isEmpty(item.getUuid())) {
                    bundle.putString("inviteeUserId", item.getUuid());
                }
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("remind_newuser_task", bundle);
                }
                // The share call happens even when mEventLogger is null; only the event is
                // skipped.
                mActivity.weixinShare(1);
            }
        });
    }

    @Override
    public List<NewUserListBean.UserListBean> getData() {
        return mData;
    }
}
