/*
 * Pages through one topic's items for a recycler list. getDataList passes the stored topic id to
 * the use case. It then picks a subscriber by the use case's from-id: DataListSubscriber1 for the
 * first page, DataListSubscriber2 for later pages. The first-page subscriber keeps the whole
 * TopicModel and replaces the data set, while the later-page subscriber only appends. Both finish
 * through onCompletedSubscription, which runs the base handling and then pushes the kept
 * TopicModel to the view's header. setId must run before loading, otherwise the request uses mId's
 * default of 0.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import android.util.Log;

import com.peldezo.domain.usecase.treasure.GetTopicUseCase;
import com.peldezo.pagination.DefaultSubscriber;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.TopicModel;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;

import javax.inject.Inject;

@PerActivity
public class TopicListPaginationPresenter extends PaginationRecyclerViewPresenter {

    private int mId;

    /**
     * Set only by the first-page subscriber, so later pages leave the header showing the first
     * page's topic; it stays null until a first page arrives.
     */
    TopicModel mTopicModel;

    @Inject
    public TopicListPaginationPresenter(
            GetTopicUseCase mUseCase) {
        super(mUseCase);
    }

    public void setId(int id) {
        mId = id;
    }

    @Override
    protected void getDataList() {
        // Set before the request starts; within this class it is reset only by the onError
        // handlers.
        mIsLoading = true;
        ((GetTopicUseCase) mUseCase).setId(mId);

        // -1 means the first page: its results replace the data set
        if (mUseCase.getFromId() == -1) {
            mUseCase.execute(new DataListSubscriber1());
        } else {
            mUseCase.execute(new DataListSubscriber2());
        }
    }

    public class DataListSubscriber1 extends DefaultSubscriber<TopicModel> {
        @Override
        public void onCompleted() {
            TopicListPaginationPresenter.this.onCompletedSubscription();
        }

        @Override
        public void onError(Throwable e) {
            // Resets the loading flag after showing retry, so the next load attempt is not
            // blocked.
            Log.e("peldezo", "PaginationRecyclerViewPresenter", e);
            mView.hideLoading();
            mView.showRetry();
            mIsLoading = false;
        }

        @Override
        public void onNext(TopicModel TopicModel) {
            mTopicModel = TopicModel;
            mDataSet.clear();
            mDataSet.addAll(mTopicModel.getTreasureModels());
            // Computed from this page's items alone, not from the whole accumulated data set.
            mHasMoreData = CollectionUtils.hasMoreData(TopicModel.getTreasureModels());
        }
    }

    public class DataListSubscriber2 extends DefaultSubscriber<TopicModel> {
        @Override
        public void onCompleted() {
            TopicListPaginationPresenter.this.onCompletedSubscription();
        }

        @Override
        public void onError(Throwable e) {
            Log.e("peldezo", "PaginationRecyclerViewPresenter", e);
            mView.hideLoading();
            mView.showRetry();
            mIsLoading = false;
        }

        @Override
        public void onNext(TopicModel TopicModel) {
            // Appends without touching mTopicModel.
            mDataSet.addAll(TopicModel.getTreasureModels());
            mHasMoreData = CollectionUtils.hasMoreData(TopicModel.getTreasureModels());
        }
    }

    /**
     * The cast requires mView to implement TopicMainContract.View; super runs first so the base
     * completion handling precedes the header update.
     */
    @Override
    public void onCompletedSubscription() {
        super.onCompletedSubscription();
        ((TopicMainContract.View) mView).updateTopicHeader(mTopicModel);
    }
}
