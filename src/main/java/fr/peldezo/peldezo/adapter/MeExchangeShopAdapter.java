/*
 * Binds shop items that can be exchanged for coins: the coin price, the title, a finished or new
 * marker, a quantity line and a cover image with selected rounded corners. A count of zero
 * switches the row to the finished look, with grey text and the number of people. Any other count
 * shows the remaining quantity in yellow. The cover shows the first image, or a placeholder when
 * the list is empty.
 */
package fr.peldezo.peldezo.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.entity.res.ConvertibleShopListEntity;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTopTransform;

import java.util.List;

public class MeExchangeShopAdapter extends BaseQuickAdapter<ConvertibleShopListEntity, BaseViewHolder> {
    public MeExchangeShopAdapter(int layoutResId, List<ConvertibleShopListEntity> data, String type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConvertibleShopListEntity item) {
        TextView vIntegralTv = helper.getView(R.id.vIntegralTv);
        TextView like_count = helper.getView(R.id.like_count);
        TextView title = helper.getView(R.id.title);
        View vConvertibleFinishView = helper.getView(R.id.vConvertibleFinishView);
        View vConvertibleNewView = helper.getView(R.id.vConvertibleNewView);

        // Count zero formats fragment_me_new_text_248 with getPeople(); otherwise
        // fragment_me_new_text_249 is formatted with the count, so a count of 3 inserts 3.
        if (item.getCount() == 0) {
            vIntegralTv.setText(item.getCoin() + "");
            like_count.setText(String.format(mContext.getString(R.string.fragment_me_new_text_248), item.getPeople()));
            title.setText(item.getTitle());
            vConvertibleFinishView.setVisibility(View.VISIBLE);
            vConvertibleNewView.setVisibility(View.GONE);
            like_count.setTextColor(Color.parseColor("#9b9b9b"));
            like_count.setBackgroundResource(R.drawable.bg_dh_2);
        } else {
            vIntegralTv.setText(item.getCoin() + "");
            like_count.setText(String.format(mContext.getString(R.string.fragment_me_new_text_249), item.getCount()));
            vConvertibleFinishView.setVisibility(View.GONE);
            // The new marker appears only when getIsNew() is exactly 1.
            if (item.getIsNew() == 1) {
                vConvertibleNewView.setVisibility(View.VISIBLE);
            } else {
                vConvertibleNewView.setVisibility(View.GONE);
            }
            title.setText(item.getTitle());
            like_count.setTextColor(Color.parseColor("#ffdc3a"));
            like_count.setBackgroundResource(R.drawable.bg_dh_1);
        }

        // A new transform with radius 20 is built on every bind; setNeedCorner picks which corners
        // are rounded.
        GlideRoundTopTransform glideRoundTopTransform = new GlideRoundTopTransform(mContext, 20);
        glideRoundTopTransform.setNeedCorner(true, true, false, false);

        // Without images the pending load is cleared and the placeholder is shown;
        // getImgList() must not be null.
        if (item.getImgList().size() > 0) {
            // CenterCrop comes before the corner transform, so the image is cropped first and the
            // corners are rounded afterwards.
            RequestOptions requestOptions00 = new RequestOptions()
                    .fitCenter()
                    .error(R.drawable.bg_write_5_line_top_white)
                    .placeholder(R.drawable.bg_write_5_line_top_white)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(), glideRoundTopTransform);
            // Only the first image of the list is loaded.
            Glide.with(mContext).load(item.getImgList().get(0).getImg())
                    .thumbnail(0.0625f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .sizeMultiplier(0.5f)
                    .apply(requestOptions00)
                    .into((ImageView) helper.getView(R.id.picture));
        } else {
            ImageView picture = helper.getView(R.id.picture);
            Glide.with(mContext).clear(picture);
            picture.setImageResource(R.drawable.bg_write_5_line_top_white);
        }
    }
}
