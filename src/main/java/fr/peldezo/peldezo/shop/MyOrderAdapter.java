/*
 * Binds order beans to rows for MyOrderActivity. setData replaces the whole list and redraws it.
 * Each row's ViewHolderTreasure.setData fills in the status, order number, time, amount and
 * tracking numbers, plus a nested non-scrolling goods list through MySecondAdapter. Tapping a
 * tracking number copies it through getCopy. Tapping the pay button of an unpaid order, status 0,
 * hands its order number to the activity's getPz.
 */
package fr.peldezo.peldezo.shop;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.MyGv;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter {

    private MyOrderActivity mActivity;
    /**
     * Starts empty so getItemCount works before the first setData. setData keeps the given list
     * itself, which must not be null because getItemCount calls size on it.
     */
    private List<OrderBean> data = new ArrayList<>();
    private int mScreenWidth;
    private Navigator mNavigator;

    public MyOrderAdapter(MyOrderActivity pActivity) {
        mActivity = pActivity;
        mScreenWidth = UIUtils.getScreenWidth(mActivity);
    }

    public void setData(List<OrderBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolderTreasure(
                LayoutInflater.from(mActivity).inflate(R.layout.item_myorder, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolderTreasure holder = (ViewHolderTreasure) viewHolder;
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolderTreasure extends RecyclerView.ViewHolder {
        TextView tvStatu;
        TextView tvTime;
        TextView tvBh;
        TextView tvNum, tvWl;
        RecyclerView rv;
        TextView tvNeedPay;
        TextView tvGoPay;
        LinearLayout llWl;
        MyGv myGv;

        public ViewHolderTreasure(View view) {
            super(view);
            tvStatu = (TextView) view.findViewById(R.id.tvStatu);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            tvBh = (TextView) view.findViewById(R.id.tvBh);
            tvNum = (TextView) view.findViewById(R.id.tvNum);
            tvNeedPay = (TextView) view.findViewById(R.id.tvNeedPay);
            tvGoPay = (TextView) view.findViewById(R.id.tvGoPay);
            tvWl = (TextView) view.findViewById(R.id.tvWl);
            llWl = (LinearLayout) view.findViewById(R.id.llWl);
            rv = (RecyclerView) view.findViewById(R.id.rv);
            myGv = (MyGv) view.findViewById(R.id.gw);
        }

        public void setData(final int position) {
            final OrderBean orderBean = data.get(position);
            // Rebuilt on every bind and wrapped in a new StringAdapter, so a recycled row never
            // shows another order's tracking numbers.
            final List<String> strings = new ArrayList<>();

            // An empty express name hides the whole logistics block and leaves strings empty.
            if (!TextUtils.isEmpty(orderBean.expressName)) {
                llWl.setVisibility(View.VISIBLE);
                tvWl.setText(orderBean.expressName);
                if (TextUtils.isEmpty(orderBean.expressNo)) {
                    myGv.setVisibility(View.GONE);
                } else {
                    myGv.setVisibility(View.VISIBLE);
                    // Comma-separated numbers are split and empty pieces are skipped, so
                    // "SF1,,YT2" yields the two entries SF1 and YT2.
                    if (orderBean.expressNo.contains(",")) {
                        String[] split = orderBean.expressNo.split(",");
                        for (int i = 0; i < split.length; i++) {
                            if (!TextUtils.isEmpty(split[i]))
                                strings.add(split[i]);
                        }
                    } else {
                        strings.add(orderBean.expressNo);
                    }
                }
            } else {
                llWl.setVisibility(View.GONE);
            }
            StringAdapter stringAdapter = new StringAdapter(mActivity, strings);
            myGv.setAdapter(stringAdapter);
            myGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Concatenating with "" ensures a null entry is copied as text rather than
                    // passed as null.
                    String s = "" + strings.get(position);

                    Utils.showToast(mActivity, "已复制");
                    getCopy(s);
                }
            });
            tvBh.setText(ShopUtils.checkNull("" + orderBean.orderNo));
            if (orderBean.status == 0) {
                // totalPay is divided by 100 before formatting, so 1999 becomes 19.99. Status 0
                // uses the amount-due label, and every other status uses the amount-paid label.
                tvNeedPay.setText("待付金额： ¥" + ShopUtils.formatDecimal(((double) orderBean.totalPay) / 100));
            } else {
                tvNeedPay.setText("支付金额： ¥" + ShopUtils.formatDecimal(((double) orderBean.totalPay) / 100));
            }
            tvTime.setText(ShopUtils.checkNull(ShopUtils.getOrderTime(orderBean.orderTime)));
            tvStatu.setText(ShopUtils.checkNull(orderBean.statusName));

            // Only status 0 shows the pay button.
            if (orderBean.status == 0) {
                tvGoPay.setVisibility(View.VISIBLE);
            } else {
                tvGoPay.setVisibility(View.GONE);
                if (orderBean.status == 10) {

                } else if (orderBean.status == 40) {

                }
            }
            // The listener reads the order at click time through the bound position. An order
            // without a number only shows a toast.
            tvGoPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.get(position).orderNo == null) {
                        Utils.showToast(mActivity, "该订单没有订单编号");
                        return;
                    }
                    if (mActivity != null)
                        mActivity.getPz(data.get(position).orderNo);
                }
            });
            // Vertical scrolling is disabled so the outer list does all the scrolling.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rv.setLayoutManager(linearLayoutManager);
            final MySecondAdapter secondAdapter = new MySecondAdapter(mActivity);
            rv.setAdapter(secondAdapter);
            // Null goods show a count of 0 and hide the nested list.
            if (orderBean.goodsList != null) {
                tvNum.setText("共" + orderBean.goodsList.size() + "件");
                rv.setVisibility(View.VISIBLE);
                secondAdapter.setData(orderBean.goodsList);
            } else {
                tvNum.setText("共0件");
                rv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Puts the text on the system clipboard through the android.text ClipboardManager and returns
     * the same string.
     */
    private String getCopy(String pContact) {
        ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(pContact);
        return pContact;
    }
}
