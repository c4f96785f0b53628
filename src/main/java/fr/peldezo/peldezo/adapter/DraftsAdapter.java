/*
 * Lists saved drafts with a rounded thumbnail of the first image, title, time and description, and
 * supports a multi-select mode. The staues flag switches the mode: when true, each row shows a
 * selected or unselected icon taken from the item's own select flag. The select helpers only
 * change flags on the data, so the caller must refresh the list for rows to redraw.
 */
package fr.peldezo.peldezo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.DraftsBean;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;

import java.util.List;

public class DraftsAdapter extends BaseQuickAdapter<DraftsBean, BaseViewHolder> {
    /**
     * True shows the selection icon on every row; false hides it.
     */
    private boolean staues;

    public DraftsAdapter(int layoutResId, List<DraftsBean> data, boolean staues) {
        super(layoutResId, data);
        this.staues = staues;
    }

    /**
     * Does not rebind rows; the new mode shows once the list redraws.
     */
    public void setStaues(boolean staues) {
        this.staues = staues;
    }

    /**
     * Clears every draft's select flag, the same as allUnSelect.
     */
    public void initSelect() {
        for (int i = 0; i < getItemCount(); i++) {
            getData().get(i).setSelectStaues(false);
        }
    }

    public void allSelect() {
        for (int i = 0; i < getItemCount(); i++) {
            getData().get(i).setSelectStaues(true);
        }
    }

    /**
     * Counts drafts whose select flag is set, e.g. 2 ticked out of 5 gives 2.
     */
    public int selectCount() {
        int count = 0;
        for (int i = 0; i < getItemCount(); i++) {
            if (getData().get(i).getSelectStaues()) {
                count++;
            }
        }
        return count;
    }

    public void allUnSelect() {
        for (int i = 0; i < getItemCount(); i++) {
            getData().get(i).setSelectStaues(false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DraftsBean item) {
        // Shared by both loads below: rounded corners via GlideRoundTransform(5), one drawable for
        // placeholder and error, and full disk caching.
        RequestOptions options = new RequestOptions().error(R.drawable.bg_write_5_line_white).placeholder(R.drawable.bg_write_5_line_white).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(5));

        // The article view is shown only for drafts of type 4.
        helper.setVisible(R.id.article, item.getType() == 4);
        //加载第一张图片的缩略图
        if (item.getPaths().size() > 0) {
            helper.setGone(R.id.iv_image, true);
            // Loads the first path, showing a 1/16-size thumbnail first, with sizeMultiplier 0.5
            // halving the final size.
            Glide.with(mContext).load(item.getPaths().get(0).getPath()).thumbnail(1 / 16f).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).sizeMultiplier(0.5f).apply(options).into((ImageView) helper.getView(R.id.iv_image));
        } else {
            // With no images the image view is hidden; the other branch sets it visible again.
            helper.setGone(R.id.iv_image, false);
        }
        helper.setText(R.id.tv_name, item.getTitle()).setText(R.id.tv_time, item.getTime()).setText(R.id.tv_des, item.getDes());
        // Both branches set iv_select's visibility, so a recycled row never keeps the previous
        // mode.
        if (staues) {
            if (item.getSelectStaues()) {
                Glide.with(mContext).load(R.drawable.ic_selected).thumbnail(1 / 16f).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).sizeMultiplier(0.5f).apply(options).into((ImageView) helper.getView(R.id.iv_select));
            } else {
                Glide.with(mContext).load(R.drawable.ic_select).thumbnail(1 / 16f).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).sizeMultiplier(0.5f).apply(options).into((ImageView) helper.getView(R.id.iv_select));
            }
            helper.setGone(R.id.iv_select, true);
        } else {
            helper.setGone(R.id.iv_select, false);
        }
    }
}
