/*
 * Adapts a list of strings to list rows inflated from one row layout, reusing recycled rows
 * through a tag-held view holder so each row's three views are looked up only once. Each row shows
 * a 1-based numbered label and the string, and a separator view whose visibility alternates by
 * position.
 */
package fr.peldezo.peldezo.shop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fr.peldezo.peldezo.R;

import java.util.List;

public class StringAdapter extends BaseAdapter {
    private final List<String> data;
    private final Activity context;

    public StringAdapter(Activity context, List<String> data) {
        this.data = data;
        this.context = context;
    }


    @Override
    public int getCount() {
        return data.size();
    }


    @Override
    public Object getItem(int position) {
        return data.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder attached as the tag; otherwise the holder stored earlier is reused.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_string, parent,false);
            viewHolder.tvDh = (TextView) convertView.findViewById(R.id.tvDh);
            viewHolder.tvDhNum = (TextView) convertView.findViewById(R.id.tvDhNum);
            viewHolder.vv = convertView.findViewById(R.id.vv);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();

        // The label number is the position plus one, so position 0 shows 1.
        viewHolder.tvDh.setText("单号"+ (position+1) +": ");
        viewHolder.tvDhNum.setText(""+data.get(position));
        // Rows alternate: positions 0, 2 and 4 hide the separator view entirely, while positions 1
        // and 3 show it.
        if(position%2 ==0){
            viewHolder.vv.setVisibility(View.GONE);
        }else {
            viewHolder.vv.setVisibility(View.VISIBLE);
        }

        return convertView;
    }


    static class ViewHolder {
        public TextView tvDhNum;
        public TextView tvDh;
        public View vv;

    }
}
