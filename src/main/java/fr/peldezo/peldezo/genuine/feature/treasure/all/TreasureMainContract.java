/*
 * Declares the treasure main screen's view contract, which adds a topic-header update to
 * BaseContract.View.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.model.TopicModel;

import java.util.ArrayList;

public interface TreasureMainContract {

    interface View extends BaseContract.View {
        void updateTopicHeader(ArrayList<TopicModel> topics);
    }
}
