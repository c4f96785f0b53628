/*
 * Binds a list of HomeHeadBean entries to item_home_gw rows, loading each entry's iconNew through
 * FrescoUtils and deciding for each row whether the name and description appear. That choice reads
 * the "ecentime_language" value from SpUtil on every bind: an empty value or "zh" shows the name
 * and a description, and any other value leaves only the image. A description goes into either
 * tvDesc or tvDesc1, depending on the row position, the list size and the description length. Taps
 * are passed on as layout positions to the listener set through setOnItemClickListener.
 */
package fr.peldezo.peldezo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.bean.HomeHeadBean;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeInfoAdapter extends RecyclerView.Adapter<HomeInfoAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setData is first called.
     */
    List<HomeHeadBean> data = new ArrayList<>();
    Activity mActivity;
    Fragment mFragment;

    public HomeInfoAdapter(Activity mActivity, Fragment mFragment) {
        this.mActivity = mActivity;
        this.mFragment = mFragment;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws every row; passing null makes
     * the next getItemCount call throw a NullPointerException.
     */
    public void setData(List<HomeHeadBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_gw, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry skips all binding below.
        HomeHeadBean homeHeadBean = this.data.get(position);
        if (homeHeadBean != null){
            FrescoUtils.loadImageFromUrl(holder.imageView, homeHeadBean.iconNew);
            // Read again for every row, so a changed language shows once each row is bound again,
            // for example after setData.
            String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
            // An empty or unset language follows the same display path as "zh"; that path is the
            // outer else branch below.
            if (!TextUtils.isEmpty(language)){
                if (language.equals("zh")){
                    // 有语言环境且是中文

                    // 显示name
                    holder.tvTitle.setVisibility(View.VISIBLE);
                    holder.tvTitle.setText(homeHeadBean.name);
                    // 显示description
                    if (TextUtils.isEmpty(homeHeadBean.description)){
                        holder.tvDesc.setVisibility(View.GONE);
                        holder.tvDesc1.setVisibility(View.GONE);
                    }else {
                        // 有description
                        if (position == 4){
                            // tvdesc1显示，tvdesc不显示
                            holder.tvDesc1.setVisibility(View.VISIBLE);
                            // Row index 4 always uses tvDesc1, whatever the description length.
                            holder.tvDesc1.setText(homeHeadBean.description);
                            holder.tvDesc.setVisibility(View.GONE);
                        }else {
                            // Example: with 6 entries, a row at index 2 whose description is
                            // "Summer sale" (11 characters) goes to tvDesc1, while "New" (3
                            // characters) goes to tvDesc; with 4 or fewer entries, every
                            // description goes to tvDesc.
                            if (this.data.size() > 4){
                                // 根据description判断
                                if (homeHeadBean.description.length() > 4){
                                    holder.tvDesc1.setVisibility(View.VISIBLE);
                                    holder.tvDesc1.setText(homeHeadBean.description);
                                    holder.tvDesc.setVisibility(View.GONE);
                                }else {
                                    holder.tvDesc.setVisibility(View.VISIBLE);
                                    holder.tvDesc.setText(homeHeadBean.description);
                                    holder.tvDesc1.setVisibility(View.GONE);
                                }
                            }else {
                                // tvdesc显示，desc1不显示
                                holder.tvDesc.setVisibility(View.VISIBLE);
                                holder.tvDesc.setText(homeHeadBean.description);
                                holder.tvDesc1.setVisibility(View.GONE);
                            }
                        }
                    }
                }else {
                    // 直接隐藏名称和介绍，只显示头像
                    holder.tvTitle.setVisibility(View.GONE);
                    // A language other than "zh" hides all three text views, so a recycled row
                    // keeps no text visible from an earlier bind.
                    holder.tvDesc.setVisibility(View.GONE);
                    holder.tvDesc1.setVisibility(View.GONE);
                }
            }else {
                // 显示name
                holder.tvTitle.setVisibility(View.VISIBLE);
                // Repeats the "zh" branching above line for line; a change to one block needs the
                // same change in the other, or the two language paths drift apart.
                holder.tvTitle.setText(homeHeadBean.name);
                // 显示description
                if (TextUtils.isEmpty(homeHeadBean.description)){
                    holder.tvDesc.setVisibility(View.GONE);
                    holder.tvDesc1.setVisibility(View.GONE);
                }else {
                    // 有description
                    if (position == 4){
                        // tvdesc1显示，tvdesc不显示
                        holder.tvDesc1.setVisibility(View.VISIBLE);
                        holder.tvDesc1.setText(homeHeadBean.description);
                        holder.tvDesc.setVisibility(View.GONE);
                    }else {
                        if (this.data.size() > 4){
                            // 根据description判断
                            if (homeHeadBean.description.length() > 4){
                                holder.tvDesc1.setVisibility(View.VISIBLE);
                                holder.tvDesc1.setText(homeHeadBean.description);
                                holder.tvDesc.setVisibility(View.GONE);
                            }else {
                                holder.tvDesc.setVisibility(View.VISIBLE);
                                holder.tvDesc.setText(homeHeadBean.description);
                                holder.tvDesc1.setVisibility(View.GONE);
                            }
                        }else {
                            // tvdesc显示，desc1不显示
                            holder.tvDesc.setVisibility(View.VISIBLE);
                            holder.tvDesc.setText(homeHeadBean.description);
                            holder.tvDesc1.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * An inner, non-static class so that its click handler can reach the adapter's
     * mOnItemClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;
        TextView tvTitle,tvDesc,tvDesc1;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivImg);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            tvDesc1 = itemView.findViewById(R.id.tvDesc1);
            itemView.setOnClickListener(v -> {
                // The listener belongs to this adapter instance; getLayoutPosition reports the
                // position as currently laid out.
                if (mOnItemClickListener != null) mOnItemClickListener.onClick(getLayoutPosition());
            });
        }
    }

    @Override
    public long getItemId(int pos) {
        // Returns the position as the id, so an id names a slot in the list rather than a
        // particular entry.
        return pos;
    }

    /**
     * Null until setOnItemClickListener is called; until then, taps are dropped by the null check
     * in ViewHolder.
     */
    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
