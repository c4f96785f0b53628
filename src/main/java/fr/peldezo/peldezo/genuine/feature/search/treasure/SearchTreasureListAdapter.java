/*
 * Binds paged treasure search results to two-column cards. Each card shows the title, the
 * description, an optional author row, a like count that is hidden at zero, and a cover image
 * whose height is scaled from the item's stored width and height. The paginating base adapter
 * supplies items through getItem and getItemCount, and this class inflates and fills rows. Tapping
 * a card opens the treasure by id through the navigator, and tapping the author opens the profile
 * when allowed. updateLikeCount lets outside code patch one item's count in place and redraw only
 * that row.
 */
package fr.peldezo.peldezo.genuine.feature.search.treasure;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.model.TreasureModel;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

public class SearchTreasureListAdapter extends PaginationRecyclerViewAdapter<TreasureModel> {

    private TreasureModel mTreasureModel;

    /**
     * Defaults to true; only the six-argument constructor can change it, and when it is false bind
     * attaches no author listeners.
     */
    private boolean mCanOpenProfile = true;

    private Navigator mNavigator;
    private EventLogger mEventLogger;

    /**
     * Captured once in the constructor and used by caculateNewHeight to size images for a column
     * of half the screen.
     */
    private int mScreenWidth;

    /**
     * Passed unchanged to the navigator for both profile and treasure navigation.
     */
    private String mFrom;

    public SearchTreasureListAdapter(
            AppCompatActivity activity,
            PaginationRecyclerViewPresenter presenter,
            Navigator navigator,
            EventLogger evenetLogger,
            String from) {
        super(activity, presenter);
        mNavigator = navigator;
        mEventLogger = evenetLogger;
        mScreenWidth = UIUtils.getScreenWidth(activity);
        mFrom = from;
    }

