/*
 * Shows one row per AddressBean with the recipient, phone and a formatted address line. setData
 * replaces the whole list and redraws it. Tapping a row puts the bean, serialized under "bean",
 * into the owning activity's result as RESULT_OK and finishes the activity, so the caller receives
 * the chosen address through onActivityResult.
 */
package fr.peldezo.peldezo.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount returns 0 before the first setData.
     */
    List<AddressBean> data = new ArrayList<>();
    private int mScreenWidth;
    private AddressActivity mActivity;

    public AddressAdapter(AddressActivity activity){
        mActivity = activity;
        mScreenWidth = UIUtils.getScreenWidth(activity);
    }


    public void setData( List<AddressBean> data){
        // The list reference is stored as given and must not be null, because getItemCount
        // dereferences it.
        this.data = data;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolderTreasure) holder).setData(position);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class ViewHolderTreasure extends RecyclerView.ViewHolder {


        TextView tvName;
        TextView tvAddress;
        TextView tvPhone;

        public ViewHolderTreasure(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvAddress = (TextView) itemView.findViewById(R.id.tvAddress);
            tvPhone = (TextView) itemView.findViewById(R.id.tvPhone);
        }


        public void setData(final int position) {
            AddressBean bean = data.get(position);
            // A null entry skips all binding, including the click listener.
            if (bean == null){
                return;
            }

            tvName.setText(ShopUtils.checkNull(bean.recipients));
            tvPhone.setText(ShopUtils.checkNull(bean.phone));
            // Addresses in this country also show city and district
            if (bean.countryId == 900001L){
                // The parts are concatenated with no separators, for example "country:  " +
                // province + city + district + address.
                tvAddress.setText(bean.country+":  " + ShopUtils.checkNull(bean.province) +ShopUtils.checkNull(bean.city) +ShopUtils.checkNull(bean.district) +ShopUtils.checkNull(bean.address));
            }else{
                tvAddress.setText(bean.country+":  " + ShopUtils.checkNull(bean.province) + ShopUtils.checkNull(bean.address));
            }

            // The listener is set again on every bind. It captures the bind-time position and
            // reads that entry from data at click time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddressBean bean = data.get(position);

                    if(mActivity!=null){
                        Intent intent =new Intent();
                        Bundle bundle = new Bundle();
                        // Callers read the result under the key "bean", and AddressBean must be
                        // Serializable for this call.
                        bundle.putSerializable("bean", bean);
                        intent.putExtras(bundle);
                        mActivity.setResult(Activity.RESULT_OK,intent);
                        mActivity.finish();

                    }


                }
            });

        }
    }

}
