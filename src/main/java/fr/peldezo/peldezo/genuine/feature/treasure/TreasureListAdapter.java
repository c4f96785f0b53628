/*
 * Turns paginated TreasureModel items into rows showing a picture, title, description, author and
 * like count. The base pagination adapter supplies items through getItem and calls
 * createItemViewHolder and bindItemViewHolder. Taps on rows and author views go to the Navigator
 * with the activity and the mFrom tag given at construction. Picture heights come from each item's
 * stored size and half the screen width.
 */
package fr.peldezo.peldezo.genuine.feature.treasure;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

public class TreasureListAdapter extends PaginationRecyclerViewAdapter {
    private Navigator mNavigator;
    /**
     * Read once in the constructor, so later changes in screen width are not reflected in the
     * computed picture heights.
     */
    private int mScreenWidth;
    /**
     * Defaults to true; only the five-argument constructor can turn off the author profile links.
     */
    private boolean mCanOpenProfile = true;

    private String mFrom;

    public TreasureListAdapter(AppCompatActivity activity, PaginationRecyclerViewPresenter presenter, Navigator navigator, String from) {
        super(activity, presenter);
        this.mNavigator = navigator;
        this.mScreenWidth = UIUtils.getScreenWidth(activity);
        this.mFrom = from;
    }

    public TreasureListAdapter(AppCompatActivity activity, PaginationRecyclerViewPresenter presenter, Navigator navigator, boolean canOpenProfile, String from) {
        this(activity, presenter, navigator, from);
        this.mCanOpenProfile = canOpenProfile;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_treasure, parent, false);
        return new ViewHolderTreasure(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched, and every item reaching this branch is
        // taken to be a TreasureModel.
        if (holder instanceof ViewHolderTreasure) {
            ViewHolderTreasure viewHolderArticle = (ViewHolderTreasure) holder;
            TreasureModel treasure = (TreasureModel) getItem(position);
            viewHolderArticle.mTitle.setText(treasure.getTitle());
            viewHolderArticle.mDescription.setText(treasure.getDesc());

            final UserModel creator = treasure.getCreator();
            // Author views and listeners are only set when a name exists; otherwise they are cleared
            // so a recycled holder does not keep the previous item's author.
            if (creator != null && !TextUtils.isEmpty(creator.getName())) {
                viewHolderArticle.mAuthorName.setText(creator.getName());
                FrescoUtils.loadImageFromUrl(viewHolderArticle.mAuthorPicture, creator.getThumbnail());
                // When profile opening is off, no listeners are attached here; both listeners open
                // the same creator's profile and pass the author picture view along.
                if (mCanOpenProfile) {
                    viewHolderArticle.mAuthorPicture.setOnClickListener(v -> mNavigator.profile(mActivity, creator, viewHolderArticle.mAuthorPicture, mFrom));
                    viewHolderArticle.mAuthorName.setOnClickListener(v -> mNavigator.profile(mActivity, creator, viewHolderArticle.mAuthorPicture, mFrom));
                }
            } else {
                viewHolderArticle.mAuthorName.setText("");
                viewHolderArticle.mAuthorPicture.setController(null);
                viewHolderArticle.mAuthorPicture.setOnClickListener(null);
                viewHolderArticle.mAuthorName.setOnClickListener(null);
            }

            // A count of zero hides the label entirely rather than showing 0.
            if (treasure.getLikeCount() == 0) {
                viewHolderArticle.mLikeCount.setVisibility(View.GONE);
            } else {
                viewHolderArticle.mLikeCount.setVisibility(View.VISIBLE);
                viewHolderArticle.mLikeCount.setText(String.valueOf(treasure.getLikeCount()));
            }

            // The height is written into the layout params before the load starts, so the slot
            // already has its final size.
            int height = caculateNewHeight(treasure);
            ((ViewHolderTreasure) holder).mPicture.getLayoutParams().height = height;

            Glide.with(mActivity).load(treasure.getCoverImageUrl())
                    .centerCrop()
                    .thumbnail(0.1f) // low quality preview first
                    .into(viewHolderArticle.mPicture);
        }
    }

    /**
     * Scans the items for the first one with the given id, stores the new count on that model and
     * refreshes only its row; an unknown id changes nothing.
     */
    public void updateLikeCount(int treasureId, int likeCount) {
        for (int i = 0; i < getItemCount() - 1; i++) {
            TreasureModel tModel = (TreasureModel) getItem(i);
            if (tModel.getId() == treasureId) {
                tModel.setLikeCount(likeCount);
                notifyAdapterViewItemChanged(i);
                return;
            }
        }
    }

    /**
     * Scales the image to half the screen width and caps it at twice as tall as wide. With a
     * screen width of 1080 and an image 400 wide and 1000 tall, the height is capped to 800, then
     * 540 * 800 / 400 gives 1080. A width of 0 returns the stored height unchanged.
     */
    private int caculateNewHeight(TreasureModel treasure) {
        int height = treasure.getHeight();
        int width = treasure.getWidth();
        if (width != 0) {
            if (height > width * 2){
                height = width * 2;
            }
            height = (mScreenWidth / 2) * height / width;
        }
        return height;
    }

    class ViewHolderTreasure extends RecyclerView.ViewHolder {
        @BindView(R.id.picture) ImageView mPicture;
        @BindView(R.id.title) TextView mTitle;
        @BindView(R.id.description) TextView mDescription;
        @BindView(R.id.author_name) TextView mAuthorName;
        @BindView(R.id.author_picture) SimpleDraweeView mAuthorPicture;
        @BindView(R.id.like_count) TextView mLikeCount;

        public ViewHolderTreasure(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The item is looked up by the holder's adapter position at click time, so a row
            // reused for another item opens that item.
            this.itemView.setOnClickListener(v -> {
                final TreasureModel treasureModel = ((TreasureModel) getItem(getAdapterPosition()));
                mNavigator.treasure(mActivity, treasureModel.getId(), mFrom);
            });
        }

    }

}
