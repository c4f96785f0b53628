/*
 * Shows topic beans as "#title" chips and keeps two records of the choice in step. One is each
 * bean's select flag, which drives the chip's selected state. The other is the caller's list of
 * selected titles, which this adapter edits in place. setRemList resets both from the beans'
 * flags, and each tap flips one bean and adds or removes its title.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.post;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.SearchTopicBean;

/**
 * Topics offered for a post, as "#title" chips; a tap selects or unselects a topic, and the
 * titles of the selected topics are kept in the list given at construction.
 */
public class TopicActivityAdapter extends RecyclerView.Adapter<TopicActivityAdapter.ViewHolder> {
    private final Activity mActivity;
    /**
     * The caller owns this list. The adapter never replaces it; it only clears it and adds or
     * removes titles.
     */
    private final List<String> mSelectedTopics;
    private List<SearchTopicBean> mRemList = new ArrayList<>();

    public TopicActivityAdapter(Context context, Activity activity, List<String> selectedTopics) {
        mActivity = activity;
        mSelectedTopics = selectedTopics;
    }

    /**
     * Shows these topics; those marked selected (select == 1) start selected.
     */
    public void setRemList(List<SearchTopicBean> remList) {
        // Null becomes an empty list. The selected titles are rebuilt from the beans, so titles
        // chosen before this call are dropped.
        mRemList = remList != null ? remList : new ArrayList<>();
        mSelectedTopics.clear();
        for (SearchTopicBean topic : mRemList) {
            if (topic.select == 1) {
                mSelectedTopics.add(topic.title);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchTopicBean topic = mRemList.get(position);
        holder.mTitle.setText("#" + topic.title);
        holder.itemView.setSelected(topic.select == 1);
        // The tap changes the bean itself, so the selection survives rebinding and scrolling.
        // Unselecting removes the first title equal to this topic's.
        holder.itemView.setOnClickListener(v -> {
            if (topic.select == 1) {
                topic.select = 0;
                mSelectedTopics.remove(topic.title);
            } else {
                topic.select = 1;
                mSelectedTopics.add(topic.title);
            }
            // Uses the holder's current position rather than the one it was bound at, in case the
            // item has moved since.
            notifyItemChanged(holder.getAbsoluteAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mRemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;

        ViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.topic_item);
        }
    }
}
