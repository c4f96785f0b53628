/*
 * Feeds a RecyclerView with one header row followed by topic rows. setModels appends an Integer
 * marker and the models to mDataList, and records the titles and ids of models already selected.
 * getItemViewType returns an Integer entry's value as its view type and treats every other entry
 * as an item. Tapping an item toggles its selection, capped at MAX, updates the title and id
 * lists, notifies the listener, and redraws the header and the tapped row.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.post.topic;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.model.TopicModel;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class PostTopicAdapter extends RecyclerView.Adapter {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_TITLE = 0;
    /**
     * Cap on selected topics; once MAX are selected, taps can only deselect.
     */
    protected static final int MAX = 2;

    private AppCompatActivity mActivity;
    /**
     * Raw list mixing the Integer header marker with TopicModel entries.
     */
    private ArrayList mDataList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Kept in step with mSelectedIds; the header shows this list's size.
     */
    private List<String> mSelectedList = new ArrayList<>();
    private List<Integer> mSelectedIds = new ArrayList<>();
    /**
     * Models bound so far; reset whenever an item is bound at position 0.
     */
    private List<TopicModel> modelList = new ArrayList<>();

    public PostTopicAdapter(AppCompatActivity activity) {
        this.mActivity = activity;
        this.mDataList = new ArrayList();
    }

    public List<TopicModel> getModelList() {
        return modelList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public List<String> getSelectedList() {
        return mSelectedList;
    }

    public List<Integer> getSelectedIds() {
        return mSelectedIds;
    }

    /**
     * Appends rather than replaces, so a second call adds another header and records the
     * selections again; the list is refreshed in every case.
     */
    public void setModels(List<TopicModel> models) {
        if (CollectionUtils.isNotEmpty(models)) {
            mDataList.add(TYPE_TITLE);
            mDataList.addAll(models);

            for (TopicModel model : models) {
                if (model.getSelected() == 1) {
                    mSelectedList.add(model.getTitle());
                    mSelectedIds.add(model.getId());
                }
            }
        }
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_treasure_topic_selected_title, parent, false);
            return new ViewHolderTitle(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_treasure_topic_selected_item, parent, false);
            return new ViewHolderItem(view);
        }
        // Only the header and item types are produced by getItemViewType for entries added by
        // setModels.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderItem) {
            ViewHolderItem vh = (ViewHolderItem) holder;

            TopicModel model = (TopicModel) mDataList.get(position);
            if (position == 0) {
                modelList = new ArrayList<>();
            }
            // Each bound model is kept once; rebinding while scrolling does not add it again.
            if (!modelList.contains(model)) {
                modelList.add(model);
            }

            vh.mTitle.setText(model.getTitle());
            if (model.getTitle().contains("时尚")) {
                Log.e("zhang", "我的条目:" + position + "  我的id:" + model.getId() + "   我是谁:" + model.getTitle());
            }
            // A cover URL ending in "null" loads the bundled default background instead.
            if (model.getCoverImageUrl().endsWith("null")) {
                FrescoUtils.loadImageFromResource(vh.mPicture, R.drawable.topic_default_bg);
            } else {
                FrescoUtils.loadImageFromUrl(vh.mPicture, model.getCoverImageUrl());
            }
            // The corner mark shows for any non-zero selected value.
            if (model.getSelected() == 0) {
                vh.mCorner.setVisibility(View.GONE);
            } else {
                vh.mCorner.setVisibility(View.VISIBLE);
            }

            vh.mTopicMember.setText(mActivity.getString(R.string.topic_member, model.getItemsCount()));
        } else if (holder instanceof ViewHolderTitle) {
            ViewHolderTitle holderTitle = (ViewHolderTitle) holder;
            // The header text is formatted with the current selected count and MAX.
            holderTitle.mTitle.setText(mActivity.getString(R.string.treasure_topic_title, mSelectedList.size(), MAX));
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object object = mDataList.get(position);
        // The Integer entry's value becomes its view type, so the TYPE_TITLE marker renders as the
        // header.
        if (object instanceof Integer) {
            return (Integer) object;
        }
        return TYPE_ITEM;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class ViewHolderTitle extends RecyclerView.ViewHolder {
        TextView mTitle;

        public ViewHolderTitle(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title);
        }
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        SimpleDraweeView mPicture;
        TextView mTitle;
        TextView mTopicMember;
        ImageView mCorner;

        public ViewHolderItem(View itemView) {
            super(itemView);
            mPicture = (SimpleDraweeView) itemView.findViewById(R.id.picture);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mTopicMember = (TextView) itemView.findViewById(R.id.topic_member);
            mCorner = (ImageView) itemView.findViewById(R.id.corner);

            // The listener is checked when the holder is built, so it must be set before rows are
            // first created, or taps do nothing.
            if (mOnItemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TopicModel model = (TopicModel) mDataList.get(getAbsoluteAdapterPosition());

                        // With MAX 2: below two picks, a type-0 row toggles. With two picks,
                        // tapping a selected row deselects it, while tapping an unselected row
                        // changes nothing but still notifies the listener.
                        if (mSelectedList.size() < MAX) {
                            if (model.getType() == 0) {
                                if (model.getSelected() == 0) {
                                    model.setSelected(1);
                                    mSelectedList.add(model.getTitle());
                                    mSelectedIds.add(model.getId());
                                } else {
                                    model.setSelected(0);
                                    mSelectedList.remove(model.getTitle());
                                    // Integer.valueOf makes remove() match by value instead of
                                    // treating the id as an index.
                                    mSelectedIds.remove(Integer.valueOf(model.getId()));
                                }
                            }
                        } else if (model.getSelected() == 1) {
                            model.setSelected(0);
                            mSelectedList.remove(model.getTitle());
                            mSelectedIds.remove(Integer.valueOf(model.getId()));
                        }

                        mOnItemClickListener.onItemClick(v, getAbsoluteAdapterPosition());
                        // Position 0 is the header, redrawn to show the new count.
                        notifyItemChanged(0);
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }
                });
            }
        }
    }
}
