/*
 * Feeds a grid from a fixed array of string resources: getCount is the array's length, getItem is
 * the resolved text, and getView builds a centred, padded TextView showing it.
 */
package fr.peldezo.peldezo.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fr.peldezo.peldezo.R;

/**
 * The eight quick-search categories of the search page grid; position i is the keyword the
 * grid's click handler searches for (fragment_me_new_text_369 to _376).
 */
public class SearchTypeAdapter extends BaseAdapter {

    /**
     * The order of this array sets the positions, which getItemId returns unchanged.
     */
    private static final int[] TYPES = {R.string.fragment_me_new_text_369, R.string.fragment_me_new_text_370,
            R.string.fragment_me_new_text_371, R.string.fragment_me_new_text_372, R.string.fragment_me_new_text_373,
            R.string.fragment_me_new_text_374, R.string.fragment_me_new_text_375, R.string.fragment_me_new_text_376};

    private final Context context;

    public SearchTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return TYPES.length;
    }

    @Override
    public Object getItem(int position) {
        // Resolved against the current locale on each call.
        return context.getString(TYPES[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled TextView, and replaces a recycled view of any other type.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 8 dp in pixels, e.g. 24 px at density 3.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        textView.setGravity(Gravity.CENTER);
        // setText with a resource id resolves it, giving the same text that getItem returns.
        textView.setText(TYPES[position]);
        return textView;
    }
}
