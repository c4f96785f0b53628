/*
 * Lists cities of one country in a RecyclerView, each row showing a name or pinyin depending on a
 * saved language setting. setDatas must be called before the adapter is used, because getItemCount
 * reads the list directly. A row is marked selected when its code equals mCountry. A tap reports
 * the position to the listener, then stores it in mCountry and redraws every row.
 */
package fr.peldezo.peldezo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.pickcountry.CityConventional;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.List;

public class CountryCityConventionalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CityConventional> types;
    private Context mContext;
    private TabHeandAllAdapter.OnItemClickListener mOnItemClickListener;

    private int mCountry;
    private int mPosition;

    public CountryCityConventionalAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the list reference and the selected code but does not call notifyDataSetChanged. The
     * caller must refresh the adapter if it is already showing.
     */
    public void setDatas(List<CityConventional> data, final int country) {
        this.types = data;
        mCountry = country;
    }

    public List<CityConventional> getDataList() {
        return types;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_country_city_large_padding, parent, false);
        return new ViewFirstHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The language is read from shared settings on every bind. If it is "zh", or empty, the
        // row shows name. Any other value shows pinyin.
        String language = SpUtil.getInstance(mContext).getString("ecentime_language");

        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                ((ViewFirstHolder) holder).tv_title_name.setText(types.get(position).name);
            } else {
                ((ViewFirstHolder) holder).tv_title_name.setText(types.get(position).pinyin);
            }
        } else {
            ((ViewFirstHolder) holder).tv_title_name.setText(types.get(position).name);
        }
        // Taps do nothing unless a listener has been set. The position is the one captured at bind
        // time.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(position);
                mCountry = position;

                ((ViewFirstHolder) holder).tv_title_name.setSelected(mCountry == getPosition());
                // The full refresh rebinds every row, so the selection flag is recomputed for all
                // rows from the new mCountry.
                notifyDataSetChanged();
            }
        });

        ((ViewFirstHolder) holder).tv_title_name.setSelected(mCountry == types.get(position).code);
    }

    public static class ViewFirstHolder extends RecyclerView.ViewHolder {
        TextView tv_title_name;

        ViewFirstHolder(View itemView) {
            super(itemView);
            tv_title_name = (TextView) itemView.findViewById(R.id.tv_title_name);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder is only reused for the same
        // position.
        return position;
    }

    public void setOnItemClickListener(TabHeandAllAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * mPosition is only read and written through this getter and setPosition. The click handler
     * compares mCountry with it.
     */
    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
