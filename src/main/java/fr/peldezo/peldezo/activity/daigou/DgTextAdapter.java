/*
 * Lists text entries in a RecyclerView, one row per string, each with a delete icon that removes
 * its entry from the list and refreshes all rows.
 */
package fr.peldezo.peldezo.activity.daigou;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;

import java.util.ArrayList;

public class DgTextAdapter extends RecyclerView.Adapter {
    private ArrayList<String> data = new ArrayList<>();
    private Context context;

    /**
     * Keeps the caller's list itself in place of the empty initial list, so deletions here change
     * the caller's data.
     */
    public DgTextAdapter(Context context,ArrayList<String> data){
        this.context=context;
        this.data=data;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout_ size attributes on the item layout's
        // root.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_dg_text, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvText;
        private ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
            tvText = (TextView) itemView.findViewById(R.id.tvText);
        }

        public void setData(int position) {
            // The string concatenation shows a null entry as the text "null".
            tvText.setText("" + data.get(position));
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position was captured at bind time; the full refresh rebinds every row,
                    // so later clicks use current positions.
                    data.remove(position);
                    DgTextAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
