/*
 * Backs a paginated RecyclerView list of InfoModel items that uses two row layouts. For regular
 * items, getItemViewType picks the baicai layout when the model's isBaicai() is true and the
 * standard info layout otherwise. createItemViewHolder inflates the matching layout, and
 * bindItemViewHolder fills it from the model at that position, resetting the recycled views each
 * time. Row clicks hand the item id to the Navigator, together with the analytics context passed
 * at construction. updateLikeCount edits a loaded model in place and refreshes its row.
 */
package fr.peldezo.peldezo.genuine.feature.info.list;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.model.InfoModel;
import fr.peldezo.peldezo.genuine.model.InfoProductModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.GlideUtils;
import fr.peldezo.peldezo.view.CircleView;

import java.util.ArrayList;
import java.util.List;

public class InfoListAdapter extends PaginationRecyclerViewAdapter<InfoModel> {

    /**
     * Values compared against getYqfDealStatus() to choose the badge image shown beside the
     * publish time.
     */
    private final int dealStatusDefault = 0;
    private final int dealStatusDujia = 1;
    private final int dealStatusRemen = 2;

    /**
     * View type ids returned for regular items; they must not collide with the base adapter's own
     * view types, such as TYPE_ITEM.
     */
    private final int TYPE_INFO = 4;
    private final int TYPE_BAICAI = 5;
    private final int MAX_BAICAI_DISPLAY_IMAGE_SIZE = 4;
    private final int BAICAI_IMAGE_SIZE_DEFAULT = 50;

    Navigator mNavigator;

    /**
     * Passed unchanged to the Navigator on every row click.
     */
    private final String mAnalyticsContext;

