/*
 * Shows the user's exchange addresses and returns the tapped one to the calling screen. setData
 * swaps in a new list and redraws; each row shows recipient, phone and a country-prefixed address,
 * and a tap packs the AddressBean into the result intent under the key bean and finishes
 * ExchangeAddressActivity.
 */
package fr.peldezo.peldezo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeAddressActivity;
import fr.peldezo.peldezo.shop.AddressBean;
import fr.peldezo.peldezo.shop.ShopUtils;

import java.util.ArrayList;
import java.util.List;

public class ExchangeAddressAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount returns 0 before setData is called; setData keeps the caller's
     * list reference.
     */
    List<AddressBean> data = new ArrayList<>();
    private ExchangeAddressActivity mActivity;

    public ExchangeAddressAdapter(ExchangeAddressActivity activity) {
        mActivity = activity;
    }

    public void setData(List<AddressBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one view type, so every row inflates item_address.
        return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_address, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolderTreasure) holder).setData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolderTreasure extends RecyclerView.ViewHolder {
        TextView tvName, tvAddress, tvPhone;

        public ViewHolderTreasure(@NonNull  View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvPhone = itemView.findViewById(R.id.tvPhone);
        }

        public void setData(int position) {
            AddressBean addressBean = data.get(position);
            // A null entry is skipped: no text or click listener is set for it.
            if (addressBean != null) {
                tvName.setText(ShopUtils.checkNull(addressBean.recipients));
                tvPhone.setText(ShopUtils.checkNull(addressBean.mobile));
                // Only country id 900001 adds the city before the street address; e.g. country X,
                // city C, address A shows X:  CA with no separator.
                if (addressBean.countryId == 900001) {
                    tvAddress.setText(addressBean.country + ":  " + ShopUtils.checkNull(addressBean.city) + ShopUtils.checkNull(addressBean.address));
                } else {
                    tvAddress.setText(addressBean.country + ":  "  + ShopUtils.checkNull(addressBean.address));
                }
                itemView.setOnClickListener(v -> {
                    // Re-reads the list at click time, using the position captured at bind time.
                    AddressBean bean = data.get(position);
                    if (mActivity != null) {
                        Intent intent = new Intent();
                        Bundle mBundle = new Bundle();
                        //压入数据
                        mBundle.putSerializable("bean", bean);
                        intent.putExtras(mBundle);
                        // RESULT_OK plus the bean lets the caller read the chosen address from the
                        // intent extras.
                        mActivity.setResult(Activity.RESULT_OK, intent);
                        mActivity.finish();
                    }
                });
            }
        }
    }

}
