/*
 * Pairs a view exposing its topic adapter and error display with a presenter that loads all topics
 * given already chosen titles.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.post.topic;

import fr.peldezo.peldezo.genuine.core.BaseContract;

import java.util.ArrayList;

public interface PostTopicContract {

	interface View extends BaseContract.View {
		PostTopicAdapter getAdapter();

		void showError();
	}

	interface Presenter extends BaseContract.Presenter {

		void getAllTopics(ArrayList<String> preSelectedTopics);
	}
}
