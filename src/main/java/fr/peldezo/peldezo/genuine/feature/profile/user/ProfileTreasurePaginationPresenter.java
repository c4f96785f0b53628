/*
 * Loads one user's treasure list page by page into the shared pagination presenter's data set
 * through GetUserTreasureListUseCase. setUserId must be called before getDataList. getDataList
 * hands the id to the use case and picks a subscriber from the use case's cursor.
 * DataListSubscriber1 handles the first page: it replaces the data set and updates the profile
 * header counts. DataListSubscriber2 handles later pages and appends to the data set. On error,
 * both subscribers hide loading, show the retry view and clear mIsLoading.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import android.util.Log;

import com.peldezo.domain.usecase.treasure.GetUserTreasureListUseCase;
import com.peldezo.pagination.DefaultSubscriber;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.UserTreasureReqModel;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;

import javax.inject.Inject;

@PerActivity
public class ProfileTreasurePaginationPresenter extends PaginationRecyclerViewPresenter {
    private String mUserId;

    @Inject
    public ProfileTreasurePaginationPresenter(GetUserTreasureListUseCase useCase) {
        super(useCase);
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    protected void getDataList() {
        // Marks a request as in flight; the error paths reset it, and completion goes through
        // onCompletedSubscription.
        mIsLoading = true;
        ((GetUserTreasureListUseCase) mUseCase).setUserId(mUserId);
        // A getFromId() of -1 means there is no cursor yet, so the response is treated as the
        // first page.
        mUseCase.execute(mUseCase.getFromId() == -1 ? new DataListSubscriber1() : new DataListSubscriber2());
    }

    public class DataListSubscriber1 extends DefaultSubscriber<UserTreasureReqModel> {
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
        public void onNext(UserTreasureReqModel viewModel) {
            mDataSet.clear();
            mDataSet.addAll(viewModel.getTreasureBeans());
            ((ProfileContract.View) mView).updateHeaderCount(viewModel.getTreasureCount(), viewModel.getTreasureViewCount());
            mHasMoreData = CollectionUtils.hasMoreData(viewModel.getTreasureBeans());
        }
    }

    public class DataListSubscriber2 extends DefaultSubscriber<UserTreasureReqModel> {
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
        public void onNext(UserTreasureReqModel viewModel) {
            mDataSet.addAll(viewModel.getTreasureBeans());
            mHasMoreData = CollectionUtils.hasMoreData(viewModel.getTreasureBeans());
        }
    }
}
