/*
 * Lists addresses in a RecyclerView and hands the tapped one back to the calling screen. The
 * owning PublicTestAdressList is used to inflate rows and to receive the choice, and setData swaps
 * in a new list and redraws every row. Each bound row shows the recipient, the phone and a
 * country-prefixed address. Its click handler puts the chosen AddressBean in the result Intent
 * under "bean", sets RESULT_OK and finishes the activity.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.shop.AddressBean;
import fr.peldezo.peldezo.shop.ShopUtils;

import java.util.ArrayList;
import java.util.List;

class PublicAddressAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty so getItemCount returns 0 before setData is called. Setting it to null would
     * make getItemCount throw.
     */
    List<AddressBean> data = new ArrayList<>();
    private PublicTestAdressList mActivity;

    public PublicAddressAdapter(PublicTestAdressList mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Keeps the caller's list reference as given. Later changes made to that list appear only
     * after another notify call.
     */
    public void setData(List<AddressBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ViewHolderTreasure rows.
        ViewHolderTreasure viewHolderTreasure = (ViewHolderTreasure) holder;
        viewHolderTreasure.setData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolderTreasure extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvAddress;
        TextView tvPhone;

        public ViewHolderTreasure(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvAddress = view.findViewById(R.id.tvAddress);
            tvPhone = view.findViewById(R.id.tvPhone);
        }

        public void setData(int pos) {
            AddressBean addressBean = data.get(pos);
            if (addressBean != null) {
                tvName.setText(ShopUtils.checkNull(addressBean.recipients));
                tvPhone.setText(ShopUtils.checkNull(addressBean.mobile));
                // The city is added only when countryId is 900001, placed directly before the
                // address with no separator. For country X, city A and address B this gives "X:
                // AB"; any other id gives "X:  B".
                if (addressBean.countryId == 900001) {
                    tvAddress.setText(addressBean.country + ":  " + ShopUtils.checkNull(addressBean.city)
                            + ShopUtils.checkNull(addressBean.address));
                } else {
                    tvAddress.setText(addressBean.country + ":  " + ShopUtils.checkNull(addressBean.address));
                }
                itemView.setOnClickListener(view -> {
                    // Looks the entry up again at click time, in the current list, using the
                    // position captured when the row was bound.
                    AddressBean clickedAddress = data.get(pos);
                    if (PublicAddressAdapter.this.mActivity != null) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", clickedAddress);
                        intent.putExtras(bundle);
                        PublicAddressAdapter.this.mActivity.setResult(Activity.RESULT_OK, intent);
                        PublicAddressAdapter.this.mActivity.finish();
                    }

                });
            }
        }
    }
}
