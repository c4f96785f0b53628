/*
 * Binds system messages from the presenter's data set to item rows showing a picture, title, intro
 * and publish time, and styles each row by its read status. Clicking a row marks the message read
 * locally and reports it to SystemMessageListPaginationPresenter. The click also redraws the row
 * and opens the details screen through the navigator, passing the id, content and title.
 */
package fr.peldezo.peldezo.genuine.feature.message.system;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.model.SystemMessageModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.DateUtil;

public class SystemMessageListAdapter extends PaginationRecyclerViewAdapter<SystemMessageModel> {

    /**
     * Used only by the row click handler, to open the details screen.
     */
    Navigator mNavigator;

    public SystemMessageListAdapter(AppCompatActivity activity, PaginationRecyclerViewPresenter presenter, Navigator navigator) {
        super(activity, presenter);
        mNavigator = navigator;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout parameters but not attached, because RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_system_message, parent, false);
        return new ViewHolderMessage(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderMessage viewHolder = (ViewHolderMessage) holder;
        SystemMessageModel message = getItem(position);
        FrescoUtils.loadImageFromUrl(viewHolder.mMessagePicture, message.getImageUrl());
        viewHolder.mTitle.setText(message.getTitle());
        viewHolder.mDec.setText(message.getIntro());
        viewHolder.mUpdatedDate.setText(DateUtil.getCommentTime(mActivity, message.getPublishTime()));

        // A readStatus of 1 hides the dot and gives the title and intro the same muted color as
        // the date. Any other value counts as unread: the dot is shown and the text is darker.
        // Both branches set every styled property, so a recycled row never keeps the previous
        // message's look.
        if (message.getReadStatus() == 1) {
            viewHolder.mNotif.setVisibility(View.GONE);
            viewHolder.mTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_b5b6b6));
            viewHolder.mDec.setTextColor(ContextCompat.getColor(mActivity, R.color.color_b5b6b6));
        } else {
            viewHolder.mNotif.setVisibility(View.VISIBLE);
            viewHolder.mTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_282828));
            viewHolder.mDec.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
        }
        viewHolder.mUpdatedDate.setTextColor(ContextCompat.getColor(mActivity, R.color.color_b5b6b6));
    }


    class ViewHolderMessage extends RecyclerView.ViewHolder {

        SimpleDraweeView mMessagePicture;
        TextView mTitle;
        TextView mDec;
        View mNotif;
        TextView mUpdatedDate;

        public ViewHolderMessage(View itemView) {
            super(itemView);
            mMessagePicture = (SimpleDraweeView) itemView.findViewById(R.id.message_picture);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mDec = itemView.findViewById(R.id.dec);
            mNotif = itemView.findViewById(R.id.notif);
            mUpdatedDate = itemView.findViewById(R.id.updated_date);

            itemView.setOnClickListener(v -> {
                // The position is read when the click happens rather than captured at bind time,
                // so it stays correct after rows move. A null item ends the click with no change.
                SystemMessageModel message = getItem(getAbsoluteAdapterPosition());
                if (null == message) {
                    return;
                }
                // The status is changed locally and the row redrawn, so the dot disappears without
                // reloading the list.
                message.setReadStatus(1);
                ((SystemMessageListPaginationPresenter)mPresenter).postReadMessage(message);
                notifyItemChanged(getAbsoluteAdapterPosition());

                int id = message.getId();
                String content = message.getContent();
                String title = message.getTitle();
                // With an id of -1 the row is still marked read and reported, but no details
                // screen opens.
                if (id != -1) {
                    mNavigator.systemMessageDetails(mActivity, id, content, title);
                }
            });
        }
    }

}
