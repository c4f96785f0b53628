/*
 * Lists a partner's coupons in a RecyclerView, one row per coupon. Each row shows face value and
 * count on the left and the line total on the right. The list starts empty, so no rows appear
 * until setData supplies one.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CouponDetailDialogAdapter extends RecyclerView.Adapter {
    private Activity mActivity;
    List<CouponPartnerDetailBean.CouponListBean> data = new ArrayList<>();
    private CouponPartnerDetailBean mCouponPartnerDetailBean;

    public CouponDetailDialogAdapter(Activity activity, CouponPartnerDetailBean bean) {
        this.mActivity = activity;
        this.mCouponPartnerDetailBean = bean;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row. Later changes to that list
     * show only after another notify call.
     */
    public void setData(List<CouponPartnerDetailBean.CouponListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_dialog_coupon_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderTreasure viewHolder = (ViewHolderTreasure) holder;
        viewHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class ViewHolderTreasure extends RecyclerView.ViewHolder {
        TextView vKeyTv;
        TextView vValueTv;

        public ViewHolderTreasure(View itemView) {
            super(itemView);
            vKeyTv = itemView.findViewById(R.id.vKeyTv);
            vValueTv = itemView.findViewById(R.id.vValueTv);
        }

        public void setData(int position) {
            CouponPartnerDetailBean.CouponListBean bean = data.get(position);
            // A row is filled only when the whole partner bean's currency is exactly "EUR".
            // Otherwise, or for a null entry, the row's texts are left as they were.
            if (bean != null && mCouponPartnerDetailBean.currency.equals("EUR")) {
                vKeyTv.setText(Utils.getFloat2Unit(bean.facialValue) + "欧优惠券" + " × " + bean.num);
                // The total is face value times count; for example, 2.5 and 4 give 10 before
                // Utils.getFloat2Unit formats it.
                vValueTv.setText(Utils.getFloat2Unit(bean.facialValue * bean.num) + " €");
            }
        }
    }


}
