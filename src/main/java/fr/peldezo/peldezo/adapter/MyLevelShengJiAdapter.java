/*
 * Binds each upgrade entry of a level screen to one row with an icon, a name and a comment. It
 * also adds a tv_jlgz link whose clicks reach the adapter's item-child click listener, and it
 * hides that link on the last row only.
 */
package fr.peldezo.peldezo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.MyLevelBean;

import java.util.List;

public class MyLevelShengJiAdapter extends BaseQuickAdapter<MyLevelBean.UpgradeListBean, BaseViewHolder> {
    public MyLevelShengJiAdapter(int layoutResId, @Nullable List<MyLevelBean.UpgradeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLevelBean.UpgradeListBean item) {
        Glide.with(mContext)
                .load(item.getIcon())
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_sign, item.getComment())
                .addOnClickListener(R.id.tv_jlgz)
                .setGone(R.id.tv_jlgz, helper.getAbsoluteAdapterPosition() == getData().size() - 1);
    }
}
