/*
 * Shows paged TreasureModel items from a PaginationRecyclerViewPresenter in item_treasure rows,
 * with an optional header view at adapter position 0. When a header is set, each adapter position
 * above 0 is shifted down by one through getRealPosition before it reaches the presenter's data.
 * The header is also given the full row width in grid and staggered layouts. bindItemViewHolder
 * fills each row, and a tap opens the treasure or, for type 2 items, the target named in the
 * description link. updateLikeCount changes one item's count in place and refreshes only that row.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.model.TreasureModel;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TreasureSelectedListAdapter extends PaginationRecyclerViewAdapter {
    /**
     * View type returned for position 0 while a header view is set. createItemViewHolder,
     * bindItemViewHolder and the grid span lookup all compare against it.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_NORMAL = 1;
    private View mHeaderView;
    /**
     * When false, the author name and picture get no click listener; it starts true.
     */
    private boolean mCanOpenProfile = true;
    private Navigator mNavigator;
    /**
     * Set to the item's description on each type 2 tap, then read by getId.
     */
    private String mClickLink;
    private int mId;
    private int mScreenWidth;
    private String mFrom;
    /**
     * Kept from onAttachedToRecyclerView so that a header set later can still install the span
     * lookup.
     */
    private RecyclerView mRecyclerView;

    public TreasureSelectedListAdapter(AppCompatActivity activity,
                                       @NonNull PaginationRecyclerViewPresenter presenter,
                                       Navigator navigator, String from,int screenWidth) {
        super(activity, presenter);
        mNavigator = navigator;
        mFrom = from;
        mScreenWidth = screenWidth;
    }


    /**
     * If the adapter is already attached, a non-null header installs the grid span lookup
     * immediately. notifyDataSetChanged then rebinds every row, since all content positions have
     * shifted by one.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        if (mHeaderView != null && mRecyclerView != null) installHeaderSpanLookup(mRecyclerView);
        notifyItemInserted(0);
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header, the superclass decides every type. With a header, position 0 is the
        // header and every other position asks with its content index, so position 3 asks for
        // index 2.
        if (mHeaderView == null) return super.getItemViewType(position);
        if (position == 0) return ITEM_TYPE_HEADER;
        return super.getItemViewType(getRealPosition(position));
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        // The span lookup is installed here when the header already exists at attach time, and
        // by setHeaderView when the header is set later.
        if (mHeaderView != null) {
            installHeaderSpanLookup(recyclerView);
        }
    }

    /**
     * Only GridLayoutManager is handled here; staggered grids are handled per view in
     * onViewAttachedToWindow. The lookup gives the header row every span (2 of 2 columns, for
     * example) and every other row one span. It replaces any lookup set earlier.
     */
    private void installHeaderSpanLookup(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == ITEM_TYPE_HEADER ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // In a staggered grid, the row at layout position 0 is made full span while a header
        // exists.
        if (mHeaderView != null) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                if (holder.getLayoutPosition() == 0)
                    ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    /**
     * Converts an adapter position into an index of the presenter's data. With a header, position
     * 0 gives -1, so callers must handle the header before calling this.
     */
    public int getRealPosition(int position) {
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // With a header, the count is the content size plus one and does not go through
        // super.getItemCount.
        if (mHeaderView != null)
            return getContentItemCount() + 1;
        else
            return super.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The header holder wraps the same view instance each time it is created.
        if (mHeaderView != null && viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mHeaderView);
        }
        return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_treasure, parent, false));
    }



    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows have no data to bind.
        if (getItemViewType(position) == ITEM_TYPE_HEADER) return;
        if (holder instanceof ViewHolderTreasure) {
            ViewHolderTreasure viewHolderTreasure = (ViewHolderTreasure) holder;
            // getItem takes the content index, so the header offset is removed before the lookup.
            final TreasureModel treasureModel = (TreasureModel) getItem(getRealPosition(position));
            if (treasureModel != null) {
                viewHolderTreasure.mTitle.setText(treasureModel.getTitle());
                //文章
                if (treasureModel.getType() == 4) {
                    viewHolderTreasure.marticle.setVisibility(View.VISIBLE);
                    if (treasureModel.getDesc() != null) {
                        Document document = Jsoup.parse(treasureModel.getDesc());
                        String pureText = document.body().text();
                        viewHolderTreasure.mDescription.setText(pureText);
                    } else {
                        viewHolderTreasure.mDescription.setText(null);
                    }
                } else {
                    viewHolderTreasure.marticle.setVisibility(View.GONE);
                    viewHolderTreasure.mDescription.setText(treasureModel.getDesc());
                }
                UserModel userModel = treasureModel.getCreator();
                // Listeners are removed first. A recycled row with no author, or bound while
                // mCanOpenProfile is false, then keeps none from its previous item.
                viewHolderTreasure.mAuthorPicture.setOnClickListener(null);
                viewHolderTreasure.mAuthorName.setOnClickListener(null);

                if (userModel != null && !TextUtils.isEmpty(userModel.getName())) {
                    viewHolderTreasure.mAuthorName.setText(userModel.getName());
                    FrescoUtils.loadImageFromUrl(viewHolderTreasure.mAuthorPicture, userModel.getThumbnail());
                    // Listeners from a recycled view are cleared above before binding.
                    if (mCanOpenProfile) {
                        // Both listeners open the profile and pass the author picture as the view
                        // argument.
                        viewHolderTreasure.mAuthorPicture.setOnClickListener(view -> {
                            mNavigator.profile(mActivity, userModel, viewHolderTreasure.mAuthorPicture, mFrom);
                        });
                        viewHolderTreasure.mAuthorName.setOnClickListener(view -> {
                            mNavigator.profile(mActivity, userModel, viewHolderTreasure.mAuthorPicture, mFrom);
                        });
                    }
                } else {
                    viewHolderTreasure.mAuthorName.setText(null);
                    viewHolderTreasure.mAuthorPicture.setImageURI((String) null);
                }
                // Here a zero like count hides the label, and the type check below keeps it hidden.
                if (treasureModel.getLikeCount() == 0) {
                    viewHolderTreasure.mLikeCount.setVisibility(View.GONE);
                } else {
                    viewHolderTreasure.mLikeCount.setVisibility(View.VISIBLE);
                    viewHolderTreasure.mLikeCount.setText(String.valueOf(treasureModel.getLikeCount()));
                }

                // Same sizing rule as the header-free list: type 4 uses a fixed third of the
                // screen width, and other types use the item's ratio with the height capped at
                // twice the width.
                int newHeight = caculateNewHeight(treasureModel);
                viewHolderTreasure.mPicture.getLayoutParams().height = newHeight;

                Glide.with(mActivity).load(treasureModel.getCoverImageUrl()).fitCenter().thumbnail(0.1f).into(viewHolderTreasure.mPicture);
                // Type 2 rows show only the cover image. Other types make the text and author
                // views visible again for recycled rows.
                if (treasureModel.getType() == 2) {
                    viewHolderTreasure.mTitle.setVisibility(View.GONE);
                    viewHolderTreasure.mDescription.setVisibility(View.GONE);
                    viewHolderTreasure.mAuthorName.setVisibility(View.GONE);
                    viewHolderTreasure.mAuthorPicture.setVisibility(View.GONE);
                    viewHolderTreasure.mLikeCount.setVisibility(View.GONE);

                } else {
                    viewHolderTreasure.mTitle.setVisibility(View.VISIBLE);
                    viewHolderTreasure.mDescription.setVisibility(View.VISIBLE);
                    viewHolderTreasure.mAuthorName.setVisibility(View.VISIBLE);
                    viewHolderTreasure.mAuthorPicture.setVisibility(View.VISIBLE);
                    viewHolderTreasure.mLikeCount.setVisibility(treasureModel.getLikeCount() == 0 ? View.GONE : View.VISIBLE);
                }
            }
        }
    }
    
    /**
     * Scans content indexes for the first item with this id, sets its count on the model itself
     * and refreshes that row. With a header, index 2 becomes adapter position 3. Later items with
     * the same id are not changed, and an unknown id changes nothing.
     */
    public void updateLikeCount(final int treasureId, final int likeCount) {
        for (int i = 0; i < getContentItemCount(); i++) {
            // The loop runs over content indexes and notifies the adapter position, offset by the
            // header when one is present.
            TreasureModel treasureModel = (TreasureModel) getItem(i);
            if (treasureModel != null && treasureModel.getId() == treasureId) {
                treasureModel.setLikeCount(likeCount);
                notifyAdapterViewItemChanged(mHeaderView == null ? i : i + 1);
                break;
            }
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View view) {
            super(view);

        }
    }

    /**
     * The field names must match the ViewBinder, which assigns them directly.
     */
    class ViewHolderTreasure extends RecyclerView.ViewHolder {
        @BindView(R.id.picture)
        ImageView mPicture;

        @BindView(R.id.article)
        ImageView marticle;

        @BindView(R.id.title)
        TextView mTitle;

        @BindView(R.id.description)
        TextView mDescription;

        @BindView(R.id.author_name)
        TextView mAuthorName;

        @BindView(R.id.author_picture)
        SimpleDraweeView mAuthorPicture;

        @BindView(R.id.like_count)
        TextView mLikeCount;

        public ViewHolderTreasure(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                // The content index comes from the holder's current adapter position, minus one
                // when a header is present.
                TreasureModel treasureModel = (TreasureModel) getItem(getRealPosition(getAbsoluteAdapterPosition()));
                if (treasureModel != null) {
                    int treasureId = treasureModel.getId();
                    if (treasureId != -1) {
                        // Items other than type 2 open the treasure page. A type 2 tap picks its
                        // destination from the description link instead.
                        if (treasureModel.getType() != 2) {
                            mNavigator.treasure(mActivity, treasureId, mFrom);
                        } else {
                            // type 2 items carry a link in their description
                            mClickLink = "" + treasureModel.getDesc();
                            // The keys are checked in this order, and contains matches anywhere in
                            // the link, so a link holding both articleid and dealid opens the
                            // article. A null description becomes the text null through the
                            // concatenation above; that matches no key and is not a valid URL, so
                            // nothing opens.
                            if (mClickLink.contains("articleid")) {
                                mId = getId("articleid");
                                mNavigator.article(mActivity, mId, null,null);
                            } else if (mClickLink.contains("dealid")) {
                                mId = getId("dealid");
                                mNavigator.info(mActivity, mId, null);
                            } else if (mClickLink.contains("shopid")) {
                                mId = getId("shopid");
                                mNavigator.shop(mActivity, mId, null);
                            } else if (mClickLink.contains("topicid")) {
                                mId = getId("topicid");
                                mNavigator.topic(mActivity, mId, null,null);
                            } else if (URLUtil.isValidUrl(mClickLink)) {
                                mNavigator.customTabWebView(mActivity, mClickLink);
                            }

                        }
                    }
                }
            });

        }
    }

    /**
     * Reads the named query parameter from mClickLink, so mClickLink must be set first. For
     * example, articleid=12 gives 12. Integer.valueOf throws NumberFormatException when the value
     * is not a decimal integer.
     */
    private int getId(String parame) {
        return Integer.valueOf(UrlUtils.getQueryParameter(mClickLink, parame));
    }

    /**
     * Counts only the presenter's data, never the header.
     */
    public int getContentItemCount() {
        return mPresenter.mDataSet.size();
    }

    /**
     * With a screen of 1080, an item 500 wide and 1500 high is capped to a height of 1000, then
     * scaled to 540 * 1000 / 500 = 1080. A zero width returns the raw height.
     */
    private int caculateNewHeight(TreasureModel treasure) {
        int newHeight = treasure.getHeight();
        int width = treasure.getWidth();
        if (treasure.getType() == 4) {
            return (mScreenWidth / 6) * 2;
        }
        if (width == 0) {
            return treasure.getHeight();
        }
        int topLimit = width * 2;
        if (newHeight >= topLimit) {
            newHeight = topLimit;
        }
        newHeight = (mScreenWidth / 2) * newHeight / width;
        return newHeight;
    }
}
