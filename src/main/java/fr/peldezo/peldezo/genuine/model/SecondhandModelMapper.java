/*
 * Turns domain SecondhandBean objects into SecondhandModel instances. The single-object transform
 * unwraps the bean's inner data bean and copies scalar fields directly. It hands the creator, the
 * three ListModel lists and the recent comments to the injected UserModelMapper, ListModelMapper
 * and CommentModelMapper. Comments are first flattened by getFlatCommentBeans, so each reply sits
 * right after its parent with a level and parent id set. The collection overload loops over the
 * single transform and drops null results.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.CommentBean;
import com.peldezo.domain.bean.SecondhandBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class SecondhandModelMapper implements Mapper<SecondhandModel> {

    private final UserModelMapper mUserModelMapper;
    private final CommentModelMapper mCommentModelMapper;
    private final ListModelMapper mListModelMapper;

    @Inject
    public SecondhandModelMapper(UserModelMapper userModelMapper, CommentModelMapper commentModelMapper, ListModelMapper listModelMapper) {
        this.mUserModelMapper = userModelMapper;
        this.mCommentModelMapper = commentModelMapper;
        this.mListModelMapper = listModelMapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SecondhandModel transform(final Object input) {

        SecondhandModel result = null;
        if (input == null) {
            return result;
        }
        if (input instanceof SecondhandBean) {

            SecondhandBean.SecondhandBeanBean bean = ((SecondhandBean) input).getSecondhandBeanDataBean();
            final SecondhandModel article = new SecondhandModel();
            article.setId(bean.getId());
            article.setTitle(bean.getTitle());
            article.setDesc(bean.getDesc());
            article.setPublishTime(bean.getPublishTime());
            article.setUpdateTime(bean.getUpdateTime());
            article.setFavoCount(bean.getFavoCount());
            article.setViewCount(bean.getViewCount());
            article.setCommentCount(bean.getCommentCount());
            article.setCreator(mUserModelMapper.transform(bean.getCreator()));
            article.setImageList(bean.getImageList());
            article.setTypeList(mListModelMapper.transform(bean.getTypeList()));
            article.setDegreeList(mListModelMapper.transform(bean.getDegreeList()));
            article.setOtherList(mListModelMapper.transform(bean.getOtherList()));
            // Comments are flattened before mapping, so the comment mapper gets one list in
            // display order instead of a tree.
            article.setRecentCommentList(mCommentModelMapper.transform(getFlatCommentBeans( bean.getRecentCommentList())));
            article.setHeight(bean.getHeight());
            article.setWidth(bean.getWidth());
            article.setCountry(bean.getCountry());
            article.setCity(bean.getCity());
            article.setHandDeliver(bean.getHandDeliver());
            article.setMail(bean.getMail());
            article.setPrice(bean.getPrice());
            article.setPhone(bean.getPhone());
            article.setWechat(bean.getWechat());
            article.setEmail(bean.getEmail());
            article.setStatus(bean.getStatus());
            result = article;

        }

        return result;
    }

    @Override
    public ArrayList<SecondhandModel> transform(final Collection input) {

        final ArrayList<SecondhandModel> result = new ArrayList<>();
        // Null or empty input gives a new empty list, and elements that map to null are skipped.
        if (input == null || input.isEmpty()) {
            return result;
        }

        for (final Object bean : input) {
            final SecondhandModel model = transform(bean);
            if (model != null) {
                result.add(model);
            }
        }

        return result;
    }

    /**
     * Flattens one level of nesting and changes the passed beans in place by setting their level
     * and parent id. For example, top-level A with replies a1 and a2, then top-level B, gives [A
     * level 0, a1 level 1 parent A's id, a2 level 1 parent A's id, B level 0]. Replies of replies
     * are not added, since only each top-level comment's own children are visited. Null input
     * gives an empty list.
     */
    protected ArrayList<CommentBean> getFlatCommentBeans(final List<CommentBean> comments) {
        final ArrayList<CommentBean> flatList = new ArrayList<>();
        if (comments == null) {
            // avoid null pointer exception
            return flatList;
        }
        for (final CommentBean comment : comments) {
            // Top-level comments are set to level 0 whatever level the bean carried before.
            comment.setLevel(0);
            flatList.add(comment);

            if (comment.getChildren() != null && !comment.getChildren().isEmpty()) {
                for (final CommentBean reply : comment.getChildren()) {
                    reply.setLevel(1);
                    // The parent id is taken from the enclosing top-level comment.
                    reply.setParentId(comment.getId());
                    flatList.add(reply);
                }
            }
        }
        return flatList;
    }

}
