package com.peldezo.domain.repository;

import com.peldezo.domain.bean.CommentBean;

import java.util.ArrayList;

import rx.Observable;

/**
 * Comments for several content kinds; each kind has its own fetch and post pair keyed by that
 * item's id.
 */
public interface CommentRepository {

    Observable<ArrayList<CommentBean>> getTreasureComments(int treasureId);

    Observable<ArrayList<CommentBean>> getInfoComments(int infoId);

    Observable<ArrayList<CommentBean>> getArticleComments(int articleId);
    Observable<ArrayList<CommentBean>> getSecondhandComments(int secondhandId);


    /**
     * parentId is a boxed Integer, so null can mark a top-level comment rather than a reply.
     * Treasure and secondhand comments also send an image path and its height and width.
     */
    Observable<CommentBean> postTreasureComment(int treasureId, String content, Integer parentId, String replyTo,String imgPath,int height,int width);

    Observable<CommentBean> postInfoComment(int infoId, String content, Integer parentId, String replyTo);

    Observable<CommentBean> postArticleComment(int articleId, String content, Integer parentId, String replyTo);
    Observable<CommentBean> postSecondhandComment(int secondhandId, String content, Integer parentId, String replyTo,String imgPath,int height,int width);


    /**
     * One delete serves every kind, so commentType must name which kind commentId belongs to.
     */
    Observable<Void> deleteComment(int commentId, String commentType);

    Observable<ArrayList<CommentBean>> getShopComments(int shopId);

    Observable<CommentBean> postShopComment(int shopId, String content, Integer parentId, String replyTo);
}
