/*
 * Copies every field of a domain TopicUserBean into a new TopicUserModel. It has an injectable
 * no-argument constructor and holds no fields, so one instance can serve every call.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.TopicUserBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class  TopicUserModelMapper implements Mapper<TopicUserModel> {

    @Inject
    public TopicUserModelMapper() {
    }

    @Override
    public TopicUserModel transform(Object from) {
        // Null and non-TopicUserBean inputs both map to null rather than throwing.
        if (from == null) {
            return null;
        }
        TopicUserModel to = null;
        if (from instanceof TopicUserBean) {
            TopicUserBean topicUserBean = (TopicUserBean) from;
            to = new TopicUserModel();
            to.setId(topicUserBean.getId());
            to.setName(topicUserBean.getName());
            to.setThumbnail(topicUserBean.getThumbnail());
            to.setUserTag(topicUserBean.getUserTag());
            to.setLevel(topicUserBean.getLevel());
            to.setWithdraw(topicUserBean.getWithdraw());
        }
        return to;
    }

    @Override
    public ArrayList<TopicUserModel> transform(Collection froms) {
        ArrayList<TopicUserModel> tos = new ArrayList<>();
        if (froms == null || froms.isEmpty()) {
            return tos;
        }
        // Entries that map to null are skipped, so the result can be shorter than the input; a
        // null or empty input returns an empty list.
        for (Object from : froms) {
            TopicUserModel to = transform(from);
            if (to != null) {
                tos.add(to);
            }
        }
        return tos;
    }
}
