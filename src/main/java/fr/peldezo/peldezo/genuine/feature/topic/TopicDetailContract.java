/*
 * View callbacks: UpdateTopicDetail receives a full topic result, and UpdateTopicDetailFanye
 * receives a further page of items.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import com.peldezo.domain.bean.TopicBean;

import fr.peldezo.peldezo.common.mvp.view.BaseUI;

interface TopicDetailContract extends BaseUI {

    void UpdateTopicDetail(TopicBean topicBean);

    void UpdateTopicDetailFanye(TopicBean topicBean);


}
