/*
 * Binds hot-article beans into list rows through BaseQuickAdapter. convert loads the cover with
 * Fresco, sets the title and writes the view count as a short string from intChange2Str, which
 * uses roundToOneDecimal to scale it.
 */
package fr.peldezo.peldezo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.ArticleHotBean;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 *  @name 热门攻略列表adapter
 */
public class ArticleHotListAdapter extends BaseQuickAdapter<ArticleHotBean, BaseViewHolder> {
    public ArticleHotListAdapter(int layoutResId, @Nullable List<ArticleHotBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleHotBean item) {
        //封面图
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.picture);
        FrescoUtils.loadImageFromUrl(simpleDraweeView, item.getCoverImageUrl());
        //文章标题
        helper.setText(R.id.title, item.getTitle())
                //文章阅读量
                .setText(R.id.view_count, intChange2Str(item.getViewCount()));
    }

    /**
     * Formats a view count: 0 or less gives "0", under 1000 gives the number itself, up to 250000
     * gives thousands with "K", and above that gives millions with "M". For example, 1234 gives
     * "1.2K", 250000 gives "250.0K" and 250001 gives "0.2M".
     */
    private String intChange2Str(int textViewNum) {
        String textViewNumStr ;
        if (textViewNum <= 0) {
            textViewNumStr = "0";
        } else if (textViewNum <= 250000) {
            if (textViewNum < 1000) {
                textViewNumStr = textViewNum + "";
            } else {
                textViewNumStr = roundToOneDecimal(textViewNum / 1000.00) + "K";
            }
        } else {
            textViewNumStr = roundToOneDecimal(textViewNum / 1000000.00) + "M";
        }
        return textViewNumStr;
    }

    /**
     * Cuts to one decimal toward zero by multiplying by 10, dropping the fraction and dividing
     * back; for example, 1.99 gives 1.9, not 2.0.
     */
    public static double roundToOneDecimal(double value) {
        BigDecimal bd = new BigDecimal(value * 10);
        bd = bd.setScale(0, RoundingMode.DOWN);
        return bd.doubleValue() / 10;
    }
}
