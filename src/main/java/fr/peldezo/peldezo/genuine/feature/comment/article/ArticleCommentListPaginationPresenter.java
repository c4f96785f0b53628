/*
 * Holds the paginated comment list for an article and edits it in place as comments are posted or
 * deleted. It uses mDataSet, mAdapterView and mView inherited from
 * PaginationRecyclerViewPresenter, which loads pages through GetArticleCommentUseCase. Every
 * insert or removal here is followed by a matching adapter notification so the list stays in step.
 * When a page load completes, it also asks the view to refresh the title count.
 */
package fr.peldezo.peldezo.genuine.feature.comment.article;

import com.peldezo.domain.usecase.comment.GetArticleCommentUseCase;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.feature.comment.CommentContract;
import fr.peldezo.peldezo.genuine.model.CommentModel;

import javax.inject.Inject;

@PerActivity
public class ArticleCommentListPaginationPresenter extends PaginationRecyclerViewPresenter {

    @Inject
    public ArticleCommentListPaginationPresenter(GetArticleCommentUseCase useCase) {
        super(useCase);
    }

    public void addComment(CommentModel comment, CommentModel replyToModel) {
        if (replyToModel == null) {
            mDataSet.add(0, comment);
            mAdapterView.notifyAdapterViewItemInserted(0);
        } else {
            // Top-level comments have parentId -1. Suppose the user replies to top-level comment 7
            // at index 2, and its first reply sits at index 3. Then replyToModel switches to that
            // reply, and the loop below walks past every following item with parentId 7 before
            // inserting. If comment 7 has no replies, the new item goes in right after it at index
            // 3.
            int firstCommentPosition = mDataSet.indexOf(replyToModel) + 1;
            if (firstCommentPosition < mDataSet.size()
                    && replyToModel.getParentId() == -1
                    && ((CommentModel) mDataSet.get(firstCommentPosition)).getParentId() == replyToModel.getId()) {
                replyToModel = (CommentModel) mDataSet.get(firstCommentPosition);
            }
            // move past the remaining replies of the same thread
            int before = firstCommentPosition;
            if (replyToModel.getParentId() != -1) {
                for (int i = before; i < mDataSet.size(); i++) {
                    if (i < mDataSet.size()
                            && ((CommentModel) mDataSet.get(i)).getParentId() != replyToModel.getParentId()) {
                        break;
                    } else {
                        firstCommentPosition++;
                    }
                }
            }
            // If replyToModel is not in the list, indexOf returns -1, which makes the position 0,
            // so the new item is added at the top.
            mDataSet.add(firstCommentPosition, comment);
            mAdapterView.notifyAdapterViewItemInserted(firstCommentPosition);
        }
        mView.hideEmpty();
        mView.hideRetry();
    }

    public void deleteComment(int position) {
        mDataSet.remove(position);
        mAdapterView.notifyAdapterViewItemRemoved(position);
    }

    @Override
    public void onCompletedSubscription() {
        super.onCompletedSubscription();
        ((CommentContract.View) mView).updateTitleCount();
    }
}
