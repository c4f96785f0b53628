/*
 * Lists the shops recommended for one shop, with a single title row on top and one row per
 * recommended shop below it. The row count is the list size plus one, or zero when the list holds
 * nothing, so the title only appears when there are items under it. Adapter positions are shifted
 * by one against the list, which is why binding and click handling subtract one. Each item row
 * shows the recommended shop's picture, texts, counts and its distance to the adapter's own shop,
 * and a tap opens that shop through the Navigator.
 */
package fr.peldezo.peldezo.genuine.feature.article.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.model.RecommendShopModel;
import fr.peldezo.peldezo.genuine.model.ShopModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.LocationUtil;

import java.util.List;

public class ShopDetailRVAdapter extends RecyclerView.Adapter {

    private final static int TYPE_ITEM_TITLE = 0;
    private final static int TYPE_ITEM = 1;

    private Context mContext;
    private ShopModel mShopModel;
    private List<RecommendShopModel> mRecommendShopModelList;
    private Navigator mNavigator;

    public ShopDetailRVAdapter(Context context, ShopModel shopModel, Navigator navigator) {
        mContext = context;
        mShopModel = shopModel;
        // Only the list reference is taken at construction; if the model's list is later replaced,
        // the adapter does not see the new one.
        mRecommendShopModelList = shopModel.getRecommendShopModelList();
        mNavigator = navigator;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_ITEM_TITLE) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_shop_detail_title, parent, false);

            return new ViewHolderTitle(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_shop_detail, parent, false);

            return new ViewHolderItem(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Title rows have nothing to bind; every other holder is an item row.
        if (!(holder instanceof ViewHolderTitle)) {

            ViewHolderItem itemHolder = (ViewHolderItem) holder;
            // position 0 is the title row
            RecommendShopModel item = mRecommendShopModelList.get(position - 1);

            FrescoUtils.loadImageFromUrl(itemHolder.mPicture, item.getCoverImageUrl());

            itemHolder.mTitle.setText(item.getTitle());
            itemHolder.mAddress.setText(item.getAddress());
            itemHolder.mComment.setText(String.valueOf(item.getCommentCount()));
            itemHolder.mLike.setText(String.valueOf(item.getLikeCount()));

            // Distance runs from the recommended shop to the shop shown on this screen, then
            // intValue truncates it, so 1234.9 becomes "1234" in the shop_distance string.
            Double distance = LocationUtil.getDistance(item.getLatitude(), item.getLongitude(),
                    mShopModel.getLatitude(), mShopModel.getLongitude());

            itemHolder.mDistance.setText(mContext.getString(R.string.shop_distance, String.valueOf(distance.intValue())));
        }
    }

    /**
     * Takes an index into the recommended list, not an adapter position; callers subtract one for
     * the title row.
     */
    protected RecommendShopModel getItem(int position) {
        return mRecommendShopModelList.get(position);
    }

    @Override
    public int getItemCount() {
        if (CollectionUtils.isNotEmpty(mRecommendShopModelList)) {
            return mRecommendShopModelList.size() + 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the title only when there are items, matching getItemCount, which reports
        // zero rows for an empty list.
        if (position == 0 && CollectionUtils.isNotEmpty(mRecommendShopModelList)) {
            return TYPE_ITEM_TITLE;
        }
        return TYPE_ITEM;
    }

    class ViewHolderTitle extends RecyclerView.ViewHolder {

        public ViewHolderTitle(View itemView) {
            super(itemView);
        }

    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.picture)
        SimpleDraweeView mPicture;
        @BindView(R.id.tv_label)
        TextView mLabel;
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.address)
        TextView mAddress;
        @BindView(R.id.distance)
        TextView mDistance;
        @BindView(R.id.comment_count)
        TextView mComment;
        @BindView(R.id.like_count)
        TextView mLike;


        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener reads the holder's position at click time rather than at creation, so
            // it stays correct after rows move; minus one skips the title row.
            itemView.setOnClickListener(v -> {
                RecommendShopModel item = getItem(getAbsoluteAdapterPosition() - 1);

                if (item != null) {
                    int shopId = item.getId();
                    // Ids equal to -1 are skipped, so the tap opens nothing.
                    if (shopId != -1) {
                        mNavigator.shop(mContext, shopId, "shop");
                    }
                }
            });
        }
    }
}
