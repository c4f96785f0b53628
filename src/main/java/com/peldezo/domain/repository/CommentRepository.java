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
    Observable<ArrayList<CommentBean>> getSecondhandComments(int SecondHandId);


    /**
     * parentId is a boxed Integer, so null can mark a top-level comment rather than a reply. Only
     * treasure comments also send infoType and image width and height.
     */
    Observable<CommentBean> postTreasureComment(int treasureId, String content, Integer parentId, String toName,String infoType,int width,int height);

    Observable<CommentBean> postInfoComment(int infoId, String content, Integer parentId, String toName);

    Observable<CommentBean> postArticleComment(int infoId, String content, Integer parentId, String toName);
    /**
     * Secondhand comments add a subtype and a min and max pair that other kinds lack.
     */
    Observable<CommentBean> postSecondhandComment(int infoId, String content, Integer parentId, String toName,String subtype,int min,int max);


    /**
     * One delete serves every kind, so commentType must name which kind commentId belongs to.
     */
    Observable<Void> deleteComment(int commentId, String commentType);

    Observable<ArrayList<CommentBean>> getShopComments(int shopId);

    Observable<CommentBean> postShopComment(int shopId, String content, Integer parentId, String toName);
}
