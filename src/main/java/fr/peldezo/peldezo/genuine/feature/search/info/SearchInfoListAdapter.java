/*
 * Feeds a paginated search list whose data set mixes InfoModel rows with Integer marker rows.
 * setSearchInfoModel fills the set with the search hits or, when there are none, with an empty
 * notice, a hot-list heading and the hot items. getItemViewType turns markers into their own
 * values and models into one of two row types. createItemViewHolder inflates the layout for each
 * type, and bindItemViewHolder fills the model rows. Clicks open the item through the Navigator,
 * and updateLikeCount patches a single row in place.
 */
package fr.peldezo.peldezo.genuine.feature.search.info;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.model.InfoModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.DateUtil;

import java.util.ArrayList;

public class SearchInfoListAdapter extends PaginationRecyclerViewAdapter {
    /**
     * The marker constants double as view types. An Integer stored in the data set is returned
     * as-is by getItemViewType, so each value must match a case in createItemViewHolder and differ
     * from the base adapter's TYPE_ITEM.
     */
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_INFO_ITEM = 2;
    private static final int TYPE_INFO_HOT_ITEM = 3;
    /**
     * setSearchInfoModel never adds this value as a marker; rows get it through isBaicai on a
     * model.
     */
    private static final int TYPE_INFO_BAICAI_ITEM = 4;

    private Navigator mNavigator;
    private EventLogger mEventLogger;
    /**
     * Keyword reported with the hot-list analytics event.
     */
    private String mKeyWord;

    public SearchInfoListAdapter(AppCompatActivity activity, PaginationRecyclerViewPresenter paginationPresenter,
                                 Navigator navigator, EventLogger eventLogger, String keyword) {
        super(activity, paginationPresenter);
        mNavigator = navigator;
        mEventLogger = eventLogger;
        mKeyWord = keyword;
    }

    /**
     * Replaces the whole data set. Example: an empty infoList and three hot items give [1, 3,
     * hot1, hot2, hot3], five rows. When both lists are empty the set is left empty and nothing is
     * logged.
     */
    public void setSearchInfoModel(ArrayList<InfoModel> infoList, ArrayList<InfoModel> hotInfoList) {
        ArrayList<Object> dataSet = getDataSet();
        dataSet.clear();
        if (CollectionUtils.isNotEmpty(infoList)) {
            for (InfoModel infoModel : infoList) {
                dataSet.add(infoModel);
            }
        } else if(CollectionUtils.isNotEmpty(hotInfoList)){
            dataSet.add(TYPE_EMPTY);
            if (CollectionUtils.isNotEmpty(hotInfoList)) {
                dataSet.add(TYPE_INFO_HOT_ITEM);
                dataSet.addAll(hotInfoList);
            }

            Bundle bundle = new Bundle();
            bundle.putString("keyword",mKeyWord);
            bundle.putString("Hot Type","info");
            mEventLogger.logFirebase("show_hot_list",bundle);
        }
    }

