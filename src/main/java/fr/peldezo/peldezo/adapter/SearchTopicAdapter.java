/*
 * Shows topics as selectable cards and keeps a running selection count. Each bind fills the title,
 * cover and member count and installs a tap handler. The handler flips the topic's select flag,
 * adjusts num, reports the change to the listener, and then rebinds the whole list so the corner
 * mark follows the flag. Callers set the list with setData, seed the count with setNum, and
 * register the listener; without a listener, selections still toggle locally.
 */
package fr.peldezo.peldezo.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.SearchTopicBean;
import fr.peldezo.peldezo.databinding.ItemTreasureTopicSelectedItemBinding;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchTopicAdapter extends RecyclerView.Adapter {
    private final AppCompatActivity mActivity;
    /**
     * Starts empty so getItemCount works before setData. setData replaces the reference rather
     * than copying, so the adapter and the caller share the list and its select flags.
     */
    private List<SearchTopicBean> data = new ArrayList<>();
    private DoClickListener mDoClickListener;
    /**
     * The number of selected topics as tracked here; it starts from whatever setNum gave and
     * changes only through taps in this adapter.
     */
    private int num;

    public SearchTopicAdapter(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void setData(List<SearchTopicBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTreasureTopicSelectedItemBinding binding = ItemTreasureTopicSelectedItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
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

    public void setDoClickListener(DoClickListener mDoClickListener) {
        this.mDoClickListener = mDoClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemTreasureTopicSelectedItemBinding binding;

        public ViewHolder(ItemTreasureTopicSelectedItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void setData(int position) {
            SearchTopicBean bean = data.get(position);
            binding.title.setText("#" + bean.title);
            // A blank URL, or one ending in "null", falls back to the bundled default background.
            if (!TextUtils.isEmpty(bean.coverImageUrl) && !bean.coverImageUrl.endsWith("null")) {
                FrescoUtils.loadImageFromUrl(binding.picture, bean.coverImageUrl);
            } else {
                FrescoUtils.loadImageFromResource(binding.picture, R.drawable.topic_default_bg);
            }
            binding.corner.setVisibility(bean.select == 0 ? View.GONE : View.VISIBLE);
            binding.topicMember.setText(
                    mActivity.getString(R.string.topic_member, bean.itemsCount));
            itemView.setOnClickListener(v -> {
                if (data.get(position).select == 0) {
                    // At 9999999 or more, a further selection is refused and showTips is called
                    // instead; deselecting is never blocked.
                    if (num >= 9999999) {
                        if (mDoClickListener != null) {
                            mDoClickListener.showTips();
                        }
                        return;
                    }
                    data.get(position).select = 1;
                    num++;
                    // Group 1 topics are reported with a negated id, so id 42 gives tagId -42,
                    // while other groups keep the positive id.
                    if (bean.group == 1) {
                        if (mDoClickListener != null) {
                            mDoClickListener.addData(bean.title, -bean.id, bean);
                        }
                    } else {
                        if (mDoClickListener != null) {
                            mDoClickListener.addData(bean.title, bean.id, bean);
                        }
                    }
                } else {
                    data.get(position).select = 0;
                    num--;
                    if (bean.group == 1) {
                        if (mDoClickListener != null) {
                            mDoClickListener.deleteData(bean.title, -bean.id, bean);
                        }
                    } else {
                        if (mDoClickListener != null) {
                            mDoClickListener.deleteData(bean.title, bean.id, bean);
                        }
                    }
                }
                // Rebinds every row so the corner badge reflects the flipped flag.
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Callbacks for selection changes. tagId follows the sign rule above, and showTips is called
     * only when the count limit blocks a selection.
     */
    public interface DoClickListener {
        void addData(String str, int tagId, SearchTopicBean bean);

        void deleteData(String str, int tagId, SearchTopicBean bean);

        void showTips();
    }
}
