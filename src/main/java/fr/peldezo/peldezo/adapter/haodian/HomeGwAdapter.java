/*
 * Backs a list view of home header entries, each showing an icon, an optional title and a
 * description. setData swaps in a new list and redraws, while getView reuses inflated rows through
 * a ViewHolder stored in the row's tag. The title's visibility depends on the language value
 * stored under "ecentime_language": it is shown when that value is empty or "zh" and hidden
 * otherwise. The description goes into either tvDesc or tvDesc1, chosen by the row's position, the
 * list size and the description's length.
 */
package fr.peldezo.peldezo.adapter.haodian;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.bean.HomeHeadBean;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeGwAdapter extends BaseAdapter {

    Activity activity;
    int mScreenWidth;
    /**
     * Starts as an empty list, so getCount returns 0 until setData is called. setData keeps the
     * caller's list reference, and getCount calls size on it, so the list passed in must not be
     * null.
     */
    List<HomeHeadBean> data = new ArrayList<>();


    public HomeGwAdapter(Activity activity) {
        this.activity = activity;
        mScreenWidth = UIUtils.getScreenWidth(activity);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * Assigns the list and then notifies, so the list view asks getCount and getView again for the
     * new contents.
     */
    public void setData(List<HomeHeadBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public Object getItem(int i) {
        // No bean is exposed through getItem; getView reads its beans straight from data by
        // position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so ids follow positions rather than the beans.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeGwAdapter.ViewHolder holder = null;

        if (convertView == null) {
            holder = new HomeGwAdapter.ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_home_gw, null);
            holder.ivImg = (SimpleDraweeView) convertView.findViewById(R.id.ivImg);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.vv = convertView.findViewById(R.id.vv);
            holder.tvDesc = (TextView) convertView.findViewById(R.id.tvDesc);
            holder.tvDesc1 = (TextView) convertView.findViewById(R.id.tvDesc1);
            // Storing the holder in the tag lets the else branch skip the findViewById lookups on
            // recycled rows.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // When the bean is null, nothing below runs, and a recycled row keeps the content from its
        // previous bind.
        HomeHeadBean bean = data.get(position);
        if (bean != null) {
            FrescoUtils.loadImageFromUrl(holder.ivImg, bean.iconNew);
            // The language is read again on each bind, so a change shows up as rows are redrawn.
            String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
            if (!TextUtils.isEmpty(language)) {
                if (language.equals("zh")){
                    holder.tvTitle.setVisibility(View.VISIBLE);
                    holder.tvTitle.setText(bean.name);
                }else {
                    holder.tvTitle.setVisibility(View.GONE);
                }
            } else {
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(bean.name);
            }
            // Every branch here sets both description views, so a recycled row never keeps a
            // visibility left over from another position.
            if (TextUtils.isEmpty(bean.description)) {
                holder.tvDesc.setVisibility(View.GONE);
                holder.tvDesc1.setVisibility(View.GONE);
            } else {
                // Position 4, the fifth row, always uses tvDesc1. Otherwise, lists with more than
                // 4 entries send descriptions longer than 4 characters to tvDesc1. For example, in
                // a 6-item list, row 2 with "abcdef" uses tvDesc1 and row 3 with "abc" uses
                // tvDesc. Lists of 4 or fewer entries always use tvDesc away from position 4.
                if (position == 4) {
                    holder.tvDesc1.setVisibility(View.VISIBLE);
                    holder.tvDesc1.setText(bean.description);
                    holder.tvDesc.setVisibility(View.GONE);
                } else {
                    if (data.size() > 4) {
                        if (bean.description.length() > 4) {
                            holder.tvDesc1.setVisibility(View.VISIBLE);
                            holder.tvDesc1.setText(bean.description);
                            holder.tvDesc.setVisibility(View.GONE);
                        } else {
                            holder.tvDesc.setVisibility(View.VISIBLE);
                            holder.tvDesc.setText(bean.description);
                            holder.tvDesc1.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tvDesc.setVisibility(View.VISIBLE);
                        holder.tvDesc.setText(bean.description);
                        holder.tvDesc1.setVisibility(View.GONE);
                    }
                }
            }
        }
        return convertView;
    }

    static class ViewHolder {
        public SimpleDraweeView ivImg;
        public TextView tvTitle;
        public TextView tvDesc;
        public TextView tvDesc1;
        public View vv;
    }

}
