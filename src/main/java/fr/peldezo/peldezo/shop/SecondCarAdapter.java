/*
 * Binds cart rows for one group, identified by clum, in MyCarActivity's list. Each row shows the
 * selection mark, name, price, quantity, first image and a spec line built from the item's spec
 * definitions. Taps on select, minus, plus and delete change the row's SecondCarBean in place,
 * report to the activity through checkSelect, changeNum and del, and then redraw. Swipe-to-delete
 * rows register in the activity's deleteList, and the adapter reads mActivity.rv and
 * mActivity.deleteList directly, so both must be set before rows are bound.
 */
package fr.peldezo.peldezo.shop;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.SlideDelete;

import java.util.ArrayList;
import java.util.List;

/**
 * One view type only, so every holder is a ViewHolderTreasure and the cast in onBindViewHolder
 * holds.
 */
public class SecondCarAdapter extends RecyclerView.Adapter {
    List<SecondCarBean> data = new ArrayList<>();
    private MyCarActivity mActivity;
    /**
     * Passed to checkSelect so the activity knows which group a selection change came from.
     */
    private int clum;
    private int mScreenWidth;
    private Navigator mNavigator;

    public SecondCarAdapter(MyCarActivity activity, int clum) {
        mActivity = activity;
        this.clum = clum;
        mScreenWidth = UIUtils.getScreenWidth(activity);
    }

