/*
 * Shows a paged list of messages in a RecyclerView and opens a message's comment screen when its
 * row is tapped. The pagination base class supplies mActivity, mPresenter and getItem.
 * createItemViewHolder inflates item_message into a ViewHolderMessage. bindItemViewHolder fills
 * that holder's picture, title, comment count, time and corner badge from the MessageModel at the
 * given position. A tap first has the presenter post the message as read, which records its index
 * for later removal. It then goes through the Navigator to the article or info comment screen,
 * chosen by the message type.
 */
package fr.peldezo.peldezo.genuine.feature.message;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.model.MessageModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.DateUtil;

public class MessageListAdapter extends PaginationRecyclerViewAdapter<MessageModel> {
    Navigator mNavigator;

    public MessageListAdapter(AppCompatActivity activity, PaginationRecyclerViewPresenter presenter, Navigator navigator) {
        super(activity, presenter);
        mNavigator = navigator;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the parent still supplies layout params, and the RecyclerView
        // adds the row itself.
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_message, parent, false);
        return new MessageListAdapter.ViewHolderMessage(v);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MessageListAdapter.ViewHolderMessage holderMessage = (MessageListAdapter.ViewHolderMessage) holder;
        final MessageModel model = getItem(position);
        FrescoUtils.loadImageFromUrl(holderMessage.mMessagePicture, model.getImageUrl());
        holderMessage.mTitle.setText(model.getTitle());
        holderMessage.mCommentCount.setText(String.valueOf(model.getCommentCount()));
        holderMessage.mUpdatedDate.setText(mActivity.getString(R.string.message_time,
                DateUtil.getCommentTime(mActivity, model.getCreatedTime())));
        // Type 2 gets the article corner; every other type value, including unknown ones, gets the
        // info corner.
        if (model.getType() == 2) {
            holderMessage.mCorner.setImageResource(R.drawable.corner_article);
        } else {
            holderMessage.mCorner.setImageResource(R.drawable.corner_info);
        }
    }

    class ViewHolderMessage extends RecyclerView.ViewHolder {
        @BindView(R.id.corner)
        ImageView mCorner;

        @BindView(R.id.message_picture)
        SimpleDraweeView mMessagePicture;

        @BindView(R.id.title)
        TextView mTitle;

        @BindView(R.id.comment_count)
        TextView mCommentCount;

        @BindView(R.id.updated_date)
        TextView mUpdatedDate;

        public ViewHolderMessage(View v) {
            super(v);
            ButterKnife.bind(this, v);
            itemView.setOnClickListener(view -> {
                // NO_POSITION means the holder is not currently tied to an item, so the tap is
                // ignored instead of reading a wrong row.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                ((MessageListPaginationPresenter) mPresenter).postReadMessage(getItem(getAdapterPosition()));
                // Uses the same type test as bindItemViewHolder, so the screen opened matches the
                // corner badge shown.
                if (getItem(getAdapterPosition()).getType() == 2) {
                    mNavigator.articleComment(mActivity, getItem(getAdapterPosition()), true,
                            mMessagePicture, mTitle, mCorner);
                } else {
                    mNavigator.infoComment(mActivity, getItem(getAdapterPosition()), true,
                            mMessagePicture, mTitle, mCorner);
                }
            });
        }
    }
}
