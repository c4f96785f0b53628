/*
 * Binds a flat list of topics, one per row, each with a cover image, a view count, a discussion
 * count and the title prefixed with #. Counts go through the same truncating banded formatters as
 * TopicMainNewAdapter, repeated here with every string read from mContext.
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
import fr.peldezo.peldezo.bean.TopicMainNewBean;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class TopicMainNewAllAdapter extends BaseQuickAdapter<TopicMainNewBean.TopicListBean, BaseViewHolder> {
    public TopicMainNewAllAdapter(int layoutResId, List<TopicMainNewBean.TopicListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TopicMainNewBean.TopicListBean item) {
        final ImageView vPictureImg = helper.getView(R.id.vPictureImg);
        // fitCenter keeps the whole cover visible; one drawable serves as both placeholder and
        // error image.
        final RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.drawable.bg_write_5_line_white)
                .placeholder(R.drawable.bg_write_5_line_white)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        RequestOptions myoptions = requestOptions.transform(new GlideRoundTransform(5));



        // A thumbnail at a sixteenth of the load size shows while the full image, decoded at half
        // the view size, loads.
        Glide.with(mContext)
                .load(item.getCoverImageUrl())
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .apply(myoptions)
                .into(vPictureImg);


        helper.setText(R.id.vReadCountTv, intChange2Str(item.getItemsViewCount()));
        helper.setText(R.id.vDiscussCountTv, intChange2StrDis(item.getItemsCount()));
        helper.setText(R.id.title, "#"+item.getTitle());

    }

    /**
     * View count bands: zero or less gives a space and resource 517, under 1000 the plain number,
     * up to 250000 truncated thousands with K, and above that truncated millions with M and
     * resource 518; e.g. 999 gives 999 and 1000 gives 1.0K.
     */
    private String intChange2Str(int itemsViewCount) {
        String resultStr =" ";
        if (itemsViewCount <= 0) {
            resultStr = " " + mContext.getString(R.string.fragment_me_new_text_517);
        } else if (itemsViewCount <= 250000) {
            if (itemsViewCount < 1000) {
                resultStr = itemsViewCount + " " + mContext.getString(R.string.fragment_me_new_text_352);
            } else {
                double resultDouble = TopicMainNewAllAdapter.roundToOneDecimal(itemsViewCount / 1000.00);
                resultStr = resultDouble + "K " + mContext.getString(R.string.fragment_me_new_text_352);
            }
        } else {
            double resultDouble = TopicMainNewAllAdapter.roundToOneDecimal(itemsViewCount / 1000000.00);
            resultStr = resultDouble + "M " + mContext.getString(R.string.fragment_me_new_text_518);
        }
        return resultStr;
    }

    /**
     * Bands match intChange2Str, with resource 615 for zero or less and 353 after the number in
     * every other band; e.g. 4500 gives 4.5K.
     */
    private String intChange2StrDis(int itemsViewCount) {
        String resultStr ="";
        if (itemsViewCount<=0) {
            resultStr = mContext.getString(R.string.fragment_me_new_text_615);
        }else if (itemsViewCount<=250000){
            if (itemsViewCount<1000){
                resultStr = itemsViewCount+" "+mContext.getString(R.string.fragment_me_new_text_353);
            }else {
                double resultDouble= roundToOneDecimal(itemsViewCount/1000.00);
                resultStr =  resultDouble+"K "+mContext.getString(R.string.fragment_me_new_text_353);
            }
        }else {
            double resultDouble= roundToOneDecimal(itemsViewCount/1000000.00);
            resultStr =  resultDouble+"M "+mContext.getString(R.string.fragment_me_new_text_353);
        }
        return resultStr;
    }
    /**
     * Truncates rather than rounds to one decimal: 1.99 becomes 19.9, then 19, then 1.9.
     */
    public static double roundToOneDecimal(double value) {
        BigDecimal bigDecimal = new BigDecimal(value * 10);
        bigDecimal = bigDecimal.setScale(0, RoundingMode.DOWN);
        return bigDecimal.doubleValue() / 10.0;
    }
}