    public SearchTreasureListAdapter(
            AppCompatActivity activity,
            PaginationRecyclerViewPresenter presenter,
            Navigator navigator,
            EventLogger eventLogger,
            boolean canOpenProfile,
            String from) {
        // Delegates first so all shared fields are set, then overrides the default of true.
        this(activity, presenter, navigator, eventLogger, from);

        mCanOpenProfile = canOpenProfile;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_search_treasure, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ViewHolderTreasure rows are filled; any other holder type is left untouched.
        if (holder instanceof ViewHolderTreasure) {
            final ViewHolderTreasure viewHolder = ((ViewHolderTreasure) holder);
            final TreasureModel treasureModel = getItem(position);
            viewHolder.mTitle.setText(treasureModel.getTitle());
            viewHolder.mDescription.setText(treasureModel.getDesc());

            final UserModel userModel = treasureModel.getCreator();
            // Author views are filled and made clickable only when the creator has a non-empty
            // name; otherwise the author text, image and listeners are cleared.
            if (userModel != null && !TextUtils.isEmpty(userModel.getName())) {
                viewHolder.mAuthorName.setText(userModel.getName());
                FrescoUtils.loadImageFromUrl(viewHolder.mAuthorPicture, userModel.getThumbnail());

                if (mCanOpenProfile) {
                    // Both listeners capture this row's userModel, and rebinding replaces them, so
                    // a reused holder opens the profile of its current item.
                    viewHolder.mAuthorPicture.setOnClickListener(view -> {
                        // A withdraw value of 1 shows a short toast instead of navigating. Any
                        // other value opens the profile, and the picture view is passed even when
                        // the name is tapped.
                        if (userModel.getWithdraw() == 1) {
                            ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
                        } else {
                            mNavigator.profile(mActivity, userModel, viewHolder.mAuthorPicture, mFrom);
                        }
                    });

                    viewHolder.mAuthorName.setOnClickListener(view -> {
                        if (userModel.getWithdraw() == 1) {
                            ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
                        } else {
                            mNavigator.profile(mActivity, userModel, viewHolder.mAuthorPicture, mFrom);
                        }
                    });
                }
            } else {
                // Clearing is needed because holders are recycled; without it a row would keep the
                // previous item's author, image and click target.
                viewHolder.mAuthorName.setText(null);
                viewHolder.mAuthorPicture.setImageURI((String) null);
                viewHolder.mAuthorPicture.setOnClickListener(null);
                viewHolder.mAuthorName.setOnClickListener(null);
            }

            // Zero hides the count view entirely; any other value, including a negative one, is
            // shown as plain digits.
            if (treasureModel.getLikeCount() == 0) {
                viewHolder.mLikeCount.setVisibility(View.GONE);
            } else {
                viewHolder.mLikeCount.setVisibility(View.VISIBLE);
                viewHolder.mLikeCount.setText(String.valueOf(treasureModel.getLikeCount()));
            }

            // The height is written into the existing layout params before Glide starts, so the
            // card has its final size before the image arrives.
            int newHeight = caculateNewHeight(treasureModel);
            viewHolder.mPicture.getLayoutParams().height = newHeight;

            // centerCrop fills the sized view, a thumbnail at one sixteenth of the target size
            // shows first, and both disk and memory caching stay enabled.
            Glide.with(mActivity)
                    .load(treasureModel.getCoverImageUrl())
                    .centerCrop()
                    .thumbnail(0.0625f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .into(viewHolder.mPicture);
        }
    }

    /**
     * Scans items in order and updates only the first one whose id matches, then notifies that
     * single position; an id that is not present changes nothing.
     */
    public void updateLikeCount(int id, int count) {
        for (int i = 0; i <= getItemCount() - 1; i++) {
            TreasureModel model = getItem(i);
            if (model.getId() == id) {
                model.setLikeCount(count);
                notifyAdapterViewItemChanged(i);
                break;
            }
        }
    }

    /**
     * Returns the card image height for a half-screen column, keeping the item's aspect ratio but
     * never taller than twice its width. Example: with a screen of 1080 and an item of 400x1000,
     * the cap is 800, so the result is 540 * 800 / 400 = 1080. A width of 0 returns the stored
     * height unscaled, which avoids dividing by zero.
     */
    private int caculateNewHeight(TreasureModel treasureModel) {
        int maxRatio = 2;

        int originHeight = treasureModel.getHeight();
        int originWidth = treasureModel.getWidth();

        if (originWidth == 0) {
            return originHeight;
        }

        // Cap the height at twice the width
        int maxHeight = originWidth * maxRatio;
        if (originHeight > maxHeight) {
            originHeight = maxHeight;
        }

        // Items are laid out in two columns
        int newWidth = mScreenWidth / 2;

        // Multiplying before dividing keeps integer precision: 540 * 300 / 400 gives 405, whereas
        // dividing first would give 540 * 0 = 0.
        int newHeight = newWidth * originHeight / originWidth;

        return newHeight;
    }

    /**
     * Holds the card's views, looked up once per inflated row, and wires the whole-card click.
     */
    class ViewHolderTreasure extends RecyclerView.ViewHolder {

        ImageView mPicture;

        TextView mTitle;
        TextView mDescription;
        TextView mAuthorName;
        SimpleDraweeView mAuthorPicture;
        TextView mLikeCount;

        public ViewHolderTreasure(View itemView) {
            super(itemView);

            mPicture = itemView.findViewById(R.id.picture);
            mTitle = itemView.findViewById(R.id.title);
            mDescription = itemView.findViewById(R.id.description);
            mAuthorName = itemView.findViewById(R.id.author_name);
            mAuthorPicture = itemView.findViewById(R.id.author_picture);
            mLikeCount = itemView.findViewById(R.id.like_count);

            // The position is read at click time rather than captured at bind, so this listener,
            // set once, stays correct as the holder is reused for other items.
            itemView.setOnClickListener(view -> {
                int position = getAbsoluteAdapterPosition();

                TreasureModel treasureModel = getItem(position);
                // A null item and an id of -1 are both ignored, so neither case navigates.
                if (treasureModel != null) {
                    int id = treasureModel.getId();
                    if (id != -1) {
                        mNavigator.treasure(mActivity, id, mFrom, null);
                    }
                }
            });
        }
    }
}
