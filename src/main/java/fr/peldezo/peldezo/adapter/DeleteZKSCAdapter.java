/*
 * Drives a list of discount entries in multi-select delete mode. Selection is kept on each bean's
 * flag through helpers that don't redraw, so the adapter must be notified after using them. Each
 * row shows the rounded brand logo, a title, counts and an expired badge whose image follows the
 * stored language. A row also shows either an end date, for entries from the constructor's
 * country, or a flag, for other countries. A flagged row is tinted, hides the logo, badge and
 * expired mark, and shows the check mark.
 */
package fr.peldezo.peldezo.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.bean.MyZhekouBean;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class DeleteZKSCAdapter  extends BaseQuickAdapter<MyZhekouBean.InfoListBean, BaseViewHolder> {

    private final int country;
    /**
     * country is the current country number. Entries from this country show an end date, and
     * entries from other countries show a flag.
     */
    public DeleteZKSCAdapter(int layoutResId, List<MyZhekouBean.InfoListBean> data, int country) {
        super(layoutResId, data);
        this.country = country;
    }
    /**
     * Clears the flag on indices 0 through getItemCount() - 2, like allUnSelect.
     */
    public void initSelect() {
        for (int i = 0; i < getItemCount() - 1; i++) {
            getData().get(i).setSelectStaues(false);
        }
    }

    public void allSelect() {
        for (int i = 0; i < getItemCount() - 1; i++) {
            getData().get(i).setSelectStaues(true);
        }
    }
    public void allUnSelect() {
        for (int i = 0; i < getItemCount() - 1; i++) {
            getData().get(i).setSelectStaues(false);
        }
    }
    /**
     * Counts flags over the same range allSelect sets; for example, a getItemCount() of 3 covers
     * indices 0 and 1.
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
     * Ids become strings in list order; for example, flagged ids 4 and 8 give ["4", "8"].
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
    protected void convert(BaseViewHolder helper, MyZhekouBean.InfoListBean item) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.bg_write_5_line_white)
                .placeholder(R.drawable.bg_write_5_line_white)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(5));

        ImageView iv_image = helper.getView(R.id.iv_image);
        // The brand logo, not a cover, fills iv_image. Glide shows a 1/16 thumbnail first, loads
        // the image at half size and rounds the corners with radius 5 through options.
        Glide.with(mContext)
                .load(item.getBrandLogoUrl())
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .apply(options)
                .into(iv_image);

        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.text_like_count,"" + item.getLikeCount())
                .setText(R.id.comment_count,"" + item.getCommentCount());
        ImageView iv_guoqi = helper.getView(R.id.iv_guoqi);

        // A selected row hides the expired badge so the check mark is shown alone. Otherwise the
        // badge is shown once a set end time (greater than 0) has passed.
        if (item.getSelectStaues()) {
            iv_guoqi.setVisibility(View.GONE);
        } else {
            // The end time is compared with System.currentTimeMillis(), so it is read as epoch
            // milliseconds. For example, an end time of 1000 at a current time of 2000 shows the
            // badge.
            if (item.getEndTime() > 0 && System.currentTimeMillis() > item.getEndTime()){
                iv_guoqi.setVisibility(View.VISIBLE);
            }else {
                iv_guoqi.setVisibility(View.GONE);
            }
        }
        // The badge image is set after its visibility is chosen. "zh", or an empty or missing
        // language, gives ic_search_out_of_date, and any other value gives the _en variant. The
        // setting is read through the application context, not mContext.
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (!TextUtils.isEmpty(language)){
            if (language.equals("zh")){
                iv_guoqi.setImageResource(R.drawable.ic_search_out_of_date);
            }else {
                iv_guoqi.setImageResource(R.drawable.ic_search_out_of_date_en);
            }
        }else {
            iv_guoqi.setImageResource(R.drawable.ic_search_out_of_date);
        }

        // setGone(id, false) makes a view GONE, freeing its space, while setVisible(id, false)
        // makes it INVISIBLE. Here the flag is removed, and the date line keeps its space even
        // when an end time of 0 hides it.
        if (item.getCountry() == country) {
            helper.setGone(R.id.iv_country_image, false);
            if (item.getEndTime() == 0) {
                helper.setVisible(R.id.tv_time, false);
            } else {
                helper.setVisible(R.id.tv_time, true);
                helper.setText(R.id.tv_time, mContext.getResources().getString(R.string.end_date, DateUtil.getDate(mContext, item.getEndTime(), true, false)));
            }
        } else {
            // For an entry from another country, the date line is removed and the flag is shown.
            helper.setGone(R.id.tv_time, false)
                    .setGone(R.id.iv_country_image, true);
            // Values 1 to 5 each have their own flag drawable; any other value, including 0, falls
            // back to qi_fr.
            switch (item.getCountry()) {
                case 1:
                    helper.setImageResource(R.id.iv_country_image, R.mipmap.qi_ge);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_country_image, R.mipmap.qi_xi);
                    break;
                case 3:
                    helper.setImageResource(R.id.iv_country_image, R.mipmap.qi_yi);
                    break;
                case 4:
                    helper.setImageResource(R.id.iv_country_image, R.mipmap.hl_yi);
                    break;
                case 5:
                    helper.setImageResource(R.id.iv_country_image, R.mipmap.qi_uk);
                    break;
                default:
                    helper.setImageResource(R.id.iv_country_image, R.mipmap.qi_fr);
            }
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
                    .setVisible(R.id.article, true)
                    .setVisible(R.id.iv_selected, false);
        }
    }

}
