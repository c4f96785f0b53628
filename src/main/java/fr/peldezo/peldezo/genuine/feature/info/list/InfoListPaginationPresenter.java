/*
 * Loads info items page by page through GetInfoRequestUseCase and keeps two lists. mFullDataSet
 * holds every item received; mDataSet is the shown copy, from which expired items may be filtered
 * out. A request made when the use case's from-id is -1 goes through DataListSubscriber1, which
 * replaces both lists. Any other request goes through DataListSubscriber2, which appends to them.
 * mPageAppended records whether a non-empty page has been appended since the first one, and the
 * carousel header is pushed to the view only while it is 0.
 */
package fr.peldezo.peldezo.genuine.feature.info.list;

import android.text.TextUtils;

import com.peldezo.domain.usecase.info.GetInfoRequestUseCase;
import com.peldezo.pagination.DefaultSubscriber;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.InfoModel;
import fr.peldezo.peldezo.genuine.model.InfoRequestModel;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.util.Constants;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

@PerActivity
public class InfoListPaginationPresenter extends PaginationRecyclerViewPresenter {

    /**
     * Holds the response of the latest first-page load, whose carousel models feed the header; it
     * is also saved and restored with the presenter's state.
     */
    InfoRequestModel mInfoRequestModel;

    ArrayList mFullDataSet = new ArrayList<>();
    boolean mShowExpired = false;

    @Inject
    public InfoListPaginationPresenter(GetInfoRequestUseCase useCase) {
        super(useCase);
    }

    private int mPageAppended;

    @Override
    public void onCompletedSubscription() {
        super.onCompletedSubscription();
        if (mInfoRequestModel != null && mInfoRequestModel.getInfoCarouselModels() != null) {
            // The header comes from the first page, so it is refreshed only until a later page is
            // appended. For example, after one non-empty append mPageAppended is 1, and later
            // completions skip the header.
            if (mPageAppended==0) {
                ((InfoListContract.View) mView).updateCarouselHeader(mInfoRequestModel.getInfoCarouselModels());
            }
        }
    }

    @Override
    protected void getDataList() {
        mIsLoading = true;

        // A from-id of -1 means loading from the start; any other value is handled as a next-page
        // request.
        if (mUseCase.getFromId() == -1) {
            mUseCase.execute(new DataListSubscriber1());
        } else
            mUseCase.execute(new InfoListPaginationPresenter.DataListSubscriber2());
    }

    @Override
    public void retry()
    {
        super.retry();
        // Clearing the full list here means the next first-page response rebuilds it from nothing.
        mFullDataSet.clear();
    }

    /**
     * mDataSet is rebuilt from mFullDataSet on each call, so switching back to showing expired
     * items restores them without a new request.
     */
    public void showExpiredInfos(boolean showExpired) {
        mShowExpired = showExpired;
        mDataSet.clear();
        mDataSet.addAll(mFullDataSet);

        if (!showExpired) {
            for (Iterator<InfoModel> it = (Iterator<InfoModel>) mDataSet.iterator(); it.hasNext(); ) {
                InfoModel info = it.next();
                // An item is removed only when it is expired and Constants.countryCode is exactly
                // "0". With any other country code, hiding expired items removes nothing.
                if (info.isExpired() && !TextUtils.isEmpty(Constants.countryCode) && Constants.countryCode.equals("0")) {
                    it.remove();
                }
            }
        }
        if (mPageAppended==0) {
            onCompletedSubscription();
        }
    }

    public class DataListSubscriber1 extends DefaultSubscriber<InfoRequestModel> {
        @Override
        public void onCompleted() {
            // Resetting to 0 lets showExpiredInfos reach onCompletedSubscription, so a first-page
            // load finishes along the same path as a filter change.
            mPageAppended = 0;
            showExpiredInfos(mShowExpired);
        }

        @Override
        public void onError(Throwable throwable) {
            mView.hideLoading();
            mView.showRetry();
            mIsLoading = false;
        }

        @Override
        public void onNext(InfoRequestModel infoRequestModel) {
            mInfoRequestModel = infoRequestModel;
            mDataSet.clear();
            mFullDataSet.clear();
            mFullDataSet.addAll(mInfoRequestModel.getInfoModels());
            mDataSet.addAll(mInfoRequestModel.getInfoModels());
            // hasMoreData is computed on the unfiltered page, so removing expired items never ends
            // pagination early.
            mHasMoreData = CollectionUtils.hasMoreData(infoRequestModel.getInfoModels());
        }
    }


    public class DataListSubscriber2 extends DefaultSubscriber<InfoRequestModel> {
        @Override
        public void onCompleted() {
            onCompletedSubscription();
        }

        @Override
        public void onError(Throwable throwable) {
            mView.hideLoading();
            mView.showRetry();
            mIsLoading = false;
        }


        @Override
        public void onNext(InfoRequestModel infoRequestModel) {
            // An empty or null page leaves both lists and mPageAppended unchanged, but still
            // updates mHasMoreData below.
            if (CollectionUtils.isNotEmpty(infoRequestModel.getInfoModels())) {
                mFullDataSet.addAll(infoRequestModel.getInfoModels());
                mDataSet.addAll(infoRequestModel.getInfoModels());
                mPageAppended =1;
                // The mShowExpired check sits in the loop condition, so the loop does not run when
                // expired items are shown. Otherwise it rescans the whole of mDataSet, not only
                // the new page.
                for (Iterator<InfoModel> it = (Iterator<InfoModel>) mDataSet.iterator(); !mShowExpired && it.hasNext(); ) {
                    InfoModel info = it.next();
                    if (info.isExpired() && !TextUtils.isEmpty(Constants.countryCode) && Constants.countryCode.equals("0")) {
                        it.remove();
                    }
                }
            }
            mHasMoreData = CollectionUtils.hasMoreData(infoRequestModel.getInfoModels());
        }


    }
}
