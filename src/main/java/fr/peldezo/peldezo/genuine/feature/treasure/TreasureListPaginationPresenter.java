/*
 * Loads pages of treasures through GetTreasureListUseCase into the base presenter's shared data
 * set. getDataList picks a subscriber by the use case's from-id: the first subscriber replaces the
 * data set and keeps the whole response, while the second only appends. On completion, either
 * subscriber has the view refresh the topic header from the kept response.
 */
package fr.peldezo.peldezo.genuine.feature.treasure;

import android.util.Log;

import com.peldezo.domain.usecase.treasure.GetTreasureListUseCase;
import com.peldezo.pagination.DefaultSubscriber;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.TreasureReqModel;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;

import icepick.State;

import javax.inject.Inject;

@PerActivity
public class TreasureListPaginationPresenter extends PaginationRecyclerViewPresenter {

    /**
     * Saved and restored by the companion Icepick class; it holds the response of the last
     * list-resetting load.
     */
    @State
    TreasureReqModel mTreasureReqModel;

    @Inject
    public TreasureListPaginationPresenter(GetTreasureListUseCase getTreasureListUseCase) {
        super(getTreasureListUseCase);
    }

    @Override
    public void onCompletedSubscription() {
        // The topic header always comes from the stored response, because DataListSubscriber2
        // never replaces mTreasureReqModel.
        super.onCompletedSubscription();
        ((TreasureMainContract.View) mView).updateTopicHeader(mTreasureReqModel.getTopicBeans());
    }

    @Override
    protected void getDataList() {
        mIsLoading = true;
        // A from-id of -1 selects DataListSubscriber1, which resets the list; any other value
        // appends to it.
        mUseCase.execute(mUseCase.getFromId() == -1 ? new DataListSubscriber1() : new DataListSubscriber2());
    }

    public class DataListSubscriber1 extends DefaultSubscriber<TreasureReqModel> {

        @Override
        public void onCompleted() {
            onCompletedSubscription();
        }

        @Override
        public void onError(Throwable e) {
            Log.e("peldezo", "PaginationRecyclerViewPresenter", e);

            mView.hideLoading();
            mView.showRetry();

            // The loading flag is cleared so the presenter is not left marked as loading after a
            // failure.
            mIsLoading = false;
        }

        @Override
        public void onNext(TreasureReqModel treasureReqModel) {
            mTreasureReqModel = treasureReqModel;
            mDataSet.clear();
            if (CollectionUtils.isNotEmpty(mTreasureReqModel.getTreasureBeans())) {
                mDataSet.addAll(mTreasureReqModel.getTreasureBeans());
            }
            // More data is judged on the raw list from the response, even when it was empty.
            mHasMoreData = CollectionUtils.hasMoreData(treasureReqModel.getTreasureBeans());
        }
    }

    public class DataListSubscriber2 extends DefaultSubscriber<TreasureReqModel> {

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
        public void onNext(TreasureReqModel treasureReqModel) {
            if (CollectionUtils.isNotEmpty(treasureReqModel.getTreasureBeans())) {
                mDataSet.addAll(treasureReqModel.getTreasureBeans());
            }
            mHasMoreData = CollectionUtils.hasMoreData(treasureReqModel.getTreasureBeans());
        }
    }

}
