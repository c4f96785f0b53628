/*
 * Loads a favourites model through a use case, pushes it into a list adapter, and records whether
 * the result held any items. getDataList marks loading and runs the use case with the inner
 * subscriber. onNext hands each model to the adapter and recomputes the empty flag, onError logs
 * and shows retry, and completion posts a FavoLoadFinishEvent on the bus. setAdapter must be
 * called before data arrives, because onNext writes to the adapter without a check.
 */
package fr.peldezo.peldezo.genuine.feature.favo.list;

import android.util.Log;

import com.peldezo.domain.usecase.favo.GetFavoInfoListUseCase;
import com.peldezo.pagination.DefaultSubscriber;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.favo.event.FavoLoadFinishEvent;
import fr.peldezo.peldezo.genuine.model.FavoModel;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;

import javax.inject.Inject;

@PerActivity
public class FavoInfoListPaginationPresenter extends PaginationRecyclerViewPresenter {

    private   GetFavoInfoListUseCase    mUseCase;
    private   FavoInfoListAdapter       mAdapter;
    /**
     * False until the first model arrives. After that it reflects only the most recent model.
     */
    private   boolean                   mIsEmpty;

    @Inject
    public FavoInfoListPaginationPresenter(GetFavoInfoListUseCase useCase) {
        super(useCase);
        mUseCase = useCase;
    }

    public void setAdapter(FavoInfoListAdapter adapter) {
        mAdapter = adapter;
    }

    public boolean isEmpty() {
        return mIsEmpty;
    }

    @Override
    public void onCompletedSubscription() {
        super.onCompletedSubscription();
        // Posted only after the base completion logic has returned.
        BusProvider.get().post(new FavoLoadFinishEvent());
    }

    @Override
    protected void getDataList() {
        // Only the subscriber's onError clears this flag again. This class does not clear it on
        // success.
        mIsLoading = true;
        mUseCase.execute(new DataListSubscriber1());
    }

    public class DataListSubscriber1 extends DefaultSubscriber<FavoModel> {

        @Override
        public void onCompleted() {
            FavoInfoListPaginationPresenter.this.onCompletedSubscription();
        }

        @SuppressWarnings("PMD")
        @Override
        public void onError(Throwable e) {
            Log.e("peldezo", "PaginationRecyclerViewPresenter", e);
            mView.hideLoading();
            mView.showRetry();
            mIsLoading = false;
        }

        @Override
        public void onNext(FavoModel favoModel) {
            mAdapter.setFavoModel(favoModel);
            // Empty only when all three lists are empty as CollectionUtils.isEmpty judges them.
            // For example, no infos and no articles but one treasure gives false.
            if (CollectionUtils.isEmpty(favoModel.getInfoModels())
                    && CollectionUtils.isEmpty(favoModel.getArticleModels())
                    && CollectionUtils.isEmpty(favoModel.getTreasureModels())) {
                mIsEmpty = true;
            } else {
                mIsEmpty = false;
            }
        }
    }
}