    public void setData(List<SecondCarBean> data) {
        // Keeps the caller's list itself rather than a copy, so changes the click handlers make to
        // the beans are visible to the caller too.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_item_car, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ViewHolderTreasure) viewHolder).setData(i);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolderTreasure extends RecyclerView.ViewHolder {
        TextView tvAdd,tvNum,tvCut,tvPrice,tvName,tvColorGg,tvDelete;
        ImageView ivSelect;
        SimpleDraweeView ivImg;
        LinearLayout llSelect;
        SlideDelete slideDelete;

        public ViewHolderTreasure(View items) {
            super(items);
            ivImg = items.findViewById(R.id.ivImg);
            ivSelect = items.findViewById(R.id.ivSelect);
            tvName = items.findViewById(R.id.tvName);
            tvPrice = items.findViewById(R.id.tvPrice);
            tvColorGg = items.findViewById(R.id.tvColorGg);
            tvCut = items.findViewById(R.id.tvCut);
            tvNum = items.findViewById(R.id.tvNum);
            tvAdd = items.findViewById(R.id.tvAdd);
            llSelect = items.findViewById(R.id.llSelect);
            tvDelete = items.findViewById(R.id.tvDelete);
            slideDelete = items.findViewById(R.id.sld);
        }

        public void setData(int i) {
            slideDelete.setNestedpParent(mActivity.rv);
            SecondCarBean secondCarBean = data.get(i);
            if (secondCarBean != null) {
                if(secondCarBean.select){
                    ivSelect.setImageResource(R.drawable.sele);
                }else{
                    ivSelect.setImageResource(R.drawable.un_sele);
                }
                // Greyed items that cannot be selected get a faded mark: alpha 90 out of 255,
                // about 35% opacity.
                if(secondCarBean.isGray&&!secondCarBean.canAll){
                    ivSelect.setAlpha(90);
                }else{
                    ivSelect.setAlpha(255);
                }
                tvName.setText(ShopUtils.checkNull(secondCarBean.assemblyName));
                // promotePrice is divided by 100.0 before formatting, so 1999 becomes 19.99 before
                // formatDecimal.
                tvPrice.setText(ShopUtils.checkNull("€"+ShopUtils.formatDecimal(secondCarBean.promotePrice/100.0)));
                // A quantity of 0 or 1 shows as 1 with a greyed minus button, matching the minus
                // handler, which never goes below 1.
                if(secondCarBean.num==0||secondCarBean.num==1){
                    tvNum.setText("1");
                    tvCut.setTextColor(Color.parseColor("#c7c7c7"));
                    tvCut.setBackgroundColor(Color.parseColor("#f3f3f3"));
                }else{
                    tvNum.setText(""+secondCarBean.num);
                    tvCut.setTextColor(Color.parseColor("#9b9b9b"));
                    tvCut.setBackgroundColor(Color.parseColor("#e6e6e6"));
                }
                if(secondCarBean.goodsImg!=null&&secondCarBean.goodsImg.size()>0){
                    FrescoUtils.loadImageFromUrl(ivImg,""+secondCarBean.goodsImg.get(0));
                }else{
                    // The image is cleared when there is no URL so a recycled row does not keep
                    // the previous item's picture.
                    ivImg.setImageURI((Uri) null);
                }
                // attValueItems holds "specId:valueId" pairs separated by ';'
                if(secondCarBean.goodsSpecFormat!=null&&secondCarBean.attValueItems!=null){
                    tvColorGg.setVisibility(View.VISIBLE);
                    try{
                        // goodsSpecFormat is parsed as a list of GgBean, each with a spec_id and
                        // values carrying spec_value_id and spec_value_name; any parse or lookup
                        // exception hides the spec line.
                        List<GgBean> list = new Gson().fromJson("" + secondCarBean.goodsSpecFormat, new TypeToken<List<GgBean>>() {
                        }.getType());
                        if(list!=null&&list.size()>0){
                            String attValueItems = secondCarBean.attValueItems;
                            String color = "";
                            // Example: "1:10;2:20" where spec 1 value 10 is "Red" and spec 2 value
                            // 20 is "XL" gives "Red  XL", joined with two spaces; a string with no
                            // ':' hides the line.
                            if(attValueItems.contains(":")){
                                if(attValueItems.contains(";")){
                                    String[] attValueItemsList = attValueItems.split(";");
                                    for (int j = 0; j < attValueItemsList.length; j++) {
                                        String attValueItem = attValueItemsList[j];
                                        if(attValueItem.contains(":")){
                                            String[] specAndValueId = attValueItem.split(":");
                                            for (int k = 0; k < list.size(); k++) {
                                                if(list.get(k).spec_id.equals(specAndValueId[0])){
                                                    for (int l = 0; l < list.get(k).value.size(); l++) {
                                                        if(list.get(k).value.get(l).spec_value_id.equals(specAndValueId[1])){
                                                            if(TextUtils.isEmpty(color)){
                                                                color = list.get(k).value.get(l).spec_value_name;
                                                            }else{
                                                                color = color + "  "+list.get(k).value.get(l).spec_value_name;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }else{
                                    // A single pair such as "1:10" is looked up the same way
                                    // without splitting on ';'.
                                    String[] specAndValueId = attValueItems.split(":");
                                    for (int k = 0; k < list.size(); k++) {
                                        if(list.get(k).spec_id.equals(specAndValueId[0])){
                                            for (int l = 0; l < list.get(k).value.size(); l++) {
                                                if(list.get(k).value.get(l).spec_value_id.equals(specAndValueId[1])){
                                                    if(TextUtils.isEmpty(color)){
                                                        color = list.get(k).value.get(l).spec_value_name;
                                                    }else{
                                                        color = color + "  "+list.get(k).value.get(l).spec_value_name;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // If no pair matched, color stays empty and the line stays visible
                                // with no text.
                                tvColorGg.setText(color);
                            }else{
                                tvColorGg.setVisibility(View.GONE);
                            }
                        }else{
                            tvColorGg.setVisibility(View.GONE);
                        }
                    }catch (Exception e){
                        tvColorGg.setVisibility(View.GONE);
                    }
                }else{
                    tvColorGg.setVisibility(View.GONE);
                }

                // Handlers use the position i from this bind; each one calls notifyDataSetChanged,
                // which rebinds every row with current positions.
                llSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the same condition that fades the mark, so locked items ignore
                        // taps.
                        if(data.get(i).isGray&&!data.get(i).canAll){
                            return;
                        }
                        if(data.get(i).select){
                            data.get(i).select = false;
                            mActivity.checkSelect(clum,false);
                        }else{
                            data.get(i).select = true;
                            mActivity.checkSelect(clum,true);
                        }
                        notifyDataSetChanged();
                    }
                });
                tvCut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(data.get(i).num<=1){
                            return;
                        }
                        // Dropping from 10 to 9 clears moreTen, so the split-shipment toast can
                        // show again the next time the count passes 9.
                        if(data.get(i).num==10){
                            data.get(i).moreTen = false;
                        }
                        data.get(i).num--;

                        if(mActivity!=null){
                            // The server-side count is updated with the new value after the local
                            // bean has changed.
                            mActivity.changeNum(""+data.get(i).cartId,data.get(i).num);
                        }
                        notifyDataSetChanged();
                    }
                });
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the cartId is forwarded; removing the row is left to the activity.
                        mActivity.del(data.get(i).cartId);
                    }
                });
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toast fires once per climb: 9 to 10 shows it and sets moreTen, 10 to
                        // 11 stays silent until minus brings 10 back to 9.
                        if(data.get(i).num>=9&&!data.get(i).moreTen){
                            data.get(i).moreTen = true;
                            Utils.showToast(mActivity,"同产品超过10个时，将分包裹发货");
                        }
                        data.get(i).num++;
                        if(mActivity!=null){
                            mActivity.changeNum(""+data.get(i).cartId,data.get(i).num);
                        }
                        notifyDataSetChanged();
                    }
                });
                slideDelete.setOnSlideDeleteListener(new SlideDelete.OnSlideDeleteListener() {
                    @Override
                    public void onOpen(SlideDelete slideDelete) {
                        if(mActivity==null){
                            return;
                        }
                        if(mActivity.deleteList==null){
                            return;
                        }
                        // only one item may stay swiped open at a time
                        for (int i = 0; i < mActivity.deleteList.size(); i++) {
                            mActivity.deleteList.get(i).isShowDelete(false);
                        }
                        // After closing the others the list holds only this view, so the next open
                        // knows exactly which one to close.
                        mActivity.deleteList.clear();
                        mActivity.deleteList.add(slideDelete);
                    }

                    @Override
                    public void onClose(SlideDelete slideDelete) {
                        // A closed row leaves the list so it is not closed again on the next open.
                        mActivity.deleteList.remove(slideDelete);
                    }
                });
            }
        }
    }
}
