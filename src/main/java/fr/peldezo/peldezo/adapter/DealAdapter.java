/*
 * Renders deal rows with a cover image, a title and a price label chosen by priority. A zero price
 * shows "限免". Otherwise a non-empty description replaces the price, and only an empty description
 * lets the price show, with a currency sign picked from the country code.
 */
package fr.peldezo.peldezo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.DealBean;

import java.util.List;

public class DealAdapter extends BaseQuickAdapter<DealBean, BaseViewHolder> {

    /**
     * This is compared with "5" only when a nonzero price has no description: "5" gives £ and any
     * other value gives €. A null value throws at equals on that path.
     */
    private String mCountryCode;

    public DealAdapter(int layoutResId, List<DealBean> data, String mCountryCode) {
        super(layoutResId, data);
        this.mCountryCode = mCountryCode;
    }
    @Override
    protected void convert(BaseViewHolder helper, DealBean item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        Glide.with(mContext)
                .load(item.getCoverImageUrl())
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .into(iv_image);
        helper.setText(R.id.tv_name, item.getTitle());
        if (item.getPrice() == 0){
            helper.setText(R.id.tv_but, "限免");
        }else if (TextUtils.isEmpty(item.getDescription())){
            if (mCountryCode.equals("5")){
                helper.setText(R.id.tv_but, item.getPrice() + "£");
            }else {
                helper.setText(R.id.tv_but, item.getPrice() + "€");
            }
        }else {
            helper.setText(R.id.tv_but, item.getDescription());
        }

    }
}
