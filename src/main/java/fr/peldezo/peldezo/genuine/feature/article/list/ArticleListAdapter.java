/*
 * Binds paginated ArticleModel items to the item_article layout and turns taps into navigation.
 * The pagination base class supplies items through getItem and the activity as mActivity.
 * createItemViewHolder inflates one row and bindItemViewHolder fills cover, title, intro, author
 * and counts. The holder's click listeners read the item at the current adapter position and open
 * either the author's profile or the article through the injected Navigator.
 */
package fr.peldezo.peldezo.genuine.feature.article.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.model.ArticleModel;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

public class ArticleListAdapter extends PaginationRecyclerViewAdapter<ArticleModel> {

    /**
     * Supplied by the hosting fragment and used by both click listeners to open profile and
     * article screens.
     */
    Navigator mNavigator;

    public ArticleListAdapter(
        AppCompatActivity activity,
        PaginationRecyclerViewPresenter presenter,
        Navigator mNavigator) {
        super(activity, presenter);
        this.mNavigator=mNavigator;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so RecyclerView adds the row itself while
        // parent's layout params still apply.
        View v = LayoutInflater.from(mActivity).inflate(
            R.layout.item_article,
            parent,
            false);
        return new ArticleListAdapter.ViewHolderArticle(v);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderArticle viewHolder = (ViewHolderArticle) holder;

        ArticleModel  data = getItem(position);
        FrescoUtils.loadImageFromUrl(viewHolder.mPicture, data.getCoverImageUrl());
        viewHolder.mTitle.setText(data.getTitle());
        viewHolder.mDescription.setText(data.getIntro());

        // INVISIBLE keeps the space of the author block, so rows without an author keep the same
        // height as rows with one.
        if (data.getAuthor() == null || TextUtils.isEmpty(data.getAuthor().getName())) {
            viewHolder.mAuthor.setVisibility(View.INVISIBLE);
        } else {
            if (data.getAuthor() != null && !TextUtils.isEmpty(data.getAuthor().getName())) {
                // Set back to VISIBLE explicitly because a recycled holder may have been hidden
                // while bound to an earlier row without an author.
                viewHolder.mAuthor.setVisibility(View.VISIBLE);
                viewHolder.mAuthorName.setText(data.getAuthor().getName());
                FrescoUtils.loadImageFromUrl(viewHolder.mAuthorPicture, data.getAuthor().getAvatarImageUrl());
            }
        }

        // Counts go through String.valueOf because an int passed directly to setText would be
        // treated as a string resource id.
        viewHolder.mViewCount.setText(String.valueOf(data.getViewCount()));

        viewHolder.mCommentCount.setText(String.valueOf(data.getCommentCount()));
    }

    class ViewHolderArticle extends RecyclerView.ViewHolder {

        SimpleDraweeView mPicture;
        TextView mTitle;
        TextView lable;
        TextView mDescription;
        View mAuthor;
        TextView mAuthorName;
        SimpleDraweeView mAuthorPicture;
        TextView mViewCount;
        TextView mCommentCount;

        public ViewHolderArticle(View itemView) {
            super(itemView);

            mPicture = (SimpleDraweeView) itemView.findViewById(R.id.picture);
            mTitle = (TextView) itemView.findViewById(R.id.title);

            lable = (TextView) itemView.findViewById(R.id.lable);
            mDescription = (TextView) itemView.findViewById(R.id.description);
            mAuthor = itemView.findViewById(R.id.author);
            mAuthorName = (TextView) itemView.findViewById(R.id.author_name);
            mAuthorPicture = (SimpleDraweeView) itemView.findViewById(R.id.author_picture);
            mViewCount = (TextView) itemView.findViewById(R.id.view_count);
            mCommentCount = (TextView) itemView.findViewById(R.id.comment_count);

            // The position is read at click time rather than captured at bind time, so the
            // listener follows the row after items move; a null item is checked before use.
            mAuthor.setOnClickListener(view1 -> {
                int position = getAbsoluteAdapterPosition();
                ArticleModel articlePost = ArticleListAdapter.this.getItem(position);
                if (articlePost != null) {
                    UserModel author = articlePost.getAuthor();
                    if (author != null) {
                        // withdrawn authors have no profile to open
                        if(author.getWithdraw()==1){
                            ToastUtils.showShort(mActivity,mActivity.getString(R.string.fragment_me_new_text_326));
                            return;
                         }
                        // The clicked author block and the "Article Creator" label are passed to
                        // the navigator along with the author.
                        mNavigator.profile(mActivity, author, view1, "Article Creator");
                    }
                }
            });

            itemView.setOnClickListener(view12 -> {
                int position = getAbsoluteAdapterPosition();
                ArticleModel articlePost = ArticleListAdapter.this.getItem(position);
                if (articlePost != null) {
                    int articleId = articlePost.getId();
                    // An id of -1 is treated as no article, and the tap is ignored.
                    if (articleId != -1) {
                        // mPicture is passed as the view the article screen opens from.
                        mNavigator.article(mActivity, articleId, mPicture, "Article List", null);
                    }
                }
            });
        }
    }

}
