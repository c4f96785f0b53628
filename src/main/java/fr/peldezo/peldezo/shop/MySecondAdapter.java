/*
 * Lists the goods lines of one order in a RecyclerView, one item_second_order row per
 * OrderBean.Second. setData swaps in a new list and redraws every row. Each bind reads the country
 * code from the injected preferences to choose the currency symbol. It shows price divided by 100
 * with two decimals, the quantity, and a total weight line that is hidden when the unit weight is
 * 0.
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

public class MySecondAdapter extends RecyclerView.Adapter {
    private final Activity mActivity;
    private final ISharedPreferences mPreferences;

    /**
     * Falls back to the app's own preferences; the other constructor takes any ISharedPreferences.
     */
    public MySecondAdapter(Activity context) {
        this(context, new SharedPreferencesImpl(context));
    }

    public MySecondAdapter(Activity context, ISharedPreferences countryPreferences) {
        this.mActivity = context;
        this.mPreferences = countryPreferences;
    }

    /**
     * Starts empty, so no rows show before setData. setData keeps the caller's list itself, not a
     * copy, and a null list makes getItemCount throw.
     */
    private List<OrderBean.Second> data = new ArrayList<>();

    public void setData(List<OrderBean.Second> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_second_order, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates nothing but ViewHolderTreasure.
        ViewHolderTreasure holder = (ViewHolderTreasure) viewHolder;
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolderTreasure extends RecyclerView.ViewHolder {

        SimpleDraweeView ivImg;
        TextView tvName;
        TextView tvPrice;
        TextView tvColorGg;
        TextView tvX;
        TextView tvWeight;

        public ViewHolderTreasure(View itemView) {
            super(itemView);
            ivImg = (SimpleDraweeView) itemView.findViewById(R.id.ivImg);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            tvColorGg = (TextView) itemView.findViewById(R.id.tvColorGg);
            tvX = (TextView) itemView.findViewById(R.id.tvX);
            tvWeight = (TextView) itemView.findViewById(R.id.tvWeight);
        }

        public void setData(int position) {
            OrderBean.Second item = data.get(position);
            // A null entry sets nothing, so a recycled row keeps what it showed before.
            if (item != null) {
                tvName.setText(ShopUtils.checkNull(item.assemblyName));
                tvColorGg.setText(ShopUtils.checkNull(item.attValueName));
                // Code 5 gets "£" and any other code "€"; a price of 1999 divides to 19.99 and
                // shows as "€19.99".
                if (CountryEndpoint.get(mPreferences).getCountryCode() == 5) {
                    tvPrice.setText("£" + ShopUtils.checkNull(ShopUtils.formatDecimal((double) item.price / 100)));
                } else {
                    tvPrice.setText("€" + ShopUtils.checkNull(ShopUtils.formatDecimal((double) item.price / 100)));
                }
                tvName.setText(ShopUtils.checkNull(item.assemblyName));
                tvX.setText("x" + item.num);
                // The text is num times weight followed by g, so num 3 and weight 250 give 750. It
                // is set even while hidden, where it reads 0.
                if (item.weight == 0) {
                    tvWeight.setVisibility(View.GONE);
                    tvWeight.setText("重量约" + item.num * item.weight + "g");
                } else {
                    tvWeight.setVisibility(View.VISIBLE);
                    tvWeight.setText("重量约" + item.num * item.weight + "g");
                }
                // A null goodsImg turns into the string "null" through the + "" concatenation.
                FrescoUtils.loadImageFromUrl(ivImg, item.goodsImg + "");
            }
        }
    }
}
