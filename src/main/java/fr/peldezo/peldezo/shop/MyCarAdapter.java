/*
 * Binds each cart shop to a row holding its name, a select box and a nested list of its items.
 * Rows read and change the same CarBean list that MyCarActivity keeps, because setData stores the
 * list reference itself. Binding pushes the shop's isGray and canAll flags down to its items
 * before the nested SecondCarAdapter draws them. The select box toggles the shop and all its
 * items, grays the other shops outside edit mode, and then asks the activity to update select-all
 * and the total.
 */
package fr.peldezo.peldezo.shop;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 适配器
 */

public class MyCarAdapter extends RecyclerView.Adapter {
    private Navigator mNavigator;
    private MyCarActivity mActivity;
    private int mScreenWidth;
    List<CarBean> data = new ArrayList<>();

    /**
     * Keeps the caller's list itself, so flag changes made here are seen by MyCarActivity and the
     * other way round.
     */
    public void setData(List<CarBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public MyCarAdapter(MyCarActivity activity) {
        this.mActivity = activity;
        mScreenWidth = UIUtils.getScreenWidth(activity);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_mycar, parent, false));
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
        ImageView ivSelect;
        TextView tvName;
        RecyclerView rv;
        LinearLayout llSelect;
        LinearLayout lls;

        public ViewHolderTreasure(View itemView) {
            super(itemView);
            ivSelect = (ImageView) itemView.findViewById(R.id.ivSelect);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            rv = (RecyclerView) itemView.findViewById(R.id.rv);
            llSelect = (LinearLayout) itemView.findViewById(R.id.llSelect);
            lls = (LinearLayout) itemView.findViewById(R.id.lls);

        }

        public void setData(final int position) {
            final CarBean itemBean = data.get(position);
            if (itemBean != null) {
                tvName.setText(ShopUtils.checkNull(itemBean.name));

                if (itemBean.select) {
                    ivSelect.setImageResource(R.drawable.sele);
                } else {
                    ivSelect.setImageResource(R.drawable.un_sele);
                }
                // Outside edit mode, a shop grayed by a selection elsewhere is dimmed (alpha runs
                // 0 to 255, so 90 dims and 255 is opaque), and its items are marked gray with
                // canAll off; otherwise items take the shop's canAll.
                if (itemBean.isGray && !itemBean.canAll) {
                    ivSelect.setAlpha(90);
                    if (itemBean.goods != null && itemBean.goods.size() > 0) {
                        for (int i = 0; i < itemBean.goods.size(); i++) {
                            itemBean.goods.get(i).isGray = true;
                            itemBean.goods.get(i).canAll = false;
                        }
                    }

                } else {
                    ivSelect.setAlpha(255);
                    if (itemBean.goods != null && itemBean.goods.size() > 0) {
                        for (int i = 0; i < itemBean.goods.size(); i++) {
                            itemBean.goods.get(i).isGray = false;
                            itemBean.goods.get(i).canAll = itemBean.canAll;
                        }
                    }
                }


                // The nested list cannot scroll vertically, so scrolling is left to the outer cart
                // list.
                LinearLayoutManager mCircleLayoutManager = new LinearLayoutManager(mActivity) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rv.setLayoutManager(mCircleLayoutManager);

                // A new item adapter is created on each bind and given the shop's position; a
                // missing goods list is shown as empty.
                SecondCarAdapter adapter = new SecondCarAdapter(mActivity, position);
                rv.setAdapter(adapter);
                if (itemBean.goods == null) {
                    adapter.setData(new ArrayList<SecondCarBean>());
                } else {
                    adapter.setData(itemBean.goods);
                }


                // Tapping the shop name opens that shop's page with its id and name, using request
                // code 98.
                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, MarkShopActivity.class);
                        intent.putExtra("id", data.get(position).id);
                        intent.putExtra("name", "" + data.get(position).name);
                        mActivity.startActivityForResult(intent, 98);
                    }
                });

                llSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A grayed shop ignores taps outside edit mode.
                        if (data.get(position).isGray && !data.get(position).canAll) return;
                        //去之后选中或取消
                        if (data.get(position).select) {
                            // Deselecting clears the shop's items and ungrays every shop.
                            data.get(position).select = false;
                            if (data.get(position).goods != null && data.get(position).goods.size() > 0) {
                                for (int i = 0; i < data.get(position).goods.size(); i++) {
                                    data.get(position).goods.get(i).select = false;
                                }
                            }
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).isGray = false;

                            }
                            // -1 tells checkSelect to skip the per-shop work and only refresh
                            // select-all and the total.
                            mActivity.checkSelect(-1, false);
                        } else {
                            data.get(position).select = true;
                            if (data.get(position).goods != null && data.get(position).goods.size() > 0) {
                                for (int i = 0; i < data.get(position).goods.size(); i++) {
                                    data.get(position).goods.get(i).select = true;
                                }
                            }

                            //把其余的加上不可选的
                            if (!data.get(position).canAll) {
                                for (int i = 0; i < data.size(); i++) {
                                    if (position == i) {
                                        data.get(i).isGray = false;
                                    } else {
                                        data.get(i).isGray = true;
                                    }
                                }
                            }
                            mActivity.checkSelect(-1, true);
                        }
                        // Both the nested list and the outer list are redrawn so the new flags
                        // show in every row.
                        adapter.notifyDataSetChanged();
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
