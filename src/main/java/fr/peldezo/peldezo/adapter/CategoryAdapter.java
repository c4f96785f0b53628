/*
 * Drives a multi-select list of categories, each shown as a checkbox with a tag icon. Selection
 * lives in a set of category ids, seeded from items whose choose flag is non-zero. Toggling a
 * checkbox updates both that set and the item's own choose flag. Callers then read the chosen ids
 * back through getSelectedPositions.
 */
package fr.peldezo.peldezo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.genuine.model.ListModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private final List<ListModel> categories;
    /**
     * Holds category ids, not list positions; as a set, repeated ids collapse into one entry.
     */
    private final Set<Integer> selectedPositions = new HashSet<>(); // 选中分类的 id
    public CategoryAdapter(List<ListModel> categories) {
        this.categories = categories;
        // Any non-zero choose value counts as selected, so a list with flags 0, 1, 2 starts with
        // two ids.
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getChoose() != 0) {
                selectedPositions.add(categories.get(i).getId());
            }
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.checkBox.setText(categories.get(position).getTitle());
        // 清除监听器
        holder.checkBox.setOnCheckedChangeListener(null);

        // 设置选中状态
        boolean isSelected = selectedPositions.contains(categories.get(position).getId());
        holder.checkBox.setChecked(isSelected);
        holder.imageView.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        // 根据选中状态设置字体颜色
        if (isSelected) {
            holder.checkBox.setTextColor(PeldezoApplication.getContext().getColor(R.color.color_343124));
        } else {
            holder.checkBox.setTextColor(PeldezoApplication.getContext().getColor(R.color.color_77756C));
        }

        // 设置监听器
        holder.checkBox.setOnCheckedChangeListener((buttonView, isCheckedNow) -> {
            if (isCheckedNow) {
                selectedPositions.add(categories.get(position).getId());
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                selectedPositions.remove(categories.get(position).getId());
                holder.imageView.setVisibility(View.GONE);
            }

            // Writes the state back to the model so it matches the id set.
            categories.get(position).setChoose(isCheckedNow ? 1 : 0);

            // 根据选中状态设置字体颜色
            if (isCheckedNow) {
                holder.checkBox.setTextColor(PeldezoApplication.getContext().getColor(R.color.color_343124));
            } else {
                holder.checkBox.setTextColor(PeldezoApplication.getContext().getColor(R.color.color_77756C));
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
    /**
     * Returns the live set of selected category ids, not positions; later toggles show up in it.
     */
    public Set<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkBoxCategory);
            imageView = itemView.findViewById(R.id.vImgClassTag);
        }
    }
}
