/*
 * Loads treasure pages for the paginated list through GetTreasureListUseCase. getDataList marks
 * the presenter as loading and tells the use case whether a token is stored. It then picks
 * DataListSubscriber1 when getFromId is -1 and DataListSubscriber2 otherwise. DataListSubscriber1
 * replaces the data set and keeps the response in mTreasureReqModel, which
 * TreasureListPaginationPresenter$$Icepick saves and restores; DataListSubscriber2 appends to the
 * data set.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import android.util.Log;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.treasure.GetTreasureListUseCase;
import com.peldezo.pagination.DefaultSubscriber;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.TreasureReqModel;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

@PerActivity
public class TreasureListPaginationPresenter
		extends PaginationRecyclerViewPresenter {

	/**
	 * Holds the last response handled by DataListSubscriber1; later pages do not update it.
	 */
	TreasureReqModel mTreasureReqModel;
	@Inject ISharedPreferences mPreferences;

	@Inject public TreasureListPaginationPresenter(GetTreasureListUseCase useCase) {
		super(useCase);
	}
	@SuppressWarnings("unchecked")
	@Override protected void getDataList() {
		mIsLoading = true;
		// 1 for a non-empty stored token, 0 otherwise.
		if(StringUtils.isNotEmpty(mPreferences.getString("token", ""))) {
			((GetTreasureListUseCase) mUseCase).setIsLogin(1);
		}else {
			((GetTreasureListUseCase) mUseCase).setIsLogin(0);
		}
		((GetTreasureListUseCase) mUseCase).execute(
				((GetTreasureListUseCase) mUseCase).getFromId() == -1 ? new TreasureListPaginationPresenter.DataListSubscriber1(): new TreasureListPaginationPresenter.DataListSubscriber2());
	}



	public class DataListSubscriber2 extends DefaultSubscriber<TreasureReqModel> {
		@Override public void onCompleted() {
			onCompletedSubscription();
		}

		/**
		 * On failure the view hides its loader and shows retry, and mIsLoading is cleared so
		 * another load can start. mHasMoreData keeps its previous value.
		 */
		@Override public void onError(Throwable e) {
			Log.e("peldezo", PaginationRecyclerViewPresenter.class.getSimpleName(), e);
			mView.hideLoading();
			mView.showRetry();
			mIsLoading = false;
		}

		@Override
		public void onNext(TreasureReqModel treasureModel) {
			if (CollectionUtils.isNotEmpty(treasureModel.getTreasureBeans())) {
				mDataSet.addAll(treasureModel.getTreasureBeans());
			}
			// Recomputed from each page's own list, not from the accumulated data set.
			mHasMoreData =
					CollectionUtils.hasMoreData(treasureModel.getTreasureBeans());
		}
	}

	public class DataListSubscriber1 extends DefaultSubscriber<TreasureReqModel> {
		@Override public void onCompleted() {
			onCompletedSubscription();
		}

		@Override public void onError(Throwable e) {
			Log.e("peldezo", PaginationRecyclerViewPresenter.class.getSimpleName(), e);
			mView.hideLoading();
			mView.showRetry();
			mIsLoading = false;
		}

		@Override
		public void onNext(TreasureReqModel treasureModel) {
			// Replaces the stored response and clears the old rows before adding, so a first-page
			// load discards previous results.
			mTreasureReqModel = treasureModel;
			mDataSet.clear();
			// Like the next-page subscriber, this checks for a null list before adding
			// it.
			if (CollectionUtils.isNotEmpty(mTreasureReqModel.getTreasureBeans())) {
				mDataSet.addAll(mTreasureReqModel.getTreasureBeans());
			}
			mHasMoreData =
					CollectionUtils.hasMoreData(treasureModel.getTreasureBeans());
		}
	}
}
