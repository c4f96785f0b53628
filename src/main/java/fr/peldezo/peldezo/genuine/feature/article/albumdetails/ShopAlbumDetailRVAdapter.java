/*
 * Shows shop album entries in a RecyclerView and can append one footer row for a loading, error or
 * end-of-list state. The three flags decide whether getItemCount adds that extra row, and
 * getItemViewType picks the footer type for the position equal to the list size, which
 * onCreateViewHolder turns into a footer holder. Item rows show the cover image, texts, counts and
 * an optional label, and a tap opens the shop through the Navigator. updateLikeCount changes one
 * entry in place and redraws only that row.
 */
package fr.peldezo.peldezo.genuine.feature.article.albumdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.model.ShopAlbumDetailModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import java.util.List;

import timber.log.Timber;

public class ShopAlbumDetailRVAdapter extends RecyclerView.Adapter {
    // View Types
    private static final int TYPE_ERROR = -1;
    private static final int TYPE_LOAD_MORE = -2;
    private static final int TYPE_FINISHED = -3;
    private static final int TYPE_ITEM = -4;

    private Context mContext;
    private Navigator mNavigator;
    private int MAX_PAGE_ITEM_SIZE = 6;

    /**
     * Stored by reference and not copied, so the caller and this adapter share one list.
     */
    private List<ShopAlbumDetailModel> mShopAlbumDetailModelList;

    // Adapter Data info
    private boolean hasMore = false;
    private boolean hasError = false;
    private boolean hasFinished = false;

    ShopAlbumDetailRVAdapter(Context context, List<ShopAlbumDetailModel> shopAlbumDetailModels, Navigator navigator) {
        mContext = context;
        mShopAlbumDetailModelList = shopAlbumDetailModels;
        mNavigator = navigator;
        // Ids are positions, so an item's id changes whenever items are inserted or removed before
        // it; stable ids therefore stay off.
        setHasStableIds(false);
    }

    public int getmaxPageItemSize() {
        return MAX_PAGE_ITEM_SIZE;
    }

    public List<ShopAlbumDetailModel> getShopAlbumDetailModelList() {
        return mShopAlbumDetailModelList;
    }

    public void setShopAlbumDetailModelList(List<ShopAlbumDetailModel> shopAlbumDetailModelList) {
        mShopAlbumDetailModelList = shopAlbumDetailModelList;
        notifyDataSetChanged();
    }

    /**
     * Passing true clears error and finished, so the load-more footer shows. Passing false sets
     * finished but leaves hasError as it was, so an error footer that is already set still wins.
     */
    public void setHasMore(boolean b) {
        if (b) {
            hasError = false;
            hasFinished = false;
        } else {
            hasFinished = true;
        }
        hasMore = b;
        notifyDataSetChanged();
    }

    /**
     * Passing true leaves only the error flag set. Passing false sets both hasMore and
     * hasFinished, and the load-more footer shows because getItemViewType checks it before
     * finished.
     */
    public void setHasError(boolean b) {
        hasMore = !b;
        hasFinished = !b;
        hasError = b;
        notifyDataSetChanged();
    }

    /**
     * Passing true leaves only finished set. Passing false sets hasMore and hasError, so the error
     * footer shows because it is checked first.
     */
    public void setHasFinished(boolean b) {
        hasMore = !b;
        hasError = !b;
        hasFinished = b;
        notifyDataSetChanged();
    }

