/*
 * Loads the message list through the pagination presenter base and removes a message once it has
 * been read. postReadMessage sends the read call and remembers the message's index in mDataSet.
 * removeIndex, called from the fragment's onResume, removes that row and notifies the adapter
 * view. If no messages are left, it shows the empty view.
 */
package fr.peldezo.peldezo.genuine.feature.message;

import com.peldezo.domain.usecase.message.MessageListUseCase;
import com.peldezo.domain.usecase.message.PostReadMessageUseCase;
import com.peldezo.pagination.DefaultSubscriber;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.MessageModel;

import javax.inject.Inject;

@PerActivity
public class MessageListPaginationPresenter extends PaginationRecyclerViewPresenter {
    /**
     * A value of -1 means no removal is pending. indexOf also returns -1 for a model missing from
     * mDataSet, so such a tap removes nothing.
     */
    private int mRemovedIndex = -1;
    private PostReadMessageUseCase mPostReadMessageUseCase;

    @Inject
    public MessageListPaginationPresenter(MessageListUseCase useCase, PostReadMessageUseCase postReadMessageUseCase) {
        super(useCase);
        mPostReadMessageUseCase = postReadMessageUseCase;
    }

    public void postReadMessage(MessageModel model) {
        mPostReadMessageUseCase.setId(model.getId());
        mRemovedIndex = mDataSet.indexOf(model);
        mPostReadMessageUseCase.execute(new DefaultSubscriber());
    }

    public void removeIndex() {
        if (mRemovedIndex != -1) {
            // If a reload shrank the list, for example to 3 rows with index 5 stored, the stale
            // index is skipped but still cleared.
            if (mRemovedIndex < mDataSet.size()) {
                mDataSet.remove(mRemovedIndex);
                mAdapterView.notifyAdapterViewItemRemoved(mRemovedIndex);
            }
            mRemovedIndex = -1;
            if (mDataSet.isEmpty()) {
                mView.showEmpty();
            }
        }
    }
}
