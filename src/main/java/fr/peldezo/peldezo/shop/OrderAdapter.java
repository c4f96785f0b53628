/*
 * Renders shopping-cart groups for MyCarActivity. Each group is a row with its name, a selection
 * icon and a nested non-scrolling list of goods through SecondCarAdapter. Tapping a group's select
 * area toggles the group and all of its goods together, reports the new state with checkSelect(-1,
 * state), and redraws both lists. Selection flags are changed in place on the beans in the list
 * passed to setData.
 */
package fr.peldezo.peldezo.shop;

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

public class OrderAdapter extends RecyclerView.Adapter {

    private MyCarActivity mActivity;
    /**
     * Replaced wholesale by setData. getItemCount calls size on it, so it must not be null.
     */
    List<CarBean> data = new ArrayList<>();
    private int mScreenWidth;
    private Navigator mNavigator;

    public OrderAdapter(MyCarActivity pActivity) {
        mActivity = pActivity;
        mScreenWidth = UIUtils.getScreenWidth(mActivity);
    }

    public void setData(List<CarBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolderTreasure(
                LayoutInflater.from(mActivity).inflate(R.layout.item_mycar, viewGroup, false));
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
        ImageView ivSelect;
        TextView tvName;
        RecyclerView rv;
        LinearLayout llSelect;

        public ViewHolderTreasure(View view) {
            super(view);
            ivSelect = (ImageView) view.findViewById(R.id.ivSelect);
            tvName = (TextView) view.findViewById(R.id.tvName);
            rv = (RecyclerView) view.findViewById(R.id.rv);
            llSelect = (LinearLayout) view.findViewById(R.id.llSelect);
        }

        public void setData(final int position) {
            CarBean carBean = data.get(position);
            // A null entry returns early and leaves the row's views as they were.
            if (carBean == null) {
                return;
            }
            tvName.setText(ShopUtils.checkNull(carBean.name));
            if (carBean.select) {
                ivSelect.setImageResource(R.drawable.sele);
            } else {
                ivSelect.setImageResource(R.drawable.un_sele);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rv.setLayoutManager(linearLayoutManager);
            // The nested adapter receives the group's position as well as the activity.
            final SecondCarAdapter secondAdapter = new SecondCarAdapter(mActivity, position);
            rv.setAdapter(secondAdapter);
            // Null goods become an empty list, so the nested adapter always gets a list.
            if (carBean.goods == null) {
                secondAdapter.setData(new ArrayList<>());
            } else {
                secondAdapter.setData(carBean.goods);
            }
            llSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The group flag decides the direction for every item. For example, a selected
                    // group with three goods clears itself and all three, then calls
                    // checkSelect(-1, false).
                    if (data.get(position).select) {
                        data.get(position).select = false;
                        if (data.get(position).goods != null && data.get(position).goods.size()>0) {
                            for (int j = 0; j < data.get(position).goods.size(); j++) {
                                data.get(position).goods.get(j).select = false;
                            }
                        }
                        mActivity.checkSelect(-1,false);
                    } else {
                        data.get(position).select = true;
                        if (data.get(position).goods != null && data.get(position).goods.size()>0) {
                            for (int j = 0; j < data.get(position).goods.size(); j++) {
                                data.get(position).goods.get(j).select = true;
                            }
                        }
                        mActivity.checkSelect(-1,true);
                    }
                    // Both adapters are notified so the item checkmarks and the group icon redraw
                    // together.
                    secondAdapter.notifyDataSetChanged();
                    notifyDataSetChanged();
                }
            });
        }
    }
}
