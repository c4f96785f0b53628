/*
 * Binds favourited treasure items into list rows: it hides the text tile, loads the cover with
 * Glide using rounded corners and a 1/16 thumbnail, and then sets the title, like and comment
 * counts and the article marker. Unlike the other grid adapters, it keeps no screen width and does
 * not resize the image.
 */
package fr.peldezo.peldezo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.MyHaowushoucangBean;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;

import java.util.List;

/**
 * 我的好物收藏Adapter
 */
public class MeHaowuShoucangAdapter extends BaseQuickAdapter<MyHaowushoucangBean.TreasureListBean, BaseViewHolder> {

    public MeHaowuShoucangAdapter(int layoutResId, List<MyHaowushoucangBean.TreasureListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHaowushoucangBean.TreasureListBean item) {
        // tv_image is hidden on every bind, so the row only ever shows the cover image.
        TextView tvImage = helper.getView(R.id.tv_image);
        tvImage.setVisibility(View.GONE);
        //image
        RequestOptions options = new RequestOptions()
                .error(R.drawable.bg_write_5_line_white)
                .placeholder(R.drawable.bg_write_5_line_white)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        options = options.transform(new GlideRoundTransform(5));
        Glide.with(mContext)
                .load(item.getCoverImageUrl())
                .thumbnail(1f / 16f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_image));
        // Concatenating each count with "" gives its decimal text, e.g. 0 gives "0" and -3 gives
        // "-3".
        helper.setText(R.id.tv_name, item.getTitle())
                //喜欢的点赞数量
                .setText(R.id.text_like_count, item.getLikeCount() + "")
                //喜欢的评论数量
                .setText(R.id.comment_count, item.getCommentCount() + "");

        // Type 4 shows the article marker and other types hide it; setting both states keeps
        // recycled rows from carrying the marker over.
        if (item.getType() == 4) {
            helper.setVisible(R.id.article, true);
        } else {
            helper.setVisible(R.id.article, false);
        }
    }
}
