/*
 * Drives an article list in a multi-select delete mode; each row shows a rounded cover, a title,
 * like and comment counts and a last-updated line. Selection lives on each bean's selectStaues
 * flag. The public helpers set, clear, count or collect the ids of flagged entries without
 * redrawing, so the adapter must be notified before rows reflect a change. In convert, a flagged
 * row gets a #fedb31 tint at alpha 0x17 (about 9% opacity) and swaps the cover and article badge
 * for the check mark. setVisible hides views as INVISIBLE, so they keep their space.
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
import fr.peldezo.peldezo.bean.MyGongLueBean;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class DeleteGonglueAdapter extends BaseQuickAdapter<MyGongLueBean.ArticleListBean, BaseViewHolder> {

    public DeleteGonglueAdapter(int layoutResId, List<MyGongLueBean.ArticleListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Clears the flag on indices 0 through getItemCount() - 2, the same as allUnSelect.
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

    public void allSelect() {
        for (int i = 0; i < getItemCount() - 1; i++) {
            getData().get(i).setSelectStaues(true);
        }
    }

    /**
     * Counts flagged entries over the same index range the other helpers use, so the result always
     * matches the size of selectIds().
     */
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
     * Ids are turned into strings and kept in list order; for example, flagged entries with ids 7
     * and 12 give ["7", "12"].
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

    @Override
    protected void convert(BaseViewHolder helper, MyGongLueBean.ArticleListBean item) {
        // Placeholder and error share the white outlined drawable, and corners are rounded with
        // radius 5. These options are applied on top of the builder's thumbnail, half-size and
        // caching settings.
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


        // The last-updated time is formatted by DateUtil and passed as the argument of the
        // fragment_me_new_text_621 string.
        String last = mContext.getResources().getString(R.string.fragment_me_new_text_621, DateUtil.getDate(mContext, item.getLastUpdatedTime(), true, false));
        helper.setText(R.id.tv_time, last);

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
                    .setVisible(R.id.article, true)
                    .setVisible(R.id.iv_selected, false);
        }
    }
}
