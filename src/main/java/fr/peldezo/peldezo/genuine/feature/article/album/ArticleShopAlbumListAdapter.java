/*
 * Supplies rows for the paginated shop album list. createItemViewHolder inflates item_shop_album,
 * bindItemViewHolder fills the cover and title from the model at the given position, and each
 * holder's click listener opens that album through the Navigator. mActivity and getItem come from
 * PaginationRecyclerViewAdapter, which is built with the activity and the presenter given to the
 * constructor.
 */
package fr.peldezo.peldezo.genuine.feature.article.album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.model.ArticleShopAlbumModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

public class ArticleShopAlbumListAdapter extends PaginationRecyclerViewAdapter<ArticleShopAlbumModel> {
    Navigator mNavigator;

    public ArticleShopAlbumListAdapter(AppCompatActivity activity, PaginationRecyclerViewPresenter presenter, Navigator navigator) {
        super(activity, presenter);
        mNavigator = navigator;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_shop_album, parent, false);
        return new ViewHolderShopAlbum(v);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolderShopAlbum viewHolderShopAlbum = (ViewHolderShopAlbum) viewHolder;
        final ArticleShopAlbumModel albumModel = getItem(position);

        // An album with no detail models clears whatever image the recycled view last showed.
        if (CollectionUtils.isNotEmpty(albumModel.getShopAlbumDetailModels())) {
            // Only the first detail model's cover URL is shown; an album with three detail models
            // shows the cover of element 0.
            FrescoUtils.loadImageFromUrl(viewHolderShopAlbum.mShopAlbum, albumModel.getShopAlbumDetailModels().get(0).getCoverImageUrl());
        } else {
            viewHolderShopAlbum.mShopAlbum.setImageURI((String) null);
        }

        viewHolderShopAlbum.mTitle.setText(albumModel.getTitle());
    }

    class ViewHolderShopAlbum extends RecyclerView.ViewHolder {
        TextView mTitle;
        SimpleDraweeView mShopAlbum;

        ViewHolderShopAlbum(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The position is read at click time rather than captured at bind, so a recycled
            // holder opens the album it currently shows.
            itemView.setOnClickListener(view -> {
                        ArticleShopAlbumModel model = getItem(getAbsoluteAdapterPosition());

                        if (model != null) {
                            int id = model.getId();
                            // Models with an id of -1 are not opened; any other id goes to the
                            // navigator along with the cover view and a source label.
                            if (id != -1) {
                                mNavigator.shopAlbum(mActivity, id, mShopAlbum, "Shop Album List");
                            }
                        }
                    }
            );
        }
    }
}
