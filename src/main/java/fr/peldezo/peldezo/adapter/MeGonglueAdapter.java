/*
 * Binds the user's guide articles. Each bind hides tv_image, loads the cover with radius-5 rounded
 * corners and fills in the title and counts. The last-updated time is formatted by
 * DateUtil.getDate and inserted into string resource fragment_me_new_text_621.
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
import fr.peldezo.peldezo.bean.MyGongLueBean;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.util.DateUtil;

import java.util.List;

public class MeGonglueAdapter extends BaseQuickAdapter<MyGongLueBean.ArticleListBean, BaseViewHolder> {
    public MeGonglueAdapter(int layoutResId, List<MyGongLueBean.ArticleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGongLueBean.ArticleListBean item) {
        TextView tvImage = helper.getView(R.id.tv_image);
        // Hidden again on every bind, so a recycled row never shows it.
        tvImage.setVisibility(View.GONE);
        // Unlike the other adapters' options, no fitCenter is set here, so only the rounding
        // transform applies.
        RequestOptions requestOptions0 = new RequestOptions()
                .error(R.drawable.bg_write_5_line_white)
                .placeholder(R.drawable.bg_write_5_line_white)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(5));
        Glide.with(mContext).load(item.getCoverImageUrl())
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .apply(requestOptions0)
                .into(((ImageView) helper.getView(R.id.iv_image)));
        // Concatenating with "" turns the numeric counts into text; the formatted date fills the
        // single argument of the string resource.
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.text_like_count, "" + item.getLikeCount())
                .setText(R.id.comment_count, "" + item.getCommentCount())
                .setText(R.id.tv_time, mContext.getResources().getString(R.string.fragment_me_new_text_621, DateUtil.getDate(mContext, item.getLastUpdatedTime(), true, false)));
    }
}
