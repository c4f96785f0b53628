/*
 * Holds the message list data and turns messages the user opened into a batch read request plus a
 * list of row positions to drop later. postReadMessage records where each message sits in mDataSet
 * and sends their ids joined by commas. removeIndex, called by the fragment on resume, deletes
 * those rows one at a time, notifies the adapter and shows the empty view when nothing is left.
 * mRemovedIndex is the state shared between the two calls, and it is public so the fragment can
 * check it.
 */
package fr.peldezo.peldezo.genuine.feature.message.comment;

import com.peldezo.domain.usecase.message.MessageListUseCase;
import com.peldezo.domain.usecase.message.PostBatchReadMessageUseCase;
import com.peldezo.pagination.DefaultSubscriber;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.MessageModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class MessageListPaginationPresenter extends PaginationRecyclerViewPresenter {

    private final PostBatchReadMessageUseCase mPostBatchReadMessageUseCase;
    /**
     * Null until the first postReadMessage call. Afterwards it holds positions in mDataSet sorted
     * in ascending order, and removeIndex empties it.
     */
    public List<Integer> mRemovedIndex;

    @Inject
    public MessageListPaginationPresenter(MessageListUseCase mluc,
                                          PostBatchReadMessageUseCase postBatchReadMessageUseCase) {
        super(mluc);
        mPostBatchReadMessageUseCase = postBatchReadMessageUseCase;
    }

    public void postReadMessage(List<MessageModel> messageModels) {
        // A fresh list replaces any positions that were not yet removed. An empty argument leaves
        // the list empty and sends no request.
        mRemovedIndex = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        if (messageModels.size() > 0) {
            if (messageModels.size() >= 1) {
                // indexOf relies on MessageModel equality, so a message that is not found in
                // mDataSet is recorded as -1.
                mRemovedIndex.add(mDataSet.indexOf(messageModels.get(0)));
                // The ids are joined in argument order; for example, ids 7, 9 and 12 become
                // "7,9,12".
                ids = new StringBuilder(messageModels.get(0).getId() + "");
            }

            for (int i = 1; i < messageModels.size(); i++) {
                mRemovedIndex.add(mDataSet.indexOf(messageModels.get(i)));
                ids.append(",").append(messageModels.get(i).getId());
            }
            // removeIndex needs ascending order because every removal shifts all later positions
            // down by one.
            mRemovedIndex.sort(Integer::compareTo);
            mPostBatchReadMessageUseCase.setId(ids.toString());
            // The request is sent at once, but rows leave the list only when removeIndex runs
            // later.
            mPostBatchReadMessageUseCase.execute(new DefaultSubscriber<>());
        }
    }

    public void removeIndex() {
        if (null != mRemovedIndex && mRemovedIndex.size() > 0) {
            // Worked example: with [1,3], removing row 1 turns the list into [0,2]. The loop then
            // reads 2, which is the row that used to be at position 3. The for-each loop sees the
            // updated values because set does not change the list's size.
            for (int index : mRemovedIndex) {
                // An index outside the list (-1 or past the end) is skipped and does not shift the others.
                if (index >= 0 && index < mDataSet.size()) {
                    mDataSet.remove(index);
                    mAdapterView.notifyAdapterViewItemRemoved(index);
                    // Each removal shifts the following positions down by one
                    for (int i = 0; i < mRemovedIndex.size(); i++) {
                        mRemovedIndex.set(i, mRemovedIndex.get(i) - 1);
                    }
                }
            }
            // Clearing the list keeps a second resume from removing rows again.
            mRemovedIndex.clear();

            if (mDataSet.isEmpty()) {
                mView.showEmpty();
            }
        }
    }

}