    /**
     * In the five-row example, positions 0 and 1 return 1 and 3 from their markers, and positions
     * 2 to 4 return 4 or 2 depending on isBaicai. Types other than TYPE_ITEM, produced by the base
     * adapter, pass through unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        int itemViewType = super.getItemViewType(position);
        // -3 marks a regular data item in the base adapter
        if (itemViewType == TYPE_ITEM) {
            Object item = getItem(position);
            // Checked before the InfoModel test because marker rows hold boxed Integers rather
            // than models.
            if (item instanceof Integer) {
                return (Integer) item;
            }
            if (item instanceof InfoModel) {
                if (((InfoModel) item).isBaicai()) {
                    return TYPE_INFO_BAICAI_ITEM;
                }
                return TYPE_INFO_ITEM;
            }
        }
        return itemViewType;
    }

    /**
     * The empty notice and the hot heading share ViewHolderTiTle since neither binds any data; an
     * unknown type yields null.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_INFO_ITEM:
                return new ViewHolderInfo(LayoutInflater.from(mActivity).inflate(R.layout.item_search_info, parent, false));
            case TYPE_EMPTY:
                return new ViewHolderTiTle(LayoutInflater.from(mActivity).inflate(R.layout.item_search_empty, parent, false));
            case TYPE_INFO_HOT_ITEM:
                return new ViewHolderTiTle(LayoutInflater.from(mActivity).inflate(R.layout.item_search_info_hot_title, parent, false));
            case TYPE_INFO_BAICAI_ITEM:
                return new ViewHolderBaicaiInfo(LayoutInflater.from(mActivity).inflate(R.layout.item_search_info_baicai, parent, false));
            default:
                return null;
        }
    }

    /**
     * Marker rows reach neither branch and stay as inflated.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderInfo) {
            ViewHolderInfo viewHolderInfo = (ViewHolderInfo) holder;
            final InfoModel infoModel = (InfoModel) getItem(position);
            FrescoUtils.loadImageFromUrl(viewHolderInfo.mPicture, infoModel.getBrandImageUrl());
            viewHolderInfo.mTitle.setText(infoModel.getTitle());
            viewHolderInfo.mCommentCount.setText(String.valueOf(infoModel.getCommentCount()));
            viewHolderInfo.mLikeCount.setText(String.valueOf(infoModel.getLikeNumber()));
            // The date and the expiry badge get an explicit visibility in every branch, because
            // recycled holders would otherwise keep the state of the row they showed before.
            if (infoModel.getEndTime() != 0) {
                viewHolderInfo.mUpdatedDate.setVisibility(View.VISIBLE);
                viewHolderInfo.mUpdatedDate.setText(mActivity.getString(R.string.end_date, DateUtil.getDate(mActivity, infoModel.getEndTime(), true, false)));
                if (infoModel.isExpired()) {
                    viewHolderInfo.mOutOfDate.setVisibility(View.VISIBLE);
                } else {
                    viewHolderInfo.mOutOfDate.setVisibility(View.GONE);
                }
            } else {
                viewHolderInfo.mUpdatedDate.setVisibility(View.GONE);
                viewHolderInfo.mOutOfDate.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderBaicaiInfo) {
            ViewHolderBaicaiInfo viewHolderBaicaiInfo = (ViewHolderBaicaiInfo) holder;
            final InfoModel infoModel = (InfoModel) getItem(position);
            viewHolderBaicaiInfo.mTitle.setText(infoModel.getTitle());
            viewHolderBaicaiInfo.mCommentCount.setText(String.valueOf(infoModel.getCommentCount()));
            viewHolderBaicaiInfo.mLikeCount.setText(String.valueOf(infoModel.getLikeNumber()));
            // A null or empty subject name falls back to the default label string.
            if (infoModel.getSubjectName() != null && !TextUtils.isEmpty(infoModel.getSubjectName())) {
                viewHolderBaicaiInfo.mPicture.setText(infoModel.getSubjectName());
            } else {
                viewHolderBaicaiInfo.mPicture.setText(mActivity.getString(R.string.search_baicai_default));
            }

            // The stored color has no leading '#', so "FF8800" becomes "#FF8800" for parseColor,
            // which throws on text that is not a valid color. mutate() gives this view its own
            // drawable state, so the tint does not spread to other views sharing the same
            // background.
            if (infoModel.getColor() != null && !TextUtils.isEmpty(infoModel.getColor())) {
                ((GradientDrawable) viewHolderBaicaiInfo.mPicture.getBackground().mutate()).setColor(Color.parseColor("#"+infoModel.getColor()));
            }

            if (infoModel.getEndTime() != 0) {
                viewHolderBaicaiInfo.mUpdatedDate.setVisibility(View.VISIBLE);
                viewHolderBaicaiInfo.mUpdatedDate.setText(mActivity.getString(R.string.end_date, DateUtil.getDate(mActivity, infoModel.getEndTime(), true, false)));
                if (infoModel.isExpired()) {
                    viewHolderBaicaiInfo.mOutOfDate.setVisibility(View.VISIBLE);
                } else {
                    viewHolderBaicaiInfo.mOutOfDate.setVisibility(View.GONE);
                }
            } else {
                viewHolderBaicaiInfo.mUpdatedDate.setVisibility(View.GONE);
                viewHolderBaicaiInfo.mOutOfDate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row for a regular model: picture, title, counts, end date and an expiry corner badge.
     */
    class ViewHolderInfo extends RecyclerView.ViewHolder {
        SimpleDraweeView mPicture;
        TextView mTitle;
        TextView mCommentCount;
        TextView mLikeCount;
        TextView mUpdatedDate;
        ImageView mOutOfDate;

