/*
 * Pairs the search-history view, which renders a list of keywords, with a presenter that loads,
 * adds and removes history entries; both extend the shared base contract so a presenter can be
 * subscribed to its view.
 */
package fr.peldezo.peldezo.genuine.feature.search.suggestion;

import fr.peldezo.peldezo.genuine.core.BaseContract;

import java.util.ArrayList;

public interface SearchSuggestionContract {
    interface View extends BaseContract.View {
        void showHistories(ArrayList<String> histories);

    }

    interface Presenter extends BaseContract.Presenter {
        void getHistories();

        void addHistory(String keyword);

        void removeHistory(String keyword);
    }
}
