/*
 * Binds MarkBean products into RecyclerView cards showing a square picture, a name, the current
 * price and a struck-through old price, and opens MarkDetailActivity when a card is tapped.
 * setData swaps in the caller's list and redraws. onCreateViewHolder inflates item_shop_list into
 * a ViewHolderTreasure, and onBindViewHolder passes it the position so that its setData reads the
 * entry from the adapter's shared data list. The click handler reads that list again at the moment
 * of the tap.
 */
package fr.peldezo.peldezo.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter {

    List<MarkBean> data = new ArrayList<>();
    private Activity mActivity;
    private int mScreenWidth;
    private Navigator mNavigator;

    public ShopListAdapter(Activity activity) {
        mActivity = activity;
        mScreenWidth = UIUtils.getScreenWidth(activity);
    }

    public void setData(List<MarkBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_shop_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ViewHolderTreasure is ever created by this adapter, so this cast holds for every
        // holder.
        ViewHolderTreasure treasure = (ViewHolderTreasure) holder;
        treasure.setData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolderTreasure extends RecyclerView.ViewHolder {
        SimpleDraweeView ivImg;
        TextView tvName;
        TextView tvPrice;
        TextView tvOldPrice;

        public ViewHolderTreasure(View itemView) {
            super(itemView);
            ivImg = (SimpleDraweeView) itemView.findViewById(R.id.ivImg);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            tvOldPrice = (TextView) itemView.findViewById(R.id.tvOldPrice);
        }

        public void setData(final int position) {

            ViewGroup.LayoutParams params = ivImg.getLayoutParams();
            // Each picture side is half of the screen width minus 24dp, which fits two columns. On
            // a 1080-pixel screen where dip2px returns 72, the side is (1080 - 72) / 2 = 504
            // pixels.
            params.height = (mScreenWidth - Utils.dip2px(mActivity, 24.0F)) / 2;
            params.width = (mScreenWidth - Utils.dip2px(mActivity, 24.0F)) / 2;


            // OR-ing in the strike-through bit keeps the paint's other flags, and setting it again
            // on a recycled holder has no further effect.
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            MarkBean bean = data.get(position);

            // A null entry keeps the texts and image from the last bind, and a tap on it does
            // nothing.
            if (bean != null) {
                tvName.setText(ShopUtils.checkNull(bean.name));
                // Prices are whole cents divided by 100 as a double, so 1999 becomes 19.99 before
                // formatDecimal. An old price of 0 hides the old-price view.
                tvOldPrice.setText("€" + ShopUtils.formatDecimal((double) bean.originalPrice / 100));
                if (bean.originalPrice == 0) {
                    tvOldPrice.setVisibility(View.GONE);
                } else {
                    tvOldPrice.setVisibility(View.VISIBLE);
                }
                tvPrice.setText("€" + ShopUtils.formatDecimal((double) bean.discountPrice / 100));
                FrescoUtils.loadImageFromUrl(ivImg, "" + bean.picUrl);
            }

            // The listener captures this bind's position and looks up data only at tap time, so it
            // uses whatever list setData last installed.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (data.get(position) == null) {
                        return;
                    }
                    // If the host is HomeMarkActivity, its clickType is reset to 0 before the
                    // detail screen opens.
                    if (mActivity instanceof HomeMarkActivity) {
                        ((HomeMarkActivity) mActivity).clickType = 0;
                    }
                    Intent intent = new Intent(mActivity, MarkDetailActivity.class);
                    // The id is sent as a string. The "from" extra carries one label when the host
                    // is HomeMarkActivity and a different label for any other host.
                    intent.putExtra("id", "" + data.get(position).id);
                    if (mActivity instanceof HomeMarkActivity) {
                        intent.putExtra("from", "商城首页列表");
                    } else {
                        intent.putExtra("from", "分类列表页");
                    }
                    mActivity.startActivity(intent);
                }
            });
        }
    }
}
