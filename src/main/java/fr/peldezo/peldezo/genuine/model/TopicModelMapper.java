/*
 * Converts domain TopicBean objects into TopicModel instances, either one at a time or as a whole
 * collection. The nested treasure list goes through the TreasureModelMapper passed in. That mapper
 * builds this one with itself as the argument, so the two call into each other for topics inside
 * treasures inside topics.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.TopicBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

public class TopicModelMapper implements Mapper<TopicModel> {
    private final TreasureModelMapper mTreasureModelMapper;

    public TopicModelMapper(TreasureModelMapper treasureModelMapper) {
        mTreasureModelMapper = treasureModelMapper;
    }

    @Override
    public TopicModel transform(Object from) {
        // Null, or any object that is not a TopicBean, yields null; the collection overload relies
        // on this to drop such entries.
        if (from == null) {
            return null;
        }
        TopicModel to = null;
        if (from instanceof TopicBean) {
            TopicBean topicBean = (TopicBean) from;
            to = new TopicModel();
            to.setType(topicBean.getType());
            to.setCoverImageUrl(topicBean.getCoverImageUrl());
            to.setDesc(topicBean.getDesc());
            to.setId(topicBean.getId());
            to.setItemsCount(topicBean.getItemsCount());
            to.setItemsViewCount(topicBean.getItemsViewCount());
            to.setTitle(topicBean.getTitle());
            to.setTreasureModels(mTreasureModelMapper.transform(topicBean.getTreasureBeans()));
            to.setSelected(0);
        }
        return to;
    }

    @Override
    public ArrayList<TopicModel> transform(Collection froms) {
        ArrayList<TopicModel> tos = new ArrayList<>();
        if (froms == null || froms.isEmpty()) {
            return tos;
        }
        // Example: [bean, null, other object] gives a one-element list. A null or empty input
        // gives an empty list, not null.
        for (Object from : froms) {
            TopicModel to = transform(from);
            if (to != null) {
                tos.add(to);
            }
        }
        return tos;
    }
}