        public ViewHolderInfo(View itemView) {
            super(itemView);
            mPicture = itemView.findViewById(R.id.picture);
            mTitle = itemView.findViewById(R.id.title);
            mCommentCount = itemView.findViewById(R.id.comment_count);
            mLikeCount = itemView.findViewById(R.id.like_count);
            mUpdatedDate = itemView.findViewById(R.id.updated_date);
            mOutOfDate = itemView.findViewById(R.id.corner);

            // Reads the item at click time rather than bind time, so the position reflects moves
            // since binding, and an id of -1 opens nothing. The source label is "Hot" whenever the
            // hot heading marker is in the data set, otherwise "Search".
            itemView.setOnClickListener((View v) -> {
                InfoModel infoModel = (InfoModel) getItem(getAbsoluteAdapterPosition());
                if (null != infoModel) {
                    int id = infoModel.getId();
                    if (id != -1) {
                        mNavigator.info(mActivity, id, getDataSet().contains(TYPE_INFO_HOT_ITEM) ? "Hot" : "Search", getAbsoluteAdapterPosition(), null);
                    }
                }
            });
        }
    }

    class ViewHolderBaicaiInfo extends RecyclerView.ViewHolder {
        TextView mPicture;
        TextView mTitle;
        TextView mCommentCount;
        TextView mLikeCount;
        TextView mUpdatedDate;
        ImageView mOutOfDate;

        public ViewHolderBaicaiInfo(View itemView) {
            super(itemView);
            mPicture = itemView.findViewById(R.id.picture);
            mTitle = itemView.findViewById(R.id.title);
            mCommentCount = itemView.findViewById(R.id.comment_count);
            mLikeCount = itemView.findViewById(R.id.like_count);
            mUpdatedDate = itemView.findViewById(R.id.updated_date);
            mOutOfDate = itemView.findViewById(R.id.corner);

            // Same lookup as the regular row, but it opens through infoBaicai and always reports
            // "Search", even inside the hot list.
            itemView.setOnClickListener((View v) -> {
                InfoModel infoModel = (InfoModel) getItem(getAbsoluteAdapterPosition());
                if (null != infoModel) {
                    int id = infoModel.getId();
                    if (id != -1) {
                        mNavigator.infoBaicai(mActivity, id,"Search",getAbsoluteAdapterPosition(),null);
                    }
                }
            });
        }
    }

    /**
     * Bare holder for marker rows; it keeps no view references.
     */
    class ViewHolderTiTle extends RecyclerView.ViewHolder {
        public ViewHolderTiTle(View itemView) {
            super(itemView);
        }
    }

    /**
     * Changes the model object itself before notifying, so the new count survives later rebinds of
     * that row.
     */
    public void updateLikeCount(int id, int count) {
        // Stops at the first matching id. Only InfoModel items are checked, so the Integer markers
        // in the hot layout are skipped.
        for (int index=0;index<=getItemCount()-1; index++) {
            if (!(getItem(index) instanceof InfoModel)) continue;
            InfoModel infoModel = (InfoModel) getItem(index);
            if (infoModel.getId() == id) {
                infoModel.setLikeNumber(count);
                notifyAdapterViewItemChanged(index);
                break;
            }
        }
    }

}
