/*
 * Holds the three child views of one country row, looked up once when the holder is created so
 * that each bind reuses them.
 */
package fr.peldezo.peldezo.activity.pickcountry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;

/**
 * Row of a country list (item_country / item_country_large_padding): flag, name and dialling
 * code.
 */
public class VH extends RecyclerView.ViewHolder {

    public final ImageView ivFlag;
    public final TextView tvName;
    public final TextView tvCode;

    public VH(@NonNull View itemView) {
        super(itemView);
        // findViewById gives null when the inflated layout lacks the id.
        ivFlag = itemView.findViewById(R.id.iv_flag);
        tvName = itemView.findViewById(R.id.tv_name);
        tvCode = itemView.findViewById(R.id.tv_code);
    }
}
