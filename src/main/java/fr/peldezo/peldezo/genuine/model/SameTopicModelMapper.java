/*
 * Converts SameTopicBean domain objects into SameTopicModel. It copies the plain fields directly
 * and hands the bean's nested user bean to an injected TopicUserModelMapper. The single-value
 * transform gives null for null or for non-SameTopicBean input. The collection transform applies
 * it to each element and drops those nulls, so its output may be shorter than its input.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.SameTopicBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class SameTopicModelMapper implements Mapper<SameTopicModel> {

    /**
     * Supplied through the constructor by injection; it must be non-null, because every
     * SameTopicBean conversion calls it.
     */
    private final TopicUserModelMapper mTopicUserModelMapper;

    @Inject
    public SameTopicModelMapper(TopicUserModelMapper topicUserModelMapper) {
        this.mTopicUserModelMapper = topicUserModelMapper;
    }

    @Override
    public SameTopicModel transform(Object value) {
        // Null input short-circuits before the type check and before the user mapper is called.
        if (value == null) {
            return null;
        }
        SameTopicModel sameTopicModel = null;
        if (value instanceof SameTopicBean) {
            SameTopicBean sameTopicBean = (SameTopicBean) value;
            sameTopicModel = new SameTopicModel();
            sameTopicModel.setCommentCount(sameTopicBean.getCommentCount());
            sameTopicModel.setCoverImageUrl(sameTopicBean.getCoverImageUrl());
            // The nested conversion is delegated so the rules for user data live in one mapper;
            // whatever it returns, null included, is stored as is.
            sameTopicModel.setTopicUserModel(
                    mTopicUserModelMapper.transform(sameTopicBean.getTopicUserBean()));
            sameTopicModel.setDesc(sameTopicBean.getDesc());
            sameTopicModel.setHeight(sameTopicBean.getHeight());
            sameTopicModel.setWidth(sameTopicBean.getWidth());
            sameTopicModel.setId(sameTopicBean.getId());
            sameTopicModel.setLikeCount(sameTopicBean.getLikeCount());
            sameTopicModel.setRecommendStatus(sameTopicBean.getRecommendStatus());
            sameTopicModel.setTitle(sameTopicBean.getTitle());
            sameTopicModel.setType(sameTopicBean.getType());
            sameTopicModel.setViewCount(sameTopicBean.getViewCount());
        }
        return sameTopicModel;
    }

    @Override
    public ArrayList<SameTopicModel> transform(Collection collection) {
        ArrayList<SameTopicModel> sameTopicModels = new ArrayList<>();
        if (collection == null || collection.isEmpty()) {
            return sameTopicModels;
        }
        SameTopicModel sameTopicModel;
        for (Object object : collection) {
            sameTopicModel = transform(object);
            if (sameTopicModel != null) {
                sameTopicModels.add(sameTopicModel);
            }
        }
        return sameTopicModels;
    }
}
