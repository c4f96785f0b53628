/*
 * Shows a list of MarkBean entries as cells, each with a name and a square category picture sized
 * from the screen width. The owner passes a whole list to setData, which stores it and triggers a
 * redraw. getView then reads the entry at each position and reuses inflated cells through a
 * ViewHolder kept on the cell's tag.
 */
package fr.peldezo.peldezo.shop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopGwAdapter extends BaseAdapter {
    Activity activity;
    List<MarkBean> data = new ArrayList<>();
    /**
     * Read once in the constructor from UIUtils; every size set in getView is a fraction of this
     * value.
     */
    int mScreenWidth;

    public ShopGwAdapter(Activity activity) {
        this.activity = activity;
        mScreenWidth = UIUtils.getScreenWidth(activity);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so later changes to that list appear on
     * the next redraw.
     */
    public void setData(List<MarkBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // A new cell is inflated and its four views are looked up once, then stored on the
            // cell's tag so recycled cells skip findViewById.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_shop_gw, null);
            holder.tvText = (TextView) convertView.findViewById(R.id.tvText);
            holder.ivImg = (ImageView) convertView.findViewById(R.id.ivImg);
            holder.ivxx = (ImageView) convertView.findViewById(R.id.ivxx);
            holder.ll = (LinearLayout) convertView.findViewById(R.id.ll);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The picture is a square whose side is 8/75 of the screen width, using integer division:
        // a 1080-pixel screen gives 8640 / 75 = 115 pixels. The existing LayoutParams object is
        // changed in place.
        ViewGroup.LayoutParams params = holder.ivImg.getLayoutParams();
        params.width = mScreenWidth * 8 / 75;
        params.height = mScreenWidth * 8 / 75;

        ViewGroup.LayoutParams rowParams = holder.ll.getLayoutParams();
        // The ll row gets the same height as the picture.
        rowParams.height = mScreenWidth * 8 / 75;

        // Visibility is set in both branches because a recycled cell may still carry another
        // position's state; ll is hidden only for the last entry.
        if (position == data.size() - 1) {
            holder.ll.setVisibility(View.GONE);
        } else {
            holder.ll.setVisibility(View.VISIBLE);
        }

        String name = data.get(position).name;
        if (TextUtils.isEmpty(name)) {
            holder.tvText.setText("");
        } else {
            // A four-character name is split into two lines of two, so "ABCD" shows as "AB" above
            // "CD". Names of any other length go through ShopUtils.checkNull instead.
            if (name.length() == 4) {
                holder.tvText.setText(name.substring(0, 2) + "\n" + name.substring(2, 4));
            } else {
                holder.tvText.setText(ShopUtils.checkNull(data.get(position).name));
            }
        }

        ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load("" + data.get(position).categoryPic).centerCrop())
                .placeholder(R.drawable.morenicon)).into(holder.ivImg);
        return convertView;
    }

    class ViewHolder {
        public TextView tvText;
        public ImageView ivImg;
        public ImageView ivxx;
        public LinearLayout ll;
    }

}
