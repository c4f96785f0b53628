/*
 * Adds one callback to the base view, used by the treasure list presenter, that replaces the
 * topics shown in the header.
 */
package fr.peldezo.peldezo.genuine.feature.treasure;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.model.TopicModel;

import java.util.ArrayList;

public interface TreasureMainContract {

    interface View extends BaseContract.View {
        void updateTopicHeader(ArrayList<TopicModel> topicBeans);
    }

}
