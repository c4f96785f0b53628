/*
 * Converts domain CommentBean objects, including their reply trees, into CommentModel objects. The
 * single transform copies the scalar fields and maps both users through the injected
 * UserModelMapper. It then calls the collection transform on the children, which calls the single
 * transform on each child again. This mutual recursion walks the whole tree depth-first, and the
 * collection form drops anything that maps to null.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.CommentBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.inject.Inject;

public class CommentModelMapper implements Mapper<CommentModel> {

    private final UserModelMapper mUserModelMapper;

    @Inject
    public CommentModelMapper(UserModelMapper userModelMapper) {
        this.mUserModelMapper = userModelMapper;
    }

    @Override
    public CommentModel transform(Object object) {
        if (object == null) {
            return null;
        }

        CommentModel commentModel = null;
        if (object instanceof CommentBean) {
            CommentBean commentBean = (CommentBean) object;

            commentModel = new CommentModel();
            commentModel.setId(commentBean.getId());
            commentModel.setCode(commentBean.getCode());
            commentModel.setUserBean(mUserModelMapper.transform(commentBean.getUserBean()));
            commentModel.setReplyToUserBean(mUserModelMapper.transform(commentBean.getReplyToUserBean()));
            // Recursion into the replies. A top comment with two replies, each of which has one
            // reply, triggers four further calls to this method below the top call. Leaf comments
            // receive an empty list.
            commentModel.setChildren(transform(commentBean.getChildren()));
            commentModel.setMessage(commentBean.getMessage());
            commentModel.setCommentTime(commentBean.getCommentTime());

            commentModel.setParentId(commentBean.getParentId());
            commentModel.setLevel(commentBean.getLevel());
            commentModel.setLikeCount(commentBean.getLikeCount());
            commentModel.setUuids(commentBean.getUuids());
            commentModel.setWithdraw(commentBean.getWithdraw());
            commentModel.setIsLike(commentBean.getIsLike());
            commentModel.setImg(commentBean.getImg());
            commentModel.setWidth(commentBean.getWidth());
            commentModel.setHeight(commentBean.getHeight());
        }

        return commentModel;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ArrayList<CommentModel> transform(Collection object) {
        ArrayList<CommentModel> commentModels = new ArrayList<>();
        CommentModel commentModel;
        if (object != null && !object.isEmpty()) {
            Iterator iterator = object.iterator();
            while (iterator.hasNext()) {
                commentModel = transform(iterator.next());
                if (commentModel != null) {
                    commentModels.add(commentModel);
                }
            }
        }
        return commentModels;
    }
}
