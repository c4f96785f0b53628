/*
 * Drives a list of collected treasure entries in multi-select delete mode. Selection lives on each
 * bean's flag, and the helpers change or read it without redrawing, so a notify is needed
 * afterward. Each row shows a rounded cover, a title and like and comment counts, plus an article
 * badge for type 4 only. A flagged row gets a #fedb31 tint at alpha 0x17 and shows the check mark
 * in place of the cover and badge. An unflagged row has its background cleared to transparent.
 */
package fr.peldezo.peldezo.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.MyHaowushoucangBean;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class DeleteHaowuShoucangAdapter extends BaseQuickAdapter<MyHaowushoucangBean.TreasureListBean, BaseViewHolder> {
    public DeleteHaowuShoucangAdapter(int layoutResId, List<MyHaowushoucangBean.TreasureListBean> data) {
        super(layoutResId, data);
    }
    /**
     * Same as allUnSelect: clears the flag on indices 0 through getItemCount() - 2.
     */
    public void initSelect() {
        for (int i = 0; i < getItemCount() - 1; i++) {
            getData().get(i).setSelectStaues(false);
        }
    }
    public void allUnSelect() {
        for (int i = 0; i < getItemCount() - 1; i++) {
            getData().get(i).setSelectStaues(false);
        }
    }

    /**
     * Sets the flag on the same index range that selectCount and selectIds read. For example, with
     * a getItemCount() of 5 it flags indices 0 to 3, and selectCount then returns 4.
     */
    public void allSelect() {
        for (int i = 0; i < getItemCount() - 1; i++) {
            getData().get(i).setSelectStaues(true);
        }
    }

    public int selectCount() {
        int conut = 0;
        for (int i = 0; i < getItemCount() - 1; i++) {
            if (getData().get(i).getSelectStaues()) {
                conut++;
            }
        }
        return conut;
    }

    /**
     * Returns ids as strings in list order; for example, flagged ids 3 and 9 give ["3", "9"].
     */
    public List<String> selectIds() {
        List<String> selectIds = new ArrayList<>();
        for (int i = 0; i < getItemCount() - 1; i++) {
            if (getData().get(i).getSelectStaues()) {
                selectIds.add("" + getData().get(i).getId());
            }
        }
        return selectIds;
    }
    /**
     * 好物收藏
     */
    @Override
    protected void convert(BaseViewHolder helper, MyHaowushoucangBean.TreasureListBean item) {
        // Options add a white outlined placeholder and error drawable and radius-5 rounded corners
        // on top of the builder's thumbnail, half-size and caching settings.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.bg_write_5_line_white)
                .placeholder(R.drawable.bg_write_5_line_white)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(5));
        ImageView iv_image = helper.getView(R.id.iv_image);
        Glide.with(mContext)
                .load(item.getCoverImageUrl())
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .apply(options)
                .into(iv_image);
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.text_like_count,"" + item.getLikeCount())
                .setText(R.id.comment_count,"" + item.getCommentCount());
        // Type 4 shows the article badge. The selection block below hides the badge on a selected
        // row and sets it again by type on an unselected row.
        if (item.getType() == 4){
            helper.setVisible(R.id.article, true);
        }else {
            helper.setVisible(R.id.article, false);
        }
        // 选中逻辑处理
        if (item.getSelectStaues()) {
            // 选中
            helper.setBackgroundColor(R.id.ll_item, Color.parseColor("#17fedb31"))
                    .setVisible(R.id.iv_image, false)
                    .setVisible(R.id.article, false)
                    .setVisible(R.id.iv_selected, true);
        } else {
            // 取消选中
            helper.setBackgroundColor(R.id.ll_item, 0)
                    .setVisible(R.id.iv_image, true)
                    .setVisible(R.id.article, item.getType() == 4)
                    .setVisible(R.id.iv_selected, false);
        }
    }
}
