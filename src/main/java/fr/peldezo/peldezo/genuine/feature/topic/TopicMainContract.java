/*
 * Declares the view callbacks the topic presenter needs: refreshing the header from a TopicModel,
 * and join.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.model.TopicModel;

public interface TopicMainContract {
    interface View extends BaseContract.View {

        void updateTopicHeader(TopicModel topicModel);

        void join();
    }
}
