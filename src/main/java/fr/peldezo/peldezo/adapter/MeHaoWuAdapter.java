/*
 * Binds the user's own treasure items into grid cells. The cover height is sized to half the
 * screen width using the item's proportions, with the height capped at twice the width. The cover
 * is loaded with rounded corners through Glide, and the title, raw description, type marker, count
 * and author are set. The screen width is captured in the constructor and shared by every bind
 * through caculateNewHeight.
 */
package fr.peldezo.peldezo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.MyHaoWuBean;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import java.util.List;

/**
 * 我的好物Adapter
 */
public class MeHaoWuAdapter extends BaseQuickAdapter<MyHaoWuBean.TreasureListBean, BaseViewHolder> {
    /**
     * Screen width in pixels from the constructor; caculateNewHeight uses half of it as the cell
     * width.
     */
    private int mScreenWidth;

    public MeHaoWuAdapter(int layoutResId, List<MyHaoWuBean.TreasureListBean> data, Activity activity) {
        super(layoutResId, data);
        mScreenWidth = UIUtils.getScreenWidth(activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHaoWuBean.TreasureListBean item) {
        int height = caculateNewHeight(item);
        // Rows are recycled, so the height is rewritten into the layout params on every bind.
        helper.getView(R.id.iv_image).getLayoutParams().height = height;

        //image
        RequestOptions options = new RequestOptions()
                .error(R.drawable.bg_write_5_line_white)
                .placeholder(R.drawable.bg_write_5_line_white)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        options = options.transform(new GlideRoundTransform(5));
        // Loads a 1/16 thumbnail first and asks for half the target size, using the placeholder,
        // error drawable and rounded-corner transform from options.
        Glide.with(mContext)
                .load(item.getCoverImageUrl())
                .thumbnail(1f / 16f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_image));
        // The description is passed through as-is, with no HTML stripping.
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_des, item.getDesc())
                .setGone(R.id.tv_des, false);
        if (item.getType() == 4) {
            helper.setVisible(R.id.article, true);
        } else {
            helper.setVisible(R.id.article, false);
        }
        //喜欢的点赞数量
        if (item.getCommentCount() == 0) {
            helper.setText(R.id.like_count, "0");
        } else {
            helper.setText(R.id.like_count, String.valueOf(item.getCommentCount()));
        }
        MyHaoWuBean.TreasureListBean.CreatorBean creatorBean = item.getCreator();
        // With no creator or an empty nickname, the name is cleared and the avatar is hidden with
        // setVisible rather than cleared. With a nickname, the avatar is made visible again before
        // FrescoUtils loads the thumbnail.
        if (creatorBean != null && !TextUtils.isEmpty(creatorBean.getNickname())) {
            helper.setText(R.id.author_name, creatorBean.getNickname())
                    .setVisible(R.id.author_picture, true);
            FrescoUtils.loadImageFromUrl(helper.getView(R.id.author_picture), creatorBean.getThumbnail());
        } else {
            helper.setText(R.id.author_name, "")
                    .setVisible(R.id.author_picture, false);
        }
    }

    /**
     * Height for a cell half the screen wide, preserving the item's proportions. Example: on a 720
     * screen, listWidth is 360, and a 300x450 item gives 360*450/300 = 540. A height above twice
     * the width is capped at 2*width first. A width of 0 returns the raw height and avoids
     * dividing by zero.
     */
    private int caculateNewHeight(MyHaoWuBean.TreasureListBean item) {
        int listWidth = mScreenWidth / 2;

        int orgHeight = item.getHeight();
        int orgWidth = item.getWidth();

        if (orgWidth == 0) {
            return orgHeight;
        }

        int maxHeight = orgWidth * 2;
        if (orgHeight > maxHeight) {
            orgHeight = maxHeight;
        }

        return listWidth * orgHeight / orgWidth;
    }
}