    public InfoListAdapter(
            AppCompatActivity appCompatActivity,
            PaginationRecyclerViewPresenter presenter,
            Navigator navigator,
            String analyticsContext
    ) {
        super(appCompatActivity, presenter);
        this.mNavigator = navigator;
        this.mAnalyticsContext = analyticsContext;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than these two gets null here.
        if (viewType == TYPE_INFO) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_info, parent, false);
            return new ViewHolderInfo(view);
        } else if (viewType == TYPE_BAICAI) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_baicai_info, parent, false);
            return new ViewHolderInfoBaicai(view);
        }
        return null;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Recycled holders keep the previous row's state, so this branch sets the visibility of
        // every view before applying the cases specific to the model.
        if (viewHolder instanceof ViewHolderInfo) {
            ViewHolderInfo holder = (ViewHolderInfo) viewHolder;
            InfoModel infoModel = getItem(position);
            FrescoUtils.loadImageFromUrl(holder.mCoverImageView, infoModel.getCoverImage());
            holder.mInfoText.setText(infoModel.getTitle());
            holder.mLikeNumberText.setText(String.valueOf(infoModel.getFavoCount()));
            holder.mCommentNumberText.setText(String.valueOf(infoModel.getCommentCount()));
            // Defaults for a plain row: counts, date block and end date are shown. The out-of-date
            // overlay and ads label are hidden, and the expiring label is invisible but still
            // takes its space.
            holder.mOutOfDateLayout.setVisibility(View.GONE);
            holder.mLikeNumberText.setVisibility(View.VISIBLE);
            holder.mCommentNumberText.setVisibility(View.VISIBLE);
            holder.mDateLayout.setVisibility(View.VISIBLE);
            holder.mLabelExpiring.setVisibility(View.INVISIBLE);
            holder.mEndDateText.setVisibility(View.VISIBLE);
            holder.mLabelAds.setVisibility(View.GONE);
            // Ad rows hide the like count, comment count and date block while keeping their space,
            // and drop the end date entirely.
            if (infoModel.isAds()) {
                holder.mLikeNumberText.setVisibility(View.INVISIBLE);
                holder.mCommentNumberText.setVisibility(View.INVISIBLE);
                holder.mEndDateText.setVisibility(View.GONE);
                holder.mDateLayout.setVisibility(View.INVISIBLE);
                holder.mLabelAds.setVisibility(View.VISIBLE);
            }
            // An end time of 0 skips the deadline views. Otherwise the end date is made visible
            // again even for ads, so an ad with a non-zero end time first loses its end date at
            // the ads step and then shows it here, next to the ads label.
            if (infoModel.getEndTime() != 0) {
                holder.mEndDateText.setVisibility(View.VISIBLE);
                holder.mEndDateText.setText(DateUtil.getInfoExpiredTimeText(mActivity, infoModel.getEndTime()));
                if (infoModel.isExpired()) {
                    holder.mOutOfDateLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.mOutOfDateLayout.setVisibility(View.GONE);
                }
                // The expiring label is only ever shown for ads whose end time DateUtil reports as
                // expiring; non-ad rows keep it invisible.
                if (DateUtil.isExpiring(infoModel.getEndTime()) && infoModel.isAds()) {
                    holder.mLabelExpiring.setVisibility(View.VISIBLE);
                }
            } else {
                holder.mOutOfDateLayout.setVisibility(View.GONE);
                holder.mEndDateText.setVisibility(View.GONE);
            }

            holder.mInfoPublishTimeText.setText(DateUtil.getInfoPublishTime(mActivity, infoModel.getPublishTime()));
            // Status 0 hides the badge, while statuses 1 and 2 each show their own mipmap image.
            if (infoModel.getYqfDealStatus() == dealStatusDefault) {
                holder.mInfoPublishImageView.setVisibility(View.GONE);
            } else if (infoModel.getYqfDealStatus() == dealStatusDujia) {
                holder.mInfoPublishImageView.setVisibility(View.VISIBLE);
                holder.mInfoPublishImageView.setImageResource(R.mipmap.dujia_homepage);
            } else if (infoModel.getYqfDealStatus() == dealStatusRemen) {
                holder.mInfoPublishImageView.setVisibility(View.VISIBLE);
                holder.mInfoPublishImageView.setImageResource(R.mipmap.remen_homepage);
            }

            // The discount text view is shown only when getInfo() returns a non-empty string.
            if ((infoModel.getInfo() != null) && (!TextUtils.isEmpty(infoModel.getInfo()))) {
                holder.vDiscountStrengthTv.setVisibility(View.VISIBLE);
                holder.vDiscountStrengthTv.setText(infoModel.getInfo());
            } else {
                holder.vDiscountStrengthTv.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof ViewHolderInfoBaicai) {
            ViewHolderInfoBaicai holder = (ViewHolderInfoBaicai) viewHolder;
            InfoModel infoModel = getItem(position);
            ArrayList<InfoProductModel> infoProductModels = infoModel.getInfoProductModels();
            FrescoUtils.loadImageFromUrl(holder.mCoverImageView, infoModel.getCoverImage());
            // The icon container stays visible only when the model has products and at least one
            // of them is marked for display. The title and label are set only inside this branch.
            if (CollectionUtils.isNotEmpty(infoProductModels)) {
                holder.mContainer.setVisibility(View.VISIBLE);
                List<InfoProductModel> displayList = getDisplayList(infoProductModels);
                holder.mTitleTextView.setText(infoModel.getTitle());
                // mutate() gives this row's background its own drawable state, so recoloring it
                // does not change the label background of other rows that share the same drawable.
                GradientDrawable drawable = (GradientDrawable) holder.mLabelTextView.getBackground().mutate();
                if (infoModel.getColor() != null && !TextUtils.isEmpty(infoModel.getColor())) {
                    // The model's color is stored without the leading '#', so for example "FF8800"
                    // becomes "#FF8800". Color.parseColor throws IllegalArgumentException for text
                    // that is not a valid color.
                    drawable.setColor(Color.parseColor("#" + infoModel.getColor()));
                } else {
                    // Fallback label color used when the model has no color.
                    drawable.setColor(Color.parseColor("#EC7579"));
                }
                if (!TextUtils.isEmpty(infoModel.getSubjectName())) {
                    holder.mLabelTextView.setText(infoModel.getSubjectName());
                } else {
                    holder.mLabelTextView.setText(mActivity.getString(R.string.baicai_tools_title));
                }
                if (CollectionUtils.isNotEmpty(displayList)) {
                    holder.mContainer.setVisibility(View.VISIBLE);
                    // Shows one circle per displayed product, up to three, and hides the unused
                    // slots. With four or more displayed products, only the first three images are
                    // loaded here, and logo4 is decided by the counter check below.
                    if (displayList.size() == 1) {//1个
                        holder.logo1.setVisibility(View.VISIBLE);
                        holder.logo2.setVisibility(View.GONE);
                        holder.logo3.setVisibility(View.GONE);
                        holder.logo4.setVisibility(View.GONE);
                        GlideUtils.loadImg(mActivity, displayList.get(0).getImageUrl(), holder.logo1);
                    } else if (displayList.size() == 2) {//2个
                        holder.logo1.setVisibility(View.VISIBLE);
                        holder.logo2.setVisibility(View.VISIBLE);
                        holder.logo3.setVisibility(View.GONE);
                        holder.logo4.setVisibility(View.GONE);
                        GlideUtils.loadImg(mActivity, displayList.get(0).getImageUrl(), holder.logo1);
                        GlideUtils.loadImg(mActivity, displayList.get(1).getImageUrl(), holder.logo2);
                    } else if (displayList.size() == 3) {//3个
                        holder.logo1.setVisibility(View.VISIBLE);
                        holder.logo2.setVisibility(View.VISIBLE);
                        holder.logo3.setVisibility(View.VISIBLE);
                        holder.logo4.setVisibility(View.GONE);
                        GlideUtils.loadImg(mActivity, displayList.get(0).getImageUrl(), holder.logo1);
                        GlideUtils.loadImg(mActivity, displayList.get(1).getImageUrl(), holder.logo2);
                        GlideUtils.loadImg(mActivity, displayList.get(2).getImageUrl(), holder.logo3);
                    } else if (displayList.size() >= 4) {//4个及以上
                        holder.logo1.setVisibility(View.VISIBLE);
                        holder.logo2.setVisibility(View.VISIBLE);
                        holder.logo3.setVisibility(View.VISIBLE);

                        GlideUtils.loadImg(mActivity, displayList.get(0).getImageUrl(), holder.logo1);
                        GlideUtils.loadImg(mActivity, displayList.get(1).getImageUrl(), holder.logo2);
                        GlideUtils.loadImg(mActivity, displayList.get(2).getImageUrl(), holder.logo3);

                    }

                    // The counter shows how many products are not marked for display. With 5
                    // products of which 3 are displayed, logos 1 to 3 show images and logo4 shows
                    // plus_baicai_item formatted with 2. When every product is displayed, the
                    // difference is 0 and logo4 is hidden.
                    if (getDisplayImageNumber(infoProductModels, displayList) != 0) {
                        holder.logo4.setVisibility(View.VISIBLE);
                        holder.logo4.setText(mActivity.getString(R.string.plus_baicai_item, getDisplayImageNumber(infoProductModels, displayList)));
                        // Mutated for the same reason as the label background, and colored from
                        // the model's color or the same fallback.
                        GradientDrawable counterBackground = (GradientDrawable) holder.logo4.getBackground().mutate();
                        if (!TextUtils.isEmpty(infoModel.getColor()))
                            counterBackground.setColor(Color.parseColor("#" + infoModel.getColor()));
                        else
                            counterBackground.setColor(Color.parseColor("#EC7579"));
                    } else {
                        holder.logo4.setVisibility(View.GONE);
                    }
                } else {
                    holder.mContainer.setVisibility(View.GONE);
                }
            } else {
                holder.mContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        // -3 is the base adapter's type for a regular item
        if (type == TYPE_ITEM) {
            // Only regular items are split between the two layouts, by the model's isBaicai(). If
            // reading the item throws, the base type is returned unchanged.
            try {
                InfoModel infoModel = getItem(position);
                return infoModel.isBaicai() ? TYPE_BAICAI : TYPE_INFO;
            } catch (Exception e) {
                return type;
            }
        }
        return type;
    }

    /**
     * Finds the first loaded model with the given id, stores the new count through setLikeNumber
     * and notifies just that row. If no model matches, nothing changes.
     */
    public void updateLikeCount(int id, int likeCount) {
        for (int i = 0; i < getItemCount() - 1; i++) {
            InfoModel infoModel = getItem(i);
            int infoID = infoModel.getId();
            if (infoID == id) {
                infoModel.setLikeNumber(likeCount);
                // Stopping at the first match means a later model with the same id keeps its old
                // count.
                notifyAdapterViewItemChanged(i);
                break;
            }
        }
    }

    /**
     * Holds the views of the standard info row, looked up once in the constructor so that binding
     * avoids repeated findViewById calls.
     */
    class ViewHolderInfo extends RecyclerView.ViewHolder {

        View mDateLayout;
        SimpleDraweeView mCoverImageView;
        TextView mInfoText;
        TextView mInfoPublishTimeText;
        ImageView mInfoPublishImageView;
        TextView mEndDateText;
        TextView mLikeNumberText;
        TextView mCommentNumberText;
        RelativeLayout mOutOfDateLayout;
        View mLabelExpiring;
        View mLabelAds;
        TextView vDiscountStrengthTv;

        ViewHolderInfo(View view) {
            super(view);
            mDateLayout = view.findViewById(R.id.date_layout);
            mCoverImageView = (SimpleDraweeView) view.findViewById(R.id.image_info_cover);
            mInfoText = (TextView) view.findViewById(R.id.text_info_content);
            mInfoPublishTimeText = (TextView) view.findViewById(R.id.text_info_publishTime);
            mInfoPublishImageView = (ImageView) view.findViewById(R.id.iv_info_publish_logo);
            mEndDateText = (TextView) view.findViewById(R.id.text_end_date);
            mLikeNumberText = (TextView) view.findViewById(R.id.text_like_count);
            mCommentNumberText = (TextView) view.findViewById(R.id.comment_count);
            mOutOfDateLayout = (RelativeLayout) view.findViewById(R.id.layout_out_of_date);
            mLabelExpiring = view.findViewById(R.id.label_expiring);
            mLabelAds = view.findViewById(R.id.label_ads);
            vDiscountStrengthTv = (TextView) view.findViewById(R.id.vDiscountStrengthTv);
            // The position is read at click time, so it reflects the row's current place in the
            // adapter rather than where it was bound. Any exception from the lookup or the
            // navigation is caught and printed.
            view.setOnClickListener(v -> {
                try {
                    InfoModel infoModel = getItem(getAbsoluteAdapterPosition());
                    if (infoModel != null) {
                        int id = infoModel.getId();
                        // A model whose id is -1 opens no detail screen.
                        if (id != -1) {
                            mNavigator.info(mActivity, id, mAnalyticsContext, getAbsoluteAdapterPosition(), null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

    }

    /**
     * Holds the views of the baicai row: cover, title, colored label and four icon slots. The last
     * slot is a text counter rather than an image.
     */
    class ViewHolderInfoBaicai extends RecyclerView.ViewHolder {
        SimpleDraweeView mCoverImageView;
        TextView mTitleTextView;
        TextView mLabelTextView;
        LinearLayout mContainer;

        CircleView logo1;
        CircleView logo2;
        CircleView logo3;
        TextView logo4;

        ViewHolderInfoBaicai(View view) {
            super(view);
            mCoverImageView = (SimpleDraweeView) view.findViewById(R.id.image_info_cover);
            mLabelTextView = (TextView) view.findViewById(R.id.tv_label);
            mTitleTextView = (TextView) view.findViewById(R.id.tv_title);
            mContainer = (LinearLayout) view.findViewById(R.id.ll_icons);
            logo1 = (CircleView) view.findViewById(R.id.logo1);
            logo2 = (CircleView) view.findViewById(R.id.logo2);
            logo3 = (CircleView) view.findViewById(R.id.logo3);
            logo4 = (TextView) view.findViewById(R.id.logo4);

            // Same position lookup and id check as the standard row, but the detail is opened
            // through infoBaicai.
            view.setOnClickListener(v -> {
                InfoModel infoModel = getItem(getAbsoluteAdapterPosition());
                if (infoModel != null) {
                    int id = infoModel.getId();
                    if (id != -1) {
                        mNavigator.infoBaicai(mActivity, id, mAnalyticsContext, getAbsoluteAdapterPosition(), null);
                    }
                }
            });
        }
    }

    /**
     * Counts the products not marked for display; for example, 5 products with 3 displayed gives
     * 2. At the call site displayList is filtered from productModels, so the result there is never
     * negative.
     */
    private int getDisplayImageNumber(List<InfoProductModel> productModels, List<InfoProductModel> displayList) {

        return productModels.size() - displayList.size();

    }

    /**
     * Returns a new list holding, in their original order, only the products whose isDisplay() is
     * true; an empty input gives an empty list.
     */
    private List<InfoProductModel> getDisplayList(List<InfoProductModel> productModels) {

        List<InfoProductModel> list = new ArrayList<>();
        list.clear();
        for (InfoProductModel model : productModels) {
            if (model.isDisplay()) {
                list.add(model);
            }
        }
        return list;
    }
}
