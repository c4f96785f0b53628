package fr.peldezo.peldezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context mContext;
    private final List<String> mData;

    public AutoPollAdapter(Context context, List<String> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.danmu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The modulo wraps the index so the short list repeats without end; an empty list reports
        // no items, so binding never runs for it.
        String content = mData.get(position % mData.size());
        holder.setText(R.id.tvDanmuItem, content);
    }

    @Override
    public int getItemCount() {
        // The huge count makes the list scroll as if endless, and binding maps each position back
        // into the data.
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }


}
