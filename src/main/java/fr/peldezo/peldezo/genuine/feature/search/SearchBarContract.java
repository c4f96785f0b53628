/*
 * Declares the search bar's view and presenter contracts; the presenter methods mirror the view's
 * so SearchPresenter can forward each call to the subscribed view.
 */
package fr.peldezo.peldezo.genuine.feature.search;

import fr.peldezo.peldezo.genuine.core.BaseContract;

public interface SearchBarContract {
    interface View extends BaseContract.View {
        void setKeyword(String query);

        void closeSearch();

        void showTabLayout();
    }

    interface Presenter extends BaseContract.Presenter {
        void setKeyword(String query);

        void closeSearch();

        void showTabLayout();
    }
}
