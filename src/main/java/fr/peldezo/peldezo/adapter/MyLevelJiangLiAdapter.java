/*
 * Binds each reward entry of a level screen to one row, loading its icon URL into iv_image through
 * Glide and putting its name and comment into tv_name and tv_sign.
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

public class MyLevelJiangLiAdapter extends BaseQuickAdapter<MyLevelBean.RewardsListBean, BaseViewHolder> {
    public MyLevelJiangLiAdapter(int layoutResId, @Nullable List<MyLevelBean.RewardsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLevelBean.RewardsListBean item) {
        // A copy at 0.0625 of the target size shows first, then the main image loads at half the
        // view size; both go through the disk cache and the memory cache.
        Glide.with(mContext)
                .load(item.getIcon())
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_sign, item.getComment());

    }
}
