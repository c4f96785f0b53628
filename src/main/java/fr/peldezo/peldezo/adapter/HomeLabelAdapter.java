/*
 * Shows a row of label tabs from a list of Label objects, styling each one from its own selected
 * flag: bold dark text with the underline view visible, or grey normal text with the underline
 * hidden. selectedPosition records which label updateItem last marked, so a new selection can
 * clear the old one, and setData resets it to 0. Row taps go only to the AdapterItemClickListener;
 * within this adapter, the selected look changes through updateItem, updateClickItem or setData.
 */
package fr.peldezo.peldezo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.Label;
import fr.peldezo.peldezo.helper.AdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeLabelAdapter extends RecyclerView.Adapter<HomeLabelAdapter.ViewHolder>{

    /**
     * The caller's list, used directly; setData and cleanAll clear and refill it in place, so the
     * caller sees those changes too.
     */
    private List<Label> dataList;
    private Context context;
    private static final String TAG = "LabelAdapter";
    private List<Label> updateData = new ArrayList<>();
    // 选中item显示
    private int selectedPosition = 0;
    private AdapterItemClickListener<Label> adapterItemClickListener;

    public HomeLabelAdapter(Context context, List<Label> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setAdapterItemClickListener(AdapterItemClickListener<Label> adapterItemClickListener) {
        this.adapterItemClickListener = adapterItemClickListener;
    }

    // 清除所有
    public void cleanAll(){
        dataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.home_pd_label_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Label label = dataList.get(position);
        holder.tvLabelName.setText(label.getLabelName());
        //标签状态
        if (label.isSelected()) {
            // Both states use 14sp, so only colour, weight and the underline tell them apart.
            holder.tvLabelName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.tvLabelName.setTextColor(context.getResources().getColor(R.color.color_343124));
            holder.tvLabelName.getPaint().setFakeBoldText(true);
            holder.tvLabelName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.vLine.setVisibility(View.VISIBLE);
        } else {
            holder.tvLabelName.setTextColor(context.getResources().getColor(R.color.color_77756C));
            holder.tvLabelName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.tvLabelName.getPaint().setFakeBoldText(false);
            holder.tvLabelName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // INVISIBLE keeps the underline's space, so the item does not change size when the
            // selection moves.
            holder.vLine.setVisibility(View.INVISIBLE);
        }
        // No null check here, so setAdapterItemClickListener must be called before any row is
        // tapped; the position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(v->{
            adapterItemClickListener.itemOnClick(label, position);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvLabelName;
        private View vLine;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLabelName = itemView.findViewById(R.id.tv_label_name);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }

    /**
     * Clears the old label first and then marks the new one, so reselecting the same position keeps
     * it selected. selectedPosition must still be valid after a data change, or dataList.get
     * throws.
     */
    public void updateItem(Label label, int position) {
        Label oldLabel = dataList.get(selectedPosition);
        oldLabel.setSelected(false);
        notifyItemChanged(selectedPosition, oldLabel);

        label.setSelected(true);
        notifyItemChanged(position, label);
        selectedPosition = position;
    }

    public void updateClickItem(Label label, int position) {
        // Marks the label without clearing the earlier one or moving selectedPosition, so several
        // labels can look selected until updateItem runs.
        label.setSelected(true);
        notifyItemChanged(position, label);
    }

    /**
     * 填充标签数据
     *
     * @param list 待填充的标签数据
     */
    public void setData(List<Label> list) {
        dataList.clear();
        this.dataList.addAll(list);
        // Reset because the old index may not exist in the new list; the label at index 0 is not
        // marked here, so its look still comes from its own selected flag.
        selectedPosition = 0;
        notifyDataSetChanged();
    }
}
