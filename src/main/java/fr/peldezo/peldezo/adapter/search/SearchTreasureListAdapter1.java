/*
 * Feeds a RecyclerView with cards from SearchTreasureBean items, all using one layout. The
 * constructor records the screen width, the source label, the Navigator and the Activity. setData
 * replaces the list and redraws every row. Each bind fills in the title, an article marker for
 * type 4, the description, the author block, the comment count, and a cover image whose height is
 * scaled from the item's stored size to fit half the screen width. Taps on the author open their
 * profile, or show a toast when they have withdrawn. A tap on the card opens the treasure screen
 * with the same source label.
 */
package fr.peldezo.peldezo.adapter.search;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.SearchTreasureBean;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchTreasureListAdapter1 extends RecyclerView.Adapter {

    /**
     * The screen width is read once, in the constructor, and is used only by caculateNewHeight to
     * size the cover images.
     */
    private int mScreenWidth;
    /**
     * The source label is passed unchanged to both the profile and the treasure navigation calls.
     */
    private String mFrom;
    /**
     * This field is not final because the card's click handler creates a Navigator when none was
     * supplied.
     */
    private Navigator mNavigator;
    private List<SearchTreasureBean> data = new ArrayList<>();
    private Activity mActivity;

    public SearchTreasureListAdapter1(Activity activity, Navigator mNavigator, String from) {
        this.mNavigator = mNavigator;
        mScreenWidth = UIUtils.getScreenWidth(activity);
        mFrom = from;
        this.mActivity = activity;
    }

    /**
     * The caller's list is stored as it is and must not be null, because getItemCount reads its
     * size.
     */
    public void setData(List<SearchTreasureBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_search_treasure, parent, false);
        return new ViewHolderTreasure(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderTreasure) {
            ViewHolderTreasure viewHolder = (ViewHolderTreasure) holder;
            viewHolder.setData(position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolderTreasure extends RecyclerView.ViewHolder {
        ImageView mPicture, mArticle;
        TextView mTitle, mDescription, mAuthorName, mCommentCount;
        SimpleDraweeView mAuthorPicture;

        public ViewHolderTreasure(@NonNull View itemView) {
            super(itemView);

            mPicture = (ImageView) itemView.findViewById(R.id.picture);
            mArticle = (ImageView) itemView.findViewById(R.id.article);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mDescription = (TextView) itemView.findViewById(R.id.description);
            mAuthorName = (TextView) itemView.findViewById(R.id.author_name);
            mAuthorPicture = (SimpleDraweeView) itemView.findViewById(R.id.author_picture);
            mCommentCount = (TextView) itemView.findViewById(R.id.comment_count);
        }

        public void setData(int position) {
            SearchTreasureBean treasureBean = data.get(position);
            // A null entry returns before anything is set, so the row keeps whatever an earlier
            // bind put into it.
            if (treasureBean == null) return;

            mTitle.setText(treasureBean.getTitle());
            // Only type 4 shows the article marker. Every other type hides it, which resets a
            // recycled row.
            if (treasureBean.getType() == 4) {
                mArticle.setVisibility(View.VISIBLE);
            } else {
                mArticle.setVisibility(View.GONE);
            }

            mDescription.setText(treasureBean.getDescription());

            // The author's listeners are set only when a nickname exists. Otherwise the author's
            // text, picture and click targets are cleared.
            CreateBean creator = treasureBean.getCreator();

            if (creator != null && !TextUtils.isEmpty(creator.nickname)) {
                mAuthorName.setText(creator.nickname);
                FrescoUtils.loadImageFromUrl(mAuthorPicture, creator.thumbnail + "");

                // The profile model is built from the creator's nickname, thumbnail and uuid, with
                // the uuid turned into text. Both the picture and the name use this same instance.
                final UserModel uBean = new UserModel();

                uBean.setName(creator.nickname);
                uBean.setThumbnail(creator.thumbnail);
                uBean.setId(creator.uuid + "");
                mAuthorPicture.setOnClickListener(v -> {
                    // A withdraw value of 1 shows the fragment_me_new_text_326 toast instead of
                    // opening the profile.
                    if (uBean.getWithdraw() == 1) {
                        ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
                    } else {
                        //点击头像，进入个人中心
                        mNavigator.profile(mActivity, uBean, mAuthorPicture, mFrom);
                    }
                });
                mAuthorName.setOnClickListener(v -> {
                    if (uBean.getWithdraw() == 1) {
                        ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
                    } else {
                        //点击用户名称，进入个人中心
                        mNavigator.profile(mActivity, uBean, mAuthorPicture, mFrom);

                    }
                });
            } else {
                mAuthorName.setText("");
                mAuthorPicture.setImageURI((String) null);
                mAuthorPicture.setOnClickListener(null);
                mAuthorName.setOnClickListener(null);
            }

            if (treasureBean.getCommentCount() == 0) {
                mCommentCount.setText("0");
            } else {
                mCommentCount.setText(treasureBean.getCommentCount() + "");
            }

            // The height is set on the layout params before Glide loads the image, so the request
            // is sized for the new height.
            int newHeight = caculateNewHeight(treasureBean);
            mPicture.getLayoutParams().height = newHeight;
            RequestOptions options0 = new RequestOptions()
                    .error(R.drawable.bg_write_5_line_white)
                    .placeholder(R.drawable.bg_write_5_line_white)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The cover gets a rounded-corner transform with radius 5. The error and placeholder
            // images use the same white background drawable.
            options0.transform(new GlideRoundTransform(5));
            Glide.with(mActivity)
                    .load(treasureBean.getCoverImageUrl())
                    .thumbnail(0.0625f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .sizeMultiplier(0.5f)
                    .apply(options0)
                    .into(mPicture);

            // Unlike the info adapter, the position is read when the click happens. NO_POSITION,
            // which is -1, is ignored.
            itemView.setOnClickListener(v -> {
                int position1 = getAbsoluteAdapterPosition();
                if (position1 == RecyclerView.NO_POSITION) return;
                SearchTreasureBean bean = data.get(position1);
                if (bean == null) return;

                int id = bean.getId();
                if (id == -1) return;

                // When no Navigator was given, a new one is created on the first tap and kept in
                // the field for later taps.
                if (mNavigator == null) mNavigator = new Navigator();
                mNavigator.treasure(mActivity, id, mFrom, null);

            });
        }
    }

    /**
     * Scales the stored image size to a card that is half the screen wide, with the height capped
     * at twice the width. For example, with a 1080 px screen and a 400×1000 image, the height is
     * capped to 800, then 800×540/400 gives 1080. A width of 0 returns the stored height unscaled,
     * which avoids a division by zero.
     */
    private int caculateNewHeight(SearchTreasureBean bean) {
        int height = bean.getHeight();
        int width = bean.getWidth();
        if (width == 0) {
            return height;
        }
        if (height > 2 * width) {
            height = 2 * width;
        }
        // Integer division truncates the result. Half the screen width is computed first, so an
        // odd width such as 1081 uses 540.
        return (height * ((mScreenWidth / 2))) / width;
    }
}
