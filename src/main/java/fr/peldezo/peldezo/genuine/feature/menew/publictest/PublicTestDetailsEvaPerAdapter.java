/*
 * Binds each user in a public test's details to a fixed-width cell showing a circular avatar and a
 * shortened nickname, using the layout and list the caller passes to the BaseQuickAdapter
 * constructor.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.common.util.DensityTools;
import fr.peldezo.peldezo.entity.res.PublicTestNoLoginDetailsEntity;

import java.util.List;

public class PublicTestDetailsEvaPerAdapter extends BaseQuickAdapter<PublicTestNoLoginDetailsEntity.UserListBean, BaseViewHolder> {
    private Context mContext;


    public PublicTestDetailsEvaPerAdapter(int layoutResId, List<PublicTestNoLoginDetailsEntity.UserListBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PublicTestNoLoginDetailsEntity.UserListBean item) {
        ViewGroup.LayoutParams params = holder.getView(R.id.ll_Layout).getLayoutParams();
        // Four cells share the screen width minus 70dp. For example, a 1080px-wide screen at
        // density 3 gives (1080 - 210) / 4 = 217px after integer division.
        params.width = (DensityTools.getScreenWidth(mContext) - DensityTools.dp2px(mContext, 70)) / 4;
        holder.getView(R.id.ll_Layout).setLayoutParams(params);
        Glide.with(mContext).load(item.getAvatarImage()).circleCrop().placeholder(R.drawable.ic_default_user).error(R.drawable.ic_default_user).into((ImageView) holder.getView(R.id.iv_image));
        // Nicknames longer than four characters keep their first four plus an ellipsis, so
        // "Alexandre" becomes "Alex…". Shorter nicknames are shown whole.
        if (item.getNickname().length() > 4) {
            holder.setText(R.id.tv_name, item.getNickname().substring(0, 4) + "…");
        } else {
            holder.setText(R.id.tv_name, item.getNickname());
        }
    }
}
