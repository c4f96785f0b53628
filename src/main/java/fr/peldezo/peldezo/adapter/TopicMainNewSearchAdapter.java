/*
 * Binds each SearchTopicBean into a list row: a rounded cover image loaded through Glide, the
 * title prefixed with "#", and the view and item counts turned into short text by two formatters.
 * Both formatters use the same thresholds: zero or below gives a string resource after a leading
 * space, under 1000 shows the plain number, up to 250000 shows thousands with a "K" suffix, and
 * above that millions with an "M" suffix. They differ only in which string resources they append.
 */
package fr.peldezo.peldezo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.SearchTopicBean;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;

import java.math.BigDecimal;
import java.util.List;

public class TopicMainNewSearchAdapter extends BaseQuickAdapter<SearchTopicBean, BaseViewHolder> {
    public TopicMainNewSearchAdapter(int layoutResId, List<SearchTopicBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, SearchTopicBean item) {
        // Error and placeholder use the same drawable, so a failed load looks the same as one
        // still in progress; a GlideRoundTransform built with 5 is applied to the final image.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.drawable.bg_write_5_line_white)
                .placeholder(R.drawable.bg_write_5_line_white)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(5));
        // Glide first shows a thumbnail at 1/16 of the target size, and sizeMultiplier(0.5f)
        // decodes the full image at half the view's size.
        Glide.with(mContext).load(item.coverImageUrl)
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .apply(options)
                .into((ImageView) helper.getView(R.id.vPictureImg));
        helper.setText(R.id.vReadCountTv, intChange2Str(item.itemsViewCount));
        helper.setText(R.id.vDiscussCountTv, intChange2StrDis(item.itemsCount));
        helper.setText(R.id.title, "#" + item.title);
    }

    private String intChange2Str(int count) {
        if (count <= 0) {
            return " " + mContext.getString(R.string.fragment_me_new_text_517);
        }else if(count <= 250000){
            if(count < 1000){
                return  count + " " + mContext.getString(R.string.fragment_me_new_text_352);
            }else{
                // ROUND_CEILING rounds up at one decimal, so 1234 gives 1.234, then 1.3, shown as
                // "1.3K"; an even 1000 prints as "1.0K" because Double's toString keeps the ".0".
                BigDecimal countBigDecimal = BigDecimal.valueOf(count / 1000.0).setScale(1, BigDecimal.ROUND_CEILING);
                Double countDouble = countBigDecimal.doubleValue();
                return countDouble + "K " + mContext.getString(R.string.fragment_me_new_text_352);
            }
        }else{
            // Above 250000 the count is divided by 1000000 before the "M" suffix, so
            // 300000 is shown as 0.3M.
            BigDecimal countBigDecimal = BigDecimal.valueOf(count / 1000000.0).setScale(1, BigDecimal.ROUND_CEILING);
            Double countDouble = countBigDecimal.doubleValue();
            return countDouble + "M " + mContext.getString(R.string.fragment_me_new_text_518);
        }
    }
    /**
     * Same thresholds and rounding as intChange2Str, so a change to the ranges in one method must
     * be made in the other to keep both counts consistent.
     */
    private String intChange2StrDis(int count) {
        if (count <= 0) {
            return " " + mContext.getString(R.string.fragment_me_new_text_615);
        }else if(count <= 250000){
            if(count < 1000){
                return  count + " " + mContext.getString(R.string.fragment_me_new_text_353);
            }else{
                BigDecimal countBigDecimal = BigDecimal.valueOf(count / 1000.0).setScale(1, BigDecimal.ROUND_CEILING);
                Double countDouble = countBigDecimal.doubleValue();
                return countDouble + "K " + mContext.getString(R.string.fragment_me_new_text_353);
            }
        }else{
            // As in intChange2Str, the divisor here is 1000000, so 260000 comes out as 0.3M.
            BigDecimal countBigDecimal = BigDecimal.valueOf(count / 1000000.0).setScale(1, BigDecimal.ROUND_CEILING);
            Double countDouble = countBigDecimal.doubleValue();
            return countDouble + "M " + mContext.getString(R.string.fragment_me_new_text_353);
        }
    }

}
