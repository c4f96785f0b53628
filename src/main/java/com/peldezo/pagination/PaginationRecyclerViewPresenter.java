/*
 * Drives a paged list view: start decides whether to fetch or to redraw held items, and
 * getDataList runs the use case with a subscriber for a first page or for a further page. The
 * subscriber's onNext replaces or extends mDataSet, and onCompleted redraws the list and updates
 * the flags. Errors show a full-screen retry or a footer retry. subscribe must come before start,
 * because start calls the view without a null check. mDataSet, mIsLoaded and mHasMoreData survive
 * through onSaved and onRestore; mIsLoading is not saved.
 */
package com.peldezo.pagination;

import android.os.Bundle;
import android.util.Log;

import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.usecase.pagination.PaginationUseCase;

import icepick.Icepick;

import java.util.ArrayList;

public class PaginationRecyclerViewPresenter implements PaginationRecyclerViewContract.Presenter {
    /**
     * getDataSet returns this same list, and the load methods clear and refill it in place, so any
     * holder of the reference sees each update.
     */
    public ArrayList mDataSet = new ArrayList();
    protected PaginationUseCase mUseCase;

    protected PaginationRecyclerViewContract.View mView;
    protected PaginationRecyclerViewContract.AdapterView mAdapterView;

    protected boolean mIsLoaded = false;
    /**
     * Set in getDataList, and cleared on completion, on either error and in unsubscribe; while it
     * is true, retry, refresh and loadMore start no new fetch.
     */
    protected boolean mIsLoading = false;
    protected boolean mHasMoreData = false;
    protected boolean mFeaturePagination = true;

    public PaginationRecyclerViewPresenter(PaginationUseCase useCase) {
        this.mUseCase = useCase;
    }

    @Override
    public void subscribe(PaginationRecyclerViewContract.View view, PaginationRecyclerViewContract.AdapterView adapterView) {
        this.mView = view;
        this.mAdapterView = adapterView;
    }

    @Override
    public void start() {

        mView.hideRetry();

        mView.hideEmpty();

        mView.enableSwipeRefresh(false);

        // The first fetch runs until a load has finished, unless one is already running (its
        // completion renders the list) or items are held (given in the arguments, or restored):
        // those are rendered as they are.
        if(!mIsLoaded && !mIsLoading && (mDataSet == null || mDataSet.isEmpty())) {
            mView.showLoading();
            getDataList();
        } else if (mIsLoading) {
            if (!mIsLoaded) mView.showLoading();
            else renderList();
        } else {
            onCompletedSubscription();
        }
    }

    /**
     * Clearing mIsLoading here means the next start does not wait on a fetch that began before the
     * view was detached.
     */
    @Override
    public void unsubscribe() {
        mUseCase.unsubscribe();
        mIsLoading = false;
        mView = null;
        mAdapterView = null;
    }

    @Override
    public void onRestore(Bundle savedStateInstance) {
        Icepick.restoreInstanceState(this, savedStateInstance);
    }

    @Override
    public void onSaved(Bundle outState) {
        Icepick.saveInstanceState(this, outState);
    }

    /**
     * The items are cleared before the use case is reset, so the adapter shows an empty list under
     * the loading view. getDataList then picks its subscriber from the reset fromId.
     */
    @Override
    public void retry() {
        mHasMoreData = false;
        mView.removeFooterLoading();
        mDataSet.clear();
        mAdapterView.notifyAdapterViewDataSetChanged();

        mView.hideEmpty();
        mView.hideRetry();
        mView.showLoading();
        mUseCase.reset();

        if (!mIsLoading) getDataList();
    }

    @Override
    public void refresh() {
        // Unlike retry, the current items stay on screen until onNextLoad replaces or extends
        // them.
        mUseCase.reset();

        if(!mIsLoading) getDataList();
    }

    @Override
    public void loadMore() {
        if(mIsLoading) return;
        if(mDataSet != null && mDataSet.size() > 0) {
            // The last item's pagination id becomes the next fromId. For example, if the last id
            // is 42, the use case is asked for the items after 42. If the last item is not a
            // PaginationBean, or pagination is off, nothing loads.
            Object bean = mDataSet.get(mDataSet.size() - 1);

            if (mFeaturePagination && bean instanceof PaginationBean) {
                PaginationBean paginationBean = (PaginationBean) bean;
                mUseCase.setFromId(paginationBean.getPaginationId());

                getDataList();
            }
        }
    }

    @Override
    public void retryLoadMore() {
        this.loadMore();
    }

    public void renderList() {
        if(mDataSet != null) {
            if (mDataSet.isEmpty()) {
                Log.d("listapp", "renderList empty");
                mView.showEmpty();
            } else {
                if (mAdapterView != null)
                    mAdapterView.notifyAdapterViewDataSetChanged();
            }
        }
        // The loading footer appears only while the server reports more data and pagination is on;
        // otherwise any footer is removed.
        if (mHasMoreData && mFeaturePagination) {
            if(mView != null)
                mView.addFooterLoading();
        } else {
            if(mView != null)
                mView.removeFooterLoading();
        }
    }

    /**
     * Called both when a fetch completes and from start for held items; the flags change only
     * after the list is drawn.
     */
    public void onCompletedSubscription() {
        if(mView != null){
            mView.hideLoading();
            mView.hideSwipeRefresh();
            mView.enableSwipeRefresh(true);
            mView.hideEmpty();
        }
        renderList();
        mIsLoaded = true;
        mIsLoading = false;
    }

    public int getDataSetSize() {
        if(mDataSet != null)
            return mDataSet.size();
        return 0;
    }

    public ArrayList getDataSet() {
        return mDataSet;
    }

    public class DataListSubscriber extends DefaultSubscriber<DataListBean> {
        @Override
        public void onCompleted() {
            onCompletedSubscription();
        }

        @Override
        public void onError(Throwable e) {
            // mIsLoaded stays unchanged here, so a later start with an empty list fetches the
            // first page again.
            Log.e("listapp","PaginationRecyclerViewPresenter",e);

            mView.hideLoading();
            mView.showRetry();
            mIsLoading = false;
        }

        @Override
        public void onNext(DataListBean dataListBean) {
            onNextLoad(dataListBean);
        }
    }

    public class DataListLoadMoreSubscriber extends DefaultSubscriber<DataListBean> {
        @Override
        public void onCompleted() {
            onCompletedSubscription();
        }

        @Override
        public void onError(Throwable e) {
            // The loaded items are kept, and the loading footer is swapped for a retry footer.
            // retryLoadMore re-reads the last item to resume.
            mView.removeFooterLoading();
            mView.addFooterRetry();
            mIsLoading = false;
        }

        @Override
        public void onNext(DataListBean dataListBean) {
            onNextLoadMore(dataListBean);
        }
    }

    protected void getDataList() {
        // The flag is set before execute, so calls arriving during the fetch are refused.
        mIsLoading = true;
        // A fromId of -1 means the first page, anything else appends a further page
        mUseCase.execute(mUseCase.getFromId() == -1 ? new DataListSubscriber() : new DataListLoadMoreSubscriber());
    }

    protected void onNextLoad(DataListBean dataListBean) {
        if(mDataSet != null) {
            mDataSet.clear();
            // A null list skips the whole update, mHasMoreData included.
            mDataSet.addAll(dataListBean.getData());
            mHasMoreData = dataListBean.hasMoreData();
        }
    }

    protected void onNextLoadMore(DataListBean dataListBean) {
        // The new page is appended with no duplicate check.
        mDataSet.addAll(dataListBean.getData());
        mHasMoreData = dataListBean.hasMoreData();
    }
}
