/*
 * Drives a single-choice list of quality categories shown as radio buttons. The chosen row is
 * tracked by index, seeded from the first item with a non-zero choose flag. A click clears the
 * previous item's flag, sets the new one and refreshes both rows. Each rebind then redraws check
 * state and text color from the flags.
 */
package fr.peldezo.peldezo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.genuine.model.ListModel;

import java.util.List;

public class CategoryQualityAdapter extends RecyclerView.Adapter<CategoryQualityAdapter.ViewHolder> {

    private final List<ListModel> categories;
    /**
     * -1 means nothing is selected.
     */
    private int selectedPosition = -1; // 追踪选中的位置

    public CategoryQualityAdapter(List<ListModel> categories) {
        this.categories = categories;
        // Only the first flagged item is tracked; the loop stops there.
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getChoose() != 0) {
                selectedPosition = i;
                break;
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_quality, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.radioButton.setText(categories.get(position).getTitle());
        // Check state is read from the model on every bind, so notifyItemChanged is enough to
        // redraw it.
        holder.radioButton.setChecked(categories.get(position).getChoose()==1);

        // 根据选中状态设置字体颜色
        if (categories.get(position).getChoose()==1) {
            holder.radioButton.setTextColor(PeldezoApplication.getContext().getColor(R.color.color_343124));
        } else {
            holder.radioButton.setTextColor(PeldezoApplication.getContext().getColor(R.color.color_77756C));
        }

        holder.radioButton.setOnClickListener(v -> {
            int previousPosition = selectedPosition;
            // The holder's current adapter position is read at click time, not the position
            // captured when the row was bound.
            selectedPosition = holder.getAdapterPosition();

            // Clicking the row that is already chosen skips the clear step and only sets it again.
            if (previousPosition != -1 && previousPosition != selectedPosition) {
                // 取消之前选中的单选框
                categories.get(previousPosition).setChoose(0);
                notifyItemChanged(previousPosition);
            }

            // 选中当前的单选框
            categories.get(selectedPosition).setChoose(1);
            // Rebinding the row applies the checked state and the darker text color.
            notifyItemChanged(selectedPosition);
        });

        // The tag icon is hidden on every row.
        holder.imageView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Returns the chosen item's category id, or -1 when nothing is chosen.
     */
    public int getSelectedPositionId() {
        return selectedPosition == -1 ? -1 : categories.get(selectedPosition).getId(); // 获取选中项的 id
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioButton;
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radioButtonCategory);
            imageView = itemView.findViewById(R.id.vImgClassTag);
        }
    }
}
