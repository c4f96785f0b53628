/*
 * Shows cart lines in an order view, one item_order_mark row per SecondCarBean, and setData swaps
 * in the list and redraws all rows. Each bind picks the currency symbol from the country code in
 * the injected preferences. It shows promotePrice divided by 100, the first image and a total
 * weight line hidden when unit weight is 0. It also shows a spec line that ShopUtils.getGG builds
 * from goodsSpecFormat and attValueItems.
 */
package fr.peldezo.peldezo.shop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter {
    private final Activity mActivity;
    private final ISharedPreferences mPreferences;

    /**
     * Defaults to the app's preferences; the other constructor accepts any ISharedPreferences.
     */
    public OrderDetailAdapter(Activity context) {
        this(context, new SharedPreferencesImpl(context));
    }

    public OrderDetailAdapter(Activity context, ISharedPreferences countryPreferences) {
        this.mActivity = context;
        this.mPreferences = countryPreferences;
    }

    /**
     * Package-private and empty at first; setData stores the caller's list without copying, and it
     * must not be null when getItemCount runs.
     */
    List<SecondCarBean> data = new ArrayList<>();

    public void setData(List<SecondCarBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_order_mark, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder builds only ViewHolderTreasure.
        ViewHolderTreasure holder = (ViewHolderTreasure) viewHolder;
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolderTreasure extends RecyclerView.ViewHolder {

        SimpleDraweeView ivImg;
        TextView tvX;
        TextView tvName;
        TextView tvPrice;
        TextView tvColorGg;
        TextView tvWeight;

        public ViewHolderTreasure(View itemView) {
            super(itemView);
            ivImg = (SimpleDraweeView) itemView.findViewById(R.id.ivImg);
            tvX = (TextView) itemView.findViewById(R.id.tvX);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            tvColorGg = (TextView) itemView.findViewById(R.id.tvColorGg);
            tvWeight = (TextView) itemView.findViewById(R.id.tvWeight);
        }

        public void setData(int position) {
            SecondCarBean item = data.get(position);
            // Null entries set nothing, so a recycled row keeps its old content.
            if (item != null) {
                tvName.setText(ShopUtils.checkNull(item.assemblyName));
                tvX.setText("x" + item.num);
                // Code 5 shows "£" and any other code "€"; promotePrice 2550 becomes "€25.50".
                // checkNull never changes this text, since the symbol makes it non-empty.
                if (CountryEndpoint.get(mPreferences).getCountryCode() == 5) {
                    tvPrice.setText(ShopUtils.checkNull("£" + ShopUtils.formatDecimal((double) item.promotePrice / 100)));
                } else {
                    tvPrice.setText(ShopUtils.checkNull("€" + ShopUtils.formatDecimal((double) item.promotePrice / 100)));
                }
                // Only the first image is shown. With no images the view is cleared.
                if (item.goodsImg != null && item.goodsImg.size() > 0) {
                    FrescoUtils.loadImageFromUrl(ivImg, item.goodsImg.get(0) + "");
                } else {
                    ivImg.setController(null);
                }
                // The text is num times weight followed by g, e.g. num 2 and weight 300 give 600;
                // it is set even when hidden.
                if (item.weight == 0) {
                    tvWeight.setVisibility(View.GONE);
                    tvWeight.setText("重量约" + item.num * item.weight + "g");
                } else {
                    tvWeight.setVisibility(View.VISIBLE);
                    tvWeight.setText("重量约" + item.num * item.weight + "g");
                }
                // Shown when both strings exist. getGG gives "" on no match or bad JSON, leaving
                // an empty visible line. Example: format
                // [{"spec_id":"1","value":[{"spec_value_id":"3","spec_value_name":"Red"}]}] with
                // items "1:3" shows "Red".
                if (item.goodsSpecFormat != null && item.attValueItems != null) {
                    tvColorGg.setVisibility(View.VISIBLE);
                    tvColorGg.setText(ShopUtils.getGG(item.goodsSpecFormat, item.attValueItems));
                } else {
                    tvColorGg.setVisibility(View.GONE);
                }
            }
        }
    }
}
