/*
 * Binds favourited resale listings into list rows. The row gets the cover image, an overlay for
 * status 2, a one-line description as title, the favourite and view counts, and the price text. It
 * also shows the seller's avatar and nickname from the item's creator. The activity kept by the
 * constructor is only used to read the no-price string resource.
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
import fr.peldezo.peldezo.bean.SecondhandListBean;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import java.util.List;

/**
 * 转卖收藏Adapter
 */
public class MeResaleSCAdapter extends BaseQuickAdapter<SecondhandListBean, BaseViewHolder> {
    /**
     * Source of the resale_list_no_price resource used when deciding how the price is shown.
     */
    private Activity mActivity;

    public MeResaleSCAdapter(int layoutResId, List<SecondhandListBean> data, Activity activity) {
        super(layoutResId, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondhandListBean item) {
        //image
        RequestOptions options = new RequestOptions()
                .error(R.drawable.bg_write_5_line_white)
                .placeholder(R.drawable.bg_write_5_line_white)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        options = options.transform(new GlideRoundTransform(4));
        Glide.with(mContext)
                .load(item.getCoverImageUrl())
                .thumbnail(1f / 16f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_image));

        // Status 2 turns on all three overlay views; every other status turns them off, so reused
        // rows are reset.
        if (item.getStatus() == 2) {
            // 下架：显示遮罩
            helper.setVisible(R.id.iv_image_remove, true);
            helper.setVisible(R.id.mask_view, true);
            helper.setVisible(R.id.mask_view_img, true);
        } else {
            helper.setVisible(R.id.iv_image_remove, false);
            helper.setVisible(R.id.mask_view, false);
            helper.setVisible(R.id.mask_view_img, false);
        }
        // An empty description clears the title text. Newlines become spaces.
        if (!TextUtils.isEmpty(item.getDesc())) {
            helper.setText(R.id.tv_name, item.getDesc().replace("\n", " "));
        } else {
            helper.setText(R.id.tv_name, "");
        }
        //收藏数量
        if (item.getFavoCount() != 0) {
            // Zero and non-zero both end up as decimal text: the favourite count in comment_count
            // and the view count in text_like_count.
            helper.setText(R.id.comment_count, "" + item.getFavoCount());
        } else {
            helper.setText(R.id.comment_count, "0");
        }
        //浏览数量
        if (item.getViewCount() != 0) {
            helper.setText(R.id.text_like_count, "" + item.getViewCount());
        } else {
            helper.setText(R.id.text_like_count, "0");
        }

        // An exact match with the localized no-price string is shown verbatim; any other price is
        // prefixed with "€", e.g. "40.5" becomes "€40.5".
        if (item.getPrice().equals(mActivity.getResources().getString(R.string.resale_list_no_price))) {
            helper.setText(R.id.vChargeValueTv, mActivity.getResources().getString(R.string.resale_list_no_price));
        } else {
            helper.setText(R.id.vChargeValueTv, "€" + item.getPrice()); //放置文本内容
        }

        // The creator's thumbnail is loaded through FrescoUtils with 16 and 16 passed along. When
        // the thumbnail is empty, the image URI is set to null so a recycled row does not keep the
        // previous seller's avatar.
        if (!TextUtils.isEmpty(item.getCreator().getThumbnail())) {
            FrescoUtils.loadImageFromUrl(helper.getView(R.id.picture), item.getCreator().getThumbnail(), 16, 16);
        } else {
            ((ImageView) helper.getView(R.id.picture)).setImageURI(null);
        }
        // An empty nickname clears user_name_tv.
        if (!TextUtils.isEmpty(item.getCreator().getNickname())) {
            helper.setText(R.id.user_name_tv, item.getCreator().getNickname());
        } else {
            helper.setText(R.id.user_name_tv, "");
        }
    }
}
