/*
 * Binds each tab item to a card with its cover image, its title, a current price and a
 * struck-through original price. Both prices carry a currency sign chosen from the country code.
 */
package fr.peldezo.peldezo.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.TabHandBean;

import java.util.List;

public class TabHeandAdapter extends BaseQuickAdapter<TabHandBean.DataBean, BaseViewHolder> {

    private String mCountryCode;

    public TabHeandAdapter(int layoutResId, List<TabHandBean.DataBean> data, String countryCode) {
        super(layoutResId, data);
        mCountryCode = countryCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, TabHandBean.DataBean item) {

        // Loads a thumbnail at 1/16 size first, then the cover at half the view size, using both
        // the disk and memory caches.
        Glide.with(mContext)
                .load(item.getCoverImageNameLink())
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_name, item.getTitle());
        //priceOri实际零售价格,priceDisc优惠价格

        if (mCountryCode.equals("5")) {
            helper.setText(R.id.tv_price_1, "£" + item.getPriceDisc());
            helper.setText(R.id.tv_price_2, "£" + item.getPriceOri());
        } else {
            helper.setText(R.id.tv_price_1, "€" + item.getPriceDisc());
            helper.setText(R.id.tv_price_2, "€" + item.getPriceOri());
        }

        TextView tvPrice2 = helper.getView(R.id.tv_price_2);
        // ORs in the strike-through flag so the paint's other flags are kept; repeating this on a
        // recycled view leaves the flags unchanged.
        tvPrice2.getPaint().setFlags(tvPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
