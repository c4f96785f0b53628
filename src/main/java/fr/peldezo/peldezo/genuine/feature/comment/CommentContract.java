/*
 * Declares both sides of the comment screen's contract. The presenter takes requests to post,
 * start a reply and delete. The view exposes hooks to reset or fill the input box, insert or
 * remove list items, show the header, refresh the title count and show the sending or error state.
 */
package fr.peldezo.peldezo.genuine.feature.comment;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.model.CommentModel;

public interface CommentContract {

    interface Presenter extends BaseContract.Presenter {
        @SuppressWarnings("unused")
        void postComment(String content, String path, int height, int width);
        @SuppressWarnings("unused")
        void startComment(CommentModel model, int position);
        @SuppressWarnings("unused")
        void deleteComment(CommentModel model, int commentArticlesType, String user_id_dz, int articleId);
    }

    interface View extends BaseContract.View {
        @SuppressWarnings("unused")
        void clearCommentEditText();
        @SuppressWarnings("unused")
        void addComment(CommentModel model, CommentModel reply);
        @SuppressWarnings("unused")
        void showError();
        @SuppressWarnings("unused")
        void showSending();

        @SuppressWarnings("unused")
        void updateTitleCount();
        @SuppressWarnings("unused")
        void showHeader();
        @SuppressWarnings("unused")
        void displayHeader();

        @SuppressWarnings("unused")
        void startComment(CommentModel model, int position);
        @SuppressWarnings("unused")
        void deleteComment(int position);
        @SuppressWarnings("unused")
        void setCommentEditText(String commentContent);

        /**
         * This is the one member without an unused-warning suppression. The flag separates replies
         * from top-level comments.
         */
        void logCommentEvent(boolean isReply);
    }
}
