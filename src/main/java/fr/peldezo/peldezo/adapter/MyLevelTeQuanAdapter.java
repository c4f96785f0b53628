/*
 * Binds each right entry of a level screen to a row with an image and a name. When isHave is true
 * the entry's image URL loads through Glide. Otherwise any pending Glide load for the recycled
 * view is dropped, and a drawable bundled with the app is picked by getLevel().
 */
package fr.peldezo.peldezo.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.MyLevelBean;
import fr.peldezo.peldezo.common.util.MyCircleImageView;

import java.util.List;

public class MyLevelTeQuanAdapter extends BaseQuickAdapter<MyLevelBean.RightListBean, BaseViewHolder> {
    public MyLevelTeQuanAdapter(int layoutResId, @Nullable List<MyLevelBean.RightListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLevelBean.RightListBean item) {
        MyCircleImageView imageView = helper.getView(R.id.iv_image);
        // isHave alone chooses between the remote image and the bundled per-level icon. The name
        // is set the same way in both branches.
        if (item.isHave()) {
            Glide.with(mContext)
                    .load(item.getImg())
                    .thumbnail(0.0625f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .sizeMultiplier(0.5f)
                    .into(imageView);
        } else {
            // Only levels 3, 4, 13 and 15 have a bundled icon. Any other level shows no image.
            Glide.with(mContext).clear(imageView);
            // Rows are recycled. The clear above cancels a Glide request that an earlier owned
            // entry may have started on this view, and the null drops its old picture. Without
            // both, an unmatched level could keep showing, or later receive, another row's image.
            imageView.setImageDrawable(null);
            switch (item.getLevel()) {
                case 3:
                    imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.level_3));
                    break;
                case 4:
                    imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.level_4));
                    break;
                case 13:
                    imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.level_13));
                    break;
                case 15:
                    imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.level_15));
                    break;
                default:
                    break;
            }
        }
        helper.setText(R.id.tv_name, item.getName());
    }
}
