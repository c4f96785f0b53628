/*
 * Feeds a RecyclerView with coupon rows built from MycouponListModule items. Each row shows the
 * image, title, price, validity dates and an activation label, plus, in edit mode, a selection
 * icon that follows the item's select flag. setData swaps the whole list and setStatus toggles
 * edit mode, both redrawing every row. Clicks and long clicks are forwarded with the row position
 * to listeners set from outside, and selectCount tallies the selected items.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.dagger.module.MycouponListModule;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTopTransform;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyCouponChildListAdapter extends RecyclerView.Adapter {
    protected AppCompatActivity mActivity;
    /**
     * Starts empty so getItemCount is 0 before setData; setData keeps the caller's list object
     * itself, and getData hands that same object back.
     */
    private List<MycouponListModule> data = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;// 声明自定义的接口
    private OnItemLongClickListener mOnItemLongClickListener;
    private boolean status;//可编辑状态 true编辑 false不编辑
    private String type;

    public MyCouponChildListAdapter(AppCompatActivity activity, boolean status, String type) {
        this.mActivity = activity;
        this.status = status;
        this.type = type;
    }

    public void setStatus(Boolean status) {
        this.status = status;
        notifyDataSetChanged();
    }

    public boolean getStatus() {
        return this.status;
    }


    /**
     * Walks positions 0 to getItemCount() - 1; with items flagged true, false, true it returns 2.
     */
    public int selectCount() {
        int count = 0;
        for (int i = 0; i < getItemCount(); i++) {
            MycouponListModule item = data.get(i);
            if (item.getSelectStaues()) {
                count++;
            }
        }
        return count;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);//创建点击方法
    }

    /**
     * Replaces the list and redraws every row, with no diffing.
     */
    public void setData(List<MycouponListModule> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<MycouponListModule> getData() {
        return data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_mycoupon_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Listeners are checked at bind time, so only rows bound after a listener is set forward to
     * it; the position passed on is the one captured at bind time.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).setData(position);
        if (mOnItemClickListener != null) {
            // NoDoubleClickListener filters repeated taps before onItemClick is called.
            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                mOnItemLongClickListener.onItemLongClick(v, position);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView picture;
        TextView title;
        TextView price;
        TextView date;
        TextView description;
        ImageView iv_select;

        public ViewHolder(View view) {
            super(view);
            picture = view.findViewById(R.id.picture);
            title = view.findViewById(R.id.title);
            price = view.findViewById(R.id.price);
            date = view.findViewById(R.id.date);
            description = view.findViewById(R.id.description);
            iv_select = view.findViewById(R.id.iv_select);
        }

        public void setData(int position) {
            // A null entry skips all binding for the row.
            MycouponListModule model = data.get(position);
            if (model != null) {
                // The image is center-cropped first, then rounded with radius 20 on the corners
                // flagged true in setNeedCorner.
                GlideRoundTopTransform fitTopTransform = new GlideRoundTopTransform(mActivity, 20);
                fitTopTransform.setNeedCorner(true, false, true, false);
                RequestOptions options = new RequestOptions().fitCenter().error(R.drawable.gray_detail_8)
                        .placeholder(R.drawable.gray_detail_8).priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CenterCrop(), fitTopTransform);


                title.setText(model.getTitle());
                price.setText(model.getPrice() + "€");
                // insertDate and expirationDate are held as strings of millisecond timestamps; a
                // value that is not a valid long makes parseLong throw NumberFormatException.
                date.setText(getOrderTime(Long.parseLong(model.getInsertDate())) + " - " + getOrderTime(Long.parseLong(model.getExpirationDate())));
                // Activation type 0 picks one label string; every other value picks the other.
                if (model.getActivationType() == 0) {
                    description.setText(mActivity.getString(R.string.fragment_me_new_text_116));
                } else {
                    description.setText(mActivity.getString(R.string.fragment_me_new_text_117));
                }
                Glide.with(mActivity).load(model.getImg()).apply(options).into(picture);


                RequestOptions selectIconOptions = new RequestOptions()
                        .placeholder(R.drawable.gray_detail_8)
                        .fallback(R.drawable.gray_detail_8)
                        .error(R.drawable.gray_detail_8);


                // In edit mode the icon follows the item's select flag, otherwise it is hidden, so
                // setStatus shows or hides every icon at once.
                if (status) {

                    if (model.getSelectStaues()) {
                        Glide.with(mActivity).load(R.mipmap.ic_selected).apply(selectIconOptions).into(iv_select);
                    } else {
                        Glide.with(mActivity).load(R.mipmap.ic_select).apply(selectIconOptions).into(iv_select);
                    }
                    iv_select.setVisibility(View.VISIBLE);

                } else {
                    iv_select.setVisibility(View.GONE);
                }
            }

        }

    }


    /**
     * Formats a millisecond timestamp as year.month.day in the device's default time zone, with a
     * new formatter built on each call.
     */
    private String getOrderTime(long date) {
        //格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date d2 = new Date(date);
        return sdf.format(d2);
    }

    // 为外部提供设置接口的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return position;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

}
