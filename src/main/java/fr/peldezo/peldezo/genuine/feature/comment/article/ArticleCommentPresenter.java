/*
 * Posts and deletes article comments on behalf of a CommentContract.View, connecting view actions
 * to PostArticleCommentUseCase and DeleteCommentUseCase. startComment stores the comment being
 * answered in mReplyToCommentModel. postComment reads it to choose the thread parent and the reply
 * target, and the post subscriber's onCompleted clears it so the next post is top-level again.
 * subscribe must run before the other calls because it sets mView. unsubscribe sets mView to null
 * and cancels both use cases.
 */
package fr.peldezo.peldezo.genuine.feature.comment.article;

import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.PostArticleCommentUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.feature.comment.CommentContract;
import fr.peldezo.peldezo.genuine.model.CommentModel;

import javax.inject.Inject;

public class ArticleCommentPresenter extends BasePresenter
    implements CommentContract.Presenter {

    private static final String TAG = "ArticleCommentPresenter";
    PostArticleCommentUseCase mUseCase;
    DeleteCommentUseCase mDeleteCommentUseCase;
    int position;

    @Override
    public void startComment(CommentModel commentModel, int position) {
        mReplyToCommentModel = commentModel;
        mView.startComment(commentModel, position);
        this.position = position;
    }

    @Override
    public void postComment(String content, String path, int height, int width) {
        // check if comment is empty
        if (content.isEmpty() && (path == null || path.equals(""))) {
            // A post is sent when there is text or a non-empty image path. When both are missing,
            // nothing is sent and the view is left unchanged.
            return;
        }

        if (mReplyToCommentModel != null) {
            // Replies always attach to a top-level thread. Answering comment 7 (parentId -1) uses
            // 7 as the parent, and answering reply 12 whose parentId is 7 also uses 7. The
            // answered comment's author id is sent as the reply target.
            mUseCase.setComment(content,
                    mReplyToCommentModel.getParentId() == -1
                            ? mReplyToCommentModel.getId()
                            : mReplyToCommentModel.getParentId(),
                    mReplyToCommentModel.getUserBean().getId(),
                    path,height,width
            );
        } else {
            mUseCase.setComment(content, null, null,path,height,width);
        }
        mView.showSending();
        mView.clearCommentEditText();

        mUseCase.execute(new DefaultSubscriber<CommentModel>() {
            @Override
            public void onNext(CommentModel model) {
                if (mReplyToCommentModel != null) {
                    // The returned model gets the same parent id, level 1 and the answered user on
                    // the client before the view inserts it, so the list can place it inside its
                    // thread.
                    model.setParentId(mReplyToCommentModel.getParentId() == -1
                            ? mReplyToCommentModel.getId()
                            : mReplyToCommentModel.getParentId());
                    model.setLevel(1);
                    model.setReplyToUserBean(mReplyToCommentModel.getUserBean());
                }
                mView.addComment(model, mReplyToCommentModel);
            }

            @Override
            public void onError(Throwable e) {
                mView.showError();
                // Puts back the text that clearCommentEditText removed so the user can try again.
                // mReplyToCommentModel is not cleared on this path, so a retry still goes to the
                // same thread.
                mView.setCommentEditText(content);
            }

            @Override
            public void onCompleted() {
                // This reads the reply flag before the next line clears it.
                mView.logCommentEvent(mReplyToCommentModel != null);
                mReplyToCommentModel = null;
                mView.updateTitleCount();
            }
        });
    }

    public int getId() {return mUseCase.getId();}
    /**
     * Returns the position last recorded by startComment or deleteComment.
     */
    public int getIndex() {return position;}

    CommentModel mReplyToCommentModel;
    protected CommentContract.View mView;

    @Inject
    public ArticleCommentPresenter(PostArticleCommentUseCase useCase, DeleteCommentUseCase deleteCommentUseCase) {
        mUseCase = useCase;
        mDeleteCommentUseCase = deleteCommentUseCase;
    }

    @Override
    public void subscribe(BaseContract.View view) {
        mView = (CommentContract.View) view;
        mView.displayHeader();
    }

    @Override
    public void unsubscribe() {
        mView = null;
        mDeleteCommentUseCase.unsubscribe();
        mUseCase.unsubscribe();
    }

    @Override
    public void deleteComment(CommentModel model, int positionSelected, String type, int childrenCount) {
        mDeleteCommentUseCase.setId(model.getId());
        mDeleteCommentUseCase.setType(type);
        mDeleteCommentUseCase.execute(new DefaultSubscriber() {
            @Override
            public void onCompleted() {
                // Removes the same position childrenCount times, because after each removal the
                // next item moves up into positionSelected. For example, childrenCount 3 removes
                // the items that started at positionSelected, positionSelected+1 and
                // positionSelected+2.
                for (int i = 0; i < childrenCount; i++) {
                    mView.deleteComment(positionSelected);
                }
                mView.updateTitleCount();
            }
        });
        // This is set as soon as the request is sent, before the deletion completes.
        position = positionSelected;
    }
}
