/*
 * Adapter that shows one row per Country with its flag, name and dialling code, and reports a
 * tapped row through a PickCountryCallback. setSelectedCountries swaps the whole list and redraws,
 * while setItemHeight can fix every row's height.
 */
package fr.peldezo.peldezo.activity.pickcountry;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;

import java.util.ArrayList;

public class Adapter extends RecyclerView.Adapter<VH> {

    private final LayoutInflater inflater;
    private final Context context;
    private ArrayList<Country> selectedCountries = new ArrayList<>();
    private PickCountryCallback callback = null;
    /**
     * -1 means keep the row layout's own height; setItemHeight replaces it with a pixel value.
     */
    private int itemHeight = -1;

    public Adapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setSelectedCountries(ArrayList<Country> selectedCountries) {
        // The caller's list is kept as it is, so later edits to it show only after another notify
        // call.
        this.selectedCountries = selectedCountries;
        notifyDataSetChanged();
    }

    public void setCallback(PickCountryCallback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(inflater.inflate(R.layout.item_country, parent, false));
    }

    public void setItemHeight(float height) {
        // Converts sp to pixels with the display's text scaling and truncates, e.g. 40 sp at a
        // scale of 1.5 gives 60 px.
        this.itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, height, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final Country country = selectedCountries.get(position);
        holder.ivFlag.setImageResource(country.flag);
        holder.tvName.setText(country.name);
        holder.tvCode.setText("+" + country.code);
        if (itemHeight != -1) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = itemHeight;
            holder.itemView.setLayoutParams(params);
        }
        holder.itemView.setOnClickListener(v -> {
            // The callback is read at click time, so one set after binding still receives the
            // pick.
            PickCountryCallback callback = this.callback;
            if (callback != null) {
                callback.onPick(country);
            }
        });
    }

    @Override
    public int getItemCount() {
        return selectedCountries.size();
    }
}
