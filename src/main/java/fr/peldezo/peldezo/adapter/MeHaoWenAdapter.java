/*
 * Binds each item of a treasure list into a grid cell. The cover image's height is set from the
 * item's own width and height so that the cell keeps the image's proportions at half the screen
 * width. The cover is then loaded with Glide, HTML is stripped from the description with Jsoup,
 * and the title, type marker, count and author are filled in. The screen width is read once in the
 * constructor and used by every convert call through caculateNewHeight.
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
import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.MyHaoWuBean;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import java.util.List;

import org.jsoup.Jsoup;

/**
 * 好文Adapter
 */
public class MeHaoWenAdapter extends BaseQuickAdapter<MyHaoWuBean.TreasureListBean, BaseViewHolder> {
    /**
     * Screen width in pixels, read once when the adapter is built; caculateNewHeight halves it to
     * get the cell width.
     */
    private int mScreenWidth;

    public MeHaoWenAdapter(int layoutResId, List<MyHaoWuBean.TreasureListBean> data, Activity activity) {
        super(layoutResId, data);
        mScreenWidth = UIUtils.getScreenWidth(activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHaoWuBean.TreasureListBean item) {
        int height = caculateNewHeight(item);
        // The height goes straight into the view's existing layout params. Rows are reused, so
        // every bind must overwrite the height left by the previous item.
        helper.getView(R.id.iv_image).getLayoutParams().height = height;

        //image
        RequestOptions options = new RequestOptions()
                .error(R.drawable.bg_write_5_line_white)
                .placeholder(R.drawable.bg_write_5_line_white)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        options = options.transform(new GlideRoundTransform(5));
        // A 1/16-size thumbnail is requested alongside the full load, and sizeMultiplier 0.5 asks
        // Glide to load at half the target size; the error and placeholder drawables come from the
        // options applied above.
        Glide.with(mContext)
                .load(item.getCoverImageUrl())
                .thumbnail(1f / 16f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_image));
        // A null description clears tv_des; any non-null text is shown.
        if (item.getDesc() != null) {
            // Jsoup parses the description as HTML, and body().text() keeps only the visible text,
            // so tags and entities never reach tv_des.
            String desc = Jsoup.parse(item.getDesc()).body().text();
            helper.setText(R.id.tv_des, desc)
                    .setGone(R.id.tv_des, false);
        } else {
            helper.setText(R.id.tv_des, "");
        }
        helper.setText(R.id.tv_name, item.getTitle());
        // Type 4 shows the article marker and every other type hides it; both branches are needed
        // because a recycled row may still show the marker.
        if (item.getType() == 4) {
            helper.setVisible(R.id.article, true);
        } else {
            helper.setVisible(R.id.article, false);
        }
        //喜欢的点赞数量
        if (item.getCommentCount() == 0) {
            // The like_count view is filled from getCommentCount; both branches produce the plain
            // decimal text, e.g. 0 gives "0" and 12 gives "12".
            helper.setText(R.id.like_count, "0");
        } else {
            helper.setText(R.id.like_count, String.valueOf(item.getCommentCount()));
        }
        MyHaoWuBean.TreasureListBean.CreatorBean creatorBean = item.getCreator();
        // The author is shown only when there is a creator with a non-empty nickname. Otherwise
        // the name is cleared and the avatar URI is set to null, so a recycled row does not keep
        // the previous author's picture.
        if (creatorBean != null && !TextUtils.isEmpty(creatorBean.getNickname())) {
            helper.setText(R.id.author_name, creatorBean.getNickname());
            FrescoUtils.loadImageFromUrl(helper.getView(R.id.author_picture), creatorBean.getThumbnail());
        } else {
            helper.setText(R.id.author_name, "");
            ((SimpleDraweeView) helper.getView(R.id.author_picture)).setImageURI((String) null);
        }
    }

    /**
     * Scales the item's height to a cell that is half the screen wide. The height is capped at
     * twice the width. Example: a 1080 screen gives listWidth 540; a 400x600 item gives
     * 540*600/400 = 810; a 400x1000 item is capped to 800 and gives 1080.
     */
    private int caculateNewHeight(MyHaoWuBean.TreasureListBean item) {
        int listWidth = mScreenWidth / 2;

        int orgHeight = item.getHeight();
        int orgWidth = item.getWidth();

        if (orgWidth == 0) {
            // A width of 0 would divide by zero, so the raw height is returned without scaling.
            return orgHeight;
        }

        int maxHeight = orgWidth * 2;
        if (orgHeight > maxHeight) {
            orgHeight = maxHeight;
        }

        // Multiplying before dividing keeps precision; integer division then truncates, e.g.
        // 540*301/400 = 406.
        return listWidth * orgHeight / orgWidth;
    }

}
