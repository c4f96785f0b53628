/*
 * Shows a row of labels where selected labels get darker text and a visible underline. The list
 * passed in is held by reference, and cleanAll clears that same list. Row clicks are forwarded to
 * the AdapterItemClickListener. updateItem moves the single selection and records it in
 * selectedPosition. updateClickItem only marks a label as selected.
 */
package fr.peldezo.peldezo.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.Label;
import fr.peldezo.peldezo.helper.AdapterItemClickListener;
import fr.peldezo.peldezo.view.BoldTextView;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ViewHolder> {

    private static final String TAG = "LabelAdapter";

    private Context context;

    private List<Label> dataList;

    /**
     * Index of the label that updateItem last selected; it starts at 0 and must be a valid index
     * into dataList whenever updateItem runs.
     */
    private int selectedPosition = 0;

    private AdapterItemClickListener<Label> adapterItemClickListener;

    public LabelAdapter(Context context, List<Label> dataList) {
        new ArrayList<>();
        this.context = context;
        this.dataList = dataList;
    }

    public void setAdapterItemClickListener(AdapterItemClickListener<Label> adapterItemClickListener) {
        this.adapterItemClickListener = adapterItemClickListener;
    }

    /**
     * Empties the caller's list in place; selectedPosition is not reset.
     */
    public void cleanAll() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.label_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LabelAdapter.ViewHolder holder, int position) {
        Label label = dataList.get(position);
        holder.tvLabelName.setText(label.getLabelName());
        // Both states use size 14 and stroke 1; only the text color and the underline visibility
        // differ.
        if (label.isSelected()) {
            holder.tvLabelName.setTextSize(14);
            holder.tvLabelName.setTextColor(context.getColor(R.color.color_282828));
            holder.tvLabelName.setStrokeWidth(1);
            holder.vLine.setVisibility(View.VISIBLE);
        } else {
            holder.tvLabelName.setTextSize(14);
            holder.tvLabelName.setTextColor(context.getColor(R.color.color_666666));
            holder.tvLabelName.setStrokeWidth(1);
            holder.vLine.setVisibility(View.INVISIBLE);
        }

        // The listener must be set before the first click or this throws a NullPointerException;
        // the position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> adapterItemClickListener.itemOnClick(label, position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Order matters when position equals selectedPosition: the label is deselected first and then
     * selected again, so it stays selected.
     */
    public void updateItem(Label label, int position) {
        // Deselect the previously selected label, select the new one and remember its position
        Label lastLabel = dataList.get(selectedPosition);
        lastLabel.setSelected(false);
        // No payload-aware onBindViewHolder is overridden, so RecyclerView's default rebinds the
        // whole row through the method above.
        notifyItemChanged(selectedPosition, lastLabel);
        label.setSelected(true);
        notifyItemChanged(position, label);
        selectedPosition = position;
    }

    /**
     * Marks the label without clearing the previous selection or updating selectedPosition, so
     * several labels can show as selected.
     */
    public void updateClickItem(Label label, int position){
        label.setSelected(true);
        notifyItemChanged(position, label);
    }

    /**
     * Requires that the context be an Activity; any other Context makes the cast throw
     * ClassCastException.
     */
    private int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private BoldTextView tvLabelName;
        private View vLine;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLabelName = (BoldTextView) itemView.findViewById(R.id.tv_label_name);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }

}
