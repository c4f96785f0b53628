/*
 * Shows the general info list by giving InfoListFragment its own pagination presenter, and updates
 * a row's like count when a like-count event arrives.
 */
package fr.peldezo.peldezo.genuine.feature.info.all;

import android.os.Bundle;

import com.squareup.otto.Subscribe;

import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.genuine.feature.info.event.InfoLikeCountEvent;
import fr.peldezo.peldezo.genuine.feature.info.list.InfoListAdapter;
import fr.peldezo.peldezo.genuine.feature.info.list.InfoListFragment;
import fr.peldezo.peldezo.genuine.feature.info.list.InfoListPaginationPresenter;

import javax.inject.Inject;

public class InfoAllListFragment extends InfoListFragment {

    @Inject
    InfoAllListPaginationPresenter mInfoAllListPaginationPresenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((HomeActivity) requireActivity()).getInfoComponent().inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public InfoListPaginationPresenter getInfoListPaginationPresenter() {
        return mInfoAllListPaginationPresenter;
    }

    /**
     * Otto calls this reflectively for each posted InfoLikeCountEvent while the fragment is
     * registered, which is why the unused warning is suppressed. mAdapter must be an
     * InfoListAdapter.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onInfoLikeCountEvent(final InfoLikeCountEvent infoLikeCountEvent) {
        ((InfoListAdapter) mAdapter).updateLikeCount(infoLikeCountEvent.getId(), infoLikeCountEvent.getCount());
    }

    @Override
    protected String getAnalyticsContext() {
        return "普通折扣列表";
    }
}
