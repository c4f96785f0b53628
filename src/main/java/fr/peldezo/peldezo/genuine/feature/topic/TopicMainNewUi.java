/*
 * Contract the topic presenter uses to deliver parsed categories; failures arrive through
 * inherited fail.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import fr.peldezo.peldezo.bean.TopicMainNewBean;
import fr.peldezo.peldezo.common.mvp.view.BaseUI;

import java.util.List;

public interface TopicMainNewUi extends BaseUI {

    void onTopicMainNewSuccess(List<TopicMainNewBean> topicMainNewBean);

}
