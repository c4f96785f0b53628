/*
 * Shows a RecyclerView list of topic entries, each with a cover image, title, description, author
 * and a count. setSameTopicModel copies the given models into mDataList and redraws the list.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all read that same list by position,
 * and setSameTopicItem fills one row from its model. Each cover height is scaled from the model's
 * width and height against the screen width, which is read once in the constructor. A click on a
 * row opens that entry through the Navigator, and a click on the author opens a profile unless the
 * author is marked as withdrawn.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.model.SameTopicModel;
import fr.peldezo.peldezo.genuine.model.TopicUserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class TreasureSameTopicAdapter extends RecyclerView.Adapter {
    /**
     * This is the row type for a SameTopicModel entry, and onCreateViewHolder inflates a holder
     * only for this value.
     */
    private final int TYPE_SAME_TOPIC_ITEM = 1;
    private Navigator mNavigator;
    private AppCompatActivity mActivity;

    /**
     * Holds the rows in display order and is read by position in every adapter callback;
     * getItemViewType also accepts an Integer entry as its own view type.
     */
    private ArrayList mDataList;
    private ArrayList<SameTopicModel> mSameTopicModels;

    /**
     * The screen width is read once in the constructor, so a later change in screen width does not
     * change the cover width used for heights.
     */
    private int mScreenWidth;

    public TreasureSameTopicAdapter(AppCompatActivity activity, Navigator navigator) {
        mActivity = activity;
        mNavigator = navigator;
        mDataList = new ArrayList();
        mScreenWidth = UIUtils.getScreenWidth(activity);
    }

    /**
     * The old rows are cleared first, so passing null or an empty list leaves the adapter empty.
     * The models are copied into mDataList, so later edits to the caller's list do not change the
     * rows until this method is called again.
     */
    public void setSameTopicModel(ArrayList<SameTopicModel> sameTopicModels) {
        mSameTopicModels = sameTopicModels;
        mDataList.clear();
        if (CollectionUtils.isNotEmpty(sameTopicModels)) {
            for (SameTopicModel model : sameTopicModels) {
                mDataList.add(model);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // An Integer entry is its own view type, a model maps to TYPE_SAME_TOPIC_ITEM (1), and
        // anything else falls back to RecyclerView's default type.
        Object o = mDataList.get(position);
        if (o instanceof Integer) {
            return (int) o;
        } else if (o instanceof SameTopicModel) {
            return TYPE_SAME_TOPIC_ITEM;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_SAME_TOPIC_ITEM) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_treasure_same_topic_item, parent, false);
            viewHolder = new ViewHolderSameTopicItem(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder check limits the cast to SameTopicModel to rows built by this adapter's own
        // holder.
        if (holder instanceof ViewHolderSameTopicItem) {
            setSameTopicItem((ViewHolderSameTopicItem) holder, (SameTopicModel) mDataList.get(position));
        }
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolderSameTopicItem extends RecyclerView.ViewHolder {

        ImageView mPicture;
        TextView mTitle;
        TextView mDescription;
        ImageView marticle;
        TextView mAuthorName;
        SimpleDraweeView mAuthorPicture;
        TextView mLikeCount;

        public ViewHolderSameTopicItem(View itemView) {
            super(itemView);
            mPicture = itemView.findViewById(R.id.picture);
            mTitle = itemView.findViewById(R.id.title);
            mDescription = itemView.findViewById(R.id.description);
            marticle = itemView.findViewById(R.id.article);
            mAuthorName = itemView.findViewById(R.id.author_name);
            mAuthorPicture = itemView.findViewById(R.id.author_picture);
            mLikeCount = itemView.findViewById(R.id.like_count);

            itemView.setOnClickListener(v -> {
                // Reads the position at click time so the item stays correct after list changes; a
                // click during removal can give NO_POSITION (-1), which is ignored.
                int position = getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                SameTopicModel sameTopicModel = (SameTopicModel) mDataList.get(position);
                mNavigator.treasure(mActivity, sameTopicModel.getId(), "\u8bdd\u9898\u8be6\u60c5", null);
            });
        }
    }


    // Scales the cover to half the screen width, capping the height at twice the width
    private int caculateNewHeight(SameTopicModel sameTopicModel) {

        int originalHeight = sameTopicModel.getHeight();
        int originalWidth = sameTopicModel.getWidth();

        // A zero width would cause a divide by zero below, so the stored height is returned
        // unscaled.
        if (originalWidth == 0) {
            return originalHeight;
        }

        int maxHeight = originalWidth * 2;

        if (originalHeight > maxHeight) {
            originalHeight = maxHeight;
        }

        // Half the screen width is truncated before the multiply. For example, with a screen of
        // 1080, a width of 400 and a height of 1000, the cap is 800, giving 540 * 800 / 400 = 1080
        // pixels.
        int newHeight = (mScreenWidth / 2) * originalHeight / originalWidth;

        return newHeight;
    }

    private void setSameTopicItem(ViewHolderSameTopicItem holder, SameTopicModel sameTopicModel) {

        holder.mTitle.setText(sameTopicModel.getTitle());
        holder.mDescription.setText(sameTopicModel.getDesc());

        // 如果是文章，要处理html标签 Jsoup
        if (sameTopicModel.getType() == 4) {
            // Type 4 entries show the article marker and every other type hides it, which also
            // resets the marker on recycled rows.
            holder.marticle.setVisibility(View.VISIBLE);
            // With a null description, the raw value set above stays in place and Jsoup is not
            // called.
            if (sameTopicModel.getDesc() != null) {
                String s = sameTopicModel.getDesc();
                Document parse = Jsoup.parse(s);
                Element body = parse.body();
                //去除所有html标签
                String text = body.text();
                holder.mDescription.setText(text);
            }
        } else {
            holder.marticle.setVisibility(View.GONE);
            holder.mDescription.setText(sameTopicModel.getDesc());
        }

        TopicUserModel topic_user = sameTopicModel.getTopicUserModel();
        // When there is no author or name, author fields keep what the recycled holder last
        // showed.
        if (topic_user == null || TextUtils.isEmpty(topic_user.getName())) {
        } else {
            // The listeners are set again on each bind and capture this row's author, so a
            // recycled holder opens the current author rather than an earlier one.
            holder.mAuthorName.setText(topic_user.getName());
            FrescoUtils.loadImageFromUrl(holder.mAuthorPicture, topic_user.getThumbnail());
            holder.mAuthorPicture.setOnClickListener(v -> {
                // A withdraw value of 1 shows a toast instead of opening the profile, and the
                // picture and the name behave the same way.
                if (topic_user.getWithdraw() == 1) {
                    ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
                } else {
                    mNavigator.profile(mActivity, topic_user, holder.mAuthorPicture, "\u8bdd\u9898\u8be6\u60c5");
                }
            });

            holder.mAuthorName.setOnClickListener(v -> {
                if (topic_user.getWithdraw() == 1) {
                    ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
                } else {
                    mNavigator.profile(mActivity, topic_user, holder.mAuthorPicture, "\u8bdd\u9898\u8be6\u60c5");
                }
            });

        }
            // 使用评论篇数替换
            if (sameTopicModel.getCommentCount() == 0) {
                holder.mLikeCount.setText("0");
            } else {
                holder.mLikeCount.setText(String.valueOf(sameTopicModel.getCommentCount()));
            }
            int newHeight = caculateNewHeight(sameTopicModel);
            ViewGroup.LayoutParams layoutParams = holder.mPicture.getLayoutParams();
            // The height is written into the existing params before the load starts, so the view
            // takes the scaled height instead of waiting for the image size.
            layoutParams.height = newHeight;
            RequestOptions options = new RequestOptions();
            // The placeholder and the error image use the same drawable, so a failed load looks
            // the same as one still in progress.
            options.error(R.drawable.bg_write_5_line_white).placeholder(R.drawable.bg_write_5_line_white)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new GlideRoundTransform(5));
            // Glide ties the request to the activity's lifecycle, and loading into a recycled
            // ImageView replaces any request still running for an earlier row.
            Glide.with(mActivity).load(sameTopicModel.getCoverImageUrl()).apply(options).into(holder.mPicture);
    }
}