    /**
     * There is no bounds check: asking for the footer position, which equals the list size, throws
     * IndexOutOfBoundsException.
     */
    protected ShopAlbumDetailModel getItem(int position) {
        return mShopAlbumDetailModelList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        if (viewType == TYPE_LOAD_MORE) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading_footer, parent, false);
            return new ViewHolderLoading(view);
        } else if (viewType == TYPE_ERROR) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_error_footer, parent, false);
            return new ViewHolderError(view);
        } else if (viewType == TYPE_FINISHED) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_finished_footer, parent, false);
            return new ViewHolderFinished(view);
        }
        // TYPE_ITEM and any other value fall through to the item layout.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_album_detail, parent, false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderLoading
                || holder instanceof ViewHolderError
                || holder instanceof ViewHolderFinished) {
            // no content in those viewholders
        } else {
            ViewHolderItem viewHolderItem = (ViewHolderItem) holder;
            ShopAlbumDetailModel shopAlbumDetailModel = mShopAlbumDetailModelList.get(position);

            // The picture's tag holds the id of the shop whose image it last loaded. For id 42 the
            // tag 42 becomes "42" and matches, so rebinding the same entry, for example after
            // updateLikeCount, skips the reload. A recycled holder from another shop does not
            // match and loads the new cover.
            Object tag = viewHolderItem.mPicture.getTag();
            String strTag = String.valueOf(tag);
            if (strTag == null || !strTag.equals(String.valueOf(shopAlbumDetailModel.getId()))) {
                viewHolderItem.mPicture.setTag(shopAlbumDetailModel.getId());
                FrescoUtils.loadImageFromUrl(viewHolderItem.mPicture, shopAlbumDetailModel.getCoverImageUrl());
            }
            viewHolderItem.mTitle.setText(shopAlbumDetailModel.getTitle());
            viewHolderItem.mDesc.setText(shopAlbumDetailModel.getAddress());
            // Counts go through String.valueOf because TextView.setText(int) would treat the
            // number as a resource id.
            viewHolderItem.mComment.setText(String.valueOf(shopAlbumDetailModel.getCommentCount()));
            viewHolderItem.mLike.setText(String.valueOf(shopAlbumDetailModel.getLikeCount()));

            // Only the text before the first "||" is shown as the label, trimmed; for "New || x"
            // the label is "New". Without "||" the label is hidden.
            viewHolderItem.mLabel.setVisibility(View.GONE);
            // The GONE reset above runs on every bind because holders are reused; without it, a
            // label from an earlier entry would stay visible.
            String customInfo = shopAlbumDetailModel.getCustomInfo();
            if (customInfo != null) {
                int index = customInfo.indexOf("||");
                if (index != -1) {
                    viewHolderItem.mLabel.setVisibility(View.VISIBLE);
                    String label = customInfo.substring(0, index).trim();
                    viewHolderItem.mLabel.setText(label);
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // With 5 entries and any flag set the count is 6, and the extra row at position 5 is the
        // footer; with no flag set it is just 5.
        return !hasMore && !hasError && !hasFinished
                ? mShopAlbumDetailModelList.size() : mShopAlbumDetailModelList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters when more than one flag is true: error is checked before load-more, and
        // load-more before finished, so the last position gets a single footer type.
        if (isPositionError(position)) return TYPE_ERROR;
        if (isPositionLoadMore(position)) return TYPE_LOAD_MORE;
        if (isPositionFinished(position)) return TYPE_FINISHED;
        return TYPE_ITEM;
    }

    private boolean isPositionFinished(int position) {
        return hasFinished && position == mShopAlbumDetailModelList.size();
    }

    private boolean isPositionLoadMore(int position) {
        return hasMore && position == mShopAlbumDetailModelList.size();
    }

    private boolean isPositionError(int position) {
        return hasError && position == mShopAlbumDetailModelList.size();
    }

    /**
     * This class is inner rather than static so its click listener can reach getItem, mNavigator
     * and mContext of the enclosing adapter.
     */
    class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.picture)
        SimpleDraweeView mPicture;
        @BindView(R.id.title)
        TextView        mTitle;
        @BindView(R.id.description)
        TextView        mDesc;
        @BindView(R.id.comment_count)
        TextView        mComment;
        @BindView(R.id.like_count)
        TextView        mLike;
        @BindView(R.id.tv_label)
        TextView mLabel;

        ViewHolderItem(View view) {
            super(view);
            // Fills the annotated fields from this view by id before any bind call reads them.
            ButterKnife.bind(this, view);

            view.setOnClickListener((View view1) -> {
                // NO_POSITION comes back when the holder no longer maps to an adapter position,
                // and the click is ignored then.
                int position = this.getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                ShopAlbumDetailModel item = getItem(position);
                if (item != null) {
                    int shopId = item.getId();
                    // Entries whose id is -1 are not opened.
                    if (shopId == -1) return;

                    mNavigator.shop(mContext, shopId,
                            "shop_album");
                }
            });
        }
    }

    /**
     * Scans the entries in order, updates only the first one whose id matches, then notifies just
     * that row; if none matches, nothing changes. The model object is edited in place, so the
     * shared list sees the new count.
     */
    public void updateLikeCount(int shopId, int LikeCount) {
        for (int i = 0; i < mShopAlbumDetailModelList.size(); i++) {
            ShopAlbumDetailModel item = getItem(i);
            Timber.d("updateLikeCount" + LikeCount);
            if (item.getId() == shopId) {
                item.setLikeCount(LikeCount);
                notifyItemChanged(i);
                break;
            }
            Timber.d("updateLikeCount" + LikeCount);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Footer holders carry no fields; their class alone tells onBindViewHolder to skip binding.
     */
    public static class ViewHolderFinished extends RecyclerView.ViewHolder {
        public ViewHolderFinished(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderLoading extends RecyclerView.ViewHolder {
        public ViewHolderLoading(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderError extends RecyclerView.ViewHolder {
        public ViewHolderError(View itemView) {
            super(itemView);
        }
    }
}
