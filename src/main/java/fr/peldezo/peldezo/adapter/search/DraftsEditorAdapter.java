/*
 * Lists draft blocks with a cover, title, time, description and an article marker, plus a
 * selection icon that appears only when the staues mode flag is on. Each DraftEditorBlockParent
 * carries its own select flag, which initSelect, allSelect, allUnSelect and selectCount read or
 * write by index. None of these methods, nor setStaues, notifies the adapter, so rows reflect the
 * change only when they are next bound.
 */
package fr.peldezo.peldezo.adapter.search;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.utils.richtype.DraftEditorBlockParent;

import java.util.List;

import timber.log.Timber;

public class DraftsEditorAdapter extends BaseQuickAdapter<DraftEditorBlockParent, BaseViewHolder> {

    /**
     * Selection-mode flag: when true, convert shows iv_select with the selected or unselected
     * icon.
     */
    private boolean staues;

    public DraftsEditorAdapter(int layoutResId, List<DraftEditorBlockParent> data, boolean staues) {
        super(layoutResId, data);
        this.staues = staues;

    }


    public void setStaues(boolean staues) {
        this.staues = staues;
    }

    public void initSelect() {
        // Clears the select flag by index from 0 up to getItemCount; allUnSelect does the same.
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
     * Counts the flagged items; for example, 5 drafts with 2 flagged return 2.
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
    protected void convert(BaseViewHolder helper, DraftEditorBlockParent item) {


        // Options for the select icon: morenicon stands in while loading, on error and for a null
        // model.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.morenicon)
                .fallback(R.drawable.morenicon)
                .error(R.drawable.morenicon);

        // Cover options add rounded corners of 5 through GlideRoundTransform on top of the
        // fit-center scaling.
        RequestOptions options1 = new RequestOptions()
                .fitCenter() //等比例放大  这个图片的正中间
                .error(R.drawable.morenicon)//设置错误图片
                .placeholder(R.drawable.morenicon)//占位图片
                .priority(Priority.HIGH)//优先加载
                .diskCacheStrategy(DiskCacheStrategy.ALL)

                .transform(new GlideRoundTransform(5));




        // In BaseViewHolder, setVisible toggles between VISIBLE and INVISIBLE, so the marker keeps
        // its space on non-type-4 rows.
        helper.setVisible(R.id.article,item.getType()==4);


        if (!TextUtils.isEmpty(item.getCoverImagePath())) {


            Glide.with(mContext)
                    .load(item.getCoverImagePath())
                    .thumbnail(0.0625f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .sizeMultiplier(0.5f)
                    .apply(options1)
                    .into((ImageView) helper.getView(R.id.iv_image));
            // setGone takes a "visible" flag, so true here shows the image.
            helper.setGone(R.id.iv_image, true);


        } else {
            // A row without a cover hides the image; the cover branch shows it again.
            helper.setGone(R.id.iv_image, false);
        }


        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_time, item.getTime());


        // Logs the number of inline style entities under the "detial" tag.
        Timber.tag("detial").i("%s", item.getInlineStyleEntities().size());


        // With entities [headline "A", image block, normal text "B"], the loop sets "A" and then
        // "B", so "B" is shown.
        if (item.getInlineStyleEntities().size() != 0) {
            helper.setVisible(R.id.tv_des, true);
            // 显示最后一个标题或正文块的文字
            for (int i = 0; i < item.getInlineStyleEntities().size(); i++) {

                if (item.getInlineStyleEntities().get(i).getBlockType().equals("block_headline")
                        || item.getInlineStyleEntities().get(i).getBlockType().equals("block_normal_text")) {

                    helper.setText(R.id.tv_des, item.getInlineStyleEntities().get(i).getText());

                }
            }
        } else {
            // Hidden when there are no entries; the other branch makes it visible again.
            helper.setVisible(R.id.tv_des, false);

        }

        // In selection mode, the icon follows the item's select flag; outside it, iv_select is
        // removed from the layout.
        if (staues) {


            if (item.getSelectStaues()) {
                Glide.with(mContext)
                        .load(R.drawable.ic_selected)
                        .thumbnail(0.0625f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .sizeMultiplier(0.5f).apply(options)
                        .into((ImageView) helper.getView(R.id.iv_select));
            } else {

                Glide.with(mContext)
                        .load(R.drawable.ic_select)
                        .thumbnail(0.0625f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .sizeMultiplier(0.5f)
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.iv_select));
            }

            // True means visible, so the icon appears once its drawable is chosen.
            helper.setGone(R.id.iv_select, true);

        } else {
            helper.setGone(R.id.iv_select, false);
        }

    }
}
