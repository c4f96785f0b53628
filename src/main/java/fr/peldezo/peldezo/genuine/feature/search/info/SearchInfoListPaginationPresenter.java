/*
 * Drives a keyword search list with pagination and a fallback to hot items. getDataList picks a
 * subscriber by the search use case's from-id. DataListSubscriber1 handles the first page: it
 * replaces mSearchInfoModels, or runs the hot use case when that page is empty.
 * DataListSubscriber2 appends later pages. Every result is passed to the adapter as the pair of
 * lists, so setSearchInfoListAdapter must be called before start or before any load completes. The
 * Icepick state class reads and writes both lists directly.
 */
package fr.peldezo.peldezo.genuine.feature.search.info;

import android.util.Log;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.usecase.search.SearchInfoHotUseCase;
import com.peldezo.domain.usecase.search.SearchInfoUseCase;
import com.peldezo.pagination.DefaultSubscriber;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.InfoModel;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;

import java.util.ArrayList;

import javax.inject.Inject;

@PerActivity
public class SearchInfoListPaginationPresenter extends PaginationRecyclerViewPresenter {

    SearchInfoUseCase mSearchInfoUseCase;

    SearchInfoHotUseCase mSearchInfoHotUseCase;

    SearchInfoListAdapter mSearchInfoListAdapter;

    /**
     * Search results gathered so far; null until a first page has items, and set back to null when
     * the hot fallback takes over.
     */
    ArrayList<InfoModel> mSearchInfoModels;

    /**
     * Hot items shown when the search found nothing; stays null until the hot use case returns.
     */
    ArrayList<InfoModel> mSearchHotInfoModels;

    /**
     * Construct an instance by injecting all needed parameters.
     *
     * @param siuc  use case searching info items by keyword, also used for pagination.
     * @param sihuc use case loading hot info items when a search has no result.
     */
    @Inject
    public SearchInfoListPaginationPresenter(SearchInfoUseCase siuc, SearchInfoHotUseCase sihuc) {
        // The base class gets the search use case, so its pagination runs searches; the hot use
        // case is run only from DataListSubscriber1.
        super(siuc);
        mSearchInfoUseCase = siuc;
        mSearchInfoHotUseCase = sihuc;
    }

    public void setSearchInfoListAdapter(SearchInfoListAdapter adapter) { mSearchInfoListAdapter = adapter; }

    @Override
    public void start() {
        // Lists restored from saved state are handed to the adapter before the base start runs, so
        // restored results reappear.
        if (CollectionUtils.isNotEmpty(mSearchInfoModels) || CollectionUtils.isNotEmpty(mSearchHotInfoModels)) {
            mSearchInfoListAdapter.setSearchInfoModel(mSearchInfoModels, mSearchHotInfoModels);
        }
        super.start();
    }

    public void setKeyword(String keyword) {
        mSearchInfoUseCase.setKeyword(keyword);
    }

    @Override
    protected void getDataList() {
        // Set before the request starts; each subscriber's onError sets it back to false.
        mIsLoading = true;
        // First page replaces the list, later pages are appended
        mSearchInfoUseCase.execute(mSearchInfoUseCase.getFromId() == -1 ? new DataListSubscriber1() : new DataListSubscriber2());
    }


    /**
     * Subscriber for the first page; falls back to hot items when nothing is found.
     */
    public class DataListSubscriber1 extends DefaultSubscriber<DataListBean<InfoModel>> {
        @Override
        public void onCompleted() {
            onCompletedSubscription();
        }

        @Override
        public void onError(Throwable e) {
            // Each onError hides loading, offers a retry and clears mIsLoading so that a retry can
            // start a new request.
            Log.e("peldezo", "PaginationRecyclerViewPresenter", e);
            mView.hideLoading();
            mView.showRetry();

            mIsLoading = false;
        }

        @Override
        public void onNext(DataListBean<InfoModel> dataListBean) {
            super.onNext(dataListBean);
            // A non-empty page replaces the list, and the cast requires getData to return an
            // ArrayList. Only this path recomputes mHasMoreData from the page.
            if (CollectionUtils.isNotEmpty(dataListBean.getData())) {
                mSearchInfoModels = (ArrayList<InfoModel>) dataListBean.getData();
                mSearchInfoListAdapter.setSearchInfoModel(mSearchInfoModels, mSearchHotInfoModels);
                mHasMoreData = CollectionUtils.hasMoreData(dataListBean.getData());
            } else {
                // Example: a keyword that matches 0 items leads here; the hot use case runs, and
                // DataListSubscriberHot shows its items instead.
                mSearchInfoHotUseCase.execute(new DataListSubscriberHot());
            }
        }
    }

    /**
     * Subscriber for the following pages.
     */
    public class DataListSubscriber2 extends DefaultSubscriber<DataListBean<InfoModel>> {
        @Override
        public void onCompleted() {
            onCompletedSubscription();
        }

        @Override
        public void onError(Throwable e) {
            Log.e("peldezo", "PaginationRecyclerViewPresenter", e);
            mView.hideLoading();
            mView.showRetry();

            mIsLoading = false;
        }

        @Override
        public void onNext(DataListBean<InfoModel> dataListBean) {
            super.onNext(dataListBean);
            if (CollectionUtils.isNotEmpty(dataListBean.getData())) {
                // Appending requires mSearchInfoModels to be non-null, as set by a first page that
                // had items; an empty page changes nothing.
                mSearchInfoModels.addAll(dataListBean.getData());
                mSearchInfoListAdapter.setSearchInfoModel(mSearchInfoModels, mSearchHotInfoModels);
            }
        }
    }
    /**
     * The hot result is stored in mSearchHotInfoModels, and the empty search list slot is cleared.
     */
    public class DataListSubscriberHot extends DefaultSubscriber<DataListBean<InfoModel>> {
        @Override
        public void onCompleted() {
            onCompletedSubscription();
        }

        @Override
        public void onNext(DataListBean<InfoModel> dataListBean) {
            super.onNext(dataListBean);
            // Clearing the search list means the adapter receives only the hot list; the hot data
            // is stored without an empty check.
            mSearchInfoModels = null;
            mSearchHotInfoModels = (ArrayList<InfoModel>) dataListBean.getData();
            mSearchInfoListAdapter.setSearchInfoModel(mSearchInfoModels, mSearchHotInfoModels);
        }

        @Override
        public void onError(Throwable e) {
            Log.e("peldezo", "PaginationRecyclerViewPresenter", e);
            mView.hideLoading();
            mView.showRetry();

            mIsLoading = false;
        }
    }
}
