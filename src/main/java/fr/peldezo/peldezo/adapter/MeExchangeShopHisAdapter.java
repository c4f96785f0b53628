/*
 * Binds exchange-history records. Each row shows the item image, with a default icon as
 * placeholder and error, followed by the exchange number and time after fixed literal prefixes,
 * the status, the title, the quantity and the total coins. The total is sumCoin multiplied by
 * count, with both values parsed from strings.
 */
package fr.peldezo.peldezo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.entity.res.ConvertibleShopHisListEntity;

import java.util.List;

public class MeExchangeShopHisAdapter extends BaseQuickAdapter<ConvertibleShopHisListEntity, BaseViewHolder> {
    public MeExchangeShopHisAdapter(int layoutResId, List<ConvertibleShopHisListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConvertibleShopHisListEntity item) {
        Glide.with(mContext)
                .load(item.getImg())
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.morenicon)
                .error(R.drawable.morenicon)
                .into((ImageView) helper.getView(R.id.picture));

        // The prefixes are literals in the code, not string resources.
        helper.setText(R.id.vExchangeNumberTv, "兑换号：" + item.getNo())
                .setText(R.id.vExchangeStatusTv, item.getStatus())
                .setText(R.id.vExchangeTimeTv, "兑换时间：" + item.getAddTime())
                .setText(R.id.title, item.getTitle())
                .setText(R.id.vConvertibleIntegralTv, String.valueOf(Integer.parseInt(item.getSumCoin()) * Integer.parseInt(item.getCount())))
                .setText(R.id.vNumTv, "x" + item.getCount());
    }
}
